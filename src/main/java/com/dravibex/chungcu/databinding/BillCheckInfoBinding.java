/*
 * Binds a bill-info screen: a root LinearLayout, an image, a discount text, a name text, a
 * container, a continue button and four included bindings. The includes are a loading layout,
 * normal and VTC check-bill layouts, and a horizontal progress bar. Two variables feed the views:
 * imageUrl, which is loaded into the image, and clickHandler, which is handed to the progress bar
 * binding. The setters and the three observed children set bits in one dirtyFlags word.
 * executeBindings takes that word under the lock, updates only the views whose bits are set, and
 * then lets each child run its own pending bindings.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public class BillCheckInfoBinding extends BillPaymentInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 progress bar changed, 0x2 VTC child changed, 0x4 normal child changed, 0x8
     * imageUrl, 0x10 clickHandler, 0x20 everything; the initial -1 sets every bit.
     */
    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    private final VisibilityBaseBinding layoutLoading;
    private final RelativeLayout layoutBillInfo;

    static {
        // The array has 13 slots. Slot 1 holds the loading include (slot 5). Slot 3 holds the
        // normal and VTC includes (slots 6 and 7). Slot 4 holds the progress bar include (slot 8).
        // Slots 9 to 12 are the id-keyed views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{5}, new int[]{R.layout.layout_loading});
        sIncludes.setIncludes(3, new String[]{"layout_bill_checkbillinfo_normal", "layout_bill_checkbillinfo_vtc"}, new int[]{6, 7}, new int[]{R.layout.layout_bill_checkbillinfo_normal, R.layout.layout_bill_checkbillinfo_vtc});
        sIncludes.setIncludes(4, new String[]{"layout_progress_bar_horizontal"}, new int[]{8}, new int[]{R.layout.layout_progress_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.txtDiscount, 10);
        sViewsWithIds.put(R.id.container2, 11);
        sViewsWithIds.put(R.id.btnTiepTuc, 12);
    }

    public BillCheckInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BillCheckInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, which onFieldChange maps to the progress bar, VTC
        // and normal children.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[12]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (CheckBillNormalBinding) bindings[6]
                , (CheckBillVtcBinding) bindings[7]
                , (AbstractProgressInfoBinding) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.image.setTag(null);
        this.layoutInfo.setTag(null);
        this.layoutBody.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[5];
        setContainedBinding(this.layoutLoading);
        this.layoutBillInfo = (RelativeLayout) bindings[3];
        this.layoutBillInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;
        com.dravibex.chungcu.utils.base.payment.PaymentViewModel clickHandler = this.clickHandler;
        // 0x28 is imageUrl or everything. After only setImageUrl, the flags are 0x8, 0x8 & 0x28 is
        // nonzero, and the image reloads; 0x8 & 0x30 is 0, so the progress bar is not touched.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageUtils.loadImage(this.image, imageUrl);
        }
        // 0x30 is clickHandler or everything, so a new handler or a full invalidation gives the
        // progress bar the current handler, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {
            this.progressBar.setItem(clickHandler);
        }
        // Children run after this binding's own updates, so the progress bar's executeBindings
        // sees the item that was just set.
        executeBindingsOn(this.layoutLoading);
        executeBindingsOn(this.checkBillNormal);
        executeBindingsOn(this.checkBillVtc);
        executeBindingsOn(this.progressBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the everything bit, which alone satisfies both masks in executeBindings.
            dirtyFlags = 0x20L;
        }
        this.layoutLoading.invalidateAll();
        this.checkBillNormal.invalidateAll();
        this.checkBillVtc.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutLoading.hasPendingBindings()) {
            return true;
        }
        if (this.checkBillNormal.hasPendingBindings()) {
            return true;
        }
        if (this.checkBillVtc.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A variable of the wrong type makes the cast throw ClassCastException; any id other than
        // 90 or 18 returns false and stores nothing.
        if (90 == variableId) {
            setClickHandler((PaymentViewModel) variable);
        } else if (18 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the order in which the children are registered for observation; an
        // unknown id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeProgressBar((AbstractProgressInfoBinding) object, fieldId);
            case 1:
                return onChangeCheckBillVtc((CheckBillVtcBinding) object, fieldId);
            case 2:
                return onChangeCheckBillNormal((CheckBillNormalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProgressBar(AbstractProgressInfoBinding ProgressBar, int fieldId) {
        // Only fieldId 0 (a change of the whole child) is handled, and it marks the child's bit.
        // These child bits keep hasPendingBindings true until the next executeBindings clears
        // them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBillVtc(CheckBillVtcBinding CheckBillVtc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckBillNormal(CheckBillNormalBinding CheckBillNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable PaymentViewModel clickHandler) {
        // The field is assigned before its bit is set, so a rebind triggered by this call reads
        // the new value.
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(90) informs listeners of this binding, and requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
}
