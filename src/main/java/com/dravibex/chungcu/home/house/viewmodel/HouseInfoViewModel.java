/*
 * Backs the apartment detail screen. requestGetListInfoApart fetches one apartment by id into
 * apartModel, which the buttons then read to open the service cost file or the member list.
 * Loading state flows into the inherited isLoading field, onDestroy cancels pending requests, and
 * the phone and copy actions go straight to AppUtils.
 */
package com.dravibex.chungcu.home.house.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.account.HelpWebFragment;
import com.dravibex.chungcu.home.house.MemberFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.ApartModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetApartInfoById;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetApartInfoById;

public class HouseInfoViewModel extends BaseViewModel {
    public ObservableField<String> tvApartName = new ObservableField<>("");
    /**
     * Null until requestGetListInfoApart gets a response; setting it updates any view bound to it.
     */
    public ObservableField<ApartModel> apartModel = new ObservableField<>();
    FragmentActivity parentActivity;
    private Context context;
    private ApiCallService apiService;

    public HouseInfoViewModel(Context context) {
        this.context = context;
        apiService = new ApiCallService(context);
    }

    public FragmentActivity getParentActivity() {
        return parentActivity;
    }

    public void setParentActivity(FragmentActivity parentActivity) {
        this.parentActivity = parentActivity;
    }

    public void nextNote(View view) {

    }

    public void nextFeeManager(View view) {
        // Needs apartModel to be loaded already. Does nothing while it is empty, like nextMember.
        if (apartModel.get() == null) return;
        String fileUrl = apartModel.get().getServiceCostFilename();
        if (!TextUtils.isEmpty(fileUrl)) {
            // Matching uses contains, so ".doc" also matches ".docx" names and an extension
            // anywhere in the URL counts. Such files are wrapped in an embedded online document
            // viewer, with the file URL passed through Uri.encode so its slashes, colons and query
            // marks survive as one parameter; other URLs open as they are.
            if ((fileUrl.contains(".xlsx") || fileUrl.contains(".doc") || fileUrl.contains(".docx")
                    || fileUrl.contains(".pdf")))
                fileUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(fileUrl); // view bằng web

            // The title is a static field on HelpWebFragment, set here before the fragment is
            // added.
            HelpWebFragment.pageTitle = "Web";

            AppUtils.addFragmentWithBackStack(context,
                    HelpWebFragment.newInstance(fileUrl), "", null);
        } else
            Toast.makeText(context, context.getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();

    }

    public void onClickPhone(String phoneNum) {
        AppUtils.dialPhoneNumber(context, phoneNum);
    }

    public void onClickSave(String address) {
        AppUtils.copyToClipboard(context, address);
    }

    @Override
    public void onDestroy() {
        if (apiService != null)
            apiService.cancelRequests();
    }

    /**
     * Returns without a request when apiService is null. The response replaces apartModel whole,
     * and showLoading mirrors the request state into isLoading.
     */
    public void requestGetListInfoApart(int apartId) {
        if (apiService == null) return;
        RequestGetApartInfoById requestGetApartInfoById = new RequestGetApartInfoById(apartId);
        apiService.sendApartInfoById(requestGetApartInfoById, new ResponseCallback<ResponseGetApartInfoById>() {
            @Override
            public void callback(ResponseGetApartInfoById responseGetApartInfoById) {
                apartModel.set(responseGetApartInfoById.getApartModel());
            }

            @Override
            public void showLoading(boolean isLoading) {
                HouseInfoViewModel.this.isLoading.set(isLoading);
            }
        });
    }

    public void setApartName(String apartName) {
        this.tvApartName.set(apartName);
    }

    /**
     * Opens the member list with the loaded apartment's id and mobile number.
     */
    public void nextMember(View view) {
        if(apartModel != null && apartModel.get() != null)
            AppUtils.addFragmentWithBackStack(context,
                    MemberFragment.newInstance(apartModel.get().getApartId(),
                            apartModel.get().getMobile()), "", null);
    }


}
