/*
 * Binds a product-quantity screen: the root includes a loading overlay, a quantity row includes a
 * horizontal progress bar, and most of the other views go up to FragmentProductSearchBinding. A
 * ProductViewModel supplies five observables (products, selection flag, loading flag, amount text,
 * quantity text), a category and three click actions, and a PaymentViewModel feeds the progress
 * bar. Setters and observable callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads the bits to choose which values to re-read and which views to update.
 * The quantity field is two-way: an InverseBindingListener writes typed text back to the model.
 */
package com.dravibex.chungcu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.pincode.viewmodel.ProductViewModel;
import com.dravibex.chungcu.utils.ImageUtils;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

public class FragmentQuantityBinding extends FragmentProductSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: root 0, container 1 and views 2 to 10, where 8 is the quantity row that
        // hosts the progress bar include at 11. The loading include sits at 12 on the root, and
        // the one id-tagged view is at 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(
                0,
                new String[] {"layout_loading"},
                new int[] {12},
                new int[] {R.layout.layout_loading});
        sIncludes.setIncludes(
                8,
                new String[] {"layout_progress_bar_horizontal"},
                new int[] {11},
                new int[] {R.layout.layout_progress_bar_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesSoLuong, 13);
    }

    private final FrameLayout mRoot;
    private final VisibilityBaseBinding layoutLoading;
    private final LinearLayout layoutContainer;
    private final TextView textDiscount;
    private final LinearLayout layoutQuantity;
    private final AbstractProgressInfoBinding layoutProgressBar;

    /**
     * The click adapters are created once and re-pointed at each new presenter by bind, so a
     * presenter swap reuses the same listener objects.
     */
    private BuyClickListener mCountPresenter;
    private IncreaseClickListener mIncreasePresenter;
    private DecreaseClickListener mDecreasePresenter;

    // Writes the text typed into the search input back to the presenter's quantity field
    private InverseBindingListener mQuantityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String quantityTextTextViewString = TextViewBindingAdapter.getTextString(searchInput);
            ProductViewModel presenter = mPresenter;
            {
                // A missing presenter or a missing quantityText drops the typed text rather than
                // failing.
                if ((presenter != null)) {
                    ObservableField<String> quantityText = presenter.quantityText;
                    if ((quantityText != null)) {
                        // Setting the field fires onChangePresenterQuantityText, which schedules
                        // setText on searchInput. TextViewBindingAdapter.setText skips text equal
                        // to what is already shown, so the round trip stops there.
                        quantityText.set(quantityTextTextViewString);
                    }
                }
            }
        }
    };

    /**
     * Bits: 0x1 products, 0x2 selection, 0x4 loading, 0x8 amount text, 0x10 quantity text, 0x20
     * presenter, 0x40 base model, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuantityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                14,
                sIncludes,
                sViewsWithIds));
    }

    private FragmentQuantityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, 0 to 4, matching the updateRegistration calls. The views are
        // passed up out of slot order; for example, slot 5 goes to searchInput and slot 2 to
        // btnScan.
        super(bindingComponent, root, 5, (EditText) bindings[5], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[3]);
        this.searchInput.setTag(null);
        this.btnClear.setTag(null);
        this.btnScan.setTag(null);
        this.btnFilter.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[12];
        setContainedBinding(this.layoutLoading);
        this.layoutContainer = (LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.textDiscount = (TextView) bindings[10];
        this.textDiscount.setTag(null);
        this.layoutQuantity = (LinearLayout) bindings[8];
        this.layoutQuantity.setTag(null);
        this.layoutProgressBar = (AbstractProgressInfoBinding) bindings[11];
        setContainedBinding(this.layoutProgressBar);
        this.productList.setTag(null);
        this.textTitle.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask that executeBindings tests, so a full pass re-reads every
            // value and also re-installs the text watcher, which only 0x80 triggers.
            mDirtyFlags = 128L;
        }
        layoutProgressBar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include keeps this binding pending even when its own bits are
        // clear.
        if (layoutProgressBar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 72 and 90 are accepted; any other id returns false and stores nothing.
        if (72 == variableId) {
            setPresenter((ProductViewModel) variable);
        } else if (90 == variableId) {
            setBaseViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot n sets bit 1 << n: 0 products, 1 selection, 2 loading, 3 amount text, 4
        // quantity text.
        switch (localFieldId) {
            case 0:
                return onChangePresenterProducts((ObservableArrayList<ProductModel>) object, fieldId);
            case 1:
                return onChangePresenterHasSelection((ObservableBoolean) object, fieldId);
            case 2:
                return onChangePresenterIsLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePresenterAmountText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePresenterQuantityText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterProducts(ObservableArrayList<ProductModel> Presenterproducts, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterHasSelection(ObservableBoolean PresenterhasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterAmountText(ObservableField<String> PresenteramountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsLoading(ObservableBoolean PresenterisLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterQuantityText(ObservableField<String> PresenterquantityText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(ProductViewModel Presenter) {
        // Sets 0x20, which lies in every presenter mask from 0xa0 to 0xb0. A presenter swap
        // therefore re-reads all five observables, re-points the click listeners and re-registers
        // every slot.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses 72, the id that setVariable routes to this setter.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setBaseViewModel(PaymentViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // 0x40 meets only mask 0xc0, so swapping this model re-binds just the progress bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textDiscountTextViewString = null;
        String textTitleText = null;
        ProductViewModel presenter = mPresenter;
        BuyClickListener presenterCountClick = null;
        String presenterCategoryLogo = null;
        CategoryDetailInfoModel category = null;
        ObservableBoolean presenterHasSelection = null;
        boolean viewBaseVisible = false;
        PaymentViewModel baseViewModel = mBaseViewModel;
        ObservableArrayList<ProductModel> presenterProducts = null;
        IncreaseClickListener presenterFilterClick = null;
        String presenterCategoryName = null;
        ObservableBoolean presenterIsLoading = null;
        String quantityTextTextViewString = null;
        DecreaseClickListener presenterClearClick = null;
        ObservableField<String> quantityText = null;
        ObservableField<String> amountText = null;
        Drawable textDiscountTextViewBackground = null;
        // 0xbf is every bit except 0x40, which covers all the cases that read the presenter, so a
        // base-model-only change skips this block. For example, typing into the quantity field
        // yields 0x10, which passes only 0xbf and 0xb0, so just the quantity text is re-read.
        if ((dirtyFlags & 0xbf) != 0) {
            if ((dirtyFlags & 0xa1) != 0) {
                if (presenter != null) {
                    presenterProducts = presenter.products;
                }
                // Registers even a null list, so a presenter swap releases the old model's list.
                updateRegistration(0, presenterProducts);
            }
            // 0xa0 means a presenter swap or a full invalidation, the only events that re-read the
            // listeners and the category, since neither is observed.
            if ((dirtyFlags & 0xa0) != 0) {
                if (presenter != null) {
                    // With a null presenter, all three click values stay null, so the
                    // setOnClickListener calls below clear the listeners.
                    if (mCountPresenter == null) {
                        mCountPresenter = new BuyClickListener();
                    }
                    presenterCountClick = mCountPresenter.bind(presenter);
                    if (mIncreasePresenter == null) {
                        mIncreasePresenter = new IncreaseClickListener();
                    }
                    presenterFilterClick = mIncreasePresenter.bind(presenter);
                    if (mDecreasePresenter == null) {
                        mDecreasePresenter = new DecreaseClickListener();
                    }
                    presenterClearClick = mDecreasePresenter.bind(presenter);
                    category = presenter.category;
                }
                // A null category leaves the logo and name null, and they reach loadImage and
                // setText as null.
                if ((category) != null) {
                    presenterCategoryLogo = category.getLogo();
                    presenterCategoryName = category.getCategoryName();
                }
            }
            if ((dirtyFlags & 0xa2) != 0) {
                if (presenter != null) {
                    presenterHasSelection = presenter.hasSelection;
                }
                updateRegistration(1, presenterHasSelection);

                boolean presenterHasSelectionBoolean = false;
                if (presenterHasSelection != null) {
                    presenterHasSelectionBoolean = presenterHasSelection.get();
                } else {
                    presenterHasSelectionBoolean = false;
                }
                if ((dirtyFlags & 0xa2) != 0) {
                    if (presenterHasSelectionBoolean) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // A selected state shows the gradient background and otherwise the gray one; a
                // null flag counts as not selected.
                int textViewBackgroundDrawableInt = presenterHasSelectionBoolean ? R.drawable.bg_click_gradient : R.drawable.bg_btn_button_contacts_gray;

                // Resolves the drawable through the textDiscount view's context.
                textDiscountTextViewBackground = getDrawableFromResource(this.textDiscount, textViewBackgroundDrawableInt);
            }
            if ((dirtyFlags & 0xa4) != 0) {
                if (presenter != null) {
                    presenterIsLoading = presenter.isLoading;
                }
                updateRegistration(2, presenterIsLoading);
                if (presenterIsLoading != null) {
                    // A null loading flag keeps the overlay hidden.
                    viewBaseVisible = presenterIsLoading.get();
                }
            }
            if ((dirtyFlags & 0xa8) != 0) {
                if (presenter != null) {
                    amountText = presenter.amountText;
                }
                updateRegistration(3, amountText);
                textDiscountTextViewString = amountText != null ? amountText.get() : null;
                // The title is built as the gach_ngang string, then the amount text, then
                // phan_tram_space.
                String amountWithPrefix = this.textTitle.getResources().getString(R.string.gach_ngang) + textDiscountTextViewString;
                textTitleText = amountWithPrefix + this.textTitle.getResources().getString(R.string.phan_tram_space);
            }
            if ((dirtyFlags & 0xb0) != 0) {
                if (presenter != null) {
                    quantityText = presenter.quantityText;
                }
                // Registering before reading means later edits to quantityText, including those
                // from mQuantityWatcher, reach onFieldChange as slot 4.
                updateRegistration(4, quantityText);
                if (quantityText != null) {
                    quantityTextTextViewString = quantityText.get();
                }
            }
        }

        // Values are pushed only after all reads, each behind the same mask that computed it, so a
        // view whose inputs did not change is left alone.
        if ((dirtyFlags & 0xb0) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, quantityTextTextViewString);
        }
        // The watcher is installed only on a full invalidation (0x80), not on each pass; the other
        // three callbacks are null.
        if ((dirtyFlags & 0x80) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mQuantityWatcher);
        }
        if ((dirtyFlags & 0xa0) != 0) {
            btnClear.setOnClickListener(presenterClearClick);
            // btnScan shows the category logo and textCount the category name.
            ImageUtils.loadImage(btnScan, presenterCategoryLogo);
            btnFilter.setOnClickListener(presenterFilterClick);
            // Clicks on textDiscount run onBuyClick, btnFilter runs onIncreaseClick and btnClear
            // runs onDecreaseClick.
            textDiscount.setOnClickListener(presenterCountClick);
            TextViewBindingAdapter.setText(this.textCount, presenterCategoryName);
        }
        if ((dirtyFlags & 0xa4) != 0) {
            layoutLoading.setVisible(viewBaseVisible);
        }
        if ((dirtyFlags & 0xa2) != 0) {
            ViewBindingAdapter.setBackground(this.textDiscount, textDiscountTextViewBackground);
        }
        if ((dirtyFlags & 0xc0) != 0) {
            layoutProgressBar.setItem(baseViewModel);
        }
        // Runs on product list changes and presenter swaps; the list is null whenever the
        // presenter is.
        if ((dirtyFlags & 0xa1) != 0) {
            ProductViewModel.setupProductGrid(this.productList, presenterProducts, presenter);
        }
        if ((dirtyFlags & 0xa8) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, textTitleText);
        }
        // The includes' own bindings run last, so setVisible and setItem from this pass are
        // applied before returning.
        executeBindingsOn(layoutProgressBar);
        executeBindingsOn(layoutLoading);
    }

    /**
     * Forwards clicks to the bound presenter's onBuyClick. bind returns null for a null presenter,
     * so its result can go straight to setOnClickListener.
     */
    public static class BuyClickListener implements View.OnClickListener {
        private ProductViewModel mPresenter;

        public BuyClickListener bind(ProductViewModel value) {
            this.mPresenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            mPresenter.onBuyClick(arg0);
        }
    }

    /**
     * Same pattern as BuyClickListener, forwarding to onIncreaseClick.
     */
    public static class IncreaseClickListener implements View.OnClickListener {
        private ProductViewModel mPresenter;

        public IncreaseClickListener bind(ProductViewModel value) {
            this.mPresenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            mPresenter.onIncreaseClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onDecreaseClick.
     */
    public static class DecreaseClickListener implements View.OnClickListener {
        private ProductViewModel mPresenter;

        public DecreaseClickListener bind(ProductViewModel value) {
            this.mPresenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            mPresenter.onDecreaseClick(arg0);
        }
    }
}
