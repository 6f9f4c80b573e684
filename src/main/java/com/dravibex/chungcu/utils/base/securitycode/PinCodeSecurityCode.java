/*
 * Confirmation panel for a product purchase. setProductValue or setProduct computes a line amount
 * into the private value field and its texts, and setTotals then adds that field to the given
 * totals for the payable text. setTotals must therefore run after one of those two, or it adds 0
 * for the line. createView inflates the pin-code layout bound to this object, so setter calls
 * update it live.
 */
package com.dravibex.chungcu.utils.base.securitycode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PinCodeSecurityCodeBinding;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

public class PinCodeSecurityCode {
    public ObservableField<String> amountText1 = new ObservableField<>("");
    public ObservableField<String> amountText2 = new ObservableField<>("");
    public ObservableField<String> amountText3 = new ObservableField<>("");
    public ObservableField<String> amountText4 = new ObservableField<>("");
    public ObservableField<String> amountText5 = new ObservableField<>("");
    public ObservableField<String> amountText6 = new ObservableField<>("");
    public ObservableField<String> totalText = new ObservableField<>("");
    public ObservableField<String> discountText = new ObservableField<>("");
    public ObservableField<String> payableText = new ObservableField<>("");

    /**
     * Line amount from the last setProductValue or setProduct call, read by setTotals.
     */
    private long value = 0;

    private Context context;

    public PinCodeSecurityCode (Context context) {
        this.context = context;
    }

    public View createView() {
        PinCodeSecurityCodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_security_code_type_pincode, null, false);
        binding.setModel(this);
        return binding.getRoot();
    }

    public void setPhone(String phone) {
        this.amountText1.set(phone);
    }

    public void setCode(String code) {
        this.amountText5.set(code);
    }

    public void setProductValue(long unitPrice, int quantity, float discountPercent) {
        this.amountText2.set(AppUtils.formatCurrency(unitPrice));
        this.amountText3.set(String.valueOf(quantity));
        this.amountText4.set(String.valueOf(discountPercent));
        // Computed in float because discountPercent is a float, then truncated to long. For
        // example, 50000, 2 and 10 give 100000 × 90 / 100 = 90000. Large amounts can lose
        // precision past float's 24-bit mantissa.
        value = (long) (unitPrice * quantity * (100 - discountPercent) / 100);
        this.amountText6.set(AppUtils.formatCurrency(value));
    }

    public void setTotals(long total, long totalDiscount) {
        this.totalText.set(AppUtils.formatCurrency(total));
        this.discountText.set(AppUtils.formatCurrency(totalDiscount));
        // Payable is the stored line amount plus both given totals. For example, a value of 90000,
        // a total of 10000 and a discount of 2000 give 102000.
        long payable = value + total + totalDiscount;
        this.payableText.set(AppUtils.formatCurrency(payable));
    }

    public void setProduct(ProductModel productModel, int amount, long value, int totalDiscount) {
        this.amountText2.set(AppUtils.formatCurrency(productModel.getValue()));
        this.amountText3.set(String.valueOf(amount));
        // this.value names the field because a parameter shares its name. For example, a price of
        // 20000, an amount of 3 and a discount of 5000 give 55000.
        this.value = productModel.getValue() * amount - totalDiscount;
        this.amountText6.set(AppUtils.formatCurrency(this.value));
        this.amountText4.set(String.valueOf(productModel.getDiscountRate()));
    }
}
