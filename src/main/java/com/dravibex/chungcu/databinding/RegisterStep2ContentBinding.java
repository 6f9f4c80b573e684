/*
 * Binds a registration form to a RegisterPasswordViewModel whose phone, password, confirmPassword,
 * username and loading fields are observed. Each field sets its own dirty bit when it changes.
 * executeBindings snapshots the bits and refreshes only the matching views. The title joins a
 * string resource with the phone value, and the three inputs take their field values. The loading
 * layout takes the loading flag, and the next button and login link call the view model's register
 * and login handlers. Text typed into the inputs flows back into the fields through inverse
 * listeners and returns as dirty bits.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.password.RegisterPasswordViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public class RegisterStep2ContentBinding extends RegisterStep2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // The three listeners write edited text back into the view model.
    private InverseBindingListener fullNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes only when the view model and its username field both exist. The change raises
            // bit 8 and a rebind, and the echoed setText leaves the input alone because its text
            // content is unchanged.
            String fullNameValue = TextViewBindingAdapter.getTextString(fullNameInput);
            RegisterPasswordViewModel viewModel = RegisterStep2ContentBinding.this.viewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                ObservableField<String> fullName = viewModel.username;
                notNull = fullName != null;
                if (notNull) {
                    fullName.set(fullNameValue);
                }
            }

        }
    };
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the password field, whose change raises bit 2.
            String passwordValue = TextViewBindingAdapter.getTextString(passwordInput);
            RegisterPasswordViewModel viewModel = RegisterStep2ContentBinding.this.viewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                ObservableField<String> password = viewModel.password;
                notNull = password != null;
                if (notNull) {
                    password.set(passwordValue);
                }
            }

        }
    };
    private InverseBindingListener passwordAgainListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for confirmPassword, whose change raises bit 4.
            String passwordAgainValue = TextViewBindingAdapter.getTextString(passwordAgainInput);
            RegisterPasswordViewModel viewModel = RegisterStep2ContentBinding.this.viewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                ObservableField<String> confirmPassword = viewModel.confirmPassword;
                notNull = confirmPassword != null;
                if (notNull) {
                    confirmPassword.set(passwordAgainValue);
                }
            }

        }
    };
    // Dirty bits: 1 phone, 2 password, 4 confirm password, 8 user name, 16 loading,
    // 32 view model, 64 initial listener setup.
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final FrameLayout wrapperLayout;
    private final VisibilityBaseBinding loadingInclude;
    private final Button nextButton;
    private final TextView loginLink;
    private RegisterStep2ContentBinding.FirstClickListener firstClickListener;
    private RegisterStep2ContentBinding.SecondClickListener secondClickListener;

    static {
        // Fifteen slots: slot 2 hosts the included layout_loading binding in slot 8, slots 9 to 14
        // are found by view id, and slots 0 to 7 are found by binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, new String[]{"layout_loading"}, new int[]{8}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvXinchao, 9);
        sViewsWithIds.put(R.id.btnClearFullName, 10);
        sViewsWithIds.put(R.id.btnEye, 11);
        sViewsWithIds.put(R.id.imgEye, 12);
        sViewsWithIds.put(R.id.btnEyeAgain, 13);
        sViewsWithIds.put(R.id.imgEyeAgain, 14);
    }

    public RegisterStep2ContentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 15 must agree with the static tables and with the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RegisterStep2ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 reserves observer slots 0 to 4 for phone, password, confirmPassword,
        // username and loading, the order onFieldChange dispatches on. Slots 10, 11, 13, 3, 4, 5,
        // 12, 14, 1 and 9 feed the base fields in parameter order.
        super(bindingComponent, root, 5, (TextView)bindings[10], (FrameLayout)bindings[11], (FrameLayout)bindings[13], (EditTextFocus)bindings[3], (EditTextFocus)bindings[4], (EditTextFocus)bindings[5], (ImageView)bindings[12], (ImageView)bindings[14], (TextView)bindings[1], (TextView)bindings[9]);
        // invalidateAll below replaces the -1 with 64, which still falls inside every mask.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.fullNameInput.setTag((Object)null);
        this.passwordInput.setTag((Object)null);
        this.passwordAgainInput.setTag((Object)null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.wrapperLayout = (FrameLayout)bindings[2];
        this.wrapperLayout.setTag((Object)null);
        this.loadingInclude = (VisibilityBaseBinding)bindings[8];
        // Registering the include lets executeBindings, invalidateAll and hasPendingBindings
        // forward to it.
        setContainedBinding(this.loadingInclude);
        this.nextButton = (Button)bindings[6];
        this.nextButton.setTag((Object)null);
        this.loginLink = (TextView)bindings[7];
        this.loginLink.setTag((Object)null);
        this.titleText.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles slot 4, the loading flag. fieldId 0 is the whole-value change ObservableBoolean.set
     * reports, and any other id returns false so no rebind is requested.
     */
    private boolean onChangeAcceptFlag(ObservableBoolean object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 16L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 0, the phone field; bit 1 drives the title text.
     */
    private boolean onChangeTitleField(ObservableField<String> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1, the password field, marking bit 2.
     */
    private boolean onChangePasswordField(ObservableField<String> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2, the confirmPassword field, marking bit 4.
     */
    private boolean onChangePasswordAgainField(ObservableField<String> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 3, the username field, marking bit 8.
     */
    private boolean onChangeFullNameField(ObservableField<String> object, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(RegisterPasswordViewModel viewModel) {
        // Bit 32 is inside every value mask, so a new view model re-registers and re-reads all
        // five fields and rebinds both click listeners. Only the bit-64 watcher step is skipped.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 32L;
        }

        // 95 is the id setVariable maps back to this setter.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((RegisterPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId is the property id
        // reported by that observable.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleField((ObservableField)object, fieldId);
            case 1:
                return this.onChangePasswordField((ObservableField)object, fieldId);
            case 2:
                return this.onChangePasswordAgainField((ObservableField)object, fieldId);
            case 3:
                return this.onChangeFullNameField((ObservableField)object, fieldId);
            case 4:
                return this.onChangeAcceptFlag((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock lets changes arriving mid-update set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegisterPasswordViewModel viewModel = this.viewModel;
        String titleTextValue;
        String viewModelPasswordGet;
        RegisterStep2ContentBinding.FirstClickListener viewModelOnRegisterClick;
        RegisterStep2ContentBinding.SecondClickListener viewModelOnLoginClick;
        String viewModelPasswordAgainGet;
        String viewModelUsernameGet;
        boolean viewModelLoadingGet;
        // Mask 127 covers every bit. Each value's mask is its own bit plus 32 and 64: 97 phone, 98
        // password, 100 confirmPassword, 104 username, 112 loading, and 96 for the listeners.
        // Example: typing a password sets dirtyFlags to 2, so only 2 & 98 is nonzero, and only
        // passwordInput is re-read and re-set.
        if ((dirtyFlags & 127L) != 0L) {
            if ((dirtyFlags & 97L) != 0L) {
                ObservableField<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }

                // Re-points slot 0 at the current phone field, or clears it without a view model,
                // so an old field stops raising bit 1.
                this.updateRegistration(0, viewModelPhone);
                String viewModelPhoneGet = viewModelPhone != null ? viewModelPhone.get() : null;
                // The title is the resource string followed by the phone value, rebuilt whenever
                // bit 1, 32 or 64 is set.
                titleTextValue = this.titleText.getResources().getString(R.string.stk_hai_cham) + viewModelPhoneGet;
            } else {
                titleTextValue = null;
            }

            if ((dirtyFlags & 98L) != 0L) {
                ObservableField<String> viewModelPassword;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                } else {
                    viewModelPassword = null;
                }

                this.updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                } else {
                    viewModelPasswordGet = null;
                }
            } else {
                viewModelPasswordGet = null;
            }

            // Listener objects are made once and reused. Without a view model both stay null,
            // which removes the click handlers below.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                RegisterStep2ContentBinding.FirstClickListener firstListener;
                if (this.firstClickListener == null) {
                    firstListener = new RegisterStep2ContentBinding.FirstClickListener();
                    this.firstClickListener = firstListener;
                } else {
                    firstListener = this.firstClickListener;
                }

                viewModelOnRegisterClick = firstListener.setViewModel(viewModel);
                RegisterStep2ContentBinding.SecondClickListener secondListener;
                if (this.secondClickListener == null) {
                    secondListener = new RegisterStep2ContentBinding.SecondClickListener();
                    this.secondClickListener = secondListener;
                } else {
                    secondListener = this.secondClickListener;
                }

                viewModelOnLoginClick = secondListener.setViewModel(viewModel);
            } else {
                viewModelOnRegisterClick = null;
                viewModelOnLoginClick = null;
            }

            if ((dirtyFlags & 100L) != 0L) {
                ObservableField<String> viewModelConfirmPassword;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.confirmPassword;
                } else {
                    viewModelConfirmPassword = null;
                }

                // The same re-pointing applies to each slot: 2 here, then 3 for username and 4 for
                // loading.
                this.updateRegistration(2, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelPasswordAgainGet = viewModelConfirmPassword.get();
                } else {
                    viewModelPasswordAgainGet = null;
                }
            } else {
                viewModelPasswordAgainGet = null;
            }

            if ((dirtyFlags & 104L) != 0L) {
                ObservableField<String> viewModelUsername;
                if (viewModel != null) {
                    viewModelUsername = viewModel.username;
                } else {
                    viewModelUsername = null;
                }

                this.updateRegistration(3, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGet = viewModelUsername.get();
                } else {
                    viewModelUsernameGet = null;
                }
            } else {
                viewModelUsernameGet = null;
            }

            if ((dirtyFlags & 112L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }

                this.updateRegistration(4, viewModelLoading);
                // Loading falls back to false when the view model or its field is missing.
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
        } else {
            viewModelLoadingGet = false;
            viewModelPasswordGet = null;
            viewModelOnRegisterClick = null;
            viewModelOnLoginClick = null;
            titleTextValue = null;
            viewModelUsernameGet = null;
            viewModelPasswordAgainGet = null;
        }

        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(this.fullNameInput, viewModelUsernameGet);
        }

        // Bit 64 is set only by invalidateAll, so the three watchers are attached on a full
        // invalidation, not on each value change.
        if ((dirtyFlags & 64L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.fullNameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.fullNameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordAgainInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.passwordAgainListener);
        }

        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }

        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordAgainInput, viewModelPasswordAgainGet);
        }

        if ((dirtyFlags & 112L) != 0L) {
            this.loadingInclude.setVisible(viewModelLoadingGet);
        }

        if ((dirtyFlags & 96L) != 0L) {
            this.nextButton.setOnClickListener(viewModelOnRegisterClick);
            this.loginLink.setOnClickListener(viewModelOnLoginClick);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }

        // Runs the included loading layout's own pending bindings after its visibility input was
        // set above.
        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 64 drops other pending bits without loss, because 64 is inside every mask.
            dirtyFlags = 64L;
        }

        this.loadingInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include also counts.
        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends next-button clicks to the view model's register handler; the held view model is
     * replaced on each pass that rebinds the listeners.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private RegisterPasswordViewModel value;

        public RegisterStep2ContentBinding.FirstClickListener setViewModel(RegisterPasswordViewModel viewModel) {
            this.value = viewModel;
            // Returning null for a null view model lets the result clear the click handler
            // directly.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRegisterClick(view);
        }
    }

    /**
     * Same pattern for the login link, forwarding to the login handler.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private RegisterPasswordViewModel value;

        public RegisterStep2ContentBinding.SecondClickListener setViewModel(RegisterPasswordViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onLoginClick(view);
        }
    }
}
