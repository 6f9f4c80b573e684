/*
 * Confirmation panel for a phone top-up. setProduct stores a computed amount in the private value
 * field and shows the product price, that amount and the discount rate. setTotals adds the field
 * to the given totals for the payable text, so calling it before setProduct adds 0 for the product
 * part. setPhone, setCode and setAmount copy strings straight into their fields, and createView
 * inflates the top-up phone layout bound to this object.
 */
package com.dravibex.chungcu.utils.base.securitycode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.PaymentBaseBinding3;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

public class TopUpPhoneSecurityCode {
    public ObservableField<String> customerName = new ObservableField<>("");
    public ObservableField<String> amountText1 = new ObservableField<>("");
    public ObservableField<String> amountText2 = new ObservableField<>("");
    public ObservableField<String> amountText3 = new ObservableField<>("");
    public ObservableField<String> amountText4 = new ObservableField<>("");
    public ObservableField<String> amountText5 = new ObservableField<>("");
    public ObservableField<String> totalText = new ObservableField<>("");
    public ObservableField<String> discountText = new ObservableField<>("");
    public ObservableField<String> payableText = new ObservableField<>("");

    private long value = 0;

    private Context context;

    public TopUpPhoneSecurityCode (Context context) {
        this.context = context;
    }

    public View createView() {
        PaymentBaseBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_security_code_type_topup_phone, null, false);
        binding.setModel(this);
        return binding.getRoot();
    }

    public void setPhone(String phone) {
        // The phone number is shown through the customerName field.
        this.customerName.set(phone);
    }

    public void setCode(String code) {
        this.amountText2.set(code);
    }

    public void setAmount(String code) {
        // The text is stored as passed, without currency formatting.
        this.amountText4.set(code);
    }

    public void setTotals(long total, long totalDiscount) {
        this.totalText.set(AppUtils.formatCurrency(total));
        this.discountText.set(AppUtils.formatCurrency(totalDiscount));
        // Uses value from the last setProduct call. For example, a value of 19000, a total of 0
        // and a discount of 1000 give 20000.
        long payable = value + total + totalDiscount;
        this.payableText.set(AppUtils.formatCurrency(payable));
    }

    public void setProduct(ProductModel productModel, long amount, int totalDiscount, int totalPayment) {
        this.amountText1.set(AppUtils.formatCurrency(productModel.getValue()));
        // Product value times totalPayment minus the discount; for example, 10000 × 2 − 1000 =
        // 19000.
        this.value = productModel.getValue() * totalPayment - totalDiscount;
        this.amountText5.set(AppUtils.formatCurrency(this.value));
        this.amountText3.set(String.valueOf(productModel.getDiscountRate()));
    }
}
