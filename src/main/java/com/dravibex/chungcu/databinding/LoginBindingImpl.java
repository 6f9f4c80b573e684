/*
 * Binds a PhoneInputViewModel to the login screen in both directions: the view model's phone text
 * is pushed into the input field, and each text change in the field is written back to
 * viewModel.phone through edInputTextWatcher. A loading flag controls the included loading layout,
 * and the login button forwards clicks to the view model's onNext through a reused ClickHandler.
 * Clicks on rlLogin go through mCallback1, and onPositionClick calls onClearClicked. setViewModel
 * and the observable listeners set bits in mDirtyFlags, and executeBindings clears them under lock
 * and updates only the affected views.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.PhoneInputViewModel;
import com.dravibex.chungcu.listeners.PositionClickListener;

public class LoginBindingImpl extends LoginBinding implements PositionClickListener.OnPositionClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final VisibilityBaseBinding mboundView5;
    private final FrameLayout mboundView1;
    /**
     * Built once in the constructor and attached to rlLogin on full rebinds; it is given this
     * binding as its callback and source id 1.
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created on the first pass that has a view model and reused afterwards; only its target view
     * model is replaced.
     */
    private ClickHandler mViewModelOnClick;

    // bit 0: phone changed, bit 1: loading changed, bit 2: view model set, bit 3: full rebind
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The layout_loading include inside the root at slot 0 is bound into slot 5 of the
        // eight-slot array.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{5}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgApp, 6);
        // imgApp and imgClear are located by id into slots 6 and 7, and slot 6 is passed to the
        // superclass as imgAvatar.
        sViewsWithIds.put(R.id.imgClear, 7);
    }

    public LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are watched: local field 0 is viewModel.phone and local field 1 is
        // viewModel.loading.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                );
        // Views found through binding tags have those tags cleared once mapped; the two id-located
        // image views are left as they are.
        this.btnLogin.setTag(null);
        this.edInput.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlLogin.setTag(null);
        setRootTag(root);
        // executeBindings attaches this listener whenever the full-rebind bit is set, so it is
        // created before invalidateAll schedules the first pass.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (mboundView5.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone covers every branch, since 0x8 matches the masks 0xc, 0xd, 0xe and 0x8
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }

        mboundView5.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted; other ids return false and change nothing.
        if (54 == variableId) {
            setViewModel((PhoneInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object  object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only field id 0, the whole-object notification, marks the phone bit and returns true, so
        // a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PhoneInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 54 that setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under lock, so changes arriving mid-pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.dravibex.chungcu.account.login.PhoneInputViewModel viewModel = this.viewModel;
        ClickHandler viewModelOnClick = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means bit 2 or bit 3: a new view model or a full rebind. A phone or loading
            // change alone keeps the existing button listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        if (mViewModelOnClick == null) {
                            mViewModelOnClick = new ClickHandler();
                        }
                        // withViewModel returns the handler itself here because viewModel is
                        // non-null; with no view model, viewModelOnClick stays null and the
                        // button's listener is cleared below.
                        viewModelOnClick = mViewModelOnClick.withViewModel(viewModel);
                    }
            }
            // 0xd covers a phone change, a new view model or a full rebind. For example, a phone
            // change alone (0x1) runs this block, while 0x1 & 0xc and 0x1 & 0xe are both zero, so
            // the other two blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves the phone listener to the current view model's field, or drops it when
                    // there is none.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnLogin.setOnClickListener(viewModelOnClick);
        }
        // Only a full rebind attaches the rlLogin listener and the text watcher, so setViewModel
        // alone (0x4) does not re-attach them; both read this.viewModel when they fire, so they
        // still reach a newer view model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlLogin.setOnClickListener(mCallback1);
            // The three null arguments mean no before, during or after text callbacks; only the
            // inverse listener is told about edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edInputTextWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when there is no view model or no phone field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView5.setVisible(viewModelLoadingGet);
        }
        // Flushes the included loading binding after its visibility is set.
        executeBindingsOn(mboundView5);
    }

    /**
     * Click listener that forwards to a PhoneInputViewModel; the binding keeps one instance and
     * retargets it whenever the view model changes.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private PhoneInputViewModel value;
        public ClickHandler withViewModel(PhoneInputViewModel value) {
            this.value = value;
            // Returns null for a null view model, so no listener is installed for it.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onNext(arg0);
        }
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        com.dravibex.chungcu.account.login.PhoneInputViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClearClicked(callbackArg_0);
        }
    }
    /**
     * Inverse half of the two-way phone binding; as an instance field it is initialized before the
     * constructor body schedules the first pass.
     */
    private androidx.databinding.InverseBindingListener edInputTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edInput);
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // Reads the outer binding's current view model at change time, so it follows later
            // setViewModel calls; with no view model or no phone field, the edit is dropped.
            com.dravibex.chungcu.account.login.PhoneInputViewModel viewModel = LoginBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.phone
                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
