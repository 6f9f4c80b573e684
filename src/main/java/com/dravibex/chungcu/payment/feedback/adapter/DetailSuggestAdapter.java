/*
 * Lists DetailSuggestModel entries in a RecyclerView, one data-bound row each. Every row binding
 * gets the adapter as its photo listener, so a photo tap in any row comes back to onPhotoClick,
 * which opens PhotoZoomActivity with the tapped URL. When a row is bound, its model is pushed into
 * the binding first, and then the avatar and overlay text are set from the sender type. The list
 * is held by the reference passed to the constructor, so the caller's later changes to it show up
 * here.
 */
package com.dravibex.chungcu.payment.feedback.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.DetailSuggestItemBinding;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.service.function.model.DetailSuggestModel;

import java.util.ArrayList;

public class DetailSuggestAdapter extends RecyclerView.Adapter<DetailSuggestAdapter.DetailViewHolder> implements OnPhotoClickListener {

    class DetailViewHolder extends RecyclerView.ViewHolder {

        private DetailSuggestItemBinding binding;

        public DetailViewHolder(DetailSuggestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private Context context;
    private ArrayList<DetailSuggestModel> items;

    public DetailSuggestAdapter(Context context, ArrayList<DetailSuggestModel> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Inflates without attaching to parent, as RecyclerView requires. Setting this adapter as
     * photo listener routes every row's photo taps to onPhotoClick.
     */
    public DetailViewHolder inflateItem(ViewGroup parent, int viewType) {
        DetailSuggestItemBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(context), R.layout.item_feedback_details, parent, false);
        binding.setPhotoListener(this);
        return new DetailViewHolder(binding);
    }

    public void bindItem(DetailViewHolder holder, int position) {
        DetailSuggestModel detail = items.get(position);
        holder.binding.setDetailModel(detail);
        // Applies the model to the views now rather than on the next frame, so a recycled row
        // never briefly shows the previous item's values.
        holder.binding.executePendingBindings();
        // Sender types 1 and 2 have fixed avatars; any other type shows the overlay
        if (detail.getSenderType() == 1) {
            holder.binding.imgAvatar.setImageResource(R.drawable.ic_avata_default);
            // INVISIBLE rather than GONE keeps the text's space, so rows stay the same size
            // whatever the sender type.
            holder.binding.bqlText.setVisibility(View.INVISIBLE);
        } else if (detail.getSenderType() == 2) {
            holder.binding.imgAvatar.setImageResource(R.drawable.img_logo);
            holder.binding.bqlText.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.imgAvatar.setImageResource(R.drawable.circle_blue);
            holder.binding.bqlText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPhotoClick(String url) {
        // A null or empty URL returns at once, so no zoom screen opens without an image to show.
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(context, PhotoZoomActivity.class);
        // The URL travels under this key, which the receiving activity must read.
        intent.putExtra("KEY_DATA_1", url);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(DetailViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public DetailSuggestAdapter.DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }
}
