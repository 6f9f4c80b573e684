/*
 * Connects a NoteDetailViewModel to the note detail layout. Its isLoading flag shows or hides an
 * included loading overlay, and its listNoteDetail is handed to NoteDetailViewModel.loadItem
 * together with the RecyclerView. Setting the view model, or a change in either observable, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. The included loading layout is a
 * child binding, and this binding forwards its invalidation, pending checks and execution to it.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.note.model.NoteDetailViewModel;
import com.dravibex.chungcu.utils.service.function.model.NoteDetailModel;

public class NoteDetailBindingImpl extends NoteDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots: the root (slot 0) includes layout_loading, whose binding is placed in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0,
        new String[] {"layout_loading"},
        new int[] {3},
        new int[] { R.layout.layout_loading});
    // The empty-state view is found by id and stored in slot 4, which the constructor passes to
    // the base class as libraryEmptyLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_library_empty, 4);
  }

  private final LinearLayout mboundView1;

  private final FrameLayout mboundView2;

  private final VisibilityBaseBinding mboundView30;

  private final RecyclerView mboundView4;

  /**
   * Overwritten by invalidateAll in the constructor, which sets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public NoteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable fields are tracked: local field 0 is the list and local field 1 is the
    // loading flag, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[4]
        );
    this.mboundView2 = (FrameLayout) bindings[0];
    this.mboundView2.setTag(null);
    this.mboundView30 = (VisibilityBaseBinding) bindings[3];
    // Registers the included loading binding as a child of this one, so its rebinds are driven
    // from this binding.
    setContainedBinding(this.mboundView30);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (RecyclerView) bindings[2];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Queues a first full bind so the views reflect the current view model, which may still be
    // null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending if any own dirty bit is set, or else if the included loading binding still has
      // work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView30.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 marks a full rebind, and both masks used in executeBindings (0xd and 0xe) include
      // it, so every view is refreshed.
      mDirtyFlags = 8L;
    }
    mboundView30.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 45, the same id setViewModel announces, is accepted; any other id returns false so
    // the caller knows the value was not applied.
    if (45 == variableId) {
      setViewModel((NoteDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reached from the observers that executeBindings registers with updateRegistration;
    // localFieldId says which observable changed.
    switch (localFieldId) {
      case 0 :
        return onChangeListNoteDetail((ObservableArrayList<NoteDetailModel>) object, fieldId);
      case 1 :
        return onChangeIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListNoteDetail(ObservableArrayList<NoteDetailModel> ListNoteDetail, int fieldId) {
    // Only fieldId 0 sets the list bit 0x1 and returns true to request a rebind; any other id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
    // Same rule as for the list, but it sets bit 0x2 for the loading flag.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(NoteDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 makes executeBindings reread both fields from the new model and move the observer
      // registrations onto them.
      mDirtyFlags |= 0x4L;
    }
    // Announces the change under id 45 to observers of this binding before rebinding.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change arriving during the bind sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NoteDetailViewModel viewModel = mViewModel;
    ObservableArrayList<NoteDetailModel> ListNoteDetail = null;
    ObservableBoolean IsLoading = null;
    // Stays false when the model or its isLoading is null, so the loading overlay is hidden in
    // that case.
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet = false;

    // flags: 0x1 list, 0x2 loading state, 0x4 view model, 0x8 full rebind
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers the list, view model and full-rebind bits. For example, if only the list
        // changed (0x1), 0x1 & 0xd is nonzero and the list is reread, while 0x1 & 0xe is zero and
        // the loading state is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.listNoteDetail
                ListNoteDetail = viewModel.listNoteDetail;
            }
            // Moves the list observer to the current list; with a null model it passes null, which
            // drops the old registration.
            updateRegistration(0, ListNoteDetail);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    IsLoading = viewModel.isLoading;
                }
                // Moves the loading observer in the same way; a later toggle then reaches
                // onChangeIsLoading as local field 1.
                updateRegistration(1, IsLoading);

                if (IsLoading != null) {
                    // read viewModel.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet = IsLoading.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Reached only for bits 0x2, 0x4 or 0x8, so a change to the list alone never touches the
        // overlay.
        this.mboundView30.setVisible(androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // Passes the RecyclerView and the list, which is null when there is no model, to the view
        // model's static helper.
        NoteDetailViewModel.loadItem(this.mboundView4, ListNoteDetail);
    }
    // Runs the included loading binding's pending work after this binding has set its visibility.
    executeBindingsOn(mboundView30);
  }
}
