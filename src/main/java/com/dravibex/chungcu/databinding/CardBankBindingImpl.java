/*
 * Connects a card-entry screen's views to an InlandMountCardFragment and a BankModel. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings()
 * later takes a snapshot of the bits and pushes card number, card holder, expiry display and bank
 * logo URL only into the views those bits cover. Inverse listeners close the loop: an edit in
 * editTextSecond, editTextThird or the nested cardBankLayout is stored into a shared
 * ObservableField, and that field's change marks it dirty so the next pass copies the value to the
 * other views. Clicks travel through PositionClickListener into onPositionClick, which calls the
 * fragment.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.InlandMountCardFragment;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

/**
 * Binds the card-entry views to an InlandMountCardFragment and a BankModel. Each field has its own
 * dirty bit, and the bits decide which view values executeBindings() rewrites on a pass.
 */
public class CardBankBindingImpl extends BankAccountBinding implements PositionClickListener.OnPositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the array that mapBindings fills. Slots 0 to 9 come from tagged views,
        // slots 10 and 11 from the two includes, and slots 12 to 19 from the id-only views listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // layout_loading is included under slot 0, the root FrameLayout, and its binding is stored
        // at slot 11.
        sIncludes.setIncludes(
            0
            , new String[] {"layout_loading"}
            , new int[] {11}
            , new int[] {R.layout.layout_loading});
        // layout_card_bank is included under slot 2, and its binding, the CardBankBinding handed
        // to the superclass, lands at slot 10.
        sIncludes.setIncludes(
            2
            , new String[] {"layout_card_bank"}
            , new int[] {10}
            , new int[] {R.layout.layout_card_bank});
        // These views are found only by id and get no data bound here; each id maps to its slot in
        // the bindings array, 12 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTypeCard, 12);
        sViewsWithIds.put(R.id.btnSoThe, 13);
        sViewsWithIds.put(R.id.btnSoTK, 14);
        sViewsWithIds.put(R.id.btnMaKhachHang, 15);
        sViewsWithIds.put(R.id.imageView2, 16);
        sViewsWithIds.put(R.id.tvNameCardNumber, 17);
        sViewsWithIds.put(R.id.edCardNumber, 18);
        sViewsWithIds.put(R.id.imageView3, 19);
    }
    // views
    private final android.widget.FrameLayout mRootLayout;
    /**
     * The loading include from slot 11; invalidateAll and executeBindings invalidate and execute
     * it alongside this binding.
     */
    private final com.dravibex.chungcu.databinding.VisibilityBaseBinding mLayoutLoading;
    private final android.widget.LinearLayout mLayoutCardBank;
    private final android.widget.LinearLayout mLayoutSubmit;
    private final android.widget.RelativeLayout mLayoutTypeCardHolder;
    // click callbacks
    private final android.view.View.OnClickListener mCallbackButtonSecondary;
    /**
     * Each callback is a PositionClickListener built once in the constructor with a source id
     * (secondary 4, primary 3, container 1, editTextThird 2), and onPositionClick switches on that
     * id.
     */
    private final android.view.View.OnClickListener mCallbackButtonPrimary;
    private final android.view.View.OnClickListener mCallbackLayoutContainer;
    private final android.view.View.OnClickListener mCallbackEditTextThird;
    // listeners
    private ViewDataBinding.PropertyChangedInverseListener mCardNumberListener = new ViewDataBinding.PropertyChangedInverseListener(96) {
        // Fires when cardBankLayout reports a card-number change: it reads the value back from
        // cardBankLayout and stores it in accountViewModel.cardNumber, and drops the edit if the
        // fragment or the field is null.
        @Override
        public void onChange() {
            // Inverse of accountViewModel.cardNumber
            java.lang.String callbackArg_0 = cardBankLayout.getCardNumber();
            // localize variables for thread safety
            // accountViewModel.cardNumber
            androidx.databinding.ObservableField<java.lang.String> accountViewModelCardNumber = null;
            // accountViewModel
            com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel = mAccountViewModel;
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;
            // accountViewModel.cardNumber != null
            boolean accountViewModelCardNumberJavaLangObjectNull = false;



            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {


                accountViewModelCardNumber = accountViewModel.cardNumber;

                accountViewModelCardNumberJavaLangObjectNull = (accountViewModelCardNumber) != (null);
                if (accountViewModelCardNumberJavaLangObjectNull) {




                    // Storing into the field reaches onChangeViewModelCardNumber and sets bit 0x4,
                    // so the next pass copies the same value into editTextSecond as well.
                    accountViewModelCardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cardBankLayout's card holder value into accountViewModel.cardHolder when
     * cardBankLayout reports a change, with the same two null guards as the listener above.
     */
    private ViewDataBinding.PropertyChangedInverseListener mAccountNumberListener = new ViewDataBinding.PropertyChangedInverseListener(41) {
        @Override
        public void onChange() {
            // Inverse of accountViewModel.cardHolder
            java.lang.String callbackArg_0 = cardBankLayout.getCardHolder();
            // localize variables for thread safety
            // accountViewModel.cardHolder
            androidx.databinding.ObservableField<java.lang.String> accountViewModelAccountNumber = null;
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;
            // accountViewModel
            com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel = mAccountViewModel;
            // accountViewModel.cardHolder != null
            boolean accountViewModelAccountNumberJavaLangObjectNull = false;



            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {


                accountViewModelAccountNumber = accountViewModel.cardHolder;

                accountViewModelAccountNumberJavaLangObjectNull = (accountViewModelAccountNumber) != (null);
                if (accountViewModelAccountNumberJavaLangObjectNull) {




                    // This raises bit 0x2 through onChangeViewModelCardHolder; only cardBankLayout
                    // shows this field, so the next pass writes it back there alone.
                    accountViewModelAccountNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cardBankLayout's expiry display value into accountViewModel.expiryDisplay, guarded
     * against a null fragment or field.
     */
    private ViewDataBinding.PropertyChangedInverseListener mNameListener = new ViewDataBinding.PropertyChangedInverseListener(7) {
        @Override
        public void onChange() {
            // Inverse of accountViewModel.expiryDisplay
            java.lang.String callbackArg_0 = cardBankLayout.getExpiryDisplay();
            // localize variables for thread safety
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;
            // accountViewModel
            com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel = mAccountViewModel;
            // accountViewModel.expiryDisplay != null
            boolean accountViewModelExpiryDisplayJavaLangObjectNull = false;
            // accountViewModel.expiryDisplay
            androidx.databinding.ObservableField<java.lang.String> accountViewModelExpiryDisplay = null;



            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {


                accountViewModelExpiryDisplay = accountViewModel.expiryDisplay;

                accountViewModelExpiryDisplayJavaLangObjectNull = (accountViewModelExpiryDisplay) != (null);
                if (accountViewModelExpiryDisplayJavaLangObjectNull) {




                    // The resulting 0x1 bit makes the next pass push this value into editTextThird
                    // too.
                    accountViewModelExpiryDisplay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This is the text-watcher side of the card-number loop: editTextSecond's current text goes
     * into accountViewModel.cardNumber, then reaches cardBankLayout on the next pass through bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener mEditCardNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountViewModel.cardNumber
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSecond);
            // localize variables for thread safety
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;
            // accountViewModel.cardNumber != null
            boolean accountViewModelCardNumberJavaLangObjectNull = false;
            // accountViewModel
            com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel = mAccountViewModel;
            // accountViewModel.cardNumber
            androidx.databinding.ObservableField<java.lang.String> accountViewModelCardNumber = null;



            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {


                accountViewModelCardNumber = accountViewModel.cardNumber;

                accountViewModelCardNumberJavaLangObjectNull = (accountViewModelCardNumber) != (null);
                if (accountViewModelCardNumberJavaLangObjectNull) {




                    accountViewModelCardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the previous listener, but for editTextThird and accountViewModel.expiryDisplay,
     * whose change sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mEditNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accountViewModel.expiryDisplay
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextThird);
            // localize variables for thread safety
            // accountViewModel.expiryDisplay != null
            boolean accountViewModelExpiryDisplayJavaLangObjectNull = false;
            // accountViewModel.expiryDisplay
            androidx.databinding.ObservableField<java.lang.String> accountViewModelExpiryDisplay = null;
            // accountViewModel
            com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel = mAccountViewModel;
            // accountViewModel != null
            boolean accountViewModelJavaLangObjectNull = false;



            accountViewModelJavaLangObjectNull = (accountViewModel) != (null);
            if (accountViewModelJavaLangObjectNull) {


                accountViewModelExpiryDisplay = accountViewModel.expiryDisplay;

                accountViewModelExpiryDisplayJavaLangObjectNull = (accountViewModelExpiryDisplay) != (null);
                if (accountViewModelExpiryDisplayJavaLangObjectNull) {




                    accountViewModelExpiryDisplay.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // old value
    private androidx.databinding.InverseBindingListener mOldCardNumber;
    /**
     * These three fields stay null until the first full pass of executeBindings() ends. After that, each holds
     * the listener from the previous full pass, and that listener is handed in again next to the
     * current one.
     */
    private androidx.databinding.InverseBindingListener mOldAccountNumber;
    private androidx.databinding.InverseBindingListener mOldName;

    /**
     * mapBindings walks root once and fills the 20-slot array that the private constructor then
     * unpacks into fields.
     */
    public CardBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CardBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four localFieldId cases, 0 to 3, handled in onFieldChange(int, Object, int). The
        // casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[9]
            , (com.dravibex.chungcu.databinding.CardBankBinding) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // Each tagged view has its tag reset to null once it has been mapped into a field.
        this.buttonPrimary.setTag(null);
        this.layoutContainer.setTag(null);
        this.buttonSecondary.setTag(null);
        this.editTextSecond.setTag(null);
        this.editTextThird.setTag(null);
        this.frameLayoutContainer.setTag(null);
        // bindings[0] is the root FrameLayout, which also hosts the layout_loading include.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutLoading = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[11];
        // Records this binding as the include's container; the include is still invalidated and
        // executed explicitly in invalidateAll and executeBindings.
        setContainedBinding(mLayoutLoading);
        this.mLayoutCardBank = (android.widget.LinearLayout) bindings[1];
        this.mLayoutCardBank.setTag(null);
        this.mLayoutTypeCardHolder = (android.widget.RelativeLayout) bindings[3];
        this.mLayoutTypeCardHolder.setTag(null);
        this.mLayoutSubmit = (android.widget.LinearLayout) bindings[4];
        this.mLayoutSubmit.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackButtonSecondary = new PositionClickListener(this, 4);
        // These source ids must match the cases in onPositionClick, where ids 1 and 2 lead to the
        // same action.
        mCallbackButtonPrimary = new PositionClickListener(this, 3);
        mCallbackLayoutContainer = new PositionClickListener(this, 1);
        mCallbackEditTextThird = new PositionClickListener(this, 2);
        // This must run last because it touches mLayoutLoading and cardBankLayout, which are
        // assigned above. It replaces the all-ones start value of mDirtyFlags with the full-pass
        // bit 0x40 and schedules the first pass, which wires the listeners and pushes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if any own bit is set or either nested binding has work. The own flags are
        // read under the same lock the setters and executeBindings take.
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (cardBankLayout.hasPendingBindings()) {
                return true;
            }
            if (mLayoutLoading.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // It assigns rather than ORs because 0x40 alone satisfies every mask in
                // executeBindings, so the bits it replaces would add nothing.
                mDirtyFlags = 64L;
            }
        // Nested bindings are invalidated too, so executeBindingsOn redraws them fully in the same
        // pass.
        cardBankLayout.invalidateAll();
        mLayoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public void setAccountViewModel(InlandMountCardFragment accountViewModel) {
        // Bit 0x20 makes the next pass re-read and re-register all three fields from the new
        // fragment. It does not rewire click or text listeners, because only the 0x40 pass does
        // that.
        this.mAccountViewModel = accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // 10 is the same id that setVariable matches for this variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSelectedBank(BankModel selectedBank) {
        // Bit 0x10 refreshes only the logo: the 0x50 branches read getLinkLogoMobileGrid() and
        // pass it to setBankLogoUrl, and a null bank sends a null URL.
        this.mSelectedBank = selectedBank;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 10 or 13 returns false, which tells the caller the variable does not
        // belong to this layout.
        if (10 == variableId) {
            setAccountViewModel((InlandMountCardFragment) variable);
        } else if (13 == variableId) {
            setSelectedBank((BankModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 is
        // expiryDisplay, 1 cardHolder and 2 cardNumber, while 3 is cardBankLayout. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpiryDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCardBankLayout((com.dravibex.chungcu.databinding.CardBankBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; any other fieldId returns false and leaves mDirtyFlags as it
     * is. Returning true lets the base class schedule a rebind, and the three handlers below
     * follow the same rule.
     */
    private boolean onChangeViewModelExpiryDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelExpiryDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardHolder(androidx.databinding.ObservableField<java.lang.String> ViewModelCardHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBankLayout(com.dravibex.chungcu.databinding.CardBankBinding CardBankLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives mid-pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The member fields are copied to locals once, so the whole pass works with one fragment
        // and one bank even if a setter runs meanwhile.
        com.dravibex.chungcu.utils.base.selectbank.model.BankModel selectedBank = mSelectedBank;
        java.lang.String selectedBankLinkLogoMobileGrid = null;
        com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel = mAccountViewModel;
        java.lang.String accountViewModelCardNumberValueString = null;
        java.lang.String accountViewModelCardHolderValueString = null;
        java.lang.String accountViewModelExpiryDisplayValueString = null;
        androidx.databinding.ObservableField<java.lang.String> accountViewModelCardHolder = null;
        androidx.databinding.ObservableField<java.lang.String> accountViewModelExpiryDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> accountViewModelCardNumber = null;

        // 0x50 is selectedBank (0x10) or a full pass (0x40). For example, setSelectedBank alone
        // leaves 0x10, so this branch and the setBankLogoUrl branch run and none of the text
        // branches do.
        if ((dirtyFlags & 0x50L) != 0) {



                if (selectedBank != null) {
                    // read selectedBank.linkLogoMobileGrid
                    selectedBankLinkLogoMobileGrid = selectedBank.getLinkLogoMobileGrid();
                }
        }
        // 0x67 joins the three field bits, the fragment bit 0x20 and the full-pass bit, and each
        // inner mask adds one field bit to 0x60. For example, an edit to cardNumber sets 0x4, so
        // only the 0x64 branch re-reads and re-registers cardNumber.
        if ((dirtyFlags & 0x67L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.expiryDisplay
                        accountViewModelExpiryDisplay = accountViewModel.expiryDisplay;
                    }
                    // Id 0 matches case 0 in onFieldChange(int, Object, int). This call runs even when the
                    // field is null.
                    updateRegistration(0, accountViewModelExpiryDisplay);


                    if (accountViewModelExpiryDisplay != null) {
                        // read accountViewModel.expiryDisplay.get()
                        accountViewModelExpiryDisplayValueString = accountViewModelExpiryDisplay.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.cardHolder
                        accountViewModelCardHolder = accountViewModel.cardHolder;
                    }
                    // Re-registering with the field object the current fragment holds keeps
                    // onFieldChange tied to that object after setAccountViewModel swaps the
                    // fragment.
                    updateRegistration(1, accountViewModelCardHolder);


                    if (accountViewModelCardHolder != null) {
                        // read accountViewModel.cardHolder.get()
                        accountViewModelCardHolderValueString = accountViewModelCardHolder.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.cardNumber
                        accountViewModelCardNumber = accountViewModel.cardNumber;
                    }
                    updateRegistration(2, accountViewModelCardNumber);


                    if (accountViewModelCardNumber != null) {
                        // read accountViewModel.cardNumber.get()
                        accountViewModelCardNumberValueString = accountViewModelCardNumber.get();
                    }
            }
        }
        // Only a full pass wires click and text listeners, so they are attached once per
        // invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonPrimary.setOnClickListener(mCallbackButtonPrimary);
            this.layoutContainer.setOnClickListener(mCallbackLayoutContainer);
            this.buttonSecondary.setOnClickListener(mCallbackButtonSecondary);
            // Hooks the three inverse listeners onto cardBankLayout so that edits to its card
            // number, card holder and expiry display flow back into the fragment.
            setBindingInverseListener(this.cardBankLayout, mOldCardNumber, mCardNumberListener);
            setBindingInverseListener(this.cardBankLayout, mOldAccountNumber, mAccountNumberListener);
            setBindingInverseListener(this.cardBankLayout, mOldName, mNameListener);
            // The three nulls leave the before, on and after text hooks unset, so only
            // mEditCardNumberListener hears each edit.
            TextViewBindingAdapter.setTextWatcher(this.editTextSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEditCardNumberListener);
            // editTextThird gets both a click callback, source id 2, and a text watcher.
            this.editTextThird.setOnClickListener(mCallbackEditTextThird);
            TextViewBindingAdapter.setTextWatcher(this.editTextThird, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEditNameListener);
        }
        // The card number goes to two views from one value, so cardBankLayout and editTextSecond
        // show the same text after each pass.
        if ((dirtyFlags & 0x64L) != 0) {

            this.cardBankLayout.setCardNumber(accountViewModelCardNumberValueString);
            TextViewBindingAdapter.setText(editTextSecond, accountViewModelCardNumberValueString);
        }
        // The card holder appears only in cardBankLayout; no EditText here shows it.
        if ((dirtyFlags & 0x62L) != 0) {

            this.cardBankLayout.setCardHolder(accountViewModelCardHolderValueString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.cardBankLayout.setExpiryDisplay(accountViewModelExpiryDisplayValueString);
            TextViewBindingAdapter.setText(editTextThird, accountViewModelExpiryDisplayValueString);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.cardBankLayout.setBankLogoUrl(selectedBankLinkLogoMobileGrid);
        }
        // This must follow the setBindingInverseListener calls, because assigning earlier would
        // hand each listener in as its own old value on the first pass.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mOldCardNumber = mCardNumberListener;
            this.mOldAccountNumber = mAccountNumberListener;
            this.mOldName = mNameListener;
        }
        // Nested bindings run last, after this pass has pushed card values and the logo URL into
        // cardBankLayout, so they draw the new values in the same pass.
        executeBindingsOn(this.cardBankLayout);
        executeBindingsOn(this.mLayoutLoading);
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel;

        // sourceId is the id each PositionClickListener was created with. An id outside 1 to 4, or
        // a null fragment, does nothing.
        switch (sourceId) {
            // 1 is layoutContainer and 2 is editTextThird, and both open the expiry picker.
            case 1: {
                accountViewModel = mAccountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.showExpiryPicker();
                }
                break;
            }
            case 2: {
                accountViewModel = mAccountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.showExpiryPicker();
                }
                break;
            }
            // 3 is buttonPrimary and 4 is buttonSecondary.
            case 3: {
                accountViewModel = mAccountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.submit();
                }
                break;
            }
            case 4: {
                accountViewModel = mAccountViewModel;
                if (accountViewModel != null) {
                    accountViewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): accountViewModel.expiryDisplay
        flag 1 (0x2L): accountViewModel.cardHolder
        flag 2 (0x4L): accountViewModel.cardNumber
        flag 3 (0x8L): cardBankLayout
        flag 4 (0x10L): selectedBank
        flag 5 (0x20L): accountViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
