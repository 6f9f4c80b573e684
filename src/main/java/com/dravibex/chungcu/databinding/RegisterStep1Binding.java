/*
 * Connects the register step-1 layout to a RegisterViewModel and a RegisterFieldState held in the
 * inherited viewModel and presenter fields. It keeps five text boxes, two tick icons, two text
 * colours, a loading overlay, an expandable panel and two click handlers in step with them. Each
 * observable it reads is registered under a local id from 0 to 8, and a change arrives at
 * onFieldChange, which sets one bit in dirtyFlags. executeBindings takes and clears those flags
 * under the lock, re-reads only the observables whose masks match, and writes the results to the
 * views. Text typed into the otpBox views flows back through the InverseBindingListener fields
 * into the view model's ObservableFields.
 */
package com.dravibex.chungcu.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterFieldState;
import com.dravibex.chungcu.account.resigter.viewmodel.RegisterViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;
import com.dravibex.chungcu.utils.customview.ExpandableLayout;

public class RegisterStep1Binding extends OtpVerifyBindingBase {

    /**
     * Describes the single included layout (layout_loading) so that mapBindings can create its
     * binding and store it in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps view ids to binding-array slots 15–19 for views that are looked up by id rather than by
     * tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final FrameLayout loadingContainer;

    /**
     * Binding of the included loading layout. Its invalidation, pending state and execution are
     * driven from this class.
     */
    @NonNull
    private final VisibilityBaseBinding loadingLayout;

    @NonNull
    private final LinearLayout container;

    @NonNull
    private final Button nextButton;

    @NonNull
    private final TextView resendText;

    @NonNull
    private final ExpandableLayout expandableLayout;
    /**
     * Created lazily in executeBindings and then reused, so a rebind only swaps the view model
     * inside the same listener object.
     */
    private SecondClickListener secondClickListener;
    private FirstClickListener firstClickListener;

    // two-way binding: text of otpBox1 back into viewModel.email
    private InverseBindingListener otpBox1TextAttrChanged = new InverseBindingListener() {
        // Runs when the watched text changes. If the view model or its field is null, the typed
        // text is dropped and nothing is stored. Setting the field fires markDirty8, and the
        // rebind that follows writes the same text back. TextViewBindingAdapter.setText skips text
        // that is already equal, so the round trip ends there.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(otpBox1);
            RegisterViewModel viewModel = RegisterStep1Binding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(text);
                }
            }
        }
    };

    // two-way binding: text of otpBox2 back into viewModel.fullName
    private InverseBindingListener otpBox2TextAttrChanged = new InverseBindingListener() {
        // Same pattern as the email listener, using viewModel.fullName. Its change sets dirty bit
        // 0x20.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(otpBox2);
            RegisterViewModel viewModel = RegisterStep1Binding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFullName = viewModel.fullName;
                if (viewModelFullName != null) {
                    viewModelFullName.set(text);
                }
            }
        }
    };

    // two-way binding: text of otpBox3 back into viewModel.password
    private InverseBindingListener otpBox3TextAttrChanged = new InverseBindingListener() {
        // Writing viewModel.password here marks bit 0x2. The next executeBindings then re-reads
        // the password and rewrites otpBox3 through the 0xa02 mask.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(otpBox3);
            RegisterViewModel viewModel = RegisterStep1Binding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(text);
                }
            }
        }
    };

    // two-way binding: text of otpBox4 back into viewModel.passwordAgain
    private InverseBindingListener otpBox4TextAttrChanged = new InverseBindingListener() {
        // Writes into viewModel.passwordAgain; the change marks bit 0x8.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(otpBox4);
            RegisterViewModel viewModel = RegisterStep1Binding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPasswordAgain = viewModel.passwordAgain;
                if (viewModelPasswordAgain != null) {
                    viewModelPasswordAgain.set(text);
                }
            }
        }
    };

    // two-way binding: text of otpBox5 back into viewModel.phone
    private InverseBindingListener otpBox5TextAttrChanged = new InverseBindingListener() {
        // Writes into viewModel.phone; the change marks bit 0x4.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(otpBox5);
            RegisterViewModel viewModel = RegisterStep1Binding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 lengthValid, 0x2 password, 0x4 phone, 0x8 passwordAgain, 0x10 complexityValid,
     * 0x20 fullName, 0x40 loading, 0x80 focused, 0x100 email, 0x800 full refresh. Masks also test
     * 0x200 next to view-model fields and 0x400 next to presenter fields. The initial -1 marks
     * everything until the constructor's invalidateAll sets it to 0x800.
     */
    private long dirtyFlags = -1;

    static {
        // The layout is mapped into 20 slots. Indices 0–13 are tagged views, 14 is the included
        // layout and 15–19 are the id-only views below.
        includes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under the root view (index 0) and lands in slot 14.
        includes.setIncludes(0, new String[]{"layout_loading"}, new int[]{14}, new int[]{R.layout.layout_loading});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnClearPhone, 15);
        viewsWithIds.put(R.id.btnEye, 16);
        viewsWithIds.put(R.id.imgEye, 17);
        viewsWithIds.put(R.id.btnEyeAgain, 18);
        viewsWithIds.put(R.id.imgEyeAgain, 19);
    }

    /**
     * mapBindings walks the inflated hierarchy once and fills a 20-element array, indexed by the
     * slot numbers in the static tables.
     */
    public RegisterStep1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private RegisterStep1Binding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // 9 is the number of observable slots (local field ids 0–8) the base class allocates for
        // updateRegistration. Slots 15–19 supply the id-only views, and the remaining tagged slots
        // supply the otpBox inputs, tick icons and title texts.
        super(bindingComponent, root, 9
                , (TextView) bindings[15]
                , (FrameLayout) bindings[16]
                , (FrameLayout) bindings[18]
                , (EditTextFocus) bindings[11]
                , (EditTextFocus) bindings[10]
                , (EditTextFocus) bindings[3]
                , (EditTextFocus) bindings[9]
                , (EditTextFocus) bindings[2]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
        );
        // Clearing the tags used to locate bound views during mapping leaves the views free for
        // other tag use.
        this.otpBox1.setTag(null);
        this.otpBox2.setTag(null);
        this.otpBox3.setTag(null);
        this.otpBox4.setTag(null);
        this.otpBox5.setTag(null);
        this.indicatorIcon3.setTag(null);
        this.indicatorIcon4.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingLayout = (VisibilityBaseBinding) bindings[14];
        // Links the included binding to this one so that it follows this binding's lifecycle.
        setContainedBinding(this.loadingLayout);

        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.nextButton = (Button) bindings[12];
        this.nextButton.setTag(null);
        this.resendText = (TextView) bindings[13];
        this.resendText.setTag(null);
        this.expandableLayout = (ExpandableLayout) bindings[4];
        this.expandableLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Forces the first full bind, so every view gets its initial value on the next frame.
        invalidateAll();
    }

    /**
     * Reports pending work while any own dirty bit is set or the included loading layout still has
     * its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the included binding guards its own state.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x800 alone matches every mask in executeBindings, so
            // all branches run on the next pass.
            dirtyFlags = 2048;
        }
        // The included layout is invalidated too, so it is refreshed with this binding.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    // fieldId 0 means the whole observable changed
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable is accepted through this route;
        // executeBindings reads viewModel and presenter directly from the inherited fields.
        return false;
    }

    /**
     * localFieldId is the slot an observable was registered under by updateRegistration in
     * executeBindings. For example, a change to viewModel.phone arrives as slot 2 and is routed to
     * markDirty2.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirty0((ObservableBoolean) object, fieldId);
            case 1 :
                return markDirty1((ObservableField<String>) object, fieldId);
            case 2 :
                return markDirty2((ObservableField<String>) object, fieldId);
            case 3 :
                return markDirty3((ObservableField<String>) object, fieldId);
            case 4 :
                return markDirty4((ObservableBoolean) object, fieldId);
            case 5 :
                return markDirty5((ObservableField<String>) object, fieldId);
            case 6 :
                return markDirty6((ObservableBoolean) object, fieldId);
            case 7 :
                return markDirty7((ObservableBoolean) object, fieldId);
            case 8 :
                return markDirty8((ObservableField<String>) object, fieldId);
        }
        // An unknown slot id changes nothing and reports no change.
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole observable, sets the bit and returns true, which makes
     * the base class schedule a rebind. Any other fieldId returns false and leaves the flags
     * unchanged. The other markDirty methods follow this same pattern with their own bits.
     */
    private boolean markDirty0(ObservableBoolean presenterLengthValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 for the password field.
     */
    private boolean markDirty1(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirty2(ObservableField<String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirty3(ObservableField<String> viewModelPasswordAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 for the complexity check; it drives indicatorIcon4 and the subtitle colour.
     */
    private boolean markDirty4(ObservableBoolean presenterComplexityValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirty5(ObservableField<String> viewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 for the loading flag, which controls the loading overlay.
     */
    private boolean markDirty6(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 for the focus flag, which opens or closes the expandable layout.
     */
    private boolean markDirty7(ObservableBoolean presenterFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirty8(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads the observables whose bits are set into locals,
     * re-registering each slot. It then writes to the views only under the same masks, so
     * unchanged views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidDrawableIndicatorIcon3 = null;
        boolean lengthValid = false;
        boolean complexityValid = false;
        int androidColorTitletextAndroidColorBlackAndroidColorGray = 0;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelFullName = null;
        boolean viewModelLoading = false;
        android.graphics.drawable.Drawable androidDrawableIndicatorIcon4 = null;
        android.view.View.OnClickListener viewModelOnLoginClickAndroidViewViewOnClickListener = null;
        int androidColorSubtitletextAndroidColorBlackAndroidColorGray = 0;
        java.lang.String viewModelPhone = null;
        com.dravibex.chungcu.account.resigter.viewmodel.RegisterViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnRegisterClickAndroidViewViewOnClickListener = null;
        com.dravibex.chungcu.account.resigter.viewmodel.RegisterFieldState presenter = this.presenter;
        java.lang.String viewModelPasswordAgain = null;
        java.lang.String viewModelPassword = null;
        android.text.TextWatcher presenterPasswordWatcher = null;
        boolean focused = false;
        EditTextFocus.FocusChangeListener presenterPasswordFocusListener = null;

        // 0xb6e combines 0x800, 0x200 and every view-model field bit, so this block is skipped
        // when only presenter values changed.
        if ((dirtyFlags & 0xb6eL) != 0) {
            if ((dirtyFlags & 0xa02L) != 0) {
                ObservableField<String> viewModelPasswordField = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPasswordField = viewModel.password;
                }
                // Re-registering slot 1 moves the subscription to the current password field, or
                // drops it when the field or view model is null. Later changes to a replaced field
                // no longer reach this binding.
                updateRegistration(1, viewModelPasswordField);
                if (viewModelPasswordField != null) {
                    viewModelPassword = viewModelPasswordField.get();
                }
            }
            // Click listeners are rebuilt only on 0xa00, a full refresh or bit 0x200. With a null
            // view model they stay null, so the button and the text lose their click handlers.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onRegisterClick(view)
                    viewModelOnRegisterClickAndroidViewViewOnClickListener = (((firstClickListener == null) ? (firstClickListener = new FirstClickListener()) : firstClickListener).setViewModel(viewModel));
                    // read viewModel.onLoginClick(view)
                    viewModelOnLoginClickAndroidViewViewOnClickListener = (((secondClickListener == null) ? (secondClickListener = new SecondClickListener()) : secondClickListener).setViewModel(viewModel));
                }
            }
            // Example: a phone edit sets 0x4; 0x4 & 0xa04 is non-zero, so only the phone is
            // re-read here and otpBox5 is rewritten below.
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableField<String> viewModelPhoneField = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhoneField = viewModel.phone;
                }
                updateRegistration(2, viewModelPhoneField);
                if (viewModelPhoneField != null) {
                    viewModelPhone = viewModelPhoneField.get();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                ObservableField<String> viewModelPasswordAgainField = null;
                if (viewModel != null) {
                    // read viewModel.passwordAgain
                    viewModelPasswordAgainField = viewModel.passwordAgain;
                }
                updateRegistration(3, viewModelPasswordAgainField);
                if (viewModelPasswordAgainField != null) {
                    viewModelPasswordAgain = viewModelPasswordAgainField.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                ObservableField<String> viewModelFullNameField = null;
                if (viewModel != null) {
                    // read viewModel.fullName
                    viewModelFullNameField = viewModel.fullName;
                }
                updateRegistration(5, viewModelFullNameField);
                if (viewModelFullNameField != null) {
                    viewModelFullName = viewModelFullNameField.get();
                }
            }
            // The loading value defaults to false when the view model or its field is null, which
            // hides the overlay.
            if ((dirtyFlags & 0xa40L) != 0) {
                ObservableBoolean viewModelLoadingField = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingField = viewModel.loading;
                }
                updateRegistration(6, viewModelLoadingField);
                if (viewModelLoadingField != null) {
                    viewModelLoading = viewModelLoadingField.get();
                }
            }
            // 0xb00 is 0x800, 0x200 and 0x100, the email bit.
            if ((dirtyFlags & 0xb00L) != 0) {
                ObservableField<String> viewModelEmailField = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmailField = viewModel.email;
                }
                updateRegistration(8, viewModelEmailField);
                if (viewModelEmailField != null) {
                    viewModelEmail = viewModelEmailField.get();
                }
            }
        }
        // 0xc91 combines 0x800, 0x400 and the presenter bits 0x1, 0x10 and 0x80.
        if ((dirtyFlags & 0xc91L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableBoolean presenterLengthValid = null;
                if (presenter != null) {
                    // read presenter.lengthValid
                    presenterLengthValid = presenter.lengthValid;
                }
                updateRegistration(0, presenterLengthValid);
                if (presenterLengthValid != null) {
                    lengthValid = presenterLengthValid.get();
                }
                // The branch bits 0x4000–0x20000 are set only on this local copy. The field was
                // already cleared, and the writes below test only bits up to 0x800.
                if (lengthValid) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                // read presenter.lengthValid ? @drawable/ic_tick_black : @drawable/ic_tick_gray
                androidDrawableIndicatorIcon3 = lengthValid ? getDrawableFromResource(indicatorIcon3, R.drawable.ic_tick_black) : getDrawableFromResource(indicatorIcon3, R.drawable.ic_tick_gray);
                // read presenter.lengthValid ? @color/colorBlack : @color/colorGray
                androidColorTitletextAndroidColorBlackAndroidColorGray = lengthValid ? getColorFromResource(titleText, R.color.colorBlack) : getColorFromResource(titleText, R.color.colorGray);
            }
            // The watcher and focus listener come from fresh presenter calls, and only on a full
            // refresh or bit 0x400, not on every presenter value change.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (presenter != null) {
                    // read presenter.createFocusListener()
                    presenterPasswordFocusListener = presenter.createFocusListener();
                    // read presenter.createPasswordWatcher()
                    presenterPasswordWatcher = presenter.createPasswordWatcher();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean presenterComplexityValid = null;
                if (presenter != null) {
                    // read presenter.complexityValid
                    presenterComplexityValid = presenter.complexityValid;
                }
                updateRegistration(4, presenterComplexityValid);
                if (presenterComplexityValid != null) {
                    complexityValid = presenterComplexityValid.get();
                }
                // Same scheme as lengthValid, but for indicatorIcon4 and subtitleText.
                if (complexityValid) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
                // read presenter.complexityValid ? @color/colorBlack : @color/colorGray
                androidColorSubtitletextAndroidColorBlackAndroidColorGray = complexityValid ? getColorFromResource(subtitleText, R.color.colorBlack) : getColorFromResource(subtitleText, R.color.colorGray);
                // read presenter.complexityValid ? @drawable/ic_tick_black : @drawable/ic_tick_gray
                androidDrawableIndicatorIcon4 = complexityValid ? getDrawableFromResource(indicatorIcon4, R.drawable.ic_tick_black) : getDrawableFromResource(indicatorIcon4, R.drawable.ic_tick_gray);
            }
            // focused stays false when the presenter or its field is null, and toggleLayout then
            // receives false.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean presenterFocused = null;
                if (presenter != null) {
                    // read presenter.focused
                    presenterFocused = presenter.focused;
                }
                updateRegistration(7, presenterFocused);
                if (presenterFocused != null) {
                    focused = presenterFocused.get();
                }
            }
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewBindingAdapter.setText(this.otpBox1, viewModelEmail);
        }
        // The inverse listeners are attached only on a full refresh (0x800). A value change alone
        // does not attach them again.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.otpBox1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otpBox1TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otpBox2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otpBox2TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otpBox3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otpBox3TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otpBox4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otpBox4TextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.otpBox5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, otpBox5TextAttrChanged);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            TextViewBindingAdapter.setText(this.otpBox2, viewModelFullName);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.otpBox3, viewModelPassword);
        }
        // Attaches the presenter's text watcher and focus listener to otpBox3, the box that
        // receives the password value.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.otpBox3.addTextChangedListener(presenterPasswordWatcher);
            this.otpBox3.setOnFocusEditText(presenterPasswordFocusListener);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            TextViewBindingAdapter.setText(this.otpBox4, viewModelPasswordAgain);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            TextViewBindingAdapter.setText(this.otpBox5, viewModelPhone);
        }
        // Icon and colour are applied together, so the tick and the title colour always reflect
        // the same lengthValid value.
        if ((dirtyFlags & 0xc01L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.indicatorIcon3, androidDrawableIndicatorIcon3);
            this.titleText.setTextColor(androidColorTitletextAndroidColorBlackAndroidColorGray);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.indicatorIcon4, androidDrawableIndicatorIcon4);
            subtitleText.setTextColor(androidColorSubtitletextAndroidColorBlackAndroidColorGray);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // Visibility is pushed into the included binding, which applies it when
            // executeBindingsOn runs below.
            this.loadingLayout.setVisible(viewModelLoading);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.nextButton.setOnClickListener(viewModelOnRegisterClickAndroidViewViewOnClickListener);
            this.resendText.setOnClickListener(viewModelOnLoginClickAndroidViewViewOnClickListener);
        }
        // The static helper on RegisterFieldState receives the panel and the focus flag.
        if ((dirtyFlags & 0xc80L) != 0) {
            com.dravibex.chungcu.account.resigter.viewmodel.RegisterFieldState.toggleLayout(this.expandableLayout, focused);
        }
        // The included layout executes after this one, so it sees the visibility value set above
        // in the same pass.
        executeBindingsOn(loadingLayout);
    }

    /**
     * Adapts viewModel.onRegisterClick to a View.OnClickListener. The instance is cached and
     * re-targeted on each rebind.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private RegisterViewModel viewModel;
        public FirstClickListener setViewModel(RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so the caller then sets no click handler.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onRegisterClick(view);
        }
    }public static class SecondClickListener implements android.view.View.OnClickListener{
        /**
         * Same adapter for viewModel.onLoginClick, attached to resendText.
         */
        private RegisterViewModel viewModel;
        public SecondClickListener setViewModel(RegisterViewModel viewModel) {
            this.viewModel = viewModel;
            // A null view model yields a null listener here too, which clears resendText's click
            // handler.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onLoginClick(view);
        }
    }
}
