/*
 * Backs a dropdown of periods from a checked bill response, labelling each entry with its period
 * number followed by a fixed suffix. Unlike the other dropdown adapters here, its list can be
 * swapped later through setPeriods, which refreshes attached views.
 */
package com.dravibex.chungcu.payment.bill.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;

import java.util.List;

public class PeriodAdapter extends BaseAdapter {

    List<ResponseCheckBillInfo.Period> periods;
    LayoutInflater inflater;

    public PeriodAdapter(Context context, List<ResponseCheckBillInfo.Period> periods) {
        this.periods = periods;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setPeriods(List<ResponseCheckBillInfo.Period> periods) {
        // A null argument is ignored and keeps the current list instead of clearing it;
        // notifyDataSetChanged makes a shown dropdown redraw with the new entries.
        if (periods != null) {
            this.periods = periods;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return periods == null ? 0 : periods.size();
    }

    @Override
    public Object getItem(int i) {
        return periods.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
        CheckedTextView ctv = v.findViewById(android.R.id.text1);
        // String concatenation turns the number into text, so a period of 3 reads as 3 followed by
        // the suffix.
        ctv.setText(periods.get(i).getPeriod() + " th\u00e1ng");
        return v;
    }
}
