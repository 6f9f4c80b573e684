/*
 * Binds a list screen to a RepairListViewModel. The view model's isLoading flag drives an included
 * loading layout, its repairs list goes to RepairListViewModel.bindList for the RecyclerView, and
 * its openAddRepair method becomes the add button's click handler. Setting the view model sets bit
 * 0x4, while changes to the observed isLoading and repairs objects set 0x1 and 0x2 through
 * onFieldChange. executeBindings updates only the parts whose mask holds a dirty bit, then runs
 * the included layout's pending bindings.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.schedule.model.entities.RepairModel;
import com.dravibex.chungcu.home.schedule.model.presenter.RepairListViewModel;

public class RepairListBindingImpl extends RepairBinding  {

    /**
     * Slot 0 (the root) includes layout_loading, whose binding lands at index 3.
     * ll_schedule_no_data has an id but no expression and lands at index 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{3}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_schedule_no_data, 4);
    }

    // views
    private final FrameLayout rootLayout;
    /**
     * Binding of the included loading layout. It keeps its own dirty state, so invalidateAll,
     * executeBindings and hasPendingBindings each pass on to it.
     */
    private final VisibilityBaseBinding loadingLayout;
    // variables
    private RepairClickListener mClickListener;

    public RepairListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RepairListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes isLoading and slot 1 the repairs list.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[1]);
        this.addButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.loadingLayout);
        this.scheduleList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in all three masks (0xc, 0xd, 0xe), so a new view model re-reads the listener,
     * the loading flag and the list.
     */
    @Override
    public void setViewModel(RepairListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Only id 31 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((RepairListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRepairs((ObservableArrayList<RepairModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, so the next pass re-reads isLoading.get() and leaves the list and
     * listener untouched.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }
    /**
     * A change reported with field id 0 sets 0x2, which rebinds the RecyclerView through bindList.
     */
    private boolean onChangeRepairs(ObservableArrayList<RepairModel> Repairs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        // Example: after isLoading is toggled, the flags are 0x1, so only the 0xd step runs,
        // re-reading isLoading and calling setVisible; the list and click listener stay as they
        // were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingGet = false;
        ObservableBoolean viewModelLoading = null;
        ObservableArrayList<RepairModel> viewModelRepairs = null;
        RepairListViewModel viewModel = this.viewModel;
        RepairClickListener viewModelOpenAddRepairAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // The listener object is created once and pointed at each new view model. With a
                // null view model the local stays null, and the add button's listener is set to
                // null.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        // read viewModel::openAddRepair
                        if (mClickListener == null) {
                            mClickListener = new RepairClickListener();
                        }
                        viewModelOpenAddRepairAndroidViewViewOnClickListener = mClickListener.setViewModel(viewModel);
                }

                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelLoading = viewModel.isLoading;
                        }
                        // Registering again on each pass moves the observer to the current
                        // isLoading object, so replacing the view model also moves what is
                        // observed.
                        updateRegistration(0, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.isLoading.get()
                            loadingGet = viewModelLoading.get();
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.repairs
                            viewModelRepairs = viewModel.repairs;
                        }
                        updateRegistration(1, viewModelRepairs);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.addButton.setOnClickListener(viewModelOpenAddRepairAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingLayout.setVisible(loadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // bindList receives null when there is no view model.
            RepairListViewModel.bindList(this.scheduleList, viewModelRepairs);
        }
        // Runs the included loading layout's pending bindings as part of this pass.
        executeBindingsOn(this.loadingLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, and the child is invalidated too, so both bind fully on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }
    /**
     * Pending if this binding or the included loading layout still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Turns the view model's openAddRepair into a View.OnClickListener. setViewModel returns null
     * for a null view model, so a caller using that result installs no listener. The
     * executeBindings code calls it only with a non-null view model.
     */
    public static class RepairClickListener implements View.OnClickListener{
        private RepairListViewModel viewModel;
        public RepairClickListener setViewModel(RepairListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.openAddRepair(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.repairs
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
