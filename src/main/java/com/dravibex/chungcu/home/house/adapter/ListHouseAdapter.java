/*
 * Lists houses by name inside a Dialog; tapping one dismisses that dialog and hands the position
 * and HotLineModel to the listener set through setListener. All rows use one layout and are filled
 * by bindHouse, and a null list shows no rows.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.viewmodel.HotLineModel;
import com.dravibex.chungcu.utils.IndexedItemCallback;

import java.util.List;

public class ListHouseAdapter extends RecyclerView.Adapter<ListHouseAdapter.HotLineVH> {
    private final Context context;
    private List<HotLineModel> houses;
    private final Dialog dialog;
    private IndexedItemCallback<HotLineModel> listener;

    public ListHouseAdapter(Context context, Dialog dialog, List<HotLineModel> houses) {
        this.context = context;
        this.dialog = dialog;
        this.houses = houses;
    }

    /**
     * Called on every bind; the listener is replaced each time, so a recycled holder reports the
     * position it was last bound with, captured here rather than read from the holder on click.
     */
    public void bindHouse(HotLineVH holder, final int position) {
        HotLineModel house = houses.get(position);

        holder.tv_house_name.setText(house.getCond());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the list is already closing
                // when the selection is handled.
                dialog.dismiss();
                // setListener must have been called before any tap, as the listener is used here
                // without a check.
                listener.onItemSelected(position, houses.get(position));
            }
        });
    }

    public void setListener(IndexedItemCallback<HotLineModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (houses == null) {
            return 0;
        }
        return houses.size();
    }

    @Override
    public HotLineVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_hotline, parent, false);
        return new HotLineVH(view, context);
    }

    @Override
    public void onBindViewHolder(HotLineVH holder, int position) {
        bindHouse(holder, position);
    }

    class HotLineVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_name)
        public TextView tv_house_name;

        public HotLineVH(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
