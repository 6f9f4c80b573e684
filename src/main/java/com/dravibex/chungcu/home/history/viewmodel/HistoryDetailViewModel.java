/*
 * Drives the detail screen for one transaction history record: loadDetail fetches the record,
 * bindHistory formats it into the observable fields the layout binds to, and loadCategory then
 * fetches the record's category to set the logo, the type-dependent summary row and the tappable
 * suggestion rows. The rows lead to a card-code lookup, a bill check or paying another bill, and
 * all of them read the history and categoryDetail fields filled by those two chained callbacks.
 * setSuggestionLayout has to be called before the category response arrives for rows to be added.
 * The context must be an AppCompatActivity, because finishing, inflating and fragment navigation
 * all cast it.
 */
package com.dravibex.chungcu.home.history.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.home.history.fragment.HistoryCardDialog;
import com.dravibex.chungcu.payment.bill.DataBillTransfer;
import com.dravibex.chungcu.payment.bill.checkout.BillAccountInputFragment;
import com.dravibex.chungcu.payment.bill.checkout.BillInfoFragment;
import com.dravibex.chungcu.payment.manager.ManagerActivity;
import com.dravibex.chungcu.payment.manager.fragment.PaymentInfoFragment;
import com.dravibex.chungcu.payment.pincode.checkout.PinCodeResultFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.request.ResultInfo;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.BillApartModel;
import com.dravibex.chungcu.utils.service.function.model.CardDetailModel;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.HistoryModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.request.RequestHistoryDetail365;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseCheckBillInfo;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCardHistory;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategoryByID;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetNumberOfApart;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseHistoryDetail;

import java.util.ArrayList;

public class HistoryDetailViewModel extends BaseViewModel {

    private Context context;

    private GeneralService apiRequester;

    private ApiCallService apartmentRequester;

    /**
     * Set from the detail response in loadDetail and null until then; the card-code row checks it
     * at tap time.
     */
    private HistoryModel history;

    public ObservableField<String> createdTime = new ObservableField<>("");

    public ObservableField<String> orderId = new ObservableField<>("");

    public ObservableField<String> categoryName = new ObservableField<>("");

    public ObservableField<String> totalValue = new ObservableField<>("");

    public ObservableField<String> discountValue = new ObservableField<>("");

    public ObservableField<String> finalValue = new ObservableField<>("");

    public ObservableField<String> feeSales = new ObservableField<>("");

    public ObservableField<String> feePayment = new ObservableField<>("");

    public ObservableField<String> totalPayment = new ObservableField<>("");

    public ObservableField<String> orderStatus = new ObservableField<>("");

    /**
     * value and title form the one summary row whose meaning depends on the category type, for
     * example the quantity for type 9.
     */
    public ObservableField<String> value = new ObservableField<>("");

    public ObservableField<String> title = new ObservableField<>("");

    /**
     * Logo string taken from the category response, and also handed to the card dialog and the PIN
     * code result screen.
     */
    public ObservableField<String> logo = new ObservableField<>("");

    /**
     * Container for the suggestion rows; when it is null, no rows are added and nothing is hidden.
     */
    private LinearLayout suggestionLayout;

    /**
     * Assigned from the category response just before addSuggestionsByType runs, so the bill rows,
     * which are built there, are only created once it has a value.
     */
    public CategoryDetailInfoModel categoryDetail;

    public String fullName;

    public String accountName;

    /**
     * Reads the user's names once from the UserAccountInfo singleton, so later changes there are
     * not reflected in this screen.
     */
    public HistoryDetailViewModel(Context context) {
        this.context = context;
        this.apiRequester = new GeneralService(context);
        this.apartmentRequester = new ApiCallService(context);
        fullName = UserAccountInfo.getInstance().getFullName();
        accountName = UserAccountInfo.getInstance().getAccountName();
    }

    /**
     * Finishes the whole hosting activity rather than popping a fragment.
     */
    public void onBackClick(View view) {
        ((AppCompatActivity) context).finish();
    }

    public void setSuggestionLayout(LinearLayout suggestionLayout) {
        this.suggestionLayout = suggestionLayout;
    }

    //Lấy thông tin giao dịch.
    public void loadDetail(RequestHistoryDetail365 requestHistoryDetail365) {
        apiRequester.getHistoryDetail365(requestHistoryDetail365, new ResponseCallback<ResponseHistoryDetail>() {
            @Override
            public void callback(ResponseHistoryDetail responseData) {
                // Only a positive code counts as success; otherwise the fields keep their empty
                // defaults and the category lookup never starts.
                if (responseData.getResponseCode() > 0) {
                    history = responseData.getDetailHistory();
                    // The category request is chained here so that it always has the record's
                    // category ID and the history field is already set.
                    bindHistory(history);
                    loadCategory(history);
                }
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    //Lấy thông tin nhà cung cấp dịch vụ -> check các dịch vụ có hoặc không lấy thông tin hoặc lấy mã thẻ/ mã nạp...
    private void loadCategory(HistoryModel history) {
        // Combines the record's category ID with the current customer's ID and type from
        // UserAccountInfo.
        RequestGetListProduct requestGetListProduct = new RequestGetListProduct(history.getCategoryID(),UserAccountInfo.getInstance().getCustomerID(),UserAccountInfo.getInstance().getCustomerType());
        apiRequester.getCategoryById(requestGetListProduct, new ResponseCallback<ResponseGetListCategoryByID>() {
            @Override
            public void callback(ResponseGetListCategoryByID responseData) {
                // Here a zero code also counts as success, while the detail and card requests need
                // a positive code.
                if (responseData.getResponseCode() >= 0) {
                    categoryDetail = responseData.getCategoryDetailInfoModel();
                    addSuggestionsByType(history, categoryDetail.getCategoryType());
                    logo.set(categoryDetail.getLogo());
                }
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });

    }


    /**
     * Type 10 shows the receiving account and hides the layout, type 9 shows the quantity and adds
     * the card-code row, type 11 shows the customer code and adds both bill rows, and any other
     * type clears the title and hides the layout. For example, a type 9 record with quantity 3
     * sets the value to "3".
     */
    private void addSuggestionsByType(HistoryModel history, int type) {
        switch (type) {
            case 10:
                title.set("Tài khoản nạp");
                value.set(history.getReceiveAccount());
                // The title and value are already set, so the summary row still shows when no
                // layout was supplied.
                if (suggestionLayout == null) return;
                suggestionLayout.setVisibility(View.GONE);
                break;
            case 9:
                title.set("Số lượng");
                value.set(String.valueOf(history.getQuantity()));
                addCardCodeSuggestion();
                break;
            case 11:
                title.set("Mã khách hàng");
                value.set(history.getReceiveAccount());
                addBillSuggestions();
                break;
            default:
                title.set("");
                if (suggestionLayout == null) return;
                suggestionLayout.setVisibility(View.GONE);
                break;
        }
    }

    //Hiển thị mã thẻ theo mã giao dịch.
    private void addCardCodeSuggestion() {
        if (suggestionLayout == null) return;
        suggestionLayout.addView(buildSuggestion(R.drawable.ic_goiy_xem_ma_the, context.getString(R.string.history_xemmathe), view -> {
            // If the record has not arrived, the tap does nothing.
            if (history == null){
                return;
            }
            loadCardHistory(new RequestGetListCardHistory(history,"",UserAccountInfo.getInstance().getAccountName()));
        }));
    }

    /**
     * A positive code opens the PIN code result screen with the returned cards, and -1000 shows
     * HistoryCardDialog with the record, the whole response and the logo. Any other code shows the
     * server's description in a snackbar.
     */
    private void loadCardHistory(RequestGetListCardHistory requestGetListCardHistory) {
        apiRequester.getCardHistory(requestGetListCardHistory, new ResponseCallback<ResponseGetListCardHistory>() {
            @Override
            public void callback(ResponseGetListCardHistory responseData) {
                if (responseData.getResponseCode() > 0) {
                    //open PinCodeResult
                    openCardPayment(responseData.getListCard());
                } else if (responseData.getResponseCode() == -1000) {
                    HistoryCardDialog dialog = HistoryCardDialog.newInstance(history, responseData, logo.get());
                    dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), null);
                } else {
                    SnackbarUtils.showMessage(context, responseData.getDescription());
                }
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    /**
     * Builds the ResultInfo that the result screen shows: a fixed label followed by the category
     * name, the order ID as text, the record's total value as the service amount and its total
     * amount as the charged amount.
     */
    private void openCardPayment(ArrayList<CardDetailModel> listCard) {
        String serviceName = "Mua mã thẻ " + history.getCategoryName();
        String orderID = String.valueOf(history.getOrderID());
        long serviceAmount = history.getTotalValue();
        long amount = history.getTotalAmount();

        ResultInfo data = new ResultInfo(serviceName, orderID, serviceAmount);
        data.setAmount(amount);

        AppUtils.replaceFragment(context,
                PinCodeResultFragment.newInstance(
                        listCard,
                        data,
                        logo.get()),
                "",
                null);
    }

    //add các dịch vụ lấy thông tin nhà cung cấp dịch vụ
    private void addBillSuggestions() {
        if (suggestionLayout == null) return;
        // The first row checks the bill for this record's customer code. The second row opens
        // account input for the category without prefilling that code, or the apartment manager
        // for category 598.
        suggestionLayout.addView(buildSuggestion(R.drawable.ic_goiy_kiem_tra_hoa_don, context.getString(R.string.history_kiemtrahoadon), view -> checkBill()));
        suggestionLayout.addView(buildSuggestion(R.drawable.ic_goiy_xem_ma_the, context.getString(R.string.history_thanhtoanhdkhac), view -> {
            if (categoryDetail.getCategoryID() == 598) {
                openApartmentManager();
            } else {
                AppUtils.replaceFragment(context,
                        BillAccountInputFragment.newInstance(categoryDetail),
                        "",
                        null);
            }
        }));
    }

    //Nếu dịch vụ 598 -> gọi api lấy số căn hộ
    private void openApartmentManager() {
        apartmentRequester.loadApartCount(new ResponseCallback<ResponseGetNumberOfApart>() {
            @Override
            public void callback(ResponseGetNumberOfApart responseData) {
                // The returned count is passed as the COUNT_OF_APART extra, and the response code
                // is not examined first.
                Intent intent = new Intent(context, ManagerActivity.class);
                intent.putExtra("COUNT_OF_APART", responseData.getCount());
                context.startActivity(intent);
            }

            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }
        });
    }

    /**
     * Category 586 opens account input prefilled with the record's receive account. Category 598
     * opens PaymentInfoFragment with that account parsed as an integer. Every other category asks
     * the server for bill info first.
     */
    private void checkBill() {
        if (categoryDetail.getCategoryID() == 586) {
            AppUtils.replaceFragment(context, BillAccountInputFragment.newInstance(categoryDetail,history.getReceiveAccount()), "", null);
        } else if (categoryDetail.getCategoryID() == 598) {
            // A receive account that is not a decimal int, such as "A12", one beyond int range or
            // null, throws NumberFormatException and shows an invalid-code snackbar instead.
            try {
                Bundle bundle = new Bundle();
                // PaymentInfoFragment gets the BillApartModel only through its arguments, under
                // KEY_DATA_1.
                bundle.putParcelable("KEY_DATA_1", new BillApartModel(Integer.valueOf(history.getReceiveAccount())));
                PaymentInfoFragment fragment = PaymentInfoFragment.newInstance();
                fragment.setArguments(bundle);
                AppUtils.replaceFragment(context, fragment, "", null);
            } catch (NumberFormatException e) {
                SnackbarUtils.showMessage(context, "Mã hoá đơn không hợp lệ");
            }
        } else {
            apiRequester.checkBillInfo(new RequestCheckBillInfo(history.getProductID(), categoryDetail.getCategoryID(), history.getReceiveAccount()), new ResponseCallback<ResponseCheckBillInfo>() {
                @Override
                public void callback(ResponseCheckBillInfo responseData) {
                    // This response is read through getResponse, not getResponseCode; any negative
                    // value fails, and zero or above opens the bill screen.
                    if (responseData.getResponse() < 0) {
                        SnackbarUtils.showMessage(context, responseData.getDescription());
                    } else {
                        // Bundles the category, the bill response and the record's product ID for
                        // BillInfoFragment.
                        DataBillTransfer data = new DataBillTransfer(categoryDetail, responseData, history.getProductID());
                        AppUtils.replaceFragment(context, BillInfoFragment.newInstance(data), "", null);
                    }
                }

                @Override
                public void showLoading(boolean isShow) {
                    isLoading.set(isShow);
                }
            });
        }
    }

    /**
     * Inflates one layout_goiy row with a null parent, so addView later gives it the
     * LinearLayout's default layout params. Clicks are attached to the btnClick view, not to the
     * whole row.
     */
    private View buildSuggestion(int drawableId, String title, View.OnClickListener listener) {
        View view = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.layout_goiy, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvGoiy);
        tvTitle.setText(title);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgGoiy);
        imageView.setImageResource(drawableId);
        view.findViewById(R.id.btnClick).setOnClickListener(listener);
        return view;
    }

    //Đổ dữ liệu gd 365
    private void bindHistory(HistoryModel history) {
        // A null record leaves every field at its empty default.
        if (history == null) return;
        // Parses the server timestamp with the given pattern and reformats it as day/month/year
        // hours:minutes:seconds.
        createdTime.set(AppUtils.formatDate(AppUtils.parseDateToMillis(history.getCreatedTime(), "yyyy-MM-dd'T'HH:mm:sss"), "dd/MM/yyyy HH:mm:ss"));
        orderId.set(String.valueOf(history.getOrderID()));
        categoryName.set(history.getCategoryName());
        totalValue.set(AppUtils.formatCurrency(history.getTotalValue()));
        discountValue.set(AppUtils.formatCurrency(history.getDiscountValue()));
        // Computed locally as total minus discount; for example, 100000 - 20000 gives 80000 before
        // formatting. The fees and total payment are shown as sent.
        long final_value = history.getTotalValue() - history.getDiscountValue();
        finalValue.set(AppUtils.formatCurrency(final_value));
        feeSales.set(AppUtils.formatCurrency(history.getFeeSales()));
        feePayment.set(AppUtils.formatCurrency(history.getFeePayment()));
        totalPayment.set(AppUtils.formatCurrency(history.getTotalPayment()));
        orderStatus.set(history.getOrderStatusName());
    }

    /**
     * Cancels pending requests on both services when the owner is destroyed.
     */
    @Override
    public void onDestroy() {
        if (apiRequester != null) {
            apiRequester.cancelAll();
        }
        if (apartmentRequester != null) {
            apartmentRequester.cancelRequests();
        }
    }
}
