/*
 * Spaces the cells of a sectioned bank grid in a RecyclerView. getItemOffsets skips headers and
 * finds each item's index within its section by walking bankItems back to the nearest title.
 * applyGridOffsets turns that index into a column and offsets, so each section after a title
 * starts in column 0. bankItems must mirror the adapter's items in the same order, because titles
 * are found in the list while view types come from the adapter.
 */
package com.dravibex.chungcu.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.List;

public class BankSectionItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private List<BankModel> bankItems;

    public BankSectionItemDecoration(int spanCount, int spacing, boolean includeEdge, List<BankModel> bankItems){
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.bankItems = bankItems;
    }

    private int findPreviousTitleIndex(int currentPosition){
        for (int i = currentPosition - 1; i>= 0; i--){
            if(bankItems.get(i).isTitle()){
                return i;
            }
        }
        return -1;
    }

    private void applyGridOffsets(Rect outRect, int position){
        // Example with spanCount 3, spacing 10 and includeEdge: columns 0, 1 and 2 get left 20, 7,
        // 4 and right 3, 6, 20, because column 2 is fixed to double spacing whatever spanCount is.
        // Without includeEdge they get left 0, 3, 6 and right 7, 4, 0.
        int column = position % spanCount;
        if (includeEdge){
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = column == 0 ? spacing + spacing : (spacing - (column * spacing) / spanCount);
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = column == 2 ? spacing + spacing :(((column + 1) * spacing) / spanCount);
            // position here is the index within the section, so only a section's first row gets
            // top padding.
            if (position < spanCount) {
                outRect.top = spacing / 2;
            }
            outRect.bottom = spacing / 2;
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = (column * spacing) / spanCount;
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = spacing - ((column + 1) * spacing) /spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int listitem_INT_TYPE = parent.getAdapter().getItemViewType(position);

        // view type 0 is a section header, 1 is a bank item
        if (listitem_INT_TYPE == 0) {
            Log.d("mytag", "item Header at position: " + position);
            return;
        }
        if (position > 0) {
            if (listitem_INT_TYPE == 1) {
                int precedingHeaderIndex = findPreviousTitleIndex(position);
                if (precedingHeaderIndex == -1){
                    Log.d("mytag", "khong thay distancenearest: " + position);
                    applyGridOffsets(outRect, position);
                } else {
                    // Example: a title at 4 and an item at 7 give 2, the third cell of that
                    // section.
                    int distancenearest = (position - precedingHeaderIndex) - 1;
                    Log.d("mytag", "position: " + position + "///dis: " + distancenearest);
                    applyGridOffsets(outRect, distancenearest);
                }
            }
        }
    }
}
