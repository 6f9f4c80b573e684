/*
 * Binds a bill-payment screen to a BillPaymentViewModel and a PaymentViewModel. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits and writes only the affected values into the views. The bill model's
 * recentBills, accountCode and isLoading observables are registered as local fields 0 to 2, so
 * their changes come back through onFieldChange. Three included layouts are child bindings that
 * get their new variables before their own bindings run in the same pass.
 */
package com.dravibex.chungcu.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.bill.viewmodel.BillPaymentViewModel;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.BillRecentApiModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;

public class BillDetailBindingImpl extends BillPaymentListBinding {

    /**
     * Static maps shared by all instances: sIncludes tells mapBindings which included layouts sit
     * inside which parent slot of the 16-entry bindings array, and sViewsWithIds maps plain view
     * ids to slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 1, the input LinearLayout, holds two includes that land in slots 9 and 10; slot 0,
        // the root, holds the loading include in slot 11, matching the casts in the constructor.
        sIncludes.setIncludes(1, new String[]{"item_input_account_game", "layout_progress_bar_horizontal"}, new int[]{9, 10}, new int[]{R.layout.item_input_account_game, R.layout.layout_progress_bar_horizontal});
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{11}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMobiTv, 12);
        sViewsWithIds.put(R.id.btnSoThe, 13);
        sViewsWithIds.put(R.id.btnMaThueBao, 14);
        sViewsWithIds.put(R.id.tvHoaDonCu, 15);
    }

    /**
     * Bits: 0x1 recentBills, 0x2 accountCode, 0x4 isLoading, 0x8 billItem, 0x10 clickHandler, 0x20
     * full rebind from invalidateAll. Every access is under synchronized(this), so setter and
     * callback writes cannot interleave with the read-and-clear in executeBindings.
     */
    private long mDirtyFlags;
    /**
     * Created on the first bind with a non-null bill item and reused after that; bindBill only
     * swaps the target model.
     */
    private BillDetailBindingImpl.ContactClickListener mContactListener;
    private BillDetailBindingImpl.PayClickListener mPayListener;
    private final LinearLayout mLayoutInput;
    private final FrameLayout mRoot;
    private final VisibilityBaseBinding mLayoutLoading;
    private final AbstractBillInputBinding mLayoutProgress;
    private final AbstractProgressInfoBinding mLayoutAccount;
    private final LinearLayout mLayoutResult;

    public BillDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }
    private BillDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observable local fields. The remaining arguments are views from
        // fixed slots given to superclass fields, so these slot numbers must agree with
        // sViewsWithIds and the layout.
        super(bindingComponent, view, 3, (TextView) bindings[14], (TextView) bindings[13], (LinearLayout) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[12], (RecyclerView) bindings[6], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3]);
        // All bits are set until invalidateAll at the end replaces them with the full-rebind bit.
        mDirtyFlags = -1L;
        this.layoutPayType.setTag(null);
        this.imgIcon.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLayoutLoading = (VisibilityBaseBinding) bindings[11];
        setContainedBinding(this.mLayoutLoading);
        this.mLayoutInput = (LinearLayout) bindings[1];
        this.mLayoutInput.setTag(null);
        this.mLayoutProgress = (AbstractBillInputBinding) bindings[9];
        setContainedBinding(this.mLayoutProgress);
        this.mLayoutAccount = (AbstractProgressInfoBinding) bindings[10];
        setContainedBinding(this.mLayoutAccount);
        this.mLayoutResult = (LinearLayout) bindings[4];
        this.mLayoutResult.setTag(null);
        this.recyclerBills.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPeriod.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32;
        }
        this.mLayoutProgress.invalidateAll();
        this.mLayoutAccount.invalidateAll();
        this.mLayoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mLayoutProgress.hasPendingBindings()) {
            return true;
        }
        if (this.mLayoutAccount.hasPendingBindings()) {
            return true;
        }
        if (this.mLayoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setBillItem((BillPaymentViewModel) variable);
        } else if (90 == variableId) {
            setClickHandler((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecentBills((ObservableArrayList<BillRecentApiModel>) object, fieldId);
            case 1 :
                return onChangeAccount((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecentBills(ObservableArrayList<BillRecentApiModel> RecentBills, int fieldId) {
        // Only change id 0 marks the field dirty; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(ObservableField<String> Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBillItem(BillPaymentViewModel BillItem) {
        this.billItem = BillItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(PaymentViewModel ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillPaymentViewModel billItem = this.billItem;
        int layoutResultVisibility = 0;
        PaymentViewModel clickHandler = this.clickHandler;
        Drawable layoutPayTypeAndroidDrawableBgBtnButtonContactsBlueLayoutPayTypeAndroidDrawableBgBtnButtonContactsBlueGray = null;
        String billItemDDiscountRateRecyclerBillsAndroidStringPhanTramSpace = null;
        BillDetailBindingImpl.ContactClickListener VmContactClickListenerAndroidViewViewOnClickListener = null;
        boolean billItemIsLoaded = false;
        boolean billItemAIsEmpty = false;
        String billItemDCategoryNameTvPeriodAndroidStringEmpty = null;
        BillDetailBindingImpl.PayClickListener VmPayClickListenerAndroidViewViewOnClickListener = null;
        String billItemAB = null;
        String billItemDLogo = null;
        ObservableArrayList<BillRecentApiModel> billItemRecentBills = null;

        if ((dirtyFlags & 0x2fL) != 0) {

            // Runs for a new bill item or a full rebind. With a null bill item, both listeners
            // stay null and the rate stays 0f.
            if ((dirtyFlags & 0x28L) != 0) {
                CategoryDetailInfoModel billItemD = null;

                if (billItem != null) {
                    if (mContactListener == null) {
                        mContactListener = new ContactClickListener();
                    }
                    // bindBill returns null for a null model, so the view gets no listener rather
                    // than one with no model to call.
                    VmContactClickListenerAndroidViewViewOnClickListener = mContactListener.bindBill(billItem);
                    if (mPayListener == null) {
                        mPayListener = new PayClickListener();
                    }
                    VmPayClickListenerAndroidViewViewOnClickListener = mPayListener.bindBill(billItem);
                    billItemD = billItem.categoryDetail;
                }

                float billItemDDiscountRate = 0f;
                if (billItemD != null) {
                    billItemDCategoryNameTvPeriodAndroidStringEmpty = billItemD.getCategoryName();
                    billItemDLogo = billItemD.getLogo();
                    billItemDDiscountRate = billItemD.getDiscountRate();
                }

                // The exact comparison with 0f decides visibility: 0f gives INVISIBLE, which keeps
                // the row's space, while any other value, even 0.01, shows the row.
                boolean billItemDDiscountRateEquals0f = (billItemDDiscountRate) == (0f);
                // The rate is appended with Java float formatting, so 5.5 becomes "5.5" and 0f
                // becomes "0.0", between the gach_ngang and phan_tram_space resources.
                String tvDescriptionResourcesGetStringRStringGachNgangBDiscountRate = (this.tvDescription.getResources().getString(R.string.gach_ngang)) + (billItemDDiscountRate);
                if (billItemDDiscountRateEquals0f) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // the discount row is hidden when there is no discount
                layoutResultVisibility = ((billItemDDiscountRateEquals0f) ? (View.INVISIBLE) : (View.VISIBLE));
                billItemDDiscountRateRecyclerBillsAndroidStringPhanTramSpace = tvDescriptionResourcesGetStringRStringGachNgangBDiscountRate + tvDescription.getResources().getString(R.string.phan_tram_space);
            }

            // Runs for a new bill item, a change inside recentBills, or a full rebind. Registering
            // null when there is no bill item drops the listener on the old list, so a replaced
            // model stops causing rebinds.
            if ((dirtyFlags & 0x29L) != 0) {
                if (billItem != null) {
                    billItemRecentBills = billItem.recentBills;
                }
                updateRegistration(0, billItemRecentBills);
            }

            // accountCode's current value picks the pay button background: null or "" gives the
            // blue_gray drawable, and any other text gives the blue one.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> billItemB = null;
                if ((billItem) != null) {
                    billItemB = billItem.accountCode;
                }
                updateRegistration(1, billItemB);

                if (billItemB != null) {
                    billItemAB = billItemB.get();
                }

                billItemAIsEmpty = TextUtils.isEmpty(billItemAB);
                if(billItemAIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                layoutPayTypeAndroidDrawableBgBtnButtonContactsBlueLayoutPayTypeAndroidDrawableBgBtnButtonContactsBlueGray =(billItemAIsEmpty) ? (getDrawableFromResource(this.layoutPayType, R.drawable.bg_btn_button_contacts_blue_gray)): (getDrawableFromResource(this.layoutPayType, R.drawable.bg_btn_button_contacts_blue));
            }

            // The loading include receives isLoading.get(), and false when there is no bill item
            // or no observable.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean billItemIsLoading = null;
                if ((billItem) != null) {
                    billItemIsLoading = billItem.isLoading;
                }
                updateRegistration(2, billItemIsLoading);

                if (billItemIsLoading != null) {
                    billItemIsLoaded = billItemIsLoading.get();
                }
            }
        }

        // Each view write is gated by the same bits that computed its local, so a change to
        // accountCode alone never touches the icon, texts or listeners.
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutPayType.setOnClickListener(VmPayClickListenerAndroidViewViewOnClickListener);
            ImageUtils.loadImage(this.imgIcon, billItemDLogo);

            this.mLayoutProgress.setBillInput(billItem);
            this.mLayoutResult.setVisibility(layoutResultVisibility);

            this.tvDate.setOnClickListener(VmContactClickListenerAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tvDescription, billItemDDiscountRateRecyclerBillsAndroidStringPhanTramSpace);
            TextViewBindingAdapter.setText(this.tvPeriod, billItemDCategoryNameTvPeriodAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            ViewBindingAdapter.setBackground(this.layoutPayType, layoutPayTypeAndroidDrawableBgBtnButtonContactsBlueLayoutPayTypeAndroidDrawableBgBtnButtonContactsBlueGray);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
           mLayoutLoading.setVisible(billItemIsLoaded);
        }
        if ((dirtyFlags & 0x30L) != 0) {
           mLayoutAccount.setItem(clickHandler);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The list and the model are passed together; both are null when no bill item is set.
            BillPaymentViewModel.setupRecentList(this.recyclerBills, billItemRecentBills, billItem);
        }
        // The includes run last, so they bind the variables set above in this same pass.
        executeBindingsOn(this.mLayoutProgress);
        executeBindingsOn(this.mLayoutAccount);
        executeBindingsOn(this.mLayoutLoading);
    }
    // Listener Stub Implementations
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private BillPaymentViewModel value;
        /**
         * Points this listener at a model and returns itself, or null for a null model, so the
         * result can go straight to setOnClickListener.
         */
        public ContactClickListener bindBill(BillPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null here whenever the listener was attached through bindBill's
            // non-null return.
            this.value.onRefreshClick(view);
        }
    }
    public static class PayClickListener implements android.view.View.OnClickListener{
        private BillPaymentViewModel value;
        public PayClickListener bindBill(BillPaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onPayClick(view);
        }
    }
}
