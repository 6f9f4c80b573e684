/*
 * Lets the user pick a business type from a searchable list and returns it through a
 * GenericCallback. On creation it uses the list from AppUtils.loadBusinessModel when one exists;
 * otherwise it fetches the list from the API and saves the response in preferences under
 * "PROVINCE". The list lives in a static field shared by both loading paths and the search filter,
 * and setViewMethod builds the adapter, whose item clicks pop the back stack and report the chosen
 * item. newInstance hands out one shared instance until that instance is destroyed.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.activeandroid.util.Log;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.adapter.BusinessTypeAdapter;
import com.dravibex.chungcu.home.account.callback.GenericCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.ListDividerDecoration;
import com.dravibex.chungcu.utils.StringUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.service.function.model.response.BusinessModel;
import com.dravibex.chungcu.utils.service.function.model.response.BusinessType;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSelectBusinessType extends BaseFragment {
    /**
     * Single cached instance; onDestroy clears it only when the destroyed fragment is this one, so
     * a newer instance is not dropped.
     */
    private static FragmentSelectBusinessType fragment;
    private Call<BusinessModel> call;
    @BindView(R.id.repos_recycler_view)
    RecyclerView reposRecyclerView;
    @BindView(R.id.edKeySearch)
    EditText edKeySearch;
    private BusinessTypeAdapter adapter;
    /**
     * Static, so the loaded list outlives a fragment and is seen by any later instance.
     */
    private static ArrayList<BusinessType> mList;

    /**
     * Must be set through setCallBack before an item is clicked, since the click handler calls it
     * without a null check.
     */
    private GenericCallback iRcallback;

    public static FragmentSelectBusinessType newInstance() {
        if (fragment == null) {
            fragment = new FragmentSelectBusinessType();
        }
        return fragment;
    }

    public FragmentSelectBusinessType() {
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_select_tinhthanh;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppUtils.setAccentFocusHighlight(getActivity(), edKeySearch);
        BusinessModel businessModel = AppUtils.loadBusinessModel(getActivity());
        // A null cached model triggers the network load; otherwise the cached list is shown at
        // once.
        if (businessModel != null) {
            mList = businessModel.getResponseData();
            setViewMethod(mList);
        } else {
            onLoadMethodRecharge();
        }
        AppUtils.setupHeader(getActivity(), view, "Chọn ngành nghề");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the pending list call keeps its callback from touching the destroyed view.
        if (call != null)
            call.cancel();
        if (fragment == this)
            fragment = null;
    }

    public void onLoadMethodRecharge() {
        AppUtils.setLoadingVisible(getView(), true);
        call = ChungCuApplication.from(getActivity()).createApiService("https://mobile.payment.example/wallet/api/").getBusinessList();

        call.enqueue(new Callback<BusinessModel>() {
            @Override
            public void onResponse(Call<BusinessModel> call, Response<BusinessModel> response) {
                AppUtils.setLoadingVisible(getView(), false);
                BusinessModel body = response.body();
                // A missing body leaves the list as it was; a null or empty list is neither shown
                // nor saved.
                if (body == null) return;
                mList = body.getResponseData();
                if (mList != null && mList.size() != 0) {
                    setViewMethod(response.body().getResponseData());
                    AppUtils.saveObjectToPrefs(getActivity(), "PROVINCE", response.body());
                }
            }

            @Override
            public void onFailure(Call<BusinessModel> call, Throwable t) {
                // If the fragment is no longer attached, the failure is ignored; otherwise the
                // loader is hidden and null is saved under "PROVINCE".
                if (getActivity() == null) return;
                t.printStackTrace();
                AppUtils.setLoadingVisible(getView(), false);
                AppUtils.saveObjectToPrefs(getActivity(), "PROVINCE", null);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnTextChanged(R.id.edKeySearch)
    public void onTextChanged(CharSequence text) {

        // Does nothing until a non-empty list has loaded. An empty query restores the full list.
        // Otherwise both the name and the query are lowercased and passed through
        // StringUtils.normalize, and names containing the query are kept in list order.
        if (mList != null && mList.size() != 0) {
            if (text.toString().length() == 0) {
                adapter.setBusinessTypes(mList);
            } else {
                ArrayList<BusinessType> newList = new ArrayList<>();
                for (BusinessType businessType : mList) {
                    String name = StringUtils.normalize(businessType.getBusinessTypeName().toLowerCase());
                    if (name.contains(StringUtils.normalize(text.toString().toLowerCase()))) {

                        newList.add(businessType);
                        Log.d("Location", businessType.getBusinessTypeName());
                    }

                }
                adapter.setBusinessTypes(newList);
            }


        }
    }

    public void setCallBack(GenericCallback iRcallback) {
        this.iRcallback = iRcallback;
    }

    /**
     * Builds a new adapter over the given list on each call and attaches it with a vertical
     * LinearLayoutManager and a divider decoration.
     */
    public void setViewMethod(ArrayList<BusinessType> list) {
        adapter = new BusinessTypeAdapter(getActivity(), list);

        // set a click listener
        adapter.setItemClickListener(new BusinessTypeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                (getActivity()).getSupportFragmentManager().popBackStack();
                // popBackStack only schedules the pop, so the callback runs before the picker is
                // actually removed.
                iRcallback.onResult(adapter.getBusinessType(position));
            }
        });
        reposRecyclerView.setAdapter(adapter);
        reposRecyclerView.setLayoutManager(new LinearLayoutManager((Context) getActivity()));
        reposRecyclerView.addItemDecoration(new ListDividerDecoration((Context) getActivity()));
    }

}
