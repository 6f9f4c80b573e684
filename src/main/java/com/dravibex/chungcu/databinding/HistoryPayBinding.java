/*
 * Binds two variables to a pay-detail layout: a HistoryPayModel that fills the payment texts, and
 * a PayDetailViewModel that supplies the avatar, the account name and an observable orderCode.
 * Each setter sets its own dirty bit and schedules a rebind, and a change in orderCode sets bit 1
 * through onFieldChange. executeBindings then reads the bits to decide which of three groups of
 * views to refresh. The included loading layout is a contained binding, which invalidateAll,
 * hasPendingBindings and the end of executeBindings also drive.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.viewmodel.PayDetailViewModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;

public class HistoryPayBinding extends AbstractHistoryPayBinding {
    /**
     * layout_loading is included inside the view at slot 0, and its binding is mapped to slot 13
     * of the 17-entry array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by android id, in slots 14, 15 and 16. The constructor passes them on as
     * tvNote, tvTitleBiling and btnReturn and leaves their tags alone.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout flLoading;
    private final VisibilityBaseBinding layoutLoading;
    private final LinearLayout layoutCard;
    private final LinearLayout layoutDescription;
    /**
     * Bit 1 is the orderCode observable (local field 0), 2 is payModel, 4 is historyItem and 8
     * means rebind all. The field starts with all bits set, but invalidateAll in the constructor
     * replaces that with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{13}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleBilingId, 14);
        sViewsWithIds.put(R.id.tvTrangthai, 15);
        sViewsWithIds.put(R.id.btnReturn, 16);
    }

    public HistoryPayBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private HistoryPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for historyItem.orderCode. The casts pair
        // array slots with superclass fields; for example, slot 9 becomes tvTitle and slot 5
        // becomes tvCreatedTime.
        super(bindingComponent, root, 1,
                (Button) bindings[16],
                (CircularImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[4]);
        this.imgAvatar.setTag(null);
        this.flLoading = (FrameLayout) bindings[0];
        this.flLoading.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[13];
        setContainedBinding(this.layoutLoading);
        this.layoutCard = (LinearLayout) bindings[1];
        this.layoutCard.setTag(null);
        this.layoutDescription = (LinearLayout) bindings[8];
        this.layoutDescription.setTag(null);
        this.tvPayType.setTag(null);
        this.tvTransactionCode.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCreatedTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCode.setTag(null);
        this.tvFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 0, which executeBindings registers to historyItem.orderCode. Only
     * property id 0, the whole-value change an observable field reports, sets bit 1 and requests a
     * rebind.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHistoryItem(PayDetailViewModel historyItem) {
        this.historyItem = historyItem;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPayModel(HistoryPayModel payModel) {
        this.payModel = payModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setHistoryItem((PayDetailViewModel) variable);
        } else if (47 == variableId) {
            setPayModel((HistoryPayModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryPayModel pay = this.payModel;
        PayDetailViewModel item = this.historyItem;

        String payMethod = null;
        String transactionId = null;
        String content = null;
        String transactionTime = null;
        String showAmount = null;
        int contentVisibility = 0;
        ObservableField<String> orderCode = null;
        String orderCodeString = null;
        String imageSrc = null;
        String accountName = null;

        // With pay null the amount stays 0, so tvAmount and tvStatus still show
        // AppUtils.formatCurrency(0) while the other payment texts are null.
        if ((dirtyFlags & 10L) != 0) {
            int amount = 0;
            if (pay != null) {
                payMethod = pay.getPayTypeName();
                content = pay.getDescription();
                amount = pay.getAmount();
                transactionId = pay.getTransactionCode();
                transactionTime = pay.getCreatedTime();
            }
            // Only null triggers the fallback. An empty description is shown as it is, while a
            // null one is replaced by the pay type name; for example, a null description with pay
            // type name "Card" shows "Card".
            boolean contentNull = content == null;
            showAmount = AppUtils.formatCurrency(amount);
            if ((dirtyFlags & 10L) != 0) {
                dirtyFlags |= contentNull ? 32L : 16L;
            }
            if (contentNull) {
                content = payMethod;
            }
        }

        if ((dirtyFlags & 13L) != 0) {
            // Read under mask 12, the same mask that guards writing these views, so a pass caused
            // only by orderCode leaves the avatar and account-name views untouched.
            if ((dirtyFlags & 12L) != 0 && item != null) {
                accountName = item.accountName;
                imageSrc = item.avatar;
            }
            if (item != null) {
                orderCode = item.orderCode;
            }
            // Moves the listener to the current item's orderCode, or drops it when item is null.
            updateRegistration(0, orderCode);
            if (orderCode != null) {
                orderCodeString = orderCode.get();
            }
            // A null or empty orderCode hides layoutDescription with GONE; any other text makes it
            // VISIBLE and appears in tvTitle.
            boolean codeEmpty = TextUtils.isEmpty(orderCodeString);
            if ((dirtyFlags & 13L) != 0) {
                dirtyFlags |= codeEmpty ? 128L : 64L;
            }
            contentVisibility = codeEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 12L) != 0) {
            ImageUtils.loadImage(this.imgAvatar, imageSrc);
            // accountName is a plain field and is not observed, so it refreshes only through
            // setHistoryItem or invalidateAll; it fills both tvCreatedTime and tvFooter.
            TextViewBindingAdapter.setText(this.tvCreatedTime, accountName);
            TextViewBindingAdapter.setText(this.tvFooter, accountName);
        }
        if ((dirtyFlags & 13L) != 0) {
            this.layoutDescription.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, orderCodeString);
        }
        if ((dirtyFlags & 10L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayType, payMethod);
            TextViewBindingAdapter.setText(this.tvTransactionCode, transactionId);
            TextViewBindingAdapter.setText(this.tvAmount, showAmount);
            TextViewBindingAdapter.setText(this.tvDescription, content);
            // showAmount goes to both tvAmount and tvStatus, and the creation time goes to tvCode.
            TextViewBindingAdapter.setText(this.tvStatus, showAmount);
            TextViewBindingAdapter.setText(this.tvCode, transactionTime);
        }
        // Runs the included loading layout's pending bindings as part of this pass.
        executeBindingsOn(this.layoutLoading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return (this.layoutLoading.hasPendingBindings());
    }
}
