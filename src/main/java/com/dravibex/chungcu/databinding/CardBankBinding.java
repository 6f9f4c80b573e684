/*
 * Stores five card values and pushes them to the views in a deferred pass. Each setter writes its
 * field, ORs its own bit into mDirtyFlags under the object lock, notifies the same id that
 * setVariable matches, and requests a rebind. executeBindings then takes and clears all flags in
 * one locked step and updates only the views whose bit, or the full-rebind bit 0x20, is set. The
 * constructor clears the mapped view tags and ends with invalidateAll, so the first pass fills
 * every view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.utils.ImageUtils;

/**
 * Binding for layout_card_bank, the preview of a bank card. Each setter notifies its property, so
 * a parent that binds a value two-way reads it back through the getter.
 */
public class CardBankBinding extends ViewDataBinding {
    private final ImageView imgBankLogo;
    private final TextView tvCardNumber;
    private final TextView tvAccountNumber;
    private final TextView tvCardHolder;
    private final TextView tvExpiryDate;

    @Bindable
    protected String cardNumber;
    @Bindable
    protected String cardHolder;
    @Bindable
    protected String expiryDisplay;
    @Bindable
    protected String bankLogoUrl;
    @Bindable
    protected String accountNumberText;

    // 0x1 cardNumber, 0x2 cardHolder, 0x4 expiryDisplay, 0x8 bankLogoUrl, 0x10 accountNumberText,
    // 0x20 full rebind
    private long mDirtyFlags = -1L;

    public CardBankBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped; slots 1 to 5 are read into the view fields and slot 0 is not read
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CardBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.imgBankLogo = (ImageView) bindings[1];
        this.imgBankLogo.setTag(null);
        this.tvCardNumber = (TextView) bindings[2];
        this.tvCardNumber.setTag(null);
        this.tvAccountNumber = (TextView) bindings[3];
        this.tvAccountNumber.setTag(null);
        this.tvCardHolder = (TextView) bindings[4];
        this.tvCardHolder.setTag(null);
        this.tvExpiryDate = (TextView) bindings[5];
        this.tvExpiryDate.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with only 0x20, which every mask in executeBindings includes,
        // so the first pass writes all five views even while every value is still null.
        invalidateAll();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Every setter follows these steps with its own bit and id. Two calls before a rebind leave
     * one bit set, and the pass writes whichever value is current when it runs.
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public String getExpiryDisplay() {
        return expiryDisplay;
    }

    public void setExpiryDisplay(String expiryDisplay) {
        this.expiryDisplay = expiryDisplay;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setAccountNumberText(String accountNumberText) {
        this.accountNumberText = accountNumberText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * A known id with a non-String value fails with ClassCastException; an unknown id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (96 == variableId) {
            setCardNumber((String) variable);
        } else if (41 == variableId) {
            setCardHolder((String) variable);
        } else if (7 == variableId) {
            setExpiryDisplay((String) variable);
        } else if (6 == variableId) {
            setBankLogoUrl((String) variable);
        } else if (9 == variableId) {
            setAccountNumberText((String) variable);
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
        // The local field count is 0, so no observable is ever registered and no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing in one locked block means a setter running during the view
            // updates leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each mask pairs one property bit with 0x20. Example: setBankLogoUrl sets 0x8; 0x8 & 0x28
        // is nonzero while 0x8 & 0x21, 0x30, 0x22 and 0x24 are all zero, so only the logo is
        // reloaded.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageUtils.loadImage(this.imgBankLogo, bankLogoUrl);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardNumber, cardNumber);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumberText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvCardHolder, cardHolder);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvExpiryDate, expiryDisplay);
        }
    }
}
