/*
 * Backs a vertical list of notifications: each row is inflated from a data-binding layout, filled
 * from the NotifyModel at its position, and tinted by a parallel list of unread flags copied from
 * the models when the adapter is built. When a listener is set, tapping a row clears that row's
 * unread flag in both the flag list and the model. It then redraws the row and passes the position
 * and model to the listener, so the tint changes before the listener reacts.
 */
package com.dravibex.chungcu.account.notify.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.NoteContentBaseBinding;
import com.dravibex.chungcu.utils.service.function.model.NotifyModel;
import com.dravibex.chungcu.utils.IndexedItemCallback;

import java.util.ArrayList;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.NotifyViewHolder> {

    class NotifyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private NoteContentBaseBinding binding;

        public NotifyViewHolder(NoteContentBaseBinding b) {
            super(b.getRoot());
            binding = b;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while no listener is set, so rows stay unread until a callback is
            // attached. The NO_POSITION check skips a tap on a holder that no longer has an
            // adapter position.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                readStates.set(getAdapterPosition(), false);
                NotifyModel model = notifications.get(getAdapterPosition());
                model.setUnRead(false);
                notifications.set(getAdapterPosition(), model);
                notifyItemChanged(getAdapterPosition());
                listener.onItemSelected(getAdapterPosition(), model);
            }
        }
    }

    private ArrayList<NotifyModel> notifications;
    private Context context;
    private IndexedItemCallback<NotifyModel> listener;
    /**
     * Unread flags, index-aligned with notifications and copied once in the constructor; this
     * stays null when the list passed in is null or empty.
     */
    private ArrayList<Boolean> readStates;

    public NotifyAdapter(Context context, ArrayList<NotifyModel> notifications) {
        this.notifications = notifications;
        this.context = context;

        if (notifications != null && notifications.size() > 0){
            readStates = new ArrayList<>();

            for (int i = 0; i < notifications.size(); i++){
                readStates.add(notifications.get(i).getUnRead());
            }
        }
    }

    public void setListener(IndexedItemCallback<NotifyModel> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.notifications == null){
            return 0;
        }
        return notifications.size();
    }

    @Override
    public NotifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(NotifyViewHolder holder, int position) {
        fillViewHolder(holder, position);
    }

    public NotifyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        NoteContentBaseBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notify, parent, false);
        return new NotifyViewHolder(b);
    }

    public void fillViewHolder(NotifyViewHolder holder, int position) {
        NotifyModel n = notifications.get(position);

        // A true flag (unread) gives the gray background and a false flag (read) gives white, so a
        // tapped row turns white after notifyItemChanged rebinds it.
        if (!readStates.get(position)){
            holder.binding.layoutContent.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        } else {
            holder.binding.layoutContent.setBackgroundColor(context.getResources().getColor(R.color.colorGrayBg));
        }

        if (!TextUtils.isEmpty(n.getTitle())){
            holder.binding.tvTitle.setText(n.getTitle());
        }

        if (!TextUtils.isEmpty(n.getContent())){
            holder.binding.tvContent.setText(n.getContent());
        }

        if (!TextUtils.isEmpty(n.getCreateDate())){
            holder.binding.tvTime.setText(n.getCreateDate());
        }
    }
}
