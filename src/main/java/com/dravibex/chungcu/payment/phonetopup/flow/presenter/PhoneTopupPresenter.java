/*
 * Drives the phone top-up screen. It loads the categories under the chosen item category, keeps
 * those whose service type is not 20, pre-fills the account phone, and loads the product of
 * whichever category is picked. The first product returned becomes the working product, and
 * updateAmount writes the typed amount into it as the value and the discounted price, whichever of
 * the two arrives first. attachView must run before the other calls, and setItemCategory before
 * loadCategories. A request counter lets only the newest product reply count, and submit requires
 * a category, a phone, a product and a non-zero amount.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneContactSearchFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhonePaymentFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.widget.CategoryPickerDialog;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.contact.ContactModel;
import com.dravibex.chungcu.utils.service.function.ErrorCallback;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListProduct;

import java.util.ArrayList;

public class PhoneTopupPresenter {
    private Context context;
    private PhoneTopupView view;
    private AppCompatActivity activity;
    private GeneralService service;
    private ItemCategoryModel selectedItemCategory;
    private ProductModel product;
    private ArrayList<CategoryDetailInfoModel> categoryList;
    /**
     * handleCategories drops every category whose service type equals this value.
     */
    private final int excludedServiceType = 20;
    private ContactModel contact;
    private CategoryDetailInfoModel selectedCategory;
    private CategoryPickerDialog categoryDialog;
    /**
     * Last amount entered, kept even while no product is loaded so it can be applied once one
     * arrives.
     */
    private long amount = 0;
    /**
     * Incremented for each product request; a reply whose captured id no longer matches is
     * ignored, so a late answer for an earlier category cannot replace the current one.
     */
    private int productRequestId = 0;

    public void detachView() {
        if (service != null) {
            service.cancelAll();
        }
        view = null;
    }

    public void attachView(PhoneTopupView view) {
        this.view = view;
        this.context = view.getContext();
        activity = (AppCompatActivity) context;
        service = new GeneralService(context);
    }

    public void setItemCategory(ItemCategoryModel itemCategory) {
        selectedItemCategory = itemCategory;
    }

    public void loadProducts(int categoryId) {
        if (service != null) {
            // Clearing the product blocks submit until the new reply arrives; the stored amount
            // survives and is applied again then.
            product = null;
            final int requestId = ++productRequestId;
            RequestGetListProduct request = new RequestGetListProduct(categoryId, UserAccountInfo.getInstance().getCustomerID(), UserAccountInfo.getInstance().getCustomerType());
            service.getProducts(request, new ErrorCallback<ResponseGetListProduct>() {
                @Override
                public void callback(ResponseGetListProduct param) {
                    if (requestId != productRequestId) {
                        return;
                    }
                    handleProducts(param);
                }

                @Override
                public void showLoading(boolean isLoading) {
                    if (view != null) {
                        view.showLoading(isLoading);
                    }
                }

                @Override
                public void onError() {
                    // Only the newest request may show an error.
                    if (view != null && requestId == productRequestId) {
                        view.showError(true,context.getString(R.string.payment_phone_error_cate_not_support));
                    }
                }
            });
        }
    }
    /**
     * Stores the amount and, once a product exists, writes it as the product's value and its
     * discounted price. For example, 100000 with a discount rate of 2.5 gives round(100000 × 97.5
     * / 100) = 97500. The arithmetic runs in float, and both results are narrowed to int before
     * they are stored.
     */
    public void updateAmount(long newAmount){
        amount = newAmount;
        if (product == null) {
            return;
        }
        // Price after applying the product's discount percentage.
        float discountRate = product.getDiscountRate();
        long price = Math.round(newAmount * (100 - discountRate)/100);
        product.setValue((int)amount);
        product.setPrice((int)price);
        // The product is changed in place even when no view is attached; the view only redisplays
        // it.
        if (view != null) {
            view.showProduct(product);
        }
    }

    private void handleProducts(ResponseGetListProduct param) {
        // A null reply shows the unsupported-category error.
        if (param == null) {
            if (view != null) {
                view.showError(true,context.getString(R.string.payment_phone_error_cate_not_support));
            }
            return;
        }
        // A missing or empty list returns without showing or clearing an error, and product stays
        // null from loadProducts.
        if (param.getListProduct() == null || param.getListProduct().size() <= 0) {
            return;
        }
        if (view != null) view.showError(false,"");
        // Only the first product is used. updateAmount then applies any amount typed before the
        // reply came, so 50000 entered earlier is priced at this point.
        product = param.getListProduct().get(0);
        updateAmount(amount);
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void loadCategories() {
        // Does nothing until both attachView and setItemCategory have run.
        if (service != null && selectedItemCategory != null) {
            RequestGetListCategories request = new RequestGetListCategories(selectedItemCategory.getCategoryType(),
                    selectedItemCategory.getParentCategoryID(), UserAccountInfo.getInstance().getCustomerID());
            service.getCategories(request, new ResponseCallback() {
                @Override
                public void callback(Object object) {
                    // The cast requires the service to deliver a ResponseGetListCategories for
                    // this request.
                    handleCategories((ResponseGetListCategories) object);
                }

                @Override
                public void showLoading(boolean isLoading) {
                    if (view != null) view.showLoading(isLoading);
                }
            });
        }
    }

    private void handleCategories(ResponseGetListCategories data) {
        ArrayList<CategoryDetailInfoModel> listCategories = data.getListCategory();

        if (view == null) {
            return;
        }
        // Each load assigns a new list object, while a category dialog that is already built keeps
        // the one it was given.
        categoryList = new ArrayList<>();

        for (int i = 0; i < listCategories.size(); i++) {
            // Categories with service type 20 are skipped, and the rest keep the order of the
            // reply.
            if (listCategories.get(i).getServiceType() != excludedServiceType) {
                categoryList.add(listCategories.get(i));
            }
        }
        // useAccountPhone must run after filtering, because it tests the filtered list.
        useAccountPhone();
    }

    public void showContactPicker() {
        // categoryList is passed as it stands, which is null if categories have not loaded yet.
        PhoneContactSearchFragment contactSearchFragment = PhoneContactSearchFragment.newInstance(categoryList);
        contactSearchFragment.setPickListener(new PhoneContactSearchFragment.PickListener() {
            @Override
            public void onPicked(String phone, CategoryDetailInfoModel category) {
                if (view != null) {
                    view.showPhone(phone);
                    // The picked number replaces any pre-filled account phone, and its category
                    // starts a fresh product load.
                    contact = new ContactModel(phone);
                    // the telco that serves the phone's prefix
                    selectedCategory = category;
                    view.showCategory(category);
                    loadProducts(category.getCategoryID());
                }
            }
        });
        AppUtils.addFragmentWithBackStack(getActivity(), contactSearchFragment, "", null);
    }


    public void submit() {

        if (selectedCategory == null) {
            SnackbarUtils.showMessage(getActivity(), context.getString(R.string.payment_phone_error_not_select_category));
            return;
        }
        if (contact == null || TextUtils.isEmpty(contact.getPhone())) {
            SnackbarUtils.showMessage(getActivity(), context.getString(R.string.payment_phone_error_phone_empty));
            return;
        }
        // An amount of 0, whether never set or set to 0, blocks submit with the money-empty
        // message even when a product is loaded.
        if (product == null || amount == 0) {
            SnackbarUtils.showMessage(getActivity(), context.getString(R.string.payment_phone_error_money_empty));
            return;
        }
        AppUtils.addFragmentWithBackStack(getActivity(), PhonePaymentFragment.newInstance(selectedCategory, product, contact), "", null);
    }

    public void initSelectedCategory() {
        // An empty category model lets submit pass its first check before any pick; an existing
        // choice is kept.
        if (selectedCategory == null) {
            selectedCategory = new CategoryDetailInfoModel();
        }
    }

    public void showCategoryDialog() {
        // Nothing happens until categories have loaded.
        if (categoryList == null) {
            return;
        }
        if (categoryDialog == null) {
            categoryDialog = new CategoryPickerDialog(context, categoryList);
            categoryDialog.setListener(new CategoryPickerDialog.OnCategorySelectedListener() {
                @Override
                public void onCategorySelected(CategoryDetailInfoModel item) {
                    if (view != null) {
                        // A dialog pick changes the category and reloads products; the phone and
                        // the stored amount stay as they were.
                        selectedCategory = item;
                        view.showCategory(item);
                        loadProducts(item.getCategoryID());
                    }
                }
            });
        }
        categoryDialog.show();
    }

    public void useAccountPhone() {
        if (view == null) {
            return;
        }
        // An empty filtered list shows the unsupported-category error and skips pre-filling the
        // phone.
        if (categoryList == null || categoryList.size() == 0) {
            view.showError(true,context.getString(R.string.payment_phone_error_cate_not_support));
            return;
        }

        // The account name serves as the phone number; when it is empty, contact keeps its
        // previous value.
        if (!TextUtils.isEmpty(UserAccountInfo.getInstance().getAccountName())) {
            view.showPhone(UserAccountInfo.getInstance().getAccountName());
            contact = new ContactModel(UserAccountInfo.getInstance().getAccountName());
        }
    }
}
