/*
 * Implements the step-3 activation binding by keeping a bit mask of pending changes, which
 * executeBindings turns into view updates. Setting the view model, or a change to its code field,
 * marks bits and schedules a rebind. The rebind reads phone, code and three click handlers from
 * the view model and pushes them into the views. Typing in edtCode flows the other way through a
 * text watcher that writes viewModel.code, and that write marks the code bit again. The three
 * listener classes forward clicks to the view model.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.activation.RegisterActivationViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public class FragmentRegisterNewStep3BindingImpl extends FragmentRegisterNewStep3Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to fixed slots 6 to 9 of the bindings array. The remaining slots
        // 0 to 5 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvXinchao, 6);
        sViewsWithIds.put(R.id.tvHuongDan1, 7);
        sViewsWithIds.put(R.id.tvResendEmail, 8);
        sViewsWithIds.put(R.id.tvHuongDan, 9);
    }
    // views
    private final LinearLayout rootLayout;
    private final Button btnSubmit;
    private final TextView tvResendLink;
    // variables
    private Step3ClickListenerA clickListenerA;
    private Step3ClickListenerB clickListenerB;
    private Step3ClickListenerC clickListenerC;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            String code = TextViewBindingAdapter.getTextString(edtCode);
            // viewModel.code.set(code)
            RegisterActivationViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.code
                final ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(code);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1;

    public FragmentRegisterNewStep3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten view slots are mapped from the root, four of them by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterNewStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for viewModel.code. Slots 9, 7,
        // 8 and 6 feed tvGuide1 to tvGuide4, matching the ids registered in sViewsWithIds.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (EditTextFocus) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Once the bindings array is built, the tags have served their purpose, so each tagged
        // view has its tag cleared.
        this.tvAction1.setTag(null);
        this.edtCode.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (Button) bindings[4];
        this.btnSubmit.setTag(null);
        this.tvResendLink = (TextView) bindings[5];
        this.tvResendLink.setTag(null);
        this.tvAccountNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing appears in the views until executeBindings runs.
        invalidateAll();
    }
    /**
     * Reached through onFieldChange when the registered viewModel.code reports a change. Only
     * fieldId 0 marks bit 0x1 and returns true; any other id reports no change.
     */
    private boolean onChangeField(ObservableField<String> Field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RegisterActivationViewModel ViewModel) {
        // Marks bit 0x2 so the next rebind reloads phone, the click handlers and code. It then
        // notifies observers of variable id 95 and schedules that rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 95 is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (95 == variableId) {
            setViewModel((RegisterActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable here: viewModel.code.
        switch (localFieldId) {
            case 0 :
                return onChangeField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock, so changes that arrive during the bind set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelPhonGetViewTvAccountNumberAndroidStringStkViewModelPhone = null;
        java.lang.String viewModelPhone = null;
        ObservableField<java.lang.String> viewModelCode = null;
        Step3ClickListenerA viewModelOnActivateClick = null;
        Step3ClickListenerB viewModelOnPayClick = null;
        Step3ClickListenerC viewModelOnLoginClick = null;

        RegisterActivationViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any pending change reads the view model. Example: after
        // invalidateAll the mask is 0x4, which passes both this test and the 0x6 test below, so
        // every view is updated.
        if ((dirtyFlags & 0x7L) != 0) {

            // Phone and the click handlers depend only on which view model is set. A code-only
            // change (mask 0x1) therefore skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onActivateClick
                        clickListenerA = clickListenerA == null ? new Step3ClickListenerA() : clickListenerA;
                        viewModelOnActivateClick = clickListenerA.withViewModel(viewModel);
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                        // read viewModel::onPayClick
                        clickListenerB = clickListenerB == null ? new Step3ClickListenerB() : clickListenerB;
                        viewModelOnPayClick = clickListenerB.withViewModel(viewModel);
                        // read viewModel::onLoginClick
                        clickListenerC = clickListenerC == null ? new Step3ClickListenerC() : clickListenerC;
                        viewModelOnLoginClick = clickListenerC.withViewModel(viewModel);
                    }


                    // read @string/stk + viewModel.phone
                    viewModelPhonGetViewTvAccountNumberAndroidStringStkViewModelPhone = tvAccountNumber.getResources().getString(R.string.stk) + viewModelPhone;
            }

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Moves observable slot 0 to the current code field and drops any listener on a
                // previous one, so later set calls on it mark bit 0x1. Passing null only
                // unregisters.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // When no view model is set, the handler values stay null and these click listeners
            // are removed.
            this.tvAction1.setOnClickListener(viewModelOnPayClick);
            this.btnSubmit.setOnClickListener(viewModelOnActivateClick);
            this.tvResendLink.setOnClickListener(viewModelOnLoginClick);
            TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelPhonGetViewTvAccountNumberAndroidStringStkViewModelPhone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set; with no view model, the text is set to null.
            TextViewBindingAdapter.setText(this.edtCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, and only invalidateAll sets that bit.
            TextViewBindingAdapter.setTextWatcher(this.edtCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputWatcher);
        }
    }
    // Listener Stub Implementations
    public static class Step3ClickListenerA implements View.OnClickListener{
        private RegisterActivationViewModel value;
        /**
         * Returns null when given null, so setOnClickListener clears the handler; otherwise it
         * returns itself, now pointed at the new view model.
         */
        public Step3ClickListenerA withViewModel(RegisterActivationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Needs value to be non-null, which holds because the view only receives this listener
            // from a non-null withViewModel result.
            this.value.onActivateClick(view); 
        }
    }
    /**
     * Same pattern as Step3ClickListenerA, forwarding clicks to onPayClick; bound to tvAction1.
     */
    public static class Step3ClickListenerB implements View.OnClickListener{
        private RegisterActivationViewModel value;
        public Step3ClickListenerB withViewModel(RegisterActivationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPayClick(view); 
        }
    }
    /**
     * Same pattern again for onLoginClick; bound to tvResendLink.
     */
    public static class Step3ClickListenerC implements View.OnClickListener{
        private RegisterActivationViewModel value;
        public Step3ClickListenerC withViewModel(RegisterActivationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onLoginClick(view); 
        }
    }
     /*
     * Dirty Notifier
     * -------------- */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it. 0x4 alone is enough because every
                // branch in executeBindings also fires on bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
