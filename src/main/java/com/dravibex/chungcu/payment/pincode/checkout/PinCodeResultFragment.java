/*
 * Final screen of the pin-code flow. It receives the purchased cards, the purchase summary and the
 * category logo as arguments and hands them to BasePincodeFragment through createResultInfo,
 * getCards and getServiceName; getServiceName returns the logo string. The arguments are unpacked
 * into fields before super.onActivityCreated runs, and until then those getters return null.
 */
package com.dravibex.chungcu.payment.pincode.checkout;

import android.os.Bundle;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.utils.base.request.BasePincodeFragment;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;

import java.util.ArrayList;

public class PinCodeResultFragment extends BasePincodeFragment {
    private ArrayList<CardDetailModel> cards;
    private ResultInfo transactionInfo;
    private String logo;

    public static PinCodeResultFragment newInstance(ArrayList<CardDetailModel> cards, ResultInfo transactionInfo, String logo) {
        Bundle bundle = new Bundle();
        // KEY_DATA_1 holds the cards, KEY_DATA_2 the summary and KEY_DATA_3 the logo; these keys
        // must match the reads in onActivityCreated.
        bundle.putParcelableArrayList("KEY_DATA_1", cards);
        bundle.putParcelable("KEY_DATA_2", transactionInfo);
        bundle.putString("KEY_DATA_3", logo);
        PinCodeResultFragment fragment = new PinCodeResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ResultInfo createResultInfo() {
        return transactionInfo;
    }

    @Override
    protected String getServiceName() {
        return logo;
    }

    @Override
    protected ArrayList<CardDetailModel> getCards() {
        return cards;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // The fields are filled before the superclass setup runs.
        cards = bundle.getParcelableArrayList("KEY_DATA_1");
        transactionInfo = bundle.getParcelable("KEY_DATA_2");
        logo = bundle.getString("KEY_DATA_3");
        super.onActivityCreated(savedInstanceState);
        initToolbarTwo2Button(getActivity(), view, getString(R.string.pincode_title_sucess));
    }
}
