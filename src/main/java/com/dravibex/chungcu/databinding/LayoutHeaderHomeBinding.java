/*
 * Keeps the home header's four views in step with the observable avatar, name, balance and extra
 * fields of a HomeViewModel. setViewModel and field changes set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits and reruns only the matching view blocks, re-registering
 * each field it reads. The single root click listener goes through onPositionClick to the view
 * model.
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

import com.dravibex.chungcu.payment.home.loader.HomeViewModel;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.ImageUtils;

/**
 * Binding for layout_header_home: avatar, name, balance and the extra line of the HomeViewModel. A
 * tap on the header opens the account profile.
 */
public class LayoutHeaderHomeBinding extends ViewDataBinding implements PositionClickListener.OnPositionClickCallback {
    private final ImageView imgAvatar;
    private final TextView tvFullName;
    private final TextView tvBalance;
    private final TextView tvExtra;
    private final View.OnClickListener mCallback1;

    @Bindable
    protected HomeViewModel viewModel;

    // 0x1 avatarUrl, 0x2 nameText, 0x4 balanceText, 0x8 extraText (local field ids 0-3),
    // 0x10 viewModel, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public LayoutHeaderHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at index 0 and the four tagged views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutHeaderHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        root.setTag(null);
        this.imgAvatar = (ImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.tvFullName = (TextView) bindings[2];
        this.tvFullName.setTag(null);
        this.tvBalance = (TextView) bindings[3];
        this.tvBalance.setTag(null);
        this.tvExtra = (TextView) bindings[4];
        this.tvExtra.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the flags to 0x20 alone, which all five masks in executeBindings include, so the
        // first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets 0x10, which reruns the four field blocks (masks 0x31 to 0x38)
            // but not the listener block (0x20).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Only field id 0, the id ObservableField.set reports, counts. The local id becomes the
        // bit, so a set on extraText (id 3) gives 0x8 and only the tvExtra block reruns.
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
            // The flags are taken and cleared under the lock, so changes made during binding queue
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.avatarUrl : null;
            // Registering on the current field means a later set on a replaced view model's field
            // no longer reaches this binding; a null view model clears the registration and the
            // views get null.
            updateRegistration(0, field);
            ImageUtils.loadImage(this.imgAvatar, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.nameText : null;
            updateRegistration(1, field);
            TextViewBindingAdapter.setText(this.tvFullName, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.balanceText : null;
            updateRegistration(2, field);
            TextViewBindingAdapter.setText(this.tvBalance, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.extraText : null;
            updateRegistration(3, field);
            TextViewBindingAdapter.setText(this.tvExtra, field != null ? field.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            getRoot().setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        HomeViewModel viewModel = this.viewModel;
        // Without a view model a tap is ignored; the source id is not checked because only one
        // listener exists.
        if (viewModel != null) {
            viewModel.openAccountProfile(view);
        }
    }
}
