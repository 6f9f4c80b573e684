/*
 * Shows a saved recurring bill's category logo and name, then embeds AutoPaymentInputFragment in
 * edit mode for that bill inside R.id.container2. The bill comes from this fragment's "KEY_DATA_1"
 * argument, and the action comes from the host activity's intent extra of the same key, which sets
 * the toolbar title. If either is missing, nothing is shown and the child form is not added.
 */
package com.dravibex.chungcu.payment.bill.autopayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentBillCheckbillinfoBinding;
import com.dravibex.chungcu.utils.ImageLoader;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.RecurringBillModel;

public class CheckBillInfoFragment extends BaseFragment {

    public CheckBillInfoFragment() {
    }

    private FragmentBillCheckbillinfoBinding binding;

    public static CheckBillInfoFragment newInstance(RecurringBillModel item) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_DATA_1", item);

        CheckBillInfoFragment fragment = new CheckBillInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_checkbillinfo;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentBillCheckbillinfoBinding.bind(view);

        // The same key names a Serializable argument here and a string intent extra on the next
        // line; they are separate stores.
        final RecurringBillModel recurringBill = (RecurringBillModel) getArguments().getSerializable("KEY_DATA_1");

        String action = getActivity().getIntent().getStringExtra("KEY_DATA_1");
        if (action == null || recurringBill == null) return;

        switch (action) {
            case "PAYMENT_AUTO_BILL":
                // An action other than these two leaves the toolbar untitled but still fills the
                // screen.
                initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_auto_payment_title));
                break;
            case "PAYMENT_AUTO_REMID":
                initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_auto_reminder_title));
                break;
        }

        // An empty or null logo skips image loading and leaves the image view unchanged.
        if (!TextUtils.isEmpty(recurringBill.getLogo())) {
            ImageLoader.withActivity(getActivity()).load(recurringBill.getLogo()).into(binding.imgLogo);
        }


        binding.txtName.setText(recurringBill.getCategoryName());
        binding.txtDiscount.setText("");
        binding.progressBar.layoutProgress.setVisibility(View.GONE);

        // The child form reads the same activity intent for its action, so the title here and its
        // bill or reminder behavior come from one value.
        AutoPaymentInputFragment inputFragment = AutoPaymentInputFragment.newInstanceForRecurring(recurringBill);
        getChildFragmentManager().beginTransaction().replace(R.id.container2, inputFragment).commit();

    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
        }

        super.onDestroyView();
    }

}
