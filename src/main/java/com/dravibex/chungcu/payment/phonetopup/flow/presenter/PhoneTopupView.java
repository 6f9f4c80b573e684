/*
 * Screen contract for the top-up flow: PhoneTopupPresenter sends it the chosen category, the
 * single priced product, the phone number and the error banner's state.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

public interface PhoneTopupView extends LoadingView {
    void showCategory(CategoryDetailInfoModel item);
    void showProduct(ProductModel item);
    void showPhone(String phone);
    void showError(boolean able,String content);
}
