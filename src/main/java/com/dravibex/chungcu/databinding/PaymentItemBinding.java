/*
 * Binds one payment row to a PaymentDetailViewModel. Eleven observable fields of the model each
 * get their own registration slot, and a change in any of them sets one dirty bit through
 * onFieldChange. executeBindings takes the bits, re-reads the fields whose masks match, builds the
 * display strings (formatted currency, labelled room, owner and apartment code, and a status line
 * chosen by billStatus) and writes them to the row's text views. setPaymentItem and invalidateAll
 * set bits 0x800 and 0x1000, which belong to every 0x18xx mask, and the pay button's click reaches
 * the model through PaymentClickListener.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.payment.manager.viewmodel.PaymentDetailViewModel;
import com.dravibex.chungcu.utils.AppUtils;

public class PaymentItemBinding extends PaymentBinding {

    /**
     * No included layouts and no views looked up by id, so mapBindings gets nothing extra.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1 to 0x400 stand for slots 0 to 10, 0x800 means the item was replaced and 0x1000
     * means a full rebind; 0x2000 and 0x4000 are only ever set on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout llRoot;
    private final TextView tvPaymentMonth;
    private final TextView tvDateFirst;
    private final TextView tvDateSecond;
    private final Button btnPay;
    private final TextView tvAmount;
    private final TextView tvDateLabel;
    private final TextView tvStatus;
    private final TextView tvOwnerName;
    private final TextView tvRoomName;
    private final TextView tvTitleValue;
    private final TextView tvNote;
    private final TextView tvFooter;
    /**
     * Created on the first bind with a non-null item and reused for later items.
     */
    private PaymentItemBinding.PaymentClickListener mItemClickListener;

    public PaymentItemBinding(
            DataBindingComponent paramF,
            final View paramView) {
        // Collects 13 views, indices 0 to 12, which the private constructor unpacks by index.
        this(paramF, paramView, mapBindings(paramF, paramView, 13, sIncludes, sViewsWithIds));
    }

    private PaymentItemBinding(
            DataBindingComponent compoBind,
            final View paramView,
            final Object[] objArr) {
        // 11 registration slots, 0 to 10, one for each observed model field.
        super(compoBind, paramView, 11);
        this.llRoot = (LinearLayout) objArr[0];
        this.llRoot.setTag(null);
        this.tvPaymentMonth = (TextView) objArr[1];
        this.tvPaymentMonth.setTag(null);
        this.tvDateFirst = (TextView) objArr[10];
        this.tvDateFirst.setTag(null);
        this.tvDateSecond = (TextView) objArr[11];
        this.tvDateSecond.setTag(null);
        this.btnPay = (Button) objArr[12];
        this.btnPay.setTag(null);
        this.tvAmount = (TextView) objArr[2];
        this.tvAmount.setTag(null);
        this.tvDateLabel = (TextView) objArr[3];
        this.tvDateLabel.setTag(null);
        this.tvStatus = (TextView) objArr[4];
        this.tvStatus.setTag(null);
        this.tvOwnerName = (TextView) objArr[5];
        this.tvOwnerName.setTag(null);
        this.tvRoomName = (TextView) objArr[6];
        this.tvRoomName.setTag(null);
        this.tvTitleValue = (TextView) objArr[7];
        this.tvTitleValue.setTag(null);
        this.tvNote = (TextView) objArr[8];
        this.tvNote.setTag(null);
        this.tvFooter = (TextView) objArr[9];
        this.tvFooter.setTag(null);
        setRootTag(paramView);
        // Overwrites the initial -1 with the single full-rebind bit 0x1000.
        invalidateAll();
    }

    /**
     * Slot 0 holds model.billId in executeBindings; only change id 0 sets bit 0x1, and any other
     * id returns false.
     */
    private boolean onChangeStatusText(
            ObservableField<String> statusText,
            int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Slot 5 is billStatus; its bit 0x20 falls in mask 0x1860, so a status change rebuilds both
     * the status text and its color.
     */
    private boolean onChangeHighlight(ObservableInt highlight, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
        }
    }

    private boolean onChangeAmount(ObservableLong amount, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    private boolean onChangeMonth(ObservableField<String> month, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Slot 3 holds model.buildingName, whose text ends up in tvNote.
     */
    private boolean onChangeDateFirst(ObservableField<String> first, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
        }
    }

    private boolean onChangeDateSecond(ObservableField<String> seconds, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 6 is dateText; its bit 0x40 falls in mask 0x1860, so the status branch is worked out
     * again before the date text is rebuilt.
     */
    private boolean onChangeOwner(ObservableField<String> owner, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onChangeRoom(ObservableField<String> room, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    private boolean onChangeNote(ObservableField<String> noteText, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    private boolean onChangeFooter(ObservableField<String> footerText, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
        }
    }

    private boolean onChangeTitle(ObservableField<String> titleText, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
        }
    }

    @Override
    public void setPaymentItem(PaymentDetailViewModel paymentItem) {
        this.mPaymentItem = paymentItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setPaymentItem((PaymentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        switch (paramInt1) {
            case 0:
                return onChangeStatusText((ObservableField<String>) paramObject, paramInt2);
            case 1:
                return onChangeAmount((ObservableLong) paramObject, paramInt2);
            case 2:
                return onChangeMonth((ObservableField<String>) paramObject, paramInt2);
            case 3:
                return onChangeDateFirst((ObservableField<String>) paramObject, paramInt2);
            case 4:
                return onChangeDateSecond((ObservableField<String>) paramObject, paramInt2);
            case 5:
                return onChangeHighlight((ObservableInt) paramObject, paramInt2);
            case 6:
                return onChangeOwner((ObservableField<String>) paramObject, paramInt2);
            case 7:
                return onChangeRoom((ObservableField<String>) paramObject, paramInt2);
            case 8:
                return onChangeNote((ObservableField<String>) paramObject, paramInt2);
            case 9:
                return onChangeFooter((ObservableField<String>) paramObject, paramInt2);
            case 10:
                return onChangeTitle((ObservableField<String>) paramObject, paramInt2);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long l1;
        // Take and clear the flags under the lock; bits set while this runs schedule another pass.
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentDetailViewModel model = this.mPaymentItem;
        boolean highlightBoolean;
        String total;
        String monthText;
        String note;
        String apartCodeText;
        PaymentClickListener listener;
        String ownerText;
        String titleText;
        String yearText;
        String roomName;
        int colorInt;
        String billId;
        // Each dirty flag bit selects the expressions that need re-evaluation
        if ((l1 & 0x1fffL) != 0) {
            // 0x1801 = full rebind | new item | slot 0 (billId).
            if ((l1 & 0x1801L) != 0) {
                ObservableField<String> billIdOField;
                if (model != null) {
                    billIdOField = model.billId;
                } else {
                    billIdOField = null;
                }
                updateRegistration(0, billIdOField);
                if (billIdOField != null) {
                    billId = billIdOField.get();
                } else {
                    billId = null;
                }
            } else {
                billId = null;
            }
            // Starts true and is cleared only when the status branch finds billStatus other than
            // 1; when that branch is skipped it ends up false.
            highlightBoolean = true;
            if ((l1 & 0x1802L) != 0) {
                ObservableLong totalAmountOField;
                if (model != null) {
                    totalAmountOField = model.totalAmount;
                } else {
                    totalAmountOField = null;
                }
                updateRegistration(1, totalAmountOField);
                // A missing field formats as 0 instead of producing a null text.
                total = AppUtils.formatCurrency(totalAmountOField != null ? totalAmountOField.get() : 0L);
            } else {
                total = null;
            }
            if ((l1 & 0x1804L) != 0) {
                ObservableField<String> monthOField;
                if (model != null) {
                    monthOField = model.monthLabel;
                } else {
                    monthOField = null;
                }
                updateRegistration(2, monthOField);
                if (monthOField != null) {
                    monthText = monthOField.get();
                } else {
                    monthText = null;
                }
            } else {
                monthText = null;
            }
            if ((l1 & 0x1808L) != 0) {
                ObservableField<String> noteOField;
                if (model != null) {
                    noteOField = model.buildingName;
                } else {
                    noteOField = null;
                }
                updateRegistration(3, noteOField);
                if (noteOField != null) {
                    note = noteOField.get();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            if ((l1 & 0x1810L) != 0) {
                ObservableField<String> apartCodeOField;
                if (model != null) {
                    apartCodeOField = model.apartCode;
                } else {
                    apartCodeOField = null;
                }
                updateRegistration(4, apartCodeOField);
                String apartCode = apartCodeOField != null ? apartCodeOField.get() : null;
                // Java string concatenation puts the text null after the label when apartCode is
                // null; the owner and room labels below behave the same way.
                apartCodeText = tvTitleValue.getResources().getString(R.string.ma_can_ho) + apartCode;
            } else {
                apartCodeText = null;
            }
            // 0x1860 = full | item | slot 5 (billStatus) | slot 6 (dateText): a change to either
            // re-derives the status branch, because the date text depends on it.
            long l7 = l1 & 0x1860L;
            if (l7 != 0) {
                ObservableInt billStatusOField;
                if (model != null) {
                    billStatusOField = model.billStatus;
                } else {
                    billStatusOField = null;
                }
                updateRegistration(5, billStatusOField);
                // Example: billStatus 1 keeps highlight true, giving bit 0x4000, the red color and
                // the due-date label; billStatus 0, or a null field read as 0, gives bit 0x2000,
                // colorBlue and the fixed paid-date prefix.
                if ((billStatusOField != null ? billStatusOField.get() : 0) != 1) {
                    highlightBoolean = false;
                }
                // These bits go only into the local snapshot l1 and decide which date string the
                // 0x6000 block builds.
                if (l7 != 0) {
                    if (highlightBoolean) {
                        l1 |= 0x4000L;
                    } else {
                        l1 |= 0x2000L;
                    }
                }
                if ((l1 & 0x1820L) != 0) {
                    l1 |= highlightBoolean ? 65536L : 32768L;
                }
                // The color is resolved only when 0x1820 matches, so a date-only change skips it,
                // and setTextColor below runs under that same mask.
                if ((l1 & 0x1820L) != 0) {
                    if (highlightBoolean) {
                        colorInt = getColorFromResource(this.tvStatus, android.R.color.holo_red_light);
                    } else {
                        colorInt = getColorFromResource(this.tvStatus, R.color.colorBlue);
                    }
                } else {
                    colorInt = 0;
                }
            } else {
                highlightBoolean = false;
                colorInt = 0;
            }
            // With a null item the button gets a null listener, so a click never reaches a missing
            // model.
            if ((l1 & 0x1800L) != 0 && model != null) {
                PaymentClickListener clickListener;
                if (this.mItemClickListener == null) {
                    clickListener = new PaymentClickListener();
                    this.mItemClickListener = clickListener;
                } else {
                    clickListener = this.mItemClickListener;
                }
                listener = clickListener.setPaymentItem(model);
            } else {
                listener = null;
            }
            if ((l1 & 0x1880L) != 0) {
                ObservableField<String> ownerOField;
                if (model != null) {
                    ownerOField = model.ownerName;
                } else {
                    ownerOField = null;
                }
                updateRegistration(7, ownerOField);
                String ownerTX = ownerOField != null ? ownerOField.get() : null;
                ownerText = tvOwnerName.getResources().getString(R.string.ten_chu_ho) + ownerTX;
            } else {
                ownerText = null;
            }
            if ((l1 & 0x1900L) != 0) {
                ObservableField<String> titleOField;
                if (model != null) {
                    titleOField = model.title;
                } else {
                    titleOField = null;
                }
                updateRegistration(8, titleOField);
                if (titleOField != null) {
                    titleText = titleOField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((l1 & 0x1a00L) != 0) {
                ObservableField<String> yearOField;
                if (model != null) {
                    yearOField = model.yearLabel;
                } else {
                    yearOField = null;
                }
                updateRegistration(9, yearOField);
                if (yearOField != null) {
                    yearText = yearOField.get();
                } else {
                    yearText = null;
                }
            } else {
                yearText = null;
            }
            if ((l1 & 0x1c00L) != 0) {
                ObservableField<String> roomOField;
                if (model != null) {
                    roomOField = model.apartNumber;
                } else {
                    roomOField = null;
                }
                updateRegistration(10, roomOField);
                String room = roomOField != null ? roomOField.get() : null;
                roomName = tvRoomName.getResources().getString(R.string.can_ho) + room;
            } else {
                roomName = null;
            }
        } else {
            colorInt = 0;
            roomName = null;
            ownerText = null;
            titleText = null;
            billId = null;
            highlightBoolean = false;
            note = null;
            apartCodeText = null;
            listener = null;
            yearText = null;
            total = null;
            monthText = null;
        }
        String stringDate;
        String dueDate;
        // 0x6000 can only match after the status branch set one of its two bits, so dateText is
        // read only together with billStatus.
        if ((l1 & 0x6000L) != 0) {
            ObservableField<String> dateFirstOField;
            if (model != null) {
                dateFirstOField = model.dateText;
            } else {
                dateFirstOField = null;
            }
            // Slot 6 is registered only inside this condition.
            updateRegistration(6, dateFirstOField);
            String dateFirst;
            if (dateFirstOField != null) {
                dateFirst = dateFirstOField.get();
            } else {
                dateFirst = null;
            }
            if ((l1 & 0x2000L) != 0) {
                stringDate = "Ng\u00e0y thanh to\u00e1n: " + dateFirst;
            } else {
                stringDate = null;
            }
            if ((l1 & 0x4000L) != 0) {
                dueDate = this.tvStatus.getResources().getString(R.string.han_thanh_toan_hai_cham) + dateFirst;
            } else {
                dueDate = null;
            }
        } else {
            dueDate = null;
            stringDate = null;
        }
        long l8 = l1 & 0x1860L;
        // Chooses the due-date text for highlighted rows and the paid-date text otherwise; it is
        // null when the status branch did not run, and tvStatus is then left as it was.
        String statusText = l8 != 0 ? highlightBoolean ? dueDate : stringDate : null;
        if ((l1 & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentMonth, monthText);
        }
        // The same titleText is written to both tvDateFirst and tvDateLabel.
        if ((l1 & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvDateFirst, titleText);
            TextViewBindingAdapter.setText(this.tvDateLabel, titleText);
        }
        if ((l1 & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvDateSecond, total);
        }
        // 0x1000 alone: the button background is set once per full rebind, not when the item
        // changes.
        if ((l1 & 0x1000L) != 0) {
            ViewBindingAdapter.setBackground(this.btnPay, getDrawableFromResource(this.btnPay, R.drawable.bg_btn_button_green_2));
        }
        if ((l1 & 0x1800L) != 0) {
            this.btnPay.setOnClickListener(listener);
        }
        if ((l1 & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, yearText);
        }
        if (l8 != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
        if ((l1 & 0x1820L) != 0) {
            this.tvStatus.setTextColor(colorInt);
        }
        if ((l1 & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.tvOwnerName, ownerText);
        }
        if ((l1 & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvRoomName, roomName);
        }
        if ((l1 & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleValue, apartCodeText);
        }
        if ((l1 & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, note);
        }
        if ((l1 & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvFooter, billId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static class PaymentClickListener implements View.OnClickListener {
        private PaymentDetailViewModel mPaymentItem;

        /**
         * Returns null for a null item, so the button ends up with no listener rather than one
         * holding null.
         */
        public PaymentClickListener setPaymentItem(PaymentDetailViewModel paramPaymentDetailViewModel) {
            this.mPaymentItem = paramPaymentDetailViewModel;
            return paramPaymentDetailViewModel == null ? null : this;
        }

        @Override
        public void onClick(View paramView) {
            // No null check: executeBindings attaches this listener only after storing a non-null
            // item.
            this.mPaymentItem.openPaymentDetail(paramView);
        }
    }
}
