/*
 * Binds a category list screen: the root includes a loading overlay, and the inner container
 * includes a horizontal progress bar above a RecyclerView. A CategoryViewModel supplies an
 * observable loading flag and an observable category list, and a PaymentViewModel feeds the
 * progress bar; each of these sets its own bit in mDirtyFlags. Setters and observable callbacks
 * only set bits and request a rebind. executeBindings later reads the bits, re-registers the
 * observables it re-reads, pushes values to the views and includes, and finally runs the includes'
 * own bindings.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.pincode.viewmodel.CategoryViewModel;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public class FragmentCategoryListBinding extends com.dravibex.chungcu.databinding.PaymentPinCodeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, container 1, recycler 2 and the two includes at 3 and 4. The
        // container hosts the progress bar include and the root hosts the loading include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[]{"layout_progress_bar_horizontal"},
            new int[]{3},
            new int[]{R.layout.layout_progress_bar_horizontal});
        sIncludes.setIncludes(
            0,
            new String[]{"layout_loading"},
            new int[]{4},
            new int[]{R.layout.layout_loading});
        sViewsWithIds = null;
    }

    private final FrameLayout mRoot;
    private final VisibilityBaseBinding layoutLoading;
    private final LinearLayout layoutContainer;
    private final AbstractProgressInfoBinding layoutProgressBar;
    private final RecyclerView recyclerCategory;
    private long mDirtyFlags = -1L;

    public FragmentCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent, root,
            mapBindings(
                bindingComponent,
                root,
                5,
                sIncludes,
                sViewsWithIds));
    }

    private FragmentCategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the loading flag and 1 for the category list, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        this.mRoot = (FrameLayout)bindings[0];
        this.mRoot.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding)bindings[4];
        setContainedBinding(this.layoutLoading);
        this.layoutContainer = (LinearLayout)bindings[1];
        this.layoutContainer.setTag(null);
        this.layoutProgressBar = (AbstractProgressInfoBinding)bindings[3];
        setContainedBinding(this.layoutProgressBar);
        this.recyclerCategory = (RecyclerView)bindings[2];
        this.recyclerCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask tested in executeBindings, so a full invalidation
            // re-reads both view models and every observable; the includes are invalidated as
            // well.
            this.mDirtyFlags = 16L;
        }
        layoutProgressBar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include also counts, even when this binding's own bits
        // are clear.
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setPinCodeViewModel((CategoryViewModel) variable);
        } else if (90 == variableId) {
            setBaseViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePinCodeViewModelCategoryList((ObservableArrayList<CategoryDetailInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinCodeViewModelCategoryList(ObservableArrayList<CategoryDetailInfoModel> pinCodeViewModelCategoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPinCodeViewModel(CategoryViewModel PinCodeViewModel) {
        // Stores the model and sets bit 0x4, which falls in both the 0x15 and 0x16 masks, so the
        // next pass re-reads both the loading flag and the category list from the new model.
        this.pinCodeViewModel = PinCodeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setBaseViewModel(PaymentViewModel BaseViewModel) {
        this.baseViewModel = BaseViewModel;
        synchronized (this) {
            // Bit 0x8 meets only mask 0x18, so swapping this model re-binds the progress bar and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel pinCodeViewModel = this.pinCodeViewModel;
        PaymentViewModel baseViewModel = this.baseViewModel;
        boolean boolean1 = false;
        ObservableArrayList<CategoryDetailInfoModel> pinCodeViewModelCategoryList = null;
        ObservableBoolean viewModelIsLoading = null;

        // Bits: 0x1 loading flag, 0x2 category list, 0x4 pin-code model, 0x8 base model, 0x10 full
        // invalidation. Mask 0x17 covers every bit that needs the pin-code model read. For
        // example, a list change alone gives 0x2, which passes 0x17 and 0x16 but skips the 0x15
        // block.
        if ((dirtyFlags & 0x17) != 0) {
            if ((dirtyFlags & 0x15) != 0) {
                if (pinCodeViewModel != null) {
                    viewModelIsLoading = pinCodeViewModel.isLoading;
                }
                // Runs even when the value is null, so a model swap drops the listener on the
                // previous model's flag.
                updateRegistration(0, viewModelIsLoading);
                // A null model or null flag leaves the overlay hidden, because boolean1 keeps its
                // false default.
                if(viewModelIsLoading != null) {
                    boolean1 = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x16) != 0) {
                if (pinCodeViewModel != null) {
                    pinCodeViewModelCategoryList = pinCodeViewModel.categories;
                }
                updateRegistration(1, pinCodeViewModelCategoryList);
            }
        }

        if ((dirtyFlags & 0x15) != 0) {
            layoutLoading.setVisible(boolean1);
        }
        if ((dirtyFlags & 0x18) != 0) {
            layoutProgressBar.setItem(baseViewModel);
        }
        if ((dirtyFlags & 0x16) != 0) {
            CategoryViewModel.setupCategoryList(this.recyclerCategory, pinCodeViewModelCategoryList);
        }
        // Runs the includes' own bindings after setVisible and setItem, so the values just pushed
        // reach their views in this same pass.
        executeBindingsOn(layoutProgressBar);
        executeBindingsOn(layoutLoading);
    }
}
