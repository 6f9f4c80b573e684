/*
 * Fills the house name TextView of a ListHouseAdapter.HotLineVH from its layout by id and nulls it
 * on unbind; a missing view or one of another type fails the bind, naming the field.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class ListHouseAdapter$HotLineVH_ViewBinding implements Unbinder {
    private ListHouseAdapter.HotLineVH target;

    public ListHouseAdapter$HotLineVH_ViewBinding(ListHouseAdapter.HotLineVH target, View view) {
        this.target = target;

        target.tv_house_name = Utils.findRequiredViewAsType(view, R.id.tv_house_name, "field 'tv_house_name'", TextView.class);
    }

    @Override
    public void unbind() {
        ListHouseAdapter.HotLineVH target = this.target;
        // Throws when unbind runs a second time, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_house_name = null;
    }
}
