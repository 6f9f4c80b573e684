/*
 * Binds a BillPaymentViewModel to an EditText, a clear button and a hint label, in both
 * directions. Model to view: setBillInput, invalidateAll and changes reported by the two observed
 * fields set bits in dirtyFlags and request a rebind. The observed fields are accountHint in slot
 * 0 and accountCode in slot 1. executeBindings then takes and clears those bits and updates only
 * the views whose mask matches. View to model: valueWatcher is attached on a full pass and copies
 * typed text into accountCode. Clear-button clicks go through one reused InvoiceClickListener to
 * the model's onClearClick.
 */
package com.dravibex.chungcu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.payment.bill.viewmodel.BillPaymentViewModel;

public class BillInputBinding extends AbstractBillInputBinding {
    /**
     * Both are null because there are no included layouts and no views looked up by id;
     * mapBindings finds every view by its binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;
    // writes text typed into edtValue back to billInput.accountCode
    private InverseBindingListener valueWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String at the moment the text changes.
            String value = TextViewBindingAdapter.getTextString(edtValue);
            BillPaymentViewModel billModel = billInput;
            // billModel != null
            boolean billModelJavaLangObjectNull = (billModel) != (null);
            // Text typed while no model is bound is dropped, and so is text typed while the
            // model's accountCode field is null.
            if (billModelJavaLangObjectNull) {

                ObservableField<String> billModelAccountCode = billModel.accountCode;

                if (billModelAccountCode != null) {
                    billModelAccountCode.set(value);
                }
            }
        }
    };
    /**
     * Bit layout: 1 means accountHint changed, 2 means accountCode changed, 4 means billInput was
     * replaced and 8 means a full pass from invalidateAll. The -1 start value is overwritten by
     * the invalidateAll call in the constructor.
     */
    private long dirtyFlags = -1;
    private final LinearLayout layoutRoot;
    /**
     * Created on first need in executeBindings and kept for the life of the binding; only its
     * model is swapped on later passes.
     */
    private InvoiceClickListener clickListener;

    public BillInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's four bound views into an array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
    }

    private BillInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, one per watched field. Index 0 is the root LinearLayout,
        // and indices 2, 3 and 1 become edtValue, btnClear and tvHint in the base class.
        super(bindingComponent, root, 2
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );

        this.edtValue.setTag(null);
        this.btnClear.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Queues the first full pass (bit 8), which sets every view and also attaches valueWatcher
        // and the clear listener.
        invalidateAll();
    }

    @Override
    public void setBillInput(BillPaymentViewModel billInput) {
        this.billInput = billInput;
        synchronized (this) {
            // Bit 4 lies in masks 12, 13 and 14, so a new model refreshes the hint, the code, the
            // clear-button visibility and the listener.
            this.dirtyFlags |= 4;
        }
        // 28 is the variable id that setVariable also matches.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 28 is not handled and makes the method return false.
        if (28 == variableId) {
            setBillInput((BillPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for accountHint and 1 for
        // accountCode. Slot n always maps to dirty bit 1<<n.
        switch (localFieldId) {
            case 0:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports set with fieldId 0; any other id returns false and
            // schedules nothing.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableField<String> Value, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> billModelAccountCode = null;
        ObservableField<String> billModelHint = null;
        String billModelAccountCodeGet = null;
        boolean androidDatabindingAdapterStringBillModelAccountCodeIsEmpty = false;
        // The model is read once, so the whole pass uses one instance even if setBillInput runs
        // meanwhile.
        BillPaymentViewModel billModel = this.billInput;
        InvoiceClickListener billModelOnClearClickAndroidViewView = null;
        String billModelHintGet = null;
        int androidDatabindingAdapterStringBillModelAccountCodeIsEmptyViewVISIBLEViewINVISIBLE = 0;

        // 15 covers all four bits; with none set, nothing is read from the model.
        if ((dirtyFlags & 15) != 0) {


            // 12 means the model was replaced (4) or a full pass is running (8), since no field
            // change affects the listener. With no model the local stays null, and the button
            // loses its listener below.
            if ((dirtyFlags & 12) != 0 && billModel != null) {

                // read billModel.onClearClick(android.view.View)
                billModelOnClearClickAndroidViewView = (((clickListener == null) ? (clickListener = new InvoiceClickListener()) : clickListener).setBillInput((billModel)));
            }

            // 13 means the hint changed (1), the model was replaced (4) or a full pass is running
            // (8).
            if ((dirtyFlags & 13) != 0) {

                if (billModel != null) {
                    // read billModel.accountHint
                    billModelHint = billModel.accountHint;
                }
                // Points slot 0 at the current model's accountHint, or at null when there is no
                // model, so hint changes from an earlier model stop reaching onFieldChange.
                updateRegistration(0, billModelHint);

                if (billModelHint != null) {
                    // read billModel.accountHint.get()
                    billModelHintGet = billModelHint.get();
                }
            }

            // 14 means accountCode changed (2), the model was replaced (4) or a full pass is
            // running (8).
            if ((dirtyFlags & 14) != 0) {

                if (billModel != null) {
                    // read billModel.accountCode
                    billModelAccountCode = billModel.accountCode;
                }
                updateRegistration(1, billModelAccountCode);

                if (billModelAccountCode != null) {
                    // read billModel.accountCode.get()
                    billModelAccountCodeGet = billModelAccountCode.get();
                }

                // Null and empty both count as empty, so a missing model, a missing field or a
                // null value all hide the button.
                androidDatabindingAdapterStringBillModelAccountCodeIsEmpty = TextUtils.isEmpty(billModelAccountCodeGet);
                if ((dirtyFlags & 14) != 0) {
                    if (androidDatabindingAdapterStringBillModelAccountCodeIsEmpty) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                // Example: code "" gives INVISIBLE, so the button keeps its space, while code "A1"
                // gives VISIBLE.
                androidDatabindingAdapterStringBillModelAccountCodeIsEmptyViewVISIBLEViewINVISIBLE = (androidDatabindingAdapterStringBillModelAccountCodeIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE);
            }
        }

        if ((dirtyFlags & 13) != 0) {

            // The same hint text is used as the EditText placeholder and as the text of tvHint.
            this.edtValue.setHint(billModelHintGet);
            TextViewBindingAdapter.setText(this.tvHint, billModelHintGet);
        }
        if ((dirtyFlags & 14) != 0) {

            // Each write that valueWatcher makes to accountCode sets bit 2 and returns to this
            // line on the next pass.
            TextViewBindingAdapter.setText(this.edtValue, billModelAccountCodeGet);
            this.btnClear.setVisibility(androidDatabindingAdapterStringBillModelAccountCodeIsEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 8) != 0) {

            // Only a full pass (bit 8) attaches the watcher. The watcher reads billInput each time
            // the text changes, so replacing the model needs no re-attach.
            TextViewBindingAdapter.setTextWatcher(this.edtValue, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, valueWatcher);
        }
        if ((dirtyFlags & 12) != 0) {

            this.btnClear.setOnClickListener(billModelOnClearClickAndroidViewView);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed, with bit 8. Since 8 also lies in masks 12, 13 and
            // 14, the next pass redoes every binding.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards clear-button clicks to the model last passed to setBillInput.
     */
    public static class InvoiceClickListener implements View.OnClickListener {
        private BillPaymentViewModel billModel;

        public InvoiceClickListener setBillInput(BillPaymentViewModel billModel) {
            this.billModel = billModel;
            // Returning null for a null model means the button gets no click listener at all.
            return (billModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached once the listener is attached, which happens only after a non-null
            // model was set.
            billModel.onClearClick(arg0);
        }
    }
}
