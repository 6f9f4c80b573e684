/*
 * Concrete binding for the card image layout. It maps 13 slots, passes eight views to the base
 * class, and keeps the root, two inner layouts, an included loading binding and an included
 * progress bar binding. It accepts no variables through setVariable; executeBindings passes the
 * inherited viewModel field to the progress bar when bit 1 or 2 is set, then runs both children,
 * which invalidateAll and hasPendingBindings also cover.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public class KycImageBinding extends KycImageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout cardLayout;
    private final LinearLayout buttonLayout;
    private final VisibilityBaseBinding loadingLayout;
    private final AbstractProgressInfoBinding progressBar;
    // dirty flag
    private long dirtyFlags = -1;
    static {
        // Here the root itself, slot 0, includes the loading layout into slot 4, and slot 2
        // includes the progress bar into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0, new String[]{"layout_loading"}, new int[]{4}, new int[]{R.layout.layout_loading});
        sIncludes.setIncludes(
                2, new String[]{"layout_progress_bar_horizontal"}, new int[]{3}, new int[]{R.layout.layout_progress_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 5 to 12; btnBackKYC and btnConfirmKYC, at slots 11 and 12, become
        // btnLeft and btnRight.
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.tvCardNumber, 6);
        sViewsWithIds.put(R.id.layoutImage, 7);
        sViewsWithIds.put(R.id.imgCard, 8);
        sViewsWithIds.put(R.id.imgDelete, 9);
        sViewsWithIds.put(R.id.layoutButton, 10);
        sViewsWithIds.put(R.id.btnBackKYC, 11);
        sViewsWithIds.put(R.id.btnConfirmKYC, 12);
    }


    public KycImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    private KycImageBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Slots 8 and 9 become imgCard and imgDelete, slots 5 and 10 the two LinearLayouts, slot 7
        // the image frame and slot 6 the card number text.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[6]);

        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[4];
        setContainedBinding(this.loadingLayout);

        this.cardLayout = (android.widget.LinearLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[2];
        this.buttonLayout.setTag(null);
        this.progressBar = (AbstractProgressInfoBinding) bindings[3];
        setContainedBinding(this.progressBar);

        setRootTag(root);
        invalidateAll();
    }





    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so the viewModel field is not set through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.viewModel;
        // Mask 3 covers bits 1 and 2. invalidateAll writes 2, and 2 & 3 is 2, so the progress bar
        // gets the current viewModel, even when it is null.
        if ((dirtyFlags & 3) != 0) {
            this.progressBar.setItem(viewModel);
        }
        // Both children run on every pass, the progress bar before the loading layout here.
        executeBindingsOn(this.progressBar);
        executeBindingsOn(this.loadingLayout);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full refresh, and then both children are invalidated too.
            dirtyFlags = 2;
        }
        this.progressBar.invalidateAll();
        this.loadingLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first, then each child.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
