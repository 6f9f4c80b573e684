/*
 * Looks up the title TextView and icon ImageView of a ContactHotlineAdapter.HotLineVH by id,
 * stores them in its fields, and nulls them again on unbind. findRequiredViewAsType fails the bind
 * at once if a view is missing or of another type, naming the field in the message.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class ContactHotlineAdapter$HotLineVH_ViewBinding implements Unbinder {
    private ContactHotlineAdapter.HotLineVH target;

    public ContactHotlineAdapter$HotLineVH_ViewBinding(ContactHotlineAdapter.HotLineVH target, View view) {
        this.target = target;

        target.tv_title_hotline = Utils.findRequiredViewAsType(view, R.id.tv_title_hotline, "field 'tv_title_hotline'", TextView.class);
        target.imv_icon_hotline = Utils.findRequiredViewAsType(view, R.id.imv_icon_hotline, "field 'imv_icon_hotline'", ImageView.class);
    }

    @Override
    public void unbind() {
        ContactHotlineAdapter.HotLineVH target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_hotline = null;
        target.imv_icon_hotline = null;
    }
}
