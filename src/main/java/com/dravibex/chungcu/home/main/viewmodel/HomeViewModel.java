/*
 * Holds the home screen's menu logic: it builds the ordered list of grid rows, turns tile and menu
 * clicks into screen launches or dialogs, and sends the banner, category and push-ID requests. Two
 * observable ints carry the money value and notification count that bound layouts display.
 * Navigation goes straight through the context it was built with. The manager screen opens only
 * after an apartment-count request answers. onDestroy cancels outstanding requests on both
 * services it creates.
 */
package com.dravibex.chungcu.home.main.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.databinding.ObservableInt;

import com.onesignal.OneSignal;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.main.model.PaymentItem;
import com.dravibex.chungcu.payment.bill.BillActivity;
import com.dravibex.chungcu.payment.feedback.FeedBackActivity;
import com.dravibex.chungcu.payment.manager.ManagerActivity;
import com.dravibex.chungcu.payment.phonetopup.PhoneActivity;
import com.dravibex.chungcu.payment.shop.ShopActivity;
import com.dravibex.chungcu.payment.topup.TopupActivity;
import com.dravibex.chungcu.payment.transfer.TransferActivity;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.request.RequestUpdateOneSignalID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetAllCategoryInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListBanner;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNumberOfApart;

import java.util.ArrayList;

public class HomeViewModel extends BaseViewModel {

    /**
     * Both fields are observable, so layouts bound to this view model update as soon as
     * setMoneyValue or setNotificationCount is called.
     */
    public ObservableInt moneyValue = new ObservableInt();
    public ObservableInt notificationCount = new ObservableInt();

    private Context context;
    /**
     * serviceClient carries the banner, apartment-count and push-ID requests, and categoryService
     * carries only the category request.
     */
    private ApiCallService serviceClient;
    private GeneralService categoryService;

    public HomeViewModel(Context context) {
        this.context = context;
        this.serviceClient = new ApiCallService(context);
        this.categoryService = new GeneralService(context);
    }

    private void openFeedback() {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    private void openTransfer() {
        Intent intent = new Intent(context, TransferActivity.class);
        context.startActivity(intent);
    }

    /**
     * type is the bill kind chosen in onMoneyItemClick, 0 to 4, and is passed under "KEY_DATA_1".
     */
    private void openBill(int type) {
        Intent intent = new Intent(context, BillActivity.class);
        intent.putExtra("KEY_DATA_1", type);
        context.startActivity(intent);
    }

    private void openPhoneTopup() {
        Intent intent = new Intent(context, PhoneActivity.class);
        context.startActivity(intent);
    }

    private void showTopupDialog() {
        final Dialog dialog = new Dialog(context);
        // requestFeature must run before setContentView, because Android rejects feature requests
        // once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_topup_type);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Each of the four options starts TopupActivity with its own KEY_NEXT_VIEW value and then
        // closes the dialog. The lookups run after show() and rely on those ids existing in
        // dialog_topup_type.
        dialog.show();
        dialog.findViewById(R.id.bankonline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBankTopup();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.banklink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBankLinkTopup();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.lnNapVTCpro).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVtcProTopup();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.thongbao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBankNotifyTopup();
                dialog.dismiss();
            }
        });
    }

    private void openBankTopup() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_BANK_NORMAL");
        context.startActivity(intent);
    }

    private void openBankLinkTopup() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_BANK_LINK");
        context.startActivity(intent);
    }

    private void openBankNotifyTopup() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_BANK_NOTIFY");
        context.startActivity(intent);
    }

    private void openVtcProTopup() {
        Intent intent = new Intent(context, TopupActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "TOPUP_VTC_PRO");
        context.startActivity(intent);
    }

    private void openShop() {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("KEY_NEXT_VIEW", "SHOP");
        context.startActivity(intent);
    }

    private void openManager() {
        // ManagerActivity opens only in the success callback, carrying the returned count as
        // COUNT_OF_APART. While the request runs, the inherited isLoading flag mirrors its loading
        // state.
        serviceClient.loadApartCount(new ResponseCallback<ResponseGetNumberOfApart>() {
            @Override
            public void callback(ResponseGetNumberOfApart response) {
                Intent intent = new Intent(context, ManagerActivity.class);
                intent.putExtra("COUNT_OF_APART", response.getCount());
                context.startActivity(intent);
            }

            @Override
            public void showLoading(boolean isLoading) {
                HomeViewModel.this.isLoading.set(isLoading);
            }
        });
    }

    /**
     * Returns a fresh list on each call: the balance row, the title row, four tiles, the banner
     * row, then eight tiles, 15 items in all. The literals 0, 2 and 3 are PaymentAdapter's
     * MONEY_ITEM, BANNER_ITEM and TITLE_ITEM. The order here fixes the grid layout through the
     * fragment's span lookup.
     */
    public ArrayList<PaymentItem> buildPaymentItems() {
        ArrayList<PaymentItem> list = new ArrayList<>();

        PaymentItem moneyItem = new PaymentItem(0);
        PaymentItem bannerItem = new PaymentItem(2);
        PaymentItem titleItem = new PaymentItem(3);
        // Each tile's icon id also serves as its click key in onMoneyItemClick, so changing an
        // icon here changes what the tile opens.
        PaymentItem feeManagerItem = new PaymentItem(context.getString(R.string.payment_money_utils_fee_manager), R.drawable.ic_payment_fee_manager);
        PaymentItem topupTelcoItem = new PaymentItem(context.getString(R.string.payment_money_utils_topup_telco), R.drawable.ic_payment_topup);
        PaymentItem pincodeItem = new PaymentItem(context.getString(R.string.payment_money_utils_pincode), R.drawable.ic_payment_pincode);
        PaymentItem phoneItem = new PaymentItem(context.getString(R.string.payment_money_utils_phone), R.drawable.ic_payment_bill_phone);
        PaymentItem electItem = new PaymentItem(context.getString(R.string.payment_money_utils_elect), R.drawable.ic_payment_bill_elect);
        PaymentItem waterItem = new PaymentItem(context.getString(R.string.payment_money_utils_water), R.drawable.ic_payment_bill_water);
        PaymentItem internetItem = new PaymentItem(context.getString(R.string.payment_money_utils_internet), R.drawable.ic_payment_bill_internet);
        PaymentItem tvItem = new PaymentItem(context.getString(R.string.payment_money_utils_television), R.drawable.ic_payment_bill_tv);
        PaymentItem cinemaItem = new PaymentItem(context.getString(R.string.payment_money_utils_cinema), R.drawable.ic_payment_movie);
        PaymentItem planetItem = new PaymentItem(context.getString(R.string.payment_money_utils_planet), R.drawable.ic_payment_planet);
        PaymentItem financeItem = new PaymentItem(context.getString(R.string.payment_money_utils_finace), R.drawable.ic_payment_finance);
        PaymentItem otherItem = new PaymentItem(context.getString(R.string.payment_money_utils_other), R.drawable.ic_payment_cv);

        list.add(moneyItem);
        list.add(titleItem);
        list.add(feeManagerItem);
        list.add(topupTelcoItem);
        list.add(pincodeItem);
        list.add(phoneItem);
        list.add(bannerItem);
        list.add(electItem);
        list.add(waterItem);
        list.add(internetItem);
        list.add(tvItem);
        list.add(cinemaItem);
        list.add(planetItem);
        list.add(financeItem);
        list.add(otherItem);
        return list;
    }

    public void loadBanners(ResponseCallback<ResponseGetListBanner> callback) {
        // The request carries the account name read from the UserAccountInfo singleton at call
        // time, and the response goes unchanged to the caller's callback.
        RequestGetListBanner requestBanner = new RequestGetListBanner(UserAccountInfo.getInstance().getAccountName());
        serviceClient.sendListBanner(requestBanner, callback);
    }

    /**
     * Maps a fixed position to an action: 0 opens the topup dialog, 1 transfer, 2 feedback, 3
     * shop. Any other position does nothing.
     */
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                showTopupDialog();
                break;
            case 1:
                openTransfer();
                break;
            case 2:
                openFeedback();
                break;
            case 3:
                openShop();
                break;
        }
    }

    public void loadCategories() {
        categoryService.getAllCategoryInfo(new ResponseCallback<ResponseGetAllCategoryInfo>() {
            @Override
            public void callback(ResponseGetAllCategoryInfo response) {
                // The response is stored under "KEY_CATE" through Pref, and no view on this screen
                // changes.
                Pref.putObject("KEY_CATE", response);
            }

            @Override
            public void showLoading(boolean isLoading) {

            }
        });
    }

    /**
     * Dispatches by drawable id, as set in buildPaymentItems. The topup and fee-manager tiles open
     * their screens and return. Bill tiles map to a type: ic_payment_bill_elect 0, _water 1,
     * _internet 2, _tv 3, _phone 4. The five remaining icons show a default message dialog. For
     * example, the water tile sets type 1 and opens BillActivity with KEY_DATA_1 = 1. An unlisted
     * id leaves type at -1, so nothing opens.
     */
    public void onMoneyItemClick(int icon) {
        int type = -1;
        switch (icon) {
            case R.drawable.ic_payment_topup:
                openPhoneTopup();
                return;
            case R.drawable.ic_payment_bill_elect:
                type = 0;
                break;
            case R.drawable.ic_payment_bill_internet:
                type = 2;
                break;
            case R.drawable.ic_payment_bill_tv:
                type = 3;
                break;
            case R.drawable.ic_payment_bill_phone:
                type = 4;
                break;
            case R.drawable.ic_payment_bill_water:
                type = 1;
                break;
            case R.drawable.ic_payment_fee_manager:
                openManager();
                return;
            case R.drawable.ic_payment_cv:
            case R.drawable.ic_payment_finance:
            case R.drawable.ic_payment_movie:
            case R.drawable.ic_payment_pincode:
            case R.drawable.ic_payment_planet:
                DialogUtils.showMessageWithCallbackDialog(context,
                        context.getString(R.string.dl_title_default),
                        context.getString(R.string.dl_default_update),
                        null);
                return;
        }

        if (type != -1) {
            openBill(type);
        }
    }

    public void registerOneSignal() {
        // The handler receives the push player id. An empty id is skipped; otherwise the id is
        // sent with the account name, and the null callback means the response is ignored.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String playerId, String registrationId) {
                if (TextUtils.isEmpty(playerId)) {
                    return;
                }
                Log.d("TAG", playerId);
                RequestUpdateOneSignalID requestUpdateOneSignalID = new RequestUpdateOneSignalID(UserAccountInfo.getInstance()
                        .getAccountName(), playerId);
                serviceClient.sendUpdateOneSignalId(requestUpdateOneSignalID, null);
            }
        });
    }

    public void setMoneyValue(int moneyValue) {
        this.moneyValue.set(moneyValue);
    }

    public void setNotificationCount(int count) {
        this.notificationCount.set(count);
    }


    @Override
    public void onDestroy() {
        // Cancels outstanding requests on both services created in the constructor.
        if (categoryService != null) {
            categoryService.cancelAll();
        }
        if (serviceClient != null) {
            serviceClient.cancelRequests();
        }
    }
}
