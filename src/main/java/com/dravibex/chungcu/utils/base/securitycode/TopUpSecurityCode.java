/*
 * Top-up confirmation panel showing two amounts and their sum, formatted once in the constructor.
 * createView inflates the top-up layout with this object as its binding model. The class itself
 * never changes the texts after construction.
 */
package com.dravibex.chungcu.utils.base.securitycode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BillBaseBinding;
import com.dravibex.chungcu.utils.AppUtils;

public class TopUpSecurityCode {
    public ObservableField<String> amountText1 = new ObservableField<>("");
    public ObservableField<String> amountText2 = new ObservableField<>("");
    public ObservableField<String> totalText = new ObservableField<>("");

    private Context context;

    public TopUpSecurityCode (Context context, long amount1, long amount2) {
        this.context = context;
        this.amountText1.set(AppUtils.formatCurrency(amount1));
        this.amountText2.set(AppUtils.formatCurrency(amount2));
        // For example, 100000 and 2000 give 102000; the long sum wraps on overflow.
        this.totalText.set(AppUtils.formatCurrency(amount1 + amount2));
    }

    public View createView() {
        // The view is inflated without a parent, so the caller attaches the returned root.
        BillBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_security_code_type_topup, null, false);
        binding.setModel(this);
        return binding.getRoot();
    }
}
