/*
 * Backs a product-picking screen for one category: it loads the category's products into a grid,
 * tracks the tapped product and a quantity the user can step, and sends a buy request that opens
 * the payment-method screen on success. It implements IndexedItemCallback so it can be the
 * callback given to setupProductGrid, and taps then reach onItemSelected, which sets the
 * selectedProduct that buyProduct reads later. quantityText is the bound text, and quantity is its
 * last parsed value. The plus and minus handlers bring the two back in line. The two services made
 * in the constructor are cancelled in onDestroy.
 */
package com.dravibex.chungcu.payment.pincode.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.pincode.adapter.ProductAdapter;
import com.dravibex.chungcu.payment.pincode.adapter.SpacingItemDecoration;
import com.dravibex.chungcu.payment.pincode.checkout.PaymentMethodFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBuyCard;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListProduct;

import java.util.ArrayList;

public class ProductViewModel extends BaseViewModel implements IndexedItemCallback<ProductModel> {
    public CategoryDetailInfoModel category;
    public ObservableArrayList<ProductModel> products = new ObservableArrayList<>();
    /**
     * Starts at "1" to match the initial quantity field, so the first plus press goes from 1 to 2.
     */
    public ObservableField<String> quantityText = new ObservableField<>("1");
    /**
     * Shows a discount rate, first the category's (set in the constructor) and then that of a
     * selected product whose rate is above zero.
     */
    public ObservableField<String> amountText = new ObservableField<>("");
    public ObservableBoolean hasSelection = new ObservableBoolean(false);
    private int quantity = 1;
    private ProductModel selectedProduct;

    private GeneralService productApi;
    private ApiCallService buyApi;

    private Context context;

    public ProductViewModel(Context context, CategoryDetailInfoModel category) {
        this.context = context;
        this.category = category;
        this.productApi = new GeneralService(context);
        this.buyApi = new ApiCallService(context);
        this.amountText.set(String.valueOf(category.getDiscountRate()));
    }

    public static void setupProductGrid(RecyclerView listView, ArrayList<ProductModel> products, IndexedItemCallback<ProductModel> callback) {
        ProductAdapter adapter = new ProductAdapter(listView.getContext(), products);
        // Three columns, with SpacingItemDecoration adding the gaps between cells.
        listView.setLayoutManager(new GridLayoutManager(listView.getContext(), 3));
        listView.setAdapter(adapter);
        listView.addItemDecoration(new SpacingItemDecoration());

        adapter.setItemClickListener(callback);
    }

    /**
     * Text that is not a number leaves quantity unchanged. With quantity 3 and text "abc", it
     * returns 3. Integer.parseInt also throws NumberFormatException on null, so null text takes
     * the same path. The value is not clamped, so a typed "20" returns 20.
     */
    private int parseQuantity() {
        try {
            quantity = Integer.parseInt(quantityText.get());
        } catch (NumberFormatException e) {
            // keep the previous quantity
        }
        return quantity;
    }

    /**
     * Without a tapped product it shows an error and sends nothing.
     */
    private void buyProduct() {
        if (selectedProduct == null) {
            SnackbarUtils.showMessage(context, context.getString(R.string.pincode_error_empty_product));
            return;
        }

        // The request uses the quantity field as last set by the plus and minus handlers, not a
        // fresh parse of quantityText.
        RequestBuyCard request = new RequestBuyCard.Builder()
                .setOrderID(0)
                .setAmount(selectedProduct.getValue())
                .setPayType(0)
                .setCreateAccount(UserAccountInfo.getInstance().getAccountName())
                .setQuantity(quantity)
                .setProductID(selectedProduct.getProductID()).build();

        buyApi.sendBuyCard(request, new ResponseCallback() {
            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }

            @Override
            public void callback(Object response) {
                onResponse((ResponseBuyCard) response);
            }

            public void onResponse(ResponseBuyCard responseBuyCard) {
                // A negative response code counts as failure and shows the server's description.
                // Zero or above opens the payment-method screen with the category, the product and
                // the quantity.
                if (responseBuyCard.getResponseCode() < 0) {
                    SnackbarUtils.showMessage(context, responseBuyCard.getDescription());
                } else {
                    AppUtils.replaceFragment(context, PaymentMethodFragment.newInstance(category, selectedProduct, quantity), "", null);
                }
            }
        });
    }

    public void loadProducts() {
        // Fetches only while the list is empty, so calling this again after a view is recreated
        // does not add the products a second time.
        if (products != null && products.size() > 0) return;

        // The category ID comes from the constructor argument, and the customer ID and type come
        // from the logged-in account.
        RequestGetListProduct request = new RequestGetListProduct(category.getCategoryID(), UserAccountInfo.getInstance().getCustomerID(), UserAccountInfo.getInstance().getCustomerType());
        productApi.getProducts(request, new ResponseCallback() {
            @Override
            public void showLoading(boolean isShow) {
                isLoading.set(isShow);
            }

            @Override
            public void callback(Object response) {
                onResponse((ResponseGetListProduct) response);
            }

            public void onResponse(ResponseGetListProduct responseGetListProduct) {
                products.addAll(responseGetListProduct.getListProduct());
            }
        });
    }

    @Override
    public void onItemSelected(int index, ProductModel item) {
        // Only the latest tap is kept; hasSelection stays true after the first tap.
        hasSelection.set(true);
        selectedProduct = item;
        // A rate of zero or less keeps the previous text. If a product with rate 5 is selected and
        // then one with rate 0, amountText stays "5".
        if(selectedProduct.getDiscountRate() > 0) {
            amountText.set(String.valueOf(selectedProduct.getDiscountRate()));
        }
    }

    /**
     * Empty text resets to 1. Otherwise the text is parsed and raised by one up to 9: "4" gives 5
     * and "9" stays 9. A typed "20" stays 20 because it is not below 9.
     */
    public void onIncreaseClick(View view) {
        if(TextUtils.isEmpty(quantityText.get())) {
            quantity = 1;
        }else {
            quantity = parseQuantity();
            if(quantity < 9) {
                quantity ++;
            }
        }
        // Writes the result back so the field shows the reconciled value, for example "1" after it
        // was empty.
        quantityText.set(String.valueOf(quantity));
    }

    /**
     * Mirrors onIncreaseClick with a floor of 1: "2" gives 1 and "1" stays 1. A typed "0" stays 0
     * because it is not above 1.
     */
    public void onDecreaseClick(View view) {
        if(TextUtils.isEmpty(quantityText.get())) {
            quantity = 1;
        }else {
            quantity = parseQuantity();
            if(quantity > 1) {
                quantity --;
            }
        }
        quantityText.set(String.valueOf(quantity));
    }

    public void onBuyClick(View view) {
        buyProduct();
    }

    /**
     * The two services have different cancel methods, and each null check guards teardown
     * independently.
     */
    @Override
    public void onDestroy() {
        if (productApi != null) {
            productApi.cancelAll();
        }

        if (buyApi != null) {
            buyApi.cancelRequests();
        }
    }
}
