/*
 * Drives the account screen: it opens sub-screens in AccountActivity, runs the logout
 * confirmation, loads the OTP security service name into an observable field, and handles avatar
 * changes. The avatar flow starts in showDialogAvatar and goes either to takePhoto, where the
 * camera writes to a FileProvider URI, or to a gallery pick; both are launched from the host
 * fragment. setImagePhoto then takes the picked or captured URI, scales the image, Base64-encodes
 * it and uploads it through updateAvatarBase64. setFragment and setAccountView must be called
 * before the avatar flow, and the context must be an Activity (an AppCompatActivity for the
 * permission checks), because it is cast to both. onDestroy cancels calls still in flight.
 */
package com.dravibex.chungcu.home.account.viewmodel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.nispok.snackbar.Snackbar;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.AccountActivity;
import com.dravibex.chungcu.account.SplashActivity;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.account.callback.AvatarCallback;
import com.dravibex.chungcu.home.main.viewmodel.PaymentViewModel;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.PermissionUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.response.BaseDataResponse;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListOTPService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountViewModel extends BaseViewModel {
    private AccountView accountView;
    private Context context;
    private GeneralService functionPay;
    private Fragment fragment;
    /**
     * Target URI the camera writes into; it is kept so setImagePhoto can fall back to it when it
     * receives a null URI.
     */
    private Uri imageUri;
    private String imageNameFromCamera;
    /**
     * Held so onDestroy can cancel a pending avatar upload.
     */
    private Call<BaseDataResponse> callUpdate;
    /**
     * Bound service name filled by requestCheckSecurity; it starts empty, so bound views show
     * nothing until the call succeeds.
     */
    public ObservableField<String> tvSecurity = new ObservableField<>("");
    /**
     * Update-type code placed in the request body to mark an avatar-only change.
     */
    private final int UPDATE_AVATAR = 2;
    /**
     * Request code for the gallery pick; the camera capture uses 1.
     */
    private final int REQ_EDIT_AVATAR = 11;
    /**
     * Target size handed to AppUtils.decodeScaledBitmap when shrinking the chosen image.
     */
    private final int AVATAR_SIZE = 100;

    public AccountViewModel(Context context) {
        this.context = context;
        // Built once per view model and used by the OTP check; onDestroy cancels its calls.
        functionPay = new GeneralService(context);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        imageNameFromCamera = System.currentTimeMillis() + "image.jpg";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // File.createTempFile inserts random characters between prefix and suffix, so the file
        // ends up as <millis>image.jpg<random>.jpg inside the app's external Pictures folder.
        File image = File.createTempFile(
                imageNameFromCamera,   //pathname prefix
                ".jpg",                  //pathname suffix
                storageDir               //pathname parent directory
        );

        String mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void takePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Proceeds only when some app can handle ACTION_IMAGE_CAPTURE; otherwise the tap does
        // nothing.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the file
            File photoFile = null;
            // An IOException is swallowed, leaving photoFile null so no camera is launched.
            try {
                photoFile = createImageFile();
            } catch (IOException ignored) {
            }
            if (photoFile != null) {
                // The authority is the package name plus ".provider"; it must match the
                // FileProvider authority declared for the app, or getUriForFile throws.
                imageUri = FileProvider.getUriForFile(context,
                        context.getApplicationContext().getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Started from the fragment, so setFragment must have run first; request code 1
                // marks the camera result.
                fragment.startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    private void updateAvatarBase64(final String binaryAvtStr) {
        // Loading is shown here and cleared in both callbacks.
        isLoading.set(true);
        UserAccountInfo userInfo = UserAccountInfo.getInstance();
        // Only the account id, the name, type 2 and the avatar string carry data. Every other text
        // field is empty and bussiness_type is 0, following BodyUpdateAccountInfo's positional
        // order, where the avatar is the sixth argument.
        int accountID = userInfo.getAccountID();
        // Avatar
        BodyUpdateAccountInfo body = new BodyUpdateAccountInfo(accountID, userInfo.getAccountName(), UPDATE_AVATAR, "", "", binaryAvtStr, "", "", "", "", "", 0, "", "");
        // A fresh API service is created per call against the wallet base URL, and the Call is
        // stored so it can be cancelled.
        callUpdate = ChungCuApplication.from(context).createApiService("https://mobile.payment.example/wallet/api/").updateAccountInfo(body);
        callUpdate.enqueue(new Callback<BaseDataResponse>() {
            @Override
            public void onFailure(Call<BaseDataResponse> call, Throwable t) {
                isLoading.set(false);
            }

            @Override
            public void onResponse(Call<BaseDataResponse> call, Response<BaseDataResponse> response) {

                isLoading.set(false);
                // A response with no body is dropped silently after hiding the loader.
                if (response.body() == null) return;
                int responseCode = response.body().getResponseCode();
                // Zero or positive codes count as success: account info is reloaded through
                // PaymentViewModel, whose avatar callback does nothing here, and the server
                // description is shown as a success snackbar. Negative codes show the description
                // as an error.
                if (responseCode >= 0) {
                    new PaymentViewModel(context).loadAccountInfo(new AvatarCallback() {
                        @Override
                        public void callBackAvatar(String avatar) {
                        }
                    });
                    AppUtils.showSnackbar((Activity) context, response.body().getDescription(), AppUtils.TypeMessage.SUCCESS);
                } else {
                    AppUtils.showSnackbar((Activity) context, response.body().getDescription(), AppUtils.TypeMessage.ERROR);
                }
            }
        });
    }

    /**
     * Asks for confirmation first. Only on confirm does it clear the saved password, turn off the
     * fingerprint and remember-password preferences, invoke "showLogin" on SplashActivity's method
     * channel and back out of the fragment's activity.
     */
    public void logout(View v) {
        DialogUtils.showTwoButtonWithDoneDialog(context, context.getString(R.string.thongbao),
                context.getString(R.string.account_logout), context.getString(R.string.dialog_dong_y), new DialogUtils.DoneCallback() {
                    @Override
                    public void onDone() {
                        UserAccountInfo.getInstance().setPass("").onSavePref();
                        Pref.putBoolean("KEY_FINGER_PRINTS", false);
                        Pref.putBoolean("REMEMBER_PASS", false);

                        SplashActivity.methodChannel.invokeMethod("showLogin", null);
                        fragment.getActivity().onBackPressed();
                    }
                });
    }

    /**
     * Each next* method starts AccountActivity with KEY_NEXT_VIEW set to the screen to open; this
     * one picks ACCOUNT_DETAIL_INFO.
     */
    public void nextAccountDetail(View v) {
        Intent mIntent = new Intent(context, AccountActivity.class);
        mIntent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_DETAIL_INFO);
        context.startActivity(mIntent);
    }

    /**
     * Opens AccountActivity on the ACCOUNT_SECURITY screen.
     */
    public void nextChangeAmount(View v) {
        Intent mIntent = new Intent(context, AccountActivity.class);
        mIntent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_SECURITY);
        context.startActivity(mIntent);
    }

    public void nextChangePass(View v) {

        Intent mIntent = new Intent(context, AccountActivity.class);
        mIntent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_CHANGE_PASS);
        context.startActivity(mIntent);
    }

    public void nextMountCard(View v) {
        Intent mIntent = new Intent(context, AccountActivity.class);
        mIntent.putExtra("KEY_NEXT_VIEW", AccountActivity.ACCOUNT_MOUNT_CARD);
        context.startActivity(mIntent);
    }

    @Override
    public void onDestroy() {
        // Cancels every outstanding GeneralService call and the avatar upload, so no callback runs
        // against a finished screen.
        if (functionPay != null) {
            functionPay.cancelAll();
        }
        if (callUpdate != null) {
            callUpdate.cancel();
        }
    }

    /**
     * Fetches the OTP service. A negative code shows the description and keeps the old value, and
     * a null payload is ignored. Otherwise the service name goes into tvSecurity, which updates
     * bound views. The loading hook drives isLoading.
     */
    public void requestCheckSecurity() {
        functionPay.checkOtpService(new ResponseCallback<ResponseListOTPService>() {
            @Override
            public void callback(ResponseListOTPService body) {
                int code = body.getResponseCode();
                if (code < 0) {
                    SnackbarUtils.showMessage(context, body.getDescription());
                    return;
                }
                ResponseListOTPService.OTPData data = body.getResponseData();
                if (data == null) return;
                tvSecurity.set(data.getServiceName());
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    public void setAccountView(AccountView accountView) {
        this.accountView = accountView;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Takes a picked image URI, or null to reuse the camera's imageUri, shrinks the image using
     * AVATAR_SIZE, Base64-encodes it and uploads it. If the file cannot be found, a toast is shown
     * and nothing is sent.
     */
    public void setImagePhoto(Uri data) {
        try {
            Uri imageUri;
            if (data == null)
                imageUri = this.imageUri;
            else
                imageUri = data;

            Bitmap bitmap = AppUtils.decodeScaledBitmap(context.getApplicationContext(), imageUri, AVATAR_SIZE);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // Encode the bitmap as a Base64 string
            String binaryAvtStr = AppUtils.encodeBitmapToBase64(bitmap);

            // Without an AccountView set, the encoded image is discarded and no upload is made.
            if (accountView == null) return;
            updateAvatarBase64(binaryAvtStr);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "Không thể mở ảnh đã chọn", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows a title-less picker dialog with camera and gallery buttons; each button dismisses the
     * dialog before acting.
     */
    public void showDialogAvatar(View v) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_image);


        ImageView btnCamera = dialog.findViewById(R.id.btnCamera);
        ImageView btnPicture = dialog.findViewById(R.id.btnPicture);

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The camera path needs both camera and storage permission; if either is missing,
                // it only shows a toast and does not request the permission.
                if (PermissionUtils.hasCameraPermission((AppCompatActivity) context) &&
                        PermissionUtils.hasStoragePermission((AppCompatActivity) context)) {
                    takePhoto();
                } else {
                    Toast.makeText(context, "Bạn hãy cho phép bật camera để sử dụng chức năng", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The gallery path needs storage permission and launches ACTION_PICK over external
                // images with REQ_EDIT_AVATAR, from the fragment.
                if (PermissionUtils.hasStoragePermission((AppCompatActivity) context)) {
                    Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    fragment.startActivityForResult(mIntent, REQ_EDIT_AVATAR);
                } else
                    Toast.makeText(context, "Bạn hãy cho phép storage để sử dụng chức năng", Toast.LENGTH_LONG).show();
            }
        });
        // The window layout from DialogUtils is applied before show().
        WindowManager.LayoutParams layoutParams = DialogUtils.buildDialogParams(context, dialog);
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();

    }
}
