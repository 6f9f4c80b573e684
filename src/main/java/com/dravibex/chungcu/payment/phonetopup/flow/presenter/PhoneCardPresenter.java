/*
 * Drives a phone-card purchase screen. It loads the categories under the chosen item category,
 * keeps those whose service type equals 20, pre-fills the account's phone, and reloads products
 * whenever a category is picked from the dialog or the contact search screen. attachView must come
 * before the other calls because it creates the context, activity and service they use, and
 * setItemCategory must come before loadCategories. A request counter lets only the newest product
 * reply reach the view. submit checks category, phone and product before it opens the payment
 * screen.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.phonetopup.flow.PhonePaymentFragment;
import com.dravibex.chungcu.payment.phonetopup.flow.PhoneContactSearchFragment;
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

public class PhoneCardPresenter {
    private Context context;
    private PhoneCardView view;
    private AppCompatActivity activity;
    private GeneralService service;
    private ItemCategoryModel selectedItemCategory;
    private ProductModel product;
    private ArrayList<CategoryDetailInfoModel> categoryList;
    /**
     * handleCategories in this class keeps the categories whose service type equals this value and
     * drops every other one.
     */
    private final int excludedServiceType = 20;
    /**
     * Number to top up, set either from the account name or from a contact-search pick.
     */
    private ContactModel contact;
    private CategoryDetailInfoModel selectedCategory;
    /**
     * Built on the first showCategoryDialog call and reused afterwards, so it keeps the list
     * object it was created with even after handleCategories assigns a new one.
     */
    private CategoryPickerDialog categoryDialog;
    /**
     * Incremented for each product request. A reply is used only if its captured id still matches:
     * after requests 1 and 2, a late reply to 1 is dropped.
     */
    private int productRequestId = 0;

    public void detachView() {
        if (service != null) {
            service.cancelAll();
        }
        view = null;
    }

    public void attachView(PhoneCardView view) {
        this.view = view;
        this.context = view.getContext();
        // The cast requires the view's context to be an AppCompatActivity.
        activity = (AppCompatActivity) context;
        service = new GeneralService(context);
    }

    public void setItemCategory(ItemCategoryModel itemCategory) {
        selectedItemCategory = itemCategory;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public void loadProducts(int categoryId) {
        if (service != null) {
            // Clearing the product makes submit refuse to continue until setProduct supplies one
            // for the new category.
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
                    // Failures of superseded requests are ignored as well, so an old error cannot
                    // cover a newer result.
                    if (view != null && requestId == productRequestId) {
                        view.showError(true,context.getString(R.string.payment_phone_error_cate_not_support));
                    }

                }
            });
        }
    }

    private void handleProducts(ResponseGetListProduct param) {
        if (view != null) {
            // A successful reply first clears any earlier error and then hands the whole list to
            // the view; the chosen product comes back through setProduct.
            view.showError(false,"");
            view.showProducts(param.getListProduct());
        }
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
        // The list is read before the view check, so it must be non-null even when the view has
        // been detached.
        ArrayList<CategoryDetailInfoModel> listCategories = data.getListCategory();

        if (view == null) {
            return;
        }
        // Each load replaces the list object rather than clearing it.
        categoryList = new ArrayList<>();

        // Only categories of this service type are listed here.
        for (int i = 0; i < listCategories.size(); i++) {
            if (listCategories.get(i).getServiceType() == excludedServiceType) {
                categoryList.add(listCategories.get(i));
            }
        }
        // Filtering must finish first, because useAccountPhone tests the size of the filtered
        // list.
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
                    // The picked number replaces any pre-filled account phone, and the category
                    // that comes with it starts a fresh product load.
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


    /**
     * Checks run in the order category, phone, product, and only the first failure is shown: with
     * no category and no phone, only the category message appears.
     */
    public void submit() {

        if (selectedCategory == null) {
            SnackbarUtils.showMessage(getActivity(),context.getString(R.string.payment_phone_error_not_select_category));
            return;
        }
        if (contact == null || TextUtils.isEmpty(contact.getPhone())) {
            SnackbarUtils.showMessage(getActivity(),context.getString(R.string.payment_phone_error_phone_empty));
            return;
        }
        if (product == null) {
            SnackbarUtils.showMessage(getActivity(),context.getString(R.string.payment_phone_error_product_empty));
            return;
        }
        AppUtils.addFragmentWithBackStack(getActivity(), PhonePaymentFragment.newInstance(selectedCategory, product, contact), "", null);
    }

    public void initSelectedCategory() {
        // An empty category model lets submit pass its first check before any category is picked;
        // a choice already made is kept.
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
                        // A dialog pick changes the category and reloads products but leaves the
                        // phone as it was.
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
