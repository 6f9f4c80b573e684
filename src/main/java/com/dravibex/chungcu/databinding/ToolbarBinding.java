/*
 * Wraps a layout whose root is a Toolbar: the constructor locates the back button, the filter
 * button and the title view by id and hands them to LinearBaseBinding, keeping the Toolbar root in
 * its own field.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

/**
 * This binding has no variables or observed fields. executeBindings() only clears the flags and sets no view
 * content.
 */
public class ToolbarBinding extends LinearBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * All three child views are located by id at slots 1 to 3; the root Toolbar is at slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final Toolbar toolbar;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.btnFillter, 3);
  }

  public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btnBack at slot 1 becomes layoutTop, btnFillter at slot 3 becomes layoutBottom, and textView
    // at slot 2 becomes textTitle; a view of another type with those ids would fail the casts.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[3]
      , (TextView) bindings[2]
    );
    this.toolbar = (Toolbar) bindings[0];
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only one used here, and it keeps hasPendingBindings true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id; no binding data can be set on this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
