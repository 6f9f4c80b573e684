/*
 * Binds a password login screen to a LoginPassViewModel in both directions: the model's password
 * text, rememberPassword flag and loading flag are pushed into the views, and checkbox and text
 * edits are written back to the model. Model field changes arrive through onFieldChange, which
 * sets bits in mDirtyFlags; setViewModel, setTextValue and invalidateAll also set bits and request
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. Clicks and editor actions go through numbered listeners to onPositionClick and
 * onPositionEditorAction, which forward to the model when one is set, and the included loading
 * layout is rebound after this one.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPassViewModel;
import com.dravibex.chungcu.listeners.PositionClickListener;
import com.dravibex.chungcu.listeners.PositionEditorActionListener;

public class LoginBinding2 extends LoginPassBinding implements PositionClickListener.OnPositionClickCallback, PositionEditorActionListener.OnPositionEditorActionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mLogoutClickListener;
    private final VisibilityBaseBinding layoutLoading;
    /**
     * Pending-work bits, guarded by synchronized(this): 1 password field, 2 rememberPassword, 4
     * loading, 8 view model replaced, 16 text value replaced, 32 full rebind.
     */
    private long mDirtyFlags;
    private final FrameLayout flRoot;
    private final View.OnClickListener mBackClickListener;
    private final TextView.OnEditorActionListener mEditorActionListener;
    private final View.OnClickListener mEyeClickListener;
    /**
     * Created the first time a non-null model is bound, then reused and pointed at each new model.
     */
    private LoginClickListener mLoginClickListener;
    private final FrameLayout flContent;
    private final View.OnClickListener mSubmitClickListener;

    /**
     * Reverse half of the checkbox binding: copies the checkbox state into rememberPassword, and
     * does nothing while the model or that field is null. The field then reports its own change
     * back as dirty bit 2.
     */
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = LoginBinding2.this.cbShowPass.isChecked();
            LoginPassViewModel paramLoginViewModel = LoginBinding2.this.mViewModel;
            boolean bool = false;
            if (paramLoginViewModel != null)
                bool = true;
            if (bool) {
                ObservableBoolean localObservableBoolean = paramLoginViewModel.rememberPassword;
                bool = false;
                if (localObservableBoolean != null)
                    bool = true;
                if (bool)
                    localObservableBoolean.set(isChecked);
            }
        }
    };
    /**
     * Reverse half of the edPassword text binding: copies the current text into the model's
     * password field, skipping when the model or the field is null.
     */
    private InverseBindingListener mUsernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String str = TextViewBindingAdapter.getTextString(LoginBinding2.this.edPassword);
            LoginPassViewModel paramLoginViewModel = LoginBinding2.this.mViewModel;
            boolean bool = false;
            if (paramLoginViewModel != null)
                bool = true;
            if (bool) {
                ObservableField<String> localObservableField = paramLoginViewModel.password;
                bool = false;
                if (localObservableField != null)
                    bool = true;
                if (bool)
                    localObservableField.set(str);
            }
        }
    };

    @Override
    public final void onPositionClick(int paramInt, View paramView) {
        boolean bool;
        switch (paramInt) {
            default:
                break;
            case 5:
                // mTextValue is read when the click happens, not in executeBindings, so the latest
                // setTextValue value is used even though no view shows it.
                String str3 = this.mTextValue;
                LoginPassViewModel paramLoginViewModel3 = this.mViewModel;
                bool = false;
                if (paramLoginViewModel3 != null)
                    bool = true;
                if (bool) {
                    paramLoginViewModel3.onPhoneEntered(str3);
                    break;
                }
                break;
            case 4:
                String str2 = this.mTextValue;
                LoginPassViewModel paramLoginViewModel2 = this.mViewModel;
                bool = false;
                if (paramLoginViewModel2 != null)
                    bool = true;
                if (bool) {
                    paramLoginViewModel2.onLoginClick(paramView, str2);
                    break;
                }
                break;
            case 3:
                LoginPassViewModel paramLoginViewModel1 = this.mViewModel;
                bool = false;
                if (paramLoginViewModel1 != null)
                    bool = true;
                if (bool) {
                    paramLoginViewModel1.showRememberPasswordPrompt(paramView);
                    break;
                }
                break;
            case 2:
                LoginPassViewModel paramLoginViewModel = this.mViewModel;
                bool = false;
                if (paramLoginViewModel != null)
                    bool = true;
                if (bool) {
                    paramLoginViewModel.togglePasswordVisibility(paramView);
                    break;
                }
                break;
        }
    }


    public static class LoginClickListener implements View.OnClickListener {
        private LoginPassViewModel viewModel;

        /**
         * Returns null rather than itself for a null model, so the caller attaches no listener
         * instead of one whose onClick would dereference null.
         */
        public LoginBinding2.LoginClickListener setViewModel(LoginPassViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View paramView) {
            // No null check: this listener is only attached after setViewModel returned it for a
            // non-null model.
            this.viewModel.onForgotPassword(paramView);
        }
    }

    static {
        // Included loading layout and the views that are only looked up by id
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Root index 0 holds the layout_loading include, whose binding is placed at index 9 of the
        // mapped view array.
        sIncludes.setIncludes(0, new String[]{"layout_loading"}, new int[]{9},
                new int[]{R.layout.layout_loading});
        // Views at indices 8 and 10 to 13 are found by their id and are handed to the base class,
        // but no binding expression here updates them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.imgAvatar, 10);
        sViewsWithIds.put(R.id.tvFullName, 11);
        sViewsWithIds.put(R.id.tvAccountName, 12);
        sViewsWithIds.put(R.id.imgEye, 13);
    }

    public LoginBinding2(
            DataBindingComponent compoBind,
            final View paramView) {
        // Collects 14 views, indices 0 to 13, into one array, which the private constructor
        // unpacks by index.
        this(compoBind, paramView, mapBindings(compoBind, paramView, 14, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(
            DataBindingComponent compoBind,
            final View paramView,
            final Object[] objArr) {
        // 3 is the number of observable registration slots: 0 password, 1 rememberPassword, 2
        // loading, matching updateRegistration calls and onFieldChange cases.
        super(compoBind, paramView, 3,
                (RelativeLayout) objArr[3], (ImageView) objArr[6],
                (TextView) objArr[7], (Button) objArr[5],
                (AppCompatCheckBox) objArr[4], (TextInputEditText) objArr[2],
                (CircularImageView) objArr[10], (ImageView) objArr[13],
                (View) objArr[8], (TextView) objArr[12], (TextView) objArr[11]);
        // All bits set here; invalidateAll at the end replaces this with the single full-rebind
        // bit 32.
        this.mDirtyFlags = -1;
        this.rlRoot.setTag(null);
        this.imgIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.btnSubmit.setTag(null);
        this.cbShowPass.setTag(null);
        this.edPassword.setTag(null);
        this.flRoot = (FrameLayout) objArr[0];
        this.flRoot.setTag(null);
        this.layoutLoading = (VisibilityBaseBinding) objArr[9];
        // Registers the loading layout's binding as a child so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.layoutLoading);
        this.flContent = (FrameLayout) objArr[1];
        this.flContent.setTag(null);
        setRootTag(paramView);
        // Each listener carries the id that onPositionClick or onPositionEditorAction switches on;
        // which view receives which listener is decided in executeBindings.
        this.mBackClickListener = new PositionClickListener(this, 2);
        this.mLogoutClickListener = new PositionClickListener(this, 5);
        this.mSubmitClickListener = new PositionClickListener(this, 3);
        this.mEditorActionListener = new PositionEditorActionListener(this, 1);
        this.mEyeClickListener = new PositionClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Slot 1 (rememberPassword): only change id 0 sets bit 2 and returns true; any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeRememberChecked(
            ObservableBoolean remember,
            int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    /**
     * Slot 0 is the model's password field; change id 0 sets bit 1.
     */
    private boolean onChangeUserName(ObservableField<String> userName, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Slot 2 is the model's loading flag; change id 0 sets bit 4.
     */
    private boolean onChangeLoading(ObservableBoolean isLoading, int paramInt) {
        if (paramInt != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    @Override
    public void setViewModel(LoginPassViewModel paramLoginPassViewModel) {
        this.mViewModel = paramLoginPassViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setTextValue(String paramString) {
        this.mTextValue = paramString;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final boolean onPositionEditorAction(int paramInt1, TextView paramTextView, int paramInt2, KeyEvent paramKeyEvent) {
        LoginPassViewModel paramLoginPassViewModel = this.mViewModel;
        boolean bool = false;
        if (paramLoginPassViewModel != null)
            bool = true;
        boolean bool1 = false;
        if (bool)
            bool1 = paramLoginPassViewModel.onEditorAction(paramTextView, paramInt2, paramKeyEvent);
        return bool1;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((LoginPassViewModel) variable);
        } else if (92 == variableId) {
            setTextValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int paramInt, Object paramObject1, int paramInt2) {
        switch (paramInt) {
            case 2:
                return onChangeLoading((ObservableBoolean) paramObject1, paramInt2);
            case 1:
                return onChangeRememberChecked((ObservableBoolean) paramObject1, paramInt2);
            case 0:
                return onChangeUserName((ObservableField<String>) paramObject1, paramInt2);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l3;
        String userName;
        int oldIs;
        LoginClickListener loginListener;
        boolean rememberEnable;
        boolean isLoading;
        // Snapshot and clear the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass.
        synchronized (this) {
            l3 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginPassViewModel model = this.mViewModel;
        String textValue = this.mTextValue;
        // Each dirty flag bit selects the expressions that need re-evaluation
        if ((l3 & 47L) != 0) {
            // 41 = 32|8|1: a full rebind, a new model or a password change re-reads the password.
            if ((l3 & 41L) != 0) {
                ObservableField<String> userObservableField = model != null ? model.password : null;
                // Points slot 0 at the current model's field, so that field's later changes come
                // back through onFieldChange as slot 0.
                updateRegistration(0, userObservableField);
                if (userObservableField != null) {
                    userName = userObservableField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            // 40 = 32|8: only a full rebind or a new model re-evaluates fingerprint support and
            // the tvTitle listener.
            long l5 = l3 & 40L;
            if (l5 != 0) {
                boolean fingerprintSupport;
                if (model != null) {
                    fingerprintSupport = model.hasFingerprintSupport();
                    LoginClickListener listener;
                    if (mLoginClickListener == null) {
                        listener = new LoginClickListener();
                        mLoginClickListener = listener;
                    } else {
                        listener = mLoginClickListener;
                    }
                    loginListener = listener.setViewModel(model);
                } else {
                    loginListener = null;
                    fingerprintSupport = false;
                }
                if (l5 != 0) {
                    if (fingerprintSupport)
                        l3 = l3 | 128;
                    else
                        l3 = l3 | 64;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so imgIcon shows only when the model
                // reports fingerprint support; with no model it is hidden.
                oldIs = fingerprintSupport ? 0 : 8;
            } else {
                loginListener = null;
                oldIs = 0;
            }
            // 42 = 32|8|2; a null model or field leaves the checkbox unchecked.
            if ((l3 & 42) != 0) {
                ObservableBoolean rememberField = model != null ? model.rememberPassword : null;
                updateRegistration(1, rememberField);
                if (rememberField != null) {
                    rememberEnable = rememberField.get();
                } else {
                    rememberEnable = false;
                }
            } else {
                rememberEnable = false;
            }
            // 44 = 32|8|4; a null model or field yields false for loading.
            if ((l3 & 44) != 0) {
                ObservableBoolean loadingField = model != null ? model.loading : null;
                updateRegistration(2, loadingField);
                if (loadingField != null) {
                    isLoading = loadingField.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
        } else {
            userName = null;
            loginListener = null;
            isLoading = false;
            oldIs = 0;
            rememberEnable = false;
        }
        // Bit 32 comes only from invalidateAll, including the constructor's call, so listeners and
        // watchers are attached on a full rebind and not on every field change.
        if ((l3 & 32) != 0) {
            this.rlRoot.setOnClickListener(mBackClickListener);
            this.imgIcon.setOnClickListener(mLogoutClickListener);
            this.btnSubmit.setOnClickListener(mEyeClickListener);
            this.cbShowPass.setOnClickListener(mSubmitClickListener);
            // Passing mCheckedListener as the change listener makes each checkbox toggle write
            // back to rememberPassword.
            CompoundButtonBindingAdapter.setListeners(cbShowPass, null, mCheckedListener);
            edPassword.setOnEditorActionListener(mEditorActionListener);
            // The last argument hooks mUsernameWatcher, so edited text flows back into
            // model.password.
            TextViewBindingAdapter.setTextWatcher(edPassword, null, null, null, mUsernameWatcher);
        }
        if ((40 & l3) != 0) {
            this.imgIcon.setVisibility(oldIs);
            this.tvTitle.setOnClickListener(loginListener);
        }
        if ((42 & l3) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbShowPass, rememberEnable);
        }
        // Example: typing fires mUsernameWatcher, which sets model.password; slot 0 reports, bit 1
        // is set, and on the next pass 41 & 1 is non-zero, so edPassword receives that text again
        // while the 40, 42 and 44 branches are skipped.
        if ((41 & l3) != 0)
            TextViewBindingAdapter.setText(this.edPassword, userName);
        if ((44 & l3) != 0) {
            this.layoutLoading.setVisible(isLoading);
        }
        // Runs the loading binding's pending work after this binding's own views are set.
        executeBindingsOn(this.layoutLoading);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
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
        if (this.layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
