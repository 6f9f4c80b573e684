/*
 * Sends the account registration and activation requests and turns failures into a message. Each
 * method switches the callback's loading on, stores its Call in a field and enqueues it with an
 * ApiCallback that reports error codes back to handleError here. Unlike GeneralService and
 * KycService, it obtains the API service through getApiService, and its handleError ignores -401
 * and shows one snackbar for both -403 and -404.
 */
package com.dravibex.chungcu.utils.service.function;

import android.app.Activity;
import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.resigter.model.request.RequestActiveAccount;
import com.dravibex.chungcu.account.resigter.model.request.RequestRegister;
import com.dravibex.chungcu.account.resigter.model.response.ResponseAccountActive;
import com.dravibex.chungcu.account.resigter.model.response.ResponseRegister;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseModel;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.request.RequestRegisterNew;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseRegisterNew;

import retrofit2.Call;

/**
 * Acts as its own ErrorListener, so every ApiCallback created below reports here.
 */
public class RegisterService extends BaseModel implements ErrorListener {

  private Call<ResponseRegister> registerCall;
  private Call<ResponseRegisterNew> registerNewCall;
  private Call<ResponseAccountActive> activeAccountCall;
  private Call<BaseResponse> baseCall;

  private Context context;

  public RegisterService(Context context) {
    this.context = context;
  }

  /**
   * Null fields belong to requests never started and are skipped. Started ones get cancel() in the
   * order written.
   */
  public void cancelAll() {
    if (activeAccountCall != null) {
      activeAccountCall.cancel();
    }
    if (registerCall != null) {
      registerCall.cancel();
    }
    if (baseCall != null) {
      baseCall.cancel();
    }
    if (registerNewCall != null) {
      registerNewCall.cancel();
    }
  }

  @Override
  public void handleError(int responseCode) {
    switch (responseCode) {
      // -401 has no case, so an unauthorized reply only hides loading and shows nothing.
      case -404:
      case -403:
        // The cast requires context to be an Activity; any other Context fails with
        // ClassCastException when the first -403 or -404 arrives. The text comes from the
        // error_network_connect string resource.
        SnackbarUtils.showMessage((Activity) context, context.getString(R.string.error_network_connect));
        break;
    }
  }

  /**
   * Sends RequestActiveAccount to activeAccount; a non-null ResponseAccountActive body goes to the
   * callback.
   */
  public void activateAccount(RequestActiveAccount request, ResponseCallback<ResponseAccountActive> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    activeAccountCall = ChungCuApplication.from(context).getApiService("https://mobile.wallet.example/api/").activeAccount(request);
    activeAccountCall.enqueue(new ApiCallback<ResponseAccountActive>(callback, this));
  }

  /**
   * register() calls registerNewAccount on the API service, while registerNew() below calls
   * registerNew, so the similar names lead to different endpoints.
   */
  public void register(RequestRegister request, ResponseCallback<ResponseRegister> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    registerCall = ChungCuApplication.from(context).getApiService("https://mobile.wallet.example/api/").registerNewAccount(request);
    registerCall.enqueue(new ApiCallback<ResponseRegister>(callback, this));
  }

  /**
   * registerNew and activeAccount are separate endpoints on the API service, so
   * RequestRegisterNew and RequestActiveAccount reach different endpoints.
   */
  public void registerNew(RequestRegisterNew rrn, ResponseCallback<ResponseRegisterNew> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    registerNewCall = ChungCuApplication.from(context).getApiService("https://mobile.wallet.example/api/").registerNew(rrn);
    registerNewCall.enqueue(new ApiCallback<ResponseRegisterNew>(callback, this));
  }
}
