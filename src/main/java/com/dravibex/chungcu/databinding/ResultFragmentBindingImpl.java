/*
 * Binds the result screen layout to two variables. A ResultViewModel is passed whole to the
 * included details binding, and a BasePincodeFragment supplies balance, shareText and buttonText,
 * which feed the page title and the included button panel. Setters and field changes only set bits
 * in dirtyFlags and request a rebind; executeBindings snapshots the bits, re-reads the affected
 * fields and pushes values into tvPageTitle and both included bindings.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.PagerContainer;
import com.dravibex.chungcu.utils.base.request.BasePincodeFragment;
import com.dravibex.chungcu.utils.base.request.ResultViewModel;

public class ResultFragmentBindingImpl extends PagerBinding {
    /**
     * Bits: 0x1 balance, 0x2 shareText and 0x4 buttonText (local fields 0 to 2), 0x8
     * resultViewModel, 0x10 pagerViewModel, 0x20 full refresh. Starting at -1 marks every bit
     * until the constructor's invalidateAll sets it to 0x20.
     */
    private long dirtyFlags = -1L;
    
    private final ScrollView scrollView;
    private final LinearLayout layoutBody;
    private final LinearLayout layoutFooter;
    private final ButtonPanelBinding resultButtonBinding;
    private final ResultBinding2 resultDetailsBinding;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Eleven slots: 0 to 3 are views of this layout, 4 and 5 the two included bindings hosted
        // by layoutFooter at index 2, and 6 to 10 the views found by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2,
                new String[]{"layout_result_button", "layout_result_details"},
                new int[]{4, 5}, new int[]{R.layout.layout_result_button,
                R.layout.layout_result_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeaderCard, 6);
        sViewsWithIds.put(R.id.txtTitleSuccess, 7);
        sViewsWithIds.put(R.id.pagerContainer, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.txtNumberCard, 10);
    }

    
    public ResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields for the fragment's observable values. Of the views handed to the base
        // class, only tvPageTitle at index 3 was located by tag, so it alone has its tag cleared
        // below.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[6],
                (PagerContainer) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (ViewPager) bindings[9]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutBody = (LinearLayout) bindings[1];
        this.layoutBody.setTag(null);
        this.layoutFooter = (LinearLayout) bindings[2];
        this.layoutFooter.setTag(null);
        this.resultButtonBinding = (ButtonPanelBinding) bindings[4];
        setContainedBinding(this.resultButtonBinding);
        this.resultDetailsBinding = (ResultBinding2) bindings[5];
        setContainedBinding(this.resultDetailsBinding);
        this.tvPageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        resultButtonBinding.invalidateAll();
        resultDetailsBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (resultButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (resultDetailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setResultViewModel(ResultViewModel ResultViewModel) {
        this.resultViewModel = ResultViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setPagerViewModel(BasePincodeFragment pagerViewModel) {
        this.pagerViewModel = pagerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 39 and 58 are the ones the two setters notify; any other id returns false.
        if (39 == variableId) {
            setResultViewModel((ResultViewModel) variable);
        } else if (58 == variableId) {
            setPagerViewModel((BasePincodeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAmountField((ObservableField) object, fieldId);
            case 1 :
                return onChangeNameField((ObservableField) object, fieldId);
            case 2 :
                return onChangeNumberField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAmountField(ObservableField<String> AmountField, int fieldId) {
        // Only field id 0, the ObservableField's own value change, marks a bit, here and in the
        // two handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNumberField(ObservableField<String> NumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ResultViewModel resultViewModel = this.resultViewModel;
        ObservableField<String> amountField = null;
        BasePincodeFragment pagerViewModel = this.pagerViewModel;
        ObservableField<String> numberField = null;
        ObservableField<String> buttonText = null;
        String amountFieldGet = null;
        String numberFieldGet = null;
        String buttonTextGet = null;

        // 0x37 leaves out 0x8 because the result model needs no field reads, only the hand-off at
        // the 0x28 check below.
        if ((dirtyFlags & 0x37L) != 0) {
        
            if ((dirtyFlags & 0x31L) != 0) {
                
                        if (pagerViewModel != null) {
                            amountField = pagerViewModel.balance;
                        }
                        updateRegistration(0, amountField);
                        
                        if (amountField != null) {
                            amountFieldGet = amountField.get();
                        }
                        // The R.string.so_du text is placed before the balance, and amountFieldGet
                        // is reused to hold the title string shown in tvPageTitle.
                        amountFieldGet = tvPageTitle.getResources().getString(R.string.so_du)+ amountFieldGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                
                        if (pagerViewModel != null) {
                            numberField = pagerViewModel.shareText;
                        }
                        updateRegistration(1, numberField);
                        
                        if (numberField != null) {
                            numberFieldGet = numberField.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                
                        if (pagerViewModel != null) {
                            buttonText = pagerViewModel.buttonText;
                        }
                        updateRegistration(2, buttonText);
                        
                        if (buttonText != null) {
                            buttonTextGet = buttonText.get();
                        }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The button panel's first text comes from buttonText and its second from shareText.
            this.resultButtonBinding.setFirstText(buttonTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.resultButtonBinding.setSecondText(numberFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.resultButtonBinding.setPresenter(pagerViewModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.resultDetailsBinding.setModel(resultViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvPageTitle, amountFieldGet);
        }
        // The included bindings run their own passes after their inputs were set above.
        executeBindingsOn(resultButtonBinding);
        executeBindingsOn(resultDetailsBinding);
    }
}
