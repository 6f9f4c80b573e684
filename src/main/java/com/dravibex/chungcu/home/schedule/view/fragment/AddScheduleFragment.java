/*
 * Booking form for a shared service of the selected apartment. onActivityCreated starts a
 * BodyCreateBooking with the apartment id and account name. It fills the spinner with a
 * placeholder plus the setServices list and fixes the initial date. The spinner choice, the time
 * dialog results (onPositionChanged to setTime) and the calendar are written into that body and
 * the fields. Submit validates, sends through ApiCallService and goes back at once. The policy
 * link opens AppUtils.showPolicyDialog, whose onDone callback opens the service's attached file
 * according to its type.
 */
package com.dravibex.chungcu.home.schedule.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.databinding.BaseScheduleAddBinding;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.schedule.model.adapter.ServiceAdapter;
import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;
import com.dravibex.chungcu.home.schedule.model.entities.ScheduleModel;
import com.dravibex.chungcu.home.schedule.model.presenter.ScheduleListViewModel;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.ActionCallback;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.OnPositionChangedListener;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseFragment;
import com.dravibex.chungcu.utils.base.AttachmentInfo;
import com.dravibex.chungcu.utils.base.pdfview.PDFViewerFragment;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateBooking;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateBooking;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AddScheduleFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, ActionCallback, OnPositionChangedListener {

    @BindView(R.id.txt_time_from)
    TextView txt_time_from;
    @BindView(R.id.txt_time_to)
    TextView txt_time_to;
    @BindView(R.id.cld_schedule)
    CalendarView cld_schedule;
    @BindView(R.id.sp_service)
    Spinner sp_service;
    @BindView(R.id.ckb_schedule)
    CheckBox ckb_schedule;
    @BindView(R.id.txt_description)
    EditText txt_description;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_spicker)
    LinearLayout ll_spicker;
    @BindView(R.id.ll_form_add_schedule)
    LinearLayout ll_form_add_schedule;
    @BindView(R.id.tpk_schedule)
    TimePicker tpk_schedule;

    ObservableArrayList<ScheduleModel> schedules = new ObservableArrayList<>();
    private BaseScheduleAddBinding binding;
    private ScheduleListViewModel scheduleListener;
    private ActionCallback callback;
    /**
     * The text view setTime last wrote, which is the one cleared when the range is refused.
     */
    private TextView timeTextView;
    /**
     * "FROM" or "TO", set by the click before the dialog opens; any other value, including the
     * initial "", makes setTime write the end time.
     */
    private String timeField = "";
    private String lastDate = "";
    /**
     * Kept as ints for the comparisons in setTime and isTimeInRange; they stay 0 until a time is
     * picked.
     */
    private int fromHour = 0;
    private int fromMinute = 0;
    private int toHour = 0;
    private int toMinute = 0;
    /**
     * In yyyy-MM-dd form; empty until the calendar changes or syncBookingDate fills in today.
     */
    private String selectedDate = "";
    /**
     * True only while a real entry (position above 0) is chosen; the policy link and validateForm
     * depend on it.
     */
    private boolean serviceSelected = false;
    private boolean policyChecked = false;
    /**
     * Filled by setServices; the adapter list below holds the placeholder at 0, so services index
     * = serviceList index + 1.
     */
    private ArrayList<BookingServiceModel> serviceList = new ArrayList<>();
    private int apartId;
    private String accountName;
    ArrayList<BookingServiceModel> services = new ArrayList<>();
    /**
     * An empty model until a service is picked; isTimeInRange reads its opening times.
     */
    private BookingServiceModel selectedService = new BookingServiceModel();
    private ApiCallService apiCallService;
    /**
     * One body per view creation, filled in place by the handlers and sent as it is on submit.
     */
    private BodyCreateBooking bookingBody;

    public void setSchedules(ObservableArrayList<ScheduleModel> schedules) {
        this.schedules = schedules;
    }

    public void setScheduleListener(ScheduleListViewModel scheduleListener) {
        this.scheduleListener = scheduleListener;
    }

    /**
     * onDone is called on it after a successful booking, so it must be set before a submit
     * succeeds.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be called before onActivityCreated, because setupServiceSpinner copies the list only
     * then.
     */
    public void setServices(ArrayList<BookingServiceModel> services) {
        this.serviceList = services;
    }

    @Override
    protected boolean autoHiddenKeyboard() {
        return false;
    }

    /**
     * The loading callback is ignored. Only a non-null response with a status above zero reloads
     * the schedule list and fires callback.onDone(); a refusal shows its message on the screen
     * below, as this one has closed by then.
     */
    private void submitBooking(BodyCreateBooking bookingBody) {
        // Taken now because the fragment is popped right after sending, and getActivity() can be
        // null by the time the response arrives.
        final Activity activity = getActivity();
        apiCallService.sendCreateBooking(bookingBody, new ResponseCallback() {
            @Override
            public void showLoading(boolean isShow) {
            }

            @Override
            public void callback(Object data) {
                ResponseCreateBooking response = (ResponseCreateBooking) data;
                if (response != null && response.getResponseStatus() > 0) {
                    scheduleListener.loadSchedules(1, true);
                    callback.onDone();
                } else {
                    SnackbarUtils.showMessage(activity, "Đặt lịch thất bại");
                }
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_add_schedule;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires a selected apartment in the session; ScheduleActivity sets one before the pager
        // opens, and a null value would throw here.
        apartId = SessionStore.getInstance().getSelectedApart().getApartId();
        accountName = UserAccountInfo.getInstance().getAccountName();
        apiCallService = new ApiCallService(getContext());
        tvTitle.setText(getContext().getString(R.string.str_tab_schedule_1));
        binding = DataBindingUtil.bind(view);
        // A fresh ScheduleListViewModel used only for the binding, separate from scheduleListener.
        binding.setScheduleModel(new ScheduleListViewModel(getContext(), null));
        bookingBody = new BodyCreateBooking();
        bookingBody.setApartId(apartId);
        bookingBody.setMobile(accountName);
        // The policy box starts checked; validateForm refuses the booking if the user unchecks it.
        ckb_schedule.setChecked(true);
        setupServiceSpinner();
        sp_service.setOnItemSelectedListener(this);
        // Runs after bookingBody and the calendar exist; it also registers the calendar listener
        // and writes today's date into the body.
        syncBookingDate();
    }

    @OnClick({R.id.btnBack, R.id.btnExit, R.id.btn_submit_schedule, R.id.tv_policy, R.id.txt_time_from, R.id.txt_time_to, R.id.btn_save_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.btnExit: {
                getActivity().finish();
                break;
            }
            // timeField is set before the dialog opens so setTime knows which end it receives.
            case R.id.txt_time_from: {
                timeField = "FROM";
                openTimePicker();
                break;
            }
            case R.id.txt_time_to: {
                timeField = "TO";
                openTimePicker();
                break;
            }
            case R.id.btn_submit_schedule: {
                // validateForm ends with isDateValid, which calls syncBookingDate, so the
                // calendar's latest day is copied into bookingBody before it is sent.
                if (validateForm()) {
                    String description = txt_description.getText().toString();
                    bookingBody.setDetail(description);
                    submitBooking(bookingBody);
                    // Leaves without waiting for the response; the outcome arrives later in
                    // submitBooking's callback.
                    getActivity().onBackPressed();
                }
                break;
            }
            case R.id.tv_policy: {
                if (serviceSelected) {
                    // Passes this fragment as the ActionCallback, so the dialog's confirmation
                    // comes back to onDone and then to showPolicy.
                    AppUtils.showPolicyDialog(getContext(), this, selectedService);
                } else {
                    SnackbarUtils.showMessage(getContext(), getString(R.string.msg_select_booking_service));
                }
                break;
            }
            case R.id.btn_save_time: {
                break;
            }
            default:
                break;
        }
    }

    public void showPolicy() {
        String link = selectedService.getAttackFile();
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(getContext(), getContext().getString(R.string.error_empty_link), Toast.LENGTH_LONG).show();
            return;
        } else {
            // office documents are downloaded, images are zoomed, pdf files are shown in place
            if (link.toLowerCase().contains(".xlsx") || link.toLowerCase().contains(".xls") || link.toLowerCase().contains(".doc") || link.toLowerCase().contains(".docx")) {
                if (!AppUtils.isNetworkAvailable(getContext())) {
                } else if (AppUtils.checkStoragePermission((Activity) getContext())) {
                    AttachmentInfo item = new AttachmentInfo("", link);
                    AppUtils.startDownload(getContext(), item);
                }
                return;
            }

            if (link.toLowerCase().contains(".png") || link.toLowerCase().contains(".jpg") || link.toLowerCase().contains(".jpeg")) {
                openImage(link);
                return;
            }

            if (link.toLowerCase().contains(".pdf")) {
                PDFViewerFragment f = new PDFViewerFragment();
                f.setPdfUrl(link);
                f.setTitle(getString(R.string.str_policy_schedule));
                // Added with a back stack, so back returns to this form.
                AppUtils.addFragmentWithBackStack(getContext(), f, "", null);
            }
        }
    }

    private void openImage(String path) {
        Intent intent = new Intent(getContext(), PhotoZoomActivity.class);
        // The same "KEY_DATA_1" key carries the image path to PhotoZoomActivity.
        intent.putExtra("KEY_DATA_1", path);
        getContext().startActivity(intent);
    }

    private void setupServiceSpinner() {
        // Cleared first so a rebuilt view does not duplicate entries; the placeholder goes at
        // position 0.
        services.clear();
        BookingServiceModel defaultItem = new BookingServiceModel();
        defaultItem.setServiceName("Chọn tiện ích.");
        services.add(defaultItem);
        services.addAll(serviceList);

        ServiceAdapter adapter = new ServiceAdapter(getContext(), services);
        sp_service.setAdapter(adapter);
    }

    private void applyTime(int h, int m) {
        setTime(h, m);
        tpk_schedule.onFinishTemporaryDetach();
        // Hides the inline picker panel and shows the form again.
        ll_spicker.setVisibility(View.GONE);
        ll_form_add_schedule.setVisibility(View.VISIBLE);
    }

    private void openTimePicker() {
        // This fragment is the listener, so the chosen hour and minute come back through
        // onPositionChanged.
        AppUtils.showTimePickerDialog(getContext(), this);
    }

    @Override
    public void onPositionChanged(int h, int m) {
        applyTime(h, m);
    }

    /**
     * Zero-pads both parts, so h=9, m=5 gives "09:05:00". After storing the new end, it refuses an
     * end not after the start: from 09:30 to 09:30 counts as refused. Only the text is cleared;
     * the stored ints and the body keep the refused value until another pick, and validateForm
     * then sees an empty field.
     */
    public void setTime(int h, int m) {

        String mStr = m + "";
        String hStr = h + "";
        String mTime = m < 10 ? "0" + m : mStr;
        String hTime = h < 10 ? "0" + h : hStr;
        String timeStr = hTime + ":" + mTime + ":00";

        if (timeField.equals("FROM")) {
            timeTextView = txt_time_from;
            fromHour = h;
            fromMinute = m;
            bookingBody.setFromTime(timeStr);
        } else {
            timeTextView = txt_time_to;
            toHour = h;
            toMinute = m;
            bookingBody.setToTime(timeStr);
        }

        timeTextView.setText(timeStr);

        String fromTime = txt_time_from.getText().toString();
        String toTime = txt_time_to.getText().toString();
        // Compared only when both texts are shown, using the int fields rather than the text.
        if (!fromTime.equals("") && !toTime.equals("")) {
            boolean isLess = (toHour < fromHour) || ((toHour == fromHour) && (toMinute <= fromMinute));
            if (isLess) {
                SnackbarUtils.showMessage(getContext(), getString(R.string.msg_time_to_less_time_from));
                timeTextView.setText("");
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // position 0 is the placeholder entry
        if (pos > 0) {
            selectedService = services.get(pos);
            // SessionStore's booking service is what PolicyScheduleFragment reads.
            bookingBody.setBookingServiceID(services.get(pos).getBookingServiceID());
            SessionStore.getInstance().setBookingService(selectedService);
            serviceSelected = true;
        } else {
            // The placeholder stores an empty model, so the policy screen then shows no service.
            SessionStore.getInstance().setBookingService(new BookingServiceModel());
            serviceSelected = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Each call replaces the calendar listener. The listener updates only selectedDate, not the
     * body; the body gets the date on the next call, which isDateValid makes.
     */
    private String syncBookingDate() {
        cld_schedule.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView calendarView, int y, int m, int d) {
                String mStr;
                String dStr;
                String yStr;
                // CalendarView months are zero-based, so m=0, d=7 becomes "01" and "07".
                m += 1;
                String dayStr = d + "";
                String monthStr = m + "";
                mStr = m < 10 ? "0" + monthStr : monthStr;
                dStr = d < 10 ? "0" + dayStr : dayStr;
                yStr = y + "";

                selectedDate = yStr + "-" + mStr + "-" + dStr;
            }
        });
        // On the first call nothing has been picked yet, so the calendar's current date is used.
        if (selectedDate.equals("")) {
            selectedDate = todayDate();
        }
        bookingBody.setBookingDate(selectedDate);
        return selectedDate;
    }

    private String todayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // getDate is the calendar's selected day in milliseconds, formatted in the default time
        // zone.
        long millis = cld_schedule.getDate();
        Date date = new Date(millis);
        String dateValue = dateFormat.format(date);
        return dateValue;
    }

    /**
     * Checks run in order; the first failure shows its message and stops. The description must
     * only be non-empty, so spaces alone pass.
     */
    private boolean validateForm() {
        String fromTime = txt_time_from.getText().toString();
        String toTime = txt_time_to.getText().toString();
        String description = txt_description.getText().toString();

        if (!serviceSelected) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.msg_select_booking_service));
            return false;
        }

        if (fromTime.equals("")) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.msg_time_from_not_empty));
            return false;
        }

        if (toTime.equals("")) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.msg_time_to_not_empty));
            return false;
        }

        if (description.equals("")) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.msg_content_not_empty));
            return false;
        }

        if (!ckb_schedule.isChecked()) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.msg_check_policy));
            return false;
        }

        if (!isTimeInRange()) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.msg_time_booking_not_same_time_bk_service));
            return false;
        }

        if (!isDateValid()) {
            SnackbarUtils.showMessage(getContext(), getString(R.string.msg_date_bk_less_date_present));
            return false;
        }
        return true;
    }

    // the booked period must lie within the service's opening hours
    private boolean isTimeInRange() {
        String serviceTimeFrom = selectedService.getFromTime();
        String serviceTimeTo = selectedService.getToTime();
        // Only the first two fields of "HH:mm" or "HH:mm:ss" are used, and a time without ":"
        // would throw. With service hours 07:00 to 21:30, a start of 06:45 fails the first test
        // and an end of 21:30 passes, since equal minutes are allowed.
        String[] arrFrom = serviceTimeFrom.split(":");
        String[] arrTo = serviceTimeTo.split(":");
        int fh = Integer.parseInt(arrFrom[0]);
        int fm = Integer.parseInt(arrFrom[1]);
        int th = Integer.parseInt(arrTo[0]);
        int tm = Integer.parseInt(arrTo[1]);

        boolean isLess = (fromHour >= fh) && ((fromHour != fh) || (fromMinute >= fm));
        if (!isLess) {
            return false;
        }

        isLess = (toHour <= th) && ((th != toHour) || (tm >= toMinute));
        if (!isLess) {
            return false;
        }

        return true;
    }

    /**
     * Compares at day resolution: today passes and earlier days fail. A parse failure counts as
     * valid.
     */
    private boolean isDateValid() {
        String bk_date = syncBookingDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String today = sdf.format(new Date());
        try {
            Date bk = sdf.parse(bk_date);
            Date tdy = sdf.parse(today);
            if (bk.compareTo(tdy) < 0) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Called when the policy dialog opened from tv_policy confirms.
     */
    @Override
    public void onDone() {
        showPolicy();
    }
}
