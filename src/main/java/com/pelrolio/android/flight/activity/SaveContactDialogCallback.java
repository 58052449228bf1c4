package com.pelrolio.android.flight.activity;

import com.pelrolio.android.business.account.ContactModel;
import com.pelrolio.android.util.StringUtils;
import com.pelrolio.android.helper.SnackbarUtils;

/**
 * Handles the dialog's save button. contact is null when adding a new contact, and newContact then
 * takes the input.
 */
class SaveContactDialogCallback implements SnackbarUtils.DialogClickCallback {

    final FlightContactorActivity activity;

    final ContactModel contact;

    final ContactModel newContact;

    SaveContactDialogCallback(FlightContactorActivity activity, ContactModel contact, ContactModel newContact) {
        this.activity = activity;
        this.contact = contact;
        this.newContact = newContact;
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog) {

        // Invalid input returns early and leaves the dialog open so the user can correct it.
        if (!activity.isInputValid()) {
            return;
        }

        // New contact: the typed name and phone go into newContact, which is then saved. The list
        // is not updated here.
        if (contact == null) {
            newContact.userName = activity.nameEdit.getText().toString();
            newContact.mobilephone = activity.phoneEdit.getText().toString();

            // 隐藏窗口
            activity.editDialog.dismiss();

            // 保存联系人
            activity.saveContact(newContact);
        } else {
            // 修改联系人数据
            contact.userName = activity.nameEdit.getText().toString();
            // The existing contact is changed in place before the save request is sent.
            contact.mobilephone = activity.phoneEdit.getText().toString();

            // 更新UI当中联系人显示
            for (ContactModel contactModel : activity.adapter.getItems()) {
                // Rows are matched by uId. Rows with an empty uId are never matched, and every row
                // with the same uId gets the new values.
                if (!StringUtils.isEmpty(contactModel.uId) && contactModel.uId.equals(contact.uId)) {
                    contactModel.userName = contact.userName;
                    contactModel.mobilephone = contact.mobilephone;
                }
            }

            // The UI is refreshed before the save result arrives.
            activity.adapter.notifyDataSetChanged();

            // 隐藏窗口
            activity.editDialog.dismiss();

            // 保存联系人
            activity.saveContact(contact);
        }
    }
}
