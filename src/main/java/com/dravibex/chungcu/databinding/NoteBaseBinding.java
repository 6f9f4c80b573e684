/*
 * Base type for a note list item, holding the NoteModel shown and the NoteViewModel that handles
 * it as protected fields. A subclass implements the two setters to store each value and schedule a
 * rebind.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.note.model.NoteViewModel;
import com.dravibex.chungcu.utils.service.function.model.NoteModel;

public abstract class NoteBaseBinding extends ViewDataBinding {
    // Variables

    protected NoteModel note;
    protected NoteViewModel viewModel;

    protected NoteBaseBinding(@NonNull final DataBindingComponent bindings, @NonNull final View root, final int layoutId) {
        super(bindings, root, layoutId);
    }

    public abstract void setViewModel(@Nullable final NoteViewModel viewModel);
    public abstract void setNote(@Nullable final NoteModel item);
}
