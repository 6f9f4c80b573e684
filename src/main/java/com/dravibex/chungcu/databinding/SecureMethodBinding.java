/*
 * Abstract binding for the secure-method screen that exposes three layouts, for app, email and
 * SMS, and declares no bound variables. The static helpers bind an already inflated view against
 * the fragment_secure_method layout id and cast the result. bindDefault uses the default component
 * set through DataBindingUtil.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.R;

public abstract class SecureMethodBinding extends ViewDataBinding {
    public final LinearLayout btnSecureApp;

    public final LinearLayout btnSecureEmail;

    public final LinearLayout btnSecureSms;

    /**
     * Arguments are stored in the order app, email, SMS, so a subclass must pass its views in that
     * order.
     */
    protected SecureMethodBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout btnSecureAppLayout,
            LinearLayout btnSecureEmailLayout,
            LinearLayout btnSecureSMSLayout)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSecureApp = btnSecureAppLayout;
        this.btnSecureEmail = btnSecureEmailLayout;
        this.btnSecureSms = btnSecureSMSLayout;
    }

    public static SecureMethodBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SecureMethodBinding)
                bind(component, view, R.layout.fragment_secure_method);
    }
    public static SecureMethodBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
