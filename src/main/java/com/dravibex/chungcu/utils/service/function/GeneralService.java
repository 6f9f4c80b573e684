/*
 * Starts asynchronous Retrofit requests for many endpoints and routes each outcome either to the
 * caller's ResponseCallback or to the error display in handleError. Every request method takes the
 * same steps: switch the callback's loading on, ask the application for the API service, store the
 * new Call in that endpoint's field and enqueue it with an ApiCallback that holds the callback and
 * this object as ErrorListener. ApiCallback later hides loading and then delivers the non-null
 * body or, in most failure cases, reports -401, -403 or -404 to handleError, which shows a dialog
 * or snackbar on the stored context. The Call fields are the only state shared between methods,
 * and cancelAll walks them to stop requests still in flight.
 */
package com.dravibex.chungcu.utils.service.function;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseModel;
import com.dravibex.chungcu.utils.service.function.model.FAQModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillRecent;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckAccountExits;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckOTPService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetDetailNews;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListFAQ;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetTransferFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistory;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistory365;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetail365;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetailPay;
import com.dravibex.chungcu.utils.service.function.model.request.RequestInsertAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPaymentByBankCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestResendODP;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTransfer;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBillRecent;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckAccountExits;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDetailNews;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategoryByID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetTransferFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGroupService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistory365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistoryDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistoryPay;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseInsertAutoBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListOTPService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponsePaymentByBankCallBack;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseResendODP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseTransfer;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Acts as the ErrorListener for every ApiCallback it creates, so error codes from all its requests
 * end up in handleError below.
 */
public class GeneralService extends BaseModel implements ErrorListener {

  /**
   * Each Call field holds the most recent request of one endpoint. It stays null until that
   * endpoint's method runs, and a second call of the same method overwrites it, so cancelAll
   * reaches only the latest request per endpoint.
   */
  private Call<ResponseListOTPService> listOtpCall;
  private Call<ResponseCheckAccountExits> checkAccountCall;
  private Call<ResponseTransfer> transferCall;
  private Call<ResponseResendODP> resendOtpCall;
  private Call<ResponseGetTransferFee> transferFeeCall;
  private Call<ResponseGetListCategories> categoriesCall;
  private Call<ResponseGetListProduct> productCall;
  private Call<ResponseGetAllCategoryInfo> allCategoryCall;
  private Call<ResponseBillRecent> billRecentCall;
  private Call<ResponseCheckBillInfo> checkBillCall;
  private Call<ResponseGetListCategoryByID> categoryByIdCall;
  private Call<ResponseGetSalePolicy> salePolicyCall;
  private Call<ResponsePaymentByBankCallBack> bankCallbackCall;
  /**
   * This field and the next share a response type but are filled from getGroupServices() and getAllCategoryTypes(). They stay
   * separate so both can be in flight and both reached by cancelAll.
   */
  private Call<ResponseGroupService> groupServiceCall;
  private Call<ResponseGroupService> groupServiceSecondCall;
  private Call<ResponseHistoryPay> historyPayCall;
  private Call<ResponseHistory365> history365Call;
  /**
   * historyDetailPayCall and historyDetail365Call share ResponseHistoryDetail but are set by
   * getHistoryDetailPay and getHistoryDetail365, so both detail requests can be pending and
   * cancelled independently.
   */
  private Call<ResponseHistoryDetail> historyDetailPayCall;
  private Call<ResponseHistoryDetail> historyDetail365Call;
  private Call<ResponseGetListCardHistory> cardHistoryCall;
  private Call<ArrayList<FAQModel>> faqCall;
  private Call<ResponseDetailNews> newsDetailCall;
  private Call<ResponseGetListRecurringBill> recurringBillCall;
  /**
   * updateAutoPaymentCall and insertAutoPaymentCall both carry ResponseInsertAutoBill;
   * updateAutoPayment writes the first and insertAutoPayment the second.
   */
  private Call<ResponseInsertAutoBill> updateAutoPaymentCall;
  private Call<ResponseInsertAutoBill> insertAutoPaymentCall;

  /**
   * Serves twice: to reach the application for the API service, and as the target of the dialog
   * and snackbar helpers in handleError, so errors appear on whatever screen's context built this
   * service.
   */
  private Context context;

  /**
   * Starts no requests; every Call field stays null until its method is called.
   */
  public GeneralService(Context context) {
    this.context = context;
  }

  /**
   * Null fields belong to endpoints never called and are skipped. Every started call gets cancel(), in
   * field order, whether or not it has finished.
   */
  public void cancelAll() {
    // Retrofit's cancel() on a call that has already finished does nothing, so fields are never
    // reset to null here and a later cancelAll simply cancels the same objects again.
    if (listOtpCall != null) {
      listOtpCall.cancel();
    }
    if (checkAccountCall != null) {
      checkAccountCall.cancel();
    }
    if (transferCall != null) {
      transferCall.cancel();
    }
    if (resendOtpCall != null) {
      resendOtpCall.cancel();
    }
    if (transferFeeCall != null) {
      transferFeeCall.cancel();
    }
    if (categoriesCall != null) {
      categoriesCall.cancel();
    }
    if (productCall != null) {
      productCall.cancel();
    }
    if (allCategoryCall != null) {
      allCategoryCall.cancel();
    }
    if (billRecentCall != null) {
      billRecentCall.cancel();
    }
    if (checkBillCall != null) {
      checkBillCall.cancel();
    }
    if (categoryByIdCall != null) {
      categoryByIdCall.cancel();
    }
    if (salePolicyCall != null) {
      salePolicyCall.cancel();
    }
    if (bankCallbackCall != null) {
      bankCallbackCall.cancel();
    }
    if (groupServiceCall != null) {
      groupServiceCall.cancel();
    }
    if (groupServiceSecondCall != null) {
      groupServiceSecondCall.cancel();
    }
    if (historyPayCall != null) {
      historyPayCall.cancel();
    }
    if (history365Call != null) {
      history365Call.cancel();
    }
    if (historyDetailPayCall != null) {
      historyDetailPayCall.cancel();
    }
    if (historyDetail365Call != null) {
      historyDetail365Call.cancel();
    }
    if (cardHistoryCall != null) {
      cardHistoryCall.cancel();
    }
    if (faqCall != null) {
      faqCall.cancel();
    }
    if (newsDetailCall != null) {
      newsDetailCall.cancel();
    }
    if (recurringBillCall != null) {
      recurringBillCall.cancel();
    }
    if (updateAutoPaymentCall != null) {
      updateAutoPaymentCall.cancel();
    }
    if (insertAutoPaymentCall != null) {
      insertAutoPaymentCall.cancel();
    }
  }

  @Override
  public void handleError(int responseCode) {
    // Codes come only from ApiCallback: -401 for an HTTP 401, -404 for a null body and -403 for
    // other failures. Any other value matches no case and nothing is shown.
    switch (responseCode) {
      case -401:
        // Reached from onResponse when the raw HTTP code is 401, before the body is examined.
        DialogUtils.showSessionExpiredDialog(context);
        break;
      case -404:
        // A reply with a null body gets a brief snackbar rather than a blocking dialog.
        SnackbarUtils.showMessage(context, "Không lấy được dữ liệu");
        break;
      case -403:
        // -403 covers request failures other than SocketException and cancellation, and only when
        // the listener is not an ErrorCallback, which handles failures through its own onError.
        DialogUtils.showNetworkErrorDialog(context);
        break;
    }
  }

  /**
   * Unlike most methods here it builds its own request, wrapping the account ID that the
   * UserAccountInfo singleton holds at the moment of the call; the caller supplies only the
   * callback.
   */
  public void checkOtpService(ResponseCallback<ResponseListOTPService> callback) {
    if (callback != null) {
      // Loading is switched on before the call exists; ApiCallback switches it off again on every
      // outcome path (401, null body, failure, success) as long as the callback is non-null.
      callback.showLoading(true);
    }

    RequestCheckOTPService service = new RequestCheckOTPService(UserAccountInfo.getInstance().getAccountID());

    // The new Call replaces any earlier one in listOtpCall without cancelling it.
    listOtpCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").listOtpService(service);
    // enqueue runs the request asynchronously, so this method returns before any callback fires.
    listOtpCall.enqueue(new ApiCallback<ResponseListOTPService>(callback, this));
  }

  /**
   * Passes the caller's RequestBillRecent unchanged to getLatestBillPayment; the result reaches
   * callback.callback only if the body is non-null.
   */
  public void getBillRecent(RequestBillRecent request, ResponseCallback<ResponseBillRecent> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    billRecentCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getLatestBillPayment(request);
    billRecentCall.enqueue(new ApiCallback<ResponseBillRecent>(callback, this));
  }

  /**
   * A null callback is accepted: no loading is shown and, because ApiCallback checks its listener
   * for null, a successful body is dropped while error codes still reach handleError.
   */
  public void checkAccountExists(RequestCheckAccountExits request, ResponseCallback<ResponseCheckAccountExits> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    checkAccountCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").checkAccountExists(request);
    checkAccountCall.enqueue(new ApiCallback<ResponseCheckAccountExits>(callback, this));
  }

  /**
   * Sends the caller's request to checkBillInfo and keeps the call in checkBillCall so cancelAll
   * can stop it.
   */
  public void checkBillInfo(RequestCheckBillInfo request, ResponseCallback<ResponseCheckBillInfo> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    checkBillCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").checkBillInfo(request);
    checkBillCall.enqueue(new ApiCallback<ResponseCheckBillInfo>(callback, this));
  }

  /**
   * A callback that also implements ErrorCallback gets onError for transport failures here instead
   * of the network dialog.
   */
  public void getNewsDetail(RequestGetDetailNews request, ResponseCallback<ResponseDetailNews> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    newsDetailCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getNewsDetail(request);
    newsDetailCall.enqueue(new ApiCallback<ResponseDetailNews>(callback, this));
  }

  /**
   * The wrapper name and the API method differ (getListCardHistory), which matters when tracing
   * the endpoint.
   */
  public void getCardHistory(RequestGetListCardHistory request, ResponseCallback<ResponseGetListCardHistory> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    cardHistoryCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getListCardHistory(request);
    cardHistoryCall.enqueue(new ApiCallback<ResponseGetListCardHistory>(callback, this));
  }

  /**
   * Delegates to getListCategories; the result type is ResponseGetListCategories, not the by-ID
   * variant further down.
   */
  public void getCategories(RequestGetListCategories request, ResponseCallback<ResponseGetListCategories> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    categoriesCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getListCategories(request);
    categoriesCall.enqueue(new ApiCallback<ResponseGetListCategories>(callback, this));
  }

  /**
   * The endpoint returns a bare ArrayList of FAQModel rather than a wrapper object, so an empty
   * list still counts as a body and is delivered, while a missing body triggers -404.
   */
  public void getFaq(RequestGetListFAQ request, ResponseCallback<ArrayList<FAQModel>> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    faqCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getListFaq(request);
    faqCall.enqueue(new ApiCallback<ArrayList<FAQModel>>(callback, this));
  }

  /**
   * Shares RequestGetListProduct with getCategoryById; here the request goes to getListProduct and
   * yields ResponseGetListProduct.
   */
  public void getProducts(RequestGetListProduct request, ResponseCallback<ResponseGetListProduct> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    productCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getListProduct(request);
    productCall.enqueue(new ApiCallback<ResponseGetListProduct>(callback, this));
  }

  /**
   * Delegates to getListRecurringBill and stores the call in recurringBillCall.
   */
  public void getRecurringBills(RequestGetListRecurringBill request, ResponseCallback<ResponseGetListRecurringBill> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    recurringBillCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getListRecurringBill(request);
    recurringBillCall.enqueue(new ApiCallback<ResponseGetListRecurringBill>(callback, this));
  }

  /**
   * Nothing in this class links the fee lookup to a later transfer() call, so any ordering between
   * the two is left to the caller.
   */
  public void getTransferFee(RequestGetTransferFee request, ResponseCallback<ResponseGetTransferFee> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    transferFeeCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getTransferFee(request);
    transferFeeCall.enqueue(new ApiCallback<ResponseGetTransferFee>(callback, this));
  }

  /**
   * Sends RequestHistory365 to getHistory365; the list it returns has its own detail call in
   * getHistoryDetail365.
   */
  public void getHistory365(RequestHistory365 request, ResponseCallback<ResponseHistory365> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    history365Call = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getHistory365(request);
    history365Call.enqueue(new ApiCallback<ResponseHistory365>(callback, this));
  }

  /**
   * RequestHistory goes to the API's getHistory and comes back as ResponseHistoryPay, separate
   * from the 365 variant above.
   */
  public void getPayHistory(RequestHistory request, ResponseCallback<ResponseHistoryPay> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    historyPayCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getHistory(request);
    historyPayCall.enqueue(new ApiCallback<ResponseHistoryPay>(callback, this));
  }

  /**
   * Delivers ResponseHistoryDetail, the same type as getHistoryDetailPay, so one callback
   * implementation can serve both detail requests.
   */
  public void getHistoryDetail365(RequestHistoryDetail365 request, ResponseCallback<ResponseHistoryDetail> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    historyDetail365Call = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getHistoryDetail365(request);
    historyDetail365Call.enqueue(new ApiCallback<ResponseHistoryDetail>(callback, this));
  }

  /**
   * Uses a different request type and field from getHistoryDetail365 while delivering the same
   * ResponseHistoryDetail.
   */
  public void getHistoryDetailPay(RequestHistoryDetailPay request, ResponseCallback<ResponseHistoryDetail> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    historyDetailPayCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getHistoryDetailPay(request);
    historyDetailPayCall.enqueue(new ApiCallback<ResponseHistoryDetail>(callback, this));
  }

  /**
   * Insert and update of an automatic payment both deliver ResponseInsertAutoBill but keep
   * separate Call fields.
   */
  public void insertAutoPayment(RequestInsertAutoPayment request, ResponseCallback<ResponseInsertAutoBill> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    insertAutoPaymentCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").insertAutoPayment(request);
    insertAutoPaymentCall.enqueue(new ApiCallback<ResponseInsertAutoBill>(callback, this));
  }

  /**
   * Delegates to paymentByBankCallback and stores the call in bankCallbackCall.
   */
  public void paymentByBankCallback(RequestPaymentByBankCallback request, ResponseCallback<ResponsePaymentByBankCallBack> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    bankCallbackCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").paymentByBankCallback(request);
    bankCallbackCall.enqueue(new ApiCallback<ResponsePaymentByBankCallBack>(callback, this));
  }

  /**
   * The API method is named resendOdp; the request and response types follow that spelling.
   */
  public void resendOtp(RequestResendODP request, ResponseCallback<ResponseResendODP> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    resendOtpCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").resendOdp(request);
    resendOtpCall.enqueue(new ApiCallback<ResponseResendODP>(callback, this));
  }

  /**
   * A transfer whose reply arrives with HTTP 401 is reported only through the session-expired
   * dialog; its callback never sees a body.
   */
  public void transfer(RequestTransfer request, ResponseCallback<ResponseTransfer> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    transferCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").transfer(request);
    transferCall.enqueue(new ApiCallback<ResponseTransfer>(callback, this));
  }

  /**
   * Mirrors insertAutoPayment but calls updateAutoPayment and writes updateAutoPaymentCall.
   */
  public void updateAutoPayment(RequestUpdateAutoPayment request, ResponseCallback<ResponseInsertAutoBill> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    updateAutoPaymentCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").updateAutoPayment(request);
    updateAutoPaymentCall.enqueue(new ApiCallback<ResponseInsertAutoBill>(callback, this));
  }

  /**
   * This endpoint takes no request body and is built from getAllCategoryInfo().
   */
  public void getAllCategoryInfo(ResponseCallback<ResponseGetAllCategoryInfo> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    allCategoryCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getAllCategoryInfo();
    allCategoryCall.enqueue(new ApiCallback<ResponseGetAllCategoryInfo>(callback, this));
  }

  /**
   * The body type is RequestGetListProduct, shared with getProducts. The call is built through getCategoryById()
   * rather than getListProduct(), so the endpoint is chosen by method, not by argument type.
   */
  public void getCategoryById(RequestGetListProduct request, ResponseCallback<ResponseGetListCategoryByID> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    // Although the body type matches getProducts, the result type here is
    // ResponseGetListCategoryByID.
    categoryByIdCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getCategoryById(request);
    categoryByIdCall.enqueue(new ApiCallback<ResponseGetListCategoryByID>(callback, this));
  }

  /**
   * This endpoint takes no request body and comes from getGroupServices(). getGroupServiceSecond uses getAllCategoryTypes() and
   * delivers the same response type.
   */
  public void getGroupService(ResponseCallback<ResponseGroupService> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    groupServiceCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getGroupServices();
    groupServiceCall.enqueue(new ApiCallback<ResponseGroupService>(callback, this));
  }

  public void getGroupServiceSecond(ResponseCallback<ResponseGroupService> callback) {
    if (callback != null) {
      callback.showLoading(true);
    }

    groupServiceSecondCall = ChungCuApplication.from(context).createApiService("https://mobile.wallet.example/api/").getAllCategoryTypes();
    groupServiceSecondCall.enqueue(new ApiCallback<ResponseGroupService>(callback, this));
  }
}
