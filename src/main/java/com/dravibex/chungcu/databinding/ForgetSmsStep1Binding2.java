/*
 * Binds a PhonePresenter to a phone-entry screen. Its phone field drives the input text and
 * whether the title text shows, its isLoading flag drives an included loading layout, and the
 * button calls submitPhone. Observable callbacks and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values to the views. Edits in the input flow back into phone through an inverse listener. The
 * constructor maps the views first and ends with invalidateAll, so the first pass writes every
 * binding.
 */
package com.dravibex.chungcu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.PhonePresenter;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public class ForgetSmsStep1Binding2 extends ForgetSmsStep1Binding  {

    /**
     * Slot layout for mapBindings: six slots, with the root at slot 0 including layout_loading
     * into slot 5. With no id table, every other slot comes from a tagged view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout loadingContainer;
    private final VisibilityBaseBinding loadingLayout;
    private final LinearLayout mboundView1;
    private final Button mboundView4;
    private ForgetSmsStep1ClickListener clickListener;
    private InverseBindingListener phoneInverseListener;
    /**
     * Dirty bits: 0x1 means isLoading changed, 0x2 phone changed, 0x4 view model replaced and 0x8
     * full refresh. 0x10 and 0x20 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{5}, new int[]{R.layout.layout_loading});
        sViewsWithIds = null;
    }

    public ForgetSmsStep1Binding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ForgetSmsStep1Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, matching onFieldChange: slot 0 holds viewModel.isLoading
        // and slot 1 holds viewModel.phone. Binding slot 3 becomes titleText and slot 2 becomes
        // phoneInput.
        super(bindingComponent, root, 2, (TextView) bindings[3], (EditTextFocus) bindings[2]);
        // Writes the user's edits back into viewModel.phone. If the view model or its phone field
        // is null, the edit is dropped and only the view holds it.
        this.phoneInverseListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
                PhonePresenter viewModel = ForgetSmsStep1Binding2.this.viewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> viewModelPhone = viewModel.phone;
                    boolean viewModelPhoneJavaLangObjectNull = viewModelPhone != null;
                    if (viewModelPhoneJavaLangObjectNull) {
                        viewModelPhone.set(callbackArg_0);
                    }
                }
            }
        };
        // All bits are set while construction runs, so the binding counts as pending.
        // invalidateAll at the end narrows this to the full-refresh bit.
        this.mDirtyFlags = -1L;
        // mapBindings has already used these tags to find the views, so they are cleared.
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[5];
        // Makes the included loading binding a child of this one; its own bindings are run by
        // executeBindingsOn at the end of each pass.
        setContainedBinding(loadingLayout);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included loading layout still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of every mask tested in executeBindings, so the next pass re-reads
                // both observables, rebuilds the click listener and reattaches the text watcher.
                mDirtyFlags = 8;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an observable reports from set. Any other
            // property id returns false and schedules nothing.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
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

    @Override
    public void setViewModel(PhonePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in the 0xd, 0xe and 0xc masks, so replacing the view model re-reads both
            // fields and rebinds the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (32 == variableId) {
            setViewModel((PhonePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneGet = null;
        boolean viewModelPhoneEmptyViewModelPhoneGe = false;
        int viewModelPhoneEmptyViewModelPhoneGeVisible = 0;
        boolean viewModelIsLoadingGet = false;
        ForgetSmsStep1ClickListener viewModelSubmitPhone = null;
        PhonePresenter viewModel = this.viewModel;

        // Example: a phone edit sets only 0x2. 0x2 & 0xd is 0, so loading is untouched; 0x2 & 0xe
        // is non-zero, so phone is re-read; 0x2 & 0xc is 0, so the button keeps its listener.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Points slot 0 at the current isLoading and drops the listener on a previous view
                // model's field; a null value just clears the slot.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
            boolean viewModelPhoneJavaLangObjectNull2 = (dirtyFlags & 0xeL) != 0;
            if (viewModelPhoneJavaLangObjectNull2) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }

                viewModelPhoneEmptyViewModelPhoneGe = TextUtils.isEmpty(viewModelPhoneGet);
                if(viewModelPhoneJavaLangObjectNull2) {
                    if(viewModelPhoneEmptyViewModelPhoneGe) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null or empty phone hides the title but keeps its space: "" gives INVISIBLE
                // and "123" gives VISIBLE.
                viewModelPhoneEmptyViewModelPhoneGeVisible = viewModelPhoneEmptyViewModelPhoneGe? View.INVISIBLE:View.VISIBLE;
            }
            // One listener object is reused across passes. When the view model is null the local
            // stays null, so the button's click listener is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                if(clickListener == null) {
                    clickListener = new ForgetSmsStep1ClickListener();
                }
                viewModelSubmitPhone = clickListener.bindViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.titleText.setVisibility(viewModelPhoneEmptyViewModelPhoneGeVisible);
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so an edit echoed back through phone does not reset the cursor or loop through the
            // inverse listener.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        // The watcher that fires phoneInverseListener is installed only on a full refresh, not on
        // every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , phoneInverseListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingLayout.setVisible(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setOnClickListener(viewModelSubmitPhone);
        }
        // Runs the included loading layout's own pending bindings after this binding's.
        executeBindingsOn(loadingLayout);
    }
    /**
     * Reusable click target: bindViewModel returns itself, or null for a null presenter so the
     * button ends up with no listener. onClick forwards the clicked view to submitPhone.
     */
    public static class ForgetSmsStep1ClickListener implements android.view.View.OnClickListener{
        private PhonePresenter mViewModel;

        public ForgetSmsStep1ClickListener bindViewModel(PhonePresenter value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
                this.mViewModel.submitPhone(arg0);
        }
    }
}
