/*
 * Calls onLoadMore when a RecyclerView with a LinearLayoutManager scrolls within five items of its
 * end. It remembers the last item count and a loading flag, so it fires once per batch and waits
 * for the count to grow before firing again.
 */
package com.dravibex.chungcu.home.schedule.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private int previousItemCount = 0;
    /**
     * Starting as true means nothing loads until the first items arrive and raise the count above
     * zero.
     */
    private boolean loading = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // A smaller count means the list was reset. The baseline drops, and loading stays set only
        // while the list is empty.
        if (totalItemCount < previousItemCount) {
            previousItemCount = totalItemCount;
            loading = totalItemCount == 0;
        }

        if (loading) {
            // Growth past the baseline means the requested page arrived, so loading is allowed
            // again.
            if (totalItemCount > previousItemCount) {
                loading = false;
                previousItemCount = totalItemCount;
            }
        }

        // Example: with 20 items, 6 visible and the first visible at position 10, the check is 14
        // <= 15, so more are loaded.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 5)) {
            // loading data ...
            onLoadMore();
            // Setting the flag stops later scroll events from firing again until the count grows.
            loading = true;
        }
    }

    public abstract void onLoadMore();
}
