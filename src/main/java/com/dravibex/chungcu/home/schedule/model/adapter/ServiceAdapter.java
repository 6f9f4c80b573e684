/*
 * Adapter that fills both the closed spinner row and the drop-down rows from spinner_rows.
 * ArrayAdapter inflates or reuses the row, and the name text is then overwritten with the service
 * name.
 */
package com.dravibex.chungcu.home.schedule.model.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;

import java.util.List;

/**
 * Spinner adapter for booking services: each row, closed or in the drop-down, shows the service
 * name.
 */
public class ServiceAdapter extends ArrayAdapter<BookingServiceModel> {

    public ServiceAdapter(Context context, List<BookingServiceModel> services) {
        // ArrayAdapter would put toString in R.id.name; bindName then replaces that text, so
        // toString never shows.
        super(context, R.layout.spinner_rows, R.id.name, services);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse of convertView is handled by the superclass; bindName only rewrites the text.
        return bindName(position, super.getView(position, convertView, parent));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindName(position, super.getDropDownView(position, convertView, parent));
    }

    private View bindName(int position, View row) {
        ((TextView) row.findViewById(R.id.name)).setText(getItem(position).getServiceName());
        return row;
    }
}
