/*
 * Wires click listeners to an AmountInputViewModel: ten text views and a label append a digit, and
 * the layoutList view deletes one. Setting the item through setBaseItem or setVariable marks a
 * dirty bit and asks for a rebind. executeBindings then points one shared FirstClickListener and
 * one shared SecondClickListener at the item and attaches them. With a null item, every one of
 * those views has its click listener cleared.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.utils.base.moneyinput.AmountInputViewModel;

public class ProductDetailBinding extends TextListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView labelView;
    /**
     * Created on the first bind with a non-null item and kept afterwards; this one instance serves
     * all eleven appending views.
     */
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    /**
     * Bit 0x1 records a new baseItem and bit 0x2 a full invalidation; the starting -1 sets both.
     */
    private long dirtyFlags = -1L;

    public ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private ProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order; slots 0 and 1 are kept
        // here as the root and the label.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[12]
        );
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv7.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        this.tv10.setTag(null);
        this.layoutList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBaseItem(AmountInputViewModel BaseItem) {
        this.baseItem = BaseItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setBaseItem((AmountInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setBaseItem that lands during the rest
        // of this pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AmountInputViewModel baseItem = this.baseItem;
        FirstClickListener firstClick = null;
        SecondClickListener secondClick = null;
        // Example: after setBaseItem(vm) the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // listeners are bound to vm. After setBaseItem(null) the mask test passes again, but the
        // null check leaves both locals null.
        if ((dirtyFlags & 0x3L) != 0 && baseItem != null) {
            // listener instances are reused between bindings
            if (firstListener == null) {
                firstListener = new FirstClickListener();
            }
            firstClick = firstListener.bind(baseItem);
            if (secondListener == null) {
                secondListener = new SecondClickListener();
            }
            secondClick = secondListener.bind(baseItem);
        }
        // Runs for the same flags as above even when the item is null, so a null item detaches the
        // listeners from every view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tv1.setOnClickListener(firstClick);
            this.tv2.setOnClickListener(firstClick);
            this.tv3.setOnClickListener(firstClick);
            this.tv4.setOnClickListener(firstClick);
                this.tv5.setOnClickListener(firstClick);
            this.tv6.setOnClickListener(firstClick);
            this.tv7.setOnClickListener(firstClick);
            this.tv8.setOnClickListener(firstClick);
            this.tv9.setOnClickListener(firstClick);
            this.tv10.setOnClickListener(firstClick);
            this.layoutList.setOnClickListener(secondClick);
            this.labelView.setOnClickListener(firstClick);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener {
        private AmountInputViewModel handler;
        public FirstClickListener bind(AmountInputViewModel handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear it.
            return this.handler == null ? null : this;
        }

        /**
         * Forwards each click, with the clicked view, to the bound item's appendDigit;
         * SecondClickListener does the same with deleteDigit.
         */
        @Override
        public void onClick(View view) {
            handler.appendDigit(view);
        }

    }
    public static class SecondClickListener implements android.view.View.OnClickListener {
        private AmountInputViewModel handler;
        public SecondClickListener bind(AmountInputViewModel handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            handler.deleteDigit(view);
        }
    }

    }
