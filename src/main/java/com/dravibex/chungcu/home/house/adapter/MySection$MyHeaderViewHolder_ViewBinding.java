/*
 * Binds the tvHeader TextView of a MySection.MyHeaderViewHolder by id and clears it on unbind; a
 * missing or wrongly typed view fails the bind, naming the field.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class MySection$MyHeaderViewHolder_ViewBinding implements Unbinder {
    private MySection.MyHeaderViewHolder target;

    public MySection$MyHeaderViewHolder_ViewBinding(MySection.MyHeaderViewHolder target, View view) {
        this.target = target;

        target.tvHeader = Utils.findRequiredViewAsType(view, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        MySection.MyHeaderViewHolder target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeader = null;
    }
}
