/*
 * Holds the state of the history filter screen. Two date pickers fill both display texts and
 * request parameters, a spinner picks a service from a list cached in Pref, and applyFilter passes
 * the range and service to the registered listener and then pops the screen. The from date has to
 * be picked before the to date, and both before applying. dateOrder picks the parameter format: 0
 * gives year/month/day, and any other value gives day/month/year, both with a midnight time
 * appended.
 */
package com.dravibex.chungcu.home.history.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.home.history.adapter.ServiceSpinnerAdapter;
import com.dravibex.chungcu.home.history.fragment.OnServiceSelectedListener;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.model.ItemService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGroupService;

import java.util.ArrayList;

public class HistoryFilterViewModel extends BaseViewModel {
    private Context context;

    public ObservableField<String> fromDateText = new ObservableField<>("");

    public ObservableField<String> toDateText = new ObservableField<>("");

    /**
     * These are the strings sent to the listener, while the Text fields are what the screen shows;
     * each pair is set in the same callback.
     */
    public String fromDateParam;

    public String toDateParam;

    private OnServiceSelectedListener filterListener;

    /**
     * Defaults to the first cached service when the spinner is set up, and stays null if no
     * services were cached.
     */
    private ItemService selectedService;

    private int dateOrder;

    public HistoryFilterViewModel(Context context,int dateOrder) {
        this.context = context;
        this.dateOrder = dateOrder;
    }


    public void pickFromDate(View view) {
        DialogUtils.showDatePickerDialog(context, "Từ ngày", new DialogUtils.DateCallback() {
            @Override
            public void onDateSelected(String day, String month, String year) {
                if (dateOrder == 0) {
                    // For day d, month m and year y, this gives "y/m/d 00:00:00", while the
                    // display text is always "d/m/y", using the strings exactly as DialogUtils
                    // supplies them.
                    fromDateParam = year + "/" + month + "/" + day + " 00:00:00";
                }
                else {
                    fromDateParam = day + "/" + month + "/" + year + " 00:00:00";
                }
                fromDateText.set(day + "/" + month + "/" + year);
            }
        });
    }

    /**
     * Đổ danh sách dịch vụ 365/payment đã lưu vào spinner
     */
    public void setupServiceSpinner(Spinner spinner, int type, Resources resources) {
        // Type 0 reads the pay group and any other value reads the 365 group. If nothing is cached
        // or the list is empty, the spinner is left as it was and selectedService is not touched.
        String key = type == 0 ? "KEY_GROUP_SERVICE_PAY" : "KEY_GROUP_SERVICE_365";
        ResponseGroupService groupService = Pref.getObject(key, ResponseGroupService.class);
        if (groupService == null) return;
        ArrayList<ItemService> services = (ArrayList<ItemService>) groupService.getServices();
        if (services == null || services.size() == 0) return;
        spinner.setAdapter(new ServiceSpinnerAdapter((AppCompatActivity) context, R.layout.spinner_rows, services, resources));
        selectedService = services.get(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the same list that was given to the adapter.
                selectedService = services.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    public void setFilterListener(OnServiceSelectedListener listener) {
        this.filterListener = listener;
    }

    public void pickToDate(View view) {
        // Checks only the display text, which is set together with fromDateParam.
        if (TextUtils.isEmpty(fromDateText.get())) {
            SnackbarUtils.showMessage(context, "Vui lòng chọn từ ngày trước");
            return;
        }
        DialogUtils.showDatePickerDialog(context, "Đến ngày", new DialogUtils.DateCallback() {
            @Override
            public void onDateSelected(String day, String month, String year) {
                if (dateOrder == 0){
                    toDateParam = year + "/" + month + "/" + day + " 00:00:00";
                }
                else {
                    toDateParam = day + "/" + month + "/" + year + " 00:00:00";
                }
                toDateText.set(day + "/" + month + "/" + year);
            }
        });
    }

    public void applyFilter(View view) {
        // Both texts are set in the same callbacks as the params, so both params are filled when
        // this check passes.
        if (TextUtils.isEmpty(fromDateText.get()) || TextUtils.isEmpty(toDateText.get())) {
            SnackbarUtils.showMessage(context, "Vui lòng chọn khoảng thời gian");
            return;
        }
        if (filterListener != null) {
            filterListener.onServiceSelected(fromDateParam, toDateParam, selectedService);
        }
        ((AppCompatActivity)context).getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {

    }
}
