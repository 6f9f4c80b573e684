/*
 * Binds two buttons to three variables through a dirty-bit mask. Each setter stores its value,
 * sets its bit and requests a rebind; executeBindings later snapshots and clears the mask and
 * updates only the views whose bits are set. Bit 0x1 is firstText, 0x2 the presenter, 0x4
 * secondText and 0x8 a full invalidation, so every view test pairs its variable's bit with 0x8. A
 * click travels from each button through a cached listener object to the presenter's primary or
 * secondary callback.
 */
package com.dravibex.chungcu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.utils.base.request.ResultListener;

public class ButtonPanelBindingImpl extends ButtonPanelBinding {

    /**
     * Both tables are null, so all three views are found by binding tags: slot 0 is the container,
     * slot 1 the first button and slot 2 the second.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2],
                (RelativeLayout) bindings[0]);
        this.btnFirst.setTag(null);
        this.btnSecond.setTag(null);
        this.layoutButtons.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Stores the presenter, sets bit 0x2 and notifies property id 67, the same id setVariable
     * dispatches on.
     */
    @Override
    public void setPresenter(ResultListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setFirstText(String firstText) {
        this.firstText = firstText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Dispatches on the ids the setters pass to notifyPropertyChanged (67, 38 and 12). Any other
     * id returns false, which tells the caller that this layout does not hold that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setPresenter((ResultListener) variable);
        } else if (38 == variableId) {
            setFirstText((String) variable);
        } else if (12 == variableId) {
            setSecondText((String) variable);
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
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = this.firstText;
        ResultListener presenter = this.presenter;
        String secondText = this.secondText;
        FirstClickListener presenterOnPrimaryClickBtnFirstAndroidViewViewOnClickListener = null;
        int strAndroidxDatabindingViewsVGONEAndroidxDatabindingViewsVISIBLE = 0;
        SecondClickListener presenterOnSecondaryClickBtnSecondAndroidViewViewOnClickListener = null;

        // Mask 0xa is presenter (0x2) or full invalidation (0x8). With a null presenter both
        // listener locals stay null, so the buttons lose their click handlers.
        if ((dirtyFlags & 0xaL) != 0) {

            if (presenter != null) {
                // read presenter::onPrimaryClick
                {
                    // Each listener object is created once and reused; only its presenter
                    // reference changes between passes.
                    FirstClickListener androidxDatabindingViewsViewOnClickListener = (this.firstListener == null) ? (this.firstListener = new FirstClickListener()) : this.firstListener;
                    presenterOnPrimaryClickBtnFirstAndroidViewViewOnClickListener = androidxDatabindingViewsViewOnClickListener.setPresenter(presenter);
                }
                // read presenter::onSecondaryClick
                {
                    SecondClickListener androidxDatabindingViewsViewOnClickListener = (this.secondListener == null) ? (this.secondListener = new SecondClickListener()) : this.secondListener;
                    presenterOnSecondaryClickBtnSecondAndroidViewViewOnClickListener = androidxDatabindingViewsViewOnClickListener.setPresenter(presenter);
                }
            }
        }

        // Example: setSecondText("") sets 0x4, so this block and the last block run.
        // TextUtils.isEmpty is true for null or empty text, so the second button gets visibility 8
        // (GONE). The 0x9 and 0xa blocks are skipped, which leaves the first button untouched.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TextUtils.isEmpty(secondText) ? View.GONE : View.VISIBLE
                strAndroidxDatabindingViewsVGONEAndroidxDatabindingViewsVISIBLE = (TextUtils.isEmpty(secondText) ? 8 : 0);


            if ((dirtyFlags & 0xcL) != 0) {
                if((strAndroidxDatabindingViewsVGONEAndroidxDatabindingViewsVISIBLE) == (8)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Mask 0x9 is firstText (0x1) or full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.btnFirst, firstText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnFirst.setOnClickListener(presenterOnPrimaryClickBtnFirstAndroidViewViewOnClickListener);
            this.btnSecond.setOnClickListener(presenterOnSecondaryClickBtnSecondAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.btnSecond, secondText);
            this.btnSecond.setVisibility(strAndroidxDatabindingViewsVGONEAndroidxDatabindingViewsVISIBLE);
        }
    }

    /**
     * Stores the text, sets bit 0x4 and notifies id 12. The visibility of the second button
     * follows from this value on the next pass.
     */
    @Override
    public void setSecondText(String secondText) {
        this.secondText = secondText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Replaces the mask instead of OR-ing into it: 0x8 alone matches the mask of every view block,
     * so one pass refreshes all three variables.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    /**
     * Created lazily in executeBindings and kept afterwards, so repeated passes reuse the same
     * listener instances.
     */
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    public static class FirstClickListener implements View.OnClickListener{
        private ResultListener presenter;

        /**
         * Returns null for a null presenter, so the button gets no listener at all rather than
         * this object.
         */
        public FirstClickListener setPresenter(ResultListener value) {
            this.presenter = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the presenter's primary callback.
            this.presenter.onPrimaryClick(arg0);
        }
    }

    public static class SecondClickListener implements View.OnClickListener{
        private ResultListener presenter;

        /**
         * Follows the same rule as the first listener: a null presenter yields a null listener.
         */
        public SecondClickListener setPresenter(ResultListener value) {
            this.presenter = value;
            return ((value) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the presenter's secondary callback.
            this.presenter.onSecondaryClick(arg0);
        }
    }
}
