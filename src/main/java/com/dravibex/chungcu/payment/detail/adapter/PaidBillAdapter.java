/*
 * Shows paid bills in a RecyclerView, one data-bound row per PaidBillModel, and reports row taps
 * through an optional IndexedItemCallback. The adapter keeps the list reference it was given, so
 * later changes to that list appear only after a notify call. The view holder's click handler
 * reads the same list at tap time.
 */
package com.dravibex.chungcu.payment.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaidBillBaseBinding;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.service.function.model.PaidBillModel;

import java.util.ArrayList;

public class PaidBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IndexedItemCallback<PaidBillModel> onItemClickListener;
    private ArrayList<PaidBillModel> paidBills;
    private Context context;

    public PaidBillAdapter(Context context, ArrayList<PaidBillModel> paidBills) {
        this.context = context;
        this.paidBills = paidBills;
    }

    public void setOnItemClickListener(IndexedItemCallback<PaidBillModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any bills are
        // supplied.
        return paidBills == null ? 0 : paidBills.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        PaidBillBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_payment_paid_bill, viewGroup, false);
        return new PaidBillViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PaidBillViewHolder billViewHolder = (PaidBillViewHolder) viewHolder;
        billViewHolder.binding.setPaidBill(paidBills.get(position));
        // Forces the new model into the views right away, so a recycled row does not briefly show
        // the previous bill's values.
        billViewHolder.binding.executePendingBindings();
    }

    class PaidBillViewHolder extends RecyclerView.ViewHolder {

        PaidBillBaseBinding binding;

        public PaidBillViewHolder(PaidBillBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.lnBillPaid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or the
                    // data changed before layout; the check keeps get() from receiving -1. Taps
                    // are ignored while no listener is set.
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemSelected(getAdapterPosition(), paidBills.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
