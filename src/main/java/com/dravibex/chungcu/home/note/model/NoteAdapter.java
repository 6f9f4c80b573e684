/*
 * Renders NoteModel rows from item_note through data binding. Each bind gives the row its note
 * plus a fresh NoteViewModel, so the row layout can call into that model. The list is held by
 * reference, not copied, and a null list counts as empty.
 */
package com.dravibex.chungcu.home.note.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.NoteBaseBinding;
import com.dravibex.chungcu.utils.service.function.model.NoteModel;

import java.util.ArrayList;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.LibraryVH> {

    private Context context;
    private ArrayList<NoteModel> noteModels ;


    public NoteAdapter(Context context,  ArrayList<NoteModel> noteModels) {

        this.context = context;
        this.noteModels = noteModels;
    }

    @Override
    public int getItemCount() {
        if (noteModels == null) {
            return 0;
        } else {
            return noteModels.size();
        }
    }

    @Override
    public void onBindViewHolder(LibraryVH holder, int position) {
        // position must be below noteModels.size(); with a null list getItemCount returns 0, so
        // this line is never reached.
        NoteModel noteModel = noteModels.get(position);
        holder.binding.setNote(noteModel);
        holder.binding.setViewModel(new NoteViewModel(context));
    }

    @Override
    public LibraryVH onCreateViewHolder(ViewGroup parent, int i) {
        // RecyclerView attaches the row itself, so the inflated view must not be attached to
        // parent here.
        NoteBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note, parent, false);
        return new LibraryVH(binding);
    }

    class LibraryVH extends RecyclerView.ViewHolder {
        private NoteBaseBinding binding;

        public LibraryVH(NoteBaseBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
