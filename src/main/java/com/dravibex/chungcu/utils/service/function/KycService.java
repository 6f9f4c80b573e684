/*
 * Sends the identity-verification requests (bank list, bank choice, bank verification,
 * registration and OTP check) and routes their results like the other services. Each method
 * switches the callback's loading on, stores its Call in a dedicated field and enqueues it with an
 * ApiCallback whose ErrorListener is this object. handleError turns -401, -404 and -403 into a
 * session-expired dialog, a snackbar or a network dialog on the stored context. The five Call
 * fields are the only shared state, and cancelAll cancels whichever of them have been started.
 */
package com.dravibex.chungcu.utils.service.function;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.kyc.model.BodyKYCBanks;
import com.dravibex.chungcu.account.kyc.model.BodyKYCRegister;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCChooseBank;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseModel;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyBank;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyOTP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseKYCVerifyBankSBC;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseKYCVerifyOTP;

import retrofit2.Call;

/**
 * Passes itself to every ApiCallback, so all error codes from these requests come back to
 * handleError.
 */
public class KycService extends BaseModel implements ErrorListener {

  /**
   * Each field keeps only the latest call of its endpoint; repeating a method overwrites it
   * without cancelling the previous call.
   */
  private Call<ResponseKYCBanks> banksCall;
  private Call<ResponseKYCChooseBank> chooseBankCall;
  private Call<ResponseKYCVerifyBankSBC> verifyBankCall;
  private Call<BaseResponse> registerCall;
  private Call<ResponseKYCVerifyOTP> verifyOtpCall;
  private Context context;

  public KycService(Context context) {
    this.context = context;
  }

  /**
   * Null fields belong to requests never started and are skipped. Every started call gets cancel()
   * whether or not it has finished.
   */
  public void cancelAll() {
    if (banksCall != null) {
      banksCall.cancel();
    }
    if (chooseBankCall != null) {
      chooseBankCall.cancel();
    }
    if (verifyBankCall != null) {
      verifyBankCall.cancel();
    }
    if (registerCall != null) {
      registerCall.cancel();
    }
    if (verifyOtpCall != null) {
      verifyOtpCall.cancel();
    }
  }

  @Override
  public void handleError(int responseCode) {
    // Same mapping as GeneralService.handleError; codes other than these three are ignored.
    switch (responseCode) {
      case -401:
        DialogUtils.showSessionExpiredDialog(context);
        break;
      case -404:
        SnackbarUtils.showMessage(context, "Không lấy được dữ liệu");
        break;
      case -403:
        DialogUtils.showNetworkErrorDialog(context);
        break;
    }
  }

  /**
   * The response type is BaseResponse itself; ApiCallback does not inspect the body, so success or
   * failure reported inside it is left to the callback.
   */
  public void registerKyc(BodyKYCRegister usernameRequest, ResponseCallback<BaseResponse> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    registerCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").registerKyc(usernameRequest);
    registerCall.enqueue(new ApiCallback<BaseResponse>(callback, this));
  }

  public void getBanks(ResponseCallback<ResponseKYCBanks> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    // Read from the UserAccountInfo singleton when the method runs, so the request names whichever
    // account is current then; the caller passes only the callback.
    String username = UserAccountInfo.getInstance().getAccountName();
    BodyKYCBanks request = new BodyKYCBanks(username);

    banksCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getKycBanks(request);
    banksCall.enqueue(new ApiCallback<ResponseKYCBanks>(callback, this));
  }

  /**
   * Forwards the caller's RequestKYCVerifyBank unchanged to verifyKycBank.
   */
  public void verifyBank(RequestKYCVerifyBank verifyBank, ResponseCallback<ResponseKYCVerifyBankSBC> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    verifyBankCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").verifyKycBank(verifyBank);
    verifyBankCall.enqueue(new ApiCallback<ResponseKYCVerifyBankSBC>(callback, this));
  }

  /**
   * Forwards the OTP request to verifyKycOtp; a null body gives -404 and the snackbar.
   */
  public void verifyOtp(RequestKYCVerifyOTP request, ResponseCallback<ResponseKYCVerifyOTP> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    verifyOtpCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").verifyKycOtp(request);
    verifyOtpCall.enqueue(new ApiCallback<ResponseKYCVerifyOTP>(callback, this));
  }

  /**
   * This endpoint takes no request body and comes from getBankListNotInScb() on the API service.
   */
  public void getChooseBank(ResponseCallback<ResponseKYCChooseBank> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    chooseBankCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getBankListNotInScb();
    chooseBankCall.enqueue(new ApiCallback<ResponseKYCChooseBank>(callback, this));
  }
}
