/*
 * Lists handbook notes. onActivityCreated sets the toolbar, binds the inflated view, creates
 * NoteViewModel once, asks it for the list and hands it to the binding. The callback's flag
 * switches between the empty view and the list.
 */
package com.dravibex.chungcu.home.note.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.AbstractNoteListBinding;
import com.dravibex.chungcu.home.note.model.NoteViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;

/**
 * The handbook notes of the apartment selected in SessionStore.
 */
public class NoteFragment extends BaseFragment {

    private AbstractNoteListBinding binding;
    private NoteViewModel viewModel;

    public static NoteFragment newInstance() {
        return new NoteFragment();
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_note;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.title_note));
        binding = DataBindingUtil.bind(view);
        // The model is kept across view recreation, so the list is requested only the first time;
        // later calls rebind the existing model without a new request.
        if (viewModel == null) {
            viewModel = new NoteViewModel(getContext());
            viewModel.requestGetListHandbook(hasNote -> {
                binding.rlLibraryEmpty.setVisibility(hasNote ? View.GONE : View.VISIBLE);
                binding.recyclerView.setVisibility(hasNote ? View.VISIBLE : View.GONE);
            });
        }
        binding.setViewModel(viewModel);
    }
}
