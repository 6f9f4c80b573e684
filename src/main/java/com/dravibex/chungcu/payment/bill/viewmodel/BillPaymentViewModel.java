/*
 * Drives the bill-payment input screen: the user enters or picks a customer code, the server
 * checks it, and the result opens the next step. loadRecentBills fills recentBills and then loads
 * the product list, whose first entry becomes product; queryBill refuses to run until product is
 * set. onPayClick and onItemSelected both pass through queryBill and checkBill. On a good
 * response, proceedWithBill either hands the code back to a listener or opens the MobiTV top-up
 * screen or the bill-detail screen. Each request mirrors its loading state into isLoading, and
 * onDestroy cancels them.
 */
package com.dravibex.chungcu.payment.bill.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalsarex.libs.prefcompat.Pref;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.bill.DataBillTransfer;
import com.dravibex.chungcu.payment.bill.adapter2.BillRecentAdapter;
import com.dravibex.chungcu.payment.bill.checkout.BillAccountInputFragment;
import com.dravibex.chungcu.payment.bill.checkout.BillHtmlFragment;
import com.dravibex.chungcu.payment.bill.checkout.BillInfoFragment;
import com.dravibex.chungcu.payment.bill.checkout.MobiTvBillFragment;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillRecentApiModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.RecurringBillModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBillRecent;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBillRecent;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategoryByID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListProduct;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class BillPaymentViewModel extends BaseViewModel implements IndexedItemCallback<BillRecentApiModel> {
    /**
     * Filled by loadRecentBills and shown through setupRecentList. Tapping an entry checks the
     * bill for that entry's receive account.
     */
    public ObservableArrayList<BillRecentApiModel> recentBills = new ObservableArrayList<BillRecentApiModel>();
    /**
     * The customer code being typed. The constructor may prefill a prefix, and onClearClick
     * empties it.
     */
    public ObservableField<String> accountCode = new ObservableField<String>("");
    /**
     * Also used as the error message when onPayClick finds the code empty. setKeyType switches it
     * between the card-number prompt and the subscriber-code prompt.
     */
    public ObservableField<String> accountHint = new ObservableField<String>("Nhập mã khách hàng");
    public CategoryDetailInfoModel categoryDetail;
    /**
     * Null until loadProduct gets a non-empty list. queryBill and onItemSelected stop with an
     * error message while it is null.
     */
    private ProductModel product;
    private GeneralService apiClient;
    private Context context;
    private int keyType = 2; // 2 = số thẻ, other values = mã thuê bao
    /**
     * When set, a successful check returns the code through this callback and goes back, instead
     * of opening a payment screen.
     */
    private BillAccountInputFragment.InputCallback listener;

    /**
     * Never null after construction: an empty source becomes "PAYMENT_BILL", which onPayClick
     * relies on when it calls source.equals.
     */
    private String source;

    public static void setupRecentList(RecyclerView recyclerView, ArrayList<BillRecentApiModel> datas,
                                       IndexedItemCallback<BillRecentApiModel> callback) {
        BillRecentAdapter adapter = new BillRecentAdapter(recyclerView.getContext(), datas);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(callback);
    }

    public BillPaymentViewModel(Context context, CategoryDetailInfoModel categoryDetail, String source) {
        this.context = context;
        this.categoryDetail = categoryDetail;
        this.apiClient = new GeneralService(context);
        // With no source the screen is a plain bill payment. For the category codes "EVNHN" and
        // "EVNHCM", the code field starts with "PD" or "PE". On this path categoryDetail and its
        // category code must not be null.
        if (TextUtils.isEmpty(source)) {
            this.source = "PAYMENT_BILL";
            if (categoryDetail.getCategoryCode().equals("EVNHN")) {
                accountCode.set("PD");
            } else if (categoryDetail.getCategoryCode().equals("EVNHCM")) {
                accountCode.set("PE");
            }
        } else {
            this.source = source;
        }
    }

    private void checkBill(final RequestCheckBillInfo requestCheckBill) {
        apiClient.checkBillInfo(requestCheckBill, new ResponseCallback<ResponseCheckBillInfo>() {
            @Override
            public void showLoading(boolean loading) {
                BillPaymentViewModel.this.isLoading.set(loading);
            }

            @Override
            public void callback(ResponseCheckBillInfo response) {
                // A negative response code means the check failed, so the server's description is
                // shown and nothing is stored or opened.
                if (response.getResponse() < 0) {
                    SnackbarUtils.showMessage(context, response.getDescription());
                    return;
                }

                // The key type is saved only after a successful check, so the stored value matches
                // the last code the server accepted.
                Pref.putInt("PREF_TYPE_BILL_MOBITV", Integer.valueOf(keyType));

                proceedWithBill(requestCheckBill, response);
            }
        });
    }

    /**
     * product is non-null here because queryBill returns early without it. The listener branch
     * does not use response.
     */
    private void proceedWithBill(RequestCheckBillInfo requestCheckBill, ResponseCheckBillInfo response) {
        if (listener != null) {
            listener.onInput(requestCheckBill.getBillInfo());
            ((AppCompatActivity) context).onBackPressed();
        } else {
            // The transfer data carries the category, the check response and the product ID, and
            // the checked code is set on it separately.
            DataBillTransfer transData = new DataBillTransfer(categoryDetail, response, product.getProductID());
            transData.setCode(requestCheckBill.getBillInfo());
            // Category 586 goes to the MobiTV top-up screen, and every other category goes to the
            // generic bill-info screen with the same transfer data.
            if (categoryDetail.getCategoryID() == 586) {
                //NẠP TIỀN MOBITV
                AppUtils.replaceFragment(context, MobiTvBillFragment.newInstance(transData), "", null);
            } else {
                //THANH TOÁN HÓA ĐƠN KHÁC
                AppUtils.replaceFragment(context, BillInfoFragment.newInstance(transData), "", null);
            }
        }
    }

    private void queryBill(String code) {
        if (product == null) {
            SnackbarUtils.showMessage(context, context.getString(R.string.payment_bill_error_empty_product));
            return;
        }
        // Non-MobiTV categories send an empty otherInfo. For category 586 with keyType 2 it
        // becomes {"keytype":"2"}.
        String otherInfoValue = "";
        if (categoryDetail.getCategoryID() == 586) { //cho mobiTV
            JSONObject object = new JSONObject();
            try {
                object.put("keytype", String.valueOf(keyType));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            otherInfoValue = object.toString();
        }
        RequestCheckBillInfo requestCheckBill = new RequestCheckBillInfo(product.getProductID(), categoryDetail.getCategoryID(), code);
        requestCheckBill.setOtherInfo(otherInfoValue);
        checkBill(requestCheckBill);
    }

    /**
     * Runs from the refresh button. It fetches the category by ID and opens its detail as HTML,
     * and does nothing if the response has no detail model.
     */
    private void fetchCategoryDetail() {
        apiClient.getCategoryById(
                new RequestGetListProduct(
                        categoryDetail.getCategoryID(),
                        UserAccountInfo.getInstance().getCustomerID(),
                        UserAccountInfo.getInstance().getCustomerType()
                ),
                new ResponseCallback<ResponseGetListCategoryByID>() {

                    @Override
                    public void showLoading(boolean loading) {
                        BillPaymentViewModel.this.isLoading.set(loading);
                    }

                    @Override
                    public void callback(ResponseGetListCategoryByID response) {
                        CategoryDetailInfoModel categoryDetailInfoModel = response.getCategoryDetailInfoModel();
                        if (categoryDetailInfoModel == null) return;
                        AppUtils.replaceFragment(context, BillHtmlFragment.newInstance(categoryDetailInfoModel.getDetail()), "", null);
                    }

                }
        );
    }

    /**
     * Looks for billId among the recurring bills stored as a JSON list in preferences, comparing
     * bill codes without regard to case, so a stored "pe123" matches an entered "PE123". An empty
     * preference or an empty list returns false without scanning.
     */
    private boolean isAutoBilled(String billId) {
        String listDataStr = Pref.getString("Bill_LIST_AUTO_BILL");
        if (TextUtils.isEmpty(listDataStr)) return false;

        Type listDataType = new TypeToken<Collection<RecurringBillModel>>() {
        }.getType();
        ArrayList<RecurringBillModel> listData = new Gson().<ArrayList<RecurringBillModel>>fromJson(listDataStr, listDataType);

        if (listData != null && listData.size() > 0) {
            int total = listData.size();
            for (int i = 0; i < total; i++) {
                if (billId.equalsIgnoreCase(listData.get(i).getBillCode())) {
                    return true;
                }
            }
        }
        return false;
    }


    public void loadProduct() {
        apiClient.getProducts(new RequestGetListProduct(categoryDetail.getCategoryID(), UserAccountInfo.getInstance().getCustomerID(),
                        UserAccountInfo.getInstance().getCustomerType()),
                new ResponseCallback<ResponseGetListProduct>() {

                    @Override
                    public void showLoading(boolean loading) {
                        BillPaymentViewModel.this.isLoading.set(loading);
                    }

                    @Override
                    public void callback(ResponseGetListProduct response) {
                        // Only the first product is used. A null or empty list leaves product as
                        // it was.
                        if (response.getListProduct() != null && response.getListProduct().size() > 0) {
                            product = response.getListProduct().get(0);
                        }
                    }
                });
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
        // Any value other than 2 is treated as a subscriber code.
        if (this.keyType == 2) {
            accountHint.set("Nhập số thẻ");
        } else {
            accountHint.set("Nhập mã thuê bao");
        }
    }

    @Override
    public void onItemSelected(int position, BillRecentApiModel item) {
        // The same guard that queryBill applies; here it stops before the item is read.
        if (product == null) {
            SnackbarUtils.showMessage(context, context.getString(R.string.payment_bill_error_empty_product));
            return;
        }
        queryBill(item.getReceiveAccount());
    }

    public void onPayClick(View v) {
        if (TextUtils.isEmpty(accountCode.get())) {
            SnackbarUtils.showMessage(context, accountHint.get());
            return;
        }

        // For the auto-bill and reminder sources, a code that isAutoBilled finds already
        // registered is rejected with a message. A plain payment source skips this check.
        if (source.equals("PAYMENT_AUTO_BILL") || source.equals("PAYMENT_AUTO_REMID")) {
            switch (source) {
                case "PAYMENT_AUTO_BILL":
                    if (isAutoBilled(accountCode.get())) {
                        SnackbarUtils.showMessage(context, "Hóa đơn này đã được đăng ký");
                        return;
                    }
                    break;
                case "PAYMENT_AUTO_REMID":
                    if (isAutoBilled(accountCode.get())) {
                        SnackbarUtils.showMessage(context, "Hóa đơn này đã được đăng ký");
                        return;
                    }
                    break;
                default:

                    break;
            }
        }

        queryBill(accountCode.get());
    }

    public void setListener(BillAccountInputFragment.InputCallback listener) {
        this.listener = listener;
    }

    public void loadRecentBills(RequestBillRecent requestBillRecent) {
        apiClient.getBillRecent(
                requestBillRecent,
                new ResponseCallback<ResponseBillRecent>() {
                    @Override
                    public void showLoading(boolean loading) {
                        BillPaymentViewModel.this.isLoading.set(loading);
                    }

                    @Override
                    public void callback(ResponseBillRecent response) {
                        // Appends, so repeated loads add duplicate entries. Products are requested
                        // only after recent bills arrive, so paying before that shows the
                        // empty-product error.
                        recentBills.addAll(response.getBillRecentApiModelList());
                        loadProduct();
                    }
                }
        );
    }

    public void onRefreshClick(View view) {
        // Wired as a click handler, and only opens the HTML detail screen.
        fetchCategoryDetail();
    }

    public void onClearClick(View v) {
        accountCode.set("");
    }

    @Override
    public void onDestroy() {
        if (apiClient != null) {
            // Cancels the requests started through this view model's own service client.
            apiClient.cancelAll();
        }
    }
}
