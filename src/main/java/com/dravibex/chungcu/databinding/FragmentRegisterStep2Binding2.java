/*
 * Ties RegisterViewModel fields to the step's views in both directions: executeBindings registers
 * a listener on each field and writes its value out, onFieldChange marks only the bit of the field
 * that fired, and TextListener writes typed text back. One index joins them all: the entry in
 * textViews, the field from text(), the local field id and the dirty bit, with 0 to 5 for view
 * texts and 6 and 7 for hints. A full rebind attaches the watchers and the three click listeners
 * that onPositionClick routes to the view model.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterViewModel;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

/**
 * Binds fragment_register_step_2, the profile and bank step of registration. statusText shows
 * the birthday and titleText the bank name, both picked on tap; phoneInput and passwordInput edit
 * the permanent and current address, emailInput and confirmInput the bank account number and
 * holder, all written back to the RegisterViewModel. viewModel.loading shows the loading layout.
 */
public class FragmentRegisterStep2Binding2 extends FragmentRegisterStep2Binding implements PositionClickListener.OnPositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{9}, new int[]{R.layout.layout_loading});
    }

    private final Button btnContinue;
    private final VisibilityBaseBinding loadingLayout;
    private final TextView[] textViews;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    // bits 0x1-0x20: the view model's texts in textViews order, 0x40 bankHint, 0x80 bankAccountHint,
    // 0x100 loading (local field ids 0-8), 0x200 viewModel, 0x400 full rebind
    private long mDirtyFlags = -1L;

    public FragmentRegisterStep2Binding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private FragmentRegisterStep2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields cover ids 0 to 8, the eight texts and loading. The slot indices here
        // must match each view's type and the base constructor's parameter order.
        super(bindingComponent, root, 9, (EditTextFocus) bindings[7], (TextView) bindings[1],
                (EditTextFocus) bindings[6], (TextView) bindings[5], (EditTextFocus) bindings[3],
                (EditTextFocus) bindings[2], (AppCompatSpinner) bindings[4]);
        root.setTag(null);
        this.btnContinue = (Button) bindings[8];
        this.loadingLayout = (VisibilityBaseBinding) bindings[9];
        setContainedBinding(this.loadingLayout);
        // Order matters: statusText at 0 and titleText at 3 line up with birthday and bankName in
        // text() and with dirty bits 0x1 and 0x8.
        this.textViews = new TextView[]{statusText, phoneInput, passwordInput, titleText, emailInput, confirmInput};
        for (TextView view : textViews) {
            view.setTag(null);
        }
        this.countrySpinner.setTag(null);
        this.btnContinue.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    private static ObservableField<String> text(RegisterViewModel viewModel, int localFieldId) {
        switch (localFieldId) {
            case 0:
                return viewModel.birthday;
            case 1:
                return viewModel.permanentAddress;
            case 2:
                return viewModel.currentAddress;
            case 3:
                return viewModel.bankName;
            case 4:
                return viewModel.bankAccount;
            case 5:
                return viewModel.bankAccountName;
            case 6:
                return viewModel.bankHint;
            default:
                return viewModel.bankAccountHint;
        }
    }

    /**
     * Writes the text of one edit field back to the view model field with the same local id.
     */
    private final class TextListener implements InverseBindingListener {
        private final int localFieldId;

        TextListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @Override
        public void onChange() {
            // mViewModel is read at each text change, so typing while it is null is dropped.
            RegisterViewModel viewModel = mViewModel;
            ObservableField<String> field = viewModel != null ? text(viewModel, localFieldId) : null;
            if (field != null) {
                // The set notifies onFieldChange and queues a rebind that writes the same text
                // back; TextViewBindingAdapter.setText skips unchanged text, so the cursor is not
                // reset.
                field.set(TextViewBindingAdapter.getTextString(textViews[localFieldId]));
            }
        }
    }

    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // 0x200 is in every mask of executeBindings, so a new view model rebinds all texts, hints
        // and loading and moves every registration to its fields.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included loading binding keeps its own flags, so it is asked once this binding's own
        // are clear; invalidateAll resets it for the same reason.
        return loadingLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications, field id 0 as sent by ObservableField.set and
        // ObservableBoolean.set, mark a bit. The local id is the bit position, so bankName (id 3)
        // sets 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;
        for (int i = 0; i < 8; i++) {
            // Example: after bankName changes only 0x8 is set, so only i = 3 runs and titleText
            // gets the name; 0x600 makes a new view model or a full rebind run all eight.
            if ((dirtyFlags & (1L << i | 0x600L)) != 0) {
                ObservableField<String> field = viewModel != null ? text(viewModel, i) : null;
                // Moves local field i onto the current field, or drops it when there is no view
                // model, so a replaced view model's fields stop reaching this binding.
                updateRegistration(i, field);
                String value = field != null ? field.get() : null;
                if (i < 6) {
                    TextViewBindingAdapter.setText(textViews[i], value);
                } else {
                    (i == 6 ? emailInput : confirmInput).setHint(value);
                }
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(8, loading);
            // Shown only while loading exists and holds true; a missing view model hides it.
            this.loadingLayout.setVisible(loading != null && loading.get());
        }
        if ((dirtyFlags & 0x400L) != 0) {
            for (int i = 1; i < 6; i++) {
                // Indices 0 and 3 get no watcher, since statusText and titleText are filled by the
                // pickers rather than typed.
                if (i != 3) {
                    TextViewBindingAdapter.setTextWatcher(textViews[i], null, null, null, new TextListener(i));
                }
            }
            this.statusText.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.btnContinue.setOnClickListener(mCallback3);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        RegisterViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Only mCallback3 uses an id other than 1 and 2, so the else branch is the continue
        // button.
        if (sourceId == 1) {
            viewModel.onBirthdayClick(view);
        } else if (sourceId == 2) {
            viewModel.onBankClick(view);
        } else {
            viewModel.onContinueClick(view);
        }
    }
}
