/*
 * Confirmation panel showing two amounts and their sum, all formatted once in the constructor.
 * createView then inflates the money layout with this object as its binding model. The class sets
 * the texts only in its constructor, so the shown values stay as constructed.
 */
package com.dravibex.chungcu.utils.base.securitycode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.MoneySecurityCodeBinding;
import com.dravibex.chungcu.utils.AppUtils;

public class MoneySecurityCode {
    public ObservableField<String> amountText1 = new ObservableField<>("");
    public ObservableField<String> amountText2 = new ObservableField<>("");
    public ObservableField<String> totalText = new ObservableField<>("");

    private Context context;

    public MoneySecurityCode (Context context, long amount1, long amount2) {
        this.context = context;
        this.amountText1.set(AppUtils.formatCurrency(amount1));
        this.amountText2.set(AppUtils.formatCurrency(amount2));
        // For example, 150000 and 5000 give a total of 155000; the long addition wraps on
        // overflow.
        this.totalText.set(AppUtils.formatCurrency(amount1 + amount2));
    }

    public View createView() {
        // The view is inflated without a parent, so the caller attaches the returned root.
        MoneySecurityCodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_security_code_type_money, null, false);
        binding.setModel(this);
        return binding.getRoot();
    }
}
