/*
 * Exposes the empty-state layout, the recycler view and the NoteViewModel slot of a note list
 * layout. The subclass binds the note list and the loading state from the model.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.note.model.NoteViewModel;

public abstract class AbstractNoteListBinding extends ViewDataBinding {
    public final RelativeLayout rlLibraryEmpty;
    public final RecyclerView recyclerView;
    protected NoteViewModel viewModel;

    protected AbstractNoteListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlLibraryEmpty, RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlLibraryEmpty = rlLibraryEmpty;
        this.recyclerView = recyclerView;
    }

    /**
     * This is the only way in for the model, because the subclass's setVariable accepts no id.
     */
    public abstract void setViewModel(NoteViewModel viewModel);
}
