/*
 * Binds fragment_tut_list to a FaqPresenter. The presenter's items list is observed, and whenever
 * the presenter or the list changes, setupRecyclerView is called with tutList, the list and the
 * presenter. setViewModel and list-change callbacks set dirty bits under the object lock.
 * executeBindings then copies those bits, re-registers the list in observable slot 0 and passes it
 * on. The root, the CustomLinearLayout and tutList are found by layout tags, while the logo and
 * the title are found by id.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.tut.faq.FaqPresenter;
import com.dravibex.chungcu.utils.customview.CustomLinearLayout;
import com.dravibex.chungcu.utils.service.function.model.FAQModel;

public class FragmentTutListBindingImpl extends FragmentTutListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final CustomLinearLayout mboundView1;

    public FragmentTutListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 is the CustomLinearLayout, 2 is tutList, 3 is the logo and
        // 4 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTutListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.items.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tutList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.tvTutTitle, 4);
    }

    @Override
    public void setViewModel(FaqPresenter ViewModel) {
        // Bit 0x2 makes the next pass re-read items and switch the registration to the new
        // presenter's list.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((FaqPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelList((ObservableArrayList<FAQModel>) object, fieldId);
    }

    private boolean onChangeViewModelList(ObservableArrayList<FAQModel> ViewModelList, int fieldId) {
        // A list notifies its observer with field id 0 for any change. For example, a change to
        // the registered items list arrives here with fieldId 0 and sets 0x1. Returning true makes
        // the library schedule a pass that calls setupRecyclerView again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqPresenter viewModel = mViewModel;
        ObservableArrayList<FAQModel> viewModelList = null;

        // 0x7 covers every bit, so any change re-reads items; with no presenter, the list stays
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelList = viewModel.items;
            }
            // This replaces the previous list registration, and null removes it, so a list that
            // has been swapped out no longer triggers passes.
            updateRegistration(0, viewModelList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on every pass, including the first, and it may receive a null list and a null
            // presenter.
            FaqPresenter.setupRecyclerView(this.tutList, viewModelList, viewModel);
        }
    }

    // 0x1 viewModel.list, 0x2 viewModel, 0x4 first bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
