/*
 * Spinner adapter that renders each entry of a list of ItemService objects as a text row. Both the
 * closed spinner and its drop-down build their rows through getCustomView. Each row is labelled
 * with the group service name or, when that is empty, the category type name.
 */
package com.dravibex.chungcu.home.history.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.service.function.model.ItemService;

import java.util.ArrayList;

public class ServiceSpinnerAdapter extends ArrayAdapter<String> {

    public Resources resources;
    LayoutInflater inflater;
    private Activity activity;
    /**
     * The raw list is also passed to the superclass; every element must be an ItemService or null,
     * because getCustomView casts it.
     */
    private ArrayList items;
    /**
     * Overwritten each time a row is built, so it holds the entry of the last row drawn, not the
     * user's choice.
     */
    ItemService selectedItem = null;

    public ServiceSpinnerAdapter(Activity context, int textViewResourceId, ArrayList objects
            , Resources resLocal) {
        super(context, textViewResourceId, objects);

        /********** Take passed values **********/
        activity = context;
        items = objects;
        resources = resLocal;

        /***********  Layout inflater used to inflate the row layout **********************/
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    // Builds the row shown in the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }


    // Builds the row shown in the drop-down list
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is not reused.
        View row = inflater.inflate(R.layout.spinner_rows, parent, false);

        selectedItem = null;
        selectedItem = (ItemService) items.get(position);

        TextView label = row.findViewById(R.id.name);

        // A null entry gives a row whose label is left as inflated.
        if (selectedItem == null) {

            return row;
        }

        if (TextUtils.isEmpty(selectedItem.getGroupServiceName()))
            label.setText(selectedItem.getCategoryTypeName());
        else
            label.setText(selectedItem.getGroupServiceName());


        return row;
    }
}
