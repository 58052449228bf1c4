/*
 * Handles the result of the contact list request. On success it hides the loading view and adds
 * repository.response.results to the adapter. On failure it shows a message on the repository's
 * root view.
 */
package com.pelrolio.android.flight.activity;

import com.pelrolio.android.util.StringUtils;
import com.pelrolio.android.flight.presenter.FlightListRepository;

class ContactQueryCallback implements FlightListRepository.RequestCallback {

    final FlightContactorActivity activity;

    ContactQueryCallback(FlightContactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (success) {
            // 1. 隐藏Loading提示
            activity.hideLoading();

            // 2.添加联系人数据列表
            activity.adapter.addAll(activity.repository.response.results);
        } else {

            // An empty message is replaced with a default failure text before it is shown.
            if (StringUtils.isEmpty(message)) {
                message = "获取数据失败";
            }

            activity.getMessageHelper().showMessage(activity.repository.rootView, message, false);
        }
    }
}
