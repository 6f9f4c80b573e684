/*
 * Declares the password step of login as a binding: final references to eleven views, including
 * the password field, show-password checkbox, submit button and the forgot and error texts. It
 * also holds two bound variables, a text value and a LoginPassViewModel, which implementations set
 * through the abstract setters. Static bind methods attach it to an inflated fragment_login_pass
 * view.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPassViewModel;

public abstract class LoginPassBinding extends ViewDataBinding {

    public final RelativeLayout rlRoot;
    public final ImageView imgIcon;
    public final TextView tvTitle;
    public final Button btnSubmit;
    public final AppCompatCheckBox cbShowPass;
    public final TextInputEditText edPassword;
    public final CircularImageView imgAvatar;
    public final ImageView imgClear;
    public final View viewDivider;
    public final TextView tvForgot;
    public final TextView tvError;
    protected String mTextValue;
    protected LoginPassViewModel mViewModel;

    /**
     * localFieldCount is passed to the base class as the number of observables a concrete binding
     * will watch; the view references are final and never reassigned after this.
     */
    protected LoginPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout rlRoot
            , ImageView imgIcon
            , TextView tvTitle
            , Button btnSubmit
            , AppCompatCheckBox cbShowPass
            , TextInputEditText edPassword
            , CircularImageView imgAvatar
            , ImageView imgClear
            , View viewDivider
            , TextView tvForgot
            , TextView tvError
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.imgIcon = imgIcon;
        this.tvTitle = tvTitle;
        this.btnSubmit = btnSubmit;
        this.cbShowPass = cbShowPass;
        this.edPassword = edPassword;
        this.imgAvatar = imgAvatar;
        this.imgClear = imgClear;
        this.viewDivider = viewDivider;
        this.tvForgot = tvForgot;
        this.tvError = tvError;
    }

    /**
     * Each implementation decides how a new view model is stored and when the views are rebound.
     */
    public abstract void setViewModel(LoginPassViewModel viewModel);

    /**
     * Abstract setter for the text variable; its handling is left to the implementation.
     */
    public abstract void setTextValue(String mTextValue);

    /**
     * Convenience overload that uses the default DataBindingComponent.
     */
    public static LoginPassBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for the view as layout fragment_login_pass and casts it; a binding of
     * another type fails the cast.
     */
    public static LoginPassBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        return (LoginPassBinding)bind(bindingComponent, view, R.layout.fragment_login_pass);
    }

}
