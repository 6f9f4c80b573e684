/*
 * Binds an OTP entry screen to a RegisterOtpViewModel. The model's otp text fills otpInput and is
 * split one character each across six digit TextViews. Its loading flag sets the visibility of an
 * included loading layout, and the submit button forwards clicks to onConfirm. Observable changes
 * reach onFieldChange, which sets bits in dirtyFlags; the framework then calls executeBindings,
 * which takes and clears those bits under the object lock and updates only the views tied to them.
 * Text typed into otpInput flows back to viewModel.otp through editTextCallback.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.RegisterOtpViewModel;

public class OtpVerifyBinding extends OtpVerifyLayoutBinding  {

    /**
     * Eighteen binding slots in all; layout_loading is included at slot 10, under the root
     * FrameLayout in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that carry no binding expression, mapped to slots 11–17 so mapBindings can
     * still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {10}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOtpDes, 11);
        sViewsWithIds.put(R.id.layoutODP, 12);
        sViewsWithIds.put(R.id.lnCode, 13);
        sViewsWithIds.put(R.id.layoutButton, 14);
        sViewsWithIds.put(R.id.btnOtherSecure, 15);
        sViewsWithIds.put(R.id.tvSMSODP, 16);
        sViewsWithIds.put(R.id.txtDes, 17);
    }
    // views
    private final FrameLayout loadingContainer;
    /**
     * Child binding for the included loading layout; invalidateAll, hasPendingBindings and
     * executeBindings all pass through to it so it refreshes together with this binding.
     */
    private final VisibilityBaseBinding loadingBinding;
    private final FrameLayout rootLayout;
    // OnClickListener
    private ClickListener clickListener;
    // writes the text of otpInput back to viewModel.otp
    private InverseBindingListener editTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the watcher is installed; if viewModel or its otp
            // field is null, the typed text is dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otpInput);
            // viewModel
            RegisterOtpViewModel viewModel = OtpVerifyBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otp
            ObservableField<String> viewModelOtp = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOtp = viewModel.otp;

                boolean viewModelOtpJavaLangObjectNull = false;

                viewModelOtpJavaLangObjectNull = (viewModelOtp) != (null);
                if (viewModelOtpJavaLangObjectNull) {

                    // Setting otp notifies the registered field, so onChangeOtp marks bit 0x2 and
                    // the digit views are redrawn from the new text.
                    viewModelOtp.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 means loading changed, 0x2 means otp changed, 0x8 means a full rebind; starts with
     * all bits set until the constructor's invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an 18-slot array from layout tags and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register: loading as id 0 and otp
        // as id 1.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[15]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
        );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.otpInput.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingBinding = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[10];
        // Links the included layout's binding as a child of this one.
        setContainedBinding(loadingBinding);
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.digit1.setTag(null);
        this.digit2.setTag(null);
        this.digit3.setTag(null);
        this.digit4.setTag(null);
        this.digit5.setTag(null);
        this.digit6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 sets only bit 0x8, which every mask in executeBindings includes, so all views are
            // rebound and the text watcher is installed; assigning instead of OR-ing is fine
            // because the full pass covers any pending single-field bits.
            dirtyFlags = 8;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout also counts.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so this generic setter never assigns viewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration in executeBindings: 0 for
        // viewModel.loading, 1 for viewModel.otp.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // fieldId 0 means the observable as a whole changed; returning true tells the framework to
        // schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtp(androidx.databinding.ObservableField<java.lang.String> Otp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private RegisterOtpViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the button's listener
         * instead of attaching a forwarder with nothing to call. One instance, kept in
         * clickListener, is repointed on each pass.
         */
        public ClickListener setValue(RegisterOtpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0); 
        }
    }

    @Override
    protected void executeBindings() {
        // The shared flags are copied and cleared under the lock, so changes that arrive while
        // views are being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        boolean viewModelLoadingJavaLangBooleanFalse = false;
        int stringLengthOtp = 0;
        java.lang.String otpDigit1 = null;
        java.lang.String otpDigit2 = null;
        java.lang.String otpDigit3 = null;
        java.lang.String otpDigit4 = null;
        java.lang.String otpDigit5 = null;
        java.lang.String otpDigit6 = null;
        java.lang.String stringCharSequenceOtpInt0ToString = null;
        java.lang.String stringCharSequenceOtpInt1ToString = null;
        java.lang.String stringCharSequenceOtpInt2ToString = null;
        java.lang.String stringCharSequenceOtpInt3ToString = null;
        java.lang.String stringCharSequenceOtpInt4ToString = null;
        java.lang.String stringCharSequenceOtpInt5ToString = null;
        boolean javaLangIntegerLengthOtpGreaterThanOrEqualTo1 = false;
        boolean javaLangIntegerLengthOtpGreaterThanOrEqualTo2 = false;
        boolean javaLangIntegerLengthOtpGreaterThanOrEqualTo3 = false;
        boolean javaLangIntegerLengthOtpGreaterThanOrEqualTo4 = false;
        boolean javaLangIntegerLengthOtpGreaterThanOrEqualTo5 = false;
        boolean javaLangIntegerLengthOtpGreaterThanOrEqualTo6 = false;
        RegisterOtpViewModel viewModel = this.viewModel;
        java.lang.String otp = null;
        com.dravibex.chungcu.databinding.OtpVerifyBinding.ClickListener viewModelClickListenerAndroidVi = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<java.lang.String> viewModelOtp = null;

        // Masks: 0xd covers loading, 0x4 or a full rebind; 0xe covers otp, 0x4 or a full rebind;
        // 0xc covers 0x4 or a full rebind.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Registering on each pass moves the listener to the current loading field, or
                // drops it when that is null.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingJavaLangBooleanFalse = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.otp;
                }
                updateRegistration(1, viewModelOtp);

                if (viewModelOtp != null) {
                    // read viewModel.otp.get()
                    otp = viewModelOtp.get();
                }

                // A null otp leaves the length at 0, so every digit becomes "".
                if (otp != null) {
                    // read viewModel.otp.length()
                    stringLengthOtp = otp.length();
                }

                // read viewModel.otp.length() >= 5
                javaLangIntegerLengthOtpGreaterThanOrEqualTo5 = (stringLengthOtp) >= (5);
                // read viewModel.otp.length() >= 2
                javaLangIntegerLengthOtpGreaterThanOrEqualTo2 = (stringLengthOtp) >= (2);
                // read viewModel.otp.length() >= 4
                javaLangIntegerLengthOtpGreaterThanOrEqualTo4 = (stringLengthOtp) >= (4);
                // read viewModel.otp.length() >= 1
                javaLangIntegerLengthOtpGreaterThanOrEqualTo1 = (stringLengthOtp) >= (1);
                // read viewModel.otp.length() >= 6
                javaLangIntegerLengthOtpGreaterThanOrEqualTo6 = (stringLengthOtp) >= (6);
                // read viewModel.otp.length() >= 3
                javaLangIntegerLengthOtpGreaterThanOrEqualTo3 = (stringLengthOtp) >= (3);
            // Each length test sets one of two bits that live only in the local copy, such as 0x20
            // when length is at least 5 and 0x10 otherwise. Only the first of each pair is read
            // below, so charAt is called only for indexes the string has. Example: "123" sets
            // 0x2000, 0x800 and 0x200 for indexes 0–2, plus 0x40, 0x10 and 0x4000 because lengths
            // 4–6 are not reached.
            if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangIntegerLengthOtpGreaterThanOrEqualTo5) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangIntegerLengthOtpGreaterThanOrEqualTo2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangIntegerLengthOtpGreaterThanOrEqualTo4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangIntegerLengthOtpGreaterThanOrEqualTo1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangIntegerLengthOtpGreaterThanOrEqualTo6) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            if((dirtyFlags & 0xeL) != 0) {
                    if(javaLangIntegerLengthOtpGreaterThanOrEqualTo3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // When viewModel is null the variable stays null, and the button's listener is cleared
            // at the end of the pass.
            if ((dirtyFlags & 0xcL) != 0) {

                    if ((viewModel) != (null)) {
                        if ((clickListener) == (null)) {
                                clickListener = new com.dravibex.chungcu.databinding.OtpVerifyBinding.ClickListener();
                        }
                        // read viewModel::onConfirm
                        viewModelClickListenerAndroidVi = ((com.dravibex.chungcu.databinding.OtpVerifyBinding.ClickListener) (clickListener.setValue(viewModel)) );
                    }
            }
        }
        // A set bit already means otp is long enough for this index; the null test only supplies a
        // fallback character.
        if ((dirtyFlags & 0x800L) != 0) {
                // read viewModel.otp.charAt(1)
                stringCharSequenceOtpInt1ToString = java.lang.String.valueOf((otp) != null ? otp.charAt(1) : '\0');
            }
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.otp.charAt(5)
                stringCharSequenceOtpInt5ToString = java.lang.String.valueOf((otp) != null ? otp.charAt(5) : '\0');
            }
        if ((dirtyFlags & 0x80L) != 0) {
                // read viewModel.otp.charAt(3)
                stringCharSequenceOtpInt3ToString = java.lang.String.valueOf((otp) != null ? otp.charAt(3) : '\0');
            }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read viewModel.otp.charAt(0)
                stringCharSequenceOtpInt0ToString = java.lang.String.valueOf((otp) != null ? otp.charAt(0) : '\0');
            }
        if ((dirtyFlags & 0x20L) != 0) {
                // read viewModel.otp.charAt(4)
                stringCharSequenceOtpInt4ToString = java.lang.String.valueOf((otp) != null ? otp.charAt(4) : '\0');
            }
        if ((dirtyFlags & 0x200L) != 0) {
                // read viewModel.otp.charAt(2)
                stringCharSequenceOtpInt2ToString = java.lang.String.valueOf((otp) != null ? otp.charAt(2) : '\0');
            }
        // With "123": digit1 = "1", digit2 = "2", digit3 = "3", and digit4–digit6 = "". With
        // "1234567", only the first six characters appear.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.otp.length() >= 5 ? String.valueOf(viewModel.otp.charAt(4)) : ""
                otpDigit5 = ((javaLangIntegerLengthOtpGreaterThanOrEqualTo5) ? (stringCharSequenceOtpInt4ToString) : (""));
                // read viewModel.otp.length() >= 4 ? String.valueOf(viewModel.otp.charAt(3)) : ""
                otpDigit4 = ((javaLangIntegerLengthOtpGreaterThanOrEqualTo4) ? (stringCharSequenceOtpInt3ToString) : (""));
                // read viewModel.otp.length() >= 3 ? String.valueOf(viewModel.otp.charAt(2)) : ""
                otpDigit3 = ((javaLangIntegerLengthOtpGreaterThanOrEqualTo3) ? (stringCharSequenceOtpInt2ToString) : (""));
                // read viewModel.otp.length() >= 2 ? String.valueOf(viewModel.otp.charAt(1)) : ""
                otpDigit2 = ((javaLangIntegerLengthOtpGreaterThanOrEqualTo2) ? (stringCharSequenceOtpInt1ToString) : (""));
                // read viewModel.otp.length() >= 1 ? String.valueOf(viewModel.otp.charAt(0)) : ""
                otpDigit1 = ((javaLangIntegerLengthOtpGreaterThanOrEqualTo1) ? (stringCharSequenceOtpInt0ToString) : (""));
                // read viewModel.otp.length() >= 6 ? String.valueOf(viewModel.otp.charAt(5)) : ""
                otpDigit6 = ((javaLangIntegerLengthOtpGreaterThanOrEqualTo6) ? (stringCharSequenceOtpInt5ToString) : (""));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setOnClickListener(viewModelClickListenerAndroidVi);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Pushes the whole otp back into the EditText; TextViewBindingAdapter.setText returns
            // early when the text is unchanged, so a value that editTextCallback just wrote is not
            // set again.
            TextViewBindingAdapter.setText(this.otpInput, otp);
            TextViewBindingAdapter.setText(this.digit1, otpDigit1);
            TextViewBindingAdapter.setText(this.digit2, otpDigit2);
            TextViewBindingAdapter.setText(this.digit3, otpDigit3);
            TextViewBindingAdapter.setText(this.digit4, otpDigit4);
            TextViewBindingAdapter.setText(this.digit5, otpDigit5);
            TextViewBindingAdapter.setText(this.digit6, otpDigit6);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind (0x8), so the watcher is attached once per invalidateAll,
            // not on every otp change.
            TextViewBindingAdapter.setTextWatcher(this.otpInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If viewModel or its loading field is null, the value stays false.
            this.loadingBinding.setVisible(viewModelLoadingJavaLangBooleanFalse);
        }
        // Runs the included layout's pending bindings right after its visibility has been set.
        executeBindingsOn(loadingBinding);
    }


}
