/*
 * Binds three strings (title, subtitle and description) into three TextViews of a row that also
 * shows an avatar. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and rewrites only the TextViews
 * whose bit, or the invalidate-all bit, is set. setVariable lets generic code route values by
 * numeric id to the same setters.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;

public class AvatarNameItemBinding extends CircularLogoBinding {

    private static final ViewDataBinding.IncludedLayouts includesBinding;
    /**
     * Maps the avatar's view id to slot 4 of the array that mapBindings fills, so that view is
     * found by its id.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit flags of pending changes: 1 subtitle, 2 description, 4 title, 8 everything. Reads and
     * writes happen inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        includesBinding = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imgAvatar, 4);
    }

    public AvatarNameItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array with the root container at 0 and the other views at
        // their indexes, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includesBinding, viewsWithIds));
    }

    private AvatarNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (CircularImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // All bits are set until invalidateAll narrows the state to the single everything bit just
        // below.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 78, 77 and 34 are the same ids each setter passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the value was not taken.
        if (78 == variableId) {
            setTitle((String) variable);
        } else if (77 == variableId) {
            setSubtitle((String) variable);
        } else if (34 == variableId) {
            setDescription((String) variable);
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
    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitleText;
        String description = this.descriptionText;
        String title = this.titleText;
        // Each mask pairs one field's bit with the everything bit 8. For a title-only change
        // dirtyFlags is 4: 12 & 4 is nonzero while 9 & 4 and 10 & 4 are zero, so only nameText is
        // rewritten.
        long subtitleFlag = 9L & dirtyFlags;
        long descriptionFlag = 10L & dirtyFlags;
        long titleFlag = 12L & dirtyFlags;
        if (titleFlag != 0L) {
            TextViewBindingAdapter.setText(this.nameText, title);
        }
        if (descriptionFlag != 0L) {
            TextViewBindingAdapter.setText(this.valueText, description);
        }
        if (subtitleFlag != 0L) {
            TextViewBindingAdapter.setText(this.footerText, subtitle);
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.descriptionText = description;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
}
