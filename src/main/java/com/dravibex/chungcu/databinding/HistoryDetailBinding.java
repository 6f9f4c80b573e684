/*
 * Binds a HistoryDetailViewModel to a detail layout. Each of fourteen observable fields of the
 * view model sets its own dirty flag when it changes, while replacing the view model and
 * invalidating set two higher flags. A setter call or an observable change schedules a rebind;
 * executeBindings then snapshots and clears the flags, re-registers and reads the affected
 * observables, and writes texts, a visibility, an image and a click listener. It finishes by
 * running the included loading layout's bindings. That layout is a contained binding, so
 * invalidateAll and hasPendingBindings also reach into it.
 */
package com.dravibex.chungcu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.viewmodel.HistoryDetailViewModel;
import com.dravibex.chungcu.utils.ImageUtils;

public class HistoryDetailBinding extends HistoryDetailBaseBinding {
    /**
     * Describes the layout_loading include inside the view at slot 0; mapBindings puts its binding
     * in slot 20 of the 23-entry view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by android id rather than by binding tag, with their slots: viewDetailt goes to
     * 21 and layoutGoiY to 22.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout loadingRoot;
    /**
     * Kept across rebinds; executeBindings only repoints it at the current view model instead of
     * allocating a new listener each pass.
     */
    private ClickHandler clickHandler;
    /**
     * Child binding of the included loading layout; it receives the isLoading value, and its own
     * pending bindings run at the end of each executeBindings.
     */
    private final VisibilityBaseBinding layoutLoading;
    private final LinearLayout layoutCard;
    private final LinearLayout layoutBilling;
    private final TextView tvBillingTitle;
    private final TextView tvBillingCode;
    private final TextView tvBillingAmount;
    private final TextView tvBillingDate;
    private final TextView tvBillingStatus;
    private final TextView tvBillingNote;
    private final TextView tvBillingTotal;
    private final TextView tvBillingPeriod;
    private final TextView tvBillingCategory;
    /**
     * Flag value 2^n (n from 0 to 13) means the observable registered as local field n changed,
     * 16384 means the view model was replaced, and 32768 means everything must be rebound. The
     * field starts with all bits set, but the constructor's invalidateAll replaces that with
     * 32768, which every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 23 must match the count passed to mapBindings below, or slot indexes would fall
        // outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{20}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDetailt, 21);
        sViewsWithIds.put(R.id.layoutGoiY, 22);
    }

    public HistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 23-entry array that the private
        // constructor unpacks slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private HistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots used with updateRegistration (0 to 13). The
        // superclass stores the views passed here and exposes fields such as button and imageView,
        // which are used below.
        super(bindingComponent, root, 14,
                (Button) bindings[19],
                (ImageView) bindings[2],
                (LinearLayout) bindings[22],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (LinearLayout) bindings[21]);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.loadingRoot = (FrameLayout) bindings[0];
        this.loadingRoot.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) bindings[20];
        // Makes this binding the container of the loading binding, so that binding's rebind
        // requests go through this one.
        setContainedBinding(this.layoutLoading);
        this.layoutCard = (LinearLayout) bindings[1];
        this.layoutCard.setTag(null);
        this.layoutBilling = (LinearLayout) bindings[10];
        this.layoutBilling.setTag(null);
        this.tvBillingTitle = (TextView) bindings[11];
        this.tvBillingTitle.setTag(null);
        this.tvBillingCode = (TextView) bindings[12];
        this.tvBillingCode.setTag(null);
        this.tvBillingAmount = (TextView) bindings[13];
        this.tvBillingAmount.setTag(null);
        this.tvBillingDate = (TextView) bindings[14];
        this.tvBillingDate.setTag(null);
        this.tvBillingStatus = (TextView) bindings[15];
        this.tvBillingStatus.setTag(null);
        this.tvBillingNote = (TextView) bindings[16];
        this.tvBillingNote.setTag(null);
        this.tvBillingTotal = (TextView) bindings[17];
        this.tvBillingTotal.setTag(null);
        this.tvBillingPeriod = (TextView) bindings[18];
        this.tvBillingPeriod.setTag(null);
        this.tvBillingCategory = (TextView) bindings[9];
        this.tvBillingCategory.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewDiscount.setTag(null);
        this.textViewAmount.setTag(null);
        this.textViewLabel.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewPrice.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local field 0, which executeBindings registers to
     * isLoading. An observable reports a change of its whole value with property id 0, so only
     * that id sets flag 1 and returns true, which makes ViewDataBinding request a rebind. Any
     * other id is ignored.
     */
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which executeBindings registers to feePayment, by setting flag 2. The
     * handlers below follow the same rule: local field n sets flag 2^n.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is registered to finalValue; flag 4 leads to a rewrite of tvBillingDate.
     */
    private boolean onChangeCode(ObservableField<String> code, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is registered to value; flag 8 leads to a rewrite of tvBillingCode.
     */
    private boolean onChangeAmount(ObservableField<String> amount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is registered to logo; flag 16 reloads imageView.
     */
    private boolean onChangeDate(ObservableField<String> date, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is registered to discountValue; flag 32 leads to a rewrite of tvBillingAmount.
     */
    private boolean onChangeStatus(ObservableField<String> status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is registered to totalPayment; flag 64 rewrites tvBillingTotal and
     * textViewAmount.
     */
    private boolean onChangeNote(ObservableField<String> note, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is registered to title; flag 128 updates layoutBilling's visibility and
     * tvBillingTitle.
     */
    private boolean onChangeTotal(ObservableField<String> total, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is registered to feeSales; flag 256 leads to a rewrite of tvBillingStatus.
     */
    private boolean onChangePeriod(ObservableField<String> period, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 is registered to orderStatus; flag 512 leads to a rewrite of tvBillingPeriod.
     */
    private boolean onChangeCategory(ObservableField<String> category, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 is registered to categoryName; flag 1024 rewrites textViewTitle and
     * textViewPrice.
     */
    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 is registered to totalValue; flag 2048 rewrites tvBillingCategory and
     * textViewPrice.
     */
    private boolean onChangeReference(ObservableField<String> reference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 is registered to createdTime; flag 4096 leads to a rewrite of textViewDate.
     */
    private boolean onChangeMessage(ObservableField<String> message, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13 is registered to orderId; flag 8192 leads to a rewrite of textViewDiscount.
     */
    private boolean onChangeFooter(ObservableField<String> footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new model and sets flag 16384 so that every group in executeBindings rereads from
     * it and re-registers its observables. It then notifies listeners of property 39, the id that
     * setVariable accepts, and schedules a rebind. Several changes made before that rebind runs
     * are merged into one pass.
     */
    @Override
    public void setViewModel(HistoryDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((HistoryDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeNote((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeTotal((ObservableField<String>) object, fieldId);
            case 8:
                return onChangePeriod((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeCategory((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeReference((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeFooter((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets a fresh flag and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // May be null. Then every observable below stays null, updateRegistration drops the old
        // listeners, texts are set to null and the loading flag is false.
        HistoryDetailViewModel viewModel = this.mViewModel;
        ObservableBoolean isLoading = null;
        boolean loadingValue = false;
        ObservableField<String> feePayment = null;
        String feePaymentString = null;
        ObservableField<String> finalValue = null;
        String finalValueString = null;
        ObservableField<String> value = null;
        String valueString = null;
        ObservableField<String> logo = null;
        String logoString = null;
        ObservableField<String> discountValue = null;
        String discountValueString = null;
        ObservableField<String> totalPayment = null;
        String totalPaymentString = null;
        String accountName = null;
        ClickHandler clickHandler = null;
        ObservableField<String> title = null;
        String titleString = null;
        int titleVisibility = 0;
        ObservableField<String> feeSales = null;
        String feeSalesString = null;
        ObservableField<String> orderStatus = null;
        String orderStatusString = null;
        ObservableField<String> categoryName = null;
        ObservableField<String> totalValue = null;
        String categoryNameString = null;
        String totalValueString = null;
        String totalString = null;
        ObservableField<String> createdTime = null;
        String createdTimeString = null;
        ObservableField<String> orderId = null;
        String orderIdString = null;

        // 65535 covers bits 0 to 15, that is, any field flag, the view-model flag or the
        // rebind-all flag.
        if ((dirtyFlags & 65535) != 0) {
            if ((dirtyFlags & 49153) != 0) {
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                }
                // Re-registering on every matching pass moves the listener to the new view model's
                // observable when the model was replaced; a null observable removes it.
                updateRegistration(0, isLoading);
                if (isLoading != null) {
                    loadingValue = isLoading.get();
                }
            }
            if ((dirtyFlags & 49154) != 0) {
                if (viewModel != null) {
                    feePayment = viewModel.feePayment;
                }
                updateRegistration(1, feePayment);
                if (feePayment != null) {
                    feePaymentString = feePayment.get();
                }
            }
            if ((dirtyFlags & 49156) != 0) {
                if (viewModel != null) {
                    finalValue = viewModel.finalValue;
                }
                updateRegistration(2, finalValue);
                if (finalValue != null) {
                    finalValueString = finalValue.get();
                }
            }
            if ((dirtyFlags & 49160) != 0) {
                if (viewModel != null) {
                    value = viewModel.value;
                }
                updateRegistration(3, value);
                if (value != null) {
                    valueString = value.get();
                }
            }
            if ((dirtyFlags & 49168) != 0) {
                if (viewModel != null) {
                    logo = viewModel.logo;
                }
                updateRegistration(4, logo);
                if (logo != null) {
                    logoString = logo.get();
                }
            }
            if ((dirtyFlags & 49184) != 0) {
                if (viewModel != null) {
                    discountValue = viewModel.discountValue;
                }
                updateRegistration(5, discountValue);
                if (discountValue != null) {
                    discountValueString = discountValue.get();
                }
            }
            if ((dirtyFlags & 49216) != 0) {
                if (viewModel != null) {
                    totalPayment = viewModel.totalPayment;
                }
                updateRegistration(6, totalPayment);
                if (totalPayment != null) {
                    totalPaymentString = totalPayment.get();
                }
            }
            // Runs only when the view model was replaced or on a full rebind. accountName is read
            // as a plain String and is not observed, so a later change to it reaches textViewLabel
            // only through setViewModel or invalidateAll.
            if ((dirtyFlags & 49152) != 0 && viewModel != null) {
                if (this.clickHandler == null) {
                    this.clickHandler = new ClickHandler();
                }
                // setModel returns the handler itself for a non-null model. When viewModel is null
                // this block is skipped and the local stays null, so the button's listener is
                // cleared.
                clickHandler = this.clickHandler.setModel(viewModel);
                accountName = viewModel.accountName;
            }
            if ((dirtyFlags & 49280) != 0) {
                if (viewModel != null) {
                    title = viewModel.title;
                }
                updateRegistration(7, title);
                if (title != null) {
                    titleString = title.get();
                }
                // TextUtils.isEmpty is true both for null and for "", so either kind of title
                // hides layoutBilling with GONE; any other text makes it VISIBLE.
                boolean titleEmpty = TextUtils.isEmpty(titleString);
                if ((dirtyFlags & 49280) != 0) {
                    dirtyFlags |= titleEmpty ? 131072L : 65536L;
                }
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 49408) != 0) {
                if (viewModel != null) {
                    feeSales = viewModel.feeSales;
                }
                updateRegistration(8, feeSales);
                if (feeSales != null) {
                    feeSalesString = feeSales.get();
                }
            }
            if ((dirtyFlags & 49664) != 0) {
                if (viewModel != null) {
                    orderStatus = viewModel.orderStatus;
                }
                updateRegistration(9, orderStatus);
                if (orderStatus != null) {
                    orderStatusString = orderStatus.get();
                }
            }
            // Mask 52224 is 49152 plus 1024 and 2048, so a change in either categoryName or
            // totalValue rereads both, because textViewPrice needs both.
            if ((dirtyFlags & 52224) != 0) {
                if (viewModel != null) {
                    categoryName = viewModel.categoryName;
                    totalValue = viewModel.totalValue;
                }
                updateRegistration(10, categoryName);
                updateRegistration(11, totalValue);
                if (categoryName != null) {
                    categoryNameString = categoryName.get();
                }
                if (totalValue != null) {
                    totalValueString = totalValue.get();
                }
                // Java concatenation turns a null part into "null". With categoryName "Water" and
                // totalValue "100", the text is "Water", then the hai_cham string, then "100"; if
                // categoryName holds null, the text starts with "null".
                String pricePrefix = categoryNameString + this.textViewPrice.getResources().getString(R.string.hai_cham);
                totalString = pricePrefix + totalValueString;
            }
            if ((dirtyFlags & 53248) != 0) {
                if (viewModel != null) {
                    createdTime = viewModel.createdTime;
                }
                updateRegistration(12, createdTime);
                if (createdTime != null) {
                    createdTimeString = createdTime.get();
                }
            }
            if ((dirtyFlags & 57344) != 0) {
                if (viewModel != null) {
                    orderId = viewModel.orderId;
                }
                updateRegistration(13, orderId);
                if (orderId != null) {
                    orderIdString = orderId.get();
                }
            }
        }

        // Second pass: each block writes only when its mask matches, using the values the first
        // pass read under the same mask.
        if ((dirtyFlags & 49152) != 0) {
            this.button.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setText(this.textViewLabel, accountName);
        }
        if ((dirtyFlags & 49168) != 0) {
            // Receives the raw logo value, which is null when the view model or its logo value is
            // null.
            ImageUtils.loadImage(this.imageView, logoString);
        }
        if ((dirtyFlags & 49153) != 0) {
            // Hands the flag to the included binding; executeBindingsOn at the end of this method
            // runs that binding's pending work.
            this.layoutLoading.setVisible(loadingValue);
        }
        if ((dirtyFlags & 49280) != 0) {
            this.layoutBilling.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.tvBillingTitle, titleString);
        }
        if ((dirtyFlags & 49160) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingCode, valueString);
        }
        if ((dirtyFlags & 49184) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingAmount, discountValueString);
        }
        if ((dirtyFlags & 49156) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingDate, finalValueString);
        }
        if ((dirtyFlags & 49408) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingStatus, feeSalesString);
        }
        if ((dirtyFlags & 49154) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingNote, feePaymentString);
        }
        // totalPayment feeds two views, tvBillingTotal and textViewAmount.
        if ((dirtyFlags & 49216) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingTotal, totalPaymentString);
            TextViewBindingAdapter.setText(this.textViewAmount, totalPaymentString);
        }
        if ((dirtyFlags & 49664) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingPeriod, orderStatusString);
        }
        // 51200 is 49152 plus only 2048, so tvBillingCategory depends on totalValue alone.
        // textViewTitle's mask, 50176, adds only 1024, so it depends on categoryName alone.
        if ((dirtyFlags & 51200) != 0) {
            TextViewBindingAdapter.setText(this.tvBillingCategory, totalValueString);
        }
        if ((dirtyFlags & 50176) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, categoryNameString);
        }
        if ((dirtyFlags & 57344) != 0) {
            TextViewBindingAdapter.setText(this.textViewDiscount, orderIdString);
        }
        if ((dirtyFlags & 53248) != 0) {
            TextViewBindingAdapter.setText(this.textViewDate, createdTimeString);
        }
        if ((dirtyFlags & 52224) != 0) {
            TextViewBindingAdapter.setText(this.textViewPrice, totalString);
        }
        // Runs the included layout's pending bindings after this binding's own, so the loading
        // flag set above takes effect in the same pass.
        executeBindingsOn(this.layoutLoading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768;
        }
        this.layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return (this.layoutLoading.hasPendingBindings());
    }

    /**
     * Listener for button that forwards clicks to the view model's onBackClick; executeBindings
     * keeps one instance and repoints it with setModel.
     */
    public static class ClickHandler implements View.OnClickListener {
        private HistoryDetailViewModel model;

        public ClickHandler setModel(HistoryDetailViewModel model) {
            this.model = model;
            // Returning null for a null model gives the caller no listener to attach.
            return model == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Depends on setModel having stored a non-null model, which is the only case in which
            // executeBindings attaches this handler.
            model.onBackClick(view);
        }
    }
}
