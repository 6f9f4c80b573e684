/*
 * Binds a library list card: it shows a LibraryModel's title and created date and sends clicks on
 * the item layout to the LibraryViewModel. The setters store a variable, set its dirty bit (1 for
 * the view model, 2 for the model) and request a rebind. executeBindings then takes and clears the
 * bits, rewrites the two texts only when the model or the full-refresh bit 4 is set, and attaches
 * the click listener only on a full refresh. The click handler reads both fields when the click
 * happens, so changing the view model needs no rebind.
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
import com.dravibex.chungcu.home.library.model.entities.LibraryModel;
import com.dravibex.chungcu.home.library.model.viewmodel.LibraryViewModel;

public class LibraryItemBinding extends AbstractLibraryItemBinding
    implements PositionClickListener.OnPositionClickCallback {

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
    @NonNull
    private final TextView tvDate;
    // Listeners
    private final View.OnClickListener mCallback;
    // Field
    private long mDirtyFlags = -1L;

    /**
     * Four slots hold the card, the item layout, the title and the date; with no id map, each view
     * is found through its binding tag.
     */
    public LibraryItemBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root) {
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }

    private LibraryItemBinding(@NonNull final DataBindingComponent bindings,
        @NonNull final View root,
        @NonNull final Object[] bindings_array) {
        // The 0 means this binding tracks no observable fields, so onFieldChange is never needed
        // and returns false.
        super(bindings, root, 0);
        this.cardView = (CardView) bindings_array[0];
        this.cardView.setTag(null);
        this.itemLayout = (LinearLayout) bindings_array[1];
        this.itemLayout.setTag(null);
        this.tvTitle = (TextView) bindings_array[2];
        this.tvTitle.setTag(null);
        this.tvDate = (TextView) bindings_array[3];
        this.tvDate.setTag(null);
        setRootTag(root);
        // The listener is given this binding as its callback, so a click on itemLayout can reach
        // onPositionClick.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Ignores the position and the view; it passes the model held at click time to
     * openLibraryItem, and the model may be null.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        final LibraryModel item = this.libraryModel;
        final LibraryViewModel viewModel = this.libraryItem;
        // Without a view model the click is silently dropped.
        final boolean result = viewModel != null;
        if (result) {
            viewModel.openLibraryItem(item);

        }
    }


    @Override
    public void setLibraryItem(@Nullable final LibraryViewModel libraryItem) {
        this.libraryItem = libraryItem;
        synchronized (this) {
            // Bit 1 marks the view model; executeBindings masks with 0x6, so this bit alone
            // changes no view.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLibraryModel(@Nullable final LibraryModel libraryModel) {
        this.libraryModel = libraryModel;
        synchronized (this) {
            // Bit 2 marks the model, so the next pass re-reads the title and the date.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is routed to the view model and id 60 to the model; any other id returns false, so
        // the caller knows the variable was not set.
        if (23 == variableId) {
            setLibraryItem((LibraryViewModel) variable);
        } else if (60 == variableId) {
            setLibraryModel((LibraryModel) variable);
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
        final LibraryViewModel presenter = this.libraryItem;
        final LibraryModel data = this.libraryModel;
        String libraryModelsTitle = null;
        String libraryModelsCreatedDate = null;
        // Masks with 0x6, the model bit 2 plus the full-refresh bit 4. For example, after
        // setLibraryModel alone the flags are 0x2, 0x2 & 0x6 is 2, and both texts are rewritten.
        long libraryModelsTitleAndLibraryModelsCreatedDateAndLibraryModel = (dirtyFlags & 0x6L);
        if (libraryModelsTitleAndLibraryModelsCreatedDateAndLibraryModel != 0) {
            // When the model is null both strings stay null, so the title and date views are set
            // to null text.
            if (data != null) {
                // read libraryModel.title
                libraryModelsTitle = data.getTitle();
                // read libraryModel.createdDate
                libraryModelsCreatedDate = data.getCreatedDate();
            }
        }
        // The listener is attached only on a full refresh (bit 4), which invalidateAll sets in the
        // constructor, so it is attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(this.mCallback);
        }
        if (libraryModelsTitleAndLibraryModelsCreatedDateAndLibraryModel != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, libraryModelsTitle);
            TextViewBindingAdapter.setText(this.tvDate, libraryModelsCreatedDate);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit 0x4 and drops any bits already pending;
            // that is harmless because bit 4 alone rewrites the texts and the listener.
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
