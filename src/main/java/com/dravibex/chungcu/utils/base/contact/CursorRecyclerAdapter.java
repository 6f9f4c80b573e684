package com.dravibex.chungcu.utils.base.contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.provider.BaseColumns;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A {@link RecyclerView.Adapter} that provides cursor binding capability for the internal
 * adapter implementation and inherits the {@link RecyclerView.Adapter}'s internal RecyclerView
 * specific contract for {@link RecyclerView.Adapter#getItemViewType(int)} and
 * {@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
 *
 * To use this adapter, each instance of this class must implement {@link CursorRecyclerAdapter#bindItemView(RecyclerView.ViewHolder,
 * int)} and {@link CursorRecyclerAdapter#bindCursorRow(RecyclerView.ViewHolder, Cursor)}.
 *
 * @param <VH> {@link RecyclerView.ViewHolder} subclass for this adapter
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView
        .Adapter<VH> {

    /**
     * hasItems is set in the constructor and updated by setItems.
     * hasCursor follows swapCursor and the cursor observer.
     */
    private boolean hasCursor;
    private boolean hasItems;
    private int idColumn;
    private Cursor cursor;
    private ArrayList<ContactModel> items;
    private Context context;
    private DataSetObserver observer;

    public CursorRecyclerAdapter(Context context, Cursor cursor, ArrayList<ContactModel> items) {
        this.context = context;
        this.cursor = cursor;
        this.items = items;
        hasItems = this.items != null;
        hasCursor = (this.cursor != null);
        // The result is -1 when there is no cursor or it has no _ID column. swapCursor throws
        // instead when the column is missing.
        idColumn = hasCursor ? this.cursor.getColumnIndex(BaseColumns._ID) : -1;
        Log.i("TAG", "" + idColumn);
        this.observer = new CursorChangeObserver();
        if (this.cursor != null) {
            this.cursor.registerDataSetObserver(observer);
        }
    }

    /**
     * Gets the cursor backing this adapter
     * @return the cursor backing this adapter
     */
    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Swap in a new cursor, returning the old cursor without closing it.
     * The adapter is notified of the change.
     * @param newCursor The new cursor to be used
     * @return The old cursor, or null if the new cursor is the current one
     */
    @SuppressLint("NewApi")
    public Cursor swapCursor(Cursor newCursor) {
        // Swapping in the same cursor does nothing and returns null, so the caller must not close
        // the result in that case.
        if (newCursor == this.cursor) {
            return null;
        }
        Cursor oldCursor = this.cursor;
        if (oldCursor != null && observer != null) {
            oldCursor.unregisterDataSetObserver(observer);
        }
        this.cursor = newCursor;
        // Cleared first so a null new cursor leaves the adapter without cursor rows.
        hasCursor = false;
        if (this.cursor != null) {
            if (observer != null) {
                this.cursor.registerDataSetObserver(observer);
            }
            idColumn = newCursor.getColumnIndexOrThrow(BaseColumns._ID);
            hasCursor = true;
        } else {
            idColumn = -1;
        }
        notifyDataSetChanged();
        return oldCursor;
    }

    /**
     * Bind items to view holder at certain position
     * @param holder   view holder to bind
     * @param position position of data
     */
    public abstract void bindItemView(final VH holder, final int position);

    /**
     * Bind cursor row to view holder of adapter
     * @param holder view holder to bind
     * @param cursor {@link Cursor}
     */
    public abstract void bindCursorRow(final VH holder, final Cursor cursor);

    public void setItems(ArrayList<ContactModel> items) {
        this.items = items;
        hasItems = this.items != null;
    }

    public ArrayList<ContactModel> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // List items come first, then cursor rows. The count adds whichever sources are present.
        if(hasItems && hasCursor){
            return (cursor.getCount() + items.size());
        }
        if(hasItems && !hasCursor){
            return (items.size());
        }
        if(!hasItems && hasCursor){
            return cursor.getCount();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Positions below items.size() bind list items. The rest are offset into the cursor, so
        // with 3 items position 5 binds cursor row 2.
        int itemCount = hasItems ? items.size() : 0;
        if (position < itemCount) {
            if (hasItems) {
                bindItemView(holder, position);
            }
            return;
        }
        if (hasCursor && cursor.moveToPosition(position - itemCount)) {
            bindCursorRow(holder, cursor);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Stable ids are always turned on, whatever the caller passes.
        super.setHasStableIds(true);
    }

    /**
     * Tracks changes of the cursor and refreshes the adapter
     */
    private class CursorChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            hasCursor = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            hasCursor = false;
            notifyDataSetChanged();
        }
    }

}
