/*
 * Follows the note-list pattern for NoteDetailModel rows inflated from item_note_detail. Each bind
 * sets the detail item and a fresh NoteDetailViewModel, whose detailFile opens that single
 * attachment. The list reference is kept as passed, and a null list yields zero rows.
 */
package com.dravibex.chungcu.home.note.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.NoteDetailBaseBinding;
import com.dravibex.chungcu.utils.service.function.model.NoteDetailModel;

import java.util.ArrayList;

public class NoteDetailAdapter extends RecyclerView.Adapter<NoteDetailAdapter.LibraryVH> {

	private Context                        context;
	private ArrayList<NoteDetailModel> noteModels;


	public NoteDetailAdapter(Context context, ArrayList<NoteDetailModel> noteModels) {

		this.context = context;
		this.noteModels = noteModels;
	}

	@Override
	public int getItemCount() {
		if (noteModels == null) {
			return 0;
		}
		else {
			return noteModels.size();
		}
	}

	@Override
	public void onBindViewHolder(LibraryVH holder, int position) {
		// Reads the shared list on every bind, so changes made to it elsewhere appear only once
		// RecyclerView rebinds the row.
		NoteDetailModel noteModel = noteModels.get(position);
		holder.binding.setNoteDetail(noteModel);
		holder.binding.setViewModel(new NoteDetailViewModel(context));
	}

	@Override
	public LibraryVH onCreateViewHolder(ViewGroup parent, int i) {
		NoteDetailBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note_detail, parent, false);
		return new LibraryVH(binding);
	}

	class LibraryVH extends RecyclerView.ViewHolder {
		/**
		 * Keeps the binding so onBindViewHolder can set variables without looking up views again.
		 */
		private NoteDetailBaseBinding binding;

		public LibraryVH(NoteDetailBaseBinding itemView) {
			super(itemView.getRoot());
			binding = itemView;
		}
	}
}
