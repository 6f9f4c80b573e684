/*
 * Lets the user enter an account or bill code for one bill category before the bill is checked.
 * onActivityCreated picks the toolbar title from the hosting activity's flow-type extra, builds a
 * BillPaymentViewModel from the category argument, binds it to the layout and asks it for recent
 * bills of the logged-in customer in this category. The InputCallback reaches the view model
 * either when it is created or later through setInputCallback, so the two can happen in either
 * order. Two labels switch the view model's key type between 1 and 2, and onDestroyView releases
 * the view model.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.databinding.BillPaymentListBinding;
import com.dravibex.chungcu.payment.bill.viewmodel.BillPaymentViewModel;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillRecent;

public class BillAccountInputFragment extends BaseFragment {

    private BillPaymentListBinding binding;

    /**
     * Null until onActivityCreated, which is why setInputCallback and both option selectors check
     * it before use.
     */
    private BillPaymentViewModel presenter;
    private CategoryDetailInfoModel category;
    private InputCallback inputCallback;

    /**
     * Mirrors the key type last pushed to the view model: 1 after the customer-name label is
     * picked, 2 after the bill-code label. It starts at 2, the same value selectOptionTwo sets.
     */
    private int paymentType = 2;

    public static BillAccountInputFragment newInstance(CategoryDetailInfoModel category) {

        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", category);

        BillAccountInputFragment fragment = new BillAccountInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the one-argument form but also stores a smart card number under KEY_DATA_2.
     * onActivityCreated copies that number into the view model's account code when it is not
     * empty.
     */
    public static BillAccountInputFragment newInstance(CategoryDetailInfoModel category, String smartCardNumber) {

        Bundle args = new Bundle();
        args.putParcelable("KEY_DATA_1", category);
        args.putString("KEY_DATA_2", smartCardNumber);

        BillAccountInputFragment fragment = new BillAccountInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_input_account;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The flow type comes from the hosting activity's intent, not from this fragment's
        // arguments. An empty or unrecognised value gets the plain bill title.
        String flowType = getActivity().getIntent().getStringExtra("KEY_DATA_1");
        if (TextUtils.isEmpty(flowType)) {
            initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_title));
        } else {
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
        }


        Bundle args = getArguments();
        category = args.getParcelable("KEY_DATA_1");

        String smartCardNumber = args.getString("KEY_DATA_2");

        // Passing inputCallback here covers a callback that setInputCallback stored before this
        // point. A callback set later is forwarded by setInputCallback itself.
        presenter = new BillPaymentViewModel(getContext(), category, flowType);
        presenter.setListener(inputCallback);
        binding = DataBindingUtil.bind(view);
        binding.setBillItem(presenter);

        // A non-empty smart card number overwrites the view model's account code, so the field
        // opens prefilled.
        if (!TextUtils.isEmpty(smartCardNumber)) {
            presenter.accountCode.set(smartCardNumber);
        }

        // load bill gần đây
        presenter.loadRecentBills(new RequestBillRecent(UserAccountInfo.getInstance().getCustomerID(), category.getCategoryID(), 5));

        PaymentViewModel viewModel = new PaymentViewModel(60, true);
        viewModel.setPaymentTexts(getString(R.string.progress_bill_task_1), getString(R.string.progress_bill_task_2));
        binding.setClickHandler(viewModel);


        if (category == null) {
            return;
        }

        // Category 586 shows the option container and starts on the bill-code label with key type
        // 2. For other categories the container is not made visible here, though the label
        // listeners below are still attached.
        if (category.getCategoryID() == 586) {
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.tvBillCode.setTextColor(getResources().getColorStateList(R.color.color_text_blue_white));
            binding.tvCustomerName.setTextColor(getResources().getColorStateList(R.color.color_text_blue_white));

            if (presenter != null) {
                presenter.setKeyType(2);
            }

            selectOptionTwo();
        }

        binding.tvCustomerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOptionOne();
            }
        });

        binding.tvBillCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectOptionTwo();
            }
        });
    }

    /**
     * Selects the bill-code label, deselects the customer-name label and pushes key type 2.
     * Together with selectOptionOne this keeps exactly one label selected.
     */
    private void selectOptionTwo() {
        binding.tvBillCode.setSelected(true);
        paymentType = 2;
        binding.tvCustomerName.setSelected(false);
        if (presenter != null) {
            presenter.setKeyType(paymentType);
        }
    }

    /**
     * Mirror of selectOptionTwo: selects the customer-name label and pushes key type 1.
     */
    private void selectOptionOne() {
        binding.tvBillCode.setSelected(false);
        paymentType = 1;
        binding.tvCustomerName.setSelected(true);
        if (presenter != null) {
            presenter.setKeyType(paymentType);
        }
    }

    /**
     * May be called before or after onActivityCreated. The callback is always stored for the view
     * model built there, and it is forwarded at once if that view model already exists.
     */
    public void setInputCallback(InputCallback inputCallback) {
        this.inputCallback = inputCallback;
        if (presenter != null) {
            presenter.setListener(inputCallback);
        }
    }

    /**
     * Releases the view model before the binding is unbound and before the superclass tears down
     * the view.
     */
    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Implemented by the host and handed to the view model. This fragment never calls onInput
     * itself.
     */
    public interface InputCallback {
        void onInput(String childCode);
    }

}
