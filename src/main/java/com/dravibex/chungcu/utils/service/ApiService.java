/*
 * Declares the app's HTTP API as a Retrofit interface and builds a working client for it. Each
 * abstract method maps one server path to a POST request. A parameter marked @Body is turned into
 * JSON by the Gson converter, and the JSON reply is parsed into the method's declared response
 * type. Calling a method sends nothing; it only returns a Call, which the caller must then execute
 * or enqueue. The nested ApiFactory.createService turns the interface into a usable object: it
 * picks the base URL that every relative path is resolved against and hands the secret to
 * HttpClientFactory for the underlying HTTP client.
 */
package com.dravibex.chungcu.utils.service;

import com.dravibex.chungcu.account.forgetpass.model.request.RequestResetPass;
import com.dravibex.chungcu.account.forgetpass.model.response.ResponseResetPass;
import com.dravibex.chungcu.account.kyc.model.BodyKYCBanks;
import com.dravibex.chungcu.account.kyc.model.BodyKYCRegister;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCBanks;
import com.dravibex.chungcu.account.kyc.model.ResponseKYCChooseBank;
import com.dravibex.chungcu.account.login.model.request.RequestLogin;
import com.dravibex.chungcu.account.login.model.request.RequestSecureCode;
import com.dravibex.chungcu.account.login.model.response.ResponseLogin;
import com.dravibex.chungcu.account.login.model.response.ResponseSecureCode;
import com.dravibex.chungcu.account.resigter.model.request.RequestActiveAccount;
import com.dravibex.chungcu.account.resigter.model.request.RequestRegister;
import com.dravibex.chungcu.account.resigter.model.request.RequestResendActiveCode;
import com.dravibex.chungcu.account.resigter.model.response.ResponseAccountActive;
import com.dravibex.chungcu.account.resigter.model.response.ResponseRegister;
import com.dravibex.chungcu.home.account.viewmodel.BodyCheckBeforeUpdateEmail;
import com.dravibex.chungcu.home.account.viewmodel.BodyCheckRegOdpEmail;
import com.dravibex.chungcu.home.account.viewmodel.BodyGetListBalance;
import com.dravibex.chungcu.home.account.viewmodel.BodyGetLoginHistory;
import com.dravibex.chungcu.home.account.viewmodel.BodyKYCInfo;
import com.dravibex.chungcu.home.account.viewmodel.BodyTrustDevice;
import com.dravibex.chungcu.home.account.viewmodel.BodyUpdateAccountInfo;
import com.dravibex.chungcu.home.account.viewmodel.BodyVerifyEmail;
import com.dravibex.chungcu.home.account.viewmodel.ResponseCheckBeforeUpdateEmail;
import com.dravibex.chungcu.home.account.viewmodel.ResponseGetListBalance;
import com.dravibex.chungcu.home.account.viewmodel.ResponseKYCInfo;
import com.dravibex.chungcu.home.account.viewmodel.ResponseLoginHistory;
import com.dravibex.chungcu.home.account.viewmodel.ResponseRegDevice;
import com.dravibex.chungcu.home.account.viewmodel.ResponseTrustDevice;
import com.dravibex.chungcu.payment.home.model.request.RequestGetAccountInfo;
import com.dravibex.chungcu.payment.home.model.request.RequestGetBalance;
import com.dravibex.chungcu.payment.home.model.response.ResponseAccountInfo;
import com.dravibex.chungcu.payment.home.model.response.ResponseBalance;
import com.dravibex.chungcu.payment.topup.model.request.RequestBank2wallet;
import com.dravibex.chungcu.payment.topup.model.request.RequestBankConfig;
import com.dravibex.chungcu.payment.topup.model.request.RequestConfirmBankDirect;
import com.dravibex.chungcu.payment.topup.model.request.RequestConfirmTopupBankToken;
import com.dravibex.chungcu.payment.topup.model.request.RequestGetBankTransferFee;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupBankToken;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupBidvStep1;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupVTCPayByVTCProCard;
import com.dravibex.chungcu.payment.topup.model.request.RequestTopupbybank;
import com.dravibex.chungcu.payment.topup.model.request.RequestToupNotify;
import com.dravibex.chungcu.payment.topup.model.request.RequestVerifyCard;
import com.dravibex.chungcu.payment.topup.model.response.ResponseBankConfig;
import com.dravibex.chungcu.payment.topup.model.response.ResponseConfirmBankDirect;
import com.dravibex.chungcu.payment.topup.model.response.ResponseConfirmTopup;
import com.dravibex.chungcu.payment.topup.model.response.ResponseGetBankTransferFree;
import com.dravibex.chungcu.payment.topup.model.response.ResponseGetProvince;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupBankToken;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupVTCPayByVTCProCard;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupbybank;
import com.dravibex.chungcu.payment.topup.model.response.ResponseTopupnotify;
import com.dravibex.chungcu.utils.base.BaseResponse;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBank;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBankLinkPay;
import com.dravibex.chungcu.utils.base.selectbank.model.request.RequestGetBankPayment;
import com.dravibex.chungcu.utils.base.selectbank.model.response.ResponseGetBank;
import com.dravibex.chungcu.utils.service.function.model.FAQModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyAddBankAccount;
import com.dravibex.chungcu.utils.service.function.model.request.BodyConfirmFixFinish;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateBankToken;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateBooking;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateFixRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyDeleteBankAccount;
import com.dravibex.chungcu.utils.service.function.model.request.BodyDeleteBankToken;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListAppBookingService;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListFixRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListLibrary;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGuestInfoRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyHandbook;
import com.dravibex.chungcu.utils.service.function.model.request.BodyInsertGuestInfoRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyLinkAccountBidv;
import com.dravibex.chungcu.utils.service.function.model.request.BodyReceivematrix;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRegDevice;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRegisterOTPMatrix;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRegisterOdpEmail;
import com.dravibex.chungcu.utils.service.function.model.request.BodyRequestGetListContact;
import com.dravibex.chungcu.utils.service.function.model.request.BodyUpdateOTP;
import com.dravibex.chungcu.utils.service.function.model.request.RequesBodyChangePass;
import com.dravibex.chungcu.utils.service.function.model.request.RequestAddSuggestion;
import com.dravibex.chungcu.utils.service.function.model.request.RequestAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPaid;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillRecent;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckAccountExits;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckKeyCode;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckOTPService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckService;
import com.dravibex.chungcu.utils.service.function.model.request.RequestDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetAccountNotifyInfo;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetApartInfoById;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetBillDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetDetailNews;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetFullSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListAdShop;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListApartByMobile;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBillByApartID;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListFAQ;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListMember;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListNotification;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListSuggestion;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetNotificationDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetNumberOfApart;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetServicePaymentDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetSugesstionDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetTransferFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistory;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistory365;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetail365;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetailPay;
import com.dravibex.chungcu.utils.service.function.model.request.RequestInsertAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestInsertConverstation;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyBank;
import com.dravibex.chungcu.utils.service.function.model.request.RequestKYCVerifyOTP;
import com.dravibex.chungcu.utils.service.function.model.request.RequestListAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPayBill365;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPaymentByBankCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestRegisterNew;
import com.dravibex.chungcu.utils.service.function.model.request.RequestResendODP;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTopupTelco;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTransfer;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpLoadImage;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdate365Order;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAppBillPaymentStatus;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAutoPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateInfoMember;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateOneSignalID;
import com.dravibex.chungcu.utils.service.function.model.response.BaseDataResponse;
import com.dravibex.chungcu.utils.service.function.model.response.BusinessModel;
import com.dravibex.chungcu.utils.service.function.model.response.DataResponse;
import com.dravibex.chungcu.utils.service.function.model.response.GuestInfoResponse;
import com.dravibex.chungcu.utils.service.function.model.response.InsertGuestInfoResponse;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAddSuggestion;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBidvLink;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBillPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBillRecent;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBuyCard;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseChangePass;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckAccountExits;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckKeyCode;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckODPEmailDelete;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckOTPService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseConfirmFixFinish;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateBankToken;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateBooking;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateFixRequest;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDeleteBankToken;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDetailNews;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAccountNotiInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetApartInfoById;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetBillDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetFullSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAdShop;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListApartByMobile;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAppBookingService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBillByApartID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBillPaid;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategoryByID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListDetailHotline;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListFixRequest;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListLibrary;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListMember;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListNotification;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListRecurringBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListSuggestion;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNotificationDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNumberOfApart;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetServicePaymentDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetTransferFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGroupService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistory365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistoryDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistoryPay;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseInsertAutoBill;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseInsertConverstation;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseKYCVerifyBankSBC;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseKYCVerifyOTP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListOTPService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseNote;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseOTPInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponsePayBill365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponsePaymentByBankCallBack;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseRegisterNew;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseResendODP;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseSuggestionDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseTopupTelco;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseTransfer;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdate365Status;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateAppBillPaymentStatus;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateMember;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateOneSignalID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUploadImage;

import java.util.ArrayList;

import okhttp3.HttpUrl;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * No path below starts with a slash, so Retrofit appends each one to the base URL's path instead
 * of replacing it. With a base path of /api/, account/authen becomes /api/account/authen. Paths
 * are sent exactly as written, spelling and letter case included, so editing a string changes the
 * endpoint the server sees. Many methods share a request or response class, so changing one
 * model's fields can affect several calls at once.
 */
public interface ApiService {
    @POST("bankaccount/listbank")
    Call<ResponseGetBank> getBankList();

    @POST("account/resetpass")
    Call<ResponseResetPass> resetPassword(@Body RequestResetPass request);

    // KYC-related endpoints
    @POST("account/kycbanks")
    Call<ResponseKYCBanks> getKycBanks(@Body BodyKYCBanks body);

    /**
     * The reply is read as the shared BaseResponse rather than a KYC-specific model. Only the
     * fields BaseResponse declares are filled in; Gson skips any other keys in the JSON.
     */
    @POST("account/kycregister")
    Call<BaseResponse> registerKyc(@Body BodyKYCRegister body);

    /**
     * loginAuthen2019 further down posts the same RequestLogin model to account/authen_3_2019 and
     * parses the same ResponseLogin. A change to either model affects both sign-in paths.
     */
    @POST("account/authen")
    Call<ResponseLogin> login(@Body RequestLogin request);

    /**
     * The returned Call runs on the current thread through execute() or in the background through
     * enqueue(). Each Call object can be run only once, so a retry after a failure needs clone()
     * first.
     */
    @POST("secure/sendSecureCode")
    Call<ResponseSecureCode> sendSecureCode(@Body RequestSecureCode request);

    /**
     * If the HTTP status is outside the 2xx range, Retrofit leaves the parsed body null and
     * exposes the raw reply through errorBody(). Callers must check isSuccessful() before reading
     * ResponseAccountActive.
     */
    @POST("account/active")
    Call<ResponseAccountActive> activeAccount(@Body RequestActiveAccount body);

    /**
     * Shares both its request and response classes with registerNewAccount, which posts to
     * account/register_new. The two methods differ only in the path they call.
     */
    @POST("account/register")
    Call<ResponseRegister> register(@Body RequestRegister body);

    /**
     * As with registerKyc, only what BaseResponse declares is read from the reply.
     */
    @POST("account/resendactivecode")
    Call<BaseResponse> resendActiveCode(@Body RequestResendActiveCode body);

    /**
     * The request and response classes come from the home.account.viewmodel package, not from the
     * account model packages. They still travel through Gson, so their field names form the JSON
     * contract.
     */
    @POST("account/checkbeforeupdateemail")
    Call<ResponseCheckBeforeUpdateEmail> checkBeforeUpdateEmail(@Body BodyCheckBeforeUpdateEmail body);

    /**
     * The path mixes upper and lower case (checkRegODPEMail), and URL paths are sent
     * case-sensitively. The capitals must stay as they are for the request to reach the same
     * endpoint.
     */
    @POST("secure/checkRegODPEMail")
    Call<ResponseCheckODPEmailDelete> checkRegOdpEmail(@Body BodyCheckRegOdpEmail body);

    @POST("account/listbalance")
    Call<ResponseGetListBalance> getListBalance(@Body BodyGetListBalance body);

    /**
     * Login history is fetched under the secure/ prefix, alongside trustdevice and the other
     * secure/ calls, not under account/.
     */
    @POST("secure/loginhistory")
    Call<ResponseLoginHistory> getLoginHistory(@Body BodyGetLoginHistory body);

    @POST("account/kycinfo")
    Call<ResponseKYCInfo> getKycInfo(@Body BodyKYCInfo body);

    @POST("secure/trustdevice")
    Call<ResponseTrustDevice> trustDevice(@Body BodyTrustDevice body);

    /**
     * updateAccountInfo, verifyEmail and registerOdpEmail all parse into BaseDataResponse. If a
     * field is added to that class for one of them, Gson leaves it at null or zero in the others'
     * results whenever their replies lack that key.
     */
    @POST("account/update")
    Call<BaseDataResponse> updateAccountInfo(@Body BodyUpdateAccountInfo body);

    @POST("account/verifyemail")
    Call<BaseDataResponse> verifyEmail(@Body BodyVerifyEmail body);

    // Payment/topup endpoints
    @POST("account/info")
    Call<ResponseAccountInfo> getAccountInfo(@Body RequestGetAccountInfo body);

    /**
     * getAccountInfo and getBalance both sit under account/ but take their own request classes
     * from the payment.home package.
     */
    @POST("account/balance")
    Call<ResponseBalance> getBalance(@Body RequestGetBalance body);

    /**
     * Posts to bidv/topupconfirm and reads the reply as ResponseTopupBankToken. topupBankToken and
     * topupBidvStep1 use the same class, so the three top-up calls share one response model.
     */
    @POST("bidv/topupconfirm")
    Call<ResponseTopupBankToken> bank2wallet(@Body RequestBank2wallet body);

    @POST("transaction/bankconfig")
    Call<ResponseBankConfig> getBankConfig(@Body RequestBankConfig body);

    /**
     * confirmBankDirect posts to transaction/confirmbankdirect. confirmTopupBankToken below uses
     * the banktoken/ prefix instead, and each has its own request and response classes.
     */
    @POST("transaction/confirmbankdirect")
    Call<ResponseConfirmBankDirect> confirmBankDirect(@Body RequestConfirmBankDirect body);

    @POST("banktoken/confirmtopup")
    Call<ResponseConfirmTopup> confirmTopupBankToken(@Body RequestConfirmTopupBankToken body);

    /**
     * Fetches the fee under transaction/topupfee. getTransferFee further down uses a different
     * path, transaction/tranferfee, with different request and response classes.
     */
    @POST("transaction/topupfee")
    Call<ResponseGetBankTransferFree> getBankTransferFee(@Body RequestGetBankTransferFee body);

    @POST("banktoken/topup")
    Call<ResponseTopupBankToken> topupBankToken(@Body RequestTopupBankToken body);

    /**
     * One of the two calls under the bidv/ top-up prefix; the other is bank2wallet at
     * bidv/topupconfirm. Both parse into ResponseTopupBankToken.
     */
    @POST("bidv/topupstep1")
    Call<ResponseTopupBankToken> topupBidvStep1(@Body RequestTopupBidvStep1 body);

    /**
     * The path starts with vtcpro/ and keeps the mixed case of topupVTCPayByVTCProCard, which must
     * stay as written.
     */
    @POST("vtcpro/topupVTCPayByVTCProCard")
    Call<ResponseTopupVTCPayByVTCProCard> topupVtcPayByVtcProCard(@Body RequestTopupVTCPayByVTCProCard body);

    /**
     * topupByBank and verifyCard both parse into ResponseTopupbybank, so a change to that model
     * affects both calls.
     */
    @POST("transaction/topupbybank")
    Call<ResponseTopupbybank> topupByBank(@Body RequestTopupbybank body);

    /**
     * The request class is named RequestToupNotify and the response class ResponseTopupnotify.
     * These exact names are needed when looking the models up.
     */
    @POST("transaction/topupnotify")
    Call<ResponseTopupnotify> topupNotify(@Body RequestToupNotify body);

    @POST("transaction/verifycard")
    Call<ResponseTopupbybank> verifyCard(@Body RequestVerifyCard body);

    /**
     * One of six methods that return ResponseGetBank: getBankList (no body), getBankListForTopup
     * and getSavedTopupBankList (RequestGetBank), getAllBankAccounts and getLinkedBankPayments
     * (RequestGetBankLinkPay), and getBankPaymentList (RequestGetBankPayment). All six share one
     * response shape.
     */
    @POST("transaction/listbanktoptup")
    Call<ResponseGetBank> getBankListForTopup(@Body RequestGetBank body);

    @POST("bankaccount/all")
    Call<ResponseGetBank> getAllBankAccounts(@Body RequestGetBankLinkPay body);

    @POST("transaction/getListBankPayment")
    Call<ResponseGetBank> getBankPaymentList(@Body RequestGetBankPayment body);

    /**
     * createTopupBankAccount and deleteBankAccount both parse into the generic DataResponse rather
     * than a bank-specific model.
     */
    @POST("bankaccount/createtopup")
    Call<DataResponse> createTopupBankAccount(@Body BodyAddBankAccount body);

    /**
     * This path has no prefix, unlike the bankaccount/ and banktoken/ calls around it, so it
     * resolves directly under the base URL's path.
     */
    @POST("confirmFixFinish")
    Call<ResponseConfirmFixFinish> confirmFixFinish(@Body BodyConfirmFixFinish body);

    /**
     * createBankToken and deleteBankToken work under banktoken/ and each has its own response
     * class, unlike the bankaccount/ pair that shares DataResponse.
     */
    @POST("banktoken/create")
    Call<ResponseCreateBankToken> createBankToken(@Body BodyCreateBankToken body);

    @POST("createBooking")
    Call<ResponseCreateBooking> createBooking(@Body BodyCreateBooking body);

    @POST("createFixRequest")
    Call<ResponseCreateFixRequest> createFixRequest(@Body BodyCreateFixRequest body);

    @POST("bankaccount/delete")
    Call<DataResponse> deleteBankAccount(@Body BodyDeleteBankAccount body);

    @POST("banktoken/delete")
    Call<ResponseDeleteBankToken> deleteBankToken(@Body BodyDeleteBankToken body);

    /**
     * getListAppBooking and getListAppBookingService sit at the root path with separate request
     * and response classes. createBooking above also posts at the root.
     */
    @POST("getListAppBooking")
    Call<ResponseGetListAppBooking> getListAppBooking(@Body BodyGetListAppBooking body);

    @POST("getListAppBookingService")
    Call<ResponseGetListAppBookingService> getListAppBookingService(@Body BodyGetListAppBookingService body);

    @POST("getListFixRequest")
    Call<ResponseGetListFixRequest> getListFixRequest(@Body BodyGetListFixRequest body);

    @POST("getListLibrary")
    Call<ResponseGetListLibrary> getListLibrary(@Body BodyGetListLibrary body);

    /**
     * checkGuestInfo and insertGuestInfo form the guest pair at the root path, each with its own
     * request and response classes.
     */
    @POST("checkGuestInfo")
    Call<GuestInfoResponse> checkGuestInfo(@Body BodyGuestInfoRequest body);

    /**
     * Posts a BodyHandbook and reads the reply into ResponseNote.
     */
    @POST("getListHandbook")
    Call<ResponseNote> getListHandbook(@Body BodyHandbook body);

    @POST("insertGuestInfo")
    Call<InsertGuestInfoResponse> insertGuestInfo(@Body BodyInsertGuestInfoRequest body);

    /**
     * Posts to bidv/linkaccount and parses into ResponseBidvLink. No other method in this
     * interface uses that response class.
     */
    @POST("bidv/linkaccount")
    Call<ResponseBidvLink> linkAccountBidv(@Body BodyLinkAccountBidv body);

    /**
     * receiveMatrix and resendOdp both parse into ResponseResendODP, so that class serves two
     * different secure/ paths.
     */
    @POST("secure/receivematrix")
    Call<ResponseResendODP> receiveMatrix(@Body BodyReceivematrix body);

    @POST("secure/regdevice")
    Call<ResponseRegDevice> registerDevice(@Body BodyRegDevice body);

    /**
     * registerOtpMatrix and updateOtp, which posts to secure/setup, share ResponseOTPInfo as their
     * reply type.
     */
    @POST("secure/regotpmatrix")
    Call<ResponseOTPInfo> registerOtpMatrix(@Body BodyRegisterOTPMatrix body);

    @POST("secure/regotpemail")
    Call<BaseDataResponse> registerOdpEmail(@Body BodyRegisterOdpEmail body);

    /**
     * The path is getListContact, but the reply is parsed into ResponseGetListDetailHotline.
     */
    @POST("getListContact")
    Call<ResponseGetListDetailHotline> getListContact(@Body BodyRequestGetListContact body);

    /**
     * Posts to secure/setup, not to a path named after updating; the method name and the path
     * don't match.
     */
    @POST("secure/setup")
    Call<ResponseOTPInfo> updateOtp(@Body BodyUpdateOTP body);

    // Password change
    @POST("account/changepass")
    Call<ResponseChangePass> changePassword(@Body RequesBodyChangePass body);

    // Service endpoints
    @POST("addSuggestion")
    Call<ResponseAddSuggestion> addSuggestion(@Body RequestAddSuggestion body);

    /**
     * The auto-payment calls are split across two prefixes. setupAutoPayment, deleteAutoPayment
     * and getListAutoPayment sit at the root path. insertAutoPayment and updateAutoPayment sit
     * under bill/ and share ResponseInsertAutoBill.
     */
    @POST("setupAutoPayment")
    Call<ResponseAutoHouseFee> setupAutoPayment(@Body RequestAutoHouseFee body);

    /**
     * Posts to getListBillPay and reads the reply as ResponseGetListBillPaid.
     */
    @POST("getListBillPay")
    Call<ResponseGetListBillPaid> getListBillPaid(@Body RequestBillPaid body);

    @POST("billPayment")
    Call<ResponseBillPayment> billPayment(@Body RequestBillPayment body);

    /**
     * The path segment getLastestBillPayment differs from the method name getLatestBillPayment.
     * The path, not the name, decides what the server receives.
     */
    @POST("bill/getLastestBillPayment")
    Call<ResponseBillRecent> getLatestBillPayment(@Body RequestBillRecent body);

    @POST("buyCard")
    Call<ResponseBuyCard> buyCard(@Body RequestBuyCard body);

    /**
     * The path is account/checkaccountexits and must be sent with exactly that spelling.
     */
    @POST("account/checkaccountexits")
    Call<ResponseCheckAccountExits> checkAccountExists(@Body RequestCheckAccountExits body);

    @POST("bill/checkBillInfo")
    Call<ResponseCheckBillInfo> checkBillInfo(@Body RequestCheckBillInfo body);

    /**
     * The path getApartIDByKeyCode uses upper-case ID, while the method name uses Id. The path
     * string is what goes on the wire.
     */
    @POST("getApartIDByKeyCode")
    Call<ResponseCheckKeyCode> getApartIdByKeyCode(@Body RequestCheckKeyCode body);

    /**
     * Note the class roles here. secure/list takes RequestCheckOTPService and returns
     * ResponseListOTPService, while checkExistSecure below takes RequestCheckService and returns
     * ResponseCheckOTPService. Match these classes carefully when editing either call.
     */
    @POST("secure/list")
    Call<ResponseListOTPService> listOtpService(@Body RequestCheckOTPService body);

    @POST("secure/checkexistsecure")
    Call<ResponseCheckOTPService> checkExistSecure(@Body RequestCheckService body);

    @POST("deleteAutoPayment")
    Call<ResponseDeleteAutoHouseFee> deleteAutoPayment(@Body RequestDeleteAutoHouseFee body);

    /**
     * The path spells getAccountNotiInfo and the response class ResponseGetAccountNotiInfo, while
     * the request class is RequestGetAccountNotifyInfo.
     */
    @POST("getAccountNotiInfo")
    Call<ResponseGetAccountNotiInfo> getAccountNotifyInfo(@Body RequestGetAccountNotifyInfo body);

    @POST("getApartInfoById")
    Call<ResponseGetApartInfoById> getApartInfoById(@Body RequestGetApartInfoById body);

    @POST("getBillDetail")
    Call<ResponseGetBillDetail> getBillDetail(@Body RequestGetBillDetail body);

    /**
     * Posts under news/, the same prefix getListFaq uses for news/faq.
     */
    @POST("news/detail")
    Call<ResponseDetailNews> getNewsDetail(@Body RequestGetDetailNews body);

    /**
     * getFullSalePolicy and getSalePolicy are separate root-level paths with separate request and
     * response classes.
     */
    @POST("getFullSalePolicy")
    Call<ResponseGetFullSalePolicy> getFullSalePolicy(@Body RequestGetFullSalePolicy body);

    @POST("getListAdShop")
    Call<ResponseGetListAdShop> getListAdShop(@Body RequestGetListAdShop body);

    @POST("getListApartByMobile")
    Call<ResponseGetListApartByMobile> getListApartByMobile(@Body RequestGetListApartByMobile body);

    @POST("getListBanner")
    Call<ResponseGetListBanner> getListBanner(@Body RequestGetListBanner body);

    /**
     * The path uses Id (getListBillByApartId), while the request and response classes use ID.
     */
    @POST("getListBillByApartId")
    Call<ResponseGetListBillByApartID> getListBillByApartId(@Body RequestGetListBillByApartID body);

    /**
     * Card history lives under history/, beside history/list and history/list365.
     */
    @POST("history/getListCard")
    Call<ResponseGetListCardHistory> getListCardHistory(@Body RequestGetListCardHistory body);

    /**
     * The 365/ prefix groups getListCategories, getListProduct, getCategoryById,
     * getAllCategoryInfo, getAllCategoryTypes and paymentByBankCallback.
     */
    @POST("365/getListCategories")
    Call<ResponseGetListCategories> getListCategories(@Body RequestGetListCategories body);

    /**
     * The only method whose reply is a bare JSON array. Retrofit hands the full generic type
     * ArrayList<FAQModel> to Gson, which builds the list one element at a time. If the reply is a
     * JSON object instead of an array, parsing fails and the call reports an error rather than a
     * body.
     */
    @POST("news/faq")
    Call<ArrayList<FAQModel>> getListFaq(@Body RequestGetListFAQ body);

    /**
     * The path is getApartResidentList, while the request and response classes are named for
     * members.
     */
    @POST("getApartResidentList")
    Call<ResponseGetListMember> getApartResidentList(@Body RequestGetListMember body);

    @POST("getListNotification")
    Call<ResponseGetListNotification> getListNotification(@Body RequestGetListNotification body);

    /**
     * getCategoryById further down sends this same RequestGetListProduct class, so a field added
     * for one call is also serialized for the other.
     */
    @POST("365/getListProducts")
    Call<ResponseGetListProduct> getListProduct(@Body RequestGetListProduct body);

    @POST("bill/getListRecurringBillPayment")
    Call<ResponseGetListRecurringBill> getListRecurringBill(@Body RequestGetListRecurringBill body);

    /**
     * Posts to getListSuggestionByMobile, even though the method is named getListSuggestion.
     */
    @POST("getListSuggestionByMobile")
    Call<ResponseGetListSuggestion> getListSuggestion(@Body RequestGetListSuggestion body);

    @POST("getNotificationDetail")
    Call<ResponseGetNotificationDetail> getNotificationDetail(@Body RequestGetNotificationDetail body);

    @POST("getNumberOfApart")
    Call<ResponseGetNumberOfApart> getNumberOfApart(@Body RequestGetNumberOfApart body);

    @POST("getSalePolicy")
    Call<ResponseGetSalePolicy> getSalePolicy(@Body RequestGetSalePolicy body);

    @POST("getServicePaymentDetail")
    Call<ResponseGetServicePaymentDetail> getServicePaymentDetail(@Body RequestGetServicePaymentDetail body);

    /**
     * The request class is spelled RequestGetSugesstionDetail and must be imported under that
     * name.
     */
    @POST("getSuggestionDetail")
    Call<ResponseSuggestionDetail> getSuggestionDetail(@Body RequestGetSugesstionDetail body);

    /**
     * Posts to transaction/tranferfee with that exact spelling. This is a different endpoint from
     * getBankTransferFee's transaction/topupfee.
     */
    @POST("transaction/tranferfee")
    Call<ResponseGetTransferFee> getTransferFee(@Body RequestGetTransferFee body);

    /**
     * getHistory365 and getHistory use history/list365 and history/list, with different response
     * classes.
     */
    @POST("history/list365")
    Call<ResponseHistory365> getHistory365(@Body RequestHistory365 body);

    @POST("history/list")
    Call<ResponseHistoryPay> getHistory(@Body RequestHistory body);

    /**
     * getHistoryDetail365 and getHistoryDetailPay send different request classes to
     * history/detail365 and history/detail but both parse into ResponseHistoryDetail.
     */
    @POST("history/detail365")
    Call<ResponseHistoryDetail> getHistoryDetail365(@Body RequestHistoryDetail365 body);

    @POST("history/detail")
    Call<ResponseHistoryDetail> getHistoryDetailPay(@Body RequestHistoryDetailPay body);

    /**
     * Shares ResponseInsertAutoBill with updateAutoPayment, which posts to bill/updateAutoPayment.
     */
    @POST("bill/insertAutoPayment")
    Call<ResponseInsertAutoBill> insertAutoPayment(@Body RequestInsertAutoPayment body);

    /**
     * The path insertConverstation and both model classes use this spelling, which the server path
     * must match.
     */
    @POST("insertConverstation")
    Call<ResponseInsertConverstation> insertConversation(@Body RequestInsertConverstation body);

    /**
     * KYC verification posts to account/checkBankInfoSBCService and then
     * account/accountKYCVerifyOTP. Each call has its own request and response classes.
     */
    @POST("account/checkBankInfoSBCService")
    Call<ResponseKYCVerifyBankSBC> verifyKycBank(@Body RequestKYCVerifyBank body);

    @POST("account/accountKYCVerifyOTP")
    Call<ResponseKYCVerifyOTP> verifyKycOtp(@Body RequestKYCVerifyOTP body);

    @POST("getListAutoPayment")
    Call<ResponseListAutoHouseFee> getListAutoPayment(@Body RequestListAutoHouseFee body);

    /**
     * payBill365 posts at the root path, while the related paymentByBankCallback below sits under
     * 365/.
     */
    @POST("payBill365")
    Call<ResponsePayBill365> payBill365(@Body RequestPayBill365 body);

    /**
     * The path mixes case (paymentByBankCallBack), while the method name ends in Callback. The
     * path is sent as written.
     */
    @POST("365/paymentByBankCallBack")
    Call<ResponsePaymentByBankCallBack> paymentByBankCallback(@Body RequestPaymentByBankCallback body);

    /**
     * account/register_3_2019 has its own request and response classes, unlike register and
     * registerNewAccount, which share RequestRegister and ResponseRegister.
     */
    @POST("account/register_3_2019")
    Call<ResponseRegisterNew> registerNew(@Body RequestRegisterNew body);

    /**
     * Shares ResponseResendODP with receiveMatrix.
     */
    @POST("secure/resend")
    Call<ResponseResendODP> resendOdp(@Body RequestResendODP body);

    @POST("topupTelco")
    Call<ResponseTopupTelco> topupTelco(@Body RequestTopupTelco body);

    @POST("transaction/transfer")
    Call<ResponseTransfer> transfer(@Body RequestTransfer body);

    @POST("uploadImage")
    Call<ResponseUploadImage> uploadImage(@Body RequestUpLoadImage body);

    /**
     * update365OrderStatus and updateAppBillPaymentStatus both post at the root path and return
     * their own status response classes.
     */
    @POST("update365OrderStatus")
    Call<ResponseUpdate365Status> update365OrderStatus(@Body RequestUpdate365Order body);

    @POST("updateAppBillPaymentStatus")
    Call<ResponseUpdateAppBillPaymentStatus> updateAppBillPaymentStatus(@Body RequestUpdateAppBillPaymentStatus body);

    /**
     * Reuses ResponseInsertAutoBill, the reply class of insertAutoPayment.
     */
    @POST("bill/updateAutoPayment")
    Call<ResponseInsertAutoBill> updateAutoPayment(@Body RequestUpdateAutoPayment body);

    /**
     * The path is residentUpdate, while the request and response classes are named for members.
     */
    @POST("residentUpdate")
    Call<ResponseUpdateMember> updateResidentInfo(@Body RequestUpdateInfoMember body);

    /**
     * The path spells updateOnesignalID with a lower-case s, which differs from the class names
     * and must stay as written.
     */
    @POST("updateOnesignalID")
    Call<ResponseUpdateOneSignalID> updateOneSignalId(@Body RequestUpdateOneSignalID body);

    /**
     * Takes no parameters, so, like getBankList, it sends a POST with an empty body and parses the
     * reply into ResponseGetProvince.
     */
    @POST("transaction/getlocation")
    Call<ResponseGetProvince> getLocation();

    /**
     * Second sign-in path. It sends the same RequestLogin as login and reads the same
     * ResponseLogin.
     */
    @POST("account/authen_3_2019")
    Call<ResponseLogin> loginAuthen2019(@Body RequestLogin request);

    /**
     * Shares RequestRegister and ResponseRegister with register, which posts to account/register.
     */
    @POST("account/register_new")
    Call<ResponseRegister> registerNewAccount(@Body RequestRegister request);

    /**
     * Takes RequestGetBank, like getBankListForTopup, but posts to bankaccount/listsavetopup
     * rather than transaction/listbanktoptup.
     */
    @POST("bankaccount/listsavetopup")
    Call<ResponseGetBank> getSavedTopupBankList(@Body RequestGetBank request);

    /**
     * Uses RequestGetBankLinkPay, the same request class as getAllBankAccounts, against a
     * different bankaccount/ path.
     */
    @POST("bankaccount/getLinkedBankPayment")
    Call<ResponseGetBank> getLinkedBankPayments(@Body RequestGetBankLinkPay request);

    /**
     * Sends a RequestGetListProduct body even though it fetches a category, and parses into
     * ResponseGetListCategoryByID.
     */
    @POST("365/getCategoryByID")
    Call<ResponseGetListCategoryByID> getCategoryById(@Body RequestGetListProduct body);

    /**
     * The last five methods in the interface take no parameters, so each sends a POST with an
     * empty body.
     */
    @POST("365/getAllCategoryInfo")
    Call<ResponseGetAllCategoryInfo> getAllCategoryInfo();

    /**
     * getGroupServices and getAllCategoryTypes both parse into ResponseGroupService, although one
     * posts under history/ and the other under 365/.
     */
    @POST("history/groupservice")
    Call<ResponseGroupService> getGroupServices();

    @POST("365/getAllCategoryType")
    Call<ResponseGroupService> getAllCategoryTypes();

    /**
     * The path listbankNotInSCB mixes case and must be sent exactly so. The reply is parsed into
     * ResponseKYCChooseBank.
     */
    @POST("account/listbankNotInSCB")
    Call<ResponseKYCChooseBank> getBankListNotInScb();

    /**
     * Posts to account/listbussiness with that spelling, and the reply is parsed into
     * BusinessModel.
     */
    @POST("account/listbussiness")
    Call<BusinessModel> getBusinessList();

    /**
     * Declared inside an interface, this class is implicitly public and static. It is reached as
     * ApiService.ApiFactory without any outer instance.
     */
    class ApiFactory {
        /**
         * Builds a new Retrofit instance and service proxy on every call and keeps no reference to
         * either. Callers that want one shared client must hold on to the returned ApiService
         * themselves. The system property is also read again on each call, so a change to it only
         * affects services created afterwards.
         */
        public static ApiService createService(String baseUrl, String secret) {
            // The setting "chungcu.backend" (http://host:port) points every base URL at another
            // server, keeping its path; without it the URL stays.
            String backend = System.getProperty("chungcu.backend");
            // Any value that is set goes to HttpUrl.get, even one that can't be parsed.
            // HttpUrl.get throws IllegalArgumentException on a bad URL, so createService fails
            // instead of falling back to the unchanged base URL.
            if (backend != null) {
                // Only the scheme, host and port are taken from the setting, and any path it has
                // is ignored. If the setting names no port, server.port() returns the scheme's
                // default, 80 for http or 443 for https. That default then replaces whatever port
                // the base URL had.
                HttpUrl server = HttpUrl.get(backend);
                // Example: a base URL with scheme https, host H, port 443 and path /api/v2/,
                // combined with a setting of scheme http, host B, port 8080, becomes scheme http,
                // host B, port 8080, path /api/v2/. newBuilder() carries over the base URL's path
                // segments and query. The base URL is itself parsed with HttpUrl.get here, so it
                // must be a valid http or https URL whenever the setting is present.
                baseUrl = HttpUrl.get(baseUrl).newBuilder().scheme(server.scheme()).host(server.host())
                        .port(server.port()).build().toString();
            }
            // Retrofit.Builder.baseUrl throws IllegalArgumentException if the URL's path does not
            // end in '/', because every relative path above is resolved against it. The secret
            // goes only to HttpClientFactory.buildClient, and the client it returns carries every
            // request made through this service. By default create() checks no annotations up
            // front; each method is parsed on its first call, so a bad annotation only shows up
            // when that method is first used.
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(HttpClientFactory.buildClient(secret))
                    .build()
                    .create(ApiService.class);
        }
    }
}
