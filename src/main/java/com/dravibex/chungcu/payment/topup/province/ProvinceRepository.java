/*
 * Fetches the province list from the API service and hands it to one OnProvincesLoadedListener.
 * The pending call is kept so that onDestroy can cancel it.
 */
package com.dravibex.chungcu.payment.topup.province;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.payment.topup.model.ProvinceModel;
import com.dravibex.chungcu.payment.topup.model.response.ResponseGetProvince;
import com.dravibex.chungcu.utils.base.BaseViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvinceRepository extends BaseViewModel {

    private Call<ResponseGetProvince> call;
    private OnProvincesLoadedListener listener;
    private Context context;

    public ProvinceRepository(Context context) {
        this.context = context;
    }

    /**
     * Each call replaces the stored call, so onDestroy only cancels the latest one.
     */
    public void loadProvinces() {
        call = ChungCuApplication.from(context).createApiService("https://mobile.payments.example/wallet/api/").getLocation();
        call.enqueue(new Callback<ResponseGetProvince>() {
            @Override
            public void onResponse(Call<ResponseGetProvince> call, Response<ResponseGetProvince> response) {
                ResponseGetProvince data = response.body();
                // A reply with no body, or a failed or cancelled call, leaves the listener
                // uncalled, so the list screen stays empty.
                if (data == null) {
                    return;
                }
                // With no listener set, the loaded list is dropped.
                if (listener != null) {
                    listener.onProvincesLoaded(data.getProvinceList());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetProvince> call, Throwable t) {

            }
        });
    }

    public void setListener(OnProvincesLoadedListener listener) {
        this.listener = listener;
    }

    interface OnProvincesLoadedListener {
        public void onProvincesLoaded(ArrayList<ProvinceModel> provinces);
    }

    @Override
    public void onDestroy() {
        if (call != null)
            call.cancel();
    }
}
