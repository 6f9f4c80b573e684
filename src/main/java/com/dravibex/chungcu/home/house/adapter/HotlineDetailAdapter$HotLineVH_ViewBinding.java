/*
 * Finds the contact and hotline TextViews of a HotlineDetailAdapter.HotLineVH by id and fills its
 * fields, then nulls them on unbind. Binding fails at once if either view is absent or is not a
 * TextView.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class HotlineDetailAdapter$HotLineVH_ViewBinding implements Unbinder {
    private HotlineDetailAdapter.HotLineVH target;

    public HotlineDetailAdapter$HotLineVH_ViewBinding(HotlineDetailAdapter.HotLineVH target, View view) {
        this.target = target;

        target.tv_contact = Utils.findRequiredViewAsType(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        target.tv_hotline = Utils.findRequiredViewAsType(view, R.id.tv_hotline, "field 'tv_hotline'", TextView.class);
    }

    @Override
    public void unbind() {
        HotlineDetailAdapter.HotLineVH target = this.target;
        // target doubles as the bound flag, so a repeated unbind is reported as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_contact = null;
        target.tv_hotline = null;
    }
}
