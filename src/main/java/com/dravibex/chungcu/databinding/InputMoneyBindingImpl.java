/*
 * Concrete binding that keeps the money-input layout in step with an AmountInputViewModel. Seven
 * ObservableField<String> members of the view model are watched as local fields 0 to 6. A change
 * sets the matching bit in mDirtyFlags, bit 7 marks a new view model and bit 8 a full rebind, and
 * executeBindings later copies only the values whose bits are set into their TextViews. The
 * tvInput text also flows back, since its inverse listener writes edits into viewModel.amount0. An
 * included layout_number binding receives the whole view model and is invalidated and executed
 * together with this one.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.BR;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.moneyinput.AmountInputViewModel;
import com.dravibex.chungcu.utils.customview.AutoResizeTextView;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public class InputMoneyBindingImpl extends BaseInputMoneyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // View index 1 (the inner LinearLayout) includes layout_number, whose binding is stored at
        // slot 9 of the 17-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"layout_number"},
            new int[]{9},
            new int[]{R.layout.layout_number});
        // Views found by id rather than by binding tag; each id maps to its slot in the bindings
        // array, e.g. R.id.tv to slot 11, which becomes tvAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        sViewsWithIds.put(R.id.expandableLayout, 13);
        sViewsWithIds.put(R.id.btn100, 14);
        sViewsWithIds.put(R.id.btn200, 15);
        sViewsWithIds.put(R.id.btn500, 16);
    }
    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Binding of the included layout_number; as a contained binding it is invalidated, checked for
     * pending work and executed along with this one.
     */
    private final TextListBaseBinding mboundView19;
    private final TextView mboundView6;

    /**
     * Two-way part of the tvInput text: fired through the text watcher attached in
     * executeBindings, it copies the current text into viewModel.amount0. If the view model or
     * amount0 is null the edit is dropped.
     */
    private InverseBindingListener tvInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount0.get()
            String textViewTvInputGet = TextViewBindingAdapter.getTextString(tvInput);
            // viewModel != null
            boolean amount0MViewModelNull = false;
            // viewModel.amount0 != null
            boolean amount0MViewModelAmount0GetJavaLangObjectNull = false;
            // viewModel
            AmountInputViewModel viewModel = mViewModel;
            // viewModel.amount0
            ObservableField<java.lang.String> amount0MViewModelAmount0 = null;

            amount0MViewModelNull = (viewModel) != (null);
            if (amount0MViewModelNull) {

                amount0MViewModelAmount0 = viewModel.amount0;

                amount0MViewModelAmount0GetJavaLangObjectNull = (amount0MViewModelAmount0) != (null);
                if (amount0MViewModelAmount0GetJavaLangObjectNull) {

                    // Setting amount0 notifies with BR._all, so onChangeViewModelAmount0 marks bit
                    // 0x20 and the next bind writes that text back into tvInput.
                    amount0MViewModelAmount0.set(((java.lang.String) (textViewTvInputGet)));
                }
            }
        }
    };
    // dirty flags, see flag mapping below
    private long mDirtyFlags = -1L;

    public InputMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills 17 slots: tagged views by their tag
        // index, id-only views through sViewsWithIds and the include at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InputMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange. The
        // slot order passed here fixes which view each base field holds, e.g. tvUnit is slot 7 and
        // tvLabel3 slot 3.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[12]
            , (ExpandableLayout) bindings[13]
            , (LinearLayout) bindings[10]
            , (AutoResizeTextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (AutoResizeTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags on the bound views are cleared after lookup so they are not mistaken for binding
        // tags again; setRootTag then links the root view to this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView19 = (TextListBaseBinding) bindings[9];
        setContainedBinding(this.mboundView19);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvUnit.setTag(null);
        this.tvHint.setTag(null);
        this.tvInput.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1L from its initializer; invalidateAll narrows it to the
        // full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 is set, but every mask tested in executeBindings includes 0x100, so
                // all seven values are reread and the inverse text watcher is attached.
                mDirtyFlags = 0x100L;
        }
        mboundView19.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since its bindings only run from this
        // binding's executeBindings.
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29 is the id that setViewModel itself notifies; any other variable id is ignored and
        // reported as not set by returning false.
        if (29 == variableId) {
            setViewModel((AmountInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount100k((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount500k((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAmount0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAmount200k((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty; any
        // other id returns false and causes no rebind. The six handlers below follow the same
        // rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount100k(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount100k, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount500k(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount500k, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayText(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount0(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount200k(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount200k, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AmountInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every mask of executeBindings except the full-rebind-only 0x100 test, so
            // replacing the view model rereads all seven fields and moves the listeners to the new
            // model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding learn that the viewModel variable changed; requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets a fresh bit and triggers another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmount200kGet = null;
        java.lang.String viewModelAmount100kGet = null;
        java.lang.String viewModelAmount500kGet = null;
        java.lang.String viewModelDisplayTextGet = null;
        com.dravibex.chungcu.utils.base.moneyinput.AmountInputViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorTextGet = null;
        java.lang.String viewModelAmount0Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount100k = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount500k = null;
        java.lang.String viewModelHintTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplayText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount200k = null;

        // Each block runs when its own field changed, the view model was replaced or a full rebind
        // was requested; e.g. mask 0x181 is bit 0 (errorText) plus 0x80 and 0x100. If only amount0
        // changed, dirtyFlags is 0x20 and only the 0x1a0 block and the tvInput update below run.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
            // Moves the listener for local field 0 to the current errorText object, or removes it
            // when the view model or field is null, in which case tvLabel3 gets null text.
            updateRegistration(0, viewModelErrorText);


            if (viewModelErrorText != null) {
                // read viewModel.errorText.get()
                viewModelErrorTextGet = viewModelErrorText.get();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount100k
                    viewModelAmount100k = viewModel.amount100k;
                }
            updateRegistration(1, viewModelAmount100k);


            if (viewModelAmount100k != null) {
                // read viewModel.amount100k.get()
                viewModelAmount100kGet = viewModelAmount100k.get();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount500k
                    viewModelAmount500k = viewModel.amount500k;
                }
            updateRegistration(2, viewModelAmount500k);


            if (viewModelAmount500k != null) {
                // read viewModel.amount500k.get()
                viewModelAmount500kGet = viewModelAmount500k.get();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
            updateRegistration(3, viewModelHintText);


            if (viewModelHintText != null) {
                // read viewModel.hintText.get()
                viewModelHintTextGet = viewModelHintText.get();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.displayText;
                }
            updateRegistration(4, viewModelDisplayText);


            if (viewModelDisplayText != null) {
                // read viewModel.displayText.get()
                viewModelDisplayTextGet = viewModelDisplayText.get();
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount0
                    viewModelAmount0 = viewModel.amount0;
                }
            updateRegistration(5, viewModelAmount0);


            if (viewModelAmount0 != null) {
                // read viewModel.amount0.get()
                viewModelAmount0Get = viewModelAmount0.get();
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount200k
                    viewModelAmount200k = viewModel.amount200k;
                }
            updateRegistration(6, viewModelAmount200k);


            if (viewModelAmount200k != null) {
                // read viewModel.amount200k.get()
                viewModelAmount200kGet = viewModelAmount200k.get();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.mboundView19.setBaseItem(viewModel);
        }
        // The view-to-field pairing comes from the constructor slots: mboundView6 shows
        // amount100k, tvUnit amount200k, tvHint amount500k, tvInput amount0, and tvLabel1 to
        // tvLabel3 show hintText, displayText and errorText.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView6, viewModelAmount100kGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvUnit, viewModelAmount200kGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvHint, viewModelAmount500kGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvInput, viewModelAmount0Get);
        }
        // The text watcher is attached only on a full rebind, which the constructor requests
        // through invalidateAll, so it is installed once rather than on each value change.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.tvInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvLabel1, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvLabel2, viewModelDisplayTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvLabel3, viewModelErrorTextGet);
        }
        // Runs any pending bindings of the included layout after this binding has handed it the
        // view model.
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.errorText
        flag 1 (0x2L): viewModel.amount100k
        flag 2 (0x4L): viewModel.amount500k
        flag 3 (0x8L): viewModel.hintText
        flag 4 (0x10L): viewModel.displayText
        flag 5 (0x20L): viewModel.amount0
        flag 6 (0x40L): viewModel.amount200k
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
