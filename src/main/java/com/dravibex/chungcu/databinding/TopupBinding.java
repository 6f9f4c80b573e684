/*
 * Keeps the top-up form's views and a TopupNotifyViewModel in step in both directions. The model's
 * seven string fields and its loading flag are registered in slots 0 to 7. A change in any of them
 * sets a dirty bit through onFieldChange, and executeBindings later reads and writes only the
 * parts whose masks match. Seven inverse listeners copy edited text back into model fields as the
 * user types. Four click listeners forward taps to model methods, and the included loading
 * layout's visibility follows isLoading. The constructor queues a full rebind, and setTopUpModel
 * queues a model-wide refresh on top of it.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.topup.province.TopupNotifyViewModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

/**
 * Binds a TopupNotifyViewModel to the top-up layout. mDirtyFlags bits: 0x1 paymentMethod, 0x2
 * bankAccount, 0x4 transId, 0x8 accountHolder, 0x10 bankBranch, 0x20 location, 0x40 transDate,
 * 0x80 isLoading, 0x100 new model, 0x200 full rebind. Bits 0x1 to 0x80 match local field ids 0 to
 * 7.
 */
@SuppressWarnings("unchecked")
public class TopupBinding extends TopUpBinding {

    /**
     * Fourteen binding slots: slot 12 is the included layout_loading placed inside slot 3, and
     * slot 13 is the scroll view looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.scrollView to slot 13, so mapBindings places that view at bindings[13], the entry
     * cast to ScrollView in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Taken from slot 3; it hosts the included layout_loading.
     */
    private final FrameLayout frameContainer;
    private final LinearLayout layoutRoot;
    /**
     * The included layout's binding from slot 12. Only setVisible, invalidateAll,
     * hasPendingBindings and executeBindingsOn are called on it.
     */
    private final VisibilityBaseBinding layoutLoading;
    /**
     * These four are created lazily in executeBindings and then reused for every later model. Each
     * keeps the last model passed to its setViewModel.
     */
    private TopupBinding.SubmitClickListener mSubmitListener;
    private TopupBinding.TypeClickListener mTypeListener;
    private TopupBinding.LocationClickListener mLocationListener;
    private TopupBinding.DateClickListener mDateListener;
    /**
     * Copies edtAmount's text into viewModel.bankBranch on every change. Nothing is written when
     * the model or that field is null. The six listeners below follow the same pattern for their
     * own view and field.
     */
    private androidx.databinding.InverseBindingListener mEdtAmountTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String firstInputValue = TextViewBindingAdapter.getTextString(TopupBinding.this.edtAmount);
            TopupNotifyViewModel viewModel = TopupBinding.this.topUpModel;
            // The variable is always 0 and serves only as the false branch of the second ternary,
            // so both conditions reduce to plain null checks.
            int viewModelJavaLangObjectN = 0;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> bankBranchField = viewModel.bankBranch;
                if ((bankBranchField != null ? 1 : viewModelJavaLangObjectN) != 0) {
                    bankBranchField.set(firstInputValue);
                }
            }
        }
    };
    /**
     * edtPhone text goes to transId, the same field that executeBindings writes back into edtPhone
     * under mask 772.
     */
    private androidx.databinding.InverseBindingListener mEdtPhoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String secondInputValue = TextViewBindingAdapter.getTextString(TopupBinding.this.edtPhone);
            TopupNotifyViewModel viewModel = TopupBinding.this.topUpModel;
            int viewModelJavaLangObjectN = 0;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> transIdField = viewModel.transId;
                if ((transIdField != null ? 1 : viewModelJavaLangObjectN) != 0) {
                    transIdField.set(secondInputValue);
                }
            }
        }
    };
    /**
     * edtPin text goes to bankAccount, which executeBindings writes back into edtPin under mask
     * 770.
     */
    private androidx.databinding.InverseBindingListener mEdtPinTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String thirdInputValue = TextViewBindingAdapter.getTextString(TopupBinding.this.edtPin);
            TopupNotifyViewModel viewModel = TopupBinding.this.topUpModel;
            int viewModelJavaLangObjectN = 0;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> bankAccountField = viewModel.bankAccount;
                if ((bankAccountField != null ? 1 : viewModelJavaLangObjectN) != 0) {
                    bankAccountField.set(thirdInputValue);
                }
            }
        }
    };
    /**
     * edtOtp text goes to accountHolder, which executeBindings writes back into edtOtp under mask
     * 776.
     */
    private androidx.databinding.InverseBindingListener mEdtOtpTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fourthInputValue = TextViewBindingAdapter.getTextString(TopupBinding.this.edtOtp);
            TopupNotifyViewModel viewModel = TopupBinding.this.topUpModel;
            int viewModelJavaLangObjectN = 0;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> accountHolderField = viewModel.accountHolder;
                if ((accountHolderField != null ? 1 : viewModelJavaLangObjectN) != 0) {
                    accountHolderField.set(fourthInputValue);
                }
            }
        }
    };
    /**
     * tvTitle text goes to transDate, which executeBindings shows in tvTitle under mask 832.
     * tvTitle also carries the date click listener.
     */
    private androidx.databinding.InverseBindingListener mTvTitleTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String fifthInputValue = TextViewBindingAdapter.getTextString(TopupBinding.this.tvTitle);
            TopupNotifyViewModel viewModel = TopupBinding.this.topUpModel;
            int viewModelJavaLangObjectN = 0;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> transDateField = viewModel.transDate;
                if ((transDateField != null ? 1 : viewModelJavaLangObjectN) != 0) {
                    transDateField.set(fifthInputValue);
                }
            }
        }
    };
    /**
     * tvNote text goes to paymentMethod, which executeBindings shows in tvNote under mask 769.
     * tvNote also carries the type click listener.
     */
    private androidx.databinding.InverseBindingListener mTvNoteTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String sixthInputValue = TextViewBindingAdapter.getTextString(TopupBinding.this.tvNote);
            TopupNotifyViewModel viewModel = TopupBinding.this.topUpModel;
            int viewModelJavaLangObjectN = 0;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> paymentMethodField = viewModel.paymentMethod;
                if ((paymentMethodField != null ? 1 : viewModelJavaLangObjectN) != 0) {
                    paymentMethodField.set(sixthInputValue);
                }
            }
        }
    };
    /**
     * tvFee text goes to location, which executeBindings shows in tvFee under mask 800. tvFee also
     * carries the location click listener.
     */
    private androidx.databinding.InverseBindingListener mTvFeeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String seventhInputValue = TextViewBindingAdapter.getTextString(TopupBinding.this.tvFee);
            TopupNotifyViewModel viewModel = TopupBinding.this.topUpModel;
            int viewModelJavaLangObjectN = 0;
            if ((viewModel != null ? 1 : 0) != 0) {
                ObservableField<String> locationField = viewModel.location;
                if ((locationField != null ? 1 : viewModelJavaLangObjectN) != 0) {
                    locationField.set(seventhInputValue);
                }
            }
        }
    };
    /**
     * All bits are set only until the constructor calls invalidateAll(), which replaces the value with 0x200
     * alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three arrays are parallel, with one entry each: include name, target slot 12, and
        // layout resource. The first argument, 3, is the slot of the parent view the include sits
        // in.
        sIncludes.setIncludes(3
                , new String[]{"layout_loading"}
                , new int[]{12}
                , new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 13);
    }

    /**
     * Public entry point. It fills a 14-slot array from root's view tree and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public TopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 must cover every slot index used below, 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, ids 0 to 7 as dispatched in onFieldChange(int, Object,
        // int).
        super(bindingComponent, root, 8
                , (Button) bindings[11]
                , (EditTextFocus) bindings[8]
                , (EditTextFocus) bindings[4]
                , (EditTextFocus) bindings[6]
                , (EditTextFocus) bindings[7]
                , (ScrollView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        // Each mapped view's tag is reset to null once it has been located and stored in its slot.
        this.btnConfirm.setTag(null);
        this.edtAmount.setTag(null);
        this.edtPhone.setTag(null);
        this.edtPin.setTag(null);
        this.edtOtp.setTag(null);
        // layoutRoot and frameContainer are kept here rather than passed to the superclass. The
        // loading include is a binding of its own, and only its visibility is driven from this
        // class.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        // Slot 12 holds a binding rather than a View, because sIncludes registered it as an
        // include.
        this.layoutLoading = (VisibilityBaseBinding) bindings[12];
        // Attaches the included binding to this one as its container before any rebind runs.
        setContainedBinding(this.layoutLoading);
        this.tvTitle.setTag(null);
        this.tvNote.setTag(null);
        this.tvFee.setTag(null);
        this.tvTotal.setTag(null);
        this.tvHint.setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Queues the first full rebind (0x200), which also attaches the text-change listeners.
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the view dirty. Any other property id returns false, so no rebind is
     * requested. The handlers below follow the same rule.
     */
    private boolean onChangeIsLoading(ObservableBoolean viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from onFieldChange case 0. Bit 0x1 is picked up by the 769 masks in executeBindings,
     * which re-read paymentMethod and update tvNote.
     */
    private boolean onChangePaymentMethod(ObservableField<String> paymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 1. Bit 0x2 matches mask 770, which refreshes edtPin.
     */
    private boolean onChangeBankAccount(ObservableField<String> bankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 2. Bit 0x4 matches mask 772, which refreshes edtPhone.
     */
    private boolean onChangeTransId(ObservableField<String> transId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 3. Bit 0x8 matches mask 776, which refreshes edtOtp.
     */
    private boolean onChangeAccountHolder(ObservableField<String> accountHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 4. Bit 0x10 matches mask 784, which refreshes edtAmount.
     */
    private boolean onChangeBankBranch(ObservableField<String> bankBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 5. Bit 0x20 matches mask 800, which refreshes tvFee.
     */
    private boolean onChangeLocation(ObservableField<String> location, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 6. Bit 0x40 matches mask 832, which refreshes tvTitle.
     */
    private boolean onChangeTransDate(ObservableField<String> transDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTopUpModel(TopupNotifyViewModel topUpModel) {
        // The model is stored before the flag is raised, so the rebind reads the new model. Bit
        // 0x100 refreshes every model-derived value and listener.
        this.topUpModel = topUpModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100;
        }
        // 20 is the property id reported to observers of this binding.
        notifyPropertyChanged(20);
        // The rebind is scheduled, not run here. Because bits accumulate with |=, several changes
        // before it runs are handled in a single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for variable id 20. Any other id leaves the binding untouched and
        // reports false, so the caller can tell the variable does not belong here.
        boolean variableSet = true;
        if (20 == variableId) {
            setTopUpModel((TopupNotifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration, so each
     * case must match those slots, 0 to 7. A true result tells the base class to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaymentMethod((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeBankAccount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTransId((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAccountHolder((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeBankBranch((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeLocation((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTransDate((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
        }
        // An unknown slot changes nothing and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. Changes arriving during the rebind set
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These locals keep their defaults whenever their mask bits are clear. That is harmless,
        // because each value below is written to a view only under the same mask it was read
        // under.
        String viewModelPaymentMethod = null;
        boolean viewModelIsLoadingA = false;
        String viewModelBankAccount = null;
        String viewModelTransId = null;
        String viewModelAccountHolder = null;
        String viewModelBankBranch = null;
        String viewModelLocation = null;
        String viewModelTransDate = null;
        TopupBinding.SubmitClickListener submitListener = null;
        TopupBinding.TypeClickListener typeListener = null;
        TopupBinding.LocationClickListener locationListener = null;
        TopupBinding.DateClickListener dateListener = null;
        String viewModelFormatAmountTopUpModelAmount = null;
        String viewModelBankName = null;
        // The model is read once per pass. If setTopUpModel runs during the pass, its 0x100 bit
        // lands in the fresh flags and causes another pass.
        TopupNotifyViewModel viewModel = this.topUpModel;
        // 1023 (0x3FF) covers every bit. With none set, nothing is read from the model.
        if ((dirtyFlags & 1023) != 0) {
            // 769 = 0x301: paymentMethod changed, new model, or full rebind. Each later mask is
            // 0x300 plus the field's own bit, e.g. 772 = 0x304 for transId and 896 = 0x380 for
            // isLoading.
            if ((dirtyFlags & 769) != 0) {
                ObservableField<String> paymentMethodField = null;
                if (viewModel != null) {
                    paymentMethodField = viewModel.paymentMethod;
                }
                // Slot 0 is updated even when the field is null, so a field from a previous model
                // is replaced.
                updateRegistration(0, paymentMethodField);
                if (paymentMethodField != null) {
                    viewModelPaymentMethod = paymentMethodField.get();
                }
            }
            // Example: if only bankAccount changed, dirtyFlags is 0x2. Then 0x2 & 768 = 0, so this
            // block and the listener/text block further down are both skipped, while 0x2 & 770 is
            // non-zero and only edtPin is refreshed.
            if ((dirtyFlags & 768) != 0) {
                // With a null model the amount stays 0 and is still formatted, so tvHint gets
                // formatCurrency(0).
                int topUpModelAmount = 0;
                BankModel viewModelBank = null;
                if (viewModel != null) {
                    // Listener instances are created once and reused. setViewModel returns null
                    // for a null model, so the views then get a null click listener.
                    submitListener = ((this.mSubmitListener == null) ? (this.mSubmitListener = new TopupBinding.SubmitClickListener()) : this.mSubmitListener).setViewModel(viewModel);
                    typeListener = ((this.mTypeListener == null) ? (this.mTypeListener = new TopupBinding.TypeClickListener()) : this.mTypeListener).setViewModel(viewModel);
                    locationListener = ((this.mLocationListener == null) ? (this.mLocationListener = new TopupBinding.LocationClickListener()) : this.mLocationListener).setViewModel(viewModel);
                    // amount and bank are read directly and not registered in any slot. A change
                    // to them alone reaches tvHint or tvTotal only after setTopUpModel or
                    // invalidateAll sets 0x100 or 0x200.
                    topUpModelAmount = viewModel.amount;
                    dateListener = ((this.mDateListener == null) ? (this.mDateListener = new TopupBinding.DateClickListener()) : this.mDateListener).setViewModel(viewModel);
                    viewModelBank = viewModel.bank;
                }
                viewModelFormatAmountTopUpModelAmount = AppUtils.formatCurrency(topUpModelAmount);
                // With no bank, the name stays null and tvTotal is given null text.
                if (viewModelBank != null) {
                    viewModelBankName = viewModelBank.getBankName();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField<String> bankAccountField = null;
                if (viewModel != null) {
                    bankAccountField = viewModel.bankAccount;
                }
                // The same slot pattern follows for slots 1 to 7: each registration replaces
                // whatever field that slot observed before, including one from a previous model.
                updateRegistration(1, bankAccountField);
                if (bankAccountField != null) {
                    viewModelBankAccount = bankAccountField.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableField<String> transIdField = null;
                if (viewModel != null) {
                    transIdField = viewModel.transId;
                }
                updateRegistration(2, transIdField);
                if (transIdField != null) {
                    viewModelTransId = transIdField.get();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableField<String> accountHolderField = null;
                if (viewModel != null) {
                    accountHolderField = viewModel.accountHolder;
                }
                updateRegistration(3, accountHolderField);
                if (accountHolderField != null) {
                    viewModelAccountHolder = accountHolderField.get();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableField<String> bankBranchField = null;
                if (viewModel != null) {
                    bankBranchField = viewModel.bankBranch;
                }
                updateRegistration(4, bankBranchField);
                if (bankBranchField != null) {
                    viewModelBankBranch = bankBranchField.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableField<String> locationField = null;
                if (viewModel != null) {
                    locationField = viewModel.location;
                }
                updateRegistration(5, locationField);
                if (locationField != null) {
                    viewModelLocation = locationField.get();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> transDateField = null;
                if (viewModel != null) {
                    transDateField = viewModel.transDate;
                }
                updateRegistration(6, transDateField);
                if (transDateField != null) {
                    viewModelTransDate = transDateField.get();
                }
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                // A null model or null flag leaves viewModelIsLoadingA false, so the loading
                // layout is set to hidden.
                updateRegistration(7, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingA = viewModelIsLoading.get();
                }
            }
        }
        // 768 = 0x300: click listeners, bank name and formatted amount change only with a new
        // model or a full rebind.
        if ((dirtyFlags & 768) != 0) {
            // Wiring: btnConfirm calls submit, tvTitle calls onDateClick, tvNote calls
            // onTypeClick, and tvFee calls onLocationClick. With a null model all four receive
            // null and lose their listener.
            this.btnConfirm.setOnClickListener(submitListener);
            this.tvTitle.setOnClickListener(dateListener);
            this.tvNote.setOnClickListener(typeListener);
            this.tvFee.setOnClickListener(locationListener);
            TextViewBindingAdapter.setText(this.tvTotal, viewModelBankName);
            TextViewBindingAdapter.setText(this.tvHint, viewModelFormatAmountTopUpModelAmount);
        }
        if ((dirtyFlags & 784) != 0) {
            // edtAmount shows bankBranch, the field that mEdtAmountTextListener writes its text
            // into.
            TextViewBindingAdapter.setText(this.edtAmount, viewModelBankBranch);
        }
        // 512 = 0x200 only: the text-change listeners are attached once, on the full rebind. They
        // read topUpModel when they fire, so swapping the model needs no reattachment.
        if ((dirtyFlags & 512) != 0) {
            // Only the inverse listener is supplied; the three null callbacks add no before,
            // during or after text handling. The same call is repeated for the six views below.
            TextViewBindingAdapter.setTextWatcher(this.edtAmount, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mEdtAmountTextListener
            );
            TextViewBindingAdapter.setTextWatcher(this.edtPhone, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mEdtPhoneTextListener
            );
            TextViewBindingAdapter.setTextWatcher(this.edtPin, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mEdtPinTextListener
            );
            TextViewBindingAdapter.setTextWatcher(this.edtOtp, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mEdtOtpTextListener
            );
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mTvTitleTextListener
            );
            TextViewBindingAdapter.setTextWatcher(this.tvNote, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mTvNoteTextListener
            );
            TextViewBindingAdapter.setTextWatcher(this.tvFee, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mTvFeeTextListener
            );
        }
        if ((dirtyFlags & 772) != 0) {
            TextViewBindingAdapter.setText(this.edtPhone, viewModelTransId);
        }
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.edtPin, viewModelBankAccount);
        }
        if ((dirtyFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.edtOtp, viewModelAccountHolder);
        }
        if ((dirtyFlags & 896) != 0) {
            // This only updates the included binding's state. The executeBindingsOn call at the
            // end of this method then runs that binding's own pending work in the same pass.
            this.layoutLoading.setVisible(viewModelIsLoadingA);
        }
        if ((dirtyFlags & 832) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTransDate);
        }
        if ((dirtyFlags & 769) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, viewModelPaymentMethod);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.tvFee, viewModelLocation);
        }
        // Runs the included loading binding's pending work after this binding's own values have
        // been pushed to it.
        executeBindingsOn(this.layoutLoading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment: pending bits are replaced by the single full-rebind bit,
            // which every mask in executeBindings() includes.
            this.mDirtyFlags = 0x200;
        }
        // The include is invalidated too, so its full state is rebound along with this one.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included loading binding
     * has any of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards clicks to onDateClick. The views receive it only when setViewModel returned this,
     * i.e. for a non-null model. The other three listeners follow the same rule.
     */
    public static class DateClickListener implements View.OnClickListener {
        private TopupNotifyViewModel viewModel;

        public DateClickListener setViewModel(TopupNotifyViewModel viewModel) {
            this.viewModel = viewModel;
            // A null return makes the caller install no listener when there is no model.
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model that the last setViewModel stored. This
            // listener is installed on tvTitle.
            this.viewModel.onDateClick(arg0);
        }
    }

    /**
     * Installed on tvFee; forwards clicks to onLocationClick on the stored model.
     */
    public static class LocationClickListener implements View.OnClickListener {
        private TopupNotifyViewModel viewModel;

        public LocationClickListener setViewModel(TopupNotifyViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onLocationClick(arg0);
        }
    }

    /**
     * Installed on tvNote; forwards clicks to onTypeClick on the stored model.
     */
    public static class TypeClickListener implements View.OnClickListener {
        private TopupNotifyViewModel viewModel;

        public TypeClickListener setViewModel(TopupNotifyViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.onTypeClick(arg0);
        }
    }

    /**
     * Installed on btnConfirm; forwards clicks to submit on the stored model.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private TopupNotifyViewModel viewModel;

        public SubmitClickListener setViewModel(TopupNotifyViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null ? null : this);
        }

        @Override
        public void onClick(View arg0) {
            this.viewModel.submit(arg0);
        }
    }
}
