/*
 * Shows a PaymentViewModel's payment progress. titleText goes to tvProgressPercent, subtitleText
 * (or a default string) to tvPaymentStatus, actionText to tvAmount, and enabled to the visibility
 * of layoutProgress. progress drives the bar plus the colour and check icon of both texts. Each of
 * the five observables sits in a local field slot 0 to 4 and sets one of bits 0x1 to 0x10 when it
 * changes; setItem sets 0x20 and invalidateAll 0x40. executeBindings snapshots the bits and
 * recomputes and applies only the view groups whose field, item or invalidate bit is set.
 */
package com.dravibex.chungcu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;

public class ProgressInfoBinding extends AbstractProgressInfoBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * The starting -1 sets every bit; the constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1L;

    public ProgressInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, one per bound view; with no id map, the views are found by their binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ProgressInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots that updateRegistration fills, with indexes 0 to
        // 4, in executeBindings.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.layoutProgress.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgressPercent.setTag(null);
        this.tvAmount.setTag(null);
        this.tvPaymentStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so one
                // invalidation refreshes all views.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(PaymentViewModel Item) {
        // Bit 0x20 is also in every section mask, so a new item recomputes every view and moves
        // each of the five registrations to the new item's fields.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Notifies property id 90, the same id setVariable routes here.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setItem((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must stay in step
        // with slots 0 to 4 in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProgress((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Like the four handlers below, only fieldId 0 is handled, which an observable sends when
        // its value changes; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableFloat Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<String> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a field change during this pass
            // set a fresh bit for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentViewModel item = this.item;
        // Every local keeps its default (null, false or 0) when its section does not run, so each
        // setter at the end is guarded by the same mask as the section that fills it.
        String titleText = null;
        String subtitleText = null;
        boolean subtitleMissing = false;
        int progressVisibility = 0;
        float progress = 0.0f;
        Drawable percentDrawable = null;
        int percentColor = 0;
        Drawable amountDrawable = null;
        int amountColor = 0;
        String statusText = null;
        String paymentStatusText;
        // 0x7f is the union of the seven bits, so nothing is computed when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

                // Example: a titleText change sets 0x1, and 0x1 & 0x61 is nonzero, so only this
                // section and the matching tvProgressPercent text setter run.
                if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<String> itemTitle = null;
                        if (item != null) {
                            itemTitle = item.titleText;
                        }
                        // Re-points slot 0 at the current item's titleText, or drops the
                        // registration when there is none, so later changes arrive through
                        // onChangeTitle.
                        updateRegistration(0, itemTitle);

                        if (itemTitle != null) {
                            titleText = itemTitle.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<String> itemSubtitle = null;
                        if (item != null) {
                            itemSubtitle = item.subtitleText;
                        }
                        updateRegistration(1, itemSubtitle);

                        if (itemSubtitle != null) {
                            subtitleText = itemSubtitle.get();
                        }

                        // A null item, a null field or a null value all count as missing, which
                        // selects the default string below.
                        subtitleMissing = subtitleText == null;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(subtitleMissing) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        ObservableBoolean itemVisible = null;
                        if (item != null) {
                            itemVisible = item.enabled;
                        }
                        updateRegistration(2, itemVisible);

                        // A null item or field leaves visible false, so the layout is hidden.
                        boolean visible = false;
                        if (itemVisible != null) {
                            visible = itemVisible.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(visible) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // GONE, not INVISIBLE, so the hidden row takes no space.
                    progressVisibility = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        ObservableFloat itemProgress = null;
                        if (item != null) {
                            itemProgress = item.progress;
                        }
                        updateRegistration(3, itemProgress);

                        // A null item or field leaves progress at 0, which falls below both
                        // thresholds.
                        if (itemProgress != null) {
                            progress = itemProgress.get();
                        }

                            // Both comparisons are inclusive, so exactly 60 already counts as
                            // passedSixty and exactly 100 as complete.
                            boolean complete = progress >= 100.0f;
                            boolean passedSixty = progress >= 60.0f;
                    if((dirtyFlags & 0x68L) != 0) {
                        if(complete) {
                                dirtyFlags |= 0x4000L;

                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;

                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(passedSixty) {
                                dirtyFlags |= 0x400L;

                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;

                                dirtyFlags |= 0x800L;
                        }
                    }

                    // the amount is checked off at 100 %, the percent text already at 60 %
                    amountDrawable = ((complete) ? (getDrawableFromResource(tvAmount, R.drawable.ic_small_check)) : (null));
                    // Example: at 75, tvProgressPercent turns colorBlue with ic_small_check on its
                    // left, while tvAmount stays colorGrayText with no drawable. At 100 both are
                    // blue and carry the check.
                    amountColor = ((complete) ? (getColorFromResource(tvAmount, R.color.colorBlue)) : (getColorFromResource(tvAmount, R.color.colorGrayText)));
                    percentDrawable = ((passedSixty) ? (getDrawableFromResource(this.tvProgressPercent, R.drawable.ic_small_check)) : (null));
                    percentColor = ((passedSixty) ? (getColorFromResource(this.tvProgressPercent, R.color.colorBlue)) : (getColorFromResource(this.tvProgressPercent, R.color.colorGrayText)));
                }
                // actionText feeds tvAmount's text, while the progress section above sets its
                // colour and icon.
                if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<String> itemStatus = null;
                        if (item != null) {
                            itemStatus = item.actionText;
                        }
                        updateRegistration(4, itemStatus);

                        if (itemStatus != null) {
                            statusText = itemStatus.get();
                        }
                }

        }
        // Computed outside the 0x7f block, but 0x62 lies within it, so subtitleMissing and
        // subtitleText have been set whenever this runs.
        if ((dirtyFlags & 0x62L) != 0) {
            // without a subtitle the default payment progress text is shown
            paymentStatusText = ((subtitleMissing) ? (tvPaymentStatus.getResources().getString(R.string.progess_thanhtoan)) : (subtitleText));
        }
        else {
            // Left null here; it is only applied under the same 0x62 mask below.
            paymentStatusText = null;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            this.layoutProgress.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // The bar value, both colours and both drawables share one mask, so a progress change
            // updates all five together.
            PaymentViewModel.animateProgress(this.progressBar, progress);
            this.tvProgressPercent.setTextColor(percentColor);
            TextViewBindingAdapter.setDrawableLeft(this.tvProgressPercent, percentDrawable);
            this.tvAmount.setTextColor(amountColor);
            TextViewBindingAdapter.setDrawableLeft(this.tvAmount, amountDrawable);
        }
        // tvProgressPercent's text and its colour sit under different masks, so a title change
        // leaves the colour and icon untouched.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvProgressPercent, titleText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, statusText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentStatus, paymentStatusText);
        }
    }

    }
