/*
 * Binds a bank card layout to a MountCardDetailFragment presenter and a BankModel. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and updates only the views whose inputs changed: the loading
 * include follows presenter.isLoading, the included card view receives four strings from the
 * model, and the two click listeners are attached once. Clicks come back through onPositionClick,
 * which calls the presenter when one is set.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.account.MountCardDetailFragment;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

public class BankCardBindingImpl extends AbstractBankCardBinding implements PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 9 slots. The card include lands in slot 5, inside the view at slot 2, and
        // the loading include lands in slot 6, under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[] {"layout_card_bank"}, new int[] {5}, new int[] {R.layout.layout_card_bank});
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {6}, new int[] {R.layout.layout_loading});
        // Views that have an id but no binding expression are looked up by id into slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutService, 7);
        sViewsWithIds.put(R.id.btnNapTien, 8);
    }
    // views
    private final FrameLayout mRoot;
    private final VisibilityBaseBinding mLoadingInclude;
    private final LinearLayout mLayoutContainer;
    private final CardBankBinding mCardBankInclude;
    // listeners
    private final View.OnClickListener mOnClickImageListener;
    private final View.OnClickListener mOnClickButtonListener;

    public BankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills the 9-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[4]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[7]
            );
        this.buttonSecond.setTag(null);
        this.imageBank.setTag(null);
        this.layoutCard.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLoadingInclude = (VisibilityBaseBinding) bindings[6];
        // Marks the include as owned by this binding, so its updates run from this binding's pass.
        setContainedBinding(this.mLoadingInclude);
        this.mLayoutContainer = (LinearLayout) bindings[1];
        this.mLayoutContainer.setTag(null);
        this.mCardBankInclude = (CardBankBinding) bindings[5];
        setContainedBinding(this.mCardBankInclude);
        setRootTag(root);
        // listeners
        mOnClickImageListener = new PositionClickListener(this, 1);
        mOnClickButtonListener = new PositionClickListener(this, 2);
        // Replaces the all-ones initial flags with just the invalidate bit, so the first pass
        // computes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x8 alone appears in every mask that
                // executeBindings tests (0xb, 0xc, 0x8).
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty flags, so they have to be invalidated separately.
        mCardBankInclude.invalidateAll();
        mLoadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if it has dirty bits itself or if either include does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCardBankInclude.hasPendingBindings()) {
            return true;
        }
        if (mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(MountCardDetailFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xb, so a new presenter re-reads and re-registers
            // isLoading but leaves the card text alone.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable maps to the presenter.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setBankModel(BankModel BankModel) {
        this.bankModel = BankModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so a new model refreshes the four card strings and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 64 and 13 are ignored, and false is returned for them.
        boolean variableSet = true;
        if (64 == variableId) {
            setPresenter((MountCardDetailFragment) variable);
        } else if (13 == variableId) {
            setBankModel((BankModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter's isLoading, registered in executeBindings; the count of
        // 1 passed to the super constructor allows no other slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Field id 0 reports a whole-value change, which is what an ObservableBoolean sends when
        // it is set; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so bits set by a setter during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MountCardDetailFragment presenter = this.presenter;
        BankModel bankModel = this.bankModel;
        boolean presenterLoadingGet = false;
        String bankModelGetBankAccountName = null;

        // Mask 0xb covers isLoading, the presenter and invalidate. For example, swapping the
        // presenter sets 0x2; 0x2 & 0xb is nonzero, so slot 0 is re-registered on the new
        // presenter's isLoading.
        if ((dirtyFlags & 0xbL) != 0) {
                ObservableBoolean presenterLoading;
                if (presenter != null) {
                    presenterLoading = presenter.isLoading;
                } else {
                    presenterLoading = null;
                }
            // Registering null drops the old listener in slot 0, so with no presenter the loading
            // include gets false.
            updateRegistration(0, presenterLoading);
                if (presenterLoading != null) {
                    presenterLoadingGet = presenterLoading.get();
                }
        }
        String bankModelFormatExpDate;
        String bankModelHideNumberCard;
        String bankModelLinkLogoMobileGrid;
        // If the model is null or unchanged, all four strings stay null; if 0xc is dirty and the
        // model is null, the card include is given nulls.
        if ((dirtyFlags & 0xcL) != 0 && bankModel != null) {
                bankModelHideNumberCard = bankModel.hideNumberCard();
                bankModelFormatExpDate = bankModel.getFormatExpDate();
                bankModelGetBankAccountName = bankModel.getBankAccountName();
                bankModelLinkLogoMobileGrid = bankModel.getLinkLogoMobileGrid();
        } else {
                bankModelHideNumberCard = null;
                bankModelFormatExpDate = null;
                bankModelLinkLogoMobileGrid = null;
        }

        // The listeners never change, so they are attached only on a full invalidate: the first
        // pass or an explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonSecond.setOnClickListener(mOnClickButtonListener);
            this.imageBank.setOnClickListener(mOnClickImageListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mLoadingInclude.setVisible(presenterLoadingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mCardBankInclude.setCardHolder(bankModelGetBankAccountName);
            this.mCardBankInclude.setCardNumber(bankModelHideNumberCard);
            this.mCardBankInclude.setExpiryDisplay(bankModelFormatExpDate);
            this.mCardBankInclude.setBankLogoUrl(bankModelLinkLogoMobileGrid);
        }
        // Runs the includes' pending bindings now, so they update in the same pass as this
        // binding.
        executeBindingsOn(mCardBankInclude);
        executeBindingsOn(mLoadingInclude);
    }
    // click callbacks: 1 = bank image, 2 = second button
    @Override
    public final void onPositionClick(int sourceId, View callbackArg) {
        switch(sourceId) {
            case 1: {
                // With no presenter, the click does nothing; case 2 follows the same rule.
                MountCardDetailFragment presenterJavaLangObjectNullOpenLinkBank = presenter;
                if ((presenterJavaLangObjectNullOpenLinkBank != null ? true : false)) {
                    presenterJavaLangObjectNullOpenLinkBank.openLinkBank();
                }
                break;
            }
            case 2: {
                MountCardDetailFragment presenterJavaLangObjectNullConfirmDelete1 = presenter;
                if ((presenterJavaLangObjectNullConfirmDelete1 != null ? true : false)) {
                    presenterJavaLangObjectNullConfirmDelete1.confirmDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isLoading
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bankModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
