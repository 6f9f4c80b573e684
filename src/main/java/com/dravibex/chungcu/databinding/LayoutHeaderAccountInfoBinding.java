/*
 * Keeps the account header views in step with a PaymentViewModel and a hotline string. Setters and
 * observable field changes set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose mask matches,
 * re-registering each ObservableField it reads so that later sets come back through onFieldChange.
 * Clicks on the root and on the notification button pass through two PositionClickListener
 * instances into onPositionClick, which picks a view-model call by source id.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.ImageUtils;

/**
 * Binding for layout_header_account_info: avatar, name and balance from the PaymentViewModel and
 * the hotline text. A tap on the header opens the account; the notification button, with the unread
 * count, opens the notifications.
 */
public class LayoutHeaderAccountInfoBinding extends ViewDataBinding implements PositionClickListener.OnPositionClickCallback {
    private final ImageView imgAvatar;
    private final TextView tvFullName;
    private final TextView tvBalance;
    private final TextView tvHotline;
    private final View btnNotification;
    private final TextView tvNotification;
    /**
     * Created once in the constructor with source ids 1 and 2; onPositionClick uses that id to
     * tell a root tap from a notification-button tap.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    @Bindable
    protected PaymentViewModel viewModel;
    @Bindable
    protected String hotline;

    // 0x1 avatarUrl, 0x2 fullName, 0x4 balance, 0x8 notification (local field ids 0-3), 0x10
    // viewModel, 0x20 hotline, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public LayoutHeaderAccountInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 7 covers the root at index 0 and the six tagged views at 1 to 6, which
        // the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private LayoutHeaderAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        root.setTag(null);
        this.imgAvatar = (ImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.tvFullName = (TextView) bindings[2];
        this.tvFullName.setTag(null);
        this.tvBalance = (TextView) bindings[3];
        this.tvBalance.setTag(null);
        this.tvHotline = (TextView) bindings[4];
        this.tvHotline.setTag(null);
        this.btnNotification = (View) bindings[5];
        this.btnNotification.setTag(null);
        this.tvNotification = (TextView) bindings[6];
        this.tvNotification.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Replaces the initial all-ones flags with 0x40 alone, which every mask in executeBindings
        // includes, so the first pass binds every view and attaches both click listeners.
        invalidateAll();
    }

    public void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the view-model bit is set, so the next pass rereads the four observable fields
            // and skips the hotline and listener blocks: 0x10 is in masks 0x51, 0x52, 0x54 and
            // 0x58, but not in 0x60 or 0x40.
            mDirtyFlags |= 0x10L;
        }
        // 95 is the property id that setVariable also maps to the view model; the hotline uses 75.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else if (75 == variableId) {
            setHotline((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the id ObservableField.set reports through notifyChange, marks anything
        // dirty. The bit is the local id itself, so a set on balance (id 2) gives 1 << 2 = 0x4 and
        // only the balance block reruns.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x51L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.avatarUrl : null;
            // Moves the listener to the current view model's field and drops the old one; with a
            // null view model the registration is cleared and loadImage receives null.
            updateRegistration(0, field);
            ImageUtils.loadImage(this.imgAvatar, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.fullName : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.tvFullName, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.balance : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.tvBalance, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.notification : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.tvNotification, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvHotline, hotline);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            getRoot().setOnClickListener(mCallback1);
            btnNotification.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        PaymentViewModel viewModel = this.viewModel;
        // Source id 1, the root tap, opens the account with the tapped view; any other id, here 2
        // from the notification button, calls openAccountDetail. Without a view model, taps do
        // nothing.
        if (viewModel != null && sourceId == 1) {
            viewModel.openAccount(view);
        } else if (viewModel != null) {
            viewModel.openAccountDetail();
        }
    }
}
