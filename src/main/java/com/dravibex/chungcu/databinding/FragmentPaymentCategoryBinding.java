/*
 * Binds a payment-category screen whose container includes a product-list layout and a quantity
 * layout, and whose root includes a loading overlay; five further views are id-tagged. The views
 * and the two inner includes are handed up to FragmentPhonePincodeBinding, which stores them,
 * while this class keeps only the root, the container and the loading include. No variables are
 * accepted, so a rebind consists only of running the three includes' own bindings.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentCategoryBinding extends FragmentPhonePincodeBinding{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, container 1, the two container includes at 2 and 3, the loading
        // include at 4, and ids 5 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"layout_payment_list_product", "layout_payment_add_quality"}, new int[] {2, 3}, new int[] {com.dravibex.chungcu.R.layout.layout_payment_list_product, com.dravibex.chungcu.R.layout.layout_payment_add_quality});
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {4}, new int[] {com.dravibex.chungcu.R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravibex.chungcu.R.id.btnCategory, 5);
        sViewsWithIds.put(com.dravibex.chungcu.R.id.imgLogo, 6);
        sViewsWithIds.put(com.dravibex.chungcu.R.id.tvCategory, 7);
        sViewsWithIds.put(com.dravibex.chungcu.R.id.tvDiscount, 8);
        sViewsWithIds.put(com.dravibex.chungcu.R.id.btnNextStep, 9);
    }

    private final FrameLayout mRoot;
    private final VisibilityBaseBinding layoutLoading;
    private final LinearLayout layoutContainer;
    /**
     * Bits: 0x1 and 0x2 come from onFieldChange and 0x4 from invalidateAll; the constructor
     * replaces the -1 start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: 5 btnCategory, 9 btnNextStep, 6 imgLogo, 7 tvCategory
        // and 8 tvDiscount.
        super(bindingComponent, root, 2, (LinearLayout)bindings[5], (TextView)bindings[9], (ImageView)bindings[6], (AbstractProductListBinding)bindings[2], (AbstractQuantityBinding)bindings[3], (TextView)bindings[7], (TextView)bindings[8]);
        this.mRoot = (FrameLayout)bindings[0];
        this.mRoot.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding)bindings[4];
        setContainedBinding(this.layoutLoading);
        this.layoutContainer = (LinearLayout)bindings[1];
        this.layoutContainer.setTag(null);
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
        // Checks the two includes held in the parent's fields as well as the loading include, so a
        // change pending in any of the three keeps this binding pending.
        if (layoutPaymentList.hasPendingBindings()) {
            return true;
        }
        if (layoutPaymentAddQuality.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // Cascades to every include, so the next pass rebinds all of them and not just this level.
        layoutPaymentList.invalidateAll();
        layoutPaymentAddQuality.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, returning false without storing anything.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2 when fieldId is 0; any other slot or field id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProductList((AbstractProductListBinding) object, fieldId);
            case 1 :
                return onChangeAddQuality((AbstractQuantityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductList(AbstractProductListBinding ProductList, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddQuality(AbstractQuantityBinding addQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Zeroing the flags here is what lets hasPendingBindings return false once the
            // includes have also settled.
            mDirtyFlags = 0;
        }
        // The calls follow the include slots: product list, then quantity, then loading.
        executeBindingsOn(layoutPaymentList);
        executeBindingsOn(layoutPaymentAddQuality);
        executeBindingsOn(layoutLoading);
    }
}
