/*
 * Shows recurring bills as rows in a RecyclerView. Each row shows either a house name or a
 * category plus bill code, and a logo. The adapter keeps the list reference it is given, so
 * removeItem also shrinks the caller's list. Taps on a row's click area or delete area reach the
 * listener set by setOnItemClickListener, along with the tapped view's id and the row's current
 * layout position.
 */
package com.dravibex.chungcu.payment.bill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.service.function.model.RecurringBillModel;

import java.util.ArrayList;

/**
 * Adapter danh sách hoá đơn thanh toán tự động
 */

public class AutoBillAdapter extends RecyclerView.Adapter<AutoBillAdapter.BillViewHolder> {
    private Context context;
    private ArrayList<RecurringBillModel> bills;
    private OnItemClickListener listener;

    public AutoBillAdapter(Context context, ArrayList<RecurringBillModel> bills) {
        this.context = context;
        this.bills = bills;
    }

    /**
     * Removes the row from the shared list, animates its removal and returns how many rows remain
     * so the caller can switch to an empty state. For example, with 3 rows, removing position 1
     * returns 2. The position must be between 0 and size-1, or ArrayList throws.
     */
    public int removeItem(int position) {
        bills.remove(position);
        notifyItemRemoved(position);
        return bills.size();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are drawn.
        return bills != null ? bills.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BillViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_auto_recharge_phone, parent, false);
        return new BillViewHolder(view);
    }

    public void bindHolder(BillViewHolder holder, int position) {
        RecurringBillModel data = bills.get(position);
        // The user-name line is hidden for every row, whatever the data holds.
        holder.userNameView.setVisibility(View.GONE);
        if (data.isHouseFee()) {
            holder.codeView.setText(data.getHouseName());
        } else {
            // For a non-house-fee row with category "Water" and bill code "PD123", this shows
            // "Water - PD123".
            holder.codeView.setText(data.getCategoryName() + " - " + data.getBillCode());
        }
        // The logo is loaded only when a URL is present; otherwise the default logo is shown.
        if (!TextUtils.isEmpty(data.getLogo())) {
            ImageLoader.withContext(context).load(data.getLogo()).into(holder.logoView);
        } else {
            ImageLoader.withContext(context).clear(holder.logoView);
            holder.logoView.setImageResource(R.drawable.img_logo);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemAction(RecurringBillModel phone, int type, int position);
    }

    /**
     * The holder registers itself on both the click layout and the delete layout, so one onClick
     * handles both. The view id passed on lets the listener tell btnClick from btnDelete.
     */
    class BillViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView logoView;
        TextView userNameView, codeView;
        LinearLayout clickLayout, deleteLayout;

        public BillViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.imgLogo);
            userNameView = itemView.findViewById(R.id.txtUserName);
            codeView = itemView.findViewById(R.id.txtCode);
            clickLayout = itemView.findViewById(R.id.btnClick);
            clickLayout.setOnClickListener(this);
            deleteLayout = itemView.findViewById(R.id.btnDelete);
            deleteLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so a row that moved after earlier removals reports
            // its current index rather than the index it was bound at.
            listener.onItemAction(bills.get(getLayoutPosition()), v.getId(), getLayoutPosition());
        }
    }
}
