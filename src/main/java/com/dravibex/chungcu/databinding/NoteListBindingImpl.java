/*
 * Binds a note list layout to a NoteViewModel: listNote is handed to NoteViewModel.loadItem
 * together with the recycler view, and isLoading drives the loading include. The two observables
 * sit in local slots 0 and 1. Their callbacks and setViewModel only set dirty bits, and
 * executeBindings uses masks 0xd and 0xe to decide which of the two outputs to refresh. The model
 * can arrive only through setViewModel, since setVariable accepts no id and setViewModel raises no
 * property change.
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
import com.dravibex.chungcu.home.note.model.NoteViewModel;
import com.dravibex.chungcu.utils.service.function.model.NoteModel;

public class NoteListBindingImpl extends AbstractNoteListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are: root 0, container 1, recycler view 2, loading include 3 under the
        // root, and the empty layout 4, found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_loading"}, new int[] {3}, new int[] {R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_library_empty, 4);
    }
    // views
    private final FrameLayout mRoot;
    private final VisibilityBaseBinding mLoadingInclude;
    private final LinearLayout mContainer;

    public NoteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLoadingInclude = (VisibilityBaseBinding) bindings[3];
        setContainedBinding(this.mLoadingInclude);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both 0xd and 0xe, so the first pass refreshes both the list and
                // the loading state.
                mDirtyFlags = 0x8L;
        }
        mLoadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLoadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NoteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x4 is in both masks, so a new model reruns loadItem and the loading update
                // and re-registers both observables.
                mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a variable set by id is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoteList((ObservableArrayList<NoteModel>) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoteList(ObservableArrayList<NoteModel> NoteList, int fieldId) {
        // Every list mutation arrives with field id 0 and sets bit 0x1, which reaches only mask
        // 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NoteViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList<NoteModel> viewModelNoteList;

        // Mask 0xf holds all four bits. For example, adding a note sets 0x1, which passes 0xd but
        // not 0xe, so loadItem reruns while the loading include is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelNoteList = viewModel.listNote;
                } else {
                    viewModelNoteList = null;
                }
                // A null model registers null, which drops the old list listener, and loadItem
                // then receives null.
                updateRegistration(0, viewModelNoteList);
            } else {
                viewModelNoteList = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                }
                // Registering null in slot 1 drops the isLoading listener, and the include then
                // gets false.
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        } else {
            viewModelNoteList = null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mLoadingInclude.setVisible(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Always gets the same recycler view; NoteViewModel decides what to do with the list.
            NoteViewModel.loadItem(this.recyclerView, viewModelNoteList);
        }
        executeBindingsOn(mLoadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listNote
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
