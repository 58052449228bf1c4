/*
 * onCreate builds one row per group, each holding one view per option in the order of options. A
 * tap goes to InsuranceSelectClickListener, which is given the option, the group index and that
 * group's container. updateInsuranceSelection redraws one group, and onBackPressed reads
 * selectedInsurances, which is keyed by group index.
 */
package com.pelrolio.android.flight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.business.account.GetInsuranceModel;

import java.util.ArrayList;
import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Picks at most one insurance for each passenger group ("groups") from the options given by Intent
 * ("insurances"). Leaving returns the choices in group order, null where none, under "insurances".
 */
public class FlightEditInsuranceActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate.
     */
    LinearLayout mLayoutGroups;

    /**
     * Keyed by group index; a group with no entry gives null in the returned list.
     */
    final HashMap<Integer, GetInsuranceModel> selectedInsurances = new HashMap<Integer, GetInsuranceModel>();
    /**
     * groups and options both come from the Intent and must be present, or onCreate throws on
     * them.
     */
    ArrayList<String> groups;
    ArrayList<GetInsuranceModel> options;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flight_edit_insurance_layout);
        ButterKnife.bind(this);
        initToolbar();
        getSupportActionBar().setTitle(R.string.flight_insurance);
        groups = getIntent().getStringArrayListExtra("groups");
        options = (ArrayList<GetInsuranceModel>) getIntent().getSerializableExtra("insurances");
        LayoutInflater inflater = getLayoutInflater();
        // Groups are added in this order, so group i becomes child i of mLayoutGroups when it
        // starts empty; updateInsuranceSelection relies on that.
        for (int i = 0; i < groups.size(); i++) {
            View groupView = inflater.inflate(R.layout.flight_insurance_group, mLayoutGroups, false);
            ((TextView) groupView.findViewById(R.id.group_name)).setText(groups.get(i));
            LinearLayout container = (LinearLayout) groupView.findViewById(R.id.insurance_options);
            // Option views are added in the order of options, so child j of each container matches
            // options.get(j).
            for (GetInsuranceModel option : options) {
                TextView optionView = (TextView) inflater.inflate(R.layout.flight_insurance_option, container, false);
                // The label is formatted from the option's insName and insOnePrice.
                optionView.setText(getString(R.string.flight_insurance_option, option.insName, option.insOnePrice));
                optionView.setOnClickListener(new InsuranceSelectClickListener(this, option, i, container));
                container.addView(optionView);
            }
            mLayoutGroups.addView(groupView);
        }
    }

    /* 每个选项的 tag 记下该组已选的保险，选中的选项高亮，组标题显示所选 */
    void updateInsuranceSelection(LinearLayout container, GetInsuranceModel target, int position) {
        // Relies on child i matching options.get(i). The comparison is by identity, so only the
        // very objects in options match: with three options and the second as target, only child 1
        // is selected. A null target clears every highlight.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setTag(target);
            child.setSelected(options.get(i) == target);
        }
        // position must be a valid group index; for any other value getChildAt returns null and
        // this line throws.
        TextView choice = (TextView) mLayoutGroups.getChildAt(position).findViewById(R.id.group_choice);
        choice.setText(target == null ? getString(R.string.flight_insurance_none) : target.insName);
    }

    void insuranceInfo() {
        new MaterialDialog.Builder(this)
                .title(R.string.flight_insurance_info)
                .content(R.string.flight_insurance_explain)
                .positiveText(R.string.ok)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Walks group indices 0 to size - 1, so the result has one entry per group even when
        // nothing was picked: two groups with only group 1 picked give [null, pick].
        ArrayList<GetInsuranceModel> result = new ArrayList<GetInsuranceModel>();
        for (int i = 0; i < groups.size(); i++) {
            result.add(selectedInsurances.get(i));
        }
        // Always RESULT_OK, even when no insurance was chosen.
        setResult(RESULT_OK, new Intent().putExtra("insurances", result));
        super.onBackPressed();
    }
}
