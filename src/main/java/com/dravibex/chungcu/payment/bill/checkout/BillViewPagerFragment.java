/*
 * Shows the bill categories as swipeable tabs, one page per item of the bill list cached in
 * preferences under KEY_CATE, and opens on the tab at the requested position. The toolbar title
 * follows the activity's flow-type extra, as on the other bill screens. A missing cache or an
 * empty list shows an error message and leaves the view unbound, with no pager adapter and no
 * click handler.
 */
package com.dravibex.chungcu.payment.bill.checkout;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.TabBaseBinding;
import com.dravibex.chungcu.payment.bill.adapter2.BillCategoryPagerAdapter;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.payment.PaymentViewModel;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;

import java.util.ArrayList;

public class BillViewPagerFragment extends BaseFragment {

    private TabBaseBinding binding;

    /**
     * pos is the tab index later passed to setCurrentItem.
     */
    public static BillViewPagerFragment newInstance(int pos, int flowType) {

        Bundle args = new Bundle();
        args.putInt("KEY_DATA_1", pos);
        args.putInt("KEY_DATA_2", flowType);

        BillViewPagerFragment fragment = new BillViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_viewpager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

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

        int pos = getArguments().getInt("KEY_DATA_1");
        getArguments().getInt("KEY_DATA_2");

        // The category list is read from the preference cache rather than fetched here. If nothing
        // is stored under KEY_CATE, the screen shows only the error message.
        ResponseGetAllCategoryInfo categoryInfo = Pref.getObject("KEY_CATE", ResponseGetAllCategoryInfo.class);
        if (categoryInfo == null) {
            SnackbarUtils.showMessage(getContext(), "Không thể lấy danh sách hóa đơn");
            return;
        }

        ArrayList<ItemCategoryModel> billList = categoryInfo.getBillList();
        if (billList == null || billList.size() == 0) {
            SnackbarUtils.showMessage(getContext(), "Không thể lấy danh sách hóa đơn");
            return;
        }

        binding = DataBindingUtil.bind(view);
        BillCategoryPagerAdapter pagerAdapter = new BillCategoryPagerAdapter(getChildFragmentManager(), billList);
        binding.viewPager.setAdapter(pagerAdapter);
        // Setting the offscreen limit to the list size keeps every tab's page alive once it has
        // been created. Switching tabs then does not rebuild pages, but all category pages stay in
        // memory together.
        binding.viewPager.setOffscreenPageLimit(billList.size());
        binding.tabLayout.setViewPager(binding.viewPager, pagerAdapter);
        binding.viewPager.setCurrentItem(pos);

        PaymentViewModel viewModel = new PaymentViewModel(30, true);
        viewModel.setPaymentTexts(getString(R.string.progress_bill_task_1), getString(R.string.progress_bill_task_2));
        binding.setHandler(viewModel);
    }
}
