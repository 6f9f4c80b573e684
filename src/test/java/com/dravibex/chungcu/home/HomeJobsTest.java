/*
 * Checks the home screen, apartment info, building library, house notes, guide, notification inbox
 * and the guest-info dialog on a 360×1600 dp screen tall enough to lay out whole lists. Screens
 * are started by intent, or through dart.callFromDart on "ehome_channel" followed by next(). Each
 * test then taps by text and compares screen text, snackbars, toasts, started activities and
 * services, and JSON in backend.state. Only two small helpers live here; the rest come from
 * JobsTest.
 */
package com.dravibex.chungcu.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravibex.chungcu.JobsTest;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.Start;
import com.dravibex.chungcu.account.notify.NotifyTabsFragment;
import com.dravibex.chungcu.databinding.AbstractCountItemBinding;
import com.dravibex.chungcu.home.note.view.NoteActivity;
import com.dravibex.chungcu.home.note.view.NoteDetailFragment;
import com.dravibex.chungcu.payment.TransitionActivity;
import com.dravibex.chungcu.payment.feedback.PhotoZoomActivity;
import com.dravibex.chungcu.payment.manager.ManagerActivity;
import com.dravibex.chungcu.utils.base.pdfview.PDFViewerFragment;
import com.dravibex.chungcu.utils.service.DownloadService;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zalsarex.libs.prefcompat.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17, 18, 20, 21, 24, 25 and 26 on a phone tall enough to show whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomeJobsTest extends JobsTest {
    /**
     * This class runs with allPermissions(), where HistoryServicesJobsTest names only storage
     * permissions.
     */
    @Override
    protected String[] permissions() throws Exception {
        return allPermissions();
    }

    /**
     * Runs before each test, so every test starts from login(AN).
     */
    @Before
    public void logIn() throws Exception {
        login(AN);
    }

    @Test
    public void apartmentInfoListsResidentsAndWritesAnEditedBirthdayBack() throws Exception {
        dart.callFromDart("ehome_channel", "showApartmentInfo", "{\"ApartId\":11,\"KeyCode\":\"SH-A1201\",\"TenCanHoDD\":\"A-1201 - Tòa A\"}");
        View screen = next().getWindow().getDecorView();
        // The header joins code, owner's phone and member count in this order, so the whole string
        // must match as one run of texts.
        assertTrue(texts(screen), texts(screen).contains("Mã căn hộ: SH-A1201 | Số điện thoại chủ hộ: 0900000001 | Số thành viên: 2"));

        tap(screen, "Thành viên");
        tap(screen, "Trần Thị Bình");
        tap(shown(screen, R.id.btnEditBirth));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 5 is June and the backend must store
        // "1993-06-15".
        picker.updateDate(1993, 5, 15);
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        tap(screen, "Cập nhật");

        assertEquals("Cập nhật thành công", snackbar());
        JsonObject resident = backend.find("apartments", "ApartId", new JsonPrimitive(11))
                .getAsJsonArray("residents").get(1).getAsJsonObject();
        assertEquals("1993-06-15", resident.get("BirthDate").getAsString());
        // The gender still reads "Nữ" after the update.
        assertEquals("Nữ", resident.get("GenderText").getAsString());
    }

    @Test
    public void homeListsTheApartmentsShowsTheAccountAndOpensFeeBills() throws Exception {
        View screen = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).getWindow().getDecorView();

        // The house list is written to Pref under KEY_CONNECT_HOUSE, and it must include SH-B0805.
        assertTrue(Pref.getString("KEY_CONNECT_HOUSE").contains("SH-B0805"));
        assertTrue(texts(screen), texts(screen).contains("Nguyễn Văn An | 500.000 đ | Thông báo | 5"));
        // Row 2 of the menu opens ManagerActivity with COUNT_OF_APART 2, one for each of the two
        // apartments in the backend.
        tap(row(screen.findViewById(R.id.rvMenu), 2));
        Intent fees = app.getNextStartedActivity();
        assertEquals(ManagerActivity.class.getName(), fees.getComponent().getClassName());
        assertEquals(2, fees.getIntExtra("COUNT_OF_APART", 0));
    }

    @Test
    public void houseTilesShowADotForUnansweredFeedbackAndUnpaidBills() throws Exception {
        View screen = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).getWindow().getDecorView();
        RecyclerView tiles = screen.findViewById(R.id.rvUtils);
        for (int tile = 0; tile < 3; tile++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, which
            // the tall screen prevents. Tiles 0 and 1 must show their count and tile 2 must hide
            // it (GONE).
            AbstractCountItemBinding binding = DataBindingUtil.getBinding(tiles.findViewHolderForAdapterPosition(tile).itemView);
            assertEquals("tile " + tile, tile < 2 ? View.VISIBLE : View.GONE, binding.tvCount.getVisibility());
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void walletTabShowsTheBannersThatCameBeforeItsRowWasShown() throws Exception {
        View screen = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).getWindow().getDecorView();
        RecyclerView menu = screen.findViewById(R.id.rvMenu);
        menu.scrollToPosition(6);
        settle();
        ViewPager banners = menu.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.vpBanner);
        assertEquals(2, banners.getAdapter().getCount());
    }

    @Test
    public void libraryListsTheBuildingsFilesAndOpensEachKind() throws Exception {
        dart.callFromDart("ehome_channel", "showLibrary", "11");
        View screen = next().getWindow().getDecorView();
        // Only building 11's files may be listed.
        assertFalse(texts(screen).contains("Nội quy tòa nhà B"));

        tap(screen, "Sơ đồ thoát hiểm tầng 12");
        assertEquals(PhotoZoomActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        tap(screen, "Nội quy tòa nhà A");
        // A PDF entry is handed on as the URL in the intent's data.
        assertEquals("http://files.example/song-hong/noi-quy-toa-a.pdf", app.getNextStartedActivity().getDataString());
        tap(screen, "Mẫu đăng ký xe (đang cập nhật)");
        assertEquals("Đường dẫn trống.", ShadowToast.getTextOfLatestToast());
        // An entry with an empty link shows a toast and starts nothing.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void notesOfTheTappedHouseOpenByTheirAttachments() throws Exception {
        FragmentActivity notes = (FragmentActivity) start(new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class));
        View screen = notes.getWindow().getDecorView();
        tap(screen, "A-1201 - Tòa A");
        assertTrue(texts(screen), texts(screen).contains("Hướng dẫn sử dụng bếp từ | Bàn giao căn hộ | Sơ đồ điện căn hộ"));
        assertFalse(texts(screen).contains("Hướng dẫn sử dụng máy nước nóng"));

        // one file opens, several are listed, none is told
        tap(screen, "Hướng dẫn sử dụng bếp từ");
        // A note with one file opens that file's URL at once.
        assertEquals("http://files.example/song-hong/a1201/huong-dan-bep-tu.pdf", app.getNextStartedActivity().getDataString());
        // A note with no file shows a snackbar.
        tap(screen, "Lịch bảo trì điều hòa (chưa có tệp)");
        assertEquals("Không tìm thấy file.", snackbar());
        tap(screen, "Bàn giao căn hộ");
        // A note with several files opens NoteDetailFragment to list them, and a file picked there
        // passes its URL in KEY_DATA_1.
        assertTrue(fragment(notes) instanceof NoteDetailFragment);
        tap(screen, "mat-bang-can-ho.png");
        assertEquals("http://files.example/song-hong/a1201/mat-bang-can-ho.png", app.getNextStartedActivity().getStringExtra("KEY_DATA_1"));
    }

    @Test
    public void theOnlyHouseShowsItsNotesAtOnce() throws Exception {
        // Removing the second apartment leaves one house, so NoteActivity skips the house choice
        // and shows its notes straight away.
        backend.state.getAsJsonArray("apartments").remove(1);
        View screen = start(new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class)).getWindow().getDecorView();
        assertTrue(texts(screen), texts(screen).contains("Sổ tay | ✕ | Hướng dẫn sử dụng bếp từ"));
    }

    @Test
    public void guideListsItsQuestionsShowsAnAnswerAndTellsWhenNoAppTakesTheLink() throws Exception {
        dart.callFromDart("ehome_channel", "showGuide", "2");
        FragmentActivity guide = (FragmentActivity) next();
        View screen = guide.getWindow().getDecorView();
        assertTrue(texts(screen), texts(screen).contains("Thanh toán phí quản lý | Đặt lịch tiện ích | Tiện ích chung cư"));

        tap(screen, "Đặt lịch tiện ích");
        WebView answer = fragment(guide).getView().findViewById(R.id.webView);
        // The answer is loaded as HTML through loadDataWithBaseURL, so the markup is checked in
        // that data.
        assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("Chọn <b>Đặt lịch</b>"));
        // With checkActivities(true), Robolectric refuses to start an intent no known activity
        // resolves. That makes the link button fall into the app's "not installed" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(shown(screen, R.id.btnSkype));
        assertEquals("Bạn chưa cài zalo !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationsListByTypeAndATapMarksOneRead() throws Exception {
        FragmentActivity inbox = openInbox();
        NotifyTabsFragment tabs = (NotifyTabsFragment) fragment(inbox);
        int[] rows = new int[3];
        // Each tab page is keyed by its KEY_DATA_1 argument, 0 to 2. The all tab's 8 rows equal
        // the 3 system rows plus the 5 building rows.
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            RecyclerView list = (RecyclerView) find(page.getView(), view -> view instanceof RecyclerView && view.isShown()).get(0);
            rows[page.getArguments().getInt("KEY_DATA_1")] = list.getAdapter().getItemCount();
        }
        assertEquals("all", 8, rows[0]);
        assertEquals("the system's", 3, rows[1]);
        assertEquals("the building's", 5, rows[2]);

        tap(inbox.getWindow().getDecorView(), "Thông báo cắt nước");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Tòa A tạm ngừng cấp nước"));
        // The read mark is sent in the background, so the settle must run before the backend is
        // checked.
        Start.Run.settle(backend);
        assertFalse(backend.find("notifications", "NotificationId", new JsonPrimitive(505)).get("UnRead").getAsBoolean());
    }

    @Test
    public void aTypedNotificationOpensItsItemAndAnAttachmentItsViewer() throws Exception {
        FragmentActivity inbox = openInbox();
        View screen = inbox.getWindow().getDecorView();
        // Columns: notification title, dialog button, expected KEY_NEXT_VIEW, expected item id,
        // and a text the opened item must show.
        String[][] typed = {{"Hóa đơn phí quản lý tháng 5", "Thanh toán ngay", "NEXT_BILL", "42", "Phí dịch vụ tháng 5/2026"},
                {"Ban quản lý đã trả lời góp ý", "Trả lời", "NEXT_SUGGESTION", "8", "Thang máy tòa A hay dừng"},
                {"Yêu cầu sửa chữa đã được tiếp nhận", "Xem chi tiết", "NEXT_REPAIR", "3", "Vòi nước bếp bị rò"},
                {"Lịch đặt khu BBQ đã được duyệt", "Xem chi tiết", "NEXT_BOOKING", "4", "Khu BBQ tầng thượng"}};
        for (String[] notice : typed) {
            tap(screen, notice[0]);
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), notice[1]);
            Intent item = app.getNextStartedActivity();
            assertEquals(TransitionActivity.class.getName(), item.getComponent().getClassName());
            assertEquals(notice[2], item.getStringExtra("KEY_NEXT_VIEW"));
            assertEquals(Integer.parseInt(notice[3]), item.getIntExtra("KEY_DATA_1", 0));
            // Each intent is also started, to prove TransitionActivity actually reaches the item.
            String shown = texts(start(item).getWindow().getDecorView());
            assertTrue(shown, shown.contains(notice[4]));
        }

        // Attachments are handled by kind: the PDF opens in the inbox as PDFViewerFragment, the
        // image starts PhotoZoomActivity, and the download starts DownloadService.
        tap(screen, "Điều khoản sử dụng ví");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Xem file đính kèm");
        assertTrue(fragment(inbox) instanceof PDFViewerFragment);
        tap(screen, "Nạp tiền qua ngân hàng");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Xem file đính kèm");
        assertEquals(PhotoZoomActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        tap(screen, "Biểu phí ví 2026");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tải file đính kèm");
        assertEquals(DownloadService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void guestInfoIsAskedOnceAndStored() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        submitGuestInfo(home, ShadowDialog.getLatestDialog(), "Nguyễn Văn An", "Sông Hồng A-1201");

        assertEquals("Gửi thông tin thành công.", snackbar());
        JsonObject guest = backend.state.getAsJsonArray("guests").get(0).getAsJsonObject();
        assertEquals("Sông Hồng A-1201", guest.get("condInfo").getAsString());
        Dialog asked = ShadowDialog.getLatestDialog();
        start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // A second home start must show no new dialog once the guest record exists, so the latest
        // dialog stays the same object.
        assertTrue(asked == ShadowDialog.getLatestDialog());
    }

    @Test
    public void guestInfoNeedsBothNamesAndIsRefusedASecondTime() throws Exception {
        // Both homes ask before either one submits, which sets up a second submission after the
        // first succeeds.
        Activity first = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Dialog firstAsked = ShadowDialog.getLatestDialog();
        Activity second = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Dialog secondAsked = ShadowDialog.getLatestDialog();

        // A name of one space counts as empty.
        submitGuestInfo(first, firstAsked, " ", "Sông Hồng");
        assertEquals("Họ tên không được để trống.", snackbar());
        submitGuestInfo(first, firstAsked, "Nguyễn Văn An", "");
        assertEquals("Tên căn hộ hoặc chung cư không được để trống.", snackbar());
        assertEquals(0, backend.state.getAsJsonArray("guests").size());

        submitGuestInfo(first, firstAsked, "Nguyễn Văn An", "Sông Hồng");
        submitGuestInfo(second, secondAsked, "Nguyễn Văn An", "Sông Hồng");
        // The second identical submission is refused, closes its dialog and adds no record.
        assertEquals("Dữ liệu tài khoản đã tồn tại.", snackbar());
        assertFalse(secondAsked.isShowing());
        assertEquals(1, backend.state.getAsJsonArray("guests").size());
    }

    /**
     * Taps the home's "Thông báo" entry and returns the activity that tap starts.
     */
    private FragmentActivity openInbox() throws Exception {
        View home = start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).getWindow().getDecorView();
        tap(home, "Thông báo");
        return (FragmentActivity) next();
    }

    private void submitGuestInfo(Activity home, Dialog dialog, String fullName, String building) throws Exception {
        ((EditText) dialog.findViewById(R.id.edFullName)).setText(fullName);
        ((EditText) dialog.findViewById(R.id.edEhomeName)).setText(building);
        // The submit button is clicked directly, skipping tap's climb to a clickable parent, and
        // settle lets the reply arrive.
        dialog.findViewById(R.id.btnSubmit).performClick();
        settle();
    }

    /** A tap on the shown text: the nearest view that takes clicks handles it. */
    private void tap(View root, String text) throws Exception {
        // Finds the view through JobsTest's text helper and passes it to tap(View).
        tap(text(root, text));
    }
}
