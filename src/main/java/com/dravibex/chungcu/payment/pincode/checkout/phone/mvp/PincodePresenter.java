/*
 * Holds the selection state for a card purchase and calls the backend services for it. attachView
 * must come first: it takes the context and activity from the view and creates both services.
 * loadCategories fetches the children of the parent category, picks one, shows it and loads its
 * products. The bottom dialog lets the user switch category, which reloads products. submitOrder
 * checks the category and product and sends the buy request. On success it opens
 * PaymentMethodFragment with the selection. release cancels requests and detaches the view, and
 * every callback checks the view before using it.
 */
package com.dravibex.chungcu.payment.pincode.checkout.phone.mvp;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.model.UserAccountInfo;
import com.dravibex.chungcu.payment.phonetopup.adapter.PincodeCategoryAdapter;
import com.dravibex.chungcu.payment.pincode.checkout.PaymentMethodFragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.IndexedItemCallback;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.service.function.ApiCallService;
import com.dravibex.chungcu.utils.service.function.ErrorCallback;
import com.dravibex.chungcu.utils.service.function.GeneralService;
import com.dravibex.chungcu.utils.service.function.ResponseCallback;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ItemCategoryModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;
import com.dravibex.chungcu.utils.service.function.model.request.RequestBuyCard;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.request.RequestGetListProduct;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseBuyCard;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListCategories;
import com.dravibex.chungcu.utils.service.function.model.response.ResponseGetListProduct;

import java.util.ArrayList;

public class PincodePresenter {
	private AppCompatActivity activity;
	private Context context;

	private PincodeView view;
	private GeneralService dataService;
	private ApiCallService paymentService;
	/**
	 * The last non-empty category list; it is also the data the category dialog is built from.
	 */
	private ArrayList<CategoryDetailInfoModel> categories;
	private Dialog pinDialog;
	/**
	 * Incremented on every loadProducts. Each callback compares its captured id with this value
	 * and drops stale results. Example: load category A (id 1), then B (id 2); A's reply carries
	 * 1, which is not 2, so it is ignored.
	 */
	private int productRequestId = 0;
	private CategoryDetailInfoModel selectedCategory;
	private ProductModel selectedProduct;
	private ItemCategoryModel category;
	/**
	 * Starts at 1, matching the fragment's lowest allowed quantity.
	 */
	private int quantity = 1;
	private boolean isPinCode = false;
	/**
	 * Preferred category id; 0 or less means the first category is used.
	 */
	private int categoryId = 0;

	/**
	 * The caller only passes a non-empty list. Example: ids [3, 5] with categoryId 5 give the
	 * second item. With categoryId 7 or 0 they give the first.
	 */
	private CategoryDetailInfoModel pickCategory(ArrayList<CategoryDetailInfoModel> categories) {
		CategoryDetailInfoModel item = categories.get(0);
		// Kiem tra neu co danh muc trung voi danh muc da duoc user chon -> lua dung danh muc do
		if (categoryId > 0) {
			for (int i = 0; i < categories.size(); i++) {
				if(categories.get(i).getCategoryID() == categoryId) {
					item = categories.get(i);
					break;
				}
			}
		}
		return item;
	}

	/**
	 * A negative response code shows the server's description. Zero or above opens
	 * PaymentMethodFragment on the back stack with the category, product and quantity as they are
	 * when the reply arrives.
	 */
	private void buyCard(RequestBuyCard request) {
		if (paymentService != null) {
			paymentService.sendBuyCard(request, new ResponseCallback() {
				@Override
				public void showLoading(boolean show) {
					if (view != null) {
						view.showLoading(show);
					}
				}

				@Override
				public void callback(Object result) {
					ResponseBuyCard response = (ResponseBuyCard) result;
					int responseCode = response.getResponseCode();
					if (responseCode < 0) {
						SnackbarUtils.showMessage(getActivity(), response.getDescription());
					} else {
						AppUtils.addFragmentWithBackStack(context, PaymentMethodFragment.newInstance(selectedCategory, selectedProduct, quantity), "", null);
					}
				}
			});
		}
	}

	/**
	 * Nulling view turns all pending callbacks into no-ops. Dropping pinDialog makes the next
	 * showCategoryDialog build a fresh one.
	 */
	public void release() {
		if (dataService != null) {
			dataService.cancelAll();
		}

		if (paymentService != null) {
			paymentService.cancelRequests();
		}

		view = null;
		pinDialog = null;
	}

	public void loadProducts(int categoryId) {
		if (dataService != null) {
			// Clears the product so an order cannot be submitted with a product from the previous
			// category.
			selectedProduct = null;
			final int requestId = ++productRequestId;
			RequestGetListProduct request = new RequestGetListProduct(categoryId, UserAccountInfo.getInstance().getCustomerID(),
					UserAccountInfo.getInstance().getCustomerType());
			dataService.getProducts(request, new ErrorCallback() {
				@Override
				public void showLoading(boolean show) {
					if (view != null) {
						view.showLoading(show);
					}
				}

				@Override
				public void callback(Object result) {
					ResponseGetListProduct response = (ResponseGetListProduct) result;
					if (view != null && requestId == productRequestId) {
						view.showProducts(response.getListProduct());
					}
				}

				@Override
				public void onError() {
					if (view != null && requestId == productRequestId) {
						// Reports failure as a null list, so showProducts must accept null.
						view.showProducts(null);
					}
				}
			});
		}
	}

	/**
	 * Other calls depend on this: showCategoryDialog and submitOrder use context, and the load
	 * methods do nothing while the services are null. The context must be an AppCompatActivity, or
	 * the cast throws.
	 */
	public void attachView(PincodeView view) {
		this.view = view;
		context = this.view.getContext();
		activity = (AppCompatActivity)context;

		dataService = new GeneralService(context);
		paymentService = new ApiCallService(context);
	}

	public void setCategory(CategoryDetailInfoModel selectedCategory) {
		this.selectedCategory = selectedCategory;
	}

	public void setParentCategory(ItemCategoryModel category) {
		this.category = category;
	}

	public void setProduct(ProductModel product) {
		this.selectedProduct = product;
	}

	public AppCompatActivity getActivity() {
		return activity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void loadCategories() {
		if (dataService != null && category != null) {
			RequestGetListCategories request = new RequestGetListCategories(category.getCategoryType(),
					category.getParentCategoryID(), UserAccountInfo.getInstance().getCustomerID());
			dataService.getCategories(request, new ResponseCallback() {
				@Override
				public void showLoading(boolean show) {
					if (view != null) {
						view.showLoading(show);
					}
				}

				@Override
				public void callback(Object result) {
					ResponseGetListCategories response = (ResponseGetListCategories) result;
					ArrayList<CategoryDetailInfoModel> categories = response.getListCategory();
					// A null list ends the load silently. An empty list keeps the previous
					// categories and shows nothing new.
					if (categories == null) {
						return;
					}
					if (categories.size() > 0) {
						PincodePresenter.this.categories = categories;
						if (view != null) {
							CategoryDetailInfoModel first = pickCategory(categories);
							// The view's showCategory calls setCategory back, which is how
							// selectedCategory is filled on first load.
							view.showCategory(first);
							loadProducts(first.getCategoryID());
						}
					}
				}
			});
		}
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Does nothing until categories have loaded. The dialog is built once, full width at the
	 * bottom, and reused afterwards. Its adapter keeps the list held at the time it was first
	 * built.
	 */
	public void showCategoryDialog() {
		if (categories == null) {
			return;
		}
		if (pinDialog == null) {
			pinDialog = new Dialog(context);
			pinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pinDialog.setContentView(R.layout.dialog_payment_pincode);
			pinDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
			pinDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

			RecyclerView recyclerView = pinDialog.findViewById(R.id.recyclerView);
			PincodeCategoryAdapter adapter = new PincodeCategoryAdapter(context, categories);
			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			adapter.setListener(new IndexedItemCallback<CategoryDetailInfoModel>() {
				@Override
				public void onItemSelected(int position, CategoryDetailInfoModel item) {
					if (view != null) {
						view.showCategory(item);
						loadProducts(item.getCategoryID());
					}
					// Dismisses even when the view has been detached, so the dialog does not stay
					// open.
					pinDialog.dismiss();
				}
			});

			WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
			// Copying the current attributes keeps the animation set above, while only width and
			// gravity are changed.
			lp.copyFrom(pinDialog.getWindow().getAttributes());
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.gravity = Gravity.BOTTOM;
			pinDialog.getWindow().setAttributes(lp);
		}
		pinDialog.show();
	}

	public void submitOrder() {
		// Category is checked before product, so a missing category is reported first.
		if (selectedCategory == null) {
			SnackbarUtils.showMessage(getActivity(), context.getString(R.string.payment_phone_error_cate_not_support));
			return;
		}

		if(selectedProduct == null){
			SnackbarUtils.showMessage(getActivity(), context.getString(R.string.payment_phone_error_product_empty));
			return;
		}

		// Order id and pay type are fixed at 0. The amount is the product's value and the quantity
		// is sent separately.
		RequestBuyCard request =
				new RequestBuyCard.Builder().setOrderID(0).setAmount(selectedProduct.getValue())
						.setPayType(0).setCreateAccount(UserAccountInfo.getInstance().getAccountName()).setQuantity(quantity)
						.setProductID(selectedProduct.getProductID()).build();

		buyCard(request);
	}
}
