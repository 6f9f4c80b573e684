/*
 * Binds a home view model to a menu of four image buttons and a money text. Each button tap goes
 * through a PositionClickListener, and onPositionClick maps its id to an item index for the view
 * model's onItemClick. The text shows the view model's observable moneyValue and is visible only
 * while that value is above zero; changes to the observable reach this binding through slot 0 and
 * onChangeCount. Dirty bits are 0x1 for the money value, 0x2 for the view model and 0x4 for a full
 * invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.main.viewmodel.HomeViewModel;

public class RechargeMenuBinding extends HomeItemBaseBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four text views are found by id at indexes 6 to 9. Indexes 0 to 5 are the tagged
        // root, the four images and the description text, so mapBindings is sized for 10.
        sViewsWithIds.put(R.id.tvRecharge, 6);
        sViewsWithIds.put(R.id.tvTransfer, 7);
        sViewsWithIds.put(R.id.tvFeedback, 8);
        sViewsWithIds.put(R.id.tvShop, 9);
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public RechargeMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RechargeMenuBinding(@NonNull DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Local field count 1 gives one observable slot, which moneyValue uses.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[8],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[7]);
        // Binding tags are cleared on the six tagged views; the text views found by id keep
        // theirs.
        this.ivIcon.setTag(null);
        this.ivImage.setTag(null);
        this.ivArrow.setTag(null);
        this.ivBadge.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvDescription.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Only a change reported with field id 0 sets the money bit; other ids return false and cause
     * no rebind.
     */
    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // item
        HomeViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // An id outside 1 to 4 matches no case and does nothing, as does any id while the view
        // model is null.
        switch (position) {
            case 1:
                // item::onItemClick
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    if (item != null) {
                        item.onItemClick(0);
                    }
                }
                break;
            case 2:
                // item::onItemClick
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    if (item != null) {
                        item.onItemClick(1);
                    }
                }
                break;
            case 3:
                // item::onItemClick
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    if (item != null) {
                        item.onItemClick(2);
                    }
                }
                break;
            case 4:
                // item::onItemClick
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    if (item != null) {
                        item.onItemClick(3);
                    }
                }
                break;
        }
    }

    // setters
    @Override
    public void setItem(@Nullable HomeViewModel item) {
        this.item = item;
        synchronized (this) {
            // This sets only 0x2; the next pass reads moneyValue again and moves the observation
            // to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted, the same id that setItem reports through
        // notifyPropertyChanged.
        if (79 == variableId) {
            setItem((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the moneyValue registration made in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        HomeViewModel item = this.item;

        boolean itemBindingMoneyValueGreaterCastDouble0 = false;
        int itemBindingMoneyValue = 0;
        ObservableInt itemBindingMoneyValue2 = null;
        int itemBindingMoneyValueInt0OneOne = 0;
        String itemBindingMoneyValueGreaterCastDouble0String0 = null;

        // 0x7 means money value, view model or full invalidation, so any of them recomputes both
        // the text and its visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.moneyValue
                itemBindingMoneyValue2 = item.moneyValue;
            }
            // Registering again on each pass keeps slot 0 on the current view model's counter;
            // with a null view model it is unregistered and the value stays 0.
            updateRegistration(0, itemBindingMoneyValue2);


            if (itemBindingMoneyValue2 != null) {
                // read item.moneyValue.get()
                itemBindingMoneyValue = itemBindingMoneyValue2.get();
            }

            // read "" + item.moneyValue.get()
            itemBindingMoneyValueGreaterCastDouble0String0 = "" + itemBindingMoneyValue;

            // read item.moneyValue.get() > 0
            itemBindingMoneyValueGreaterCastDouble0 = (itemBindingMoneyValue) > (0);
            // 0x10 and 0x8 are branch bits local to this pass that record the sign test; they are
            // not written back to mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemBindingMoneyValueGreaterCastDouble0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read item.moneyValue.get() > 0 ? View.VISIBLE : View.GONE
            itemBindingMoneyValueInt0OneOne = ((itemBindingMoneyValueGreaterCastDouble0) ? (View.VISIBLE) : (View.GONE));
        }

        // Only a full invalidation attaches the four listeners, each a fixed object built in the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivIcon.setOnClickListener(mCallback4);
            this.ivImage.setOnClickListener(mCallback1);
            this.ivArrow.setOnClickListener(mCallback2);
            this.ivBadge.setOnClickListener(mCallback3);
        }
        // Examples: moneyValue 150 sets the text to 150 and shows it; 0 or a negative value still
        // sets its digits, but the view is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvDescription, itemBindingMoneyValueGreaterCastDouble0String0);
            this.tvDescription.setVisibility(itemBindingMoneyValueInt0OneOne);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment drops pending bits; 0x4 falls inside both masks, so the next pass
            // attaches the listeners and rebuilds the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
