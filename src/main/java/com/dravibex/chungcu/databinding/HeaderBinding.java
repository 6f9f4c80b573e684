/*
 * Declares a header binding with a logo, a header container and three text views. It also holds
 * balance, bank name and footer string variables, whose abstract setters the implementation fills
 * in.
 */
package com.dravibex.chungcu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final ImageView imgLogo;

    public final LinearLayout layoutHeader;

    public final TextView textBalance;

    public final TextView textFooter;

    public final TextView textStatus;

    protected String balanceText;

    protected String bankName;

    protected String footerText;

    /**
     * Takes textFooter before textBalance. Both are TextView, so a swapped call still compiles and
     * would bind the wrong views.
     */
    protected HeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                            ImageView imgLogo, LinearLayout layoutHeader, TextView textFooter,
                            TextView textBalance, TextView textStatus) {
        super(bindingComponent, root, localFieldCount);
        this.imgLogo = imgLogo;
        this.layoutHeader = layoutHeader;
        this.textFooter = textFooter;
        this.textBalance = textBalance;
        this.textStatus = textStatus;
    }

    public abstract void setBalance(String balance);

    public abstract void setBankName(String bankName);

    public abstract void setFooter(String footer);
}
