/*
 * Shows library entries in a RecyclerView, binding each row to its LibraryModel plus a new
 * LibraryViewModel that handles taps on that row. onCreateViewHolder and onBindViewHolder only
 * delegate to inflateViewHolder and bindItem. The list is held by reference, so later changes to
 * it are what the adapter reads.
 */
package com.dravibex.chungcu.home.library.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractLibraryItemBinding;
import com.dravibex.chungcu.home.library.model.viewmodel.LibraryViewModel;
import com.dravibex.chungcu.home.library.model.entities.LibraryModel;

import java.util.ArrayList;

public class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.LibraryViewHolder> {

    private Context context;
    private ArrayList<LibraryModel> libraries;

    public LibraryAdapter(Context context, ArrayList<LibraryModel> listModels) {
        this.context = context;
        this.libraries = listModels;
    }

    /**
     * The second argument receives the view type from onCreateViewHolder, not a position, and is
     * not read.
     */
    public LibraryAdapter.LibraryViewHolder inflateViewHolder(ViewGroup parent, int position) {
        AbstractLibraryItemBinding itemBinding = (AbstractLibraryItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_library, parent, false);
        return new LibraryViewHolder(itemBinding);
    }

    public void bindItem(LibraryAdapter.LibraryViewHolder holder, int position) {
        LibraryModel item = libraries.get(position);
        holder.binding.setLibraryModel(item);
        // Every bind creates a separate LibraryViewModel, and each of those builds its own
        // ApiCallService.
        holder.binding.setLibraryItem(new LibraryViewModel(context));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (libraries == null) return 0;
        return libraries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryAdapter.LibraryViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    @Override
    public LibraryAdapter.LibraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Keeps the generated binding so bindItem can set variables without looking up views.
     */
    class LibraryViewHolder extends RecyclerView.ViewHolder {
        private AbstractLibraryItemBinding binding;

        public LibraryViewHolder(AbstractLibraryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
