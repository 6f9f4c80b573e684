/*
 * Wraps each backend endpoint of the apartment app in one method that turns on the caller's
 * loading indicator, builds a Retrofit call through the application object against one fixed base
 * URL, stores that call in a field of its own and enqueues it with an ApiCallback. Four methods
 * build their request from the signed-in account name held by UserAccountInfo; the rest send a
 * body that the caller built. The instance itself is passed to every ApiCallback as its
 * ErrorListener, and handleError maps three negative codes to a dialog or a snackbar on the stored
 * context. cancelRequests walks the stored calls, so it reaches only requests started through this
 * same instance.
 */
package com.dravibex.chungcu.utils.service.function;

import android.content.Context;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseModel;
import com.dravibex.chungcu.utils.service.function.model.request.BodyConfirmFixFinish;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateBooking;
import com.dravibex.chungcu.utils.service.function.model.request.BodyCreateFixRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListAppBookingService;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListFixRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGetListLibrary;
import com.dravibex.chungcu.utils.service.function.model.request.BodyGuestInfoRequest;
import com.dravibex.chungcu.utils.service.function.model.request.BodyHandbook;
import com.dravibex.chungcu.utils.service.function.model.request.BodyInsertGuestInfoRequest;
import com.dravibex.chungcu.utils.service.function.model.request.RequestAddSuggestion;
import com.dravibex.chungcu.utils.service.function.model.request.RequestAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPaid;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillPayment;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckKeyCode;
import com.dravibex.chungcu.utils.service.function.model.request.RequestDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetAccountNotifyInfo;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetApartInfoById;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetBillDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetFullSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListAdShop;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListApartByMobile;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBillByApartID;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListMember;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListNotification;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListSuggestion;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetNotificationDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetNumberOfApart;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetServicePaymentDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetSugesstionDetail;
import com.dravibex.chungcu.utils.service.function.model.request.RequestInsertConverstation;
import com.dravibex.chungcu.utils.service.function.model.request.RequestListAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.request.RequestPayBill365;
import com.dravibex.chungcu.utils.service.function.model.request.RequestTopupTelco;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpLoadImage;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdate365Order;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateAppBillPaymentStatus;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateInfoMember;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateOneSignalID;
import com.dravibex.chungcu.utils.service.function.model.response.GuestInfoResponse;
import com.dravibex.chungcu.utils.service.function.model.response.InsertGuestInfoResponse;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAddSuggestion;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBillPayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBuyCard;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckKeyCode;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseConfirmFixFinish;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateBooking;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCreateFixRequest;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseDeleteAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAccountNotiInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetApartInfoById;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetBillDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetFullSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetInfoNoti;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAdShop;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListApartByMobile;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAppBooking;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListAppBookingService;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBillByApartID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBillPaid;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListFixRequest;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListLibrary;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListMember;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListNotification;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListServicePayment;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListSuggestion;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNotificationDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNumberOfApart;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetSalePolicy;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetServicePaymentDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetVersion;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseInsertConverstation;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseListAutoHouseFee;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseNote;
import com.dravibex.chungcu.utils.service.function.model.response.ResponsePayBill365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseSuggestionDetail;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseTopupTelco;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdate365Status;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateAppBillPaymentStatus;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateMember;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUpdateOneSignalID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseUploadImage;

/**
 * Implementing ErrorListener lets every method below pass this object as the second argument of
 * each ApiCallback, so all endpoints share the single handleError mapping defined here.
 */
public class ApiCallService extends BaseModel implements ErrorListener {

    /**
     * Used for two things: ChungCuApplication.from(context) on every request, and as the host for
     * the dialogs and snackbar in handleError. It is set once in the constructor and never
     * replaced, so an instance stays tied to the context it was created with.
     */
    private Context context;

    /**
     * One field per endpoint holds the Call most recently created for it. Each method overwrites
     * its field, so if the same method runs twice before the first answer arrives, only the second
     * Call stays reachable; for example, two quick sendCreateBooking calls leave createBookingCall
     * pointing at the second one, and cancelRequests cancels only that one.
     */
    private retrofit2.Call<ResponseGetListSuggestion> listSuggestionCall;
    private retrofit2.Call<ResponseAddSuggestion> addSuggestionCall;
    private retrofit2.Call<ResponseSuggestionDetail> suggestionDetailCall;
    private retrofit2.Call<ResponseGetListApartByMobile> listApartByMobileCall;
    private retrofit2.Call<ResponseGetNumberOfApart> numberOfApartCall;
    private retrofit2.Call<ResponseCheckKeyCode> checkKeyCodeCall;
    private retrofit2.Call<ResponseGetListBillByApartID> listBillByApartIdCall;
    private retrofit2.Call<ResponseGetBillDetail> billDetailCall;
    private retrofit2.Call<ResponseGetListServicePayment> listServicePaymentCall;
    private retrofit2.Call<ResponseGetServicePaymentDetail> servicePaymentDetailCall;
    private retrofit2.Call<ResponseGetListBillPaid> listBillPaidCall;
    private retrofit2.Call<ResponseInsertConverstation> insertConversationCall;
    private retrofit2.Call<ResponseGetListBanner> listBannerCall;
    private retrofit2.Call<ResponseBillPayment> billPaymentCall;

    /**
     * Same rule as the fields above: each is written by exactly one send method, so requests to
     * different endpoints can be in flight at once without replacing each other.
     */
    private retrofit2.Call<ResponseUpdateAppBillPaymentStatus> updateAppBillPaymentStatusCall;
    private retrofit2.Call<ResponseGetListNotification> listNotificationCall;
    private retrofit2.Call<ResponseUpdateOneSignalID> updateOneSignalIdCall;
    private retrofit2.Call<ResponseBuyCard> buyCardCall;
    private retrofit2.Call<ResponsePayBill365> payBill365Call;
    private retrofit2.Call<ResponseUploadImage> uploadImageCall;
    private retrofit2.Call<ResponseUpdate365Status> update365StatusCall;

    /**
     * apartInfoCall and accountNotiInfoCall are filled by sendApartInfoById and
     * loadAccountNotiInfo respectively, so both can be running at once and each is cancelled on
     * its own.
     */
    private retrofit2.Call<ResponseGetApartInfoById> apartInfoCall;
    private retrofit2.Call<ResponseGetAccountNotiInfo> accountNotiInfoCall;
    private retrofit2.Call<ResponseGetSalePolicy> salePolicyCall;
    private retrofit2.Call<ResponseGetNotificationDetail> notificationDetailCall;
    private retrofit2.Call<ResponseGetFullSalePolicy> fullSalePolicyCall;
    private retrofit2.Call<ResponseGetListAdShop> listAdShopCall;
    private retrofit2.Call<ResponseUpdateMember> updateMemberCall;

    /**
     * Written by sendListMember, whose endpoint method is getApartResidentList; the field name
     * follows the send method, not the endpoint.
     */
    private retrofit2.Call<ResponseGetListMember> listMemberCall;


    private retrofit2.Call<ResponseTopupTelco> topupTelcoCall;

    private retrofit2.Call<ResponseGetVersion> versionCall;

    /**
     * appBookingServiceCall and appBookingCall are separate, so the service list and the booking
     * list for a screen can load in parallel without replacing each other's stored Call.
     */
    private retrofit2.Call<ResponseGetListAppBookingService> appBookingServiceCall;
    private retrofit2.Call<ResponseGetListAppBooking> appBookingCall;
    private retrofit2.Call<ResponseCreateBooking> createBookingCall;
    private retrofit2.Call<ResponseGetListFixRequest> fixRequestListCall;
    private retrofit2.Call<ResponseCreateFixRequest> createFixRequestCall;
    private retrofit2.Call<ResponseConfirmFixFinish> confirmFixFinishCall;
    private retrofit2.Call<ResponseGetListLibrary> listLibraryCall;

    /**
     * The setup, list and delete calls for automatic fee payment are kept in three fields, so
     * deleting an entry while its list is still loading leaves both calls reachable for
     * cancelRequests.
     */
    private retrofit2.Call<ResponseAutoHouseFee> autoHouseFeeCall;
    private retrofit2.Call<ResponseListAutoHouseFee> listAutoHouseFeeCall;
    private retrofit2.Call<ResponseDeleteAutoHouseFee> deleteAutoHouseFeeCall;

    /**
     * guestInfoCall and insertGuestInfoCall are separate, so a guest check and a guest insert can
     * be in flight together and each can be cancelled.
     */
    private retrofit2.Call<GuestInfoResponse> guestInfoCall;
    private retrofit2.Call<InsertGuestInfoResponse> insertGuestInfoCall;
    private retrofit2.Call<ResponseNote> handbookCall;
    private retrofit2.Call<ResponseGetInfoNoti> accountInfoNotiCall;


    /**
     * Only stores the context; no request is made here, so every Call field starts as null until
     * its method runs, and the null checks in cancelRequests depend on that.
     */
    public ApiCallService(Context context) {
        this.context = context;
    }

    /**
     * Calls cancel() on every stored call that exists and skips fields that are still null, so this can
     * run before any request was made. The fields keep their references afterwards, so running
     * this again calls cancel() on the same objects again.
     */
    public void cancelRequests() {
        // For a Call that was enqueued and has not finished, Retrofit reports the cancellation to
        // that call's callback through onFailure, so the ApiCallback built for it still receives a
        // failure after this runs.
        if (listSuggestionCall != null) {
            listSuggestionCall.cancel();
        }
        if (addSuggestionCall != null) {
            addSuggestionCall.cancel();
        }
        if (suggestionDetailCall != null) {
            suggestionDetailCall.cancel();
        }
        if (listApartByMobileCall != null) {
            listApartByMobileCall.cancel();
        }
        if (numberOfApartCall != null) {
            numberOfApartCall.cancel();
        }
        if (checkKeyCodeCall != null) {
            checkKeyCodeCall.cancel();
        }
        if (listBillByApartIdCall != null) {
            listBillByApartIdCall.cancel();
        }
        if (billDetailCall != null) {
            billDetailCall.cancel();
        }
        if (listServicePaymentCall != null) {
            listServicePaymentCall.cancel();
        }
        if (servicePaymentDetailCall != null) {
            servicePaymentDetailCall.cancel();
        }
        if (listBillPaidCall != null) {
            listBillPaidCall.cancel();
        }
        if (insertConversationCall != null) {
            insertConversationCall.cancel();
        }
        if (listBannerCall != null) {
            listBannerCall.cancel();
        }
        if (billPaymentCall != null) {
            billPaymentCall.cancel();
        }
        if (updateAppBillPaymentStatusCall != null) {
            updateAppBillPaymentStatusCall.cancel();
        }
        if (listNotificationCall != null) {
            listNotificationCall.cancel();
        }
        if (updateOneSignalIdCall != null) {
            updateOneSignalIdCall.cancel();
        }
        if (buyCardCall != null) {
            buyCardCall.cancel();
        }
        if (payBill365Call != null) {
            payBill365Call.cancel();
        }
        if (uploadImageCall != null) {
            uploadImageCall.cancel();
        }
        if (apartInfoCall != null) {
            apartInfoCall.cancel();
        }
        if (accountNotiInfoCall != null) {
            accountNotiInfoCall.cancel();
        }
        if (salePolicyCall != null) {
            salePolicyCall.cancel();
        }


        if (notificationDetailCall != null) {
            notificationDetailCall.cancel();
        }

        if (fullSalePolicyCall != null) {
            fullSalePolicyCall.cancel();
        }

        if (listAdShopCall != null) {
            listAdShopCall.cancel();
        }

        if (updateMemberCall != null) {
            updateMemberCall.cancel();
        }
        if (listMemberCall != null) {
            listMemberCall.cancel();
        }

        if (topupTelcoCall != null) {
            topupTelcoCall.cancel();
        }

        if (versionCall != null) {
            versionCall.cancel();
        }

        if (appBookingServiceCall != null) {
            appBookingServiceCall.cancel();
        }
        if (appBookingCall != null) {
            appBookingCall.cancel();
        }

        if (createBookingCall != null) {
            createBookingCall.cancel();
        }

        if (fixRequestListCall != null) {
            fixRequestListCall.cancel();
        }
        if (createFixRequestCall != null) {
            createFixRequestCall.cancel();
        }

        if (confirmFixFinishCall != null) {
            confirmFixFinishCall.cancel();
        }
        if (listLibraryCall != null) {
            listLibraryCall.cancel();
        }

        if (autoHouseFeeCall != null) {
            autoHouseFeeCall.cancel();
        }
        if (listAutoHouseFeeCall != null) {
            listAutoHouseFeeCall.cancel();
        }
        if (deleteAutoHouseFeeCall != null) {
            deleteAutoHouseFeeCall.cancel();
        }

        if (guestInfoCall != null) {
            guestInfoCall.cancel();
        }

        if (insertGuestInfoCall != null) {
            insertGuestInfoCall.cancel();
        }

        if (handbookCall != null) {
            handbookCall.cancel();
        }

        // Only the fields checked in this method are cancelled; a newly added Call field needs its
        // own null check and cancel() here, or its request keeps running after cancelRequests.
        if (accountInfoNotiCall != null) {
            accountInfoNotiCall.cancel();
        }
    }


    /**
     * Turns an error code into user feedback on the stored context. The codes are compared for
     * exact equality and the branches exclude each other, so one code produces at most one
     * message; any other value, for example -500 or 0, matches no branch and shows nothing.
     */
    @Override
    public void handleError(int errorCode) {
        // The order of the three checks makes no difference because the values are distinct; -401
        // is the only case that opens the session-expired dialog.
        if (errorCode == -401) {
            DialogUtils.showSessionExpiredDialog(context);
        } else if (errorCode == -404) {
            // -404 is the only code answered with a transient snackbar instead of a dialog, and
            // its text is a fixed string rather than anything taken from the response.
            SnackbarUtils.showMessage(context, "Không lấy được dữ liệu");
        } else if (errorCode == -403) {
            // -403 opens the network error dialog; like the other branches it needs a context that
            // can show a dialog at the moment the error arrives.
            DialogUtils.showNetworkErrorDialog(context);
        }
    }

    /**
     * Takes no request body: the request is built here from the account name, so the list follows
     * whichever account UserAccountInfo holds when this method runs.
     */
    public void sendListSuggestion(final ResponseCallback<ResponseGetListSuggestion> responseCallback){
        // A null callback is allowed: the loading step is skipped, but the request is still sent
        // and the null callback is still handed to ApiCallback.
        if (responseCallback != null) {
            // Loading is switched on before the request is even built; no code in this class ever
            // passes false to showLoading.
            responseCallback.showLoading(true);
        }

        // The account name is read from the shared UserAccountInfo instance at call time, not
        // cached in this object, so a later account change affects the next request only.
        RequestGetListSuggestion request = new RequestGetListSuggestion(UserAccountInfo.getInstance().getAccountName());
        // The Call is stored before enqueue so that cancelRequests can reach it while the request
        // is in flight; every method in this class passes the same base URL string to
        // createApiService.
        listSuggestionCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListSuggestion(request);
        // enqueue returns at once and the result arrives later; the caller's callback and this
        // object, in its ErrorListener role, go into a new ApiCallback for each request.
        listSuggestionCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * The caller-built body is passed on unchanged to confirmFixFinish, so any check of its fields
     * has to happen before this method is called.
     */
    public void sendConfirmFixFinish(BodyConfirmFixFinish request, final ResponseCallback<ResponseConfirmFixFinish> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        confirmFixFinishCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").confirmFixFinish(request);
        confirmFixFinishCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Same flow as the other send methods; the new Call replaces any earlier one in
     * createBookingCall, so only the latest booking request can be cancelled.
     */
    public void sendCreateBooking(BodyCreateBooking request, final ResponseCallback<ResponseCreateBooking> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        createBookingCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").createBooking(request);
        createBookingCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Builds the create call from the caller's body and keeps it in createFixRequestCall, a field
     * separate from the fix-request list call, so creating and listing do not overwrite each
     * other.
     */
    public void sendCreateFixRequest(BodyCreateFixRequest request, final ResponseCallback<ResponseCreateFixRequest> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        createFixRequestCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").createFixRequest(request);
        createFixRequestCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Stored in appBookingCall; the endpoint method is getListAppBooking and the body comes from
     * the caller.
     */
    public void sendListAppBooking(BodyGetListAppBooking request, final ResponseCallback<ResponseGetListAppBooking> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        appBookingCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListAppBooking(request);
        appBookingCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Loads the booking-service list through getListAppBookingService and keeps the call in
     * appBookingServiceCall for cancelRequests.
     */
    public void sendListAppBookingService(BodyGetListAppBookingService request, final ResponseCallback<ResponseGetListAppBookingService> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        appBookingServiceCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListAppBookingService(request);
        appBookingServiceCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Stored in fixRequestListCall, whose name differs from the method name; keep the two in step
     * when renaming.
     */
    public void sendListFixRequest(BodyGetListFixRequest request, final ResponseCallback<ResponseGetListFixRequest> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }


        fixRequestListCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListFixRequest(request);
        fixRequestListCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls getListLibrary with the caller's body; the result type is ResponseGetListLibrary and
     * flows back through the caller's callback.
     */
    public void sendListLibrary(BodyGetListLibrary request, final ResponseCallback<ResponseGetListLibrary> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listLibraryCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListLibrary(request);
        listLibraryCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * The endpoint method called is checkGuestInfo and the response type is GuestInfoResponse; the
     * call is kept in guestInfoCall.
     */
    public void sendGuestInfo(BodyGuestInfoRequest request, final ResponseCallback<GuestInfoResponse> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        guestInfoCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").checkGuestInfo(request);
        guestInfoCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls getListHandbook, whose response type is ResponseNote rather than a handbook-named
     * class; the call is kept in handbookCall.
     */
    public void sendHandbook(BodyHandbook request, final ResponseCallback<ResponseNote> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        handbookCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListHandbook(request);
        handbookCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Sends the caller's guest body to insertGuestInfo; a second call before the first returns
     * replaces insertGuestInfoCall.
     */
    public void sendInsertGuestInfo(BodyInsertGuestInfoRequest request, final ResponseCallback<InsertGuestInfoResponse> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        insertGuestInfoCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").insertGuestInfo(request);
        insertGuestInfoCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Unlike sendListSuggestion, this takes a caller-built request, so the account it applies to
     * is whatever the caller put into RequestAddSuggestion.
     */
    public void sendAddSuggestion(RequestAddSuggestion request, final ResponseCallback<ResponseAddSuggestion> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        addSuggestionCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").addSuggestion(request);
        addSuggestionCall.enqueue(new ApiCallback<>(responseCallback, this));
    }



    /**
     * The endpoint method is setupAutoPayment; the call is kept in autoHouseFeeCall, separate from
     * the list and delete calls for the same feature.
     */
    public void sendAutoHouseFee(final RequestAutoHouseFee request, final ResponseCallback<ResponseAutoHouseFee> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        autoHouseFeeCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").setupAutoPayment(request);
        autoHouseFeeCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls getListBillPaid; note the request type is RequestBillPaid while the response type is
     * ResponseGetListBillPaid.
     */
    public void sendBillPaid(final RequestBillPaid request, final ResponseCallback<ResponseGetListBillPaid> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listBillPaidCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListBillPaid(request);
        listBillPaidCall.enqueue(new ApiCallback<>(responseCallback, this));
    }


    /**
     * Sends the bill payment through billPayment. As with every method here, the callback's
     * loading flag is set before the request leaves, even when it later fails.
     */
    public void sendBillPayment(final RequestBillPayment request, final ResponseCallback<ResponseBillPayment> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        billPaymentCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").billPayment(request);
        billPaymentCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls buyCard with the caller's request; a second purchase before the first answers replaces
     * buyCardCall, so cancelRequests reaches only the newer one.
     */
    public void sendBuyCard(final RequestBuyCard request, final ResponseCallback<ResponseBuyCard> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        buyCardCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").buyCard(request);
        buyCardCall.enqueue(new ApiCallback<>(responseCallback, this));
    }


    /**
     * The endpoint method called is getApartIdByKeyCode, while the field and method are named
     * after the key-code check.
     */
    public void sendCheckKeyCode(final RequestCheckKeyCode request, final ResponseCallback<ResponseCheckKeyCode> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        checkKeyCodeCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getApartIdByKeyCode(request);
        checkKeyCodeCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls deleteAutoPayment; kept in deleteAutoHouseFeeCall so it can be cancelled on its own.
     */
    public void sendDeleteAutoHouseFee(final RequestDeleteAutoHouseFee request, final ResponseCallback<ResponseDeleteAutoHouseFee> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        deleteAutoHouseFeeCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").deleteAutoPayment(request);
        deleteAutoHouseFeeCall.enqueue(new ApiCallback<>(responseCallback, this));
    }


    /**
     * Calls getApartInfoById with the caller's request and stores the call in apartInfoCall.
     */
    public void sendApartInfoById(final RequestGetApartInfoById request, final ResponseCallback<ResponseGetApartInfoById> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        apartInfoCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getApartInfoById(request);
        apartInfoCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Loads a single bill's detail through getBillDetail; the call is kept in billDetailCall.
     */
    public void sendBillDetail(final RequestGetBillDetail request, final ResponseCallback<ResponseGetBillDetail> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        billDetailCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getBillDetail(request);
        billDetailCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Kept in fullSalePolicyCall, separate from salePolicyCall, so the short and the full policy
     * can load together and be cancelled independently.
     */
    public void sendFullSalePolicy(final RequestGetFullSalePolicy request, final ResponseCallback<ResponseGetFullSalePolicy> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        fullSalePolicyCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getFullSalePolicy(request);
        fullSalePolicyCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls getListAdShop; same loading, store and enqueue sequence as the other methods.
     */
    public void sendListAdShop(final RequestGetListAdShop request, final ResponseCallback<ResponseGetListAdShop> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listAdShopCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListAdShop(request);
        listAdShopCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls getListBanner with the caller's request and keeps the call in listBannerCall.
     */
    public void sendListBanner(final RequestGetListBanner request, final ResponseCallback<ResponseGetListBanner> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listBannerCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListBanner(request);
        listBannerCall.enqueue(new ApiCallback<>(responseCallback, this));
    }


    /**
     * Calls getListBillByApartId; which apartment it covers comes entirely from the caller's
     * request.
     */
    public void sendListBillByApartId(final RequestGetListBillByApartID request, final ResponseCallback<ResponseGetListBillByApartID> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listBillByApartIdCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListBillByApartId(request);
        listBillByApartIdCall.enqueue(new ApiCallback<>(responseCallback, this));
    }


    /**
     * The endpoint method is getApartResidentList, although the method and field speak of members.
     */
    public void sendListMember(final RequestGetListMember request, final ResponseCallback<ResponseGetListMember> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listMemberCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getApartResidentList(request);
        listMemberCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Loads the notification list through getListNotification; the call is kept in
     * listNotificationCall.
     */
    public void sendListNotification(final RequestGetListNotification request, final ResponseCallback<ResponseGetListNotification> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listNotificationCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListNotification(request);
        listNotificationCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Stored in notificationDetailCall, separate from the list call, so opening a detail does not
     * replace the list request.
     */
    public void sendNotificationDetail(final RequestGetNotificationDetail request, final ResponseCallback<ResponseGetNotificationDetail> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        notificationDetailCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getNotificationDetail(request);
        notificationDetailCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls getSalePolicy and stores the call in salePolicyCall.
     */
    public void sendSalePolicy(final RequestGetSalePolicy request, final ResponseCallback<ResponseGetSalePolicy> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        salePolicyCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getSalePolicy(request);
        salePolicyCall.enqueue(new ApiCallback<>(responseCallback, this));
    }


    /**
     * Calls getServicePaymentDetail; listServicePaymentCall is a separate field and is not written
     * here.
     */
    public void sendServicePaymentDetail(final RequestGetServicePaymentDetail request, final ResponseCallback<ResponseGetServicePaymentDetail> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        servicePaymentDetailCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getServicePaymentDetail(request);
        servicePaymentDetailCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls getSuggestionDetail with the caller's request; the call is kept in
     * suggestionDetailCall.
     */
    public void sendSuggestionDetail(final RequestGetSugesstionDetail request, final ResponseCallback<ResponseSuggestionDetail> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        suggestionDetailCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getSuggestionDetail(request);
        suggestionDetailCall.enqueue(new ApiCallback<>(responseCallback, this));
    }



    /**
     * Sends the caller's conversation entry through insertConversation and keeps the call in
     * insertConversationCall.
     */
    public void sendInsertConversation(final RequestInsertConverstation request, final ResponseCallback<ResponseInsertConverstation> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        insertConversationCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").insertConversation(request);
        insertConversationCall.enqueue(new ApiCallback<>(responseCallback, this));
    }




    /**
     * The endpoint method is getListAutoPayment; the call is kept in listAutoHouseFeeCall.
     */
    public void sendListAutoHouseFee(final RequestListAutoHouseFee request, final ResponseCallback<ResponseListAutoHouseFee> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        listAutoHouseFeeCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListAutoPayment(request);
        listAutoHouseFeeCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls payBill365 with the caller's request; a repeat call before the answer replaces
     * payBill365Call.
     */
    public void sendPayBill365(final RequestPayBill365 request, final ResponseCallback<ResponsePayBill365> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        payBill365Call = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").payBill365(request);
        payBill365Call.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls topupTelco with the caller's request and keeps the call in topupTelcoCall.
     */
    public void sendTopupTelco(final RequestTopupTelco request, final ResponseCallback<ResponseTopupTelco> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        topupTelcoCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").topupTelco(request);
        topupTelcoCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Sends the upload request, as built by the caller, through uploadImage; the call is kept in
     * uploadImageCall.
     */
    public void sendUploadImage(final RequestUpLoadImage request, final ResponseCallback<ResponseUploadImage> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        uploadImageCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").uploadImage(request);
        uploadImageCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * The endpoint method is update365OrderStatus and the field is update365StatusCall, both named
     * after status while the method name speaks of the order.
     */
    public void sendUpdate365Order(final RequestUpdate365Order request, final ResponseCallback<ResponseUpdate365Status> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        update365StatusCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").update365OrderStatus(request);
        update365StatusCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Calls updateAppBillPaymentStatus with the caller's request; stored in
     * updateAppBillPaymentStatusCall.
     */
    public void sendUpdateAppBillPaymentStatus(final RequestUpdateAppBillPaymentStatus request, final ResponseCallback<ResponseUpdateAppBillPaymentStatus> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        updateAppBillPaymentStatusCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").updateAppBillPaymentStatus(request);
        updateAppBillPaymentStatusCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * The endpoint method is updateResidentInfo; the response type is ResponseUpdateMember and the
     * call is kept in updateMemberCall.
     */
    public void sendUpdateInfoMember(final RequestUpdateInfoMember request, final ResponseCallback<ResponseUpdateMember> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        updateMemberCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").updateResidentInfo(request);
        updateMemberCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Sends the caller's push-id request through updateOneSignalId; stored in
     * updateOneSignalIdCall.
     */
    public void sendUpdateOneSignalId(final RequestUpdateOneSignalID request, final ResponseCallback<ResponseUpdateOneSignalID> responseCallback){
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }

        updateOneSignalIdCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").updateOneSignalId(request);
        updateOneSignalIdCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * Same shape as the send methods, but like sendListSuggestion it builds its own request from
     * the current account name instead of taking one.
     */
    public void loadApartsByMobile(ResponseCallback<ResponseGetListApartByMobile> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }
        RequestGetListApartByMobile request = new RequestGetListApartByMobile(UserAccountInfo.getInstance().getAccountName());
        listApartByMobileCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getListApartByMobile(request);
        listApartByMobileCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

    /**
     * The apartment count is also keyed by the account name read at call time; the call is kept in
     * numberOfApartCall.
     */
    public void loadApartCount(ResponseCallback<ResponseGetNumberOfApart> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }
        RequestGetNumberOfApart request = new RequestGetNumberOfApart(UserAccountInfo.getInstance().getAccountName());
        numberOfApartCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getNumberOfApart(request);
        numberOfApartCall.enqueue(new ApiCallback<>(responseCallback, this));
    }


    /**
     * Builds its request from the account name and stores the call in accountNotiInfoCall, which
     * cancelRequests cancels.
     */
    public void loadAccountNotiInfo(ResponseCallback<ResponseGetAccountNotiInfo> responseCallback) {
        if (responseCallback != null) {
            responseCallback.showLoading(true);
        }
        RequestGetAccountNotifyInfo request = new RequestGetAccountNotifyInfo(UserAccountInfo.getInstance().getAccountName());
        accountNotiInfoCall = ChungCuApplication.from(context).createApiService("https://mobile.apartment.example/AppChungCuV2/api/").getAccountNotifyInfo(request);
        accountNotiInfoCall.enqueue(new ApiCallback<>(responseCallback, this));
    }

}
