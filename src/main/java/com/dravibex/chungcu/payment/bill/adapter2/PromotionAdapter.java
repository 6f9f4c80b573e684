/*
 * Supplies promotion packages to a dropdown, one row per package showing its name in the
 * platform's simple dropdown layout, with positions used as item IDs. The list is fixed at
 * construction, and a null list yields no rows.
 */
package com.dravibex.chungcu.payment.bill.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dravibex.chungcu.utils.service.function.model.PromotionPackage;

import java.util.List;

public class PromotionAdapter extends BaseAdapter {

    List<PromotionPackage> promotions;
    LayoutInflater inflater;

    public PromotionAdapter(Context context, List<PromotionPackage> periods) {
        this.promotions = periods;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return promotions == null ? 0 : promotions.size();
    }

    @Override
    public Object getItem(int i) {
        // BaseAdapter types this as Object, so a caller receives the PromotionPackage and must
        // cast it.
        return promotions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
        CheckedTextView ctv = v.findViewById(android.R.id.text1);
        ctv.setText(promotions.get(i).getName());
        return v;
    }
}
