/*
 * Binds a top-up form to a VtcProTopupViewModel held in presenter; the form has two text inputs, a
 * button and an included loading overlay. Pending work is kept as bits in mDirtyFlags.
 * setPresenter sets one bit, each registered observable sets its own bit through onFieldChange,
 * and invalidateAll sets the full-refresh bit. executeBindings snapshots and clears those bits,
 * rereads only the presenter fields whose bits are set, writes them into the views and then
 * flushes the included binding. Typing flows back through two InverseBindingListeners, which write
 * the input text into presenter.code and presenter.serial.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.ImageUtils;

public class TopupBinding2 extends AbstractTopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include: view index 1 hosts layout_loading, and its binding lands at index
        // 8-free slot 5 of the mapped array. No views are looked up by id, so sViewsWithIds stays
        // null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{5}, new int[]{R.layout.layout_loading});
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout loadingContainer;
    private final com.dravibex.chungcu.databinding.VisibilityBaseBinding loadingLayout;

    /**
     * mapBindings walks the view tree once and fills six slots: 0 the root LinearLayout, 1 the
     * loading FrameLayout, 2 the second input, 3 the first input, 4 the button and 5 the included
     * loading binding.
     */
    public TopupBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TopupBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Five observable slots are reserved for isLoading, serialError, code, codeError and
        // serial, which are registration ids 0 to 4 in executeBindings.
        super(dataBindingComponent, root, 5
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
        // Clears the tags that mapBindings used to find each view.
        this.button.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.loadingLayout = (com.dravibex.chungcu.databinding.VisibilityBaseBinding) bindings[5];
        // Registers the include as a child binding, so its state is tracked along with this one.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with the full-refresh bit 0x40 and requests
        // the first bind.
        invalidateAll();
    }

    /**
     * A single instance is cached and reused across binds, and withViewModel swaps in the current
     * presenter. Returning null for a null presenter lets the result go straight into
     * setOnClickListener, which then clears the handler instead of installing one with no
     * presenter to call.
     */
    public static class TopupClickListener implements android.view.View.OnClickListener {
        private com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel value;

        public TopupClickListener withViewModel(com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Only reached with a non-null value. executeBindings calls withViewModel only when
            // presenter is non-null, and a null presenter leaves the button with no listener.
            this.value.onTopupClick(arg0);
        }
    }

    /**
     * Runs when the user edits firstInput and copies its text into presenter.code; it does nothing
     * if presenter or code is null. The set fires slot 2 (bit 0x4), so the next bind writes the
     * same text back. TextViewBindingAdapter.setText ignores text that has not changed, which
     * keeps this round trip from looping.
     */
    private androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(com.dravibex.chungcu.databinding.TopupBinding2.this.firstInput);
            // localize variables for thread safety
            com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel presenter = com.dravibex.chungcu.databinding.TopupBinding2.this.presenter;
            // presenter.code != null
            boolean presenterCodeJavaLangObjectNull = false;
            // presenter.code
            androidx.databinding.ObservableField<java.lang.String> presenterCode = null;


            presenterCodeJavaLangObjectNull = (presenter) != (null);
            if (presenterCodeJavaLangObjectNull) {


                presenterCode = presenter.code;

                // The same boolean is reused: first it tests presenter, then presenter.code.
                presenterCodeJavaLangObjectNull = (presenterCode) != (null);
                if (presenterCodeJavaLangObjectNull) {
                    presenterCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the first listener for secondInput. It writes into presenter.serial, which fires
     * slot 4 (bit 0x10).
     */
    private androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(com.dravibex.chungcu.databinding.TopupBinding2.this.secondInput);
            // localize variables for thread safety
            com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel presenter = com.dravibex.chungcu.databinding.TopupBinding2.this.presenter;
            // presenter.serial != null
            boolean presenterSerialJavaLangObjectNull = false;
            // presenter.serial
            androidx.databinding.ObservableField<java.lang.String> presenterSerial = null;


            presenterSerialJavaLangObjectNull = (presenter) != (null);
            if (presenterSerialJavaLangObjectNull) {


                presenterSerial = presenter.serial;

                presenterSerialJavaLangObjectNull = (presenterSerial) != (null);
                if (presenterSerialJavaLangObjectNull) {
                    presenterSerial.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 isLoading, 0x2 serialError, 0x4 code, 0x8 codeError, 0x10 serial, 0x20 presenter
     * replaced, 0x40 full refresh. It starts at -1 so every bit is set until the constructor's
     * invalidateAll narrows it to 0x40. Every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first bind that has a presenter, then reused.
     */
    private com.dravibex.chungcu.databinding.TopupBinding2.TopupClickListener presenterOnTopupClickAndroidViewViewOnClickListener;

    /**
     * Stores the presenter before setting bit 0x20, so the next bind sees the new object. Every
     * read mask includes 0x20, so replacing the presenter rereads all of its fields and moves
     * every observable registration to the new presenter.
     */
    @Override
    public void setPresenter(com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same variable id that setVariable matches.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Only id 53 is accepted. Its value is cast to VtcProTopupViewModel, so another type under
     * that id throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setPresenter((com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 isLoading, 1 serialError, 2 code, 3
     * codeError, 4 serial, whatever the handler names say. Each handler sets that slot's bit and
     * returns true to ask for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenterIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangePresenterField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangePresenterDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangePresenterStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangePresenterNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenterIsLoading(androidx.databinding.ObservableBoolean PresenterIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField or ObservableBoolean reports,
        // marks the slot dirty.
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

    private boolean onChangePresenterField(androidx.databinding.ObservableField<java.lang.String> PresenterField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterDesc(androidx.databinding.ObservableField<java.lang.String> PresenterDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterStatus(androidx.databinding.ObservableField<java.lang.String> PresenterStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterNote(androidx.databinding.ObservableField<java.lang.String> PresenterNote, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them under the lock, then binds unlocked. A change that
     * arrives during the bind therefore sets a fresh bit and triggers another pass instead of
     * being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean presenterIsLoading = null;
        com.dravibex.chungcu.payment.topup.vtcpro.VtcProTopupViewModel presenter = this.presenter;
        java.lang.String presenterSerialJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> presenterSerial = null;
        java.lang.String presenterCodeJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> presenterCode = null;
        java.lang.String presenterCodeErrorJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> presenterCodeError = null;
        java.lang.String presenterSerialErrorJavaLangObjectNull = null;
        boolean presenterIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterSerialError = null;
        com.dravibex.chungcu.databinding.TopupBinding2.TopupClickListener presenterOnTopupClickAndroidViewViewOnClickListener = null;

        // 0x7f covers all seven bits. Each read block tests its own observable's bit together with
        // 0x20 and 0x40.
        long jhDirtyFlags = (dirtyFlags) & (0x7fL);

        if (jhDirtyFlags != 0L) {



            // Example: presenter.isLoading.set(true) sets only 0x1. Only this block runs, and the
            // only view change is the loading visibility near the end.
            if ((dirtyFlags & ((0x7fL) & (0x61L))) != 0L) {

                // read presenter.isLoading
                presenterIsLoading = presenter != null ? presenter.isLoading : null;
                // updateRegistration moves slot 0 to the current observable and drops the old one;
                // a null presenter empties the slot.
                updateRegistration(0, presenterIsLoading);


                // read presenter.isLoading.get()
                presenterIsLoadingGet = (presenterIsLoading != null) ? presenterIsLoading.get() : false;
            }
            if ((dirtyFlags & ((0x7fL) & (0x62L))) != 0L) {

                // read presenter.serialError
                presenterSerialError = presenter != null ? presenter.serialError : null;
                updateRegistration(1, presenterSerialError);


                // read presenter.serialError.get()
                presenterSerialErrorJavaLangObjectNull = (presenterSerialError != null) ? presenterSerialError.get() : null;
            }
            if ((dirtyFlags & ((0x7fL) & (0x70L))) != 0L) {

                // read presenter.serial
                presenterSerial = presenter != null ? presenter.serial : null;
                updateRegistration(4, presenterSerial);


                // read presenter.serial.get()
                presenterSerialJavaLangObjectNull = (presenterSerial != null) ? presenterSerial.get() : null;
            }
            // The listener depends only on the presenter object, so it is rebuilt only for 0x20 or
            // 0x40. A null presenter leaves the local null, and the button's listener is cleared
            // below.
            if ((dirtyFlags & ((0x7fL) & (0x60L))) != 0L && presenter != null) {


                // read presenter::onTopupClick
                presenterOnTopupClickAndroidViewViewOnClickListener = (((this.presenterOnTopupClickAndroidViewViewOnClickListener == null) ? (this.presenterOnTopupClickAndroidViewViewOnClickListener = new com.dravibex.chungcu.databinding.TopupBinding2.TopupClickListener()) : this.presenterOnTopupClickAndroidViewViewOnClickListener).withViewModel(
                        presenter));
            }
            if ((dirtyFlags & ((0x7fL) & (0x68L))) != 0L) {

                // read presenter.codeError
                presenterCodeError = presenter != null ? presenter.codeError : null;
                updateRegistration(3, presenterCodeError);


                // read presenter.codeError.get()
                presenterCodeErrorJavaLangObjectNull = (presenterCodeError != null) ? presenterCodeError.get() : null;
            }
            if ((dirtyFlags & ((0x7fL) & (0x64L))) != 0L) {

                // read presenter.code
                presenterCode = presenter != null ? presenter.code : null;
                updateRegistration(2, presenterCode);


                // read presenter.code.get()
                presenterCodeJavaLangObjectNull = (presenterCode != null) ? presenterCode.get() : null;
            }
        }
        if ((dirtyFlags & (0x60L)) != 0L) {


            this.button.setOnClickListener(presenterOnTopupClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & (0x64L)) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, presenterCodeJavaLangObjectNull);
        }
        // The inverse text watchers are installed only on a full refresh. A new presenter needs no
        // reinstall, because the listeners read presenter at the moment of each change.
        if ((dirtyFlags & (0x40L)) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, secondInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & (0x70L)) != 0L) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, presenterSerialJavaLangObjectNull);
        }
        // serialError is passed to ImageUtils.showError with secondInput, and codeError with
        // firstInput, matching which input shows serial and code.
        if ((dirtyFlags & (0x62L)) != 0L) {

            ImageUtils.showError(this.secondInput, presenterSerialErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & (0x68L)) != 0L) {

            ImageUtils.showError(this.firstInput, presenterCodeErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & (0x61L)) != 0L) {


            // This is false when presenter or isLoading is null.
            this.loadingLayout.setVisible(presenterIsLoadingGet);
        }
        // Flushes the included loading binding's pending work in the same pass.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 0x40 is in every update mask, so no other
            // bit adds anything.
            mDirtyFlags = 0x40L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the included loading binding still has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
