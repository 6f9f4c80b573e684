/*
 * Concrete binding for the email step, with four jobs. The email input stays in two-way sync with
 * the presenter's email field, a title is hidden while that field is empty, the next button
 * submits through the presenter, and an included loading layout follows isLoading. Bits of
 * dirtyFlags record changes (1 isLoading, 2 email, 4 view model, 8 invalidateAll), and
 * executeBindings takes and clears them and updates only the views whose masks match.
 */
package com.dravibex.chungcu.databinding;

import android.text.TextUtils;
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

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.forgetpass.presenter.EmailPresenter;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public class ForgetEmailBindingImpl extends ForgetEmailBinding {

    /**
     * One include: layout_loading under the root, in slot 5 of 6. No views are looked up by id
     * alone, so sparseIds is null.
     */
    private static final ViewDataBinding.IncludedLayouts includeBinding;
    private static final SparseIntArray sparseIds;
    private final FrameLayout rootLayout;
    private final VisibilityBaseBinding loadingLayout;
    private final LinearLayout contentLayout;
    /**
     * Cached click listener, created on first use and reused when the view model changes.
     */
    private EmailClickListener listener;
    /**
     * On each text change, writes the input's text into the presenter's email field, skipping the
     * write when the presenter or the field is null. The write fires onChangeEmail, and
     * TextViewBindingAdapter.setText leaves the input alone when the text already matches, so the
     * round trip stops.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String s = TextViewBindingAdapter.getTextString(ForgetEmailBindingImpl.this.emailInput);
            EmailPresenter emailPresenter = ForgetEmailBindingImpl.this.viewModel;
            boolean value = emailPresenter != null;
            if(value) {
                ObservableField strVal = emailPresenter.getEmail();
                if(strVal != null) {
                    strVal.set(s);
                }
            }

        }
    };
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 8; guarded by this binding's
     * lock.
     */
    private long dirtyFlags;

    static {
                includeBinding = new ViewDataBinding.IncludedLayouts(6);
                includeBinding.setIncludes(0, new String[]{"layout_loading"}, new int[]{5}, new int[]{R.layout.layout_loading});
                sparseIds = null;
    }

    public ForgetEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includeBinding, sparseIds));
        }

    private ForgetEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // localFieldCount 2 matches the two observables registered in executeBindings. Slots:
            // 0 root, 1 content layout, 2 email input, 3 title, 4 next button, 5 loading include.
            super(bindingComponent, root, 2, (TextView)bindings[3], (Button)bindings[4], (EditTextFocus)bindings[2]);
        this.dirtyFlags = -1L;

        this.titleText.setTag(null);
        this.nextButton.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding)bindings[5];
        this.setContainedBinding(this.loadingLayout);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        // Leaves the mask at 8, so the first pass installs the text watcher.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 32 is the only one this layout accepts.
        if (32 == variableId) {
            setViewModel((EmailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeIsLoading((ObservableBoolean)object, fieldId);
            case 1:
                return this.onChangeEmail((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isLoading = false;
        ForgetEmailBindingImpl emailClickListener = this;
        // Snapshots and clears the mask under the lock, so later changes start a fresh pass.
        synchronized(this) {
            dirtyFlags = emailClickListener.dirtyFlags;
            emailClickListener.dirtyFlags = 0L;
        }

        String email = null;
        ForgetEmailBindingImpl.EmailClickListener emailClickListener1 = null;
        int visibility = 0;
        EmailPresenter viewModel = emailClickListener.viewModel;
        int emailObj;
        if((15L & dirtyFlags) != 0L) {
            boolean emailField;
            ObservableBoolean isLoadingObj;
            // 13 is 8 + 4 + 1: isLoading is re-read and re-registered under id 0 on a full
            // refresh, a new presenter or a loading change.
            if((dirtyFlags & 13L) != 0L) {
                if(viewModel != null) {
                    isLoadingObj = viewModel.isLoading;
                }else {
                    isLoadingObj = null;
                }

                updateRegistration(0, isLoadingObj);
                if(isLoadingObj != null) {
                    isLoading = isLoadingObj.get();
                }
            }

            // 12 is 8 + 4. The listener is only prepared when a presenter exists; otherwise it
            // stays null and the button below loses its click listener.
            if((dirtyFlags & 12L) != 0L && viewModel != null) {
                if(emailClickListener.listener == null) {
                    emailClickListener1 = new EmailClickListener();
                    emailClickListener.listener = emailClickListener1;
                }else {
                    emailClickListener1 = emailClickListener.listener;
                }

                // setViewModel returns the listener itself for a non-null presenter.
                emailClickListener1 = emailClickListener1.setViewModel(viewModel);
            }

            // 14 is 8 + 4 + 2: the email field is re-read and registered under id 1.
            if((dirtyFlags & 14L) != 0L) {
                ObservableField emailField1;
                if(viewModel != null) {
                    emailField1 = viewModel.getEmail();
                }else {
                    emailField1 = null;
                }

                updateRegistration(1, emailField1);
                if(emailField1 != null) {
                    email = (String)emailField1.get();
                }

                // TextUtils.isEmpty treats null and an empty string alike, so with no presenter or
                // no email text the title is hidden.
                emailField = TextUtils.isEmpty(email);
                if((dirtyFlags & 14L) != 0L) {
                    if(emailField) {
                        dirtyFlags |= 32L;
                    }else {
                        dirtyFlags |= 16L;
                    }
                }

                // 4 and 0 are View.INVISIBLE and View.VISIBLE. Example: an empty email gives 4, so
                // the title keeps its space but is not drawn; any typed text gives 0.
                if(emailField) {
                    emailObj = 4;
                }else {
                    emailObj = 0;
                }

                visibility = emailObj;
            }
        }

        if((dirtyFlags & 14L) != 0L) {
            this.titleText.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.emailInput, email);
        }

        if((dirtyFlags & 12L) != 0L) {
            this.nextButton.setOnClickListener(emailClickListener1);
        }

        // Bit 8 only comes from invalidateAll, so the watcher is installed once per full refresh.
        if((dirtyFlags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.emailWatcher);
        }

        if((dirtyFlags & 13L) != 0L) {
            this.loadingLayout.setVisible(isLoading);
        }

        // Lets the included loading layout run its own pending bindings.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public void invalidateAll() {
        ForgetEmailBindingImpl emailPresenter = this;
        synchronized(this) {
            // 8 marks everything stale; the included layout is invalidated too.
            emailPresenter.dirtyFlags = 8L;
        }

        emailPresenter.loadingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included loading layout also counts.
        return this.loadingLayout.hasPendingBindings()?true:false;
    }

    @Override
    public void setViewModel(EmailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 rebuilds the click listener and re-reads both observables on the next pass.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Reached through onFieldChange for local id 1; only fieldId 0 sets bit 2, and other ids
     * return false.
     */
    private boolean onChangeEmail(ObservableField<String> ObservableField, int fieldId) {
        if(fieldId != 0) {
            return false;
        }else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Local id 0: fieldId 0 sets bit 1.
     */
    private boolean onChangeIsLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if(fieldId != 0) {
            return false;
        }else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Forwards button clicks to the presenter's submitEmail along with the clicked view.
     */
    public static class EmailClickListener implements View.OnClickListener {

        private EmailPresenter viewModel;

        @Override
        public void onClick(View view) {
                    this.viewModel.submitEmail(view);
        }

        /**
         * Stores the presenter and returns this, or null for a null presenter so the button is
         * left without a listener.
         */
        public EmailClickListener setViewModel(EmailPresenter value) {
                    this.viewModel = value;
                    return value == null?null:this;
        }
    }
}
