/*
 * Drives the transaction history, purchase detail, amenity booking, repair request and feedback
 * screens through Robolectric, checking both what each screen shows and what the backend state
 * holds after a submit. Each test logs in, opens a screen, and acts on it through tap, pickDate,
 * pickTime, pickDay and pickPhoto. It then reads back either the visible text from texts or the
 * JSON in backend.state. tap and texts both search the view tree through onScreen, which drops
 * views that are hidden or lie sideways off the display, so pages of a ViewPager that are not
 * current cannot answer a search. tap calls settle after every click, and tests call
 * Start.Run.settle(backend) after switching pages or opening screens, before they read anything.
 */
package com.dravibex.chungcu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.Start;
import com.dravibex.chungcu.home.history.HistoryActivity;
import com.dravibex.chungcu.payment.feedback.FeedBackActivity;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.utils.SessionStore;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.HistoryPayModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** Jobs 19 (transaction history), 22 (bookings), 23 (repair requests) and 30 (feedback). */
@RunWith(RobolectricTestRunner.class)
public class HistoryServicesJobsTest extends JobsTest {
    /**
     * Apartment 11 handed to "showUtilities"; the repair test expects this ApartId, 11, back in
     * the request it sends.
     */
    private static final String APARTMENT = "{\"ApartId\":11,\"KeyCode\":\"SH-A1201\",\"TenCanHoDD\":\"A-1201 - Tòa A\",\"Mobile\":\"0900000001\"}";

    /**
     * Override of JobsTest's permission hook: these tests run with only the two external storage
     * permissions, where HomeJobsTest asks for allPermissions().
     */
    @Override
    protected String[] permissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Runs before each test, so every test starts from login(AN).
     */
    @Before
    public void logIn() throws Exception {
        login(AN);
    }

    @Test
    public void historyListsBothKindsFiltersByTheDaysPickedAndOpensEachRowsDetail() throws Exception {
        Activity history = open("showLichSuGD");
        assertTrue(texts(history).contains("Nạp tiền từ ngân hàng"));

        // Confirming the filter with no range picked must raise the range message rather than
        // filter anything.
        tap(history, "Lọc theo ngày");
        tap(history, "Xác nhận");
        assertTrue(texts(history).contains("Vui lòng chọn khoảng thời gian"));
        // The end field refuses to open its picker before a start day is set.
        tap(history, "Đến ngày");
        assertTrue(texts(history).contains("Vui lòng chọn từ ngày trước"));
        // pickDate counts days back from today's Calendar, so the window moves with the day the
        // tests run, and the rows in it must be dated relative to today as well.
        pickDate(history, "Từ ngày", -45);
        pickDate(history, "Đến ngày", -30);
        ((Spinner) history.findViewById(R.id.spinner)).setSelection(2);
        tap(history, "Xác nhận");
        // the stand-in keeps the bill paid 40 days ago, in "Thanh toán hóa đơn"
        String wallet = texts(history);
        assertTrue(wallet, wallet.contains("Tiền điện PD0000001") && !wallet.contains("Nạp tiền từ ngân hàng"));
        tap(history, "Tiền điện PD0000001");
        // A row tap starts a separate detail activity instead of changing this screen; its intent
        // carries the view key and the parcelled HistoryPayModel, here transaction 205.
        Intent payDetail = app.getNextStartedActivity();
        assertEquals("HISTORY_DETAIL_PAY", payDetail.getStringExtra("KEY_NEXT_VIEW"));
        assertEquals(205, ((HistoryPayModel) payDetail.getParcelableExtra("KEY_DATA_1")).getTransactionID());

        ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // setCurrentItem without animation moves page 1 into view at once; the settle lets that
        // page load its rows, and onScreen now searches it instead of page 0.
        Start.Run.settle(backend);
        tap(history, "Thẻ Viettel");
        Intent orderDetail = app.getNextStartedActivity();
        assertEquals("HISTORY_DETAIL_365", orderDetail.getStringExtra("KEY_NEXT_VIEW"));
        assertEquals(301, ((HistoryModel) orderDetail.getParcelableExtra("KEY_DATA_1")).getOrderID());
    }

    @Test
    public void purchaseDetailOffersWhatItsKindAllowsAndItsCardsNeedTheSmsCode() throws Exception {
        // Order 303 is of the kind that offers a bill check and no card-code button.
        String bill = texts(order(303));
        assertTrue(bill, bill.contains("Kiểm tra hóa đơn") && !bill.contains("Xem mã thẻ"));

        Activity cards = order(301);
        tap(cards, "Xem mã thẻ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The OTP dialog is checked in order: empty, then too short ("123"), then well formed but
        // wrong ("000000"). Each message is read from the activity's text, not from the dialog's.
        tap(dialog.findViewById(R.id.btnOK));
        assertTrue(texts(cards).contains("Vui lòng nhập mã xác thực"));
        ((EditText) dialog.findViewById(R.id.edNhapODP)).setText("123");
        tap(dialog.findViewById(R.id.btnOK));
        assertTrue(texts(cards).contains("Mã xác thực không hợp lệ"));
        ((EditText) dialog.findViewById(R.id.edNhapODP)).setText("000000");
        tap(dialog.findViewById(R.id.btnOK));
        assertTrue(texts(cards).contains("Mã xác thực không đúng"));
        // No failed code may reveal the card number.
        assertFalse(texts(cards).contains("512349876012"));

        // The dialog is fetched again through getLatestDialog before the right code is typed.
        tap(cards, "Xem mã thẻ");
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edNhapODP)).setText(account().get("OTP").getAsString());
        tap(dialog.findViewById(R.id.btnOK));
        assertTrue(texts(cards).contains("512349876012"));
    }

    @Test
    public void bookingMadeInTheFormIsListedAndOpensFromDart() throws Exception {
        Activity schedule = open("showUtilities", APARTMENT);
        assertTrue(texts(schedule).contains("Khu BBQ tầng thượng"));
        openBookingForm(schedule);
        ((Spinner) schedule.findViewById(R.id.sp_service)).setSelection(1);
        pickTime(schedule, R.id.txt_time_from, 20, 0);
        pickTime(schedule, R.id.txt_time_to, 21, 30);
        ((EditText) schedule.findViewById(R.id.txt_description)).setText("Tiệc tất niên");
        tap(schedule.findViewById(R.id.btn_submit_schedule));

        JsonObject booking = last("bookings");
        assertEquals("Tiệc tất niên", booking.get("Detail").getAsString());
        // The service at spinner position 1 is sent as BookingServiceId 41.
        assertEquals(41, booking.get("BookingServiceId").getAsInt());
        // Picked times are sent with seconds, so 20:00 and 21:30 become "20:00:00" and "21:30:00".
        assertEquals("20:00:00-21:30:00", booking.get("FromTime").getAsString() + "-" + booking.get("ToTime").getAsString());
        assertTrue(texts(schedule).contains("Đặt lịch thành công."));
        // Detail id "4" names a booking already held in the backend, not the one just made.
        assertTrue(texts(open("ShowBookingDetail", "4")).contains("Tiệc sinh nhật gia đình, 12 người"));
    }

    @Test
    public void bookingFormChecksEachRuleAndTheServerRefusesATakenTime() throws Exception {
        Activity schedule = open("showUtilities", APARTMENT);
        openBookingForm(schedule);
        String[] messages = {"Vui lòng chọn dịch vụ đặt lịch.", "Vui lòng chọn giờ bắt đầu.", "Vui lòng chọn giờ kết thúc.",
                "Giờ kết thúc phải sau giờ bắt đầu.", "Nội dung không được để trống.", "Vui lòng đồng ý với điều khoản sử dụng.",
                "Giờ đặt lịch không nằm trong giờ phục vụ.", "Ngày đặt lịch không được trước ngày hiện tại."};
        // Each step changes one thing and submits, and messages[step] is the complaint expected
        // after that change; a step fixes the last complaint and exposes the next. Step 5 fills
        // the content and taps the checkbox, which then asks for the terms, so the box starts
        // checked. Step 6 taps it again, and 18:00–23:00 then falls outside the service hours.
        // Step 7 ends at 19:00 but picks yesterday.
        for (int step = 0; step < messages.length; step++) {
            switch (step) {
                case 1: ((Spinner) schedule.findViewById(R.id.sp_service)).setSelection(1); break;
                case 2: pickTime(schedule, R.id.txt_time_from, 18, 0); break;
                case 3: pickTime(schedule, R.id.txt_time_to, 17, 0); break;
                case 4: pickTime(schedule, R.id.txt_time_to, 23, 0); break;
                case 5:
                    ((EditText) schedule.findViewById(R.id.txt_description)).setText("Tiệc tất niên");
                    tap(schedule.findViewById(R.id.ckb_schedule));
                    break;
                case 6: tap(schedule.findViewById(R.id.ckb_schedule)); break;
                case 7:
                    pickTime(schedule, R.id.txt_time_to, 19, 0);
                    pickDay(schedule, -1);
                    break;
                default:
            }
            // Step 3 is not submitted: choosing an end of 17:00 after a start of 18:00 already
            // shows the ordering message, so that check runs when the time is picked.
            if (step != 3) {
                tap(schedule.findViewById(R.id.btn_submit_schedule));
            }
            assertTrue(messages[step], texts(schedule).contains(messages[step]));
        }
        // booking 4 holds the BBQ area from 17:00 to 20:00 in five days
        int bookings = backend.state.getAsJsonArray("bookings").size();
        // Five days ahead, 18:00–19:00 overlaps booking 4. The count taken just before shows the
        // refused submit stored nothing.
        pickDay(schedule, 5);
        tap(schedule.findViewById(R.id.btn_submit_schedule));
        assertEquals(bookings, backend.state.getAsJsonArray("bookings").size());
        assertTrue(texts(schedule).contains("Đặt lịch thất bại"));
    }

    @Test
    public void repairRequestWithAPhotoIsSentAndListedAfterItsChecks() throws Exception {
        Activity schedule = open("showUtilities", APARTMENT);
        ((ViewPager) schedule.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Start.Run.settle(backend);
        assertTrue(texts(schedule).contains("Vòi nước bếp bị rò"));
        // The add button is looked up through onScreen, so the one on the page now in view is
        // tapped rather than page 0's.
        tap(onScreen(schedule.getWindow().getDecorView(), view -> view.getId() == R.id.imv_add_schedule).get(0));
        // The form checks title, content and phone in that order, and none of the three refusals
        // may add a request.
        int requests = backend.state.getAsJsonArray("fixRequests").size();
        tap(schedule, "Gửi yêu cầu");
        assertTrue(texts(schedule).contains("Vui lòng điền tiêu đề"));
        ((EditText) schedule.findViewById(R.id.edtTitle)).setText("Ổ điện phòng ngủ hỏng");
        tap(schedule, "Gửi yêu cầu");
        assertTrue(texts(schedule).contains("Vui lòng điền nội dung"));
        ((EditText) schedule.findViewById(R.id.edtContent)).setText("Ổ điện cạnh giường không có điện.");
        tap(schedule, "Gửi yêu cầu");
        assertTrue(texts(schedule).contains("Vui lòng điền số điện thoại liên hệ"));
        assertEquals(requests, backend.state.getAsJsonArray("fixRequests").size());

        ((EditText) schedule.findViewById(R.id.edtPhone)).setText("0900000001");
        // pickPhoto returns the temp file name so its extension can be compared with the stored
        // image name.
        String photo = pickPhoto(schedule);
        tap(schedule, "Gửi yêu cầu");
        JsonObject request = last("fixRequests");
        assertEquals("Ổ điện phòng ngủ hỏng", request.get("Title").getAsString());
        assertEquals(11, request.get("ApartId").getAsInt());
        // The request's Image must name an entry in backend "images", so the photo was uploaded as
        // well as referenced.
        assertTrue(backend.state.getAsJsonObject("images").has(request.get("Image").getAsString()));
        assertTrue(request.get("Image").getAsString().endsWith(photo.substring(photo.lastIndexOf('.'))));
        assertTrue(texts(schedule).contains("Gửi yêu cầu thành công"));
    }

    @Test
    public void repairOpenedFromDartIsConfirmedFinished() throws Exception {
        // The detail opened from Dart by id must load and confirm without any selected apartment
        // in the session.
        SessionStore.getInstance().setSelectedApart(null); // no apartment was picked in this run
        Activity detail = open("ShowFixRequestDetail", "3");
        assertTrue(texts(detail).contains("Vòi nước bếp bị rò"));
        tap(detail, "Xác nhận");
        // After the confirm, request 3's RequestStatus reads 3 in the backend.
        assertEquals(3, backend.find("fixRequests", "FixRequestID", new JsonPrimitive(3)).get("RequestStatus").getAsInt());
        assertTrue(texts(detail).contains("Xác nhận thành công"));
    }

    @Test
    public void feedbackForAnApartmentIsSentWithItsPhotoAfterItsChecks() throws Exception {
        // FeedBackActivity needs no extras, so it is built directly rather than through a Dart
        // call.
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Start.Run.settle(backend);
        assertTrue(texts(feedback).contains("Thang máy tòa A hay dừng"));
        tap(feedback, "Góp ý ban quản lý");
        tap(feedback, "A-1201 - Tòa A");
        // The count taken before the checks shows that the title and content refusals send
        // nothing.
        int suggestions = backend.state.getAsJsonArray("suggestions").size();
        tap(feedback, "Gửi");
        assertTrue(texts(feedback).contains("Vui lòng điền tiêu đề"));
        ((EditText) feedback.findViewById(R.id.edtTitle)).setText("Rác chưa thu gom");
        tap(feedback, "Gửi");
        assertTrue(texts(feedback).contains("Vui lòng điền nội dung"));
        assertEquals(suggestions, backend.state.getAsJsonArray("suggestions").size());

        ((EditText) feedback.findViewById(R.id.edtContent)).setText("Rác tầng 12 hai ngày chưa thu gom.");
        pickPhoto(feedback);
        tap(feedback, "Gửi");
        JsonObject sent = last("suggestions");
        assertEquals("Rác chưa thu gom", sent.get("Title").getAsString());
        assertEquals(11, sent.get("ApartId").getAsInt());
        // Unlike a repair request, a suggestion carries its photo in the first entry of its
        // Conversation, not at the top level.
        String image = sent.getAsJsonArray("Conversation").get(0).getAsJsonObject().get("Image").getAsString();
        assertTrue(image, backend.state.getAsJsonObject("images").has(image));
        // A second settle lets the list reload so the new title appears beside the success
        // message.
        Start.Run.settle(backend);
        String list = texts(feedback);
        assertTrue(list, list.contains("Gửi góp ý thành công") && list.contains("Rác chưa thu gom"));
    }

    @Test
    public void feedbackThreadShowsItsPhotosAndTheResidentsReply() throws Exception {
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Start.Run.settle(backend);
        tap(feedback, "Thang máy tòa A hay dừng");
        // Tapping the first photo slot starts PhotoZoomActivity with the image path in KEY_DATA_1.
        tap(feedback.findViewById(R.id.imgPhoto1));
        Intent zoom = shadowOf(feedback).getNextStartedActivity();
        assertEquals(PhotoZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertTrue(zoom.getStringExtra("KEY_DATA_1").endsWith("/thang-may-2.jpg"));

        // "Gửi" is tapped once before the reply is typed and once after. Only the second send is
        // checked, as the last entry of suggestion 8's Conversation and on screen.
        tap(feedback, "Gửi");
        ((EditText) feedback.findViewById(R.id.edtContent)).setText("Hôm nay thang vẫn dừng.");
        tap(feedback, "Gửi");
        JsonArray thread = backend.find("suggestions", "SuggestionId", new JsonPrimitive(8)).getAsJsonArray("Conversation");
        assertEquals("Hôm nay thang vẫn dừng.", thread.get(thread.size() - 1).getAsJsonObject().get("Content").getAsString());
        assertTrue(texts(feedback).contains("Hôm nay thang vẫn dừng."));
    }

    /**
     * Builds the same intent a history row starts: HISTORY_DETAIL_365 plus a HistoryModel. Gson
     * fills only OrderID, so the detail screen must load everything else by that id.
     */
    private Activity order(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)
                .putExtra("KEY_NEXT_VIEW", "HISTORY_DETAIL_365")
                .putExtra("KEY_DATA_1", new Gson().fromJson("{\"OrderID\":" + id + "}", HistoryModel.class));
        return start(intent);
    }

    /**
     * Taps the add button on the page now in view; the booking form opens from page 0.
     */
    private void openBookingForm(Activity schedule) throws Exception {
        tap(onScreen(schedule.getWindow().getDecorView(), view -> view.getId() == R.id.imv_add_schedule).get(0));
    }

    /**
     * Opens the date dialog by the field's label, sets a day counted from today and confirms.
     * Calendar.add handles negative counts across month and year ends, so -45 is always 45 days
     * back.
     */
    private void pickDate(Activity screen, String field, int days) throws Exception {
        tap(screen, field);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The schedule time dialog is a custom one: it holds a TimePicker with id tpk_schedule and its
     * own btnOK, not a TimePickerDialog. The hour is 24-hour, so 20 means 20:00.
     */
    private void pickTime(Activity screen, int field, int hour, int minute) throws Exception {
        tap(screen.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.tpk_schedule);
        picker.setHour(hour);
        picker.setMinute(minute);
        tap(dialog.findViewById(R.id.btnOK));
    }

    /** The resident taps a day of the booking calendar, days from today (its listener hears of it). */
    private void pickDay(Activity screen, int days) throws Exception {
        // Reaching the listener by reflection depends on the field names mDelegate and
        // mOnDateChangeListener in the framework classes Robolectric loads. The listener is then
        // called directly with the chosen day, as a user's tap on the calendar would call it.
        CalendarView calendar = screen.findViewById(R.id.cld_schedule);
        Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object material = delegate.get(calendar);
        // getDeclaredField searches only the delegate's own class, so the listener field must be
        // declared on that class itself.
        Field listener = material.getClass().getDeclaredField("mOnDateChangeListener");
        listener.setAccessible(true);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        ((CalendarView.OnDateChangeListener) listener.get(material)).onSelectedDayChange(calendar,
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    /** Picks a photo for the form's first slot from the gallery; returns its file name. */
    private String pickPhoto(Activity screen) throws Exception {
        // img1 opens a chooser dialog; its btnPicture starts the gallery for a result, which the
        // next lines answer.
        tap(screen.findViewById(R.id.img1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPicture));
        // A real 16×12 PNG is written so the screen can decode and upload an actual image from the
        // returned file URI.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "png", photo);
        ShadowActivity shadow = shadowOf(screen);
        // Replies to the pending gallery request with RESULT_OK and the file URI, the way the
        // gallery would.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        return photo.getName();
    }

    /**
     * Matches the exact whole text of TextViews that are not EditTexts, so typed input never
     * matches; the first shown match in tree order is tapped. The failure message lists the
     * screen's text.
     */
    private void tap(Activity screen, String text) throws Exception {
        List<View> found = onScreen(screen.getWindow().getDecorView(),
                view -> view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString()));
        assertFalse("no " + text + " in " + texts(screen), found.isEmpty());
        tap(found.get(0));
    }

    /** A tap on the view: it or the nearest parent that takes clicks (or a list row) handles it. */
    @Override
    protected void tap(View view) throws Exception {
        // Climbs from the view to the nearest ancestor that has a click listener or is clickable.
        // It stops at a child of a RecyclerView, so a tap on text inside a row clicks the row's
        // root even if that root is not marked clickable.
        View target = view;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /**
     * Joins the text of every shown TextView, EditTexts included, with " | " in depth-first order.
     * Assertions that look for several texts in one string depend on that order.
     */
    private static String texts(Activity screen) {
        StringBuilder out = new StringBuilder();
        for (View view : onScreen(screen.getWindow().getDecorView(), view -> view instanceof TextView)) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        return out.toString();
    }

    /** The shown views under root that match, leaving out pages of a pager off the screen. */
    private static List<View> onScreen(View root, Predicate<View> match) {
        // A view and its whole subtree are skipped when it is not shown or lies wholly left or
        // right of the display. On a 360 px display, a pager page at x = 360 and one at x = -360
        // with width 360 are both dropped. Width counts as at least 1, so an unlaid view at x 0 is
        // kept.
        List<View> out = new ArrayList<>();
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        if (!root.isShown() || at[0] >= root.getResources().getDisplayMetrics().widthPixels || at[0] + Math.max(root.getWidth(), 1) <= 0) {
            return out;
        }
        if (match.test(root)) {
            out.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(onScreen(((ViewGroup) root).getChildAt(i), match));
        }
        return out;
    }
}
