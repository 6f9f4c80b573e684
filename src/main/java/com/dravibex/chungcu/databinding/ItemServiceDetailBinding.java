/*
 * Fills one line of a service's detail table: a type index chooses which of three rows is visible,
 * and five strings are copied into nine labels. Each setter stores its value in a field of
 * DetailBaseBinding, sets its own dirty bit, notifies the matching property id and schedules a
 * rebind; setVariable routes by those same ids. executeBindings then takes and clears the bits
 * under the lock and rewrites only the parts whose own bit, or the full-rebind bit 0x40, is set.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for item_service_detail, a line of a service's detail table. The index is the service
 * type: types 1 and 2 show the meter row (start, end, quantity, amount), types 3, 4, 5, 7 and 8 the
 * content row (content, quantity, amount), and any other type the short row (content, amount).
 */
public class ItemServiceDetailBinding extends DetailBaseBinding {
    // 0x1 index, 0x2 first, 0x4 second, 0x8 third, 0x10 fourth, 0x20 fifth, 0x40 full rebind
    private long mDirtyFlags = -1L;

    public ItemServiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers 13 slots. Index 0 is not used here, and indices 1 to 12 are the
        // three rows and nine labels handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private ItemServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12]);
        // Each mapped view's tag is cleared after lookup, and setRootTag then takes the root for
        // this binding.
        root.setTag(null);
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        this.rowThird.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        this.labelSeventh.setTag(null);
        this.labelEighth.setTag(null);
        this.labelNinth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            // Only bit 0x1 is added, so a new index changes which row is visible but leaves every
            // label's text as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setFirst(String first) {
        this.mFirst = first;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setSecond(String second) {
        this.mSecond = second;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setThird(String third) {
        this.mThird = third;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setFourth(String fourth) {
        this.mFourth = fourth;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setFifth(String fifth) {
        this.mFifth = fifth;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (71 == variableId) {
            // The value for id 71 is unboxed, so it must be a non-null Integer.
            setIndex((Integer) variable);
        } else if (82 == variableId) {
            setFirst((String) variable);
        } else if (88 == variableId) {
            setSecond((String) variable);
        } else if (94 == variableId) {
            setThird((String) variable);
        } else if (97 == variableId) {
            setFourth((String) variable);
        } else if (98 == variableId) {
            setFifth((String) variable);
        } else {
            // Unknown ids are left unhandled and reported as false; every recognised id returns
            // true after its setter runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility depends only on the index, so it is recomputed on bit 0x1 or on a full
        // rebind. Example: index 4 is a content type, giving rowFirst GONE, rowSecond VISIBLE and
        // rowThird GONE; index 6 is in neither set, so only rowThird shows.
        if ((dirtyFlags & 0x41L) != 0) {
            int index = mIndex;
            boolean meter = index == 1 || index == 2;
            boolean content = index == 3 || index == 4 || index == 5 || index == 7 || index == 8;
            this.rowFirst.setVisibility(meter ? View.VISIBLE : View.GONE);
            this.rowSecond.setVisibility(content ? View.VISIBLE : View.GONE);
            this.rowThird.setVisibility(meter || content ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.labelFirst, mFirst);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.labelSecond, mSecond);
        }
        // mThird feeds two labels and mFourth, below, feeds three, so one setter call updates text
        // in several rows at once, whichever row is visible.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.labelThird, mThird);
            TextViewBindingAdapter.setText(this.labelSixth, mThird);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.labelFourth, mFourth);
            TextViewBindingAdapter.setText(this.labelSeventh, mFourth);
            TextViewBindingAdapter.setText(this.labelNinth, mFourth);
        }
        // mFifth goes to labelFifth and labelEighth. After setFifth alone the bits are 0x20, so
        // only this block runs and the other labels keep their text.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.labelFifth, mFifth);
            TextViewBindingAdapter.setText(this.labelEighth, mFifth);
        }
    }
}
