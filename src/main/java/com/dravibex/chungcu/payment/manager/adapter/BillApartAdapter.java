/*
 * RecyclerView adapter that lists apartment bills through data-bound rows from
 * item_payment_history_bill. When the list is null or empty it shows one placeholder row from
 * layout_empty instead. getItemCount and getItemViewType share the same emptiness test, so the
 * single placeholder row always gets the empty view type. Each bill row binding gets its own
 * PaymentListViewModel, built from the adapter's context, as its handler.
 */
package com.dravibex.chungcu.payment.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentBaseBinding;
import com.dravibex.chungcu.payment.manager.viewmodel.PaymentListViewModel;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

import java.util.ArrayList;

public class BillApartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int viewTypeEmpty = 0;

    private final int viewTypeItem = 1;

    /**
     * Stores the caller's list reference as given, so later changes to that list are what the
     * adapter reads.
     */
    private ArrayList<BillApartModel> bills;

    private Context context;

    public BillApartAdapter(Context context, ArrayList<BillApartModel> bills) {
        this.context = context;
        this.bills = bills;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder. For example, 0 bills gives a
        // count of 1, while 4 bills gives 4.
        return bills == null || bills.size() == 0 ? 1 : bills.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so a list mixing placeholder and bill rows cannot
        // occur.
        return bills == null || bills.size() == 0 ? viewTypeEmpty : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only bill rows need binding. The placeholder is static and falls through.
        if (holder instanceof BillViewHolder) {
            BillViewHolder viewHolder = (BillViewHolder) holder;
            viewHolder.binding.setBill(bills.get(position));
            // Applying the binding at once keeps recycled rows from briefly showing a previous
            // bill.
            viewHolder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeEmpty) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            PaymentBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_history_bill, parent, false);
            return new BillViewHolder(binding);
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class BillViewHolder extends RecyclerView.ViewHolder {

        PaymentBaseBinding binding;

        public BillViewHolder(PaymentBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The handler is fixed when the holder is created, not on each bind, so recycled rows
            // keep the same view model.
            this.binding.setHandler(new PaymentListViewModel(context));
        }
    }

}
