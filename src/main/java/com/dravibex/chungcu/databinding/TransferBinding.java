/*
 * Binds a transfer confirmation screen to a TransferViewModel. It shows account names from
 * UserAccountInfo.getInstance(), the contact through an included item_contacts layout, a formatted
 * amount and an editable amount input, and it wires two buttons. mDirtyFlags uses three bits: 0x1
 * for model.initialObservable, 0x2 for a new model and 0x4 for a full refresh. executeBindings
 * snapshots these bits and updates only the views they affect. Edits in amountInput flow back into
 * model.initialObservable through an InverseBindingListener, and the buttons call the model's
 * onBackClick and onNextClick.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.contact.ContactModel;

public class TransferBinding extends AbstractTransferBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten mapped slots. View index 4 hosts item_contacts, whose binding lands at index 8, and
        // R.id.tvDes is located by id into index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(4, new String[]{"item_contacts"}, new int[]{8}, new int[]{R.layout.item_contacts});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDes, 9);
    }

    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout contactsLayout;
    private final com.dravibex.chungcu.databinding.CircularLogoBinding contactsBinding;

    public TransferBinding(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TransferBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // One observable slot, used for model.initialObservable. Slot mapping: 6 confirmButton, 7
        // secondButton, 2 titleView, 9 feeView, 1 nameView, 3 accountView, 5 amountInput; 0 is the
        // root and 4 the contacts container.
        super(dataBindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.EditText) bindings[5]
        );
        // feeView is not cleared here because it was found by id rather than by tag.
        this.confirmButton.setTag(null);
        this.secondButton.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contactsLayout = (android.widget.LinearLayout) bindings[4];
        this.contactsLayout.setTag(null);
        this.contactsBinding = (com.dravibex.chungcu.databinding.CircularLogoBinding) bindings[8];
        // Makes the contacts include a child binding, so its pending state is tracked with this
        // one.
        setContainedBinding(this.contactsBinding);
        this.titleView.setTag(null);
        this.nameView.setTag(null);
        this.accountView.setTag(null);
        this.amountInput.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x4 falls in every update mask.
            mDirtyFlags = 0x4L;
        }
        contactsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the contacts include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contactsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Attached to confirmButton and calls onBackClick. withViewModel returns null for a null model
     * so the button's listener can be cleared directly.
     */
    public static class TransferFirstClickListener implements android.view.View.OnClickListener {
        private com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel value;

        public TransferFirstClickListener withViewModel(com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    /**
     * Attached to secondButton and calls onNextClick, with the same null handling.
     */
    public static class TransferSecondClickListener implements android.view.View.OnClickListener {
        private com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel value;

        public TransferSecondClickListener withViewModel(com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }

    /**
     * Copies amountInput's text into model.initialObservable when the user edits it, and does
     * nothing if model or the observable is null. The set fires slot 0 (bit 0x1), so the next bind
     * writes the same text back, which TextViewBindingAdapter.setText skips when it is unchanged.
     */
    private androidx.databinding.InverseBindingListener amountInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(TransferBinding.this.amountInput);
            // localize variables for thread safety
            com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel model = TransferBinding.this.model;
            // model.initialObservable != null
            boolean modelInitialObservableJavaLangObjectNull = false;
            // model.initialObservable
            androidx.databinding.ObservableField<java.lang.String> modelInitialObservable = null;


            modelInitialObservableJavaLangObjectNull = (model) != (null);
            if (modelInitialObservableJavaLangObjectNull) {


                modelInitialObservable = model.initialObservable;

                modelInitialObservableJavaLangObjectNull = (modelInitialObservable) != (null);
                if (modelInitialObservableJavaLangObjectNull) {
                    modelInitialObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 initialObservable changed, 0x2 model replaced, 0x4 full refresh. It starts at -1
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    private com.dravibex.chungcu.databinding.TransferBinding.TransferFirstClickListener modelOnBackClickAndroidViewViewOnClickListener;
    private com.dravibex.chungcu.databinding.TransferBinding.TransferSecondClickListener modelOnNextClickAndroidViewViewOnClickListener;

    /**
     * Sets 0x2, which rereads the model's fields, rebuilds both click listeners and re-registers
     * initialObservable. It does not reread UserAccountInfo, which needs 0x4.
     */
    @Override
    public void setModel(com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Only id 83 is accepted, cast to TransferViewModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            setModel((com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the only registration, so every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LOCAL_FIELD_INITIAL_OBSERVABLE:
                return onChangeModelInitialObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelInitialObservable(androidx.databinding.ObservableField<java.lang.String> ModelInitialObservable, int fieldId) {
        // Only the whole-value change (fieldId 0) marks initialObservable dirty.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then binds unlocked, so changes arriving
     * mid-bind trigger another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAccountInfo accountInfo = null;
        java.lang.String accountInfoFullName = null;
        androidx.databinding.ObservableField<java.lang.String> modelInitialObservable = null;
        java.lang.String modelInitial = null;
        java.lang.String modelContactUserName = null;
        com.dravibex.chungcu.databinding.TransferBinding.TransferFirstClickListener modelOnBackClickAndroidViewViewOnClickListener = null;
        com.dravibex.chungcu.payment.transfer.ui.viewmodel.TransferViewModel model = this.model;
        com.dravibex.chungcu.databinding.TransferBinding.TransferSecondClickListener modelOnNextClickAndroidViewViewOnClickListener = null;
        java.lang.String modelContactPhone = null;
        java.lang.String accountInfoAccountName = null;
        java.lang.String modelInitialObservableJavaLangObjectNull = null;
        java.lang.String modelInitialObservableGet = null;
        ContactModel modelContact = null;
        java.lang.String formatCurrencyModelAmount = null;
        long modelAmount = 0;

        long jhDirtyFlags = (dirtyFlags) & (0x7L);

        if (jhDirtyFlags != 0L) {



            // Mask 0x7 means any pending bit rereads initialObservable and re-points slot 0 at the
            // current model's observable.
            if ((dirtyFlags & (0x7L)) != 0L) {

                // read model.initialObservable
                modelInitialObservable = model != null ? model.initialObservable : null;
                updateRegistration(0, modelInitialObservable);


                // read model.initialObservable.get()
                modelInitialObservableGet = (modelInitialObservable != null) ? modelInitialObservable.get() : null;
                modelInitialObservableJavaLangObjectNull = (modelInitialObservableGet);
            }
            // amount, initial and contact are read as plain values with no registration. Changes
            // to them reach the screen only on setModel or invalidateAll.
            if ((dirtyFlags & ((0x7L) & (0x6L))) != 0L) {

                // A null model leaves both listeners null, so both buttons' click handlers are
                // cleared below.
                if (model != null) {
                    // read model::onNextClick
                    modelOnNextClickAndroidViewViewOnClickListener = (((this.modelOnNextClickAndroidViewViewOnClickListener == null) ? (this.modelOnNextClickAndroidViewViewOnClickListener = new com.dravibex.chungcu.databinding.TransferBinding.TransferSecondClickListener()) : this.modelOnNextClickAndroidViewViewOnClickListener).withViewModel(
                            model));


                    // read model::onBackClick
                    modelOnBackClickAndroidViewViewOnClickListener = (((this.modelOnBackClickAndroidViewViewOnClickListener == null) ? (this.modelOnBackClickAndroidViewViewOnClickListener = new com.dravibex.chungcu.databinding.TransferBinding.TransferFirstClickListener()) : this.modelOnBackClickAndroidViewViewOnClickListener).withViewModel(model));
                }

                // read model.amount
                modelAmount = model != null ? model.amount : 0;


                // read model.initial
                modelInitial = model != null ? model.initial : null;
                // read model.contact
                modelContact = model != null ? model.contact : null;


                // read com.dravibex.chungcu.utils.AppUtils.formatCurrency(model.amount)
                formatCurrencyModelAmount = AppUtils.formatCurrency(modelAmount);

                // With no contact, userName and phone stay null, and the include's subtitle and
                // description are set to null.
                if (modelContact != null) {
                    // read model.contact.userName
                    modelContactUserName = modelContact.getUserName();
                    // read model.contact.phone
                    modelContactPhone = modelContact.getPhone();
                }
            }
        }
        // UserAccountInfo is read only on a full refresh. After construction, titleView and
        // nameView keep their first values until invalidateAll runs again.
        if ((dirtyFlags & (0x4L)) != 0L) {

            // read com.dravibex.chungcu.account.login.model.UserAccountInfo.getInstance()
            accountInfo = UserAccountInfo.getInstance();
            if (accountInfo != null) {
                accountInfoFullName = accountInfo.getFullName();
                accountInfoAccountName = accountInfo.getAccountName();
            }
        }
        // Example: with a null model, modelAmount stays 0, so accountView shows
        // AppUtils.formatCurrency(0) and the include gets null for every field.
        if ((dirtyFlags & (0x6L)) != 0L) {


            // confirmButton gets the back handler and secondButton the next handler.
            this.confirmButton.setOnClickListener(modelOnBackClickAndroidViewViewOnClickListener);
            this.secondButton.setOnClickListener(modelOnNextClickAndroidViewViewOnClickListener);
            this.contactsBinding.setTitle(modelInitial);
            this.contactsBinding.setSubtitle(modelContactUserName);
            this.contactsBinding.setDescription(modelContactPhone);

            // read com.dravibex.chungcu.utils.AppUtils.formatCurrency(model.amount)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountView, formatCurrencyModelAmount);
        }
        if ((dirtyFlags & (0x4L)) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, accountInfoAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, accountInfoFullName);
            // The text watcher is installed only on a full refresh. It needs no reinstall for a
            // new model, because the listener reads model when each change happens.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, amountInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & (0x7L)) != 0L) {

            // Runs for any bit, since 0x1, 0x2 and 0x4 can each change initialObservable's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, modelInitialObservableJavaLangObjectNull);
        }
        // Flushes the contacts include's pending work after setting its title, subtitle and
        // description.
        executeBindingsOn(contactsBinding);
    }

    /**
     * The slot id shared by updateRegistration(0, ...) and the onFieldChange switch.
     */
    private static final int LOCAL_FIELD_INITIAL_OBSERVABLE = 0;
}
