/*
 * Abstract binding base that keeps public references to a form's name and password inputs, eye
 * toggles, icons and texts, plus a RegisterPasswordViewModel. A concrete subclass supplies the
 * views through the constructor and implements setViewModel. Static methods bind an already
 * inflated view through the data binding runtime.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.register.password.RegisterPasswordViewModel;
import com.dravibex.chungcu.utils.customview.EditTextFocus;

public abstract class RegisterStep2Binding extends ViewDataBinding {
    public final TextView clearNameButton;
    public final FrameLayout eyeButton;
    public final FrameLayout eyeAgainButton;
    public final EditTextFocus fullNameInput;
    public final EditTextFocus passwordInput;
    public final EditTextFocus passwordAgainInput;
    public final ImageView eyeIcon;
    public final ImageView eyeAgainIcon;
    public final TextView titleText;
    public final TextView greetingText;
    protected RegisterPasswordViewModel viewModel;

    protected RegisterStep2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView clearNameButton, FrameLayout eyeButton, FrameLayout eyeAgainButton, EditTextFocus fullNameInput, EditTextFocus passwordInput, EditTextFocus passwordAgainInput, ImageView eyeIcon, ImageView eyeAgainIcon, TextView titleText, TextView greetingText) {
        super(bindingComponent, root, localFieldCount);
        this.clearNameButton = clearNameButton;
        this.eyeButton = eyeButton;
        this.eyeAgainButton = eyeAgainButton;
        this.fullNameInput = fullNameInput;
        this.passwordInput = passwordInput;
        this.passwordAgainInput = passwordAgainInput;
        this.eyeIcon = eyeIcon;
        this.eyeAgainIcon = eyeAgainIcon;
        this.titleText = titleText;
        this.greetingText = greetingText;
    }

    public static RegisterStep2Binding bindLayout(View view, DataBindingComponent bindingComponent) {
        // Delegates to the runtime for the fragment_register_new_step_2 layout and casts the
        // result to this type.
        return (RegisterStep2Binding)bind(bindingComponent, view, R.layout.fragment_register_new_step_2);
    }

    public static RegisterStep2Binding bindLayoutDefault(View view) {
        // Same binding, using the component DataBindingUtil holds as its default.
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * RegisterStep2ContentBinding implements this by storing the view model, setting its dirty bit
     * and requesting a rebind.
     */
    public abstract void setViewModel(RegisterPasswordViewModel viewModel);
}
