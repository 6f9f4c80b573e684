/*
 * Binds the bill check-info layout, which has four included bindings: loading overlay, normal
 * info, VTC info and progress bar. Change callbacks for three of them OR their own bit into
 * mDirtyFlags. invalidateAll sets the full-rebind bit and cascades into all four. executeBindings
 * clears the flags and flushes the four includes in a fixed order.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class FragmentBillCheckbillinfoBindingImpl extends com.dravibex.chungcu.databinding.FragmentBillCheckbillinfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private final VisibilityBaseBinding mboundView01;

    private final RelativeLayout mboundView2;

    // 0x1: progress bar changed, 0x2: vtc layout changed, 0x4: normal layout changed, 0x8: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots: the root at 0, and nameLayout at 1 hosting layout_loading at 4.
        // mboundView2 at 2 hosts the normal and VTC includes at 5 and 6, and discountLayout at 3
        // hosts the progress bar at 7. Slots 8 to 12 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"layout_bill_checkbillinfo_normal", "layout_bill_checkbillinfo_vtc"}, new int[]{5, 6}, new int[]{R.layout.layout_bill_checkbillinfo_normal, R.layout.layout_bill_checkbillinfo_vtc});
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{4}, new int[]{R.layout.layout_loading});
        sIncludes.setIncludes(3, new String[]{"layout_progress_bar_horizontal"}, new int[]{7}, new int[]{R.layout.layout_progress_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 8);
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.txtDiscount, 10);
        sViewsWithIds.put(R.id.container2, 11);
        sViewsWithIds.put(R.id.btnTiepTuc, 12);
    }

    public FragmentBillCheckbillinfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentBillCheckbillinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 for progress bar, 1 for VTC and 2 for normal, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (CheckBillNormalBinding) bindings[5]
                , (CheckBillVtcBinding) bindings[6]
                , (AbstractProgressInfoBinding) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        // Both rows are parents of includes and come from the mapped array, so their binding tags
        // are cleared like the root's.
        this.discountLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView01 = (VisibilityBaseBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are clear, the includes are checked in order: loading, normal,
        // VTC, progress bar. The first pending one returns true.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (checkbillNormal.hasPendingBindings()) {
            return true;
        }
        if (checkbillVtc.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, one above the per-include bits 0x1, 0x2 and 0x4.
            mDirtyFlags = 8;
        }
        mboundView01.invalidateAll();
        checkbillNormal.invalidateAll();
        checkbillVtc.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0, 1 or 2 returns false, so no bit is set.
        switch (localFieldId) {
            case 0:
                return onChangeProgressBar((AbstractProgressInfoBinding) object, fieldId);
            case 1:
                return onChangeCheckbillVtc((CheckBillVtcBinding) object, fieldId);
            case 2:
                return onChangeCheckbillNormal((CheckBillNormalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBar(AbstractProgressInfoBinding progressBar, int fieldId) {
        // fieldId 0 marks 0x1 and returns true so the base class schedules a rebind. Other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckbillVtc(CheckBillVtcBinding checkbillVtc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a VTC change sets 0x2; after a progress change (0x1) the flags read
                // 0x3 until the next pass clears them.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckbillNormal(CheckBillNormalBinding checkbillNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The normal include owns bit 0x4, the last of the three per-include bits.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared but never tested, so every pass flushes loading, normal, VTC and
        // progress bar in that order whichever bit was set.
        executeBindingsOn(mboundView01);
        executeBindingsOn(checkbillNormal);
        executeBindingsOn(checkbillVtc);
        executeBindingsOn(progressBar);
    }
}
