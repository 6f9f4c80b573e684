/*
 * Binds a DetailPaymentViewModel to a payment detail screen: a button, several texts, a
 * RecyclerView and an included loading layout that follows the model's isLoading flag. Seven
 * observable model fields each have a local id and a dirty bit: 0x1 isLoading, 0x2 total, 0x4
 * month, 0x8 billStatus, 0x10 dateText, 0x20 title and 0x40 year. Bit 0x80 marks a new model and
 * 0x100 a full invalidation. executeBindings clears the bits and recomputes only the values whose
 * masks match. It also derives bits 0x200 and 0x400 from billStatus to choose how the date line is
 * built. The included loading binding is invalidated, checked and executed together with this one.
 */
package com.dravibex.chungcu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.detail.viewmodel.DetailPaymentViewModel;
import com.dravibex.chungcu.utils.AppUtils;

public class PaymentDetailBinding extends AbstractPaymentDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout contentLayout;
    private final TextView dueDateText;
    private final FrameLayout loadingContainer;
    private final VisibilityBaseBinding loadingLayout;
    private final TextView noteText;
    private final TextView descriptionText;
    private final TextView statusText;
    private long dirtyFlags = -1L;

    static {
        // Ten binding slots; the root at slot 0 includes layout_loading, whose binding lands in
        // slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"layout_loading"},
                new int[]{8},
                new int[]{R.layout.layout_loading});
        viewsWithIds = new SparseIntArray();
        // recycler_view is placed in slot 9 of the bindings array.
        viewsWithIds.put(R.id.recycler_view, 9);
    }

    public PaymentDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private PaymentDetailBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Seven observables are tracked. btnBack comes from slot 6, the RecyclerView from slot 9
        // and tvEmpty from slot 7.
        super(bindingComponent, root, 7,
                (Button) bindings[6],
                (RecyclerView) bindings[9],
                (TextView) bindings[7]);
        this.btnBack.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[8];
        // Marks the included loading binding as contained in this one; invalidateAll,
        // hasPendingBindings and executeBindings below drive it explicitly.
        setContainedBinding(this.loadingLayout);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.noteText = (TextView) bindings[3];
        this.noteText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.dueDateText = (TextView) bindings[5];
        this.dueDateText.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler below sets one bit when its observable reports fieldId 0 and returns
     * false otherwise. This one sets 0x1 for isLoading.
     */
    private boolean onChangeIsLoading(ObservableBoolean observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8. That bit is in both the 0x198 and 0x188 masks, so a status change refreshes the
     * button and the date line together.
     */
    private boolean onChangeStatusCode(ObservableInt observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(ObservableLong observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which is only in the 0x198 mask. A date change therefore re-runs the billStatus
     * branch, which sets 0x200 or 0x400 and so re-reads dateText.
     */
    private boolean onChangeDueDate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNote(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DetailPaymentViewModel viewModel) {
        this.paymentDetail = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setViewModel((DetailPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeAmount((ObservableLong) object, fieldId);
            case 2:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStatusCode((ObservableInt) object, fieldId);
            case 4:
                return onChangeDueDate((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeNote((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive mid-pass set
        // fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailPaymentViewModel paymentDetailViewModel = this.paymentDetail;
        boolean isLoadingGet = false;
        boolean billStatusGetBoolean = false;
        String amountText = null;
        String monthGet = null;
        Drawable btnBackSetBackgroundDrawableObject = null;
        String yearGet = null;
        String titleGet = null;
        int dynamicColorText = 0;
        String btnBacksetTextAndroidStringTextPayAPay = null;

        // 0x1ff covers every input bit; if none is set, all model reads are skipped.
        if ((dirtyFlags & 0x1ffL) != 0L) {

            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableBoolean isLoading = null;
                if (paymentDetailViewModel != null) {
                    isLoading = paymentDetailViewModel.isLoading;
                }
                // Moves the slot 0 observer to the current model's isLoading field, or drops it
                // when there is no model.
                updateRegistration(0, isLoading);

                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
            }

            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableLong total = null;
                if (paymentDetailViewModel != null) {
                    total = paymentDetailViewModel.total;
                }
                updateRegistration(1, total);

                // A missing total field is formatted as 0L rather than skipped.
                amountText = AppUtils.formatCurrency(total != null ? total.get() : 0L);
            }

            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> month = null;
                if (paymentDetailViewModel != null) {
                    month = paymentDetailViewModel.month;
                }
                updateRegistration(2, month);

                if (month != null) {
                    monthGet = month.get();
                }
            }

            if ((dirtyFlags & 0x198L) != 0L) {
                ObservableInt billStatus = null;
                if (paymentDetailViewModel != null) {
                    billStatus = paymentDetailViewModel.billStatus;
                }
                updateRegistration(3, billStatus);

                // read billStatus.get() == 1
                billStatusGetBoolean = (billStatus != null ? billStatus.get() : 0) == 1;
                // 0x400 selects the due-date label, 0x200 the payment-date label
                if ((dirtyFlags & 0x198L) != 0) {
                    if (billStatusGetBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (billStatusGetBoolean) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    // read billStatus.get() == 1 ? R.drawable.bg_click_green_grey : R.drawable.bg_btn_button_green_2
                    int billStatusGetBtnBackTmpInt0 = billStatusGetBoolean ? R.drawable.bg_click_green_grey : R.drawable.bg_btn_button_green_2;
                    // read billStatus.get() == 1 ? android.R.color.holo_red_light : R.color.colorBlue
                    int billStatusGetDueDateTextColorValue0 = billStatusGetBoolean ? (android.R.color.holo_red_light) : (R.color.colorBlue);
                    // Resources are resolved through each view's own context. billStatus 1 gives
                    // bg_click_green_grey, holo_red_light and manager_thanhtoan; anything else
                    // gives bg_btn_button_green_2, colorBlue and manager_dathanhtoan.
                    btnBackSetBackgroundDrawableObject = getDrawableFromResource(this.btnBack, billStatusGetBtnBackTmpInt0);
                    dynamicColorText = getColorFromResource(this.dueDateText, billStatusGetDueDateTextColorValue0);
                    // read billStatus.get() == 1 ? btnBack.getResources().getString(R.string.manager_thanhtoan) : btnBack.getResources().getString(R.string.manager_dathanhtoan)
                    String billStatusGetBtnBackSetTextBnBackgetResGetReValue0 = billStatusGetBoolean ? this.btnBack.getResources().getString(R.string.manager_thanhtoan) : this.btnBack.getResources().getString(R.string.manager_dathanhtoan);

                    btnBacksetTextAndroidStringTextPayAPay = billStatusGetBtnBackSetTextBnBackgetResGetReValue0;
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> title = null;
                if (paymentDetailViewModel != null) {
                    title = paymentDetailViewModel.title;
                }
                // Moves the slot 5 observer to the title field, which is later shown in
                // descriptionText.
                updateRegistration(5, title);

                if (title != null) {
                    titleGet = title.get();
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> year = null;
                if (paymentDetailViewModel != null) {
                    year = paymentDetailViewModel.year;
                }
                // Moves the slot 6 observer to the year field, which is later shown in noteText.
                updateRegistration(6, year);

                if (year != null) {
                    yearGet = year.get();
                }
            }
        }

        // Built outside the 0x1ff block because bits 0x200 and 0x400 are only set above from
        // billStatus in this same pass.
        String paymentDateText = null;
        String dueDateLabelText = null;
        if ((dirtyFlags & 0x600L) != 0L) {
            ObservableField<String> dateText = null;
            if (paymentDetailViewModel != null) {
                dateText = paymentDetailViewModel.dateText;
            }
            // dateText is registered at slot 4 only on this path, which runs whenever the
            // billStatus branch runs.
            updateRegistration(4, dateText);

            String dueDateToStringDueDateFieldGet = null;
            if (dateText != null) {
                dueDateToStringDueDateFieldGet = dateText.get();
            }

            if ((dirtyFlags & 0x200L) != 0L) {
                // A null date is joined as the text "null" by Java string concatenation.
                paymentDateText = ("Ngày thanh toán: ") + (dueDateToStringDueDateFieldGet);
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                dueDateLabelText = ((this.dueDateText.getResources().getString(R.string.han_thanh_toan_hai_cham)) + (dueDateToStringDueDateFieldGet));
            }
        }
        String dueDateToStringDueDateField = null;
        if ((dirtyFlags & 0x198L) != 0L) {
            // Picks the line built for the branch taken above. For example, billStatus 1 with date
            // text D shows the han_thanh_toan_hai_cham label followed by D.
            dueDateToStringDueDateField = billStatusGetBoolean ? dueDateLabelText : paymentDateText;
        }

        // The button background, the button label and the date colour all change together, only
        // when billStatus, the model or everything is dirty.
        if ((dirtyFlags & 0x188L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnBack, btnBackSetBackgroundDrawableObject);
            TextViewBindingAdapter.setText(this.btnBack, btnBacksetTextAndroidStringTextPayAPay);
            this.dueDateText.setTextColor(dynamicColorText);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Passes the loading flag to the included binding's setVisible.
            this.loadingLayout.setVisible(isLoadingGet);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // statusText shows month, noteText shows year, descriptionText shows title and tvEmpty
            // shows the formatted total.
            TextViewBindingAdapter.setText(this.statusText, monthGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.noteText, yearGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, titleGet);
        }
        if ((dirtyFlags & 0x198L) != 0L) {
            TextViewBindingAdapter.setText(this.dueDateText, dueDateToStringDueDateField);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmpty, amountText);
        }
        // Runs the included loading binding's pending work within this pass.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x100 alone matches every mask above. The included binding keeps separate flags,
            // so it is invalidated as well.
            this.dirtyFlags = 0x100L;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by the included loading binding.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
