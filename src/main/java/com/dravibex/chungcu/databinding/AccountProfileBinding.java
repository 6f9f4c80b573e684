/*
 * Binds a phone-entry layout to a RegisterPhoneViewModel. The phone ObservableField drives
 * titleInput's text, the loading ObservableBoolean drives the included loading layout, and the
 * view model's register and login handlers are attached as click listeners. Observable changes and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * those bits and refreshes only the views whose masks match. Edits typed into titleInput go back
 * into the phone field through nameWatcher and return as dirty bit 1.
 */
package com.dravibex.chungcu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.phone.RegisterPhoneViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public class AccountProfileBinding extends AvatarEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Writes the edited text back into the view model's phone field.
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the text only when both the view model and its phone field exist. The set
            // raises bit 1 and a rebind, and the echoed setText stops there because
            // TextViewBindingAdapter.setText leaves a view whose text content is unchanged alone.
            String phoneValue = TextViewBindingAdapter.getTextString(titleInput);
            RegisterPhoneViewModel viewModel = AccountProfileBinding.this.viewModel;
            boolean notNull = viewModel != null;
            if (notNull) {
                ObservableField<String> phone = viewModel.phone;
                notNull = phone != null;
                if (notNull) {
                    phone.set(phoneValue);
                }
            }

        }
    };
    // Dirty bits: 1 phone, 2 loading, 4 view model, 8 initial listener setup.
    private long dirtyFlags;
    private final LinearLayout linearLayout;
    private final FrameLayout frameLayout;
    private final VisibilityBaseBinding loadingInclude;
    private final Button saveButton;
    private final TextView titleText;
    private AccountProfileBinding.FirstClickListener firstClickListener;
    private AccountProfileBinding.SecondClickListener secondClickListener;

    static {
        // Seven slots: slot 1 hosts the included layout_loading binding in slot 5, the imgAvatar
        // view is found by id into slot 6, and slots 0 to 4 are found by binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"layout_loading"}, new int[]{5}, new int[]{R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgAvatar, 6);
    }

    public AccountProfileBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once into a 7-slot array, so the count here, the static
        // tables and the casts below must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slot 0 for the phone field and slot 1 for loading,
        // matching onFieldChange.
        super(bindingComponent, root, 2, (EditTextFocus)bindings[2], (CircularImageView)bindings[6]);
        // invalidateAll below replaces the -1 with 8, which still falls inside every mask in
        // executeBindings.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.titleInput.setTag((Object)null);
        this.linearLayout = (LinearLayout)bindings[0];
        this.linearLayout.setTag((Object)null);
        this.frameLayout = (FrameLayout)bindings[1];
        this.frameLayout.setTag((Object)null);
        this.loadingInclude = (VisibilityBaseBinding)bindings[5];
        // Registering the include lets executeBindings, invalidateAll and hasPendingBindings
        // forward to it.
        setContainedBinding(this.loadingInclude);
        this.saveButton = (Button)bindings[3];
        this.saveButton.setTag((Object)null);
        this.titleText = (TextView)bindings[4];
        this.titleText.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-value change that ObservableBoolean.set reports. Any other id returns
     * false, so the runtime requests no rebind.
     */
    private boolean onChangeFlag(ObservableBoolean object, int fieldId) {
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

    private boolean onChangeField(ObservableField<String> object, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so this returns false and leaves viewModel as it is.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for phone, 1 for loading.
        switch(localFieldId) {
            case 0:
                return this.onChangeField((ObservableField)object, fieldId);
            case 1:
                return this.onChangeFlag((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change arriving mid-update sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RegisterPhoneViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        AccountProfileBinding.FirstClickListener viewModelOnRegisterClick;
        AccountProfileBinding.SecondClickListener viewModelOnLoginClick;
        String viewModelPhoneGet;
        // Each mask joins a value's own bit with bits 4 and 8. Example: only the phone changed, so
        // dirtyFlags is 1; 1 & 13 re-reads and sets the phone text, while 1 & 12 and 1 & 14 are
        // zero, so listeners and loading are left alone.
        if ((dirtyFlags & 15L) != 0L) {
            // Listener objects are made once and reused. Without a view model both stay null,
            // which clears the click handlers below.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                AccountProfileBinding.FirstClickListener firstListener;
                if (this.firstClickListener == null) {
                    firstListener = new AccountProfileBinding.FirstClickListener();
                    this.firstClickListener = firstListener;
                } else {
                    firstListener = this.firstClickListener;
                }

                viewModelOnRegisterClick = firstListener.setViewModel(viewModel);
                AccountProfileBinding.SecondClickListener secondListener;
                if (this.secondClickListener == null) {
                    secondListener = new AccountProfileBinding.SecondClickListener();
                    this.secondClickListener = secondListener;
                } else {
                    secondListener = this.secondClickListener;
                }

                viewModelOnLoginClick = secondListener.setViewModel(viewModel);
            } else {
                viewModelOnRegisterClick = null;
                viewModelOnLoginClick = null;
            }

            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<String> viewModelPhone;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                } else {
                    viewModelPhone = null;
                }

                // Re-points slot 0 at the current phone field, or clears it when there is none, so
                // an old field stops raising bit 1.
                this.updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                } else {
                    viewModelPhoneGet = null;
                }
            } else {
                viewModelPhoneGet = null;
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }

                // Loading keeps its false default when the view model or field is missing.
                this.updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
        } else {
            viewModelOnRegisterClick = null;
            viewModelOnLoginClick = null;
            viewModelPhoneGet = null;
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.titleInput, viewModelPhoneGet);
        }

        // Bit 8 is set only by invalidateAll, so the watcher is attached on a full invalidation,
        // not on each value change.
        if ((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged)null,
                    (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null,
                    this.nameWatcher);
        }

        if ((dirtyFlags & 14L) != 0L) {
            this.loadingInclude.setVisible(viewModelLoadingGet);
        }

        if ((dirtyFlags & 12L) != 0L) {
            this.saveButton.setOnClickListener(viewModelOnRegisterClick);
            this.titleText.setOnClickListener(viewModelOnLoginClick);
        }

        executeBindingsOn(this.loadingInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 8 drops other bits without loss, since 8 is inside every mask.
            dirtyFlags = 8L;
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

        if (this.loadingInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public static class FirstClickListener implements View.OnClickListener {
        private RegisterPhoneViewModel value;

        public AccountProfileBinding.FirstClickListener setViewModel(RegisterPhoneViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onRegisterClick(view);
        }
    }

    public static class SecondClickListener implements View.OnClickListener {
        private RegisterPhoneViewModel value;

        public AccountProfileBinding.SecondClickListener setViewModel(RegisterPhoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onLoginClick(view);
        }
    }
}
