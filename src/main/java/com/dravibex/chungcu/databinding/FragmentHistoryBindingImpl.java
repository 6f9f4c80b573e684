/*
 * Binds a history filter layout to a HistoryFilterViewModel. The model's two observable date texts
 * are shown in tvTitle and tvValue, and clicks on the button and two row layouts go to
 * applyFilter, pickFromDate and pickToDate. Setters and field observers set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose mask matches. The bits are 0x1 for a from-date text change, 0x2 for
 * a to-date text change, 0x4 for a replaced view model and 0x8 for full invalidation.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.BR;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the spinner is looked up by id, into slot 6 of the bindings array. The other slots are
    // filled without an id entry.
    sViewsWithIds.put(R.id.spinner, 6);
  }
  @NonNull
  private final android.widget.LinearLayout layoutFirst;
  @NonNull
  private final android.widget.LinearLayout layoutSecond;
  @NonNull
  private final android.widget.LinearLayout layoutThird;
  /**
   * These listener instances are created the first time executeBindings needs them and are reused
   * on later rebinds, each time re-pointed at the current model.
   */
  private PickFromDateListener viewModelPickFromDateAndroidViewViewOnClickListener;
  private ApplyFilterListener viewModelApplyFilterAndroidViewViewOnClickListener;
  private PickToDateListener viewModelPickToDateAndroidViewViewOnClickListener;

  public FragmentHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array with the layout's views. The private constructor then casts
    // each slot to its widget type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable fields this binding watches, matching registration slots 0
    // and 1 used in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Spinner) bindings[6]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.button.setTag(null);
    this.tvTitle.setTag(null);
    this.tvValue.setTag(null);
    this.layoutFirst = (android.widget.LinearLayout) bindings[0];
    this.layoutFirst.setTag(null);
    this.layoutSecond = (android.widget.LinearLayout) bindings[1];
    this.layoutSecond.setTag(null);
    this.layoutThird = (android.widget.LinearLayout) bindings[3];
    this.layoutThird.setTag(null);
    // Links the root view to this binding so the binding can be looked up from the view.
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view.
    invalidateAll();
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 8 before any
   * binding runs.
   */
  private long mDirtyFlags = -1;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the full-invalidation bit, and every mask in executeBindings (0xd, 0xc, 0xe)
        // contains it, so all views are refreshed.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 89 is the variable id for viewModel, the same id that setViewModel announces. Any other id
    // returns false, and a value of another type fails the cast.
    if (89 == variableId) {
      setViewModel((com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 matches all three masks, so replacing the model rebinds both texts and all three click
      // listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the registered from-date text and 1 is the to-date text. Any other id
    // reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleField((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeValueField((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
    switch (fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField sends on set, marks
        // the bit. 0x1 matches only mask 0xd, so only tvTitle is refreshed.
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeValueField(ObservableField<String> valueField, int fieldId) {
    switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so only tvValue is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a change that arrives during the view
      // updates sets fresh bits and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> tvTitleField = null;
    java.lang.String tvValueValue = null;
    PickFromDateListener viewModelPickFromDateAndroidViewViewOnClickListener = null;
    java.lang.String tvTitleValue = null;
    ApplyFilterListener viewModelApplyFilterAndroidViewViewOnClickListener = null;
    PickToDateListener viewModelPickToDateAndroidViewViewOnClickListener = null;
    com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel viewModel = mViewModel;

    // 0xd covers a from-date change, a new model or full invalidation. Example: flags 0x2 give 0x2
    // & 0xd = 0, so this block is skipped.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read viewModel.fromDateText
            tvTitleField = viewModel.fromDateText;
        }
        // Moves the slot-0 observer to the current from-date field, or drops it when the model is
        // null.
        updateRegistration(0, tvTitleField);


        if (tvTitleField != null) {
            // read viewModel.fromDateText.get()
            tvTitleValue = tvTitleField.get();
        }
    }
    // 0xc covers a new model or full invalidation. With a null model the locals stay null, and the
    // block below then sets null listeners, which clears the three click handlers.
    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // read viewModel::pickFromDate
            viewModelPickFromDateAndroidViewViewOnClickListener = (((this.viewModelPickFromDateAndroidViewViewOnClickListener == null) ? (this.viewModelPickFromDateAndroidViewViewOnClickListener = new PickFromDateListener()) : this.viewModelPickFromDateAndroidViewViewOnClickListener).setViewModel(viewModel));
            // read viewModel::applyFilter
            viewModelApplyFilterAndroidViewViewOnClickListener = (((this.viewModelApplyFilterAndroidViewViewOnClickListener == null) ? (this.viewModelApplyFilterAndroidViewViewOnClickListener = new ApplyFilterListener()) : this.viewModelApplyFilterAndroidViewViewOnClickListener).setViewModel(viewModel));
            // read viewModel::pickToDate
            viewModelPickToDateAndroidViewViewOnClickListener = (((this.viewModelPickToDateAndroidViewViewOnClickListener == null) ? (this.viewModelPickToDateAndroidViewViewOnClickListener = new PickToDateListener()) : this.viewModelPickToDateAndroidViewViewOnClickListener).setViewModel(viewModel));
    }
    // 0xe covers a to-date change, a new model or full invalidation. tvTitleField is reused here
    // for the to-date field. With a null model it is still null from above, so slot 1 is
    // unregistered.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
            // read viewModel.toDateText
            tvTitleField = viewModel.toDateText;
        }
        updateRegistration(1, tvTitleField);


        if (tvTitleField != null) {
            // read viewModel.toDateText.get()
            tvValueValue = tvTitleField.get();
        }
    }
    // All three listeners are attached together, because they change only when the model does.
    if ((dirtyFlags & 0xcL) != 0) {

        this.button.setOnClickListener(viewModelApplyFilterAndroidViewViewOnClickListener);
        this.layoutSecond.setOnClickListener(viewModelPickFromDateAndroidViewViewOnClickListener);
        this.layoutThird.setOnClickListener(viewModelPickToDateAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleValue);
    }
    // Example: after toDateText.set(...) the flags are 0x2, so only this update runs and tvTitle
    // and the listeners are left alone.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, tvValueValue);
    }
  }
  /**
   * Click adapter that passes the clicked view to the model's pickToDate.
   */
  public static class PickToDateListener implements android.view.View.OnClickListener{
    private com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel value;
    public PickToDateListener setViewModel(com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel value) {
        this.value = value;
        // Returns null for a null model, so the caller attaches no listener. This means value is
        // non-null whenever this instance is attached to a view.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.pickToDate(arg0);
    }
  }
  /**
   * Click adapter that passes the clicked view to the model's applyFilter. A null model yields no
   * listener.
   */
  public static class ApplyFilterListener implements android.view.View.OnClickListener{
    private com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel value;
    public ApplyFilterListener setViewModel(com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.applyFilter(arg0);
    }
  }
  /**
   * Click adapter that passes the clicked view to the model's pickFromDate. A null model yields no
   * listener.
   */
  public static class PickFromDateListener implements android.view.View.OnClickListener{
    private com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel value;
    public PickFromDateListener setViewModel(com.dravibex.chungcu.home.history.viewmodel.HistoryFilterViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.pickFromDate(arg0);
    }
  }
}
