/*
 * Declares the typed holder for a login screen's views plus two binding variables, an OtpViewModel
 * and an Integer selectedId. A subclass finds the views, passes them to the constructor in field
 * order, and must implement both abstract setters. The constructor stores each view in a public
 * final field, so callers reach widgets directly without lookups.
 */
package com.dravibex.chungcu.databinding;

public abstract class AbstractLoginBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so the implementing subclass can read it while binding; it is assigned through
     * setModel.
     */
    protected com.dravibex.chungcu.account.login.OtpViewModel model;
    protected java.lang.Integer selectedId;

    /**
     * The int is forwarded unchanged to ViewDataBinding, which takes its third constructor
     * argument as the number of observable slots the subclass will register. The view arguments
     * arrive in the same order as the fields below.
     */
    protected AbstractLoginBinding(androidx.databinding.DataBindingComponent androidDatabindingC, android.view.View androidViewView, int durationSelectedPosition
            , android.widget.Button androidWidgetButtonLoginButton
            , android.widget.Button androidWidgetButtonRegisterButton
            , android.widget.CheckBox androidWidgetCheckBoxRememberCheck
            , android.widget.EditText androidWidgetEditTextPasswordInput
            , android.widget.LinearLayout androidWidgetLinearLayoutFormLayout
            , android.widget.FrameLayout androidWidgetFrameLayoutProgressContainer
            , android.widget.TextView androidWidgetTextViewTitleView
            , android.widget.TextView androidWidgetTextViewSubtitleView
            , android.widget.TextView androidWidgetTextViewErrorView
            , android.widget.TextView androidWidgetTextViewHintView
            , android.widget.TextView androidWidgetTextViewCaptionView
            , android.widget.TextView androidWidgetTextViewLinkView
            , android.widget.TextView androidWidgetTextViewFooterView
            , android.widget.TextView androidWidgetTextViewStatusView
    ) {
        // The superclass must be constructed first. Each view is then stored exactly once, because
        // the fields are final.
        super(androidDatabindingC, androidViewView, durationSelectedPosition);
        this.loginButton = androidWidgetButtonLoginButton;
        this.registerButton = androidWidgetButtonRegisterButton;
        this.rememberCheck = androidWidgetCheckBoxRememberCheck;
        this.passwordInput = androidWidgetEditTextPasswordInput;
        this.formLayout = androidWidgetLinearLayoutFormLayout;
        this.progressContainer = androidWidgetFrameLayoutProgressContainer;
        this.titleView = androidWidgetTextViewTitleView;
        this.subtitleView = androidWidgetTextViewSubtitleView;
        this.errorView = androidWidgetTextViewErrorView;
        this.hintView = androidWidgetTextViewHintView;
        this.captionView = androidWidgetTextViewCaptionView;
        this.linkView = androidWidgetTextViewLinkView;
        this.footerView = androidWidgetTextViewFooterView;
        this.statusView = androidWidgetTextViewStatusView;
    }

    /**
     * Implementations receive the model that feeds the form and keep it in the protected model
     * field.
     */
    public abstract void setModel(com.dravibex.chungcu.account.login.OtpViewModel model);

    /**
     * Takes a boxed Integer, so implementations can be handed null.
     */
    public abstract void setSelectedId(java.lang.Integer selectedId);

    /**
     * These references stay fixed for the life of the binding, even when the model or selectedId
     * changes.
     */
    public final android.widget.Button loginButton;
    public final android.widget.Button registerButton;
    public final android.widget.CheckBox rememberCheck;
    public final android.widget.EditText passwordInput;
    public final android.widget.LinearLayout formLayout;
    public final android.widget.FrameLayout progressContainer;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView errorView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView captionView;
    public final android.widget.TextView linkView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView statusView;
}
