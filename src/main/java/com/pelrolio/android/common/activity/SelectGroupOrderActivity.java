/*
 * Shows a simple name list built from the serialized cost-centre list in the Intent. The chosen
 * model goes back through the event bus, not as an activity result, so whoever opened this screen
 * must be subscribed to the default Bus for GetCostCenterModel events.
 */
package com.pelrolio.android.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.mcxiaoke.bus.Bus;
import com.pelrolio.android.BaseActivity;
import com.pelrolio.android.R;
import com.pelrolio.android.business.comm.GetCostCenterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the cost centres given under "data"; a pick posts that GetCostCenterModel on the Bus and
 * closes the list.
 */
public class SelectGroupOrderActivity extends BaseActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_select_list);
        initToolbar();
        getSupportActionBar().setTitle(getString(R.string.select_cost_center_title));
        // The extra must be a serialized List of GetCostCenterModel; the cast is unchecked, and a
        // missing extra leaves null, which makes the loop below throw.
        final List<GetCostCenterModel> costCenters = (List<GetCostCenterModel>) getIntent().getSerializableExtra("data");
        ArrayList<String> names = new ArrayList<>();
        // names keeps the order of costCenters, so a list position indexes both lists.
        for (GetCostCenterModel costCenter : costCenters) {
            names.add(costCenter.CostCenterListName);
        }
        ListView listView = (ListView) findViewById(R.id.select_list);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.taxi_select_item, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same model object from the extra is posted, and it is posted before
                // finish().
                Bus.getDefault().post(costCenters.get(position));
                finish();
            }
        });
    }
}
