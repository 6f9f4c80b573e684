/*
 * Concrete binding for the card input layout. It maps the inflated tree into a 13-slot array,
 * hands nine views to the base class, and keeps the root, a loading container and two included
 * bindings. Setting the PaymentViewModel raises bit 1 and requests a rebind; executeBindings
 * passes the model to the included progress bar and then runs both included bindings.
 * invalidateAll resets this binding and both children, and hasPendingBindings reports work if any
 * of the three is dirty.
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

public class CardInputBinding extends CardInputBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;
    private final FrameLayout loadingContainer;
    private final VisibilityBaseBinding loadingLayout;
    private final AbstractProgressInfoBinding progressBar;
    // dirty flag
    private long dirtyFlags = -1;
    static {
        // Slot 1, the loading container, includes two layouts, which are bound into slots 2 and 3;
        // 13 is the size of the array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                1, new String[]{"layout_loading", "layout_progress_bar_horizontal"},
                new int[]{2, 3},
                new int[]{R.layout.layout_loading, R.layout.layout_progress_bar_horizontal});
        // Maps each view id to its slot in the bindings array; slots 11 and 12 become btnLeft and
        // btnRight.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edCardNumber, 4);
        sViewsWithIds.put(R.id.imgCheckCard, 5);
        sViewsWithIds.put(R.id.tvCheckCard, 6);
        sViewsWithIds.put(R.id.edNameUser, 7);
        sViewsWithIds.put(R.id.imgCheckName, 8);
        sViewsWithIds.put(R.id.tvCheckName, 9);
        sViewsWithIds.put(R.id.tvPayName, 10);
        sViewsWithIds.put(R.id.btnBackKYC, 11);
        sViewsWithIds.put(R.id.btnDinhDanh, 12);
    }


    public CardInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    private CardInputBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Each cast index must agree with sViewsWithIds above; for example, edCardNumber is slot 4
        // and edNameUser is slot 7. Zero local fields means no observable is watched.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[2];
        setContainedBinding(this.loadingLayout);

        this.progressBar = (AbstractProgressInfoBinding) bindings[3];
        setContainedBinding(this.progressBar);

        setRootTag(root);
        // Replaces the initial -1 with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed; executeBindings tests it with mask 3.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(90);
        // Request to re-bind the UI with new variable data.
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so callers know this layout has no such variable.
        if (90 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No field is ever registered here, so the case for id 0 also reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0: {
                return false;
            }

        }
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
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll. For example, after
        // only setViewModel, dirtyFlags is 1, and 1 & 3 is 1, so the model is passed on.
        if ((dirtyFlags & 3) != 0) {
            this.progressBar.setItem(viewModel);
        }
        // Both included bindings run on every pass, whether or not this binding's own flags were
        // set.
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.progressBar);

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        this.loadingLayout.invalidateAll();
        this.progressBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then each included binding is asked in turn.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

}
