/*
 * Binds the home layout by forwarding its two variables, the view model and the hotline string,
 * into an included account-header binding. It writes no view properties itself. Each setter sets a
 * dirty bit and requests a rebind. executeBindings pushes whichever value changed into the header
 * and then runs the header's pending bindings immediately. The bits are 0x1 for the view model,
 * 0x2 for the hotline and 0x4 for full invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @NonNull
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in total. The account-header layout is included inside slot 1 (layoutInfo), and
    // its binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[]{"layout_header_account_info"}, new int[]{2}, new int[]{R.layout.layout_header_account_info});
    sViewsWithIds = new SparseIntArray();
    // The remaining views are found by id, into slots 3 to 8.
    sViewsWithIds.put(R.id.vpBanner, 3);
    sViewsWithIds.put(R.id.indicator, 4);
    sViewsWithIds.put(R.id.rvHouse, 5);
    sViewsWithIds.put(R.id.rvUtils, 6);
    sViewsWithIds.put(R.id.layoutHotLine, 7);
    sViewsWithIds.put(R.id.btnHotLine, 8);
  }
  @NonNull
  private final android.widget.FrameLayout layoutRoot;
  @NonNull
  private final android.widget.LinearLayout layoutInfo;
  @NonNull
  private final com.dravibex.chungcu.databinding.LayoutHeaderAccountInfoBinding headerAccountInfo;

  public HomeFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields: this binding watches nothing itself, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (com.athbk.indicatorview.IndicatorView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.dravibex.chungcu.utils.customview.BannerViewPager) bindings[3]
        );
    this.layoutRoot = (android.widget.FrameLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutInfo = (android.widget.LinearLayout) bindings[1];
    this.layoutInfo.setTag(null);
    this.headerAccountInfo = (com.dravibex.chungcu.databinding.LayoutHeaderAccountInfoBinding) bindings[2];
    // Registers the header as a child binding of this one.
    setContainedBinding(this.headerAccountInfo);
    setRootTag(root);
    invalidateAll();
  }
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // The header is invalidated as well, so a full refresh reaches its views.
    headerAccountInfo.invalidateAll();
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
    if (headerAccountInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 75 map to viewModel and hotline, the same ids the setters announce. Any other id
    // returns false.
    if (2 == variableId) {
      setViewModel((com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel) variable);
    }
    else if (75 == variableId) {
      setHotline((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setHotline(@Nullable java.lang.String Hotline) {
    this.hotline = Hotline;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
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
    com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel viewModel = this.viewModel;
    java.lang.String hotline = this.hotline;

    // 0x6 covers a hotline change or full invalidation. Example: after only setHotline the flags
    // are 0x2. 0x2 & 0x6 is not zero but 0x2 & 0x5 is, so only the hotline is forwarded.
    if ((dirtyFlags & 0x6L) != 0) {

        this.headerAccountInfo.setHotline(hotline);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.headerAccountInfo.setViewModel(viewModel);
    }
    // Runs the header's bindings now, after it has received the new values, so the header and this
    // binding update in the same pass.
    executeBindingsOn(headerAccountInfo);
  }
}
