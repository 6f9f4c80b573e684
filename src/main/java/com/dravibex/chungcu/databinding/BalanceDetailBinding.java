/*
 * Binds an input screen's layout to two variables: a BaseSecurityInputFragment, whose six
 * observable fields and three click actions drive the views, and a PaymentViewModel, which is
 * passed whole to an included progress binding. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose masks intersect them. Text typed into edtInput flows
 * back into the fragment's otpInput through an inverse listener, and the change to that observable
 * then rebinds edtInput and tvFirst. The included loading and progress bindings are invalidated,
 * checked and executed together with this one.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.base.payment.BaseSecurityInputFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public class BalanceDetailBinding extends EditInputBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * mapBindings fills seventeen slots: 0 to 10 hold tagged views, 11 and 12 hold included
     * bindings, and 13 to 16 hold views found by id through VIEW_IDS.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray VIEW_IDS;

    static {
        // The layout_progress_bar_horizontal include sits inside the view in slot 1
        // (progressLayout) and lands in slot 11, while layout_loading sits directly under the root
        // in slot 0 and lands in slot 12.
        INCLUDES.setIncludes(1, new String[]{"layout_progress_bar_horizontal"}, new int[]{11},
                new int[]{R.layout.layout_progress_bar_horizontal});
        INCLUDES.setIncludes(0, new String[]{"layout_loading"}, new int[]{12}, new int[]{R.layout.layout_loading});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout, 13);
        VIEW_IDS.put(R.id.imgAdd, 14);
        VIEW_IDS.put(R.id.expandableLayout, 15);
        VIEW_IDS.put(R.id.layoutButton, 16);
    }

    /**
     * Bits 0x1 to 0x20 are local fields 0 to 5 (loading, otpMessage, otpError, balance, otpInput
     * and pinHint, in the order they are registered in executeBindings), 0x40 is the viewModel,
     * 0x80 the contentModel and 0x100 a full rebind, while 0x200 to 0x1000 are only set inside
     * executeBindings. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout rootLayout;
    private final LinearLayout progressLayout;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Writes edits from edtInput back into viewModel.otpInput, and drops the typed text when the
     * fragment or its otpInput is null. When the value differs, the set notifies local field 4, so
     * the next rebind pushes the same string back into edtInput, where
     * TextViewBindingAdapter.setText leaves unchanged text alone and the loop ends.
     */
    private InverseBindingListener edtInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = TextViewBindingAdapter.getTextString(edtInput);
            BaseSecurityInputFragment viewModel_otpInput = viewModel;
            boolean notNull_otpInput = (viewModel_otpInput != null) ? true : false;
            if (notNull_otpInput) {
                ObservableField<String> otpInput = viewModel_otpInput.otpInput;
                boolean notNull_otpInput1 = (otpInput != null) ? true : false;
                if (notNull_otpInput1) {
                    otpInput.set(inputValue);
                }
            }
        }
    };
    /**
     * This listener and primaryListener are created on the first rebind with a non-null viewModel
     * and reused afterwards; later rebinds only swap the fragment they forward to.
     */
    private SecondaryClickListener secondaryListener;
    @androidx.annotation.NonNull
    private final com.dravibex.chungcu.databinding.VisibilityBaseBinding layoutLoading;
    @androidx.annotation.NonNull
    private final com.dravibex.chungcu.databinding.AbstractProgressInfoBinding progressInfo;
    private PrimaryClickListener primaryListener;

    public BalanceDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
    private BalanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable fields are declared to the base class, and the views it exposes are
        // taken from their mapped slots.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.dravibex.chungcu.utils.customview.ExpandableLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Views located by tag have their binding tags cleared once mapped, while the views from
        // slots 13 to 16 were located by id and are left untouched.
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.frameRoot.setTag(null);
        this.edtInput.setTag(null);
        this.layoutThird.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLoading = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[12];
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.layoutLoading);
        this.progressLayout = (android.widget.LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.progressInfo = (com.dravibex.chungcu.databinding.AbstractProgressInfoBinding) bindings[11];
        setContainedBinding(this.progressInfo);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        this.tvFourth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new PositionClickListener(this, 2);
        // The ids 2 and 1 given to the two PositionClickListener instances match the cases in
        // onPositionClick: 2 resends the code and 1 focuses the input.
        mCallback51 = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first, and the included bindings are asked
        // only when this one has nothing pending.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (progressInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x100 alone suffices because every mask guarding a view
            // update includes it, so each view is rebound.
            mDirtyFlags = 0x100L;
        }
        progressInfo.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }
    /**
     * Ids 59 and 90 are the same ids the setters report through notifyPropertyChanged, and any
     * other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setViewModel((BaseSecurityInputFragment) variable);
        }
        else if (90 == variableId) {
            setContentModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable BaseSecurityInputFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // 0x40 is part of every mask that reads from the viewModel, so replacing it
                // re-reads all six observables and rebuilds both click listeners on the next pass.
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setContentModel(@androidx.annotation.Nullable PaymentViewModel ContentModel) {
        this.contentModel = ContentModel;
        synchronized(this) {
                // 0x80 appears only in the 0x180 mask, so a new contentModel touches nothing but
                // progressInfo.
                mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the first argument of each updateRegistration call in
        // executeBindings, so case 1 is otpMessage, case 4 is otpInput and case 5 is pinHint
        // whatever the handler names say; a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalance(androidx.databinding.ObservableField<java.lang.String> Balance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrency(androidx.databinding.ObservableField<java.lang.String> Currency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(androidx.databinding.ObservableField<java.lang.String> Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int callbackId, android.view.View callbackArg_0) {
        // With a null fragment both position clicks do nothing.
        switch(callbackId) {
            case 1: {
                BaseSecurityInputFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.focusInput();
                }
                break;
            }
            case 2: {
                BaseSecurityInputFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resendOtp();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step, so changes arriving during the
        // rebind set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseSecurityInputFragment viewModel = this.viewModel;
        PaymentViewModel contentModel = this.contentModel;
        boolean viewModelLoadingGet;
        PrimaryClickListener viewModelOnClearClick;
        SecondaryClickListener viewModelOnConfirmClick;
        String viewModelOtpMessageGet;
        int viewModelOtpErrorVisibility;
        String viewModelOtpInputGet;
        boolean otpInputNotEmpty;
        String viewModelPinHintGet;
        String balanceText;

        // 0x17f is every bit except the contentModel's 0x80, so a pass triggered only by a new
        // contentModel skips all fragment reads.
        if ((dirtyFlags & 0x17fL) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // updateRegistration ties local field 0 to the current loading observable and
                // replaces any earlier one, so a null observable leaves field 0 unobserved.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // Listeners are built only for a non-null fragment; otherwise both click targets get
            // null.
            if ((dirtyFlags & 0x140L) != 0L && viewModel != null) {
                PrimaryClickListener primary;
                if (primaryListener == null) {
                    primary = new PrimaryClickListener();
                    primaryListener = primary;
                } else {
                    primary = primaryListener;
                }
                viewModelOnClearClick = primary.setPresenter(viewModel);
                SecondaryClickListener secondary;
                if (secondaryListener == null) {
                    secondary = new SecondaryClickListener();
                    secondaryListener = secondary;
                } else {
                    secondary = secondaryListener;
                }
                viewModelOnConfirmClick = secondary.setPresenter(viewModel);
            } else {
                viewModelOnClearClick = null;
                viewModelOnConfirmClick = null;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                ObservableField<String> viewModelOtpMessage;
                if (viewModel != null) {
                    viewModelOtpMessage = viewModel.otpMessage;
                } else {
                    viewModelOtpMessage = null;
                }
                updateRegistration(1, viewModelOtpMessage);
                if (viewModelOtpMessage != null) {
                    viewModelOtpMessageGet = viewModelOtpMessage.get();
                } else {
                    viewModelOtpMessageGet = null;
                }
            } else {
                viewModelOtpMessageGet = null;
            }
            long otpErrorFlags = dirtyFlags & 0x144L;
            // For example, otpError true yields View.VISIBLE for btnFirst, and false yields
            // View.GONE, which hides it and frees its space.
            if (otpErrorFlags != 0L) {
                ObservableBoolean viewModelOtpError;
                if (viewModel != null) {
                    viewModelOtpError = viewModel.otpError;
                } else {
                    viewModelOtpError = null;
                }
                updateRegistration(2, viewModelOtpError);
                boolean viewModelOtpErrorGet;
                if (viewModelOtpError != null) {
                    viewModelOtpErrorGet = viewModelOtpError.get();
                } else {
                    viewModelOtpErrorGet = false;
                }
                if (otpErrorFlags != 0L) {
                    dirtyFlags |= viewModelOtpErrorGet ? 0x400L : 0x200L;
                }
                if (!viewModelOtpErrorGet) {
                    viewModelOtpErrorVisibility = View.GONE;
                } else {
                    viewModelOtpErrorVisibility = View.VISIBLE;
                }
            } else {
                // This 0 is never applied, because btnFirst's visibility is set only under the
                // same 0x144 mask.
                viewModelOtpErrorVisibility = 0;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                ObservableField<String> viewModelBalance;
                if (viewModel != null) {
                    viewModelBalance = viewModel.balance;
                } else {
                    viewModelBalance = null;
                }
                updateRegistration(3, viewModelBalance);
                String viewModelBalanceGet = viewModelBalance != null ? viewModelBalance.get() : null;
                // The so_du string resource is prefixed directly to the balance text.
                balanceText = tvThird.getResources().getString(R.string.so_du) + viewModelBalanceGet;
            } else {
                balanceText = null;
            }
            long otpInputFlags = dirtyFlags & 0x150L;
            if (otpInputFlags != 0L) {
                ObservableField<String> viewModelOtpInput;
                if (viewModel != null) {
                    viewModelOtpInput = viewModel.otpInput;
                } else {
                    viewModelOtpInput = null;
                }
                updateRegistration(4, viewModelOtpInput);
                if (viewModelOtpInput != null) {
                    viewModelOtpInputGet = viewModelOtpInput.get();
                } else {
                    viewModelOtpInputGet = null;
                }
                // A null input counts as length 0, so the text is non-empty from one character up,
                // and the outcome is recorded as 0x1000 (non-empty) or 0x800 (empty).
                otpInputNotEmpty = (viewModelOtpInputGet != null ? viewModelOtpInputGet.length() : 0) >= 1;
                if (otpInputFlags != 0L) {
                    if (otpInputNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelOtpInputGet = null;
                otpInputNotEmpty = false;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                ObservableField<String> viewModelPinHint;
                if (viewModel != null) {
                    viewModelPinHint = viewModel.pinHint;
                } else {
                    viewModelPinHint = null;
                }
                updateRegistration(5, viewModelPinHint);
                if (viewModelPinHint != null) {
                    viewModelPinHintGet = viewModelPinHint.get();
                } else {
                    viewModelPinHintGet = null;
                }
            } else {
                viewModelPinHintGet = null;
            }
        } else {
            viewModelPinHintGet = null;
            viewModelLoadingGet = false;
            viewModelOnClearClick = null;
            viewModelOnConfirmClick = null;
            balanceText = null;
            viewModelOtpInputGet = null;
            viewModelOtpErrorVisibility = 0;
            viewModelOtpMessageGet = null;
            otpInputNotEmpty = false;
        }
        long contentModelFlags = dirtyFlags & 0x180L;
        // an empty input is shown as an empty string
        String valueOfOtpInput = (dirtyFlags & 0x1000L) != 0L ? String.valueOf(viewModelOtpInputGet) : null;
        // For example, otpInput "12" sets 0x1000 and tvFirst shows "12", while a pass that does
        // not touch otpInput leaves both edtInput and tvFirst alone.
        long otpInputDirty = dirtyFlags & 0x150L;
        if (otpInputDirty != 0L) {
            if (!otpInputNotEmpty) {
                valueOfOtpInput = "";
            }
        } else {
            valueOfOtpInput = null;
        }
        // 0x100 comes only from invalidateAll, so the fixed click callbacks and the inverse text
        // watcher are attached on full rebinds, not on every field change.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.btnFirst.setOnClickListener(mCallback50);
            TextViewBindingAdapter.setTextWatcher(this.edtInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtInputandroidTextAttrChanged);
            this.layoutThird.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            this.btnFirst.setVisibility(viewModelOtpErrorVisibility);
        }
        // Clicks on frameRoot call onClearClick and clicks on btnSecond call onConfirmClick on the
        // fragment current at this pass.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.btnSecond.setOnClickListener(viewModelOnConfirmClick);
            this.frameRoot.setOnClickListener(viewModelOnClearClick);
        }
        if (otpInputDirty != 0L) {
            // edtInput receives the raw value, which may be null, while tvFirst receives the
            // null-free copy computed above.
            TextViewBindingAdapter.setText(this.edtInput, viewModelOtpInputGet);
            TextViewBindingAdapter.setText(this.tvFirst, valueOfOtpInput);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            this.layoutLoading.setVisible(viewModelLoadingGet);
        }
        if (contentModelFlags != 0L) {
            this.progressInfo.setItem(contentModel);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSecond, viewModelOtpMessageGet);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.tvThird, balanceText);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFourth, viewModelPinHintGet);
        }
        // Included bindings run after this binding's setters, so values handed to them, such as
        // the progressInfo item, are bound in the same pass.
        executeBindingsOn(progressInfo);
        executeBindingsOn(layoutLoading);
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements View.OnClickListener  {
        private BaseSecurityInputFragment value;
        /**
         * Returning null for a null fragment lets the caller set no listener at all, rather than
         * one whose onClick would dereference null.
         */
        public PrimaryClickListener setPresenter(BaseSecurityInputFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0);
        }
    }
    public static class SecondaryClickListener implements View.OnClickListener  {
        private BaseSecurityInputFragment value;
        /**
         * Same shape as PrimaryClickListener, but forwards clicks to onConfirmClick.
         */
        public SecondaryClickListener setPresenter(BaseSecurityInputFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
}
