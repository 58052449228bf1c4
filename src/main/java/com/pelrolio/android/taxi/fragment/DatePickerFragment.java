/*
 * Fills a list of choice strings, the "now" label first and then 432 ten-minute slots, plus a
 * matching label array shown by a NumberPicker whose value indexes both. Scrolling reports the
 * choice at the new value. Confirm reports the choice at the current value and then calls the
 * activity's onBackPressed. Both listeners must be set before the picker is used.
 */
package com.pelrolio.android.taxi.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.pelrolio.android.R;
import com.pelrolio.android.util.DateUtils;

import java.util.ArrayList;

/**
 * The pickup time picker: the "now" label first, then every ten minutes of the next three days.
 * Each change is reported to the OnSelectedDateChangeListener; the confirm button reports the
 * choice to the OnDateTimeSetListener and closes the picker through the screen's back handling.
 */
public class DatePickerFragment extends Fragment {

    public interface OnDateTimeSetListener {
        void onDateTimeSet(String datetime);
    }

    public interface OnSelectedDateChangeListener {
        void onSelectedDateChanged(String datetime);
    }

    private static final long SLOT_MILLIS = 10 * 60 * 1000L;
    /**
     * 3 days × 24 hours × 6 slots an hour = 432 slots; with "now" added, the picker values run
     * from 0 to 432.
     */
    private static final int SLOT_COUNT = 3 * 24 * 6;

    private OnDateTimeSetListener onDateTimeSetListener;
    private OnSelectedDateChangeListener onSelectedDateChangeListener;
    private NumberPicker picker;
    /**
     * Index 0 holds the "now" label and index i holds slot i−1, so it lines up with the picker's
     * values.
     */
    private final ArrayList<String> choices = new ArrayList<>();

    public void setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        onDateTimeSetListener = listener;
    }

    public void setOnSelectedDateChangeListener(OnSelectedDateChangeListener listener) {
        onSelectedDateChangeListener = listener;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.taxi_date_picker, container, false);
        // Cleared because onCreateView runs again whenever the view is recreated, and would
        // otherwise add a second set.
        choices.clear();
        choices.add(getString(R.string.now));
        // 从现在之后的第一个整十分钟开始
        long first = (System.currentTimeMillis() / SLOT_MILLIS + 1) * SLOT_MILLIS;
        String[] labels = new String[SLOT_COUNT + 1];
        labels[0] = choices.get(0);
        // At 10:23 the integer division rounds down to 10:20 and the +1 moves to 10:30, so slot i
        // is 10:30 plus 10·i minutes. At exactly 10:20 it also starts at 10:30.
        for (int i = 0; i < SLOT_COUNT; i++) {
            choices.add(DateUtils.format(first + i * SLOT_MILLIS));
            // Labels drop the first five characters of each formatted time, while choices keeps
            // the full string that the listeners receive.
            labels[i + 1] = choices.get(i + 1).substring(5);
        }
        picker = (NumberPicker) view.findViewById(R.id.date_time);
        picker.setMinValue(0);
        picker.setMaxValue(SLOT_COUNT);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                onSelectedDateChangeListener.onSelectedDateChanged(choices.get(newVal));
            }
        });
        view.findViewById(R.id.date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onDateTimeSetListener.onDateTimeSet(choices.get(picker.getValue()));
                getActivity().onBackPressed();
            }
        });
        return view;
    }
}
