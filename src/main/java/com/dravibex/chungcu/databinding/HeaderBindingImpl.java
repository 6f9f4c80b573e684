/*
 * Fills a header layout from three strings and writes edits made in the footer view back to the
 * footer variable. Setters mark bit 0x1 (bank name), 0x2 (balance) or 0x4 (footer) and request a
 * rebind; invalidateAll sets 0x8, which every view test also accepts. executeBindings builds the
 * status text from two string resources around the bank name and prefixes the balance with another
 * resource. It then copies the footer and attaches the footer's text watcher only on a full
 * invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;

public class HeaderBindingImpl extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the header container and the logo are found by id (slots 4 and 5); slots 0 to 3 come
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeaderResult, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
    }

    private final LinearLayout layoutRoot;
    private long mDirtyFlags = -1;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 1 is the status text, slot 2 the footer and slot 3 the balance. They are passed in
        // the base constructor's order, not slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[5],
                (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textFooter.setTag(null);
        this.textBalance.setTag(null);
        this.textStatus.setTag(null);
        setRootTag(root);
        // The first pass therefore carries 0x8 and sets every view and the footer watcher.
        this.invalidateAll();
    }

    @Override
    public void setBalance(String balance) {
        this.balanceText = balance;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Dispatches on the same ids the setters notify (15, 86 and 33); any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setBalance((String) variable);
        } else if (86 == variableId) {
            setBankName((String) variable);
        } else if (33 == variableId) {
            setFooter((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bankName = this.bankName;
        String balanceText = this.balanceText;
        String footerText = this.footerText;
        String balanceBankName = null;
        String strTextBalanceGetResourcesGetStringStrSoDuStrBalanceText = null;

        // Mask 0x9 is bank name or full invalidation. Example: after setBankName the mask is 0x1,
        // so only this block and the status write at the end run. Java concatenation turns a null
        // bankName into the text "null".
        if ((dirtyFlags & 0x9L) != 0) {
            // read @{@string/ban_da}
            String balanceBankNameAndroidStringBanDaBankName = this.textStatus.getResources().getString(R.string.ban_da);
            // read @{@string/ban_da} + bankName
            balanceBankNameAndroidStringBanDaBankName = balanceBankNameAndroidStringBanDaBankName + bankName;
            // read @{@string/thanh_cong}
            String strThanhCong = this.textStatus.getResources().getString(R.string.thanh_cong);
            // read @{@string/ban_da} + bankName + @{@string/thanh_cong}
            balanceBankName = balanceBankNameAndroidStringBanDaBankName + strThanhCong;
        }

        // Puts resource so_du in front of balanceText; a null balance is likewise appended as
        // "null".
        if ((dirtyFlags & 0xaL) != 0) {
            // read @{@string/so_du}
            String strTextBalanceGetResourcesGetStringStrSoDu = this.textBalance.getResources().getString(R.string.so_du);

            // read @{@string/so_du} + balanceText
            strTextBalanceGetResourcesGetStringStrSoDuStrBalanceText = strTextBalanceGetResourcesGetStringStrSoDu + balanceText;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.textFooter, footerText);
        }
        // Only a full invalidation attaches the watcher, and it stays attached through later
        // footer-only passes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textFooter, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, footerListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.textBalance, strTextBalanceGetResourcesGetStringStrSoDuStrBalanceText);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.textStatus, balanceBankName);
        }
    }

    // two-way binding: pushes the footer text edited by the user back into footerText
    private InverseBindingListener footerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text and stores it through setFooter, which sets bit 0x4
            // and requests a rebind; the next pass then writes that text back to textFooter.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textFooter);
            String presenterFooter = footerText;
            boolean presenterJavaLangObjectNull = (HeaderBindingImpl.this) != (null);
            if (presenterJavaLangObjectNull) {
                setFooter(((String) (callbackArg_0)));
            }
        }
    };

    @Override
    public void setBankName(String bankName) {
        this.bankName = bankName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Replaces the mask with 0x8 alone, which satisfies the 0x9, 0xa and 0xc tests and the 0x8
     * watcher test, so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Reached both from callers and from footerListener. It sets bit 0x4 and notifies id 33.
     */
    @Override
    public void setFooter(String footer) {
        this.footerText = footer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
