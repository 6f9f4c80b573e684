/*
 * Binds a layout whose root includes a home header. Its own views are only located, and on a full
 * rebind the stored HomeViewModel is passed to the header binding, which is then run immediately.
 * setVariable accepts no id and no fields are observed, so the only bit this class sets is 0x2, in
 * invalidateAll. Invalidation and pending checks also reach into the header.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class IndicatorListBindingImpl extends IndicatorListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the header layout is included in the root (slot 0) and its binding is stored in
    // slot 1. The three views are found by id, into slots 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"layout_header_home"}, new int[]{1}, new int[]{R.layout.layout_header_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  @NonNull
  private final android.widget.LinearLayout layoutRoot;
  @NonNull
  private final com.dravibex.chungcu.databinding.LayoutHeaderHomeBinding layoutHeader;

  public IndicatorListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IndicatorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.athbk.indicatorview.IndicatorView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.layoutHeader = (com.dravibex.chungcu.databinding.LayoutHeaderHomeBinding) bindings[1];
    // Registers the header as a child binding of this one.
    setContainedBinding(this.layoutHeader);
    this.layoutRoot = (android.widget.LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-invalidation bit, the one that mask 0x3 tests in executeBindings.
        mDirtyFlags = 2;
    }
    // The header is invalidated as well, so a full refresh reaches its views.
    layoutHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header also counts as pending work here.
    if (layoutHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is rejected with false.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dravibex.chungcu.payment.home.loader.HomeViewModel viewModel = mViewModel;

    // 0x3 contains the 0x2 bit, so each full invalidation pushes mViewModel (null included) into
    // the header.
    if ((dirtyFlags & 0x3L) != 0) {

        this.layoutHeader.setViewModel(viewModel);
    }
    // Runs the header's bindings now, after it has received the model, so both update in the same
    // pass.
    executeBindingsOn(layoutHeader);
  }
}
