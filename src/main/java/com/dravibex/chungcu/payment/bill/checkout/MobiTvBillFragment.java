/*
 * Shows a card subscriber's service details from the check result in the DataBillTransfer argument
 * and lets the user pick a voucher to pay for. bindVouchers fills the card and the voucher
 * spinner, and the spinner listener stores the chosen voucher. onClick turns that voucher into a
 * JSON payload with a key type from preferences, and submitVoucher forwards the transfer to
 * BillBankPaymentFragment. The toolbar always shows the plain bill title, whatever the flow type.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BillCheckCardBinding;
import com.dravibex.chungcu.payment.bill.DataBillTransfer;
import com.dravibex.chungcu.payment.bill.adapter2.VoucherAdapter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class MobiTvBillFragment extends BaseFragment implements View.OnClickListener {

    private BillCheckCardBinding binding;
    private DataBillTransfer transfer;
    private ResponseCheckBillInfo billInfo;
    /**
     * The last voucher picked in the spinner. It stays null until the spinner reports a selection,
     * and onClick treats null as nothing chosen.
     */
    private ResponseCheckBillInfo.Voucher voucher;

    public static MobiTvBillFragment newInstance(DataBillTransfer transfer) {

        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_1", transfer);

        MobiTvBillFragment fragment = new MobiTvBillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_info_mobitv;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_title));

        transfer = (DataBillTransfer) getArguments().getSerializable("KEY_DATA_1");
        // Without a transfer nothing is bound and the continue button gets no listener.
        if (transfer == null) {
            return;
        }
        billInfo = transfer.getBillInfo();

        binding = DataBindingUtil.bind(view);
        binding.setCheckBillInfo(billInfo);
        binding.btnContinue.setOnClickListener(this);

        bindVouchers();

        PaymentViewModel viewModel = new PaymentViewModel(60, true);
        viewModel.setPaymentTexts(getString(R.string.progress_bill_task_1), getString(R.string.progress_bill_task_2));
        binding.setClickHandler(viewModel);
    }

    /**
     * Requires billInfo with customer data and a voucher list. The shared bill row shows the
     * service name, the subscription status name and the expiration date in its title, period and
     * amount views.
     */
    private void bindVouchers() {
        binding.btnContinue.setSelected(true);
        binding.tvCardNumber.setText(transfer.getCode());
        binding.itemCheckBill.billTitle.setText(billInfo.getKhachHang().getServicename());
        binding.itemCheckBill.period.setText(billInfo.getKhachHang().getSubstatusname());
        binding.itemCheckBill.amount.setText(billInfo.getKhachHang().getExpirationdate());

        VoucherAdapter adapter = new VoucherAdapter(getActivity(), billInfo.getKhachHang().getVouchers().getListVoucher());
        binding.spinnerChannel.setAdapter(adapter);
        binding.spinnerChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The voucher is looked up by spinner position in the same list given to
                // VoucherAdapter, so both must keep the same order. The label shows the raw value
                // followed by " đ", without currency formatting.
                voucher = billInfo.getKhachHang().getVouchers().getListVoucher().get(position);
                binding.tvAmount.setText(voucher.getVouchervalue() + " đ");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rejects both a missing selection and a voucher whose value is empty.
        if (voucher == null || TextUtils.isEmpty(voucher.getVouchervalue())) {
            SnackbarUtils.showMessage(getActivity(), getString(R.string.bill_error_vui_long_chon_goi_cuoc));
            return;
        }

        // keytype is read from preferences under PREF_TYPE_BILL_MOBITV, not from the check result.
        int keytype = Pref.getInt("PREF_TYPE_BILL_MOBITV");
        JSONObject otherInfo = new JSONObject();
        // If a put fails, the trace is printed and the object is still sent with whatever keys
        // were added before the failure.
        try {
            otherInfo.put("keytype", keytype);
            otherInfo.put("servicefee", voucher.getVouchervalue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        submitVoucher(otherInfo.toString());
    }

    /**
     * The JSON string travels as the transfer's name, with period 2. The amount parses the voucher
     * value as an int, so "50000" gives 50000, while "50,000" or any value above 2147483647 fails
     * parsing and sends 0.
     */
    private void submitVoucher(String name) {
        transfer.setName(name);
        transfer.setPeriod(2);
        try {
            transfer.setAmount((long) Integer.parseInt(voucher.getVouchervalue()));
        } catch (NumberFormatException e) {
            transfer.setAmount(0);
        }

        AppUtils.replaceFragment(getContext(), BillBankPaymentFragment.newInstance(transfer), "", null);
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }
}
