/*
 * Binds a LibraryViewModel to the library screen. A loading flag controls the visibility of an
 * included loading layout, and an observable list is handed, together with the RecyclerView, to
 * the view model's static setupList. Changes arrive through setViewModel or through listeners on
 * the two observables; each sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object's lock and re-registers listeners on whatever
 * observables the current view model exposes. It then updates only the views whose bits are set
 * and flushes the included loading binding.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.library.model.viewmodel.LibraryViewModel;

public class LibraryBindingImpl extends LibraryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final VisibilityBaseBinding mboundView3;
    private final LinearLayout mboundView1;

    // bit 0: loading changed, bit 1: list changed, bit 2: view model set, bit 3: full rebind
    private long mDirtyFlags = -1;

    static {
        // Slot 3 of the five-slot binding array receives the binding of the layout_loading include
        // found inside the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{3}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        // The empty-state layout is located by id and placed in slot 4, while slots 1 and 2 (the
        // inner LinearLayout and the RecyclerView) are found through their binding tags.
        sViewsWithIds.put(R.id.rl_library_empty, 4);
    }

    public LibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches: local field 0 is the loading
        // flag and local field 1 is the list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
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

        if (mboundView3.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because bit 3 makes every branch of
            // executeBindings run: 0x8 & 0xd and 0x8 & 0xe are both nonzero.
            mDirtyFlags = 0x8L;
        }

        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView3.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id leaves the binding unchanged and reports
        // false.
        if (4 == variableId) {
            setViewModel((LibraryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object  object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<com.dravibex.chungcu.home.library.model.entities.LibraryModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 is the notification for the observable as a whole; other ids return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<com.dravibex.chungcu.home.library.model.entities.LibraryModel> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LibraryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 4 that setVariable accepts, so property listeners on this binding learn
        // that the view model variable changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList<com.dravibex.chungcu.home.library.model.entities.LibraryModel> viewModelList = null;
        boolean viewModelLoadingGet = false;
        LibraryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd tests bits 0, 2 and 3: a changed loading flag, a new view model or a full
            // rebind. A list-only change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading;
                    }
                    // Moves the listener for local field 0 to the current view model's flag; with
                    // a null view model the argument is null and no flag is watched.
                    updateRegistration(0, viewModelLoading);


                    // With no view model or no flag the value stays false, so the loading layout
                    // is hidden.
                    if (viewModelLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0xe tests bits 1, 2 and 3, so a loading-only change (0x1 & 0xe == 0) leaves the list
            // and its registration untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.libraries
                        viewModelList = viewModel.libraries;
                    }
                    updateRegistration(1, viewModelList);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelLoadingGet was computed under the same 0xd mask, so here it always reflects
            // the current flag and not just its default.
            this.mboundView3.setVisible(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the RecyclerView and the current list, which is null when there is no view
            // model.
            com.dravibex.chungcu.home.library.model.viewmodel.LibraryViewModel.setupList(this.recyclerView, viewModelList);
        }
        // Runs the included loading layout's pending bindings after its visibility has been set.
        executeBindingsOn(mboundView3);
    }

}
