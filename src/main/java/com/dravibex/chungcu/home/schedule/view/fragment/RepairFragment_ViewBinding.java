/*
 * Finds the no-data layout, the list and the add icon in the source view and assigns them to the
 * matching RepairFragment fields. It attaches no click handlers. unbind clears those three fields
 * once and throws if it is called again.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravibex.chungcu.R;

public class RepairFragment_ViewBinding implements Unbinder {
    private RepairFragment target;

    public RepairFragment_ViewBinding(RepairFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, and the quoted text
        // names the field in that error.
        target.ll_schedule_no_data = Utils.findRequiredViewAsType(source, R.id.ll_schedule_no_data, "field 'll_schedule_no_data'", LinearLayout.class);
        target.rv_schedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rv_schedule'", RecyclerView.class);
        target.imv_add_schedule = Utils.findRequiredViewAsType(source, R.id.imv_add_schedule, "field 'imv_add_schedule'", ImageView.class);
    }

    @Override
    public void unbind() {
        RepairFragment target = this.target;
        // The target is nulled on the first unbind, so a second call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_schedule_no_data = null;
        target.rv_schedule = null;
        target.imv_add_schedule = null;
    }
}
