/*
 * Holds one household member's details as observable strings for a data-bound row, and sends edits
 * back to the server. The constructor fills the fields from a MemberModel and converts the birth
 * date from yyyy-MM-dd to dd-MM-yyyy for display. setApartID must be called afterwards, because it
 * supplies the apartment id and householder phone that the update request needs and decides
 * whether editing is offered. nextUpdateInfo rebuilds a request from the current field values.
 * onDestroy cancels pending requests.
 */
package com.dravibex.chungcu.home.house.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.MemberModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateInfoMember;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateMember;

public class ItemViewModel extends BaseViewModel {
    public ObservableField<String> tvFullName = new ObservableField<>("");
    public ObservableBoolean isHouseHolder = new ObservableBoolean(false);
    public ObservableField<String> tvBirthday = new ObservableField<>("");
    public ObservableField<String> tvPhone = new ObservableField<>("");
    public ObservableField<String> tvEmail = new ObservableField<>("");
    public ObservableField<String> tvCMND = new ObservableField<>("");
    public ObservableField<String> tvGender = new ObservableField<>("");
    public ObservableField<String> tvNational = new ObservableField<>("");
    public ObservableField<String> tvJob = new ObservableField<>("");
    /**
     * Starts false and becomes true only in setApartID, when the householder phone equals the
     * logged-in account name.
     */
    public ObservableBoolean isShowEdit = new ObservableBoolean(false);
    private Context context;
    private ApiCallService functionChungCu;
    /**
     * residentId comes from the model, while apartID and phoneHolder stay 0 and null until
     * setApartID runs.
     */
    private int residentId;
    private int apartID;
    private String phoneHolder;

    public ItemViewModel(Context context, MemberModel memberModel) {
        this.context = context;
        functionChungCu = new ApiCallService(context);
        // Example: a server value of 1990-05-17 is shown as 17-05-1990, and nextUpdateInfo applies
        // the reverse conversion before sending.
        tvBirthday.set(AppUtils.signDatedValue(memberModel.getBirthDate(),"yyyy-MM-dd","dd-MM-yyyy"));
        tvPhone.set(memberModel.getPhone());
        tvEmail.set(memberModel.getEmail());
        tvCMND.set(memberModel.getIDcard());
        tvGender.set(memberModel.getGenderText());
        tvNational.set(memberModel.getNationality());
        tvJob.set(memberModel.getJobs());
        tvFullName.set(memberModel.getResidentFullName());
        isHouseHolder.set(memberModel.getIsHouseHolder());
        residentId = memberModel.getResidentId();
    }

    public void nextUpdateInfo(View view) {
        // Reads whatever the bound fields hold at click time, so values edited through the layout
        // are the ones sent.
        RequestUpdateInfoMember body = new RequestUpdateInfoMember(phoneHolder, apartID, residentId);
        body.setBirthDate(AppUtils.signDatedValue(tvBirthday.get(), "dd-MM-yyyy", "yyyy-MM-dd"));
        body.setEmail(tvEmail.get());
        // An empty gender leaves the request's gender unset instead of sending F.
        if (!TextUtils.isEmpty(tvGender.get())) {
            // "nam" is male, anything else is sent as female
            body.setGender(tvGender.get().toLowerCase().equals("nam") ? "M" : "F");
        }
        body.setIdCard(tvCMND.get());
        body.setJob(tvJob.get());
        body.setPhone(tvPhone.get());
        body.setNationality(tvNational.get());
        // The request goes out only while the service exists, and the snackbar shows the result
        // asynchronously.
        if (functionChungCu != null){
            functionChungCu.sendUpdateInfoMember(body, new ResponseCallback<ResponseUpdateMember>() {
                @Override
                public void showLoading(boolean isShowLoading) {
                    // Mirrors the service's loading state into the shared isLoading flag from
                    // BaseViewModel.
                    isLoading.set(isShowLoading);
                }
                @Override
                public void callback(ResponseUpdateMember object) {
                    String message;
                    // Any negative code picks the failure text, and zero or positive picks
                    // success; for example -1 fails and 0 succeeds. The raw code is also passed to
                    // the snackbar.
                    if (object.getCode() < 0){
                        message = "Cập nhật thất bại";
                    }else {
                        message = "Cập nhật thành công";
                    }
                    SnackbarUtils.showSnackbar(context, message, object.getCode());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        if (functionChungCu != null) functionChungCu.cancelRequests();
    }

    /**
     * Must run after construction and before nextUpdateInfo, so the request carries the right
     * apartment and householder.
     */
    public void setApartID(int apartID, String phoneHolder) {
        this.apartID = apartID;
        this.phoneHolder = phoneHolder;
        // A null or empty phone leaves isShowEdit at its previous value, which is false unless set
        // earlier.
        if (!TextUtils.isEmpty(this.phoneHolder)){
            isShowEdit.set( this.phoneHolder.equals(UserAccountInfo.getInstance().getAccountName()));
        }
    }
}
