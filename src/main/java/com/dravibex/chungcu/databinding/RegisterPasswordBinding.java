/*
 * Binds an OtpPresenter and a RegisterFieldState to the OTP and new-password form. The presenter's
 * otp, password and confirmPassword fields feed passwordInput, confirmPasswordInput and codeInput,
 * and they receive edits back through three inverse listeners. Its isLoading flag drives the
 * included loading layout, and the button calls submitNewPassword. The RegisterFieldState supplies
 * the length and complexity flags that recolour two rule rows, the focused flag that opens
 * mboundView5, and a watcher and focus listener for confirmPasswordInput. Each observable has its
 * own bit in mDirtyFlags, and masks in executeBindings refresh only the views depending on what
 * changed.
 */
package com.dravibex.chungcu.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.OtpPresenter;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterFieldState;
import com.dravibex.chungcu.utils.customview.EditTextFocus;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public class RegisterPasswordBinding extends ForgetSmsStep2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout loadingContainer;
    private final VisibilityBaseBinding loadingLayout;
    private final LinearLayout mboundView1;
    private final Button mboundView11;
    private final ExpandableLayout mboundView5;
    private RegisterPasswordClickListener clickListener;
    private InverseBindingListener passwordInverseListener;
    private InverseBindingListener confirmInverseListener;
    private InverseBindingListener codeInverseListener;
    /**
     * Bits: 0x1 registerViewModel.lengthValid, 0x2 viewModel.isLoading, 0x4 viewModel.password,
     * 0x8 registerViewModel.complexityValid, 0x10 viewModel.confirmPassword, 0x20
     * registerViewModel.focused and 0x40 viewModel.otp. Then 0x80 means view model replaced, 0x100
     * registerViewModel replaced and 0x200 full refresh. Bits from 0x400 up are only set on the
     * local copy in executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Seventeen slots: the root at slot 0 includes layout_loading into slot 12. btnEye,
        // imgEye, btnEyeAgain and imgEyeAgain are found by id into slots 13 to 16, which the
        // constructor passes as phoneContainer, eyeIcon, codeContainer and eyeAgainIcon.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{12}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnEye, 13);
        sViewsWithIds.put(R.id.imgEye, 14);
        sViewsWithIds.put(R.id.btnEyeAgain, 15);
        sViewsWithIds.put(R.id.imgEyeAgain, 16);
    }

    public RegisterPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RegisterPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6, as listed for mDirtyFlags. Binding slots 3, 2, 4 and 10
        // become title, passwordInput, confirmPasswordInput and codeInput.
        super(bindingComponent, root, 7, (TextView) bindings[3], (FrameLayout) bindings[13]
                , (FrameLayout) bindings[15], (EditTextFocus) bindings[2], (EditTextFocus) bindings[4]
                , (EditTextFocus) bindings[10], (ImageView) bindings[14], (ImageView) bindings[16]
                , (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[7]
                , (TextView) bindings[9]);
        // Edits in passwordInput go into viewModel.otp, the same field executeBindings writes into
        // passwordInput, so both directions share one field. A null presenter or field drops the
        // edit.
        this.passwordInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
                OtpPresenter viewModel = RegisterPasswordBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelOtp = viewModel.otp;
                    boolean viewModelOtpJavaLangObjectNull = viewModelOtp != null;
                    if (viewModelOtpJavaLangObjectNull) {
                        viewModelOtp.set(callbackArg_0);
                    }
                }
            }
        };
        // confirmPasswordInput is paired with viewModel.password in both directions; a null
        // presenter or field drops the edit.
        this.confirmInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
                OtpPresenter viewModel = RegisterPasswordBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPassword = viewModel.password;
                    boolean viewModelPasswordJavaLangObjectNull = viewModelPassword != null;
                    if (viewModelPasswordJavaLangObjectNull) {
                        viewModelPassword.set(callbackArg_0);
                    }
                }
            }
        };
        // codeInput is paired with viewModel.confirmPassword in both directions; a null presenter
        // or field drops the edit.
        this.codeInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
                OtpPresenter viewModel = RegisterPasswordBinding.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelConfirmPassword = viewModel.confirmPassword;
                    boolean viewModelConfirmPasswordJavaLangObjectNull = viewModelConfirmPassword != null;
                    if (viewModelConfirmPasswordJavaLangObjectNull) {
                        viewModelConfirmPassword.set(callbackArg_0);
                    }
                }
            }
        };
        // All bits are set while constructing; invalidateAll at the end narrows this to 0x200.
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.codeInput.setTag(null);
        this.rule1Icon.setTag(null);
        this.rule2Icon.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[12];
        // The included loading binding becomes a child, and its bindings run at the end of
        // executeBindings.
        setContainedBinding(loadingLayout);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (ExpandableLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rule1Text.setTag(null);
        this.rule2Text.setTag(null);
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
        // Also pending while the included loading layout has unexecuted bindings.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, which every mask in executeBindings contains. The next pass therefore
            // re-reads all seven observables, rebuilds both listeners and reattaches all three
            // inverse watchers.
            mDirtyFlags = 512;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value change an observable reports
     * from set, and ORs in the bit executeBindings tests for its slot. This one serves slot 0,
     * registerViewModel.lengthValid.
     */
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 2, viewModel.password, whose bit 0x4 is tested by the 0x284 mask.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 1, viewModel.isLoading, whose bit 0x2 is tested by the 0x282 mask.
     */
    private boolean onChangeViewModelIsValid(ObservableBoolean ViewModelIsValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 4, viewModel.confirmPassword, whose bit 0x10 is tested by the 0x290 mask.
     */
    private boolean onChangeViewModelConfirm(ObservableField<String> ViewModelConfirm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 3, registerViewModel.complexityValid, whose bit 0x8 is tested by the 0x308 mask.
     */
    private boolean onChangeViewModelIsShowing(ObservableBoolean ViewModelIsShowing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 6, viewModel.otp, whose bit 0x40 is tested by the 0x2c0 mask.
     */
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Serves slot 5, registerViewModel.focused, whose bit 0x20 is tested by the 0x320 mask.
     */
    private boolean onChangeViewModelIsError(ObservableBoolean ViewModelIsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(OtpPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 appears in every presenter-side mask (0x282, 0x284, 0x290, 0x2c0 and 0x280), so
            // all presenter-driven views refresh; the rule rows do not.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setRegisterViewModel(RegisterFieldState RegisterViewModel) {
        this.registerViewModel = RegisterViewModel;
        synchronized (this) {
            // 0x100 appears only in the 0x301, 0x300, 0x308 and 0x320 masks. A new field state
            // therefore refreshes the rule rows, the expandable row and the confirm-field
            // listeners, but not the presenter-driven views.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 32 and 19 are the only ids accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((OtpPresenter) variable);
        } else if (19 == variableId) {
            setRegisterViewModel((RegisterFieldState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, not the order of
        // the handler methods.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsValid((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelConfirm((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsError((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpPresenter viewModel = this.viewModel;
        RegisterFieldState registerViewModel = this.registerViewModel;
        String viewModelPasswordGet = null;
        String viewModelConfirmPasswordGet = null;
        String viewModelOtpGet = null;
        int viewModelOtpEmptyViewModelOtpGeVisible = 0;
        RegisterPasswordClickListener viewModelSubmitNewPassword = null;
        boolean viewModelIsLoadingGet = false;

        // Example: typing in codeInput calls confirmPassword.set, and slot 4 sets 0x10. 0x10 &
        // 0x2d6 is non-zero so this block runs, but only the 0x290 test passes, so just
        // confirmPassword is re-read and written back to codeInput. 0x10 & 0x329 is 0, so the rule
        // rows are skipped.
        if ((dirtyFlags & 0x2d6L) != 0) {
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-points slot 1 at the current isLoading and releases a previous presenter's
                // field; a null value clears the slot.
                updateRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(4, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            boolean codeJavaLangObjectNull = (dirtyFlags & 0x2c0L) != 0;
            if (codeJavaLangObjectNull) {
                ObservableField<String> code = null;
                if (viewModel != null) {
                    code = viewModel.otp;
                }
                // Slot 6 follows otp, which also feeds passwordInput's text below.
                updateRegistration(6, code);

                if (code != null) {
                    viewModelOtpGet = code.get();
                }

                boolean viewModelOtpEmptyViewModelOtpGe = TextUtils.isEmpty(viewModelOtpGet);
                if(codeJavaLangObjectNull) {
                    if(viewModelOtpEmptyViewModelOtpGe) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null or empty otp hides the title but keeps its space; any non-empty value
                // shows it.
                viewModelOtpEmptyViewModelOtpGeVisible = viewModelOtpEmptyViewModelOtpGe? View.INVISIBLE:View.VISIBLE;
            }
            // One listener object is reused. When the presenter is null the local stays null, so
            // the button's click listener is cleared below.
            if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
                if(clickListener == null) {
                    clickListener = new RegisterPasswordClickListener();
                }
                viewModelSubmitNewPassword = clickListener.bindViewModel(viewModel);
            }
        }

        Drawable rule1IconDrawable = null;
        int rule1TextColor = 0;
        EditTextFocus.FocusChangeListener registerViewModelFocusListener = null;
        int rule2TextColor = 0;
        Drawable rule2IconDrawable = null;
        TextWatcher registerViewModelTextWatcher = null;
        boolean registerViewModelExpandedGet = false;
        // Field-state side: runs on a full refresh, a new field state, or a change to lengthValid,
        // complexityValid or focused.
        if ((dirtyFlags & 0x329L) != 0) {
            boolean registerViewModelLengthValidChanged = (dirtyFlags & 0x301L) != 0;
            if (registerViewModelLengthValidChanged) {
                ObservableBoolean registerViewModelLengthValid = null;
                if (registerViewModel != null) {
                    registerViewModelLengthValid = registerViewModel.lengthValid;
                }
                updateRegistration(0, registerViewModelLengthValid);
                boolean registerViewModelLengthValidGet = false;
                if (registerViewModelLengthValid != null) {
                    registerViewModelLengthValidGet = registerViewModelLengthValid.get();
                }
                if (registerViewModelLengthValidChanged) {
                    if(registerViewModelLengthValidGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // lengthValid true gives a black tick and black rule1Text. False, or a null field
                // state, gives gray for both.
                rule1IconDrawable = registerViewModelLengthValidGet
                        ? getDrawableFromResource(rule1Icon, R.drawable.ic_tick_black)
                        : getDrawableFromResource(rule1Icon, R.drawable.ic_tick_gray);
                rule1TextColor = registerViewModelLengthValidGet?getColorFromResource(this.rule1Text, R.color.colorBlack):getColorFromResource(this.rule1Text, R.color.colorGray);
            }
            // A fresh focus listener and password watcher are built only on a full refresh or a
            // new field state; with a null field state both stay null.
            if ((dirtyFlags & 0x300L) != 0 && registerViewModel != null) {
                registerViewModelFocusListener = registerViewModel.createFocusListener();
                registerViewModelTextWatcher = registerViewModel.createPasswordWatcher();
            }
            boolean registerViewModelComplexityValidChanged = (dirtyFlags & 0x308L) != 0;
            if (registerViewModelComplexityValidChanged) {
                ObservableBoolean registerViewModelComplexityValid = null;
                if (registerViewModel != null) {
                    registerViewModelComplexityValid = registerViewModel.complexityValid;
                }
                updateRegistration(3, registerViewModelComplexityValid);
                boolean registerViewModelComplexityValidGet = false;
                if (registerViewModelComplexityValid != null) {
                    registerViewModelComplexityValidGet = registerViewModelComplexityValid.get();
                }
                if (registerViewModelComplexityValidChanged) {
                    if(registerViewModelComplexityValidGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // complexityValid colours the second rule the same way: true gives black, false or
                // null gives gray.
                rule2TextColor = registerViewModelComplexityValidGet?getColorFromResource(this.rule2Text, R.color.colorBlack):getColorFromResource(this.rule2Text, R.color.colorGray);
                rule2IconDrawable = registerViewModelComplexityValidGet
                        ? getDrawableFromResource(rule2Icon, R.drawable.ic_tick_black)
                        : getDrawableFromResource(rule2Icon, R.drawable.ic_tick_gray);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean registerViewModelExpanded = null;
                if (registerViewModel != null) {
                    // focused decides whether the expandable row is opened.
                    registerViewModelExpanded = registerViewModel.focused;
                }
                updateRegistration(5, registerViewModelExpanded);
                if (registerViewModelExpanded != null) {
                    registerViewModelExpandedGet = registerViewModelExpanded.get();
                }
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.title.setVisibility(viewModelOtpEmptyViewModelOtpGeVisible);
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // edits echoed back through otp do not reset the cursor.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelOtpGet);
        }

        // One inverse watcher per input, installed only on the full-refresh bit.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , passwordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , confirmInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , codeInverseListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelPasswordGet);
        }

        if ((dirtyFlags & 0x300L) != 0) {

            // Attached only when 0x200 or 0x100 is set, using the objects built in the field-state
            // block.
            this.confirmPasswordInput.addTextChangedListener(registerViewModelTextWatcher);
            this.confirmPasswordInput.setOnFocusEditText(registerViewModelFocusListener);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            TextViewBindingAdapter.setText(this.codeInput, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.rule1Icon, rule1IconDrawable);
            this.rule1Text.setTextColor(rule1TextColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.rule2Icon, rule2IconDrawable);
            this.rule2Text.setTextColor(rule2TextColor);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Shows the loading layout while isLoading is true; a null presenter gives false.
            this.loadingLayout.setVisible(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView11.setOnClickListener(viewModelSubmitNewPassword);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // toggleLayout opens or closes mboundView5 from focused; with no field state it
            // receives false.
            RegisterFieldState.toggleLayout(this.mboundView5, registerViewModelExpandedGet);
        }
        // Runs the included loading layout's own pending bindings last.
        executeBindingsOn(loadingLayout);
    }
    /**
     * Reusable click target for the button: bindViewModel returns itself, or null for a null
     * presenter. onClick passes the clicked view to submitNewPassword.
     */
    public static class RegisterPasswordClickListener implements android.view.View.OnClickListener{
        private OtpPresenter mViewModel;

        public RegisterPasswordClickListener bindViewModel(OtpPresenter value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                this.mViewModel.submitNewPassword(arg0);
        }
    }
}
