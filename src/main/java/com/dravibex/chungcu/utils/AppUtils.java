/*
 * Static helpers shared across screens: bitmap decoding and scaling, date and number formatting,
 * hashing and request signing, dialogs and snackbars, focus and password feedback on text fields,
 * fragment transactions, and intents for dialing, SMS, sharing and launching other apps. Most
 * methods are independent and act only on the Context, view or values passed in. Some shared state
 * lives in static fields: the notification dialog, the cached preferences handle, and the name and
 * balance that bindAccountInfo shows. Screen width is shared with StateFlags and Pref through
 * saveScreenSize and createDialogLayoutParams. Image loading decodes bounds first, picks a sample
 * size, then decodes again from a fresh stream, and encryptWithKey and decryptWithKey share the
 * KEYQR preference key and the same separator string.
 */
package com.dravibex.chungcu.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import com.google.gson.Gson;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.enums.SnackbarType;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.home.account.callback.IntTripleCallback;
import com.dravibex.chungcu.home.schedule.model.entities.BookingServiceModel;
import com.dravibex.chungcu.payment.phonetopup.flow.widget.AmountTextWatcher;
import com.dravibex.chungcu.utils.base.AttachmentInfo;
import com.dravibex.chungcu.utils.service.DownloadService;
import com.dravibex.chungcu.utils.service.function.model.response.BusinessModel;
import com.dravibex.chungcu.utils.state.StateFlags;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members, so every helper is called through the class name and no instance
 * state is involved.
 */
public class AppUtils {
    /**
     * Kept while the dialog exists so repeated calls reuse it, and set back to null by its dismiss
     * listener so the next call builds a new dialog with the new message.
     */
    private static me.drakeet.materialdialog.MaterialDialog notificationDialog;
    /**
     * Handle to the SPLASS preference file, opened on first use by getSplashPreferences and shared
     * by saveDownloadId and getDownloadId.
     */
    private static SharedPreferences splashPreferences;
    /**
     * Codes returned by getNetworkType; NETWORK_NONE matches the 0 that getNetworkType starts
     * from, which is what isNetworkAvailable compares against.
     */
    private static int NETWORK_WIFI = 1;
    private static int NETWORK_MOBILE = 2;
    private static int NETWORK_NONE = 0;

    /**
     * Scales by densityDpi relative to the 160 dpi baseline: at 480 dpi, 26 dp gives 26 * 3 = 78
     * px. The float is not rounded, so callers that need whole pixels cast it themselves.
     */
    public static float dpToPx(float dp, Context context) {
        Resources    resources      = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float      px             = dp * (displayMetrics.densityDpi / 160f);
        return px;
    }

    //============ Tính toán sampleSize ===========================================================================

    private static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // Picks a decode divisor from a bounds-only pass; 1 means full size and is kept when the
        // image already fits both requested sides.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Ratio of actual to requested size on each axis, rounded to nearest, and the smaller
            // ratio is taken so neither side drops far below the request. Example: a 2000x1500
            // image against 500x500 gives ratios 4 and 3, so 3 is chosen.
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

            // The divisor then grows until the decoded pixel count is at most twice the requested
            // area. Continuing the example, 3,000,000 / 9 is about 333,333, under the 500,000 cap,
            // so 3 stays.
            final float totalPixels = width * height;

            final float totalReqPixelsCap = reqWidth * reqHeight * 2;
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * The angle comes from getLastImageOrientation's media store query, so a URI without an
     * orientation column is returned unrotated.
     */
    private static Bitmap rotateBitmapByExif(Context context, Bitmap bitmap, Uri uri) {
        int rotation = getLastImageOrientation(context, uri);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap bmRotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The source bitmap is recycled once the rotated copy exists, so callers must use only
            // the returned bitmap afterwards.
            bitmap.recycle();
            return bmRotated;
        }
        return bitmap;
    }

//============ Hàm get ảnh với kích cỡ bất kỳ ===========================================================================

    public static Bitmap decodeScaledBitmap(Context context, Uri uiri, int targetSize) throws FileNotFoundException {
        // The first pass reads only the dimensions into optionsSize without allocating pixels; it
        // consumes the stream, which is why the content is opened a second time below.
        BitmapFactory.Options optionsSize = new BitmapFactory.Options();
        optionsSize.inJustDecodeBounds = true;
        InputStream sizeStream = context.getContentResolver().openInputStream(uiri);
        BitmapFactory.decodeStream(sizeStream, null, optionsSize);
        closeQuietly(sizeStream);

        int outWidth = optionsSize.outWidth;
        int outHeight = optionsSize.outHeight;
        int inSampleSize = 1;

        // Halves while both halved sides stay at or above targetSize, doubling the divisor each
        // step. Example: 4000x3000 with target 700 goes to 2000x1500, then 1000x750; halving again
        // would give 500, under 700, so inSampleSize is 4 and the result is about 1000x750.
        while (true) {
            if (outWidth / 2 < targetSize || outHeight / 2 < targetSize) {
                break;
            }
            outWidth /= 2;
            outHeight /= 2;
            inSampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;
        // Reopened because the bounds pass already read the first stream to its end.
        InputStream in = context.getContentResolver().openInputStream(uiri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        closeQuietly(in);
        return bitmap;
    }

    /**
     * Null-tolerant close; an IOException is only printed, so the decoded bitmap is still returned
     * to the caller.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

//============ Hàm set padding cho dialog theo kích cỡ màn hình ===========================================================================
    public static WindowManager.LayoutParams createDialogLayoutParams(Context context, Dialog dialog) {
        // Copies the dialog window's current attributes so that only the width below changes and
        // everything else the layout set is kept.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow()
                          .getAttributes());
        int w = 0;
        // Width lookup order: the StateFlags value if non-zero, otherwise the stored WIDTH_SCREEN
        // preference, otherwise a fresh measurement by saveScreenSize, which fills both caches.
        if (StateFlags.pendingCount == 0) {
            w = Pref.getIntOrDefault("WIDTH_SCREEN", Integer.valueOf(0));
        }
        if (w == 0) {
            w = StateFlags.pendingCount;
        }
        if (w == 0) {
            AppUtils.saveScreenSize(context);
            w = StateFlags.pendingCount;
        }
        // Written back so later dialogs skip the preference read.
        StateFlags.pendingCount = w;
        // Leaves a 26 dp total margin: on a 1080 px wide screen at 480 dpi the dialog becomes 1080
        // - 78 = 1002 px wide.
        lp.width = w - (int) AppUtils.dpToPx(26, context);
        return lp;
    }

    public static String getDeviceInfo() {
        // Builds a semicolon-separated key:value string in which the fingerprint field repeats the
        // serial on both sides of a hyphen; when getDeviceSerial yields null, String.format writes
        // the text null.
        String deviceinfo = String.format("fingerprint:%s-%s;devicebrowser:VTCAPP-android;OS:android-%s;device:%s;devicetype:Mobile;resolution:Mobile", AppUtils.getDeviceSerial(), AppUtils.getDeviceSerial(), Build.VERSION.RELEASE, Build.MODEL
        );
        return deviceinfo;
    }

    /**
     * Zero-pads single digits: 7 gives 07, while 12 is returned unchanged.
     */
    public static String padTwoDigits(int number) {
        if (number <= 9) {
            return "0" + number;
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * Read by bindAccountInfo; a null name shows as empty text and a null or empty balance shows
     * as 0 VNĐ.
     */
    public static String currentName;
    public static String totalBalance;

    /**
     * Groups thousands with dots by formatting in US style and swapping the commas: 1234567
     * becomes 1.234.567.
     */
    public static String formatNumber(long num) {
        NumberFormat numberFormatter = NumberFormat.getIntegerInstance(Locale.US);
        String       number          = numberFormatter.format(num);
        number = number.replace(",", ".");
        return number;
    }


    /**
     * Formats epoch milliseconds with the given SimpleDateFormat pattern in the default time zone
     * and locale; an invalid pattern throws IllegalArgumentException.
     */
    public static String formatDate(long timMil, String format) {
        Date             dateDraft        = new Date(timMil);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String           dateStr          = simpleDateFormat.format(dateDraft);
        return dateStr;
    }

    /**
     * file URIs carry the path directly; any other scheme asks the content resolver for the _data
     * column of the first row.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = "";
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] proj = {"_data"};
        Cursor   cursor;
        cursor = context.getContentResolver()
                        .query(uri, proj, null, null, null);
        // No cursor falls back to the URI's own path, while a cursor with no rows leaves the empty
        // string.
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex("_data");
                filePath = cursor.getString(columnIndex);
            }
            cursor.close();
        }
        return filePath;
    }

    /**
     * Compresses to JPEG at quality 100, then encodes with Base64 DEFAULT flags, which wrap lines;
     * decodeBase64ToBitmap accepts that form back.
     */
    public static String encodeBitmapToBase64(Bitmap image) {
        Bitmap             immagex          = image;
        ByteArrayOutputStream baos             = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[]  b              = baos.toByteArray();
        String  imageEncoded   = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform default
     * charset, or null when the MD5 algorithm is unavailable.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(s.getBytes());
            byte[]        messageDigest = digest.digest();
            int           len           = messageDigest.length;
            // Two hex characters per digest byte, so the builder is sized at twice the digest
            // length.
            StringBuilder hexString     = new StringBuilder(len << 1);
            for (int i = 0; i < len; i++) {
                // Emits the high nibble then the low nibble; the masks strip sign extension from
                // negative bytes, so the byte 0xAB becomes a then b.
                hexString.append(Character.forDigit((messageDigest[i] & 0xf0) >> 4, 16));
                hexString.append(Character.forDigit(messageDigest[i] & 0x0f, 16));
            }

            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Joins the date, the order code and two fixed strings with pipes and hashes the result with
     * md5; changing the field order or separator changes every signature produced.
     */
    public static String signRequest(String date, String orderCode) {
        String str2Encript   = date + "|" + orderCode + "|" + "SIGN_KEY_PLACEHOLDER" + "|" + "SIGN_SALT_PLACEHOLDER";
        String signInRequest = AppUtils.md5(str2Encript);
        return signInRequest;
    }

    // Re-formats a date string from one pattern into another
    public static String signDatedValue(String time, String format, String targetFormat) {
        // Null or empty input returns an empty string instead of being parsed.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Converts through epoch milliseconds; both patterns use SimpleDateFormat syntax and the
        // default time zone, so the wall-clock time is kept across the conversion.
        long date = AppUtils.parseDateToMillis(time, format);
        return AppUtils.formatDate(date, targetFormat);
    }

    /**
     * Expects the view to hold tvTitle, btnBack and btnExit; if a lookup returns null, the
     * resulting NullPointerException is swallowed and the rest of the setup is skipped.
     */
    public static void setupHeader(final Activity activity, View view, String title) {
        try {
            TextView     tvTitle = view.findViewById(R.id.tvTitle);
            LinearLayout btnExit = view.findViewById(R.id.btnExit);
            LinearLayout btnBack = view.findViewById(R.id.btnBack);

            tvTitle.setText(title);
            // Back hides the keyboard before handing over to the activity's own back handling.
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Keyboard hiding is wrapped separately so a failure there never blocks the
                    // navigation that follows it.
                    try {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if ((activity.getCurrentFocus() != null) && activity.getCurrentFocus()
                                                                            .getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            activity.getWindow()
                                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    activity.onBackPressed();
                }
            });

            // Exit differs from back only in finishing the activity directly rather than going
            // through back handling.
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if ((activity.getCurrentFocus() != null) && activity.getCurrentFocus()
                                                                            .getWindowToken() != null) {
                            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                                                                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            activity.getWindow()
                                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.finish();
                }
            });
        } catch (NullPointerException e) {
        }
    }

    /** Snackbar kind; its background colour. */
    public enum TypeMessage {
        SUCCESS, ERROR, WARNING, OTHER;

        /**
         * ERROR maps to red and OTHER to white, while SUCCESS and WARNING use fixed hex colours.
         */
        public int color() {
            return this == ERROR ? Color.RED : this == SUCCESS ? Color.parseColor("#4CAF50") : this == WARNING ? Color.parseColor("#FF9800") : Color.WHITE;
        }
    }

    /**
     * Nothing is shown for a null activity or an empty message; any negative code becomes ERROR
     * and zero or above becomes SUCCESS.
     */
    public static void showSnackbarByCode(Activity activity, String message, int code) {
        if (activity != null && message != null && !message.isEmpty()) {

            TypeMessage type = TypeMessage.ERROR;
            if (code < 0) {
                type = TypeMessage.ERROR;
            } else if (code >= 0) {
                type = TypeMessage.SUCCESS;
            }

            Snackbar snackbar;
            // OTHER pairs black text with its white background; the other types share white text
            // and differ only in background colour.
            switch (type) {
                case OTHER:
                    // The message goes through Html.fromHtml, so markup inside it is rendered as
                    // formatting.
                    snackbar = Snackbar.with((Context) activity)
                                       .text(Html.fromHtml(message))
                                       .type(SnackbarType.MULTI_LINE)
                                       .textColor(Color.BLACK)
                                       .margin(5)
                                       .position(Snackbar.SnackbarPosition.TOP)
                                       .color(type.color());
                    break;
                case ERROR:
                    snackbar = Snackbar.with((Context) activity)
                                       .text(Html.fromHtml(message))
                                       .type(SnackbarType.MULTI_LINE)
                                       .textColor(Color.WHITE)
                                       .color(type.color())
                                       .position(Snackbar.SnackbarPosition.TOP)
                                       .margin(5);
                    break;
                case SUCCESS:
                case WARNING:
                    snackbar = Snackbar.with((Context) activity)
                                       .text(Html.fromHtml(message))
                                       .type(SnackbarType.MULTI_LINE)
                                       .textColor(Color.WHITE)
                                       .margin(5)
                                       .position(Snackbar.SnackbarPosition.TOP)
                                       .color(type.color());
                    break;
                default:
                    return;
            }

            // Shown for 3.5 seconds at the top of the given activity.
            snackbar = snackbar.duration(3500L);
            com.nispok.snackbar.SnackbarManager.show(snackbar, activity);
        }
    }

    /**
     * Same layouts as showSnackbarByCode, but the caller chooses the type directly; a null type
     * shows nothing.
     */
    public static void showSnackbar(Activity activity, String message, TypeMessage type) {
        if (activity != null && message != null && !message.isEmpty() && type != null) {


            Snackbar snackbar;
            switch (type) {
                case OTHER:
                    snackbar = Snackbar.with((Context) activity)
                                       .text(Html.fromHtml(message))
                                       .type(SnackbarType.MULTI_LINE)
                                       .textColor(Color.BLACK)
                                       .margin(5)
                                       .position(Snackbar.SnackbarPosition.TOP)
                                       .color(type.color());
                    break;
                case ERROR:
                    snackbar = Snackbar.with((Context) activity)
                                       .text(Html.fromHtml(message))
                                       .type(SnackbarType.MULTI_LINE)
                                       .textColor(Color.WHITE)
                                       .color(type.color())
                                       .position(Snackbar.SnackbarPosition.TOP)
                                       .margin(5);
                    break;
                case SUCCESS:
                case WARNING:
                    snackbar = Snackbar.with((Context) activity)
                                       .text(Html.fromHtml(message))
                                       .type(SnackbarType.MULTI_LINE)
                                       .textColor(Color.WHITE)
                                       .margin(5)
                                       .position(Snackbar.SnackbarPosition.TOP)
                                       .color(type.color());
                    break;
                default:
                    return;
            }
            snackbar = snackbar.duration(3500L);
            com.nispok.snackbar.SnackbarManager.show(snackbar, activity);
        }
    }

    /**
     * Opens the messaging app with the body prefilled rather than sending it; a number that is
     * blank after trimming falls back to a fixed short number, and a missing SMS handler is
     * ignored.
     */
    public static void sendSms(Activity activity, String strSMS, String phone) {
        phone = phone.trim();
        String strPhoneSend = "";
        if (TextUtils.isEmpty(phone)) {
            strPhoneSend = "8066";
        } else {
            strPhoneSend = phone;
        }
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + strPhoneSend));
            sendIntent.putExtra("sms_body",
                                strSMS
            );
            activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException noSms) {

        }
    }

    /**
     * Month and year picker inside the given dialog; currentIndex 1 labels it as the opening date
     * and 2 as the expiry date, and only index 2 lets the year run ahead of the current one.
     */
    public static void showDatePicker(Activity activity, final me.drakeet.materialdialog.MaterialDialog dialog, int currentIndex, final IntTripleCallback callback) {
        View         view         = activity.getLayoutInflater()
                                            .inflate(R.layout.layout_card_holder_date, null);
        TextView     tvTimeOpen   = view.findViewById(R.id.tvTimeOpenTitle);
        TextView     btnDongY     = view.findViewById(R.id.btnDongY);
        TextView     btnHuy       = view.findViewById(R.id.btnHuy);

        if (currentIndex == 1) {
            tvTimeOpen.setText("Ngày mở thẻ");
        } else if (currentIndex == 2) {
            tvTimeOpen.setText("Ngày hết hạn");
        }
        dialog.setView(view);
        final MaterialNumberPicker month =  view.findViewById(R.id.month);
        final MaterialNumberPicker year  =  view.findViewById(R.id.year);


        Date       currentTime = new Date();
        final Calendar calendar    = Calendar.getInstance();
        calendar.setTime(currentTime);

        // Year range for a current year Y: index 2 spans Y-20 to Y+15, any other index spans Y-20
        // to Y.
        if (currentIndex == 2) {
            year.setMaxValue(calendar.get(Calendar.YEAR) + 15);
        } else {
            year.setMaxValue(calendar.get(Calendar.YEAR));
        }
        year.setMinValue(calendar.get(Calendar.YEAR) - 20);
        month.setMaxValue(12);
        month.setMinValue(1);
        // Calendar.MONTH is zero-based, so one is added to fit the 1 to 12 picker range.
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        year.setValue(calendar.get(Calendar.YEAR));

        btnDongY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The dialog closes first, then the callback receives 1 followed by the chosen
                // month and year.
                callback.onValuesSelected(1, month.getValue(), year.getValue());
            }
        });
        btnHuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Launches a fixed companion package when installed; otherwise opens its store page, falling
     * back to the web store address when nothing handles market links.
     */
    public static void openOtpPayApp(Context activity) {

        Intent mIntent = activity.getPackageManager()
                                 .getLaunchIntentForPackage("com.dravibex.otppay");

        if (mIntent == null) {
            try {
                mIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + "com.dravibex.otppay"));
                activity.startActivity(mIntent);
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.dravibex.otppay")));
            }
        } else {

            // Adds the launcher category to the package's launch intent before starting it.
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            activity.startActivity(mIntent);

        }
    }

    /**
     * commit writes synchronously, so getDownloadId sees the value as soon as this returns;
     * getDownloadId gives -1 when nothing was saved.
     */
    public static void saveDownloadId(Context context, long lastDownload) {
        SharedPreferences preferences = getSplashPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("ID_SONG_DOWNLOAD", lastDownload);
        editor.commit();
    }

    /**
     * SHOW_IMPLICIT is only a request, so the system may still keep the keyboard hidden; a null
     * field or manager is caught and printed.
     */
    public static void focusAndShowKeyboard(Context context, EditText edt) {
        try {
            edt.requestFocus();
            InputMethodManager mgr = (InputMethodManager)
                                             context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Live password feedback: each change reports the raw text, then updates two checklist rows
     * and reports whether both rules pass.
     */
    public static void addPasswordWatcher(final Context context,
                                          final EditText editText, final ImageView imgLenth,
                                          final ImageView imgCharacter, final TextView tvLenth,
                                          final TextView tvCharacter, final
                                          ResultListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so the listener receives the text
                // before the validity flag for the same edit.
                listener.onTextResult(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password         = editText.getText()
                                                  .toString();
                // Starts true and is cleared by either failing rule, so the flag is true only when
                // the trimmed length is 6 to 18 and the text holds both a letter and a digit.
                boolean isPassWordValue = true;
                if (AppUtils.isValidPasswordLength(password)) {
                    imgLenth.setImageResource(R.drawable.ic_tick_black);
                    tvLenth.setTextColor(Color.parseColor(context.getString(R.string.textColor)));
                } else {
                    imgLenth.setImageResource(R.drawable.ic_tick_gray);
                    tvLenth.setTextColor(Color.parseColor(context.getString(R.string.textColotHint)));
                    isPassWordValue = false;
                }
                // .*[A-Za-z].* needs at least one ASCII letter anywhere, because matchesRegex
                // requires a whole-string match; containsDigit looks for a digit in the trimmed
                // text.
                if (AppUtils.matchesRegex(password, ".*[A-Za-z].*") && AppUtils.containsDigit(password)) {
                    imgCharacter.setImageResource(R.drawable.ic_tick_black);
                    tvCharacter.setTextColor(Color.parseColor(context.getString(R.string.textColor)));

                } else {
                    imgCharacter.setImageResource(R.drawable.ic_tick_gray);
                    tvCharacter.setTextColor(Color.parseColor(context.getString(R.string.textColotHint)));
                    isPassWordValue = false;
                }
                listener.onFlagResult(isPassWordValue);
            }
        });
    }

    /**
     * Tints the left compound drawable and the text one way on focus and another on blur; the
     * listener is optional here, unlike in setFocusHighlight.
     */
    public static void setFocusHighlightWithListener(final Context context, final EditText editText, final BooleanCallback listener) {
        // Captured once at setup; the field must already have a left drawable, because the focus
        // listener calls setColorFilter on it.
        final Drawable unselectedImg = editText.getCompoundDrawables()[0];
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (listener != null) {
                    listener.onChecked(b);
                }
                if (b) {
                    int color = ContextCompat.getColor(context, R.color.colorBlue);
                    unselectedImg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    editText.setTextColor(Color.parseColor("#60b9f5"));
                } else {
                    int color = ContextCompat.getColor(context, R.color.colorGray);
                    unselectedImg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    editText.setTextColor(Color.parseColor("#88888c"));
                }
                // setCompoundDrawables reuses the drawable's existing bounds, so the icon keeps
                // its size after tinting.
                editText.setCompoundDrawables(unselectedImg, null, null, null);
            }
        });
    }

    /**
     * Same tinting as setFocusHighlightWithListener, but focus is reported through
     * ResultListener.onFlagResult and the listener must be non-null.
     */
    public static void setFocusHighlight(final Context context, final EditText editText, final ResultListener listener) {
        final Drawable unselectedImg = editText.getCompoundDrawables()[0];
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                listener.onFlagResult(b);
                if (b) {
                    int color = ContextCompat.getColor(context, R.color.colorBlue);
                    unselectedImg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    editText.setTextColor(Color.parseColor("#60b9f5"));
                } else {
                    int color = ContextCompat.getColor(context, R.color.colorGray);
                    unselectedImg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    editText.setTextColor(Color.parseColor("#88888c"));
                }
                editText.setCompoundDrawables(unselectedImg, null, null, null);
            }
        });
    }

    /**
     * The context must be an AppCompatActivity whose layout has R.id.container;
     * commitAllowingStateLoss lets this run after state is saved, with the change lost if the
     * activity is later restored.
     */
    public static void replaceFragment(Context context, Fragment fragment, String tag, String key) {
        ((AppCompatActivity) context).getSupportFragmentManager()
                                     .beginTransaction()
                                     .replace(R.id.container, fragment, tag)
                                     .addToBackStack(key)
                                     .commitAllowingStateLoss();
    }

    /**
     * Adds on top of the current content instead of replacing it; with the back stack, a back
     * press removes the added fragment again.
     */
    public static void addFragment(Context context, Fragment fragment, boolean isHasBackStack) {
        if (isHasBackStack) {
            ((AppCompatActivity) context).getSupportFragmentManager()
                                         .beginTransaction()
                                         .add(R.id.container, fragment)
                                         .addToBackStack(null)
                                         .commitAllowingStateLoss();
        } else {
            ((AppCompatActivity) context).getSupportFragmentManager()
                                         .beginTransaction()
                                         .add(R.id.container, fragment)
                                         .commitAllowingStateLoss();
        }
    }

    /**
     * The URL and title reach DownloadService through its static fields, which are set before the
     * scheme check; only http and https URLs start the service, anything else shows a not-found
     * message.
     */
    public static void startDownload(Context context, final AttachmentInfo info) {
        DownloadService.downloadUrl = info.getUrl();
        DownloadService.downloadTitle = info.getTitle();
        Intent intent = new Intent(context, DownloadService.class);
        if (info.getUrl()
                .startsWith("http:") || info.getUrl()
                                               .startsWith("https:")) {
            intent.putExtra("FLAGDOWNLOAD", 0);
            context.startService(intent);
        } else {
            SnackbarUtils.showMessage(context, context.getString(R.string.msg_file_not_found));
        }
    }

    /**
     * Shows the rules text; the open-file button appears only when isDocumentAttachment accepts
     * the attachment, and tapping it runs the callback before closing.
     */
    public static void showPolicyDialog(final Context context, final ActionCallback callback, BookingServiceModel serviceModel) {
        final Dialog     dialog          = new Dialog(context);
        dialog.setContentView(R.layout.dialog_policy_schedule);
        RelativeLayout btnExit          =  dialog.findViewById(R.id.btnExit);
        TextView       tvContent        =  dialog.findViewById(R.id.tv_content);
        TextView       tvViewFileAttach =  dialog.findViewById(R.id.btn_open_file);
        tvContent.setText(serviceModel.getRules());
        if (isDocumentAttachment(serviceModel)) {
            tvViewFileAttach.setVisibility(View.VISIBLE);
        }

        View.OnClickListener attackListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDone();
                dialog.dismiss();
            }
        };

        tvViewFileAttach.setOnClickListener(attackListener);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Works in 24-hour mode, so OK passes an hour from 0 to 23 plus the minute to the listener and
     * closes; cancel only closes.
     */
    public static void showTimePickerDialog(Context context, final OnPositionChangedListener listener) {

        final Dialog    dialog      = new Dialog(context);
        dialog.setContentView(R.layout.dialog_time_picker);
        final TimePicker timePicker =  dialog.findViewById(R.id.tpk_schedule);
        timePicker.setIs24HourView(true);
        TextView         btnOK       =  dialog.findViewById(R.id.btnOK);
        TextView         btnCancel   =  dialog.findViewById(R.id.btnCancel);

        View.OnClickListener pickerListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hour   = timePicker.getCurrentHour();
                int minute = timePicker.getCurrentMinute();
                listener.onPositionChanged(hour, minute);
                dialog.dismiss();
            }
        };

        btnOK.setOnClickListener(pickerListener);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call; empty
     * numbers return early and a missing dialer is ignored.
     */
    public static void dialPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(callIntent);
        } catch (ActivityNotFoundException noCallPhone) {

        }
    }

    /**
     * Serialises with Gson into the PREF_APP file under the given key; loadBusinessModel reads
     * this file under BUSINESSMODEL.
     */
    public static void saveObjectToPrefs(Context context, String key, Object object) {
        Gson        gson        = new Gson();
        String      jsonKey     = gson.toJson(object);
        SharedPreferences prefs   = context.getSharedPreferences("PREF_APP", Activity.MODE_PRIVATE);
        SharedPreferences.Editor  keyEditor = prefs.edit();
        keyEditor.putString(key, jsonKey);
        keyEditor.commit();
    }

    /**
     * Single-button dialog sized by createDialogLayoutParams; the optional callback runs before
     * the dialog closes.
     */
    public static void showOneButtonDialog(Context context, String title, CharSequence message, final DialogUtils.DoneCallback callback) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_one_button);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitleDialog);
        TextView   tvMess      = (TextView) dialog.findViewById(R.id.message);
        TextView   tvOK        = (TextView) dialog.findViewById(R.id.btnOK);
        tvMess.setText(message);
        tvTitle.setText(title);
        View.OnClickListener oKListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDone();
                }
                dialog.dismiss();
            }
        };
        tvOK.setOnClickListener(oKListener);
        // Applied after setContentView and before show so the computed width takes effect on first
        // display.
        WindowManager.LayoutParams lp = createDialogLayoutParams(context, dialog);
        dialog.getWindow()
              .setAttributes(lp);
        dialog.show();
    }

    /**
     * An empty buttonTitle keeps the layout's own OK label; cancel closes without calling the
     * callback.
     */
    public static void showTwoButtonDialog(Context context, String title, String message, String buttonTitle, final DialogUtils.DoneCallback callback) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_two_button);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitleDialog);
        TextView   tvMess      = (TextView) dialog.findViewById(R.id.message);
        TextView   tvOK        = (TextView) dialog.findViewById(R.id.btnOK);
        TextView   tvCancel    = (TextView) dialog.findViewById(R.id.btnCancel);

        tvMess.setText(message);
        tvTitle.setText(title);
        if (!TextUtils.isEmpty(buttonTitle)) {
            tvOK.setText(buttonTitle);
        }
        View.OnClickListener oKListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDone();
                }
                dialog.dismiss();
            }
        };
        tvOK.setOnClickListener(oKListener);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        WindowManager.LayoutParams lp = createDialogLayoutParams(context, dialog);
        dialog.getWindow()
              .setAttributes(lp);
        dialog.show();
    }

    /**
     * Fills name and balance from the static fields; the balance is stripped to digits and
     * regrouped, so 1,500,000đ becomes 1500000 and shows as 1.500.000 VNĐ.
     */
    public static void bindAccountInfo(View view, Activity activity) {
        TextView tvName    =  view.findViewById(R.id.curentName);
        TextView tvAmount  =  view.findViewById(R.id.tvAmount);
        tvName.setText(currentName);
        String amountString = "0 VNĐ";
        if (totalBalance != null && !totalBalance.isEmpty()) {
            String amountValue = totalBalance;
            amountValue = stripNonDigits(amountValue);
            amountValue = formatNumber(Long.parseLong(amountValue)) + " VNĐ";
            amountString = amountValue;
        }
        tvAmount.setText(amountString);

    }

    /**
     * GONE rather than INVISIBLE so the loading view frees its space; a view without R.id.loading
     * causes an exception that is caught and printed.
     */
    public static void setLoadingVisible(View view, boolean isShow) {
        try {
            View loading = view.findViewById(R.id.loading);
            if (isShow) {
                loading.setVisibility(View.VISIBLE);
            } else {
                loading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the field's own context to reach the input method service, so no separate context is
     * needed.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager mgr = (InputMethodManager) editText.getContext()
                                                              .getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True as soon as any network reports CONNECTED, not only the active one; a null manager or
     * list counts as offline.
     */
    public static boolean isNetworkConnected(Activity activity) {
        boolean     isConnected = false;
        ConnectivityManager cm          = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
        }
        return isConnected;
    }

    /**
     * The uri argument is a package name; an empty one returns false without asking, and a lookup
     * failure means not installed.
     */
    public static boolean isAppInstalled(Activity activity, String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        PackageManager pm          = activity.getPackageManager();
        boolean        appInstalled = true;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * Matches substrings of the lowercased link, so the extension may sit anywhere in it,
     * including before a query string; a null link gives false.
     */
    public static boolean isDocumentAttachment(BookingServiceModel serviceModel) {

        if (serviceModel.getAttackFile() == null) {
            return false;
        } else {
            String link = serviceModel.getAttackFile().toLowerCase();
            return link.contains(".xlsx") || link.contains(".doc") || link.contains(".docx") || link.contains(".pdf")
                    || link.contains(".png") || link.contains(".jpg");
        }
    }

    /**
     * Parses with the given pattern in the default time zone; a ParseException is only printed.
     */
    public static long parseDateToMillis(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date             date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long         timeInMilliseconds = date.getTime();
        return timeInMilliseconds;
    }

    /**
     * Targets about 500x500: bounds pass, calculateInSampleSize, full decode from a reopened
     * stream, then rotation to the stored orientation.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri) throws IOException {
        final int       REQUIRED_SIZE = 500;
        BitmapFactory.Options optionsSize   = new BitmapFactory.Options();
        optionsSize.inJustDecodeBounds = true;
        InputStream is = context.getContentResolver()
                                .openInputStream(uri);
        BitmapFactory.decodeStream(is, null, optionsSize);
        is.close();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateInSampleSize(optionsSize, REQUIRED_SIZE, REQUIRED_SIZE);
        options.inJustDecodeBounds = false;
        InputStream in = context.getContentResolver()
                                .openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        bitmap = rotateBitmapByExif(context, bitmap, uri);

        return bitmap;
    }

    /**
     * Returns null when nothing is stored under BUSINESSMODEL; the stored JSON must match
     * BusinessModel's fields for Gson to fill them.
     */
    public static BusinessModel loadBusinessModel(Context context) {
        SharedPreferences pref  = context.getSharedPreferences("PREF_APP", Activity.MODE_PRIVATE);
        String data = pref.getString("BUSINESSMODEL", "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        Gson          gson          = new Gson();
        BusinessModel businessModel = gson.fromJson(data, BusinessModel.class);
        return businessModel;
    }

    /**
     * Reads the ro.serialno system property through reflection on SystemProperties; a reflection
     * failure leaves null, while an absent property yields unknown.
     */
    public static String getDeviceSerial() {
        String serial = null;
        try {

            Class<?> c = Class.forName("android.os.SystemProperties");
            Method   get = c.getMethod("get", String.class, String.class);
            serial = (String) get.invoke(c, "ro.serialno", "unknown");
        } catch (Exception ignored) {
        }
        return serial;
    }


    /**
     * Same dot grouping as formatNumber with a space and đ appended: 25000 gives 25.000 đ.
     */
    public static String formatCurrency(long num) {
        NumberFormat numberFormatter = NumberFormat.getIntegerInstance(Locale.US);
        String       number          = numberFormatter.format(num);
        number = number.replace(",", ".");
        return number + " đ";
    }

    /**
     * After the \D pass only digits remain, so 12.000 đ becomes 12000 and input with no digits
     * becomes an empty string.
     */
    public static String stripNonDigits(String stringInput) {
        stringInput = stringInput.replaceAll("\\D", "");
        stringInput = stringInput.replaceAll("đ", "");
        stringInput = stringInput.replaceAll(" ", "");
        return stringInput;
    }

    /**
     * Fixed red variant that pins both position and widePosition to the top.
     */
    public static void showErrorSnackbar(Activity activity, String message) {
        if (activity != null && message != null && !message.isEmpty()) {
            final Snackbar snackbar;
            snackbar = Snackbar.with((Context) activity)
                               .text(Html.fromHtml(message))
                               .type(SnackbarType.MULTI_LINE)
                               .color(Color.RED)
                               .textColor(Color.WHITE)
                               .position(Snackbar.SnackbarPosition.TOP)
                               .widePosition(Snackbar.SnackbarPosition.TOP)
                               .margin(5)
                               .duration(3500L);

            com.nispok.snackbar.SnackbarManager.show(snackbar, activity);
        }
    }

    /**
     * url is a package name: an installed app is launched directly, otherwise urlStore is opened
     * with ACTION_VIEW.
     */
    public static void openAppOrUrl(Activity activity, String url, String urlStore) {
        if (AppUtils.isAppInstalled(activity, url)) {
            PackageManager pm;
            pm = activity.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(url);
            activity.startActivity(launchIntent);
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStore));
            activity.startActivity(browserIntent);
        }
    }

    /**
     * Focus tint uses colorAccent and blur uses textColorGray; no listener is notified.
     */
    public static void setAccentFocusHighlight(final Context context, final EditText editText) {
        final Drawable unselectedImg = editText.getCompoundDrawables()[0];
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    unselectedImg.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                    editText.setTextColor(Color.parseColor("#60b9f5"));
                } else {
                    int color = ContextCompat.getColor(context, R.color.textColorGray);
                    unselectedImg.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    editText.setTextColor(Color.parseColor("#88888c"));
                }
                editText.setCompoundDrawables(unselectedImg, null, null, null);
            }
        });
    }

    /**
     * Like addFragment but with a tag that findFragmentByTag can locate and a named back stack
     * entry that popBackStack can target.
     */
    public static void addFragmentWithBackStack(final Context context, Fragment fragment, String tag, String backStack) {
        ((AppCompatActivity) context).getSupportFragmentManager()
                                     .beginTransaction()
                                     .add(R.id.container, fragment, tag)
                                     .addToBackStack(backStack)
                                     .commitAllowingStateLoss();
    }

    /**
     * Wrapped in a chooser with a fixed title, so the user picks the target app every time.
     */
    public static void shareText(Context context, String message) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "VTC 365");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(Intent.createChooser(sendIntent, "Chia sẻ"));
    }

    /**
     * Same behaviour as setLoadingVisible.
     */
    public static void toggleLoading(View view, boolean isShow) {
        try {
            View loading = view.findViewById(R.id.loading);
            if (isShow) {
                loading.setVisibility(View.VISIBLE);
            } else {
                loading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All formatting comes from AmountTextWatcher, built here with a null second argument and 1 as
     * the third.
     */
    public static void addPhoneFormatter(EditText editText) {
        AmountTextWatcher addListener = new AmountTextWatcher(editText, null, 1);
        editText.addTextChangedListener(addListener);
    }

    /**
     * Needs API 23 or later, detected hardware, a secured lock screen and at least one enrolled
     * fingerprint; anything below API 23 returns false.
     */
    public static boolean isFingerprintAvailable(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            KeyguardManager       keyguardManager       = activity.getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = activity.getSystemService(FingerprintManager.class);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected() &&
                        keyguardManager.isKeyguardSecure() &&
                        fingerprintManager.hasEnrolledFingerprints()) {
                return true;
            }
        }
        return false;
    }

    //============ Hàm Sửa cho ảnh không bị xoay ngược ===========================================================================
    private static int getLastImageOrientation(Context context, Uri imagePath) {
        // Reads the orientation column of the first row and stays 0 when the query gives no
        // cursor, no columns or no rows.
        int rotate = 0;
        // The image's own row; a provider without an orientation column leaves it unrotated.
        Cursor mediaCursor = context.getContentResolver().query(imagePath, new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);
        if (mediaCursor != null && mediaCursor.getColumnCount() != 0 && mediaCursor.moveToNext()) {
            rotate = mediaCursor.getInt(0);
        }
        if (mediaCursor != null) {
            mediaCursor.close();
        }
        return rotate;
    }

    /**
     * Malformed Base64 returns null; valid Base64 that is not an image also returns null from
     * decodeByteArray.
     */
    public static Bitmap decodeBase64ToBitmap(String base64) {
        try {
            byte[] decodedBytes = Base64.decode(base64, 0);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * Twelve digits in local time: two-digit year, month, day, hour, minute and second.
     */
    public static String getTimestamp() {
        Calendar calendar = Calendar.getInstance();
        String   format   = "yyMMddHHmmss";
        String   stamp    = new SimpleDateFormat(format).format(calendar.getTime());
        return stamp;
    }

    /**
     * Day-first date with a 24-hour clock in the default time zone.
     */
    public static String  formatDateTime(long millis) {
        Date             dateDraft        = new Date(millis);
        String format = "dd/MM/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String           dateStr          = simpleDateFormat.format(dateDraft);
        return dateStr;
    }

    /**
     * While a dialog already exists, later calls only show it again, so the first message stays on
     * screen; an empty message returns early.
     */
    public static void showNotificationDialog(final Activity activity, String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (notificationDialog == null) {
            notificationDialog = new me.drakeet.materialdialog.MaterialDialog(activity);
            View view = activity.getLayoutInflater()
                                .inflate(R.layout.dialog_thong_bao, null);
            TextView tvMessage = (TextView) view.findViewById(R.id.lbldescription);
            tvMessage.setText(message);
            notificationDialog.setView(view);
            notificationDialog.setTitle("Thông báo");
            notificationDialog.setMessage(message);
            notificationDialog.setCanceledOnTouchOutside(false);
            notificationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    notificationDialog = null;
                }
            });
            // The task is cleared so AccountActivity starts as the only activity in it.
            notificationDialog.setPositiveButton("Đăng nhập lại", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notificationDialog.dismiss();
                    activity.finish();
                    Intent intent = new Intent(activity, AccountActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
            });

        }
        notificationDialog.show();
    }

    /**
     * Stores pixel sizes in StateFlags and Pref so createDialogLayoutParams finds a width without
     * measuring again; the values follow the orientation at call time.
     */
    public static void saveScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources()
                                               .getDisplayMetrics();
        int h = displayMetrics.heightPixels;
        int w = displayMetrics.widthPixels;
        StateFlags.retryCount = h;
        StateFlags.pendingCount = w;
        Pref.putInt("HEIGHT_SCREEN", Integer.valueOf(h));
        Pref.putInt("WIDTH_SCREEN", Integer.valueOf(w));
    }


    /**
     * Same behaviour as dialPhone.
     */
    public static void dialPhoneNumber(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(callIntent);
        } catch (ActivityNotFoundException noCallPhone) {

        }
    }

    /**
     * Returns true only when already granted; otherwise it starts the request with code 1 and
     * returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    public static boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * matches needs the whole string to fit, hence the .* wrappers used by addPasswordWatcher; the
     * pattern is compiled on each call.
     */
    public static boolean matchesRegex(String password, String regex) {
        Pattern          pattern          = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * -1 means no id has been saved yet.
     */
    public static long getDownloadId(Context context) {
        SharedPreferences preferences = getSplashPreferences(context);
        return preferences.getLong("ID_SONG_DOWNLOAD", -1L);
    }

    /**
     * Colours only the second part red: for Total: followed by 100, characters 7 to 10 are red.
     */
    public static Spannable createRedSpannable(String firstStr, String secondStr) {
        String      totalString = firstStr + secondStr;
        Spannable spannable   = new SpannableString(totalString);
        spannable.setSpan(new ForegroundColorSpan(Color.RED), firstStr.length(), totalString.length(), 0);
        return spannable;
    }

    /**
     * Below API 11 the older text clipboard is used, otherwise a plain-text clip labelled Copied
     * Text; a toast confirms the copy either way.
     */
    public static void copyToClipboard(Context activity, String str) {
        String string = "Copied Text";
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager v = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            v.setText(str);
        } else {
            android.content.ClipboardManager v = (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData       c = android.content.ClipData.newPlainText(string, str);
            v.setPrimaryClip(c);
        }
        Toast.makeText(activity, "Đã copy vào bộ nhớ đệm", Toast.LENGTH_SHORT)
             .show();
    }

    /**
     * HONEYCOMB is API level 11.
     */
    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Counts after trimming, 6 to 18 inclusive: a padded value with five characters inside fails.
     */
    public static boolean isValidPasswordLength(String password) {
        int passwordLength = password.trim()
                                     .length();
        return passwordLength >= 6 && passwordLength <= 18;
    }

    /**
     * Appends the fixed separator and addValue, then encrypts with TripleDesCipher under the KEYQR
     * preference key; any failure returns an empty string.
     */
    public static String encryptWithKey(String original, String addValue) {
        original += "SIGN_KEY_PLACEHOLDER";
        original += addValue;
        String value;
        try {
            TripleDesCipher tdc     = new TripleDesCipher();
            String        keyEncrypt = Pref.getStringOrDefault("KEYQR", "");
            value = tdc.encrypt(original, keyEncrypt);
        } catch (Exception e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    /**
     * Shows a connection error message when getNetworkType finds no network, then returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        int type = getNetworkType(context);
        if (type == AppUtils.NETWORK_NONE) {
            SnackbarUtils.showMessage(context, context.getString(R.string.error_network_connect));
            return false;
        }
        return true;

    }

    /**
     * Scans the trimmed text and stops at the first digit found.
     */
    public static boolean containsDigit(String s) {
        boolean containsDigit = false;

        for (int i = 0; i < s.trim()
                .length(); i++) {
            if (Character.isDigit(s.trim().charAt(i))) {
                containsDigit = true;
                break;
            }
        }

        return containsDigit;
    }

    public static int getNetworkType(Context context) {
        int         result = 0; // Returns connection type. 0: none; 1: wifi; 2: mobile data
        ConnectivityManager cm     = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network counts; types other than wifi and mobile also give 0.
        NetworkInfo         netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null) {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                result = NETWORK_WIFI;
            } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                result = NETWORK_MOBILE;
            }
        }
        return result;
    }

    /**
     * Splits on the literal gửi token; null or empty input returns null rather than an empty
     * array.
     */
    public static String[] splitSegments(String data) {
        String[] arrayData = null;
        if (!TextUtils.isEmpty(data)) {
            arrayData = data.split("gửi");
        }
        return arrayData;
    }

    /**
     * Cached after the first call, so the first caller's context opens the file for all later
     * ones.
     */
    private static SharedPreferences getSplashPreferences(Context activity) {
        if (splashPreferences == null) {
            splashPreferences = activity.getSharedPreferences("SPLASS", Context.MODE_PRIVATE);
        }
        return splashPreferences;
    }

    /**
     * Splits on the same separator that encryptWithKey inserts, so a round trip yields the
     * original text followed by addValue; any failure returns null.
     */
    public static String[] decryptWithKey(String original) {
        String[] splitData = null;
        try {
            TripleDesCipher tdc      = new TripleDesCipher();
            String        keyencrypt = Pref.getStringOrDefault("KEYQR", "");
            String        data       = tdc.decrypt(original, keyencrypt);
            splitData = data.split("SIGN_KEY_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return splitData;
    }
}
