/*
 * Supplies package channel entries to a dropdown, showing each channel's name in the platform's
 * simple dropdown item layout. Item IDs are just positions, and a null list is reported as zero
 * items.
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

public class PackageChannelAdapter extends BaseAdapter {

    List<ResponseCheckBillInfo.PackageChannel> channels;
    LayoutInflater inflater;

    public PackageChannelAdapter(Context context, List<ResponseCheckBillInfo.PackageChannel> periods) {
        this.channels = periods;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public Object getItem(int i) {
        // Indexes the list directly, so callers must pass a position below getCount.
        return channels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
        // The platform dropdown layout's text1 view is a CheckedTextView, matching the declared
        // type.
        CheckedTextView ctv = v.findViewById(android.R.id.text1);
        ctv.setText(channels.get(i).getName());
        return v;
    }
}
