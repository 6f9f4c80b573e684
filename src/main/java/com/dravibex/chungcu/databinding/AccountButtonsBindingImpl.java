/*
 * Binds a layout holding a button, a logo image and a title text to a VietcombankMountCardFragment
 * held as the view model, and wires two clicks to it. The button's clicks go through a
 * PositionClickListener with position 1 and the title's with position 2. Both land in
 * onPositionClick, which reads the current view model at click time and calls openVietcombankGuide
 * or openGuideTutorial. Setting the view model only marks a dirty bit and schedules a rebind.
 * executeBindings attaches the listeners when a full rebind is pending and otherwise touches no
 * views.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.home.account.VietcombankMountCardFragment;

public class AccountButtonsBindingImpl extends AccountItemBinding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the logo's view id to slot 3 of the array that mapBindings fills; the other slots come
     * from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLogo, 3);
    }

    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    // bit 0: viewModel changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public AccountButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the button, 2 the title text and 3 the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AccountButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; the logo was found by
        // id and keeps its own tag.
        this.actionButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        // Starts with the full-rebind flag so that the first executeBindings attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onPositionClick(int position, View view) {
        // The positions match the ones given to the two PositionClickListener instances in the
        // constructor: 1 for the button, 2 for the title text. With no view model set, a click
        // does nothing.
        switch(position) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VietcombankMountCardFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openVietcombankGuide();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                VietcombankMountCardFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openGuideTutorial();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(VietcombankMountCardFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the view model bit. executeBindings ignores it because the click handlers read
            // mViewModel when the click happens, so no view needs updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (13 == variableId) {
            setViewModel((VietcombankMountCardFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a setter that runs
            // during binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        VietcombankMountCardFragment viewModel = mViewModel;

        // Example: right after construction the flags are 0x2, so the listeners are attached. A
        // later setViewModel alone leaves 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the full-rebind bit rather than OR-ing it in, since a full
            // pass covers every smaller change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the span from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
