/*
 * Two-way binds an EditText to the keyCode ObservableField of a KeyCodeViewModel. keyCode is
 * observed in slot 0, so its changes mark dirtyFlags and trigger executeBindings, which writes the
 * text into the field, shows or hides a hint and wires the clear and submit clicks. In the other
 * direction editTextWatcher copies typed text back into keyCode. setPaymentItem and invalidateAll
 * set their own dirty bits and request a rebind, and each pass snapshots and clears the bits
 * before reading anything.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.payment.manager.viewmodel.KeyCodeViewModel;

public class PaymentInputBinding extends PaymentBaseBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No includes and no id-only views, so mapBindings fills the four slots from bound views
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created lazily in executeBindings and then reused, with only their target item replaced on
     * later passes.
     */
    private PaymentHeaderClickListener mInputListener;
    private PaymentActionClickListener mSubmitListener;
    /**
     * Bits: 0x1 keyCode changed, 0x2 setPaymentItem, 0x4 invalidateAll; -1 marks everything for
     * the first pass.
     */
    private long dirtyFlags = -1;

    private final LinearLayout layoutInput;
    private final EditText edInput;
    private final TextView tvHint;
    private final Button btnSubmit;

    public PaymentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by updateRegistration(0, ...) for keyCode.
        super(bindingComponent, root, 1);
        this.layoutInput = (LinearLayout) bindings[0];
        this.layoutInput.setTag(null);
        this.edInput = (EditText) bindings[1];
        this.edInput.setTag(null);
        this.tvHint = (TextView) bindings[2];
        this.tvHint.setTag(null);
        this.btnSubmit = (Button) bindings[3];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Matches the id sent by notifyPropertyChanged in setPaymentItem; other ids return false
        // and change nothing.
        if (74 == variableId) {
            setPaymentItem((KeyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        switch (index) {
        case 0:
            return onChangeInputText((ObservableField<String>) object, propertyId);
        }
        return false;
    }
    private boolean onChangeInputText(ObservableField<String> observableField, int propertyId) {
        // Only property id 0 marks the bit; returning true lets the base class schedule a rebind.
        if (propertyId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPaymentItem(KeyCodeViewModel paymentItem) {
        this.paymentItem = paymentItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentHeaderClickListener paymentItemClearKeyCodeAndroidViewViewOnClickListener = null;
        String inputTextGet = null;
        ObservableField<String> inputText = null;
        int inputTextGetLengthTvHintAndroidViewVISIBLE4VISIBLE = 0;
        PaymentActionClickListener paymentItemSubmitKeyCodeAndroidViewViewOnClickListener = null;
        KeyCodeViewModel paymentItem = this.paymentItem;
        boolean inputTextGetLengthEquals = false;
        int inputTextGetLength = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are rebuilt only for a new item or invalidateAll; with a null item both
            // stay null, so the clicks are cleared further down.
            if ((dirtyFlags & 0x6L) != 0) {
                if (paymentItem != null) {
                    // read (paymentItem::clearKeyCode)
                    if (mInputListener == null) {
                        mInputListener = new PaymentHeaderClickListener();
                    }
                    paymentItemClearKeyCodeAndroidViewViewOnClickListener = mInputListener.setPaymentItem(paymentItem);
                    // read (paymentItem::submitKeyCode)
                    if (mSubmitListener == null) {
                        mSubmitListener = new PaymentActionClickListener();
                    }
                    paymentItemSubmitKeyCodeAndroidViewViewOnClickListener = mSubmitListener.setPaymentItem(paymentItem);
                }
            }


            // keyCode is read on every pass, so a new item's field replaces the old registration,
            // and a null item or null field unregisters slot 0.
            if (paymentItem != null) {
                // read paymentItem.keyCode
                inputText = paymentItem.keyCode;
            }
            updateRegistration(0, inputText);


            if (inputText != null) {
                // read paymentItem.keyCode.get()
                inputTextGet = inputText.get();
            }


            // A null text keeps length 0, so it is treated like an empty field.
            if (inputTextGet != null) {
                // read paymentItem.keyCode.get().length()
                inputTextGetLength = inputTextGet.length();
            }


            // read paymentItem.keyCode.get().length() == 0
            inputTextGetLengthEquals = (inputTextGetLength) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(inputTextGetLengthEquals) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read paymentItem.keyCode.get().length() == 0 ? View.INVISIBLE : View.VISIBLE
            inputTextGetLengthTvHintAndroidViewVISIBLE4VISIBLE = ((inputTextGetLengthEquals) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter's setText leaves the EditText alone when the text already matches, so
            // the value written back by editTextWatcher does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInput, inputTextGet);
            // Example: keyCode null or "" gives length 0, so the hint is INVISIBLE and keeps its
            // space; "1234" gives length 4 and VISIBLE.
            this.tvHint.setVisibility(inputTextGetLengthTvHintAndroidViewVISIBLE4VISIBLE);
        }
        // The watcher is attached only when 0x4 is set, on the first pass and after invalidateAll,
        // since it reads the current item at callback time.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A tap on the hint calls clearKeyCode and the button calls submitKeyCode; null
            // listeners from a null item remove both.
            this.tvHint.setOnClickListener(paymentItemClearKeyCodeAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(paymentItemSubmitKeyCodeAndroidViewViewOnClickListener);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone re-runs every block because each mask tested in executeBindings
                // includes it.
                dirtyFlags = 0x4L;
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

    /**
     * Forwards a click to KeyCodeViewModel.clearKeyCode; the submit listener below does the same
     * for submitKeyCode.
     */
    public static class PaymentHeaderClickListener implements android.view.View.OnClickListener{
        private KeyCodeViewModel paymentItem;

        public PaymentHeaderClickListener setPaymentItem(KeyCodeViewModel paymentItem) {
            this.paymentItem = paymentItem;
            // Null for a null item, so the view gets no click listener rather than one that would
            // fail on click.
            return paymentItem == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.paymentItem.clearKeyCode(arg0);
        }
    }
    public static class PaymentActionClickListener implements android.view.View.OnClickListener{
        private KeyCodeViewModel paymentItem;

        public PaymentActionClickListener setPaymentItem(KeyCodeViewModel paymentItem) {
            this.paymentItem = paymentItem;
            return paymentItem == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.paymentItem.submitKeyCode(arg0);
        }
    }
    /**
     * Runs when the EditText text changes and reads paymentItem afresh each time, so it follows
     * later setPaymentItem calls and does nothing while the item or its keyCode is null.
     */
    private androidx.databinding.InverseBindingListener editTextWatcher
            = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edInput);
            KeyCodeViewModel paymentItem = PaymentInputBinding.this.paymentItem;
            // paymentItem != null
            boolean paymentItemKeyCodeJavaLangObjectNull = false;
            // paymentItem.keyCode
            ObservableField<String> paymentItemKeyCode = null;
            // paymentItem
            KeyCodeViewModel paymentItemJavaLangObjectNull = null;


            paymentItemJavaLangObjectNull = paymentItem;


            paymentItemKeyCodeJavaLangObjectNull = (paymentItemJavaLangObjectNull) != (null);
            if (paymentItemKeyCodeJavaLangObjectNull) {


                paymentItemKeyCode = paymentItem.keyCode;


                if (paymentItemKeyCode != null) {
                    // Setting keyCode notifies the slot 0 observer, which marks 0x1 and schedules
                    // a pass that pushes the same text back to edInput.
                    paymentItemKeyCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
}
