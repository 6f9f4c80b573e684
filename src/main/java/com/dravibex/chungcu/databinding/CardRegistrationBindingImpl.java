/*
 * Binds the card registration layout to a CardInfoFragment in both directions. Eleven observable
 * fields of the fragment drive text, hints, visibility and the included card-bank and loading
 * bindings. Text watchers on the three edit fields write typed text back into the fragment. Each
 * change only sets a bit in dirtyFlags and requests a rebind; executeBindings later snapshots the
 * bits, re-reads just the affected fields and pushes their values into the views and included
 * bindings. Clicks on the card fields layout arrive through onPositionClick and open the
 * fragment's expiry picker.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.base.topup.CardInfoFragment;

public class CardRegistrationBindingImpl extends CardRegistrationBinding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Fires on each text change in edtSoThe and copies its text into the fragment's cardOwner, the
     * same field executeBindings shows in edtSoThe; with no view model or no field the typed text
     * is simply dropped. Setting cardOwner marks bit 0x2 and causes a rebind that sets the same
     * text back, and TextViewBindingAdapter.setText leaves the view alone when the text is
     * unchanged, so the round trip stops there.
     */
    private InverseBindingListener soTheTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(edtSoThe);
            ObservableField<String> cardOwnerGet ;
            CardInfoFragment viewModelGet = mViewModel;
            if ((viewModelGet != null ? 1:0) != 0) {
                cardOwnerGet = viewModelGet.cardOwner;
                if ((cardOwnerGet != null ? 1:0) != 0) {
                    cardOwnerGet.set(callbackArg);
                }
            }
        }
    };
    /**
     * Same pattern for edtSoTK, writing into cardNumber, whose change marks bit 0x100 and is shown
     * back in edtSoTK.
     */
    private InverseBindingListener soTKTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(edtSoTK);
            ObservableField<String> cardNumberGet ;
            CardInfoFragment viewModelGet = mViewModel;
            if ((viewModelGet != null ? 1:0) != 0) {
                cardNumberGet = viewModelGet.cardNumber;
                if ((cardNumberGet != null ? 1:0) != 0) {
                    cardNumberGet.set(callbackArg);
                }
            }
        }
    };
    /**
     * Same pattern for edtMaKhachHang, writing into verificationCode, whose change marks bit
     * 0x200.
     */
    private InverseBindingListener maKhachHangTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(edtMaKhachHang);
            ObservableField<String> verificationCodeGet ;
            CardInfoFragment viewModelGet = mViewModel;
            if ((viewModelGet != null ? 1:0) != 0) {
                verificationCodeGet = viewModelGet.verificationCode;
                if ((verificationCodeGet != null ? 1:0) != 0) {
                    verificationCodeGet.set(callbackArg);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 to 0x400 match local field ids 0 to 10 in onFieldChange order,
     * 0x800 marks a new view model and 0x1000 a full refresh. Starting at -1 sets every bit, but
     * the constructor's invalidateAll replaces it with 0x1000 before the first pass.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    /**
     * Bindings of the included layouts; this binding invalidates them, reports their pending state
     * and runs their passes at the end of executeBindings.
     */
    private final VisibilityBaseBinding layoutLoading;
    private final CardBankBinding layoutCardBank;
    private final TextView txtTitle;
    /**
     * Built once in the constructor and attached to layoutCardFields only when a full refresh
     * runs.
     */
    private final View.OnClickListener clickListener;

    static {
        // Twenty slots in the mapped bindings array: indexes 0 to 11 are views of this layout, 12
        // and 13 hold the included bindings and 14 to 19 the views found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view at index 1, layoutFrame, hosts the layout_card_bank include, whose binding
        // lands at index 12.
        sIncludes.setIncludes(1,
                new String[]{"layout_card_bank"},
                new int[]{12}, new int[]{R.layout.layout_card_bank});
        // The root view at index 0 hosts the layout_loading include, stored at index 13.
        sIncludes.setIncludes(0,
                new String[]{"layout_loading"},
                new int[]{13}, new int[]{R.layout.layout_loading});
        // Views reached by resource id; each value is the slot where mapBindings places that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.btnSoThe, 15);
        sViewsWithIds.put(R.id.btnSoTK, 16);
        sViewsWithIds.put(R.id.btnMaKhachHang, 17);
        sViewsWithIds.put(R.id.cbAgree, 18);
        sViewsWithIds.put(R.id.btnTiepTheo, 19);
    }

    
    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 20-slot array
     * that the private constructor unpacks.
     */
    public CardRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CardRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 11 matches the ids 0 to 10 used with updateRegistration and
        // onFieldChange, and each cast relies on the slot layout set up in the static block.
        super(bindingComponent, root, 11,
                (TextView) bindings[17],
                (LinearLayout) bindings[7],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (Button) bindings[19],
                (AppCompatCheckBox) bindings[18],
                (EditText) bindings[6],
                (EditText) bindings[4],
                (EditText) bindings[10],
                (TextView) bindings[8],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[2],
                (ScrollView) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[5]);
        // Resets the tags of the views mapBindings located by tag; the six views found by id, at
        // indexes 14 to 19, are left as they are.
        this.layoutCardFields.setTag(null);
        this.edtSoThe.setTag(null);
        this.edtSoTK.setTag(null);
        this.edtMaKhachHang.setTag(null);
        this.txtErrorMessage.setTag(null);
        this.layoutFrame.setTag(null);
        this.layoutSoTheContent.setTag(null);
        this.layoutTkContent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[13];
        // Registering the included bindings makes their rebind requests go through this binding.
        setContainedBinding(this.layoutLoading);
        this.layoutCardBank = (CardBankBinding) bindings[12];
        setContainedBinding(this.layoutCardBank);
        this.txtTitle = (TextView) bindings[3];
        this.txtTitle.setTag(null);
        this.txtTitleSoThe.setTag(null);
        this.txtTitleSoTK.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // onPositionClick ignores the id 1, as layoutCardFields is the only view that gets this
        // listener.
        clickListener = new PositionClickListener(this, 1);
        // Schedules the first pass, which also installs the click listener and the three text
        // watchers.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1000L;
        }
        layoutCardBank.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCardBank.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CardInfoFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((CardInfoFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpiryDate((ObservableField) object, fieldId);
            case 1 :
                return onChangeCardOwner((ObservableField) object, fieldId);
            case 2 :
                return onChangeCustomerName((ObservableField) object, fieldId);
            case 3 :
                return onChangeCardNumberLabel((ObservableField) object, fieldId);
            case 4 :
                return onChangeVerificationRequired((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeAccountNumber((ObservableField) object, fieldId);
            case 6 :
                return onChangeShowAccountNumber((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCardOwnerLabel((ObservableField) object, fieldId);
            case 8 :
                return onChangeCardNumber((ObservableField) object, fieldId);
            case 9 :
                return onChangeVerificationCode((ObservableField) object, fieldId);
            case 10 :
                return onChangeNoExpiryDate((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpiryDate(ObservableField<String> ExpiryDate, int fieldId) {
        // ObservableField reports a change of its own value with field id 0, the only id that
        // marks the bit; every handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardOwner(ObservableField<String> CardOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerName(ObservableField<String> CustomerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumberLabel(ObservableField<String> CardNumberLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationRequired(ObservableBoolean VerificationRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountNumber(ObservableField<String> AccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowAccountNumber(ObservableBoolean ShowAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardOwnerLabel(ObservableField<String> CardOwnerLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNumber(ObservableField<String> CardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCode(ObservableField<String> VerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoExpiryDate(ObservableBoolean NoExpiryDate, int fieldId) {
        // Bit 0x400 later drives two views at once: layoutCardFields and layoutTkContent.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every derived value starts as null or false, which is what the views receive when the
        // view model or a field is missing. For example, with no view model, layoutSoTheContent
        // and layoutTkContent end up GONE while layoutCardFields stays VISIBLE.
        CardInfoFragment viewModel = mViewModel;
        String viewModelExpiryDateGet = null;
        int viewModelNoExpiryDateGetViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelExpiryDate = null;
        int viewModelNoExpiryDateGetViewVISIBLEViewGONE = 0;
        int viewModelVerificationRequiredGetViewVISIBLEViewGONE = 0;
        String viewModelCardOwnerGet = null;
        ObservableField<String> viewModelCustomerName = null;
        ObservableField<String> viewModelCardNumberLabel = null;
        String viewModelCardNumberLabelGet = null;
        ObservableField<String> viewModelCardOwner = null;
        ObservableBoolean viewModelVerificationRequired = null;
        boolean viewModelVerificationRequiredGet = false;
        String viewModelCustomerNameGetViewModuleContextGetStringIdPhi = null;
        ObservableField<String> viewModelAccountNumber = null;
        ObservableBoolean viewModelShowAccountNumber = null;
        String viewModelCardNumberLabelGetViewModuleContextGetStringIdNhap = null;
        ObservableField<String> viewModelCardOwnerLabel = null;
        String viewModelCardNumberGet = null;
        String viewModelCardOwnerLabelGetViewModuleContextGetStringIdNhap = null;
        ObservableField<String> viewModelCardNumber = null;
        ObservableField<String> viewModelVerificationCode = null;
        ObservableBoolean viewModelNoExpiryDate = null;
        boolean viewModelNoExpiryDateGet = false;
        String viewModelCardNumberLabelGetToLowerCase = null;
        String viewModelCardOwnerLabelGetToLowerCase = null;
        String viewModelCustomerNameGet = null;
        String viewModelVerificationCodeGet = null;
        String viewModelAccountNumberGet = null;
        boolean viewModelShowAccountNumberGet = false;
        String viewModelCardOwnerLabelGet = null;

        // 0x1fff covers all field bits, the view model bit and the full refresh bit. Each inner
        // mask is one field bit plus 0x1800, so a new view model or a full refresh re-reads every
        // field. Example: if only cardNumber changed, dirtyFlags is 0x100 and only the 0x1900
        // block runs, followed by the matching 0x1900 view update.
        if ((dirtyFlags & 0x1fffL) != 0) {
        
            if ((dirtyFlags & 0x1801L) != 0) {
                
                        if (viewModel != null) {
                            viewModelExpiryDate = viewModel.expiryDate;
                        }
                        // updateRegistration moves the listener for local field 0 onto the current
                        // observable, or removes it when that is null, so changes to a replaced
                        // view model's fields no longer reach this binding.
                        updateRegistration(0, viewModelExpiryDate);
                        
                        if (viewModelExpiryDate != null) {
                            viewModelExpiryDateGet = viewModelExpiryDate.get();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                
                        if (viewModel != null) {
                            viewModelCardOwner = viewModel.cardOwner;
                        }
                        updateRegistration(1, viewModelCardOwner);
                        
                        if (viewModelCardOwner != null) {
                            viewModelCardOwnerGet = viewModelCardOwner.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                
                        if (viewModel != null) {
                            viewModelCustomerName = viewModel.customerName;
                        }
                        updateRegistration(2, viewModelCustomerName);
                        
                        if (viewModelCustomerName != null) {
                            viewModelCustomerNameGet = viewModelCustomerName.get();
                        }
                        // The R.string.phi text goes in front of the customer name to form the
                        // text of txtTitleSoThe.
                        viewModelCustomerNameGetViewModuleContextGetStringIdPhi = txtTitleSoThe.getResources().getString(R.string.phi)+ viewModelCustomerNameGet;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                
                        if (viewModel != null) {
                            viewModelCardNumberLabel = viewModel.cardNumberLabel;
                        }
                        updateRegistration(3, viewModelCardNumberLabel);
                        
                        if (viewModelCardNumberLabel != null) {
                            viewModelCardNumberLabelGet = viewModelCardNumberLabel.get();
                        }
                    // The label is lower-cased only when present. With the R.string.nhap text in
                    // front it becomes the hint of edtSoThe, while the raw label is set as the
                    // text of txtTitleSoTK.
                    if (viewModelCardNumberLabelGet != null) {
                        viewModelCardNumberLabelGetToLowerCase = viewModelCardNumberLabelGet.toLowerCase();
                    }
                        viewModelCardNumberLabelGetViewModuleContextGetStringIdNhap = edtSoThe.getResources().getString(R.string.nhap)+ viewModelCardNumberLabelGetToLowerCase;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                
                        if (viewModel != null) {
                            viewModelVerificationRequired = viewModel.verificationRequired;
                        }
                        updateRegistration(4, viewModelVerificationRequired);
                        
                        if (viewModelVerificationRequired != null) {
                            viewModelVerificationRequiredGet = viewModelVerificationRequired.get();
                        }
                        
                            if ((dirtyFlags & 0x1810L) != 0) {
                                if(viewModelVerificationRequiredGet) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                    
                                // True shows layoutSoTheContent; false or a missing field hides it
                                // with GONE.
                                viewModelVerificationRequiredGetViewVISIBLEViewGONE = viewModelVerificationRequiredGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                
                        if (viewModel != null) {
                            viewModelAccountNumber = viewModel.accountNumber;
                        }
                        updateRegistration(5, viewModelAccountNumber);
                        
                        if (viewModelAccountNumber != null) {
                            viewModelAccountNumberGet = viewModelAccountNumber.get();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                
                        if (viewModel != null) {
                            viewModelShowAccountNumber = viewModel.showAccountNumber;
                        }
                        updateRegistration(6, viewModelShowAccountNumber);
                        
                        if (viewModelShowAccountNumber != null) {
                            viewModelShowAccountNumberGet = viewModelShowAccountNumber.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                
                        if (viewModel != null) {
                            viewModelCardOwnerLabel = viewModel.cardOwnerLabel;
                        }
                        updateRegistration(7, viewModelCardOwnerLabel);
                        
                        if (viewModelCardOwnerLabel != null) {
                            viewModelCardOwnerLabelGet = viewModelCardOwnerLabel.get();
                        }
                    if (viewModelCardOwnerLabelGet != null) {
                        viewModelCardOwnerLabelGetToLowerCase = viewModelCardOwnerLabelGet.toLowerCase();
                    }
                        // As with the card number label, this label with the R.string.nhap prefix
                        // becomes the hint of edtSoTK, and the raw label becomes the text of
                        // txtTitle.
                        viewModelCardOwnerLabelGetViewModuleContextGetStringIdNhap = edtSoTK.getResources().getString(R.string.nhap)+ viewModelCardOwnerLabelGetToLowerCase;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                
                        if (viewModel != null) {
                            viewModelCardNumber = viewModel.cardNumber;
                        }
                        updateRegistration(8, viewModelCardNumber);
                        
                        if (viewModelCardNumber != null) {
                            viewModelCardNumberGet = viewModelCardNumber.get();
                        }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                
                        if (viewModel != null) {
                            viewModelVerificationCode = viewModel.verificationCode;
                        }
                        updateRegistration(9, viewModelVerificationCode);
                        
                        if (viewModelVerificationCode != null) {
                            viewModelVerificationCodeGet = viewModelVerificationCode.get();
                        }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                
                        if (viewModel != null) {
                            viewModelNoExpiryDate = viewModel.noExpiryDate;
                        }
                        updateRegistration(10, viewModelNoExpiryDate);
                        
                        if (viewModelNoExpiryDate != null) {
                            viewModelNoExpiryDateGet = viewModelNoExpiryDate.get();
                        }
                        
                            if ((dirtyFlags & 0x1c00L) != 0) {
                                if(viewModelNoExpiryDateGet) {
                                        dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                    
                                // One boolean drives two views in opposite ways: when noExpiryDate
                                // is true, layoutCardFields is GONE and layoutTkContent VISIBLE,
                                // and when it is false or missing, the reverse.
                                viewModelNoExpiryDateGetViewGONEViewVISIBLE = viewModelNoExpiryDateGet ? View.GONE : View.VISIBLE;
                                viewModelNoExpiryDateGetViewVISIBLEViewGONE = viewModelNoExpiryDateGet ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // refresh, which the constructor's invalidateAll guarantees for the first pass. The
        // watchers read mViewModel each time they fire, so they write into whichever view model is
        // current.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.layoutCardFields.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.edtSoThe, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, soTheTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.edtSoTK, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, soTKTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.edtMaKhachHang, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, maKhachHangTextWatcher);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.layoutCardFields.setVisibility(viewModelNoExpiryDateGetViewGONEViewVISIBLE);
            this.layoutTkContent.setVisibility(viewModelNoExpiryDateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.edtSoThe.setHint(viewModelCardNumberLabelGetViewModuleContextGetStringIdNhap);
            TextViewBindingAdapter.setText(this.txtTitleSoTK, viewModelCardNumberLabelGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // cardOwner fills both the edtSoThe field and the card holder shown on the included
            // card-bank layout.
            TextViewBindingAdapter.setText(this.edtSoThe, viewModelCardOwnerGet);
            this.layoutCardBank.setCardHolder(viewModelCardOwnerGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.edtSoTK.setHint(viewModelCardOwnerLabelGetViewModuleContextGetStringIdNhap);
            TextViewBindingAdapter.setText(this.txtTitle, viewModelCardOwnerLabelGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // cardNumber fills edtSoTK and the card number on the card-bank layout.
            TextViewBindingAdapter.setText(this.edtSoTK, viewModelCardNumberGet);
            this.layoutCardBank.setCardNumber(viewModelCardNumberGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.edtMaKhachHang, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // expiryDate is shown in txtErrorMessage and as the expiry on the card-bank layout.
            TextViewBindingAdapter.setText(this.txtErrorMessage, viewModelExpiryDateGet);
            this.layoutCardBank.setExpiryDisplay(viewModelExpiryDateGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.layoutSoTheContent.setVisibility(viewModelVerificationRequiredGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // showAccountNumber drives the loading layout through its own visibility variable.
            this.layoutLoading.setVisible(viewModelShowAccountNumberGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.layoutCardBank.setAccountNumberText(viewModelAccountNumberGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitleSoThe, viewModelCustomerNameGetViewModuleContextGetStringIdPhi);
        }
        // The included bindings run their passes after this one, so the values set on them above
        // reach their views in the same pass.
        executeBindingsOn(layoutCardBank);
        executeBindingsOn(layoutLoading);
    }

    // Click on the card fields layout
    @Override
    public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
        // The view model is read once; a click before setViewModel, or after it is set to null,
        // does nothing. Neither the position nor the clicked view is used.
        CardInfoFragment viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showExpiryPicker();
        }
    }
}
