/*
 * Shows the details of one apartment, passed in as a Parcelable under KEY_DATA_1, and can open a
 * feedback form for it. onActivityCreated reads the model and binds the layout with this fragment
 * as its view model. It then fills the labels from HTML-formatted string resources.
 * openPaymentFeedback later reuses the stored apartModel to build the arguments for the feedback
 * fragment.
 */
package com.dravibex.chungcu.account.manager.house;

import android.os.Bundle;
import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.HouseInfoBinding;
import com.dravibex.chungcu.payment.feedback.fragment.FeedbackSubmitFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;

public class HouseInfoFragment extends BaseFragment {
    private HouseInfoBinding binding;
    /**
     * Assigned only in onActivityCreated, and null if the arguments lacked a model;
     * openPaymentFeedback checks for that.
     */
    private ApartModel apartModel;

    public static HouseInfoFragment newInstance() {
        return new HouseInfoFragment();
    }

    public void openPaymentFeedback() {
        // Nothing happens until a model has been read, for example when KEY_DATA_1 was absent.
        if (apartModel == null)
            return;

        Bundle bn = new Bundle();
        // KEY_DATA_1 carries the fixed value 2 and KEY_DATA_2 the apartment id.
        // HouseListPresenter.openFeedback uses the same two keys for its type and id.
        bn.putInt("KEY_DATA_1", 2);
        bn.putInt("KEY_DATA_2", apartModel.getApartId());
        FeedbackSubmitFragment fragment = FeedbackSubmitFragment.newInstance();
        fragment.setArguments(bn);

        AppUtils.replaceFragment(getActivity(), fragment, "", null);
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_account_house_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.house_title));
        // A NullPointerException anywhere in this block, such as from null arguments or a null
        // model, skips every label after that point and is only printed.
        try {
            apartModel = getArguments().getParcelable("KEY_DATA_1");
            binding = DataBindingUtil.bind(view);
            binding.setViewModel(this);

            // Each resource is formatted with one model value and then parsed by Html.fromHtml, so
            // markup in the resource shows as styled text.
            binding.tvOwnerName.setText(Html.fromHtml(getString(R.string.house_tenchuho, apartModel.getHomeOwner())));
            binding.tvApartNum.setText(Html.fromHtml(getString(R.string.house_chuho, apartModel.getApartNum())));
            binding.tvKeyCode.setText(Html.fromHtml(getString(R.string.house_macanho, apartModel.getKeyCode())));
            binding.tvMobile.setText(Html.fromHtml(getString(R.string.house_sodienthoai, apartModel.getMobile())));
            binding.tvApartName.setText(apartModel.getTenCanHoDD());
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

}
