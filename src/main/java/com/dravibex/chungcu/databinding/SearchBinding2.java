/*
 * Binds a layout holding a search field, a list, a button and an included loading view to a
 * BaseContactPickerFragment. mapBindings fills a seven-slot array that the private constructor
 * hands to the base class and to the fields. The bits of mDirtyFlags decide what is rebound: 0x1
 * when the observed loading flag changes, 0x2 when a contact is set, and 0x4 for a full
 * invalidate. executeBindings reads contact.loading, watches it as local field 0, and copies its
 * value into the included layout's visible flag.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.BR;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.contact.BaseContactPickerFragment;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public class SearchBinding2 extends BaseSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout loadingRoot;

  @NonNull
  private final VisibilityBaseBinding layoutLoading;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // The seven slots are: 0 the root frame, 1 the inner LinearLayout, 2 the included
    // layout_loading, and 3–6 the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(
        7);
    sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {2}, new int[] {R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edSearch, 3);
    sViewsWithIds.put(R.id.imgTelecom, 4);
    sViewsWithIds.put(R.id.recycleView, 5);
    sViewsWithIds.put(R.id.btnTiepTuc, 6);
  }

  public SearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of local observable fields this binding watches, which here is only the
    // loading flag, field 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[6]
        , (EditTextFocus) bindings[3]
        , (ImageView) bindings[4]
        , (RecyclerView) bindings[5]
        );
    this.loadingRoot = (FrameLayout) bindings[0];
    this.loadingRoot.setTag(null);
    this.layoutLoading = (VisibilityBaseBinding) bindings[2];
    setContainedBinding(this.layoutLoading);
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutLoading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x7 mask of executeBindings, so the visibility is recomputed even
      // before any contact is set.
      mDirtyFlags = 4;
    }
    layoutLoading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the contact variable's id, which setContact also uses for notifyPropertyChanged; any
    // other id returns false.
    if (17 == variableId) {
      setContact((BaseContactPickerFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onLoadingChanged(ObservableBoolean LoadingObject, int fieldId) {
    // ObservableBoolean.set notifies with BR._all, so every set of contact.loading marks bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setContact(@Nullable BaseContactPickerFragment contact) {
    this.contact = contact;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravibex.chungcu.utils.base.contact.BaseContactPickerFragment contact = this.contact;
    androidx.databinding.ObservableBoolean Loading = null;
    boolean loadingBoolean = false;

    if ((dirtyFlags & 0x7L) != 0) {

        if (contact != null) {
          // read contact.loading
          Loading = contact.loading;
        }
        // Registering on each pass moves the listener to the current contact's flag; with a null
        // contact the old one is dropped and loadingBoolean stays false.
        updateRegistration(0, Loading);

        if (Loading != null) {
          // read contact.loading.get()
          loadingBoolean = Loading.get();
        }
    }
    // For example, after setContact the flags are 0x2, and 0x2 & 0x7 is non-zero, so visible
    // becomes contact.loading.get().
    if ((dirtyFlags & 0x7L) != 0) {
      this.layoutLoading.setVisible(loadingBoolean);
    }
    // Runs the included layout's pending bindings, so the new visible value takes effect in this
    // same pass.
    executeBindingsOn(layoutLoading);
  }
}
