/*
 * Lists the package customers from a checked bill response in a RecyclerView, showing each one's
 * name, status and date. It reuses the bill info row layout. The three values go into the text
 * views that BillSmallAdapter uses for bill ID, description and amount.
 */
package com.dravibex.chungcu.payment.bill.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;

import java.util.List;

public class PackageCustomerAdapter extends RecyclerView.Adapter {
    private List<ResponseCheckBillInfo.PackageCustomer> customers;

    public PackageCustomerAdapter(List<ResponseCheckBillInfo.PackageCustomer> customers) {
        this.customers = customers;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return customers == null ? 0 : customers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ResponseCheckBillInfo.PackageCustomer item = customers.get(i);
        PackageCustomerViewHolder holder = (PackageCustomerViewHolder) viewHolder;

        // A null entry is skipped without touching the views, so they keep whatever text they held
        // before.
        if (item != null) {
            holder.nameView.setText(item.getName());
            holder.statusView.setText(item.getStatus());
            holder.dateView.setText(item.getDate());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bill_checkbillinfo, viewGroup, false);
        return new PackageCustomerViewHolder(v);
    }

    class PackageCustomerViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView statusView;
        TextView dateView;

        public PackageCustomerViewHolder(View itemView) {
            super(itemView);
            // Same view IDs as the bill row: name, status and date take the slots for bill ID,
            // description and amount in that order.
            nameView = itemView.findViewById(R.id.tvHoaDon);
            statusView = itemView.findViewById(R.id.tvKiNoCuoc);
            dateView = itemView.findViewById(R.id.tvTienNoCuoc);
        }
    }
}
