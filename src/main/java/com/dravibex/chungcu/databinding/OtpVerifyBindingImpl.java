/*
 * Binds an OTP entry screen to an OtpViewModel. The checkbox is bound two-way to trustDevice and
 * the input to otp, each of the first six otp characters is shown in its own text view, and the
 * included loading layout follows isLoading. loginButton clicks call submitOtp with selectedId.
 * trustDevice, otp and isLoading are registered in observable slots 0–2, and their change
 * callbacks set dirty bits. executeBindings copies and clears those bits under the lock and
 * updates only the views whose inputs changed. The included loading binding is invalidated,
 * checked for pending work and executed together with this one.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.OtpViewModel;
import com.dravibex.chungcu.listeners.PositionClickListener;

public class OtpVerifyBindingImpl extends AbstractLoginBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root FrameLayout.
     */
    private final FrameLayout mboundView0;
    /**
     * Binding of the included layout_loading, held in slot 11.
     */
    private final VisibilityBaseBinding mboundView01;
    private final FrameLayout mboundView1;
    /**
     * Click callback for loginButton, created once; it reads the model and the selected id only when
     * clicked.
     */
    private final View.OnClickListener mCallback1;
    // writes the checkbox state back into viewModel.trustDevice
    private InverseBindingListener rememberandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checkbox state changes; with no model or no trustDevice field, the new
            // state is dropped.
            boolean callbackArg_0 = OtpVerifyBindingImpl.this.rememberCheck.isChecked();
            OtpViewModel viewModel = OtpVerifyBindingImpl.this.model;
            if (viewModel != null) {
                ObservableBoolean viewModelTrustDevice = viewModel.trustDevice;
                if (viewModelTrustDevice != null) {
                    viewModelTrustDevice.set(callbackArg_0);
                }
            }
        }
    };
    // writes the typed text back into viewModel.otp
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of passwordInput and copies the full current text, so otp
            // follows the input.
            String otpGet = TextViewBindingAdapter.getTextString(OtpVerifyBindingImpl.this.passwordInput);
            OtpViewModel viewModel = OtpVerifyBindingImpl.this.model;
            if (viewModel != null) {
                ObservableField<String> viewModelOtp = viewModel.otp;
                if (viewModelOtp != null) {
                    viewModelOtp.set(otpGet);
                }
            }
        }
    };

    public OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots, 0–16: tagged views, the include at 11, and the five views that have ids at
        // 12–16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for trustDevice, 1 for otp and 2 for isLoading, matching
        // onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[10]
                , (Button) bindings[15]
                , (CheckBox) bindings[9]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[14]
                , (FrameLayout) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
        );
        // Views located by layout tag have their tags cleared once they are found.
        this.loginButton.setTag(null);
        this.rememberCheck.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (VisibilityBaseBinding) bindings[11];
        // Makes this binding the container of the included one, so rebind requests from it go
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.errorView.setTag(null);
        this.hintView.setTag(null);
        this.captionView.setTag(null);
        this.linkView.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll runs; the first pass, with bit 0x20, attaches it to
        // loginButton.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        // Sized to all 17 slots; index 0 records that the root contains one include,
        // layout_loading, stored in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[]{"layout_loading"}
                , new int[]{11}
                , new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOtpDes, 12);
        sViewsWithIds.put(R.id.layoutODP, 13);
        sViewsWithIds.put(R.id.layoutButton, 14);
        sViewsWithIds.put(R.id.btnOtherSecure, 15);
        sViewsWithIds.put(R.id.tvSMSODP, 16);
    }

    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // selectedId and model are read at click time, so later setters take effect without a
        // rebind. A null model makes the click do nothing. sourceId is not checked because this is
        // the only callback.
        Integer selectedId = this.selectedId;
        OtpViewModel viewModel = model;
        if (viewModel != null) {
            viewModel.submitOtp(selectedId);
        }
    }

    @Override
    public void setModel(OtpViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x34. A new model therefore makes the next pass
            // re-read trustDevice, otp and isLoading and move each registration to the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setSelectedId(Integer SelectedId) {
        this.selectedId = SelectedId;
        synchronized (this) {
            // No mask in executeBindings includes 0x8, so this changes no view; the new id matters
            // only to the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20, which every mask includes, so the next pass redoes
            // all views and reattaches the listeners.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its views are redone in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout alone also counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 44 is the model id and 66 the selected id; a value of the wrong type throws
        // ClassCastException at the cast.
        if (44 == variableId) {
            setModel((OtpViewModel) variable);
        } else if (66 == variableId) {
            setSelectedId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTrustDevice((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelOtp((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelIsLoading((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelTrustDevice(ObservableBoolean ModelTrustDevice, int fieldId) {
        // set() on these observables reports field id 0, meaning the whole value changed.
        // Returning true makes the library schedule a pass; the otp and isLoading handlers below
        // follow the same scheme with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelOtp(ObservableField<String> ModelOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsLoading(ObservableBoolean ModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedId = this.selectedId;
        OtpViewModel viewModel = model;
        // Defaults used when the model or a field is null: the checkbox is unchecked, loading is
        // off, there is no otp, and all six digit views are empty.
        boolean viewModelTrustDeviceGet = false;
        boolean viewModelIsLoading = false;
        String viewModelOtpGet = null;
        boolean viewModelOtpLengthGte1 = false;
        boolean viewModelOtpLengthGte2 = false;
        boolean viewModelOtpLengthGte3 = false;
        boolean viewModelOtpLengthGte4 = false;
        boolean viewModelOtpLengthGte5 = false;
        boolean viewModelOtpLengthGte6 = false;
        String viewModelOtpStringValueOfViewModelOtpCharAt0 = null;
        String viewModelOtpStringValueOfViewModelOtpCharAt1 = null;
        String viewModelOtpStringValueOfViewModelOtpCharAt2 = null;
        String viewModelOtpStringValueOfViewModelOtpCharAt3 = null;
        String viewModelOtpStringValueOfViewModelOtpCharAt4 = null;
        String viewModelOtpStringValueOfViewModelOtpCharAt5 = null;
        String viewModelOtpLengthGte1ViewModelOtpStringValueOfViewModelOtpCharAt0 = null;
        String viewModelOtpLengthGte2ViewModelOtpStringValueOfViewModelOtpCharAt1 = null;
        String viewModelOtpLengthGte3ViewModelOtpStringValueOfViewModelOtpCharAt2 = null;
        String viewModelOtpLengthGte4ViewModelOtpStringValueOfViewModelOtpCharAt3 = null;
        String viewModelOtpLengthGte5ViewModelOtpStringValueOfViewModelOtpCharAt4 = null;
        String viewModelOtpLengthGte6ViewModelOtpStringValueOfViewModelOtpCharAt5 = null;

        // 0x37 covers every source bit except 0x8, so a pass triggered only by setSelectedId skips
        // this whole block.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelTrustDevice = null;
                if (viewModel != null) {
                    viewModelTrustDevice = viewModel.trustDevice;
                }
                // Points slot 0 at the current field and drops the old model's field; null only
                // unregisters.
                updateRegistration(0, viewModelTrustDevice);
                if (viewModelTrustDevice != null) {
                    viewModelTrustDeviceGet = viewModelTrustDevice.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> viewModelOtp = null;
                if (viewModel != null) {
                    viewModelOtp = viewModel.otp;
                }
                updateRegistration(1, viewModelOtp);
                if (viewModelOtp != null) {
                    viewModelOtpGet = viewModelOtp.get();
                }

                // A null otp counts as length 0. For example, "123" gives length 3, so only Gte1,
                // Gte2 and Gte3 are true.
                int viewModelOtpLength = viewModelOtpGet != null ? viewModelOtpGet.length() : 0;
                viewModelOtpLengthGte1 = viewModelOtpLength >= 1;
                viewModelOtpLengthGte6 = viewModelOtpLength >= 6;
                viewModelOtpLengthGte4 = viewModelOtpLength >= 4;
                viewModelOtpLengthGte5 = viewModelOtpLength >= 5;
                viewModelOtpLengthGte2 = viewModelOtpLength >= 2;
                viewModelOtpLengthGte3 = viewModelOtpLength >= 3;
                // one bit per digit position records whether that character is present
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOtpLengthGte1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOtpLengthGte6) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOtpLengthGte4) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOtpLengthGte5) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOtpLengthGte2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOtpLengthGte3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelIsLoading_1 = null;
                if (viewModel != null) {
                    viewModelIsLoading_1 = viewModel.isLoading;
                }
                updateRegistration(2, viewModelIsLoading_1);
                if (viewModelIsLoading_1 != null) {
                    viewModelIsLoading = viewModelIsLoading_1.get();
                }
            }
        }
        // In a pass, this bit is set only when otp has at least six characters, so charAt(5) is in
        // range; the same holds below for positions 3, 0, 2, 4 and 1 with their own bits.
        if ((dirtyFlags & 0x20000L) != 0) {
            viewModelOtpStringValueOfViewModelOtpCharAt5 = String.valueOf(viewModelOtpGet != null ? viewModelOtpGet.charAt(5) : '\0');
        }
        if ((dirtyFlags & 0x200L) != 0) {
            viewModelOtpStringValueOfViewModelOtpCharAt3 = String.valueOf(viewModelOtpGet != null ? viewModelOtpGet.charAt(3) : '\0');
        }
        if ((dirtyFlags & 0x80L) != 0) {
            viewModelOtpStringValueOfViewModelOtpCharAt0 = String.valueOf(viewModelOtpGet != null ? viewModelOtpGet.charAt(0) : '\0');
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            viewModelOtpStringValueOfViewModelOtpCharAt2 = String.valueOf(viewModelOtpGet != null ? viewModelOtpGet.charAt(2) : '\0');
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            viewModelOtpStringValueOfViewModelOtpCharAt4 = String.valueOf(viewModelOtpGet != null ? viewModelOtpGet.charAt(4) : '\0');
        }
        if ((dirtyFlags & 0x800L) != 0) {
            viewModelOtpStringValueOfViewModelOtpCharAt1 = String.valueOf(viewModelOtpGet != null ? viewModelOtpGet.charAt(1) : '\0');
        }
        // For example, otp "12" sets only bits 0x80 and 0x800, so titleView shows "1",
        // subtitleView shows "2" and the other four views show ""; characters past the sixth are
        // never displayed.
        if ((dirtyFlags & 0x32L) != 0) {
            viewModelOtpLengthGte1ViewModelOtpStringValueOfViewModelOtpCharAt0 = viewModelOtpLengthGte1 ? viewModelOtpStringValueOfViewModelOtpCharAt0 : "";
            viewModelOtpLengthGte4ViewModelOtpStringValueOfViewModelOtpCharAt3 = viewModelOtpLengthGte4 ? viewModelOtpStringValueOfViewModelOtpCharAt3 : "";
            viewModelOtpLengthGte2ViewModelOtpStringValueOfViewModelOtpCharAt1 = viewModelOtpLengthGte2 ? viewModelOtpStringValueOfViewModelOtpCharAt1 : "";
            viewModelOtpLengthGte5ViewModelOtpStringValueOfViewModelOtpCharAt4 = viewModelOtpLengthGte5 ? viewModelOtpStringValueOfViewModelOtpCharAt4 : "";
            viewModelOtpLengthGte3ViewModelOtpStringValueOfViewModelOtpCharAt2 = viewModelOtpLengthGte3 ? viewModelOtpStringValueOfViewModelOtpCharAt2 : "";
            viewModelOtpLengthGte6ViewModelOtpStringValueOfViewModelOtpCharAt5 = viewModelOtpLengthGte6 ? viewModelOtpStringValueOfViewModelOtpCharAt5 : "";
        }
        // Runs on the first pass only; the listeners stay attached after that.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
            // No user listener is passed; the inverse listener pushes each checked change into
            // trustDevice.
            CompoundButtonBindingAdapter.setListeners(this.rememberCheck, (CompoundButton.OnCheckedChangeListener) null, rememberandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The library adapter skips the call when the state already matches, so a state the
            // inverse listener has just stored does not loop back.
            CompoundButtonBindingAdapter.setChecked(this.rememberCheck, viewModelTrustDeviceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The library adapter leaves the text unchanged when it already equals the value, so
            // echoing typed input back does not reset the field.
            TextViewBindingAdapter.setText(this.passwordInput, viewModelOtpGet);
            TextViewBindingAdapter.setText(this.titleView, viewModelOtpLengthGte1ViewModelOtpStringValueOfViewModelOtpCharAt0);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelOtpLengthGte2ViewModelOtpStringValueOfViewModelOtpCharAt1);
            TextViewBindingAdapter.setText(this.errorView, viewModelOtpLengthGte3ViewModelOtpStringValueOfViewModelOtpCharAt2);
            TextViewBindingAdapter.setText(this.hintView, viewModelOtpLengthGte4ViewModelOtpStringValueOfViewModelOtpCharAt3);
            TextViewBindingAdapter.setText(this.captionView, viewModelOtpLengthGte5ViewModelOtpStringValueOfViewModelOtpCharAt4);
            TextViewBindingAdapter.setText(this.linkView, viewModelOtpLengthGte6ViewModelOtpStringValueOfViewModelOtpCharAt5);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the loading state to the included layout.
            this.mboundView01.setVisible(viewModelIsLoading);
        }
        // Runs the included binding's pending work now, after its variable was updated in this
        // pass.
        executeBindingsOn(mboundView01);
    }

    // 0x1 trustDevice, 0x2 otp, 0x4 isLoading, 0x8 selectedId, 0x10 model, 0x20 first bind;
    // higher bits record which otp characters are present
    private long mDirtyFlags = 0xffffffffffffffffL;
}
