/*
 * RecyclerView adapter for payment reminders that binds each apartment bill into an
 * item_payment_reminder row, with a PaymentListViewModel as the payment handler. When the list is
 * null or empty it shows a single layout_manager_no_bill row. That row displays the title passed
 * to the constructor, when the title is non-empty. Creation and binding both branch on the holder
 * class, so the empty-state holder only sets the title text and the reminder holder only sets the
 * bill.
 */
package com.dravibex.chungcu.payment.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BillApartBaseBinding;
import com.dravibex.chungcu.payment.manager.viewmodel.PaymentListViewModel;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;

import java.util.ArrayList;

public class ReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int viewTypeEmpty = 0;

    private final int viewTypeTitle = 1;

    private final int viewTypeItem = 2;

    private ArrayList<BillApartModel> bills;

    /**
     * Text shown only in the empty state; a null or empty title keeps the layout's own text.
     */
    private String title;

    private Context context;

    public ReminderAdapter(Context context, ArrayList<BillApartModel> bills, String title) {
        this.context = context;
        this.bills = bills;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both produce one row, which is the empty-state row.
        return bills == null || bills.size() == 0 ? 1 : bills.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the empty and item types are returned here, matching the two branches in
        // onCreateViewHolder.
        return bills == null || bills.size() == 0 ? viewTypeEmpty : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            // Guards against a layout without tvTitle and against an empty title. In either case
            // the row keeps whatever text it was inflated with.
            if (viewHolder.titleView != null && !TextUtils.isEmpty(title)) {
                viewHolder.titleView.setText(title);
            }
        }

        // This is a separate check rather than else-if, but a holder is only ever one of the two
        // classes, so only one branch runs.
        if (holder instanceof ReminderViewHolder) {
            ReminderViewHolder viewHolder = (ReminderViewHolder) holder;
            viewHolder.binding.setBillApart(bills.get(position));
            viewHolder.binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeEmpty) {
            // The empty state shows the title text instead of a list
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_manager_no_bill, parent, false);
            return new TitleViewHolder(view);
        } else {
            BillApartBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_payment_reminder, parent, false);
            return new ReminderViewHolder(binding);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
        }
    }

    class ReminderViewHolder extends RecyclerView.ViewHolder {

        private BillApartBaseBinding binding;

        public ReminderViewHolder(BillApartBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each reminder row gets its own handler built from the adapter's context when the
            // holder is created.
            this.binding.setPaymentHandler(new PaymentListViewModel(context));
        }

    }

}
