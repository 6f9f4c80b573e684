/*
 * Maps the fourteen views of the schedule-add layout into the inherited public fields, and adds no
 * view updates driven by the model. It has no observable slots and refuses every variable id.
 * executeBindings only clears the dirty bits, so the form is driven entirely by code that uses the
 * exposed fields.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;

public class ScheduleAddBinding extends BaseScheduleAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final LinearLayout llRoot;

    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Fills slots 2 to 13 by view id; slots 0 and 1 are the root frame and inner layout, which
        // mapBindings finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_form_add_schedule, 2);
        sViewsWithIds.put(R.id.cld_schedule, 3);
        sViewsWithIds.put(R.id.sp_service, 4);
        sViewsWithIds.put(R.id.txt_time_from, 5);
        sViewsWithIds.put(R.id.txt_time_to, 6);
        sViewsWithIds.put(R.id.txt_description, 7);
        sViewsWithIds.put(R.id.tv_policy, 8);
        sViewsWithIds.put(R.id.ckb_schedule, 9);
        sViewsWithIds.put(R.id.btn_submit_schedule, 10);
        sViewsWithIds.put(R.id.ll_spicker, 11);
        sViewsWithIds.put(R.id.tpk_schedule, 12);
        sViewsWithIds.put(R.id.btn_save_time, 13);
    }

    public ScheduleAddBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ScheduleAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (Button) bindings[10]
                , (CheckBox) bindings[9]
                , (CalendarView) bindings[3]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (Spinner) bindings[4]
                , (TimePicker) bindings[12]
                , (TextView) bindings[8]
                , (EditText) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a full invalidation sets a bit, 0x2, and executeBindings clears it without
            // reading it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so setting a variable through the generic path changes
        // nothing here.
        return false;
    }

    @Override
    public void setScheduleModel(@Nullable ScheduleListViewModel ScheduleModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view changes
        // when it is set.
        this.scheduleModel = ScheduleModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared but no view is updated; each pass only makes
            // hasPendingBindings return false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
