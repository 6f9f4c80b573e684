/*
 * Implements the password-step binding with a six-bit dirty mask that executeBindings turns into
 * targeted view updates. Both password fields are bound both ways to the view model through text
 * watchers, and the checkbox is bound both ways to the local checked variable. viewModel.loading
 * drives an included loading layout, and one reusable listener forwards submit clicks to the view
 * model. Observable changes and variable setters mark bits and request a rebind; the included
 * binding is invalidated, checked and executed together with this one.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.RegisterPasswordViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public class FragmentRegisterPasswordBindingImpl extends FragmentRegisterPasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots. The layout_loading include sits inside the view at slot 2 and its
        // binding goes to slot 7, while views found by id take slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[] {"layout_loading"},
            new int[] {7}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnEye, 8);
        sViewsWithIds.put(R.id.imgEye, 9);
        sViewsWithIds.put(R.id.btnEyeAgain, 10);
        sViewsWithIds.put(R.id.imgEyeAgain, 11);
    }
    // views
    private final LinearLayout rootLayout;
    private final FrameLayout flEyeContainer;
    private final FrameLayout flEyeAgainContainer;
    private final VisibilityBaseBinding layoutLoading;
    // variables
    private PasswordClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of checked
            boolean checked = cbShowPassword.isChecked();
            boolean oldChecked = mChecked;
            if (FragmentRegisterPasswordBindingImpl.this != null) {
                setChecked(checked);
            }
        }
    };
    /**
     * Copies edtPassword text into viewModel.password when both exist. That set call then reaches
     * onChangePassword and marks bit 0x1.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String password = TextViewBindingAdapter.getTextString(edtPassword);
            // viewModel.password.set(password)
            RegisterPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                final ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(password);
                }
            }
        }
    };
    /**
     * Same flow for the second field: edtPasswordAgain text goes to viewModel.passwordAgain, and
     * the resulting change marks bit 0x2.
     */
    private InverseBindingListener passwordAgainWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain.get()
            String passwordAgain = TextViewBindingAdapter.getTextString(edtPasswordAgain);
            // viewModel.passwordAgain.set(passwordAgain)
            RegisterPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.passwordAgain
                final ObservableField<String> viewModelPasswordAgain = viewModel.passwordAgain;
                if (viewModelPasswordAgain != null) {
                    viewModelPasswordAgain.set(passwordAgain);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1;

    public FragmentRegisterPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for password, 1 for passwordAgain, 2 for loading. The eye
        // toggles and eye images come from the id-mapped slots 8 to 11.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (Button) bindings[6]
            , (CheckBox) bindings[5]
            , (EditTextFocus) bindings[3]
            , (EditTextFocus) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            );
        this.btnSubmit.setTag(null);
        this.cbShowPassword.setTag(null);
        this.edtPassword.setTag(null);
        this.edtPasswordAgain.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flEyeContainer = (FrameLayout) bindings[1];
        this.flEyeContainer.setTag(null);
        this.flEyeAgainContainer = (FrameLayout) bindings[2];
        this.flEyeAgainContainer.setTag(null);
        // Slot 7 holds the included loading binding, registered here as a child of this binding.
        this.layoutLoading = (VisibilityBaseBinding) bindings[7];
        setContainedBinding(this.layoutLoading);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordAgain(ObservableField<String> PasswordAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles observable slot 2, which executeBindings registers to viewModel.loading; a change
     * marks bit 0x4.
     */
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RegisterPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of the 0x30, 0x34, 0x31 and 0x32 masks. A new view model therefore
            // reloads the submit handler, loading and both passwords, but not the checkbox.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Stores the flag and marks bit 0x8. Only the 0x28 branch tests that bit, so the rebind
     * touches nothing but the checkbox.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((RegisterPasswordViewModel) variable);
        } else if (37 == variableId) {
            // Unboxes the argument, so passing null or a non-Boolean for id 37 throws.
            setChecked((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument of an updateRegistration call in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePasswordAgain((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so changes made during this pass set new bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read directly from the field because checked is a plain variable, not an observable.
        boolean checked = mChecked;
        ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelPasswordAgainGet = null;
        java.lang.String viewModelPasswordGet = null;
        ObservableField<java.lang.String> viewModelPasswordAgain = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        PasswordClickListener viewModelOnSubmit = null;

        RegisterPasswordViewModel viewModel = mViewModel;
        boolean viewModelLoadingJavaLangObjectNull = false;

        // 0x37 is every bit except 0x8. A checked-only change (mask 0x8) skips all view-model
        // reads and reaches only the checkbox branch below.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSubmit
                        clickListener = clickListener == null ? new PasswordClickListener() : clickListener;
                        viewModelOnSubmit = clickListener.withViewModel(viewModel);
                    }
            }
            // Example: viewModel.loading.set(true) marks 0x4. 0x34 matches, but 0x30, 0x31 and
            // 0x32 do not, so only loading is re-read and only setVisible runs.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    // With no view model or no loading field, the flag stays false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingJavaLangObjectNull = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Moves slot 0 onto the current password field so its later changes mark bit
                    // 0x1; null only unregisters.
                    updateRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordAgain
                        viewModelPasswordAgain = viewModel.passwordAgain;
                    }
                    updateRegistration(1, viewModelPasswordAgain);


                    if (viewModelPasswordAgain != null) {
                        // read viewModel.passwordAgain.get()
                        viewModelPasswordAgainGet = viewModelPasswordAgain.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // When no view model is set, the handler is null and the click listener is removed.
            this.btnSubmit.setOnClickListener(viewModelOnSubmit);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbShowPassword, checked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The checkbox listener and both text watchers are attached only on a full rebind
            // (0x20), and only invalidateAll sets that bit.
            CompoundButtonBindingAdapter.setListeners(this.cbShowPassword, (CompoundButton.OnCheckedChangeListener)null, checkedWatcher);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.edtPasswordAgain, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordAgainWatcher);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no view model, the text is set to null.
            TextViewBindingAdapter.setText(this.edtPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.edtPasswordAgain, viewModelPasswordAgainGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.layoutLoading.setVisible(viewModelLoadingJavaLangObjectNull);
        }
        // Runs the included loading binding's pending work now, after setVisible has updated it,
        // so both bindings finish in the same pass.
        executeBindingsOn(this.layoutLoading);
    }
    // Listener Stub Implementations
    public static class PasswordClickListener implements View.OnClickListener{
        private RegisterPasswordViewModel value;
        public PasswordClickListener withViewModel(RegisterPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSubmit(view); 
        }
    }
    /*
     * Dirty Notifier
     * -------------- */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x20, which every branch of executeBindings tests. It
                // also invalidates the included binding so both redo all their work.
                mDirtyFlags = 0x20L;
        }
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending here too.
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
