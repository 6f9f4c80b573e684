/*
 * Shows the note details for a list that the caller hands in through setNotes. When the activity
 * is created, the fragment sets up the toolbar, binds the layout and gives the list to a
 * NoteDetailViewModel.
 */
package com.dravibex.chungcu.home.note.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.NoteDetailBinding;
import com.dravibex.chungcu.home.note.model.NoteDetailViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.NoteDetailModel;

import java.util.List;

public class NoteDetailFragment extends BaseFragment {

    private NoteDetailBinding binding;
    private NoteDetailViewModel viewModel;
    /**
     * This stays null unless setNotes is called before onActivityCreated.
     */
    private List<NoteDetailModel> notes;

    public NoteDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Call this before the fragment's activity is created, because the list is passed to the view
     * model only when that view model is first built.
     */
    public void setNotes(List<NoteDetailModel> notes) {
        this.notes = notes;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_note_detail;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.title_note));
        binding = (NoteDetailBinding) DataBindingUtil.bind(view);
        // The view model is built once for each fragment instance. When the view is recreated, the
        // new binding gets the same view model and the list is not requested again; notes set
        // later are never passed on.
        if (viewModel == null) {
            viewModel = new NoteDetailViewModel(getContext());
            viewModel.requestGetListHandbook(notes);
        }
        binding.setViewModel(viewModel);
    }
}
