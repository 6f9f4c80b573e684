/*
 * Lets the user choose between setting up automatic payment for other bills and for house fees.
 * newInstance stores a key string as the "KEY_DATA_1" argument. The other-bills handler copies
 * that key into the host activity's intent under the same name and then opens
 * BillViewPagerFragment. The house-fee handler reads a JSON list of connected houses from Pref and
 * parses it with Gson. It shows a message dialog when there are no houses and otherwise opens
 * HouseListFragment with them. The view binding is created in onActivityCreated and released in
 * onDestroy.
 */
package com.dravibex.chungcu.payment.bill.autopayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.FragmentBillAutoChoiceBinding;
import com.dravibex.chungcu.payment.bill.checkout.BillViewPagerFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public class AutoChoiceFragment extends BaseFragment {
    private FragmentBillAutoChoiceBinding binding;
    private String billKey;

    /**
     * onActivityCreated reads the key from the arguments, so the fragment has to be built through
     * this factory to have arguments at all.
     */
    public static AutoChoiceFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("KEY_DATA_1", key);
        AutoChoiceFragment fragment = new AutoChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_bill_auto_choice;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.bill_auto_payment_title));
        binding = FragmentBillAutoChoiceBinding.bind(view);
        billKey = this.getArguments().getString("KEY_DATA_1");
        binding.lnBillOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "lnBillOther onClick");
                // The key travels through the activity's intent, not through the new fragment's
                // arguments, and putExtra replaces any earlier value under the same name.
                getActivity().getIntent().putExtra("KEY_DATA_1", billKey);
                BillViewPagerFragment newFragment = BillViewPagerFragment.newInstance(0, 0);
                AppUtils.addFragmentWithBackStack(getActivity(), newFragment, "", null);
            }
        });

        binding.lnHouseFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "lnHouseFee onClick");
                String strHouse = Pref.getString("KEY_CONNECT_HOUSE");
                // The TypeToken keeps the generic element type at runtime so Gson can build
                // ApartModel objects rather than untyped maps.
                Type type = new TypeToken<Collection<ApartModel>>() {
                }.getType();
                // A missing or empty stored string and an empty parsed list both end in the same
                // house-empty dialog.
                if (TextUtils.isEmpty(strHouse)) {
                    DialogUtils.showMessageDialog(getActivity(), getString(R.string.thongbao),
                            getString(R.string.house_emtpty));
                } else {
                    // Gson creates an ArrayList when asked for a Collection, which is why the
                    // result can be assigned to ArrayList.
                    ArrayList<ApartModel> listHouse = new Gson().fromJson(strHouse, type);
                    if (listHouse.isEmpty()) {
                        DialogUtils.showMessageDialog(getActivity(), getString(R.string.thongbao),
                                getString(R.string.house_emtpty));
                    } else {
                        AppUtils.addFragment(getActivity(), HouseListFragment.newInstance(listHouse), true);
                    }
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // The binding is released only if onActivityCreated got as far as creating it.
        if (binding != null)
            binding.unbind();
        super.onDestroy();
    }
}
