/*
 * Binds a note list card: it shows the NoteModel's title and passes item clicks to the
 * NoteViewModel's detail method. setViewModel sets dirty bit 1 and setNote sets bit 2, and each
 * reports its id and requests a rebind. executeBindings takes and clears the bits, rewrites the
 * title when the note or the full-refresh bit 4 is set, and attaches the click listener only on a
 * full refresh. The click handler reads the fields when the click happens, so it always uses the
 * latest note and view model.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.note.model.NoteViewModel;
import com.dravibex.chungcu.utils.service.function.model.NoteModel;

public class NoteItemBinding extends NoteBaseBinding implements PositionClickListener.OnPositionClickCallback {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views With Id
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView tvTitle;
    // Listeners
    private final View.OnClickListener mCallback;
    // Field
    private long mDirtyFlags = -1L;

    public NoteItemBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        // Three slots hold the card, the item layout and the title, found through their binding
        // tags since no id map is given.
        this(bindings, root, mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }

    private NoteItemBinding(@NonNull final DataBindingComponent bindings,
        @NonNull final View root,
        @NonNull final Object[] bindings_array) {
        super(bindings, root, 0);
        this.cardView = (CardView) bindings_array[0];
        this.cardView.setTag(null);
        this.itemLayout = (LinearLayout) bindings_array[1];
        this.itemLayout.setTag(null);
        this.tvTitle = (TextView) bindings_array[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This binding is given to the listener as its callback, so clicks on itemLayout can come
        // back to onPositionClick.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The position and view are ignored; the current note, which may be null, is passed to detail.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        final NoteViewModel viewModel = this.viewModel;
        final NoteModel noteModel = this.note;
        // Without a view model the click has no effect.
        final boolean result = viewModel != null;
        if (result) {
            viewModel.detail(noteModel);
        }
    }


    @Override
    public void setViewModel(@Nullable final NoteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is outside the 0x6 title mask and is not the listener bit, so setting only the
            // view model changes no view.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setNote(@Nullable final NoteModel noteModel) {
        this.note = noteModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 maps to the view model and id 45 to the note; other ids return false.
        if (23 == variableId) {
            setViewModel((NoteViewModel) variable);
        } else if (45 == variableId) {
            setNote((NoteModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        final NoteViewModel presenter = this.viewModel;
        final NoteModel data = this.note;
        String noteModelsTitle = null;
        // 0x6 is the note bit 2 plus the full-refresh bit 4. For example, flags of 0x4 from
        // invalidateAll give a nonzero result, so the title is set even before a note exists, as
        // null.
        long noteModelsTitleAndNoteModel = (dirtyFlags & 0x6L);
        if (noteModelsTitleAndNoteModel != 0) {
            if (data != null) {
                // read note.title
                noteModelsTitle = data.getTitle();
            }
        }
        // Only the full-refresh bit attaches the listener, so it is set once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(this.mCallback);
        }
        if (noteModelsTitleAndNoteModel != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, noteModelsTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which alone covers both the title and the
            // listener.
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
