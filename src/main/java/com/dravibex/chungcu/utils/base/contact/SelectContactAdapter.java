/*
 * Lists ContactModel values from a plain list, one row each, showing only the phone number with
 * the avatar hidden. A tap on a row's button passes its layout position and the model at that
 * position to the listener set by setListener. onCreateViewHolder and onBindViewHolder forward to
 * createItemViewHolder and bindViewHolder, and every row uses the same layout whatever the view
 * type.
 */
package com.dravibex.chungcu.utils.base.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.IndexedItemCallback;

import java.util.ArrayList;

public class SelectContactAdapter extends RecyclerView.Adapter{
    private IndexedItemCallback listener;
    private ArrayList<ContactModel> items;
    private Context context;
    public SelectContactAdapter(Context context, ArrayList<ContactModel> items) {
        this.context = context;
        this.items = items;
    }

    class SelectContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView nameText;
        ImageView avatar;
        LinearLayout button;

        public SelectContactViewHolder(View itemView) {
            super(itemView);
            this.button =itemView.findViewById(R.id.btnGamePoint);
            this.avatar = itemView.findViewById(R.id.imgAvatar);
            this.nameText = itemView.findViewById(R.id.tvName);
            this.avatar.setVisibility(View.GONE);
            this.button.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Needs a listener set through setListener before any row is tapped, since it is
            // called directly here.
            listener.onItemSelected(getLayoutPosition(), items.get(getLayoutPosition()));
        }
    }

    public SelectContactViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_contact, parent, false);
        return new SelectContactViewHolder(view);
    }

    public void bindViewHolder(SelectContactViewHolder holder, int position) {
        ContactModel contactModel = items.get(position);
        // The phone number, not the name, goes into the name text view.
        holder.nameText.setText(contactModel.getPhone());
    }

    public void setListener(IndexedItemCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if(items != null){
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SelectContactViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
