/*
 * Binds the note content layout, which has no data variables. It maps four slots, the container in
 * slot 0 and the title, time and content views by id, and passes them to the base type.
 * setVariable rejects every id, and each pass only clears the dirty flags.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class NoteContentBinding extends NoteContentBaseBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views With Id
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }

    private long mDirtyFlags = -1L;

    public NoteContentBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        // Four slots: the container plus the three id-mapped text views.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private NoteContentBinding(@NonNull final DataBindingComponent bindings,
        @NonNull final View root,
        @NonNull final Object[] bindings_array) {
        // Reorders the slots into the base parameter order: slot 3 is the content, slot 2 the time
        // and slot 1 the title.
        super(bindings, root, 0, (LinearLayout) bindings_array[0], (TextView) bindings_array[3], (TextView) bindings_array[2], (TextView) bindings_array[1]);
        // Only the container's tag is cleared; the text views came from the id map, not from tags.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; it marks the one pass that the constructor
            // schedules.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the flags start at -1 and
            // invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


}
