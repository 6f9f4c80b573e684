/*
 * Screen contract for the phone-card flow: PhoneCardPresenter pushes the chosen category, the
 * product list, the phone number and the error banner's state through it.
 */
package com.dravibex.chungcu.payment.phonetopup.flow.presenter;

import com.dravibex.chungcu.account.kyc.LoadingView;
import com.dravibex.chungcu.utils.service.function.model.CategoryDetailInfoModel;
import com.dravibex.chungcu.utils.service.function.model.ProductModel;

import java.util.ArrayList;

public interface PhoneCardView extends LoadingView {
    void showCategory(CategoryDetailInfoModel item);
    void showProducts(ArrayList<ProductModel> items);
    void showPhone(String phone);
    void showError(boolean able,String content);
}
