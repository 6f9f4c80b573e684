/*
 * Lists nine fixed utility shortcuts as PaymentItem rows and reports taps to a listener with the
 * tapped index and item. loadItems rebuilds the list in a set order and stores two counts on the
 * first two items. The view holder reads that same list by adapter position when a row is clicked.
 */
package com.dravibex.chungcu.home.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractCountItemBinding;
import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.utils.IndexedItemCallback;

import java.util.ArrayList;

public class UtilityAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<PaymentItem> items;
    private IndexedItemCallback<PaymentItem> itemClickListener;


    /**
     * context is assigned before loadItems(0, 0) because building the items reads string resources
     * through it; both counts start at zero.
     */
    public UtilityAdapter(Context context) {
        this.context = context;
        loadItems(0, 0);
    }

    @Override
    public UtilityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createUtilityViewHolder(parent, viewType);
    }

    public UtilityViewHolder createUtilityViewHolder(ViewGroup parent, int viewType) {
        AbstractCountItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_house_utils, parent, false);
        return new UtilityViewHolder(binding);
    }

    /**
     * Replaces the whole list but does not notify the adapter, so callers must refresh it after
     * passing new counts. The order fixes the indices a click listener receives: 0 feedback, 1
     * manager fees, 2 bill, 3 pincode, 4 bill reminder, 5 schedule, 6 library, 7 notes, 8 a blank
     * item. Example: loadItems(3, 1) stores 1 on the feedback item and 3 on the manager fees item
     * through setPosition.
     */
    public void loadItems(int numberBill, int numberFeeBack) {
        items = new ArrayList<>();
        PaymentItem countFollowBill = new PaymentItem(
                context.getString(R.string.house_payment_utils_feedback),
                R.drawable.ic_house_utils_feedback);
        countFollowBill.setPosition(numberFeeBack);

        PaymentItem managerFees = new PaymentItem(
                context.getString(R.string.house_payment_utils_fee_manager),
                R.drawable.ic_house_utils_fee_payment);
        managerFees.setPosition(numberBill);

        PaymentItem bill = new PaymentItem(
                context.getString(R.string.house_payment_utils_bill),
                R.drawable.ic_house_utils_bill);

        PaymentItem autoBill = new PaymentItem(
                context.getString(R.string.house_payment_utils_pincode),
                R.drawable.ic_house_utils_pincode);

        PaymentItem billReminder = new PaymentItem(
                context.getString(R.string.house_payment_utils_reminder_bill),
                R.drawable.ic_house_utils_reminder_bill);
        PaymentItem schedule = new PaymentItem(
                context.getString(R.string.house_payment_utils_schedule),
                R.drawable.datlich);
        PaymentItem library = new PaymentItem(
                context.getString(R.string.house_payment_utils_library),
                R.drawable.thuvien);
        PaymentItem notes = new PaymentItem(
                context.getString(R.string.house_payment_utils_note),
                R.drawable.notes);
        // Blank entry with an empty title and icon 0, added last so it takes index 8.
        PaymentItem noItem = new PaymentItem("",0);

        items.add(countFollowBill);
        items.add(managerFees);
        items.add(bill);
        items.add(autoBill);
        items.add(billReminder);
        items.add(schedule);
        items.add(library);
        items.add(notes);
        items.add(noItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindUtilityViewHolder((UtilityViewHolder) viewHolder, i);
    }

    public void bindUtilityViewHolder(UtilityViewHolder viewHolder, int i) {
        PaymentItem item = items.get(i);
        viewHolder.binding.setCountItem(item);
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    public void setItemClickListener(
            IndexedItemCallback<PaymentItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class UtilityViewHolder extends RecyclerView.ViewHolder {

        private AbstractCountItemBinding binding;

        public UtilityViewHolder(AbstractCountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A tap is ignored when no listener is set or the holder has no adapter position;
            // otherwise the listener gets the position and the item at that position in the
            // current list.
            this.binding.layoutContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        itemClickListener.onItemSelected(getAdapterPosition(),
                                items.get(getAdapterPosition()));
                }
            });
        }
    }
}
