/*
 * Reserves space above the first row of each header run in getItemOffsets and paints the header
 * views in onDrawOver. Header views come from the StickyHeaderAdapter, are measured to the list's
 * inner width and are cached by header id, so each id is created and bound once. The first visible
 * child always gets its run's header, clamped to the top edge; later run starts get theirs
 * directly above them.
 */
package com.dravibex.chungcu.utils.customview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above each run of rows that share a header id; the header of the top run stays
 * pinned to the top of the list until the next header pushes it out.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * getHeaderId groups the rows: adjacent rows with equal ids share one header.
     */
    public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
        long getHeaderId(int position);

        T onCreateHeaderViewHolder(ViewGroup parent);

        void onBindHeaderViewHolder(T holder, int position);
    }

    private final StickyHeaderAdapter adapter;
    /**
     * Entries are never removed, so a header id keeps the view bound at its first use.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean startsRun(int position) {
        // Position 0 always starts a run; any other row starts one where its id differs from the
        // row above.
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // The header gets the exact inner width and an unconstrained height, so it takes its
            // natural height. It is laid out at 0,0 and moved into place later by translating the
            // canvas.
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsRun(position)) {
            // Space is reserved only above a run's first row, equal to the header's measured
            // height.
            outRect.top = getHeader(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Child 0 is drawn wherever it falls in its run, so a header shows even in the middle
            // of a run; other children get one only at a run start.
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsRun(position))) continue;
            View header = getHeader(parent, position);
            // For example, a row at y 40 with a 60 px header gives a top of -20, which max raises
            // to 0 for the first child.
            int top = (int) child.getY() - header.getHeight();
            if (i == 0) {
                top = Math.max(0, top);
                // The next run's header pushes this one up.
                for (int j = 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsRun(nextPosition)) {
                        // With the next run's row at y 90 and both headers 60 px high, the next
                        // header's top is 30, so this one is capped at -30 and slides up as the
                        // list scrolls.
                        top = Math.min(top, (int) next.getY() - getHeader(parent, nextPosition).getHeight() - header.getHeight());
                        break;
                    }
                }
            }
            // save and restore keep this translation from carrying into the drawing of later
            // headers.
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
