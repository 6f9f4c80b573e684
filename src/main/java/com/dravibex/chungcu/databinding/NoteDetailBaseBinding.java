/*
 * Base type for a note detail item, holding the NoteDetailModel shown and the NoteDetailViewModel
 * that handles clicks as protected fields. A subclass implements the two setters to store each
 * value and request a rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.note.model.NoteDetailViewModel;
import com.dravibex.chungcu.utils.service.function.model.NoteDetailModel;

public abstract class NoteDetailBaseBinding extends ViewDataBinding {
    // Variables

    protected NoteDetailModel noteDetail;
    protected NoteDetailViewModel viewModel;

    protected NoteDetailBaseBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root, final int layoutId) {
        super(bindings, root, layoutId);
    }

    public abstract void setViewModel(@Nullable final NoteDetailViewModel viewModel);
    public abstract void setNoteDetail(@Nullable final NoteDetailModel item);
}
