/*
 * Model for a bill confirmation panel. Callers fill the observable texts through the setters, and
 * createView inflates the bill layout with this object bound as its model, so later setter calls
 * still update the shown view. Amount fields are formatted with AppUtils.formatCurrency, except
 * amountText2, which takes a caller-supplied string.
 */
package com.dravibex.chungcu.utils.base.securitycode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.DetailBinding;
import com.dravibex.chungcu.utils.AppUtils;

public class BillSecurityCode {
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> customerAddress = new ObservableField<>("");
    public ObservableField<String> amountText1 = new ObservableField<>("");
    public ObservableField<String> amountText2 = new ObservableField<>("");
    public ObservableField<String> amountText3 = new ObservableField<>("");
    public ObservableField<String> amountText4 = new ObservableField<>("");
    public ObservableField<String> totalText = new ObservableField<>("");

    private long timestamp = 0;

    private Context context;

    public BillSecurityCode(Context context) {
        this.context = context;
    }

    public View createView() {
        // The view is inflated with no parent, so the caller must attach the returned root view
        // itself.
        DetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_security_code_type_bill, null, false);
        binding.setModel(this);
        return binding.getRoot();
    }

    /**
     * Fills amountText1, amountText3, amountText4 and their sum, leaving amountText2 to
     * setAmountText. For example, 1000, 2000 and 3000 give a total of 6000. The long sum wraps
     * silently on overflow.
     */
    public void setAmounts(long amount1, long amount2, long amount3) {
        amountText1.set(AppUtils.formatCurrency(amount1));
        amountText3.set(AppUtils.formatCurrency(amount2));
        amountText4.set(AppUtils.formatCurrency(amount3));
        totalText.set(AppUtils.formatCurrency(amount1 + amount2 + amount3));
    }

    public void setCustomerName(String value) {
        this.customerName.set(value);
    }

    public void setCustomerAddress(String value) {
        this.customerAddress.set(value);
    }

    /**
     * This string is shown as given and is not part of the total.
     */
    public void setAmountText(String value) {
        this.amountText2.set(value);
    }
}
