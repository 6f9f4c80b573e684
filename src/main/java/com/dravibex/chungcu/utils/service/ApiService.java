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

import retrofit2.adapter.rxjava.g;
import retrofit2.b.a_2;
import retrofit2.b.o;
import retrofit2.b_2;
import retrofit2.m;

/**
 * Each method pairs one server path with a request class and a response class. The path string
 * decides which endpoint is hit, not the method name, so methods can be renamed freely but paths
 * must stay as they are. No path is absolute or starts with a slash, so the host comes only from
 * the baseUrl given to ApiFactory.createService.
 */
public interface ApiService {
    /**
     * Takes no argument, so nothing per call can be sent. ResponseGetBank is also read by
     * getBankListForTopup, getAllBankAccounts, getBankPaymentList, getSavedTopupBankList and
     * getLinkedBankPayments, so a change to that class changes how all six responses are read.
     */
    @o(a = "bankaccount/listbank")
    b_2<ResponseGetBank> getBankList();

    @o(a = "account/resetpass")
    b_2<ResponseResetPass> resetPassword(@a_2 RequestResetPass request);

    // KYC-related endpoints
    @o(a = "account/kycbanks")
    b_2<ResponseKYCBanks> getKycBanks(@a_2 BodyKYCBanks body);

    /**
     * Returns the plain BaseResponse, as resendActiveCode does, so callers get no
     * endpoint-specific fields from either.
     */
    @o(a = "account/kycregister")
    b_2<BaseResponse> registerKyc(@a_2 BodyKYCRegister body);

    /**
     * login and loginAuthen2019 send the same RequestLogin and read the same ResponseLogin on two
     * different paths. A field added to either class is sent to, or expected from, both endpoints.
     */
    @o(a = "account/authen")
    b_2<ResponseLogin> login(@a_2 RequestLogin request);

    @o(a = "secure/sendSecureCode")
    b_2<ResponseSecureCode> sendSecureCode(@a_2 RequestSecureCode request);

    @o(a = "account/active")
    b_2<ResponseAccountActive> activeAccount(@a_2 RequestActiveAccount body);

    /**
     * register and registerNewAccount share RequestRegister and ResponseRegister on
     * "account/register" and "account/register_new". registerNew uses its own request and response
     * pair, so edits to RequestRegister do not reach it.
     */
    @o(a = "account/register")
    b_2<ResponseRegister> register(@a_2 RequestRegister body);

    @o(a = "account/resendactivecode")
    b_2<BaseResponse> resendActiveCode(@a_2 RequestResendActiveCode body);

    @o(a = "account/checkbeforeupdateemail")
    b_2<ResponseCheckBeforeUpdateEmail> checkBeforeUpdateEmail(@a_2 BodyCheckBeforeUpdateEmail body);

    @o(a = "secure/checkRegODPEMail")
    b_2<ResponseCheckODPEmailDelete> checkRegOdpEmail(@a_2 BodyCheckRegOdpEmail body);

    @o(a = "account/listbalance")
    b_2<ResponseGetListBalance> getListBalance(@a_2 BodyGetListBalance body);

    @o(a = "secure/loginhistory")
    b_2<ResponseLoginHistory> getLoginHistory(@a_2 BodyGetLoginHistory body);

    @o(a = "account/kycinfo")
    b_2<ResponseKYCInfo> getKycInfo(@a_2 BodyKYCInfo body);

    @o(a = "secure/trustdevice")
    b_2<ResponseTrustDevice> trustDevice(@a_2 BodyTrustDevice body);

    /**
     * updateAccountInfo, verifyEmail and registerOdpEmail all read BaseDataResponse, so a change
     * to that class affects all three.
     */
    @o(a = "account/update")
    b_2<BaseDataResponse> updateAccountInfo(@a_2 BodyUpdateAccountInfo body);

    @o(a = "account/verifyemail")
    b_2<BaseDataResponse> verifyEmail(@a_2 BodyVerifyEmail body);

    // Payment/topup endpoints
    @o(a = "account/info")
    b_2<ResponseAccountInfo> getAccountInfo(@a_2 RequestGetAccountInfo body);

    @o(a = "account/balance")
    b_2<ResponseBalance> getBalance(@a_2 RequestGetBalance body);

    /**
     * The method name says bank2wallet but the path is "bidv/topupconfirm". Its response type
     * ResponseTopupBankToken is shared with topupBankToken and topupBidvStep1.
     */
    @o(a = "bidv/topupconfirm")
    b_2<ResponseTopupBankToken> bank2wallet(@a_2 RequestBank2wallet body);

    @o(a = "transaction/bankconfig")
    b_2<ResponseBankConfig> getBankConfig(@a_2 RequestBankConfig body);

    @o(a = "transaction/confirmbankdirect")
    b_2<ResponseConfirmBankDirect> confirmBankDirect(@a_2 RequestConfirmBankDirect body);

    @o(a = "banktoken/confirmtopup")
    b_2<ResponseConfirmTopup> confirmTopupBankToken(@a_2 RequestConfirmTopupBankToken body);

    /**
     * This is the top-up fee on "transaction/topupfee". getTransferFee reads a different type from
     * "transaction/tranferfee", so the two fee calls are not interchangeable.
     */
    @o(a = "transaction/topupfee")
    b_2<ResponseGetBankTransferFree> getBankTransferFee(@a_2 RequestGetBankTransferFee body);

    @o(a = "banktoken/topup")
    b_2<ResponseTopupBankToken> topupBankToken(@a_2 RequestTopupBankToken body);

    @o(a = "bidv/topupstep1")
    b_2<ResponseTopupBankToken> topupBidvStep1(@a_2 RequestTopupBidvStep1 body);

    @o(a = "vtcpro/topupVTCPayByVTCProCard")
    b_2<ResponseTopupVTCPayByVTCProCard> topupVtcPayByVtcProCard(@a_2 RequestTopupVTCPayByVTCProCard body);

    @o(a = "transaction/topupbybank")
    b_2<ResponseTopupbybank> topupByBank(@a_2 RequestTopupbybank body);

    @o(a = "transaction/topupnotify")
    b_2<ResponseTopupnotify> topupNotify(@a_2 RequestToupNotify body);

    /**
     * Reads ResponseTopupbybank, the same type as topupByBank, though the request class and path
     * differ.
     */
    @o(a = "transaction/verifycard")
    b_2<ResponseTopupbybank> verifyCard(@a_2 RequestVerifyCard body);

    /**
     * The path "listbanktoptup" is sent exactly as written. Any respelling changes the requested
     * path, so it has to match what the server serves.
     */
    @o(a = "transaction/listbanktoptup")
    b_2<ResponseGetBank> getBankListForTopup(@a_2 RequestGetBank body);

    @o(a = "bankaccount/all")
    b_2<ResponseGetBank> getAllBankAccounts(@a_2 RequestGetBankLinkPay body);

    @o(a = "transaction/getListBankPayment")
    b_2<ResponseGetBank> getBankPaymentList(@a_2 RequestGetBankPayment body);

    /**
     * createTopupBankAccount and deleteBankAccount both read DataResponse.
     */
    @o(a = "bankaccount/createtopup")
    b_2<DataResponse> createTopupBankAccount(@a_2 BodyAddBankAccount body);

    /**
     * Like createBooking, createFixRequest and the other bare names below, this path has no group
     * prefix, so it sits directly under baseUrl.
     */
    @o(a = "confirmFixFinish")
    b_2<ResponseConfirmFixFinish> confirmFixFinish(@a_2 BodyConfirmFixFinish body);

    @o(a = "banktoken/create")
    b_2<ResponseCreateBankToken> createBankToken(@a_2 BodyCreateBankToken body);

    @o(a = "createBooking")
    b_2<ResponseCreateBooking> createBooking(@a_2 BodyCreateBooking body);

    @o(a = "createFixRequest")
    b_2<ResponseCreateFixRequest> createFixRequest(@a_2 BodyCreateFixRequest body);

    @o(a = "bankaccount/delete")
    b_2<DataResponse> deleteBankAccount(@a_2 BodyDeleteBankAccount body);

    @o(a = "banktoken/delete")
    b_2<ResponseDeleteBankToken> deleteBankToken(@a_2 BodyDeleteBankToken body);

    @o(a = "getListAppBooking")
    b_2<ResponseGetListAppBooking> getListAppBooking(@a_2 BodyGetListAppBooking body);

    @o(a = "getListAppBookingService")
    b_2<ResponseGetListAppBookingService> getListAppBookingService(@a_2 BodyGetListAppBookingService body);

    @o(a = "getListFixRequest")
    b_2<ResponseGetListFixRequest> getListFixRequest(@a_2 BodyGetListFixRequest body);

    @o(a = "getListLibrary")
    b_2<ResponseGetListLibrary> getListLibrary(@a_2 BodyGetListLibrary body);

    @o(a = "checkGuestInfo")
    b_2<GuestInfoResponse> checkGuestInfo(@a_2 BodyGuestInfoRequest body);

    @o(a = "getListHandbook")
    b_2<ResponseNote> getListHandbook(@a_2 BodyHandbook body);

    @o(a = "insertGuestInfo")
    b_2<InsertGuestInfoResponse> insertGuestInfo(@a_2 BodyInsertGuestInfoRequest body);

    @o(a = "bidv/linkaccount")
    b_2<ResponseBidvLink> linkAccountBidv(@a_2 BodyLinkAccountBidv body);

    /**
     * receiveMatrix and resendOdp both read ResponseResendODP on different "secure/" paths.
     */
    @o(a = "secure/receivematrix")
    b_2<ResponseResendODP> receiveMatrix(@a_2 BodyReceivematrix body);

    @o(a = "secure/regdevice")
    b_2<ResponseRegDevice> registerDevice(@a_2 BodyRegDevice body);

    /**
     * registerOtpMatrix and updateOtp both read ResponseOTPInfo. updateOtp's path is
     * "secure/setup", not a name matching the method.
     */
    @o(a = "secure/regotpmatrix")
    b_2<ResponseOTPInfo> registerOtpMatrix(@a_2 BodyRegisterOTPMatrix body);

    @o(a = "secure/regotpemail")
    b_2<BaseDataResponse> registerOdpEmail(@a_2 BodyRegisterOdpEmail body);

    @o(a = "getListContact")
    b_2<ResponseGetListDetailHotline> getListContact(@a_2 BodyRequestGetListContact body);

    @o(a = "secure/setup")
    b_2<ResponseOTPInfo> updateOtp(@a_2 BodyUpdateOTP body);

    // Password change
    @o(a = "account/changepass")
    b_2<ResponseChangePass> changePassword(@a_2 RequesBodyChangePass body);

    // Service endpoints
    @o(a = "addSuggestion")
    b_2<ResponseAddSuggestion> addSuggestion(@a_2 RequestAddSuggestion body);

    /**
     * setupAutoPayment, deleteAutoPayment and getListAutoPayment use bare paths and their own
     * types. insertAutoPayment and updateAutoPayment use "bill/" paths and share
     * ResponseInsertAutoBill. Changes to one family do not carry over to the other.
     */
    @o(a = "setupAutoPayment")
    b_2<ResponseAutoHouseFee> setupAutoPayment(@a_2 RequestAutoHouseFee body);

    /**
     * The method says "Paid" but the path is "getListBillPay". Keep the path as is when renaming.
     */
    @o(a = "getListBillPay")
    b_2<ResponseGetListBillPaid> getListBillPaid(@a_2 RequestBillPaid body);

    @o(a = "billPayment")
    b_2<ResponseBillPayment> billPayment(@a_2 RequestBillPayment body);

    /**
     * The path "getLastestBillPayment" is sent verbatim. Do not correct its spelling without the
     * server changing too.
     */
    @o(a = "bill/getLastestBillPayment")
    b_2<ResponseBillRecent> getLatestBillPayment(@a_2 RequestBillRecent body);

    @o(a = "buyCard")
    b_2<ResponseBuyCard> buyCard(@a_2 RequestBuyCard body);

    /**
     * The path "checkaccountexits" is sent verbatim. Renaming the method is fine, but the string
     * must match the server.
     */
    @o(a = "account/checkaccountexits")
    b_2<ResponseCheckAccountExits> checkAccountExists(@a_2 RequestCheckAccountExits body);

    @o(a = "bill/checkBillInfo")
    b_2<ResponseCheckBillInfo> checkBillInfo(@a_2 RequestCheckBillInfo body);

    /**
     * The method name says ApartId, and the path "getApartIDByKeyCode" is case-sensitive as
     * written here.
     */
    @o(a = "getApartIDByKeyCode")
    b_2<ResponseCheckKeyCode> getApartIdByKeyCode(@a_2 RequestCheckKeyCode body);

    @o(a = "secure/list")
    b_2<ResponseListOTPService> listOtpService(@a_2 RequestCheckOTPService body);

    @o(a = "secure/checkexistsecure")
    b_2<ResponseCheckOTPService> checkExistSecure(@a_2 RequestCheckService body);

    @o(a = "deleteAutoPayment")
    b_2<ResponseDeleteAutoHouseFee> deleteAutoPayment(@a_2 RequestDeleteAutoHouseFee body);

    @o(a = "getAccountNotiInfo")
    b_2<ResponseGetAccountNotiInfo> getAccountNotifyInfo(@a_2 RequestGetAccountNotifyInfo body);

    @o(a = "getApartInfoById")
    b_2<ResponseGetApartInfoById> getApartInfoById(@a_2 RequestGetApartInfoById body);

    @o(a = "getBillDetail")
    b_2<ResponseGetBillDetail> getBillDetail(@a_2 RequestGetBillDetail body);

    @o(a = "news/detail")
    b_2<ResponseDetailNews> getNewsDetail(@a_2 RequestGetDetailNews body);

    @o(a = "getFullSalePolicy")
    b_2<ResponseGetFullSalePolicy> getFullSalePolicy(@a_2 RequestGetFullSalePolicy body);

    @o(a = "getListAdShop")
    b_2<ResponseGetListAdShop> getListAdShop(@a_2 RequestGetListAdShop body);

    @o(a = "getListApartByMobile")
    b_2<ResponseGetListApartByMobile> getListApartByMobile(@a_2 RequestGetListApartByMobile body);

    @o(a = "getListBanner")
    b_2<ResponseGetListBanner> getListBanner(@a_2 RequestGetListBanner body);

    @o(a = "getListBillByApartId")
    b_2<ResponseGetListBillByApartID> getListBillByApartId(@a_2 RequestGetListBillByApartID body);

    @o(a = "history/getListCard")
    b_2<ResponseGetListCardHistory> getListCardHistory(@a_2 RequestGetListCardHistory body);

    @o(a = "365/getListCategories")
    b_2<ResponseGetListCategories> getListCategories(@a_2 RequestGetListCategories body);

    /**
     * Unlike every other method, the declared result is a bare ArrayList<FAQModel> with no wrapper
     * type. The caller gets no status field, only the list, and a server change to a wrapped shape
     * would need this type changed.
     */
    @o(a = "news/faq")
    b_2<ArrayList<FAQModel>> getListFaq(@a_2 RequestGetListFAQ body);

    /**
     * The path is "getApartResidentList", while the request and response classes are named after
     * members.
     */
    @o(a = "getApartResidentList")
    b_2<ResponseGetListMember> getApartResidentList(@a_2 RequestGetListMember body);

    @o(a = "getListNotification")
    b_2<ResponseGetListNotification> getListNotification(@a_2 RequestGetListNotification body);

    @o(a = "365/getListProducts")
    b_2<ResponseGetListProduct> getListProduct(@a_2 RequestGetListProduct body);

    @o(a = "bill/getListRecurringBillPayment")
    b_2<ResponseGetListRecurringBill> getListRecurringBill(@a_2 RequestGetListRecurringBill body);

    /**
     * The path is "getListSuggestionByMobile", which is longer than the method name.
     */
    @o(a = "getListSuggestionByMobile")
    b_2<ResponseGetListSuggestion> getListSuggestion(@a_2 RequestGetListSuggestion body);

    @o(a = "getNotificationDetail")
    b_2<ResponseGetNotificationDetail> getNotificationDetail(@a_2 RequestGetNotificationDetail body);

    @o(a = "getNumberOfApart")
    b_2<ResponseGetNumberOfApart> getNumberOfApart(@a_2 RequestGetNumberOfApart body);

    @o(a = "getSalePolicy")
    b_2<ResponseGetSalePolicy> getSalePolicy(@a_2 RequestGetSalePolicy body);

    @o(a = "getServicePaymentDetail")
    b_2<ResponseGetServicePaymentDetail> getServicePaymentDetail(@a_2 RequestGetServicePaymentDetail body);

    @o(a = "getSuggestionDetail")
    b_2<ResponseSuggestionDetail> getSuggestionDetail(@a_2 RequestGetSugesstionDetail body);

    /**
     * The path "tranferfee" is sent exactly as written.
     */
    @o(a = "transaction/tranferfee")
    b_2<ResponseGetTransferFee> getTransferFee(@a_2 RequestGetTransferFee body);

    @o(a = "history/list365")
    b_2<ResponseHistory365> getHistory365(@a_2 RequestHistory365 body);

    /**
     * history/list and history/list365 read different response types. history/detail and
     * history/detail365, just below, share ResponseHistoryDetail.
     */
    @o(a = "history/list")
    b_2<ResponseHistoryPay> getHistory(@a_2 RequestHistory body);

    /**
     * getHistoryDetail365 and getHistoryDetailPay read the same ResponseHistoryDetail, so that
     * class must fit both endpoints' payloads.
     */
    @o(a = "history/detail365")
    b_2<ResponseHistoryDetail> getHistoryDetail365(@a_2 RequestHistoryDetail365 body);

    @o(a = "history/detail")
    b_2<ResponseHistoryDetail> getHistoryDetailPay(@a_2 RequestHistoryDetailPay body);

    @o(a = "bill/insertAutoPayment")
    b_2<ResponseInsertAutoBill> insertAutoPayment(@a_2 RequestInsertAutoPayment body);

    /**
     * The path "insertConverstation" is sent verbatim, as is the spelling in the request and
     * response class names.
     */
    @o(a = "insertConverstation")
    b_2<ResponseInsertConverstation> insertConversation(@a_2 RequestInsertConverstation body);

    @o(a = "account/checkBankInfoSBCService")
    b_2<ResponseKYCVerifyBankSBC> verifyKycBank(@a_2 RequestKYCVerifyBank body);

    @o(a = "account/accountKYCVerifyOTP")
    b_2<ResponseKYCVerifyOTP> verifyKycOtp(@a_2 RequestKYCVerifyOTP body);

    @o(a = "getListAutoPayment")
    b_2<ResponseListAutoHouseFee> getListAutoPayment(@a_2 RequestListAutoHouseFee body);

    @o(a = "payBill365")
    b_2<ResponsePayBill365> payBill365(@a_2 RequestPayBill365 body);

    @o(a = "365/paymentByBankCallBack")
    b_2<ResponsePaymentByBankCallBack> paymentByBankCallback(@a_2 RequestPaymentByBankCallback body);

    /**
     * This is a separate path from "account/register" and "account/register_new", with its own
     * RequestRegisterNew and ResponseRegisterNew.
     */
    @o(a = "account/register_3_2019")
    b_2<ResponseRegisterNew> registerNew(@a_2 RequestRegisterNew body);

    @o(a = "secure/resend")
    b_2<ResponseResendODP> resendOdp(@a_2 RequestResendODP body);

    @o(a = "topupTelco")
    b_2<ResponseTopupTelco> topupTelco(@a_2 RequestTopupTelco body);

    @o(a = "transaction/transfer")
    b_2<ResponseTransfer> transfer(@a_2 RequestTransfer body);

    @o(a = "uploadImage")
    b_2<ResponseUploadImage> uploadImage(@a_2 RequestUpLoadImage body);

    @o(a = "update365OrderStatus")
    b_2<ResponseUpdate365Status> update365OrderStatus(@a_2 RequestUpdate365Order body);

    @o(a = "updateAppBillPaymentStatus")
    b_2<ResponseUpdateAppBillPaymentStatus> updateAppBillPaymentStatus(@a_2 RequestUpdateAppBillPaymentStatus body);

    @o(a = "bill/updateAutoPayment")
    b_2<ResponseInsertAutoBill> updateAutoPayment(@a_2 RequestUpdateAutoPayment body);

    /**
     * The path is "residentUpdate", while the method is updateResidentInfo.
     */
    @o(a = "residentUpdate")
    b_2<ResponseUpdateMember> updateResidentInfo(@a_2 RequestUpdateInfoMember body);

    @o(a = "updateOnesignalID")
    b_2<ResponseUpdateOneSignalID> updateOneSignalId(@a_2 RequestUpdateOneSignalID body);

    /**
     * Takes no argument, so the location list cannot be filtered per call from here.
     */
    @o(a = "transaction/getlocation")
    b_2<ResponseGetProvince> getLocation();

    /**
     * Same request and response classes as login, but a different path.
     */
    @o(a = "account/authen_3_2019")
    b_2<ResponseLogin> loginAuthen2019(@a_2 RequestLogin request);

    @o(a = "account/register_new")
    b_2<ResponseRegister> registerNewAccount(@a_2 RequestRegister request);

    @o(a = "bankaccount/listsavetopup")
    b_2<ResponseGetBank> getSavedTopupBankList(@a_2 RequestGetBank request);

    @o(a = "bankaccount/getLinkedBankPayment")
    b_2<ResponseGetBank> getLinkedBankPayments(@a_2 RequestGetBankLinkPay request);

    /**
     * Reuses RequestGetListProduct from getListProduct. Any field added to that request is sent to
     * both "365/getListProducts" and "365/getCategoryByID".
     */
    @o(a = "365/getCategoryByID")
    b_2<ResponseGetListCategoryByID> getCategoryById(@a_2 RequestGetListProduct body);

    /**
     * Takes no argument, like getGroupServices, getAllCategoryTypes, getBankListNotInScb and
     * getBusinessList below.
     */
    @o(a = "365/getAllCategoryInfo")
    b_2<ResponseGetAllCategoryInfo> getAllCategoryInfo();

    /**
     * getGroupServices ("history/") and getAllCategoryTypes ("365/") read the same
     * ResponseGroupService, although their paths are in different groups.
     */
    @o(a = "history/groupservice")
    b_2<ResponseGroupService> getGroupServices();

    @o(a = "365/getAllCategoryType")
    b_2<ResponseGroupService> getAllCategoryTypes();

    @o(a = "account/listbankNotInSCB")
    b_2<ResponseKYCChooseBank> getBankListNotInScb();

    /**
     * The path "listbussiness" is sent verbatim.
     */
    @o(a = "account/listbussiness")
    b_2<BusinessModel> getBusinessList();

    /**
     * A class nested in an interface is implicitly public and static, so it is used as
     * ApiService.ApiFactory with no instance needed.
     */
    class ApiFactory {
        /**
         * Every call starts a fresh builder and calls HttpClientFactory.buildClient(secret) again,
         * and nothing is cached here. Callers should keep the returned ApiService rather than
         * create one per request. The secret goes only to HttpClientFactory.buildClient, and no
         * endpoint method takes it as a parameter.
         */
        public static ApiService createService(String baseUrl, String secret) {
            return new m.a_2()
                    .a(baseUrl)
                    .a(retrofit2.a.a.a_2.a())
                    .a(g.a())
                    .a(HttpClientFactory.buildClient(secret))
                    .a()
                    .a(ApiService.class);
        }
    }
}
