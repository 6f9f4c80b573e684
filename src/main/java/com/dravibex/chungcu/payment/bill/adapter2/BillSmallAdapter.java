/*
 * Shows small bill entries in a RecyclerView. Each row gives the bill ID, a description and the
 * amount formatted as currency by AppUtils. The three text views are looked up once in the
 * holder's constructor and then refilled on every bind.
 */
package com.dravibex.chungcu.payment.bill.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.BillSmallModel;

import java.util.ArrayList;

public class BillSmallAdapter extends RecyclerView.Adapter {
    private ArrayList<BillSmallModel> items;

    public BillSmallAdapter( ArrayList<BillSmallModel> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never indexes it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {
            BillSmallModel item = items.get(i);
            BillSmallViewHolder holder = (BillSmallViewHolder) viewHolder;

            // A null entry is skipped without touching the views, so they keep whatever text they
            // held before.
            if (item != null) {
                holder.billIdView.setText(item.getBillID());
                holder.descView.setText(item.getDesc());
                // The amount goes through AppUtils.formatCurrency rather than being shown as a raw
                // number.
                holder.amountView.setText(AppUtils.formatCurrency(item.getAmount()));
            }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bill_checkbillinfo, viewGroup, false);
        return new BillSmallViewHolder(v);
    }

    class BillSmallViewHolder extends RecyclerView.ViewHolder {
        TextView billIdView;
        TextView descView;
        TextView amountView;

        public BillSmallViewHolder(View itemView) {
            super(itemView);

            // Bill ID, description and amount go into these three layout views in this order.
            billIdView = itemView.findViewById(R.id.tvHoaDon);
            descView = itemView.findViewById(R.id.tvKiNoCuoc);
            amountView = itemView.findViewById(R.id.tvTienNoCuoc);
        }
    }
}
