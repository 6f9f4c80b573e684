/*
 * Loads the members of a building and shows them in a RecyclerView through HouseMemberAdapter. The
 * constructor keeps the apartment id and householder phone as observables. The static loadMember
 * passes them to the adapter so each row can decide whether editing is allowed. requestMember
 * appends server results to listMember, and onDestroy cancels outstanding calls.
 */
package com.dravibex.chungcu.home.house.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.home.house.adapter.HouseMemberAdapter;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.MemberModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListMember;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListMember;

import java.util.ArrayList;

public class MemberViewModel extends BaseViewModel {
    public ObservableField<String> phoneHolder = new ObservableField<>();
    public ObservableArrayList<MemberModel> listMember = new ObservableArrayList<>();
    public ObservableInt apartID = new ObservableInt();
    private Context context;
    private ApiCallService functionChungCu;

    public MemberViewModel(Context context, int apartID, String phoneHolder) {
        this.context = context;
        this.apartID.set(apartID);
        this.phoneHolder.set(phoneHolder);
        functionChungCu = new ApiCallService(context);
    }

    /**
     * Builds a fresh adapter and layout manager on every call, so each change to the bound list
     * replaces the whole adapter. The adapter receives the list reference handed in.
     */
    public static void loadMember(RecyclerView recyclerView, ArrayList<MemberModel> listMember, int apartID, String phoneHolder) {
        HouseMemberAdapter adapter = new HouseMemberAdapter(recyclerView.getContext(), listMember);
        adapter.setApartInfo(apartID, phoneHolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        if (functionChungCu != null) functionChungCu.cancelRequests();
    }

    /**
     * Does nothing when no service exists. Results are added to the existing list rather than
     * replacing it, so calling this twice shows each member twice.
     */
    public void requestMember(int buildID) {
        if (functionChungCu == null) return;
        functionChungCu.sendListMember(new RequestGetListMember(buildID), new ResponseCallback<ResponseGetListMember>() {
            @Override
            public void showLoading(boolean isShowLoading) {
                isLoading.set(isShowLoading);
            }

            @Override
            public void callback(ResponseGetListMember object) {
                // addAll on the ObservableArrayList notifies bound observers, which can trigger
                // loadMember again with the grown list.
                listMember.addAll(object.getListMember());

            }
        });
    }
}
