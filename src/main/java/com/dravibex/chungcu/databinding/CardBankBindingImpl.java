package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.InlandMountCardFragment;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

/**
 * Binds the card-entry views to an InlandMountCardFragment and a BankModel. Each field has its own
 * dirty bit, and the bits decide which view values b() rewrites on a pass.
 */
public class CardBankBindingImpl extends BankAccountBinding implements PositionClickListener.OnPositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.b sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 20 must exceed every bindings index the constructor reads, and the highest
        // index in use is 19.
        sIncludes = new androidx.databinding.ViewDataBinding.b(20);
        // The int given with each layout name is the bindings slot the constructor casts for it.
        // Slot 11 becomes VisibilityBaseBinding for layout_loading and slot 10 becomes
        // CardBankBinding for layout_card_bank.
        sIncludes.a(
            0
            , new String[] {"layout_loading"}
            , new int[] {11}
            , new int[] {R.layout.layout_loading});
        sIncludes.a(
            2
            , new String[] {"layout_card_bank"}
            , new int[] {10}
            , new int[] {R.layout.layout_card_bank});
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
    private final com.dravibex.chungcu.databinding.VisibilityBaseBinding mLayoutLoading;
    private final android.widget.LinearLayout mLayoutCardBank;
    private final android.widget.LinearLayout mLayoutSubmit;
    private final android.widget.RelativeLayout mLayoutTypeCardHolder;
    // click callbacks
    private final android.view.View.OnClickListener mCallbackButtonSecondary;
    private final android.view.View.OnClickListener mCallbackButtonPrimary;
    private final android.view.View.OnClickListener mCallbackLayoutContainer;
    private final android.view.View.OnClickListener mCallbackEditTextThird;
    // listeners
    private ViewDataBinding.e mCardNumberListener = new ViewDataBinding.e(96) {
        @Override
        public void a() {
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




                    accountViewModelCardNumber.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cardBankLayout.getCardHolder() into accountViewModel.cardHolder, and skips the write
     * when the view model or the field is null.
     */
    private ViewDataBinding.e mAccountNumberListener = new ViewDataBinding.e(41) {
        @Override
        public void a() {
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




                    accountViewModelAccountNumber.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies cardBankLayout.getExpiryDisplay() into accountViewModel.expiryDisplay, and skips the
     * write when the view model or the field is null.
     */
    private ViewDataBinding.e mNameListener = new ViewDataBinding.e(7) {
        @Override
        public void a() {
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




                    accountViewModelExpiryDisplay.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of editTextSecond into accountViewModel.cardNumber. cardBankLayout feeds
     * that same field, so edits from either view end up in one value.
     */
    private androidx.databinding.h mEditCardNumberListener = new androidx.databinding.h() {
        @Override
        public void a() {
            // Inverse of accountViewModel.cardNumber
            java.lang.String callbackArg_0 = androidx.databinding.a.d.a(editTextSecond);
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




                    accountViewModelCardNumber.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of editTextThird into accountViewModel.expiryDisplay, the same field
     * cardBankLayout feeds.
     */
    private androidx.databinding.h mEditNameListener = new androidx.databinding.h() {
        @Override
        public void a() {
            // Inverse of accountViewModel.expiryDisplay
            java.lang.String callbackArg_0 = androidx.databinding.a.d.a(editTextThird);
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




                    accountViewModelExpiryDisplay.a(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // old value
    private androidx.databinding.h mOldCardNumber;
    /**
     * These three fields stay null until the first full pass of b() ends. After that, each holds
     * the listener from the previous full pass, and that listener is handed in again next to the
     * current one.
     */
    private androidx.databinding.h mOldAccountNumber;
    private androidx.databinding.h mOldName;

    public CardBankBindingImpl(androidx.databinding.f bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CardBankBindingImpl(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four localFieldId cases, 0 to 3, handled in a(int, Object, int). The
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
        this.buttonPrimary.setTag(null);
        this.layoutContainer.setTag(null);
        this.buttonSecondary.setTag(null);
        this.editTextSecond.setTag(null);
        this.editTextThird.setTag(null);
        this.frameLayoutContainer.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutLoading = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[11];
        b(mLayoutLoading);
        this.mLayoutCardBank = (android.widget.LinearLayout) bindings[1];
        this.mLayoutCardBank.setTag(null);
        this.mLayoutTypeCardHolder = (android.widget.RelativeLayout) bindings[3];
        this.mLayoutTypeCardHolder.setTag(null);
        this.mLayoutSubmit = (android.widget.LinearLayout) bindings[4];
        this.mLayoutSubmit.setTag(null);
        a(root);
        // listeners
        mCallbackButtonSecondary = new PositionClickListener(this, 4);
        mCallbackButtonPrimary = new PositionClickListener(this, 3);
        mCallbackLayoutContainer = new PositionClickListener(this, 1);
        mCallbackEditTextThird = new PositionClickListener(this, 2);
        // Replaces the all-bits starting value of mDirtyFlags (-1) with just the full-pass bit.
        c();
    }

    @Override
    public boolean d() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (cardBankLayout.d()) {
                return true;
            }
            if (mLayoutLoading.d()) {
                return true;
            }
        return false;
    }

    @Override
    public void c() {
        synchronized (this) {
                mDirtyFlags = 64L;
            }
        cardBankLayout.c();
        mLayoutLoading.c();
        g();
    }

    @Override
    public void setAccountViewModel(InlandMountCardFragment accountViewModel) {
        this.mAccountViewModel = accountViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.g();
    }

    @Override
    public void setSelectedBank(BankModel selectedBank) {
        this.mSelectedBank = selectedBank;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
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
    private boolean onChangeViewModelExpiryDisplay(androidx.databinding.ObservableField<java.lang.String> ViewModelExpiryDisplay, int fieldId) {
        // Only change events with field id 0 mark the field dirty. Any other id returns false and
        // leaves the flags untouched.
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
    protected void b() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravibex.chungcu.utils.base.selectbank.model.BankModel selectedBank = mSelectedBank;
        java.lang.String selectedBankLinkLogoMobileGrid = null;
        com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel = mAccountViewModel;
        java.lang.String accountViewModelCardNumberValueString = null;
        java.lang.String accountViewModelCardHolderValueString = null;
        java.lang.String accountViewModelExpiryDisplayValueString = null;
        androidx.databinding.ObservableField<java.lang.String> accountViewModelCardHolder = null;
        androidx.databinding.ObservableField<java.lang.String> accountViewModelExpiryDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> accountViewModelCardNumber = null;

        if ((dirtyFlags & 0x50L) != 0) {



                if (selectedBank != null) {
                    // read selectedBank.linkLogoMobileGrid
                    selectedBankLinkLogoMobileGrid = selectedBank.getLinkLogoMobileGrid();
                }
        }
        // 0x67 is 0x40 | 0x20 | 0x4 | 0x2 | 0x1, so this block runs for a full pass, a new view
        // model, or a change to any of the three text fields.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. A change to expiryDisplay alone sets 0x1, which misses
            // 0x62 and 0x64, so the other two fields are not read again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.expiryDisplay
                        accountViewModelExpiryDisplay = accountViewModel.expiryDisplay;
                    }
                    // Id 0 matches case 0 in a(int, Object, int). This call runs even when the
                    // field is null.
                    a(0, accountViewModelExpiryDisplay);


                    if (accountViewModelExpiryDisplay != null) {
                        // read accountViewModel.expiryDisplay.get()
                        accountViewModelExpiryDisplayValueString = accountViewModelExpiryDisplay.a();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.cardHolder
                        accountViewModelCardHolder = accountViewModel.cardHolder;
                    }
                    a(1, accountViewModelCardHolder);


                    if (accountViewModelCardHolder != null) {
                        // read accountViewModel.cardHolder.get()
                        accountViewModelCardHolderValueString = accountViewModelCardHolder.a();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (accountViewModel != null) {
                        // read accountViewModel.cardNumber
                        accountViewModelCardNumber = accountViewModel.cardNumber;
                    }
                    a(2, accountViewModelCardNumber);


                    if (accountViewModelCardNumber != null) {
                        // read accountViewModel.cardNumber.get()
                        accountViewModelCardNumberValueString = accountViewModelCardNumber.a();
                    }
            }
        }
        // Listeners are attached only on a full pass (0x40), and this happens before the values
        // below are pushed into the views.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonPrimary.setOnClickListener(mCallbackButtonPrimary);
            this.layoutContainer.setOnClickListener(mCallbackLayoutContainer);
            this.buttonSecondary.setOnClickListener(mCallbackButtonSecondary);
            a(this.cardBankLayout, mOldCardNumber, mCardNumberListener);
            a(this.cardBankLayout, mOldAccountNumber, mAccountNumberListener);
            a(this.cardBankLayout, mOldName, mNameListener);
            androidx.databinding.a.d.a(this.editTextSecond, (androidx.databinding.a.d.b)null, (androidx.databinding.a.d.c)null, (androidx.databinding.a.d.a_2)null, mEditCardNumberListener);
            this.editTextThird.setOnClickListener(mCallbackEditTextThird);
            androidx.databinding.a.d.a(this.editTextThird, (androidx.databinding.a.d.b)null, (androidx.databinding.a.d.c)null, (androidx.databinding.a.d.a_2)null, mEditNameListener);
        }
        // cardNumber feeds both cardBankLayout and editTextSecond, and expiryDisplay feeds both
        // cardBankLayout and editTextThird. cardHolder goes only to cardBankLayout.
        if ((dirtyFlags & 0x64L) != 0) {

            this.cardBankLayout.setCardNumber(accountViewModelCardNumberValueString);
            androidx.databinding.a.d.a(editTextSecond, accountViewModelCardNumberValueString);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.cardBankLayout.setCardHolder(accountViewModelCardHolderValueString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.cardBankLayout.setExpiryDisplay(accountViewModelExpiryDisplayValueString);
            androidx.databinding.a.d.a(editTextThird, accountViewModelExpiryDisplayValueString);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.cardBankLayout.setBankLogoUrl(selectedBankLinkLogoMobileGrid);
        }
        // These are saved after the calls at the top of the full-pass block, so the next full pass
        // hands those calls this pass's listeners as the old ones.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mOldCardNumber = mCardNumberListener;
            this.mOldAccountNumber = mAccountNumberListener;
            this.mOldName = mNameListener;
        }
        a(this.cardBankLayout);
        a(this.mLayoutLoading);
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        com.dravibex.chungcu.home.account.InlandMountCardFragment accountViewModel;

        switch (sourceId) {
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
                    accountViewModel.onSecondaryButtonClick();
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
