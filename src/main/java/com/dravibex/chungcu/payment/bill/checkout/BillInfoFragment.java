/*
 * Shows the result of a bill check carried in a DataBillTransfer argument and forwards the chosen
 * payment to BillBankPaymentFragment. onActivityCreated fills the header from the category, then
 * handleCheckResult routes the response. The auto-payment and auto-reminder flows embed
 * AutoPaymentInputFragment instead. Categories 439 and 586 get the subscriber and package card
 * from bindCustomerInfo, and every other category gets the plain bill card from bindBillInfo.
 * bindBillInfo and the spinner listeners write the shared fields amount and otherInfo, which
 * onClick later reads to set the transfer's name, period and amount.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BillPaymentInfoBinding;
import com.dravibex.chungcu.payment.bill.DataBillTransfer;
import com.dravibex.chungcu.payment.bill.autopayment.AutoPaymentInputFragment;
import com.dravibex.chungcu.payment.bill.adapter2.BillSmallAdapter;
import com.dravibex.chungcu.payment.bill.adapter2.PackageChannelAdapter;
import com.dravibex.chungcu.payment.bill.adapter2.PackageCustomerAdapter;
import com.dravibex.chungcu.payment.bill.adapter2.PeriodAdapter;
import com.dravibex.chungcu.payment.bill.adapter2.PromotionAdapter;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.OtherInfoPayBillModel;
import com.dravibex.chungcu.utils.service.function.model.PromotionPackage;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;

import java.util.ArrayList;
import java.util.List;

public class BillInfoFragment extends BaseFragment implements View.OnClickListener {

    private BillPaymentInfoBinding binding;
    /**
     * The amount shown on screen. It holds either the bill total set by bindBillInfo or the price
     * of the chosen period set by selectPeriod, and becomes 0 when a price string cannot be
     * parsed.
     */
    private long amount;
    private CategoryDetailInfoModel category;
    /**
     * Holds the package, period and promotion choices for the subscriber card. It stays null until
     * bindCustomerInfo runs, and onClick treats null as no channel package chosen for category
     * 439.
     */
    private OtherInfoPayBillModel otherInfo;
    private DataBillTransfer transfer;
    /**
     * Both adapters are created in bindCustomerInfo. selectPeriod and the channel listener use
     * periodAdapter, and the promotion listener uses promotionAdapter.
     */
    private PeriodAdapter periodAdapter;
    private PromotionAdapter promotionAdapter;

    public static BillInfoFragment newInstance(DataBillTransfer bill) {

        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_1", bill);

        BillInfoFragment fragment = new BillInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_info;
    }

    /**
     * Hides the progress overlay and puts AutoPaymentInputFragment into container2. The new
     * fragment gets the transfer's category, code and flow type plus an empty last argument; only
     * the two auto flows reach this method.
     */
    private void showPaymentFragment() {
        binding.progressBar.layoutProgress.setVisibility(View.GONE);
        AutoPaymentInputFragment fragment = AutoPaymentInputFragment.newInstance(
                transfer.getCategoryDetail(), transfer.getCode(),
                transfer.getFlowType(),"");
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container2, fragment).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The flow type again comes from the activity intent. handleCheckResult uses the same
        // value to decide whether the check result is shown at all.
        String flowType = getActivity().getIntent().getStringExtra("KEY_DATA_1");
        // auto remid hoac auto payment
        if (!TextUtils.isEmpty(flowType)) {
            if (flowType.equals("PAYMENT_AUTO_BILL")) {
                // tự động thanh toán
                initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_auto_payment_title));
            } else if (flowType.equals("PAYMENT_AUTO_REMID")) {
                // tự động nhắc nhở
                initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_auto_reminder_title));
            } else {
                // thanh toán hóa đơn bth
                initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_title));
            }
        } else {
            initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_title));
        }


        binding = DataBindingUtil.bind(view);

        transfer = (DataBillTransfer) getArguments().getSerializable("KEY_DATA_1");
        // A missing transfer leaves only the toolbar: the continue button gets no listener and no
        // click handler is bound.
        if (transfer == null) {
            return;
        }

        category = transfer.getCategoryDetail();
        binding.setImageUrl(category.getLogo());
        binding.tvName.setText(category.getCategoryName());
        // The discount label is filled only for a positive rate; for example, rate 5 shows "- 5%".
        // A rate of zero or below leaves the label untouched.
        if (category.getDiscountRate() > 0) {
            binding.tvDiscount.setText("- " + category.getDiscountRate() + "%");
        }

        // Must run after category is assigned, because every branch past the null and auto-flow
        // checks reads it.
        handleCheckResult(transfer.getBillInfo(), flowType);

        binding.btnContinue.setOnClickListener(this);

        PaymentViewModel viewModel = new PaymentViewModel(60, true);
        viewModel.setPaymentTexts(getString(R.string.progress_bill_task_1), getString(R.string.progress_bill_task_2));
        binding.setClickHandler(viewModel);
    }

    /**
     * Copies the period at pos into otherInfo as months and as the raw price string, then parses
     * that price into amount for the amount label. For example, "120000" gives 120000, while
     * "120.000" or an empty price fails parsing and gives 0, even though otherInfo keeps the raw
     * string. Requires periodAdapter and otherInfo, which are both set in bindCustomerInfo.
     */
    private void selectPeriod(int pos) {
        // update thông tin otherInfo
        ResponseCheckBillInfo.Period period = (ResponseCheckBillInfo.Period) periodAdapter.getItem(pos);
        otherInfo.setMonths(period.getPeriod());
        otherInfo.setAmount(period.getPrice()); // update amount
        try {
            amount = Integer.parseInt(period.getPrice());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        binding.checkBillVtc.tvAmount.setText(AppUtils.formatCurrency(amount));
    }

    /**
     * With no bill info the card keeps its layout visibility and amount keeps its previous value.
     */
    private void bindBillInfo(ResponseCheckBillInfo checkBillInfo) {
        if (checkBillInfo.getBillInfo() == null) {
            return;
        }

        binding.checkBillNormal.getRoot().setVisibility(View.VISIBLE);
        binding.checkBillNormal.tvCustomerCode.setText(checkBillInfo.getBillInfo().getCustomerCode());
        binding.checkBillNormal.tvCustomerName.setText(checkBillInfo.getBillInfo().getCustomerName());
        binding.checkBillNormal.tvAddress.setText(checkBillInfo.getBillInfo().getAddress());


        // data điện
        if (!TextUtils.isEmpty(checkBillInfo.getBillInfo().getSoCongTo())) {
            binding.checkBillNormal.layoutMeterNumber.setVisibility(View.VISIBLE);
            binding.checkBillNormal.tvMeterNumber.setText(checkBillInfo.getBillInfo().getSoCongTo());
        }

        // The meter index and consumption rows appear only for non-null, non-zero values, so a
        // value of 0 is hidden just like a missing one.
        if (checkBillInfo.getBillInfo().getChisoDauKy() != null && checkBillInfo.getBillInfo().getChisoDauKy() != 0) {
            binding.checkBillNormal.layoutStartIndex.setVisibility(View.VISIBLE);
            binding.checkBillNormal.tvStartIndex.setText(String.valueOf(checkBillInfo.getBillInfo().getChisoDauKy()));
        }

        if (checkBillInfo.getBillInfo().getChisoCuoiKy() != null && checkBillInfo.getBillInfo().getChisoCuoiKy() != 0) {
            binding.checkBillNormal.layoutEndIndex.setVisibility(View.VISIBLE);
            binding.checkBillNormal.tvEndIndex.setText(String.valueOf(checkBillInfo.getBillInfo().getChisoCuoiKy()));
        }

        if (checkBillInfo.getBillInfo().getSoDienTieuThu() != null && checkBillInfo.getBillInfo().getSoDienTieuThu() != 0) {
            binding.checkBillNormal.layoutConsumption.setVisibility(View.VISIBLE);
            binding.checkBillNormal.tvConsumption.setText(String.valueOf(checkBillInfo.getBillInfo().getSoDienTieuThu()));
        }


        // A total of 0 shows R.string.bill_da_thanh_toan instead of a formatted amount. Only a
        // positive total reveals and selects the continue button, so a negative total is shown
        // formatted and the button is not made visible here.
        amount = checkBillInfo.getBillInfo().getTotalMoney();
        if (amount == 0) {
            binding.checkBillNormal.tvTotalMoney.setText(getString(R.string.bill_da_thanh_toan));
        } else {
            binding.checkBillNormal.tvTotalMoney.setText(AppUtils.formatCurrency(amount));
        }
        if (amount > 0) {
            binding.btnContinue.setVisibility(View.VISIBLE);
            binding.btnContinue.setSelected(true);
        }

        // The per-bill list needs both a positive total and a non-empty list. For example, a total
        // of 250000 with three bills shows three rows in a vertical list.
        if (amount > 0 && checkBillInfo.getBillInfo().getListBill() != null &&
                checkBillInfo.getBillInfo().getListBill().size() > 0) {
            binding.checkBillNormal.layoutBillList.setVisibility(View.VISIBLE);
            BillSmallAdapter adapter = new BillSmallAdapter(checkBillInfo.getBillInfo().getListBill());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.checkBillNormal.rvBillList.setLayoutManager(linearLayoutManager);
            binding.checkBillNormal.rvBillList.setAdapter(adapter);
        }
    }

    /**
     * A null result shows an error message and leaves every card hidden. The auto-flow test runs
     * before any response-code check, so in those flows even an error response opens the
     * auto-payment form.
     */
    private void handleCheckResult(ResponseCheckBillInfo checkBillInfo, String flowType) {
        if (checkBillInfo == null) {
            SnackbarUtils.showMessage(getContext(), "Không lấy được dữ liệu");
            return;
        }


        if (!TextUtils.isEmpty(flowType) && (flowType.equals("PAYMENT_AUTO_BILL")
                || flowType.equals("PAYMENT_AUTO_REMID"))) {
            showPaymentFragment();
            return;
        }

        // Categories 439 and 586 read their status from getResponseCode, and the rest read it from
        // getResponse. A negative value shows the description and binds nothing.
        if (category.getCategoryID() == 439
                || category.getCategoryID() == 586) {
            if (checkBillInfo.getResponseCode() < 0) {
                SnackbarUtils.showMessage(getActivity(), checkBillInfo.getDescription());
                return;
            }
            bindCustomerInfo(checkBillInfo);
        } else {
            if (checkBillInfo.getResponse() < 0) {
                SnackbarUtils.showMessage(getActivity(), checkBillInfo.getDescription());
                return;
            }
            bindBillInfo(checkBillInfo);
        }
    }

    private void setPeriods(List<ResponseCheckBillInfo.Period> periods) {
        periodAdapter.setPeriods(periods);
    }

    /**
     * Creates a fresh otherInfo and shows the card and continue button before checking for
     * customer data. So with no customer the button can still be pressed, and it sends an
     * otherInfo whose fields were never set.
     */
    private void bindCustomerInfo(final ResponseCheckBillInfo checkBillInfo) {
        otherInfo = new OtherInfoPayBillModel();

        binding.checkBillVtc.getRoot().setVisibility(View.VISIBLE);
        binding.btnContinue.setVisibility(View.VISIBLE);
        binding.btnContinue.setSelected(true);

        if (checkBillInfo.getKhachHang() == null) {
            return;
        }

        binding.checkBillVtc.tvFullName.setText(checkBillInfo.getKhachHang().getFullName().getValue());
        binding.checkBillVtc.tvSmartCardSerial.setText(checkBillInfo.getKhachHang().getSmartcardserial().getValue());
        binding.checkBillVtc.tvChipsetSerial.setText(checkBillInfo.getKhachHang().getSettopboxchipsetserial().getValue());
        binding.checkBillVtc.tvSetTopBoxModel.setText(checkBillInfo.getKhachHang().getSettopboxmodel().getValue());

        if (checkBillInfo.getKhachHang().getPackage() != null &&
                checkBillInfo.getKhachHang().getPackage().size() > 0) {
            binding.checkBillVtc.layoutPackage.setVisibility(View.VISIBLE);
            PackageCustomerAdapter packageCustomerAdapter = new PackageCustomerAdapter(checkBillInfo.getKhachHang().getPackage());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.checkBillVtc.rvPackage.setLayoutManager(layoutManager);
            binding.checkBillVtc.rvPackage.setAdapter(packageCustomerAdapter);
        }

        PackageChannelAdapter packageChannelAdapter = new PackageChannelAdapter(getActivity(), checkBillInfo.getGoiThongThuong().getPackage());
        binding.checkBillVtc.spinnerChannel.setAdapter(packageChannelAdapter);
        // Picking a channel package reloads the periods for that package and forces period 0, so
        // the amount follows the new package. Any exception, such as an empty period list, clears
        // the amount and months so the previous package's are not kept.
        binding.checkBillVtc.spinnerChannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // update thông tin otherInfo

                otherInfo.setSmartCardSerial(checkBillInfo.getKhachHang().getSmartcardserial().getValue());
                // The package code and its periods are looked up by position in the same
                // getGoiThongThuong list that backs the channel adapter, so adapter order and list
                // order must match.
                otherInfo.setPackagee(checkBillInfo.getGoiThongThuong().getPackage().get(position).getCode());

                setPeriods(checkBillInfo.getGoiThongThuong().getPackage().get(position).getListPeriod());

                if (binding.checkBillVtc.spinnerPeriod != null) {
                    // khi chọn xong thì sẽ trigger cp giá tiền
                    try {
                        // setSelection does not report a selection when 0 is already selected, so
                        // selectPeriod(0) is called directly to refresh amount and otherInfo for
                        // the new package.
                        binding.checkBillVtc.spinnerPeriod.setSelection(0);
                        selectPeriod(0);
                    } catch (Exception ignore) {
                        amount = 0;
                        otherInfo.setAmount("");
                        otherInfo.setMonths("");
                        binding.checkBillVtc.tvAmount.setText(AppUtils.formatCurrency(amount));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Created with no periods; the channel listener fills it through setPeriods. It is
        // assigned after the channel listener is registered, and that listener needs it to be set
        // by the time the first selection is reported.
        periodAdapter = new PeriodAdapter(getActivity(), null);
        binding.checkBillVtc.spinnerPeriod.setAdapter(periodAdapter);
        binding.checkBillVtc.spinnerPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectPeriod(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.checkBillVtc.spinnerPromotion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // update thông tin otherInfo
                PromotionPackage item = (PromotionPackage) promotionAdapter.getItem(position);
                otherInfo.setPromotionID(item.getPromotionId());
                otherInfo.setPromotionPackage(item.getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        List<PromotionPackage> promotionPackages = null;
        ResponseCheckBillInfo.GoiKhuyenMai goiKhuyenMai = checkBillInfo.getGoiKhuyenMai();
        if (goiKhuyenMai != null) {
            promotionPackages = goiKhuyenMai.getPromotionpackage();
        }

        if (promotionPackages == null) {
            promotionPackages = new ArrayList<>();
        }

        // An empty or missing promotion list gets one placeholder entry with empty id and code.
        // The spinner therefore always has an item, and selecting it writes empty promotion fields
        // instead of leaving them unset.
        if (promotionPackages.size() == 0) {
            // default
            PromotionPackage promotionPackage = new PromotionPackage();
            promotionPackage.setPromotionId("");
            promotionPackage.setName("Chưa có khuyến mại");
            promotionPackage.setCode("");
            promotionPackages.add(promotionPackage);
        }
        promotionAdapter = new PromotionAdapter(getActivity(), promotionPackages);
        binding.checkBillVtc.spinnerPromotion.setAdapter(promotionAdapter);
    }

    @Override
    public void onClick(View v) {
        // tiếp tục
        String name;
        if (category.getCategoryID() == 439) {
            // otherInfo is null only when bindCustomerInfo never ran, for example after an error
            // response or when a non-null result never reached that method.
            if (otherInfo == null) {
                SnackbarUtils.showMessage(getActivity(), "Bạn chưa chọn gói kênh");
                return;
            }
            name = new Gson().toJson(otherInfo).toString();
        } else {
            name = "";
        }

        transfer.setName(name);

        if (category.getCategoryID() == 439) {
            transfer.setPeriod(2);
            try {
                transfer.setAmount(Long.parseLong(otherInfo.getAmount()));
            } catch (NumberFormatException e) {
                transfer.setAmount(0);
            }
        } else {
            transfer.setPeriod(1);
            transfer.setAmount(amount);
        }
        // The same transfer object, now carrying name, period and amount, is handed to the bank
        // payment screen.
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
