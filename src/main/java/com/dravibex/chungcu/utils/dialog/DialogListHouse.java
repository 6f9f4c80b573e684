/*
 * Shows the given houses in a RecyclerView, and when one is picked, asks the API for that house's
 * hotlines of the contact type fixed at construction. The answer arrives in a Retrofit callback. A
 * missing or empty list gives a snackbar; otherwise a separate AlertDialog lists the hotlines and
 * dials the tapped one through AppUtils.dialPhone. A failed call gives a connection-error
 * snackbar.
 */
package com.dravibex.chungcu.utils.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.house.adapter.ListHouseAdapter;
import com.dravibex.chungcu.home.house.viewmodel.HotLineModel;
import com.dravibex.chungcu.home.house.viewmodel.HotlineDetailModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRequestGetListContact;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListDetailHotline;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets the user pick one of the houses, then lists that house's hotlines of the given contact
 * type; tapping a hotline dials it.
 */
public class DialogListHouse extends Dialog {
    /**
     * The contact type that every house lookup from this dialog uses.
     */
    private final int contactTypeId;

    public DialogListHouse(Context context, List<HotLineModel> houses, int contactTypeId) {
        super(context);
        this.contactTypeId = contactTypeId;
        setTitle("Chọn tòa nhà");
        ListHouseAdapter adapter = new ListHouseAdapter(context, this, houses);
        // The adapter reports the picked house. Its condId and the stored contact type become the
        // request body.
        adapter.setListener((index, house) -> loadHotlineDetails(house.getCondId(), this.contactTypeId));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        setContentView(list);
    }

    /**
     * Each call sends one request and returns at once. The result is shown later from the
     * callback, using the context captured here.
     */
    public void loadHotlineDetails(int condId, int contactTypeId) {
        final Context context = getContext();
        // The API service comes from ChungCuApplication for this base URL, and enqueue runs the
        // call asynchronously.
        ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/")
                .getListContact(new BodyRequestGetListContact(condId, contactTypeId))
                .enqueue(new Callback<ResponseGetListDetailHotline>() {
                    @Override
                    public void onResponse(Call<ResponseGetListDetailHotline> call, Response<ResponseGetListDetailHotline> response) {
                        // A null body, as Retrofit gives for an unsuccessful HTTP status, counts
                        // the same as no hotlines.
                        List<HotlineDetailModel> hotlines = response.body() == null ? null : response.body().getListHotlineDetail();
                        if (hotlines == null || hotlines.isEmpty()) {
                            SnackbarUtils.showMessage(context, context.getString(R.string.msg_no_hotline));
                            return;
                        }
                        String[] rows = new String[hotlines.size()];
                        for (int i = 0; i < rows.length; i++) {
                            HotlineDetailModel hotline = hotlines.get(i);
                            // Each row is the group name and contact name, then the number on a
                            // second line. For example, group "A" and contact "B" give "A - B"
                            // above the number.
                            rows[i] = hotline.getCGroupName() + " - " + hotline.getContactName() + "\n" + hotline.getPhoneNum();
                        }
                        // The row index equals the list index, so a tap dials the number of that
                        // same hotline.
                        new AlertDialog.Builder(context).setTitle("Hotline")
                                .setItems(rows, (dialog, which) -> AppUtils.dialPhone(context, hotlines.get(which).getPhoneNum()))
                                .show();
                    }

                    @Override
                    public void onFailure(Call<ResponseGetListDetailHotline> call, Throwable t) {
                        SnackbarUtils.showMessage(context, context.getString(R.string.error_connect_error));
                    }
                });
    }
}
