/*
 * Declares the login phone screen's binding: public references to the root layout, login button,
 * phone input, avatar and clear icon, plus the PhoneInputViewModel that a subclass binds.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.PhoneInputViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    public final RelativeLayout rlLogin;
    public final Button btnLogin;
    public final TextInputEditText edInput;
    public final CircularImageView imgAvatar;
    public final ImageView imgClear;
    protected PhoneInputViewModel viewModel;

    protected LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rlLogin
            , Button btnLogin
            , TextInputEditText edInput
            , CircularImageView imgAvatar
            , ImageView imgClear
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlLogin = rlLogin;
        this.btnLogin = btnLogin;
        this.edInput = edInput;
        this.imgAvatar = imgAvatar;
        this.imgClear = imgClear;
    }

    public abstract void setViewModel(PhoneInputViewModel viewModel);

    /**
     * Binds an already inflated view using the process-wide default binding component.
     */
    public static LoginBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view as layout fragment_login and casts it; if the binding
     * found is not a LoginBinding, the cast throws ClassCastException.
     */
    public static LoginBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        return (LoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
    }

}
