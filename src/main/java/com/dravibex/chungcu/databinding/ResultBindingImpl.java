/*
 * Shows a ResultViewModel by watching five of its observable fields and updating four text views
 * and two visibilities. setModel sets bit 0x20 and invalidateAll sets 0x40. A change in a watched
 * field arrives through onFieldChange and sets one bit from 0x1 to 0x10, chosen by its
 * registration slot. executeBindings re-reads and re-registers only the fields whose mask matches,
 * so replacing the model moves the listeners to the new model's fields. It is each slot's bit, not
 * the helper method's name, that ties a field change to its view.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.request.ResultViewModel;

public class ResultBindingImpl extends ResultBinding2 {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the container (slot 6) and the first text view (slot 7) are found by id; every
        // other view comes from binding tags.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDetailResult, 6);
        sViewsWithIds.put(R.id.tvDesGiaTri, 7);
    }

    private final LinearLayout layoutDetail;
    private final FrameLayout layoutRow;
    /**
     * Bits 0x1 to 0x10 correspond to registration slots 0 to 4, 0x20 means the model was replaced
     * and 0x40 means a full invalidation.
     */
    private long dirtyFlags;

    public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text view slots are: textFirst 7, textSecond 1, textThird 5, textFourth 3 and textFifth
        // 4.
        super(bindingComponent, root, 5, (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Set after super returns, then narrowed to 0x40 by the invalidateAll call at the end of
        // the constructor.
        this.dirtyFlags = -1L;
        this.layoutDetail = (LinearLayout) bindings[0];
        // Tag-found views have their binding tags cleared once captured; layoutContainer and
        // textFirst, which were found by id, are left as they are.
        this.layoutDetail.setTag(null);
        this.layoutRow = (FrameLayout) bindings[2];
        this.layoutRow.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only id 39 is accepted, and it is routed to setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (39 == variableId) {
            setModel((ResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 amount, 1 visible,
        // 2 status, 3 balance, 4 message. A true result means the binding now has work pending.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelValue((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelCaption((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelVisible(ObservableBoolean modelVisible, int fieldId) {
        // Only fieldId 0, the id sent when the whole observable value is set, marks the binding
        // dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        // Reached for slot 0, which holds model.amount, so bit 0x1 re-reads the amount into
        // textThird.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelValue(ObservableField<String> modelValue, int fieldId) {
        // Reached for slot 2, which holds model.status, so bit 0x4 re-reads it into textSecond.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCaption(ObservableField<String> modelCaption, int fieldId) {
        // Reached for slot 3, which holds model.balance, so bit 0x8 re-reads it into textFifth.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAmount(ObservableField<String> modelAmount, int fieldId) {
        // Reached for slot 4, which holds model.message, so bit 0x10 re-reads it into textFourth
        // and recomputes layoutRow's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ResultViewModel model) {
        // Bit 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68 and 0x70), so a new model
        // re-reads and re-registers all five fields.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so changes made during this pass set fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String modelAmount = null;
        String modelCaption = null;
        int modelCaptionProgressVISIBLEViewViewGONE = 0;
        String modelValue = null;
        int modelVisibleAndroidxDatabindingViewsVISIBLEViewViewGONE = 0;
        String modelTitle = null;
        ResultViewModel model = this.model;
        boolean modelVisible = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> modelAmountField = null;

                    if (model != null) {
                        // read model.amount
                        modelAmountField = model.amount;
                    }
                    // Re-registering slot 0 moves its listener to the current model's field. With
                    // a null model the field is null, so modelAmount stays null and textThird is
                    // cleared.
                    updateRegistration(0, modelAmountField);

                    if (modelAmountField != null) {
                        modelAmount = modelAmountField.get();
                    }
            }

            // Example: a false model.visible, or a null model, gives 8 (GONE) for layoutDetail;
            // true gives 0 (VISIBLE).
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean modelVisibleField = null;

                    if (model != null) {
                        // read model.visible
                        modelVisibleField = model.visible;
                    }
                    updateRegistration(1, modelVisibleField);

                    if (modelVisibleField != null) {
                        modelVisible = modelVisibleField.get();
                    }


                if ((dirtyFlags & 0x62L) != 0) {
                    if(modelVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.visible ? View.VISIBLE : View.GONE
                    modelVisibleAndroidxDatabindingViewsVISIBLEViewViewGONE = (modelVisible ? 0 : 8);
            }

            // Slot 2 reads model.status, and its value feeds textSecond.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> modelCaptionField = null;

                    if (model != null) {
                        // read model.caption
                        modelCaptionField = model.status;
                    }
                    updateRegistration(2, modelCaptionField);

                    if (modelCaptionField != null) {
                        modelCaption = modelCaptionField.get();
                    }
            }

            // Slot 3 reads model.balance, and its value feeds textFifth.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> modelValueField = null;

                    if (model != null) {
                        // read model.value
                        modelValueField = model.balance;
                    }
                    updateRegistration(3, modelValueField);

                    if (modelValueField != null) {
                        modelValue = modelValueField.get();
                    }
            }

            // Slot 4 reads model.message. Example: a null message hides layoutRow (8) and clears
            // textFourth, while any non-null text, even an empty one, shows the row (0).
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> modelTitleField = null;

                    if (model != null) {
                        // read model.title
                        modelTitleField = model.message;
                    }
                    updateRegistration(4, modelTitleField);

                    if (modelTitleField != null) {
                        modelTitle = modelTitleField.get();
                    }


                if ((dirtyFlags & 0x70L) != 0) {
                    if((modelTitle) != (null)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read model.title != null ? View.VISIBLE : View.GONE
                    modelCaptionProgressVISIBLEViewViewGONE = ((modelTitle) != (null) ? 0 : 8);
            }
        }
        // Each view write repeats its field's mask. Example: a message change sets only 0x10, so
        // just layoutRow and textFourth are touched.
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutDetail.setVisibility(modelVisibleAndroidxDatabindingViewsVISIBLEViewViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.layoutRow.setVisibility(modelCaptionProgressVISIBLEViewViewGONE);
            TextViewBindingAdapter.setText(this.textFourth, modelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.textSecond, modelCaption);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textThird, modelAmount);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.textFifth, modelValue);
        }
    }

    /**
     * Replaces the mask with 0x40, which lies inside 0x7f and every view mask, so the next pass
     * re-reads every field.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
