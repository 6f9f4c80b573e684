/*
 * Drives the account activation screen from an ActiveAccountViewModel, with two-way text for the
 * activation code. executeBindings pushes viewModel.activeCode into edtActiveCode and
 * viewModel.loading into the included loading binding, while activeCodeListener writes each edit
 * back to activeCode. Four PositionClickListener instances carry clicks into onPositionClick. The
 * included layout is a child binding: invalidateAll, hasPendingBindings and executeBindings each
 * pass through to it.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.resigter.step3.ActiveAccountViewModel;
import com.dravibex.chungcu.listeners.PositionClickListener;

/**
 * Binding for fragment_register_step_3, the account activation step: the code typed into
 * edtActiveCode is written back to viewModel.activeCode, the buttons call the view model and
 * viewModel.loading shows the included loading layout.
 */
public class RegisterStep3Binding extends ViewDataBinding implements PositionClickListener.OnPositionClickCallback {
    /**
     * Seven binding slots; the static block records that layout_loading is included inside the
     * view at index 0 and that its binding goes into slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    static {
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{6}, new int[]{R.layout.layout_loading});
    }

    public final TextView resendText;
    private final EditText edtActiveCode;
    private final Button btnActive;
    private final TextView btnSendSms;
    private final TextView btnLogin;
    private final VisibilityBaseBinding loadingLayout;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    @Bindable
    protected ActiveAccountViewModel viewModel;

    /**
     * Inverse binding for the activation code: on each text change it copies the EditText text
     * into viewModel.activeCode, and does nothing when either the view model or the field is null.
     */
    private final InverseBindingListener activeCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ActiveAccountViewModel viewModel = RegisterStep3Binding.this.viewModel;
            if (viewModel != null && viewModel.activeCode != null) {
                // When this set notifies, onFieldChange marks 0x2 and the next pass writes the
                // same text back. TextViewBindingAdapter.setText leaves the view alone when the
                // text is unchanged, so the round trip stops there.
                viewModel.activeCode.set(TextViewBindingAdapter.getTextString(edtActiveCode));
            }
        }
    };

    // 0x1 viewModel.loading, 0x2 viewModel.activeCode (local field ids 0-1), 0x4 viewModel,
    // 0x8 full rebind
    private long mDirtyFlags = -1L;

    public RegisterStep3Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private RegisterStep3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        root.setTag(null);
        this.edtActiveCode = (EditText) bindings[1];
        this.edtActiveCode.setTag(null);
        this.btnActive = (Button) bindings[2];
        this.btnActive.setTag(null);
        this.resendText = (TextView) bindings[3];
        this.resendText.setTag(null);
        this.btnSendSms = (TextView) bindings[4];
        this.btnSendSms.setTag(null);
        this.btnLogin = (TextView) bindings[5];
        this.btnLogin.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[6];
        // Marks the loading binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.loadingLayout);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets 0x8, which is in both field masks (0xd, 0xe) and in the listener block, so the
        // first pass binds both values and attaches the watcher and all four click listeners.
        invalidateAll();
    }

    public static RegisterStep3Binding bind(View view) {
        return (RegisterStep3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_step_3);
    }

    public void setViewModel(ActiveAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 == variableId) {
            setViewModel((ActiveAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Even when its own flags are clear, this binding still reports pending work if the
        // included loading binding has some.
        return loadingLayout.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 0 (loading) sets 0x1, which only mask 0xd holds; id 1 (activeCode) sets
            // 0x2, which only mask 0xe holds.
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
        ActiveAccountViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            updateRegistration(0, loading);
            // The loading layout is visible only when the view model and its loading field both
            // exist and the flag is true; a null view model hides it.
            this.loadingLayout.setVisible(loading != null && loading.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<String> activeCode = viewModel != null ? viewModel.activeCode : null;
            updateRegistration(1, activeCode);
            TextViewBindingAdapter.setText(this.edtActiveCode, activeCode != null ? activeCode.get() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once, on a full rebind. The watcher has no before, on or after callbacks
            // and only calls activeCodeListener after each edit.
            TextViewBindingAdapter.setTextWatcher(this.edtActiveCode, null, null, null, activeCodeListener);
            this.btnActive.setOnClickListener(mCallback1);
            this.resendText.setOnClickListener(mCallback2);
            this.btnSendSms.setOnClickListener(mCallback3);
            this.btnLogin.setOnClickListener(mCallback4);
        }
        // Runs any pending bindings of the included loading layout at the end of this pass.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        ActiveAccountViewModel viewModel = this.viewModel;
        // Taps made before a view model is set are ignored.
        if (viewModel == null) {
            return;
        }
        // Source ids match the constructor's callbacks: 1 activate, 2 resend text, 3 send SMS, 4
        // login; any other id does nothing.
        switch (sourceId) {
            case 1:
                viewModel.onActiveClick(view);
                break;
            case 2:
                viewModel.onResendClick(view);
                break;
            case 3:
                viewModel.onSendSmsClick(view);
                break;
            case 4:
                viewModel.onLoginClick(view);
                break;
        }
    }
}
