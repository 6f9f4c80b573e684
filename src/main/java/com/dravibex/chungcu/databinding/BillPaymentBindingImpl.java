/*
 * Binds a bill payment screen to a PaymentListViewModel. The model's apartName, paidBills,
 * unpaidBills and isLoading are registered in local slots 0 to 3, and each change sets one dirty
 * bit; setPayment sets 0x10, which is part of every mask. executeBindings reads the snapshot of
 * bits once and recomputes only the values whose masks match. It then pushes those values to the
 * title, to the two recycler views through static PaymentListViewModel helpers, to the loading
 * include and to the action button. The nested handler forwards button clicks to the model.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.viewmodel.PaymentListViewModel;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

public class BillPaymentBindingImpl extends AbstractBillPaymentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots, with the loading include in slot 6 under the root at slot 0;
        // no view is looked up by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {6}, new int[] {R.layout.layout_loading});
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mRoot;
    private final VisibilityBaseBinding mLoadingInclude;
    private final LinearLayout mLayoutContent;
    private final RecyclerView mListBillApart;
    private final RecyclerView mListBill;
    private final Button mButtonAction;
    // holder for activity methods
    private BillPaymentClickHandler mClickHandler;

    public BillPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BillPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of four matches the four observables registered in executeBindings.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLoadingInclude = (VisibilityBaseBinding) bindings[6];
        setContainedBinding(this.mLoadingInclude);
        this.mLayoutContent = (LinearLayout) bindings[1];
        this.mLayoutContent.setTag(null);
        this.mListBillApart = (RecyclerView) bindings[3];
        this.mListBillApart.setTag(null);
        this.mListBill = (RecyclerView) bindings[4];
        this.mListBill.setTag(null);
        this.mButtonAction = (Button) bindings[5];
        this.mButtonAction.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask below, so the next pass recomputes everything.
                mDirtyFlags = 0x20L;
        }
        mLoadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPayment(PaymentListViewModel Payment) {
        this.payment = Payment;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model reruns all bindings and re-registers all
            // four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setPayment((PaymentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is apartName, 1 is paidBills, 2 is
        // unpaidBills and 3 is isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBillList((ObservableArrayList<BillApartModel>) object, fieldId);
            case 2 :
                return onChangeApartList((ObservableArrayList<BillApartModel>) object, fieldId);
            case 3 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeBillList(ObservableArrayList<BillApartModel> BillList, int fieldId) {
        // Every change to an observed list arrives with field id 0, so any add, remove or set
        // marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeApartList(ObservableArrayList<BillApartModel> ApartList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PaymentListViewModel payment = this.payment;
        ObservableArrayList<BillApartModel> payment1ApartList;
        String paymentTitleGet;
        BillPaymentClickHandler paymentOpenKeyCodeScreen;
        ObservableArrayList<BillApartModel> payment1BillList;
        boolean paymentLoadingGet;

        // Mask 0x3f holds all six bits, so this test skips the work only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x35 covers apartName, unpaidBills, the payment and invalidate; the title and
            // the unpaid list are fetched together because bindBillListNamed needs both.
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<String> payment1Title;
                if (payment != null) {
                    payment1Title = payment.apartName;
                    payment1ApartList = payment.unpaidBills;
                } else {
                    payment1Title = null;
                    payment1ApartList = null;
                }
                // With no payment these register null, which drops the listeners held in slots 0
                // and 2.
                updateRegistration(0, payment1Title);
                updateRegistration(2, payment1ApartList);
                if (payment1Title != null) {
                    paymentTitleGet = payment1Title.get();
                } else {
                    paymentTitleGet = null;
                }
            } else {
                paymentTitleGet = null;
                payment1ApartList = null;
            }
            // The handler depends only on the payment object (0x30). With no payment the button
            // gets a null listener.
            if ((dirtyFlags & 0x30L) != 0 && payment != null) {
                BillPaymentClickHandler clickHandler;
                if (mClickHandler == null) {
                    clickHandler = new BillPaymentClickHandler();
                    mClickHandler = clickHandler;
                } else {
                    clickHandler = mClickHandler;
                }
                paymentOpenKeyCodeScreen = clickHandler.bind(payment);
            } else {
                paymentOpenKeyCodeScreen = null;
            }
            // Mask 0x32 covers paidBills, the payment and invalidate.
            if ((dirtyFlags & 0x32L) != 0) {
                if (payment != null) {
                    payment1BillList = payment.paidBills;
                } else {
                    payment1BillList = null;
                }
                updateRegistration(1, payment1BillList);
            } else {
                payment1BillList = null;
            }
            // Mask 0x38 covers isLoading, the payment and invalidate; if there is no payment or no
            // isLoading, the loading include gets false.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean paymentLoading;
                if (payment != null) {
                    paymentLoading = payment.isLoading;
                } else {
                    paymentLoading = null;
                }
                updateRegistration(3, paymentLoading);
                if (paymentLoading != null) {
                    paymentLoadingGet = paymentLoading.get();
                } else {
                    paymentLoadingGet = false;
                }
            } else {
                paymentLoadingGet = false;
            }
        } else {
            paymentLoadingGet = false;
            paymentTitleGet = null;
            payment1ApartList = null;
            paymentOpenKeyCodeScreen = null;
            payment1BillList = null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mLoadingInclude.setVisible(paymentLoadingGet);
        }
        // For example, adding to unpaidBills sets 0x4. 0x4 & 0x35 is nonzero, so the named list is
        // rebound with the current title, while 0x4 & 0x32 and 0x4 & 0x31 are zero, so the paid
        // list and titleText stay as they are.
        if ((dirtyFlags & 0x35L) != 0) {
            PaymentListViewModel.bindBillListNamed(this.mListBillApart, payment1ApartList, paymentTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            PaymentListViewModel.bindBillList(this.mListBill, payment1BillList);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mButtonAction.setOnClickListener(paymentOpenKeyCodeScreen);
        }
        // Mask 0x31 is a subset of 0x35, so paymentTitleGet has always been read by the time this
        // branch runs.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, paymentTitleGet);
        }
        // Flushes the loading include in the same pass.
        executeBindingsOn(mLoadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment.title
        flag 1 (0x2L): payment.billList
        flag 2 (0x4L): payment.apartList
        flag 3 (0x8L): payment.isLoading
        flag 4 (0x10L): payment
        flag 5 (0x20L): invalidate all
    flag mapping end*/
public static class BillPaymentClickHandler implements View.OnClickListener {

    /**
     * The model that onClick forwards to; each bind replaces it.
     */
    private PaymentListViewModel payment;

    /**
     * Returns this only for a non-null value, so the binding hands null to setOnClickListener when
     * there is no model.
     */
    public BillPaymentClickHandler bind(PaymentListViewModel value) {
        this.payment = value;
                return (value == null) ? null : this;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view to the model's openKeyCodeScreen.
        payment.openKeyCodeScreen(view);
    }
}

}
