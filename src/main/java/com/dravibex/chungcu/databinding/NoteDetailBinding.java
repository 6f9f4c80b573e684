/*
 * Abstract base for the note detail screen binding: it exposes the empty-state RelativeLayout and
 * holds the NoteDetailViewModel that a subclass pushes into the layout through setViewModel.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.home.note.model.NoteDetailViewModel;

public abstract class NoteDetailBinding extends ViewDataBinding {
  public final RelativeLayout libraryEmptyLayout;

  protected NoteDetailViewModel mViewModel;

  protected NoteDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout libraryEmptyLayout) {
    super(bindingComponent, root, localFieldCount);
    this.libraryEmptyLayout = libraryEmptyLayout;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(NoteDetailViewModel viewModel);
}
