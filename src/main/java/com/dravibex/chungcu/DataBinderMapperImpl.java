/*
 * Maps Android layout resources to their data binding classes, so that a tagged root view can be
 * wrapped in the right ViewDataBinding. A static SparseIntArray turns each of the 177 layout ids
 * into a dense position from 1 to 177. getDataBinder divides that position into blocks of fifty
 * and passes it to one of four createBindingGroup methods, and each of those checks the view's tag
 * string before it constructs the binding. A second table, held in the nested LayoutTags class,
 * runs the other way, from tag string to layout id, for getLayoutId. convertBrIdToString resolves
 * binding variable ids to field names of BR by reflection, and collectDependencies adds the data
 * binding library's base-adapters mapper. The position table, the case labels and the tag strings
 * must stay in step: a layout present in one but not the others ends either in a null result or in
 * an exception.
 */
package com.dravibex.chungcu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravibex.chungcu.databinding.AccountActionsBinding;
import com.dravibex.chungcu.databinding.AccountBinding;
import com.dravibex.chungcu.databinding.AccountInfoBinding2;
import com.dravibex.chungcu.databinding.AccountInfoBindingImpl;
import com.dravibex.chungcu.databinding.AccountListBinding2;
import com.dravibex.chungcu.databinding.AccountButtonsBindingImpl;
import com.dravibex.chungcu.databinding.AccountProfileBinding;
import com.dravibex.chungcu.databinding.ScheduleInputBinding;
import com.dravibex.chungcu.databinding.AutoBillPaymentBinding;
import com.dravibex.chungcu.databinding.AvatarNameItemBinding;
import com.dravibex.chungcu.databinding.BalanceDetailBinding;
import com.dravibex.chungcu.databinding.BankCardBinding;
import com.dravibex.chungcu.databinding.BankCardBindingImpl;
import com.dravibex.chungcu.databinding.BankDividerBindingImpl;
import com.dravibex.chungcu.databinding.BankItemBindingImpl;
import com.dravibex.chungcu.databinding.BankSelectBindingImpl;
import com.dravibex.chungcu.databinding.BannerBinding;
import com.dravibex.chungcu.databinding.BillApartItemBinding;
import com.dravibex.chungcu.databinding.BillCheckInfoBinding;
import com.dravibex.chungcu.databinding.BillDetailBindingImpl;
import com.dravibex.chungcu.databinding.BillHouseRecyclerBinding;
import com.dravibex.chungcu.databinding.BillInputBinding;
import com.dravibex.chungcu.databinding.BillItemBinding;
import com.dravibex.chungcu.databinding.BillListBindingImpl;
import com.dravibex.chungcu.databinding.BillPaymentBindingImpl;
import com.dravibex.chungcu.databinding.BillRecentBindingImpl;
import com.dravibex.chungcu.databinding.BillSummaryBindingImpl;
import com.dravibex.chungcu.databinding.BookingServiceItemBinding;
import com.dravibex.chungcu.databinding.ButtonPanelBindingImpl;
import com.dravibex.chungcu.databinding.CardBankBindingImpl;
import com.dravibex.chungcu.databinding.CardInputBinding;
import com.dravibex.chungcu.databinding.CardRegistrationBindingImpl;
import com.dravibex.chungcu.databinding.CategoryDetailBindingImpl;
import com.dravibex.chungcu.databinding.CategoryDetailItemBinding;
import com.dravibex.chungcu.databinding.CategoryItemBinding;
import com.dravibex.chungcu.databinding.CategoryMenuItemBinding;
import com.dravibex.chungcu.databinding.CheckBillCardBinding;
import com.dravibex.chungcu.databinding.ChooseBankBinding;
import com.dravibex.chungcu.databinding.ConnectedBankBinding;
import com.dravibex.chungcu.databinding.CountItemBinding;
import com.dravibex.chungcu.databinding.DialogMonthYearPickerBinding;
import com.dravibex.chungcu.databinding.FeedbackDetailBinding;
import com.dravibex.chungcu.databinding.FeedbackDetailBinding2;
import com.dravibex.chungcu.databinding.FeedbackListBinding;
import com.dravibex.chungcu.databinding.ForgetEmailBindingImpl;
import com.dravibex.chungcu.databinding.ForgetListTypeBindingImpl;
import com.dravibex.chungcu.databinding.ForgetSmsStep1Binding2;
import com.dravibex.chungcu.databinding.FragmentBaseWebviewBindingImpl;
import com.dravibex.chungcu.databinding.FragmentBaseWebviewCallBindingImpl;
import com.dravibex.chungcu.databinding.FragmentBillAutoChoiceBindingImpl;
import com.dravibex.chungcu.databinding.FragmentBillAutoInputInfoBindingImpl;
import com.dravibex.chungcu.databinding.FragmentBillAutoPaymentBindingImpl;
import com.dravibex.chungcu.databinding.FragmentBillAutoViewpagerBindingImpl;
import com.dravibex.chungcu.databinding.FragmentBillCheckbillinfoBindingImpl;
import com.dravibex.chungcu.databinding.FragmentCategoryListBinding;
import com.dravibex.chungcu.databinding.FragmentHistoryBindingImpl;
import com.dravibex.chungcu.databinding.OtpBindingImpl;
import com.dravibex.chungcu.databinding.FragmentPaymentCategoryBinding;
import com.dravibex.chungcu.databinding.FragmentQuantityBinding;
import com.dravibex.chungcu.databinding.FragmentRegisterNewStep3BindingImpl;
import com.dravibex.chungcu.databinding.FragmentRegisterPasswordBindingImpl;
import com.dravibex.chungcu.databinding.FragmentRegisterStep2Binding2;
import com.dravibex.chungcu.databinding.RegisterStep3Binding;
import com.dravibex.chungcu.databinding.FragmentTutBindingImpl;
import com.dravibex.chungcu.databinding.FragmentTutDetailBindingImpl;
import com.dravibex.chungcu.databinding.FragmentTutListBindingImpl;
import com.dravibex.chungcu.databinding.HeaderBindingImpl;
import com.dravibex.chungcu.databinding.HistoryBinding2;
import com.dravibex.chungcu.databinding.HistoryBindingImpl;
import com.dravibex.chungcu.databinding.HistoryDetailBinding;
import com.dravibex.chungcu.databinding.HistoryItemBindingImpl;
import com.dravibex.chungcu.databinding.HistoryPayBinding;
import com.dravibex.chungcu.databinding.HistoryTabsBindingImpl;
import com.dravibex.chungcu.databinding.HomeFragmentBindingImpl;
import com.dravibex.chungcu.databinding.HouseInfoFragmentBindingImpl;
import com.dravibex.chungcu.databinding.HouseMemberBindingImpl;
import com.dravibex.chungcu.databinding.ImageViewBinding;
import com.dravibex.chungcu.databinding.IndicatorListBindingImpl;
import com.dravibex.chungcu.databinding.InputMoneyBindingImpl;
import com.dravibex.chungcu.databinding.ItemHomeBinding;
import com.dravibex.chungcu.databinding.ItemHotlineBinding;
import com.dravibex.chungcu.databinding.ItemHotlineDetailBinding;
import com.dravibex.chungcu.databinding.ItemHouseBinding;
import com.dravibex.chungcu.databinding.ItemHouseHotlineBinding;
import com.dravibex.chungcu.databinding.HouseItemBinding;
import com.dravibex.chungcu.databinding.ItemServiceDetailBinding;
import com.dravibex.chungcu.databinding.ItemServicePaymentBinding;
import com.dravibex.chungcu.databinding.ItemShopBinding;
import com.dravibex.chungcu.databinding.ItemSpinerBinding;
import com.dravibex.chungcu.databinding.ItemTutBinding;
import com.dravibex.chungcu.databinding.KycImageBinding;
import com.dravibex.chungcu.databinding.LayoutAutoBillPaymentBinding;
import com.dravibex.chungcu.databinding.LayoutAutoReminderBinding;
import com.dravibex.chungcu.databinding.CheckBillNormalBinding;
import com.dravibex.chungcu.databinding.CheckBillVtcBinding;
import com.dravibex.chungcu.databinding.CardBankBinding;
import com.dravibex.chungcu.databinding.LayoutHeaderAccountInfoBinding;
import com.dravibex.chungcu.databinding.LayoutHeaderHomeBinding;
import com.dravibex.chungcu.databinding.LayoutSecurityCodeTypeBillBinding;
import com.dravibex.chungcu.databinding.MoneySecurityCodeBinding;
import com.dravibex.chungcu.databinding.PinCodeSecurityCodeBinding;
import com.dravibex.chungcu.databinding.LibraryBindingImpl;
import com.dravibex.chungcu.databinding.LibraryItemBinding;
import com.dravibex.chungcu.databinding.ListLoadingBinding;
import com.dravibex.chungcu.databinding.LoginBinding2;
import com.dravibex.chungcu.databinding.LoginBindingImpl;
import com.dravibex.chungcu.databinding.MountCardBindingImpl;
import com.dravibex.chungcu.databinding.NoteDetailBindingImpl;
import com.dravibex.chungcu.databinding.NoteDetailItemBinding;
import com.dravibex.chungcu.databinding.NoteContentBinding;
import com.dravibex.chungcu.databinding.NoteItemBinding;
import com.dravibex.chungcu.databinding.NoteListBindingImpl;
import com.dravibex.chungcu.databinding.NotifyBinding;
import com.dravibex.chungcu.databinding.NotifyFragmentBindingImpl;
import com.dravibex.chungcu.databinding.OptionsBinding;
import com.dravibex.chungcu.databinding.OtpInputBinding;
import com.dravibex.chungcu.databinding.OtpVerifyBinding;
import com.dravibex.chungcu.databinding.OtpVerifyBindingImpl;
import com.dravibex.chungcu.databinding.OtpDialogBindingImpl;
import com.dravibex.chungcu.databinding.PaidBillItemBinding;
import com.dravibex.chungcu.databinding.PaymentDetailBinding;
import com.dravibex.chungcu.databinding.PaymentDetailBindingImpl;
import com.dravibex.chungcu.databinding.PaymentFragmentBindingImpl;
import com.dravibex.chungcu.databinding.PaymentInfoBindingImpl;
import com.dravibex.chungcu.databinding.PaymentInfoKeycodeBindingImpl;
import com.dravibex.chungcu.databinding.PaymentInputBinding;
import com.dravibex.chungcu.databinding.PaymentItemBinding;
import com.dravibex.chungcu.databinding.PaymentItemBinding2;
import com.dravibex.chungcu.databinding.PaymentPhoneAfterFragmentBindingImpl;
import com.dravibex.chungcu.databinding.PaymentPhoneBeforeFragmentBindingImpl;
import com.dravibex.chungcu.databinding.PaymentPhoneViewpagerFragmentBindingImpl;
import com.dravibex.chungcu.databinding.PaymentSearchContactFragmentBindingImpl;
import com.dravibex.chungcu.databinding.PaymentSummaryBinding;
import com.dravibex.chungcu.databinding.PersonInfoBinding;
import com.dravibex.chungcu.databinding.PhoneBinding;
import com.dravibex.chungcu.databinding.PriceItemBinding;
import com.dravibex.chungcu.databinding.ProductDetailBinding;
import com.dravibex.chungcu.databinding.ProductListBinding;
import com.dravibex.chungcu.databinding.ProgressBinding;
import com.dravibex.chungcu.databinding.ProgressInfoBinding;
import com.dravibex.chungcu.databinding.ProvinceItemBindingImpl;
import com.dravibex.chungcu.databinding.QuantityBinding;
import com.dravibex.chungcu.databinding.RechargeMenuBinding;
import com.dravibex.chungcu.databinding.RecyclerLoadingBinding;
import com.dravibex.chungcu.databinding.RegisterPasswordBinding;
import com.dravibex.chungcu.databinding.RegisterStep1Binding;
import com.dravibex.chungcu.databinding.RegisterStep2ContentBinding;
import com.dravibex.chungcu.databinding.RepairDetailBindingImpl;
import com.dravibex.chungcu.databinding.RepairItemBindingImpl;
import com.dravibex.chungcu.databinding.RepairListBindingImpl;
import com.dravibex.chungcu.databinding.ResultBindingImpl;
import com.dravibex.chungcu.databinding.ResultDetailBinding;
import com.dravibex.chungcu.databinding.ResultFragmentBindingImpl;
import com.dravibex.chungcu.databinding.ScheduleAddBinding;
import com.dravibex.chungcu.databinding.ScheduleItemBindingImpl;
import com.dravibex.chungcu.databinding.ScheduleItemBindingImpl2;
import com.dravibex.chungcu.databinding.ScheduleListBindingImpl;
import com.dravibex.chungcu.databinding.SearchBinding2;
import com.dravibex.chungcu.databinding.SearchBindingImpl;
import com.dravibex.chungcu.databinding.SearchFragmentBinding;
import com.dravibex.chungcu.databinding.SecureMethodBindingImpl;
import com.dravibex.chungcu.databinding.SelectBankBinding;
import com.dravibex.chungcu.databinding.ShopFragmentBindingImpl;
import com.dravibex.chungcu.databinding.SuggestionItemBindingImpl;
import com.dravibex.chungcu.databinding.DetailSuggestItemBindingImpl;
import com.dravibex.chungcu.databinding.TabBindingImpl;
import com.dravibex.chungcu.databinding.TagFilterBinding;
import com.dravibex.chungcu.databinding.TextDateItemBindingImpl;
import com.dravibex.chungcu.databinding.ToolbarBinding;
import com.dravibex.chungcu.databinding.TopupBinding;
import com.dravibex.chungcu.databinding.TopupBinding2;
import com.dravibex.chungcu.databinding.TransferBinding;
import com.dravibex.chungcu.databinding.UserHistoryItemBindingImpl;
import com.dravibex.chungcu.databinding.ValuePriceBinding;
import com.dravibex.chungcu.databinding.ViewPagerTabsBindingImpl;
import com.dravibex.chungcu.databinding.VisibilityBinding;
import com.dravibex.chungcu.databinding.WebLoadingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides the DataBinderMapper contract, and the class keeps no instance
 * state. All lookups read the two static tables, which are filled once in static initializers and
 * only read afterwards, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by the layout's 1-based position in the list below.
   * The initial capacity equals the 177 entries put in the static block, so the backing arrays
   * need not grow while it is filled. SparseIntArray.get returns 0 for an absent key, which is why
   * positions start at 1: a zero read back means the layout is not one this mapper knows.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(177);

  static {
    // Positions run consecutively in the alphabetical order of the layout names, from 1 here to
    // 177 at the end. The block a position belongs to is (position − 1) / 50. So 1 to 50 are built
    // by createBindingGroup1, 51 to 100 by group 2, 101 to 150 by group 3 and 151 to 177 by group
    // 4. Changing a position means moving its case into the matching group method.
    layoutIdToIndex.put(R.layout.activity_photo_zoom, 1);
    layoutIdToIndex.put(R.layout.dialog_messger_nhap_odp, 2);
    layoutIdToIndex.put(R.layout.dialog_picker_no_day, 3);
    layoutIdToIndex.put(R.layout.fragment_account_house_info, 4);
    layoutIdToIndex.put(R.layout.fragment_account_house_list, 5);
    layoutIdToIndex.put(R.layout.fragment_account_info, 6);
    layoutIdToIndex.put(R.layout.fragment_account_info_detail, 7);
    layoutIdToIndex.put(R.layout.fragment_account_manager, 8);
    layoutIdToIndex.put(R.layout.fragment_add_repair, 9);
    layoutIdToIndex.put(R.layout.fragment_add_schedule, 10);
    layoutIdToIndex.put(R.layout.fragment_bank_list_mount_card, 11);
    layoutIdToIndex.put(R.layout.fragment_base_bank_select, 12);
    layoutIdToIndex.put(R.layout.fragment_base_contact, 13);
    layoutIdToIndex.put(R.layout.fragment_base_input_money, 14);
    layoutIdToIndex.put(R.layout.fragment_base_input_security, 15);
    layoutIdToIndex.put(R.layout.fragment_base_payment_by_bank, 16);
    layoutIdToIndex.put(R.layout.fragment_base_result, 17);
    layoutIdToIndex.put(R.layout.fragment_base_result_pincode, 18);
    layoutIdToIndex.put(R.layout.fragment_base_topup_native, 19);
    layoutIdToIndex.put(R.layout.fragment_base_webview, 20);
    layoutIdToIndex.put(R.layout.fragment_base_webview_phone, 21);
    layoutIdToIndex.put(R.layout.fragment_bill_auto_choice, 22);
    layoutIdToIndex.put(R.layout.fragment_bill_auto_input_info, 23);
    layoutIdToIndex.put(R.layout.fragment_bill_auto_payment, 24);
    layoutIdToIndex.put(R.layout.fragment_bill_auto_viewpager, 25);
    layoutIdToIndex.put(R.layout.fragment_bill_checkbillinfo, 26);
    layoutIdToIndex.put(R.layout.fragment_bill_house_auto_input_info, 27);
    layoutIdToIndex.put(R.layout.fragment_bill_house_list, 28);
    layoutIdToIndex.put(R.layout.fragment_bill_info, 29);
    layoutIdToIndex.put(R.layout.fragment_bill_info_mobitv, 30);
    layoutIdToIndex.put(R.layout.fragment_bill_input_account, 31);
    layoutIdToIndex.put(R.layout.fragment_bill_item, 32);
    layoutIdToIndex.put(R.layout.fragment_bill_viewpager, 33);
    layoutIdToIndex.put(R.layout.fragment_detail_history_365, 34);
    layoutIdToIndex.put(R.layout.fragment_detail_history_pay, 35);
    layoutIdToIndex.put(R.layout.fragment_detail_info_payment, 36);
    layoutIdToIndex.put(R.layout.fragment_feedback, 37);
    layoutIdToIndex.put(R.layout.fragment_feedback_detail, 38);
    layoutIdToIndex.put(R.layout.fragment_feedback_submit, 39);
    layoutIdToIndex.put(R.layout.fragment_forget_email, 40);
    layoutIdToIndex.put(R.layout.fragment_forget_list_type, 41);
    layoutIdToIndex.put(R.layout.fragment_forget_sms_step_1, 42);
    layoutIdToIndex.put(R.layout.fragment_forget_sms_step_2, 43);
    layoutIdToIndex.put(R.layout.fragment_history, 44);
    layoutIdToIndex.put(R.layout.fragment_history_filter_by_day, 45);
    layoutIdToIndex.put(R.layout.fragment_home, 46);
    layoutIdToIndex.put(R.layout.fragment_house, 47);
    layoutIdToIndex.put(R.layout.fragment_house_info, 48);
    layoutIdToIndex.put(R.layout.fragment_house_member, 49);
    // Position 50 closes the first block: (50 − 1) / 50 = 0, so createBindingGroup1 still builds
    // it.
    layoutIdToIndex.put(R.layout.fragment_info_payment_paid, 50);
    // Position 51 opens the second block, since (51 − 1) / 50 = 1; its case lives in
    // createBindingGroup2.
    layoutIdToIndex.put(R.layout.fragment_inland_mount_card, 51);
    layoutIdToIndex.put(R.layout.fragment_item_history_365, 52);
    layoutIdToIndex.put(R.layout.fragment_item_history_pay, 53);
    layoutIdToIndex.put(R.layout.fragment_item_notify, 54);
    layoutIdToIndex.put(R.layout.fragment_kyc_choose_bank, 55);
    layoutIdToIndex.put(R.layout.fragment_kyc_choose_bank_step2, 56);
    layoutIdToIndex.put(R.layout.fragment_kyc_confirmation_step2, 57);
    layoutIdToIndex.put(R.layout.fragment_kyc_connected_bank, 58);
    layoutIdToIndex.put(R.layout.fragment_kyc_register_step2_option1, 59);
    layoutIdToIndex.put(R.layout.fragment_kyc_update_account, 60);
    layoutIdToIndex.put(R.layout.fragment_library, 61);
    layoutIdToIndex.put(R.layout.fragment_list_city, 62);
    layoutIdToIndex.put(R.layout.fragment_login, 63);
    layoutIdToIndex.put(R.layout.fragment_login_pass, 64);
    layoutIdToIndex.put(R.layout.fragment_manager_info_payment, 65);
    layoutIdToIndex.put(R.layout.fragment_manager_input_key, 66);
    layoutIdToIndex.put(R.layout.fragment_manager_list_payment, 67);
    layoutIdToIndex.put(R.layout.fragment_manager_no_link, 68);
    layoutIdToIndex.put(R.layout.fragment_mount_card, 69);
    layoutIdToIndex.put(R.layout.fragment_mount_card_detail, 70);
    layoutIdToIndex.put(R.layout.fragment_note, 71);
    layoutIdToIndex.put(R.layout.fragment_note_detail, 72);
    layoutIdToIndex.put(R.layout.fragment_notify, 73);
    layoutIdToIndex.put(R.layout.fragment_payment, 74);
    layoutIdToIndex.put(R.layout.fragment_payment_phone_after, 75);
    layoutIdToIndex.put(R.layout.fragment_payment_phone_before, 76);
    layoutIdToIndex.put(R.layout.fragment_payment_phone_viewpager, 77);
    layoutIdToIndex.put(R.layout.fragment_payment_search_contact, 78);
    layoutIdToIndex.put(R.layout.fragment_phone_pincode, 79);
    layoutIdToIndex.put(R.layout.fragment_pincode_categories, 80);
    layoutIdToIndex.put(R.layout.fragment_pincode_product, 81);
    layoutIdToIndex.put(R.layout.fragment_policy_schedule, 82);
    layoutIdToIndex.put(R.layout.fragment_register_list_bank, 83);
    layoutIdToIndex.put(R.layout.fragment_register_new_step_1, 84);
    layoutIdToIndex.put(R.layout.fragment_register_new_step_2, 85);
    layoutIdToIndex.put(R.layout.fragment_register_new_step_3, 86);
    layoutIdToIndex.put(R.layout.fragment_register_password, 87);
    layoutIdToIndex.put(R.layout.fragment_register_secure, 88);
    layoutIdToIndex.put(R.layout.fragment_register_step_1, 89);
    layoutIdToIndex.put(R.layout.fragment_register_step_2, 90);
    layoutIdToIndex.put(R.layout.fragment_register_step_3, 91);
    layoutIdToIndex.put(R.layout.fragment_repair, 92);
    layoutIdToIndex.put(R.layout.fragment_repair_detail, 93);
    layoutIdToIndex.put(R.layout.fragment_schedule, 94);
    layoutIdToIndex.put(R.layout.fragment_schedule_detail, 95);
    layoutIdToIndex.put(R.layout.fragment_secure_method, 96);
    layoutIdToIndex.put(R.layout.fragment_shop, 97);
    layoutIdToIndex.put(R.layout.fragment_topup_bank_notify_info, 98);
    layoutIdToIndex.put(R.layout.fragment_topup_by_vtcpro, 99);
    // Position 100 is the last one that divides to 1: (100 − 1) / 50 = 1.
    layoutIdToIndex.put(R.layout.fragment_transfer_confirm_info, 100);
    // Position 101 is the first of the third block: (101 − 1) / 50 = 2, so its case sits in
    // createBindingGroup3.
    layoutIdToIndex.put(R.layout.fragment_trust_otp, 101);
    layoutIdToIndex.put(R.layout.fragment_tut, 102);
    layoutIdToIndex.put(R.layout.fragment_tut_detail, 103);
    layoutIdToIndex.put(R.layout.fragment_tut_list, 104);
    layoutIdToIndex.put(R.layout.fragment_vietcombank_mount_card, 105);
    layoutIdToIndex.put(R.layout.fragment_viewpager, 106);
    layoutIdToIndex.put(R.layout.item_bank_header_selected, 107);
    layoutIdToIndex.put(R.layout.item_bank_selected, 108);
    layoutIdToIndex.put(R.layout.item_bank_selected_image, 109);
    layoutIdToIndex.put(R.layout.item_bill_checkbillinfo, 110);
    layoutIdToIndex.put(R.layout.item_bill_recent, 111);
    layoutIdToIndex.put(R.layout.item_cateogories, 112);
    layoutIdToIndex.put(R.layout.item_contacts, 113);
    layoutIdToIndex.put(R.layout.item_feedback, 114);
    layoutIdToIndex.put(R.layout.item_feedback_details, 115);
    layoutIdToIndex.put(R.layout.item_feedback_header, 116);
    layoutIdToIndex.put(R.layout.item_history_365, 117);
    layoutIdToIndex.put(R.layout.item_history_pay, 118);
    layoutIdToIndex.put(R.layout.item_home, 119);
    layoutIdToIndex.put(R.layout.item_hotline, 120);
    layoutIdToIndex.put(R.layout.item_hotline_detail, 121);
    layoutIdToIndex.put(R.layout.item_house, 122);
    layoutIdToIndex.put(R.layout.item_house_hotline, 123);
    layoutIdToIndex.put(R.layout.item_house_info, 124);
    layoutIdToIndex.put(R.layout.item_house_member, 125);
    layoutIdToIndex.put(R.layout.item_house_utils, 126);
    layoutIdToIndex.put(R.layout.item_input_account_game, 127);
    layoutIdToIndex.put(R.layout.item_library, 128);
    layoutIdToIndex.put(R.layout.item_menhgia_phone, 129);
    layoutIdToIndex.put(R.layout.item_note, 130);
    layoutIdToIndex.put(R.layout.item_note_detail, 131);
    layoutIdToIndex.put(R.layout.item_notify, 132);
    layoutIdToIndex.put(R.layout.item_payment_banner, 133);
    layoutIdToIndex.put(R.layout.item_payment_history_bill, 134);
    layoutIdToIndex.put(R.layout.item_payment_money, 135);
    layoutIdToIndex.put(R.layout.item_payment_paid_bill, 136);
    layoutIdToIndex.put(R.layout.item_payment_pincode, 137);
    layoutIdToIndex.put(R.layout.item_payment_product, 138);
    layoutIdToIndex.put(R.layout.item_payment_reminder, 139);
    layoutIdToIndex.put(R.layout.item_payment_utils, 140);
    layoutIdToIndex.put(R.layout.item_product, 141);
    layoutIdToIndex.put(R.layout.item_province, 142);
    layoutIdToIndex.put(R.layout.item_repair, 143);
    layoutIdToIndex.put(R.layout.item_schedule, 144);
    layoutIdToIndex.put(R.layout.item_service_detail, 145);
    layoutIdToIndex.put(R.layout.item_service_payment, 146);
    layoutIdToIndex.put(R.layout.item_shop, 147);
    layoutIdToIndex.put(R.layout.item_spiner, 148);
    layoutIdToIndex.put(R.layout.item_tut, 149);
    // Position 150 ends the third block, because (150 − 1) / 50 = 2.
    layoutIdToIndex.put(R.layout.layout_auto_bill_payment, 150);
    // From 151 on, (151 − 1) / 50 = 3 routes to createBindingGroup4, the last block. That block
    // can take positions up to 200 before getDataBinder runs out of switch cases.
    layoutIdToIndex.put(R.layout.layout_auto_reminder, 151);
    layoutIdToIndex.put(R.layout.layout_bill_checkbillinfo_normal, 152);
    layoutIdToIndex.put(R.layout.layout_bill_checkbillinfo_vtc, 153);
    layoutIdToIndex.put(R.layout.layout_card_bank, 154);
    layoutIdToIndex.put(R.layout.layout_header_account_info, 155);
    layoutIdToIndex.put(R.layout.layout_header_home, 156);
    layoutIdToIndex.put(R.layout.layout_history_fillter, 157);
    layoutIdToIndex.put(R.layout.layout_input_keycode, 158);
    layoutIdToIndex.put(R.layout.layout_loading, 159);
    layoutIdToIndex.put(R.layout.layout_nhap_ma_odp_sms, 160);
    layoutIdToIndex.put(R.layout.layout_number, 161);
    layoutIdToIndex.put(R.layout.layout_payment_add_quality, 162);
    layoutIdToIndex.put(R.layout.layout_payment_list_product, 163);
    layoutIdToIndex.put(R.layout.layout_payment_phone_input, 164);
    layoutIdToIndex.put(R.layout.layout_progress_bar_horizontal, 165);
    layoutIdToIndex.put(R.layout.layout_progress_bar_kyc, 166);
    layoutIdToIndex.put(R.layout.layout_register_kyc_step21, 167);
    layoutIdToIndex.put(R.layout.layout_register_kyc_step22, 168);
    layoutIdToIndex.put(R.layout.layout_result_button, 169);
    layoutIdToIndex.put(R.layout.layout_result_details, 170);
    layoutIdToIndex.put(R.layout.layout_result_header, 171);
    layoutIdToIndex.put(R.layout.layout_security_code_type_bill, 172);
    layoutIdToIndex.put(R.layout.layout_security_code_type_money, 173);
    layoutIdToIndex.put(R.layout.layout_security_code_type_pincode, 174);
    layoutIdToIndex.put(R.layout.layout_security_code_type_topup, 175);
    layoutIdToIndex.put(R.layout.layout_security_code_type_topup_phone, 176);
    // 177 is the highest position and matches the capacity given to both tables. A layout added
    // after it would take 178, which still lands in createBindingGroup4 because (178 − 1) / 50 =
    // 3. It also needs a case there and a tag entry in LayoutTags, or getDataBinder returns null
    // for it.
    layoutIdToIndex.put(R.layout.layout_toolbar_history, 177);
  }

  /**
   * Builds the binding for positions 1 to 50. Each case compares the root view's tag with the
   * exact string written for that layout and, on a match, constructs a new binding from the
   * component and view. Nothing is cached, so two calls for the same view yield two separate
   * objects. The component is passed to the constructor unchanged; this method never reads it. A
   * tag that does not match throws IllegalArgumentException carrying the received value.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // The switch tests the dense position read from layoutIdToIndex, not the resource id itself.
    // getDataBinder only calls this method with values whose quotient (position − 1) / 50 is 0,
    // that is 1 to 50.
    switch(localizedLayoutId) {
      case  1: {
        // equals is called on the literal, so a tag of any type, including a non-String object,
        // simply fails the test instead of throwing ClassCastException. A null tag never gets
        // here, because getDataBinder rejects it first.
        if ("layout/activity_photo_zoom_0".equals(tag)) {
          return new ImageViewBinding(component, view);
        }
        // String concatenation calls toString on the tag, so the received value appears in the
        // exception text next to the expected layout name.
        throw new IllegalArgumentException("The tag for activity_photo_zoom is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/dialog_messger_nhap_odp_0".equals(tag)) {
          return new OtpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_messger_nhap_odp is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/dialog_picker_no_day_0".equals(tag)) {
          return new DialogMonthYearPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picker_no_day is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/fragment_account_house_info_0".equals(tag)) {
          return new AccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_house_info is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/fragment_account_house_list_0".equals(tag)) {
          return new ListLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_house_list is invalid. Received: " + tag);
      }
      case  6: {
        // An exact match matters here because fragment_account_info_detail, at position 7, shares
        // this prefix. A view tagged with the detail layout's tag but passed with this layout's id
        // is rejected at this test; it is not bound as position 6.
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/fragment_account_info_detail_0".equals(tag)) {
          return new AccountInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info_detail is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_account_manager_0".equals(tag)) {
          return new AccountActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_manager is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_add_repair_0".equals(tag)) {
          return new ScheduleInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_repair is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/fragment_add_schedule_0".equals(tag)) {
          return new ScheduleAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_schedule is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_bank_list_mount_card_0".equals(tag)) {
          return new AccountListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_list_mount_card is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_base_bank_select_0".equals(tag)) {
          return new SelectBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_bank_select is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_base_contact_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_contact is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_base_input_money_0".equals(tag)) {
          return new InputMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_input_money is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_base_input_security_0".equals(tag)) {
          return new BalanceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_input_security is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_base_payment_by_bank_0".equals(tag)) {
          return new WebLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_payment_by_bank is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_base_result_0".equals(tag)) {
          return new ResultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_result is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_base_result_pincode_0".equals(tag)) {
          return new ResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_result_pincode is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_base_topup_native_0".equals(tag)) {
          return new CardRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_topup_native is invalid. Received: " + tag);
      }
      case  20: {
        // fragment_base_webview (20) and fragment_base_webview_phone (21) are neighbours in both
        // tables. A tag from one passed with the other's id fails this equals and throws; it does
        // not produce the neighbouring binding.
        if ("layout/fragment_base_webview_0".equals(tag)) {
          return new FragmentBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_webview is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/fragment_base_webview_phone_0".equals(tag)) {
          return new FragmentBaseWebviewCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_webview_phone is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/fragment_bill_auto_choice_0".equals(tag)) {
          return new FragmentBillAutoChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_auto_choice is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/fragment_bill_auto_input_info_0".equals(tag)) {
          return new FragmentBillAutoInputInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_auto_input_info is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_bill_auto_payment_0".equals(tag)) {
          return new FragmentBillAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_auto_payment is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_bill_auto_viewpager_0".equals(tag)) {
          return new FragmentBillAutoViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_auto_viewpager is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_bill_checkbillinfo_0".equals(tag)) {
          return new FragmentBillCheckbillinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_checkbillinfo is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_bill_house_auto_input_info_0".equals(tag)) {
          return new AutoBillPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_house_auto_input_info is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_bill_house_list_0".equals(tag)) {
          return new BillHouseRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_house_list is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_bill_info_0".equals(tag)) {
          return new BillCheckInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_bill_info_mobitv_0".equals(tag)) {
          return new CheckBillCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_info_mobitv is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_bill_input_account_0".equals(tag)) {
          return new BillDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_input_account is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_bill_item_0".equals(tag)) {
          return new BillListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_item is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_bill_viewpager_0".equals(tag)) {
          return new TabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill_viewpager is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_detail_history_365_0".equals(tag)) {
          return new HistoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_history_365 is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_detail_history_pay_0".equals(tag)) {
          return new HistoryPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_history_pay is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_detail_info_payment_0".equals(tag)) {
          return new PaymentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_info_payment is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FeedbackListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_feedback_detail_0".equals(tag)) {
          return new FeedbackDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_detail is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_feedback_submit_0".equals(tag)) {
          return new FeedbackDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_submit is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_forget_email_0".equals(tag)) {
          return new ForgetEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_email is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_forget_list_type_0".equals(tag)) {
          return new ForgetListTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_list_type is invalid. Received: " + tag);
      }
      case  42: {
        // Trace: a view tagged "layout/fragment_forget_sms_step_1_0" and passed with the
        // fragment_forget_sms_step_1 id reads position 42. (42 − 1) / 50 = 0 selects this method,
        // and this case builds ForgetSmsStep1Binding2. The step 2 layout at 43 is a separate case
        // with its own tag.
        if ("layout/fragment_forget_sms_step_1_0".equals(tag)) {
          return new ForgetSmsStep1Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_sms_step_1 is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_forget_sms_step_2_0".equals(tag)) {
          return new RegisterPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forget_sms_step_2 is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new HistoryTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_history_filter_by_day_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_filter_by_day is invalid. Received: " + tag);
      }
      case  46: {
        // Trace: a root view from R.layout.fragment_home whose tag is "layout/fragment_home_0"
        // reads position 46 from layoutIdToIndex. getDataBinder computes (46 − 1) / 50 = 0 and
        // calls this method, and this case returns the new binding. The same view carrying any
        // other tag ends in the exception below.
        if ("layout/fragment_home_0".equals(tag)) {
          return new IndicatorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_house_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_house_info_0".equals(tag)) {
          return new HouseInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_info is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_house_member_0".equals(tag)) {
          return new HouseMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_member is invalid. Received: " + tag);
      }
      // Last case of this method. Position 51 onward is handled by createBindingGroup2, so
      // removing this case would leave position 50 returning null without affecting any other
      // layout.
      case  50: {
        if ("layout/fragment_info_payment_paid_0".equals(tag)) {
          return new PaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_payment_paid is invalid. Received: " + tag);
      }
    }
    // Reached only for a position in 1 to 50 that has no case. Every position in that range has
    // one, so with the current table this line is not hit. Any null returned here passes out of
    // getDataBinder unchanged.
    return null;
  }

  /**
   * Same scheme for positions 51 to 100. The cases are spread over four methods of at most fifty
   * each, and getDataBinder chooses the method by (position − 1) / 50. A case placed in the wrong
   * method is therefore never reached, and its position falls through to null.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // First case of this method: (51 − 1) / 50 = 1 brings position 51 here.
      case  51: {
        if ("layout/fragment_inland_mount_card_0".equals(tag)) {
          return new CardBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inland_mount_card is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_item_history_365_0".equals(tag)) {
          return new HistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_history_365 is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_item_history_pay_0".equals(tag)) {
          return new HistoryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_history_pay is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_item_notify_0".equals(tag)) {
          return new NotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_notify is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_kyc_choose_bank_0".equals(tag)) {
          return new ChooseBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kyc_choose_bank is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_kyc_choose_bank_step2_0".equals(tag)) {
          return new CardInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kyc_choose_bank_step2 is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_kyc_confirmation_step2_0".equals(tag)) {
          return new KycImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kyc_confirmation_step2 is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_kyc_connected_bank_0".equals(tag)) {
          return new ConnectedBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kyc_connected_bank is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_kyc_register_step2_option1_0".equals(tag)) {
          return new RecyclerLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kyc_register_step2_option1 is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/fragment_kyc_update_account_0".equals(tag)) {
          return new OtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kyc_update_account is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_library_0".equals(tag)) {
          return new LibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fragment_list_city_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_city is invalid. Received: " + tag);
      }
      case  63: {
        // Trace: position 63 gives (63 − 1) / 50 = 1, so getDataBinder calls this method. A view
        // tagged "layout/fragment_login_0" yields a new LoginBindingImpl. A view tagged
        // "layout/fragment_login_pass_0" but passed with the fragment_login id throws here,
        // because that tag belongs to position 64.
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_login_pass_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_pass is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_manager_info_payment_0".equals(tag)) {
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_info_payment is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_manager_input_key_0".equals(tag)) {
          return new PaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_input_key is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_manager_list_payment_0".equals(tag)) {
          return new BillPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_list_payment is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_manager_no_link_0".equals(tag)) {
          return new PaymentInfoKeycodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_no_link is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_mount_card_0".equals(tag)) {
          return new MountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mount_card is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_mount_card_detail_0".equals(tag)) {
          return new BankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mount_card_detail is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_note_0".equals(tag)) {
          return new NoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_note_detail_0".equals(tag)) {
          return new NoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_note_detail is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_notify_0".equals(tag)) {
          return new NotifyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new PaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_payment_phone_after_0".equals(tag)) {
          return new PaymentPhoneAfterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_phone_after is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_payment_phone_before_0".equals(tag)) {
          return new PaymentPhoneBeforeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_phone_before is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_payment_phone_viewpager_0".equals(tag)) {
          return new PaymentPhoneViewpagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_phone_viewpager is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_payment_search_contact_0".equals(tag)) {
          return new PaymentSearchContactFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_search_contact is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fragment_phone_pincode_0".equals(tag)) {
          return new FragmentPaymentCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_pincode is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_pincode_categories_0".equals(tag)) {
          return new FragmentCategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pincode_categories is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_pincode_product_0".equals(tag)) {
          return new FragmentQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pincode_product is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_policy_schedule_0".equals(tag)) {
          return new BookingServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_policy_schedule is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_register_list_bank_0".equals(tag)) {
          return new SearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_list_bank is invalid. Received: " + tag);
      }
      case  84: {
        // The register layouts occupy consecutive positions 84 to 91 in this method. Each step has
        // its own tag, so a view from one step cannot be bound with another step's id.
        if ("layout/fragment_register_new_step_1_0".equals(tag)) {
          return new AccountProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_new_step_1 is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_register_new_step_2_0".equals(tag)) {
          return new RegisterStep2ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_new_step_2 is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_register_new_step_3_0".equals(tag)) {
          return new FragmentRegisterNewStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_new_step_3 is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_register_password_0".equals(tag)) {
          return new FragmentRegisterPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_register_secure_0".equals(tag)) {
          return new OtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_secure is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_register_step_1_0".equals(tag)) {
          return new RegisterStep1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step_1 is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_register_step_2_0".equals(tag)) {
          return new FragmentRegisterStep2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step_2 is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_register_step_3_0".equals(tag)) {
          return new RegisterStep3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step_3 is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_repair_0".equals(tag)) {
          return new RepairListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_repair_detail_0".equals(tag)) {
          return new RepairDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repair_detail is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new ScheduleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_schedule_detail_0".equals(tag)) {
          return new ScheduleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_detail is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_secure_method_0".equals(tag)) {
          return new SecureMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_method is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new ShopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_topup_bank_notify_info_0".equals(tag)) {
          return new TopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_bank_notify_info is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_topup_by_vtcpro_0".equals(tag)) {
          return new TopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_by_vtcpro is invalid. Received: " + tag);
      }
      // Position 100 is the last in this method. (100 − 1) / 50 is still 1, while 101 gives 2 and
      // goes to createBindingGroup3.
      case  100: {
        if ("layout/fragment_transfer_confirm_info_0".equals(tag)) {
          return new TransferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_confirm_info is invalid. Received: " + tag);
      }
    }
    // As in the other group methods, this is reached only for a position in range that lacks a
    // case, and none from 51 to 100 lacks one.
    return null;
  }

  /**
   * Positions 101 to 150, covering the remaining fragments and most item layouts. The result is
   * returned as the ViewDataBinding supertype. Which concrete class comes back depends only on the
   * position; the tag only confirms that the view belongs to that layout.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Trace: position 101 gives (101 − 1) / 50 = 2, which selects this method and this case, the
      // first one it holds.
      case  101: {
        if ("layout/fragment_trust_otp_0".equals(tag)) {
          return new OtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trust_otp is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_tut_0".equals(tag)) {
          return new FragmentTutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tut is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_tut_detail_0".equals(tag)) {
          return new FragmentTutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tut_detail is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_tut_list_0".equals(tag)) {
          return new FragmentTutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tut_list is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_vietcombank_mount_card_0".equals(tag)) {
          return new AccountButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vietcombank_mount_card is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new ViewPagerTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_bank_header_selected_0".equals(tag)) {
          return new BankDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_header_selected is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_bank_selected_0".equals(tag)) {
          return new BankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_selected is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_bank_selected_image_0".equals(tag)) {
          return new BankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_selected_image is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_bill_checkbillinfo_0".equals(tag)) {
          return new BillSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_checkbillinfo is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_bill_recent_0".equals(tag)) {
          return new BillRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_recent is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_cateogories_0".equals(tag)) {
          return new CategoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cateogories is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_contacts_0".equals(tag)) {
          return new AvatarNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contacts is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_feedback_0".equals(tag)) {
          return new SuggestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_feedback_details_0".equals(tag)) {
          return new DetailSuggestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_details is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_feedback_header_0".equals(tag)) {
          return new TextDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_history_365_0".equals(tag)) {
          return new HistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_365 is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/item_history_pay_0".equals(tag)) {
          return new UserHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_pay is invalid. Received: " + tag);
      }
      case  119: {
        // Item layouts take the same path as whole screens. Each call for a view whose tag is
        // "layout/item_home_0" and whose id maps to position 119 constructs a fresh binding
        // object.
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/item_hotline_0".equals(tag)) {
          return new ItemHotlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotline is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_hotline_detail_0".equals(tag)) {
          return new ItemHotlineDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotline_detail is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/item_house_0".equals(tag)) {
          return new ItemHouseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/item_house_hotline_0".equals(tag)) {
          return new ItemHouseHotlineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_hotline is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/item_house_info_0".equals(tag)) {
          return new HouseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_info is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/item_house_member_0".equals(tag)) {
          return new PersonInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_member is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/item_house_utils_0".equals(tag)) {
          return new CountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_utils is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/item_input_account_game_0".equals(tag)) {
          return new BillInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_account_game is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/item_library_0".equals(tag)) {
          return new LibraryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_library is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/item_menhgia_phone_0".equals(tag)) {
          return new ValuePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menhgia_phone is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/item_note_0".equals(tag)) {
          return new NoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/item_note_detail_0".equals(tag)) {
          return new NoteDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_note_detail is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/item_notify_0".equals(tag)) {
          return new NoteContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notify is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/item_payment_banner_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_banner is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/item_payment_history_bill_0".equals(tag)) {
          return new PaymentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_history_bill is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/item_payment_money_0".equals(tag)) {
          return new RechargeMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_money is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/item_payment_paid_bill_0".equals(tag)) {
          return new PaidBillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_paid_bill is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/item_payment_pincode_0".equals(tag)) {
          return new CategoryMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_pincode is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/item_payment_product_0".equals(tag)) {
          return new PriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_product is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/item_payment_reminder_0".equals(tag)) {
          return new BillApartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_reminder is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_payment_utils_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_utils is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_product_0".equals(tag)) {
          return new CategoryDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/item_province_0".equals(tag)) {
          return new ProvinceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_province is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_repair_0".equals(tag)) {
          return new RepairItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ScheduleItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_service_detail_0".equals(tag)) {
          return new ItemServiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_detail is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_service_payment_0".equals(tag)) {
          return new ItemServicePaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_payment is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/item_spiner_0".equals(tag)) {
          return new ItemSpinerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spiner is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_tut_0".equals(tag)) {
          return new ItemTutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tut is invalid. Received: " + tag);
      }
      // Position 150 ends the third block: (150 − 1) / 50 = 2 keeps it here, while 151 moves to
      // createBindingGroup4.
      case  150: {
        if ("layout/layout_auto_bill_payment_0".equals(tag)) {
          return new LayoutAutoBillPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_bill_payment is invalid. Received: " + tag);
      }
    }
    // Not reached for any position from 101 to 150 in the current table, since each has a case.
    return null;
  }

  /**
   * Positions 151 to 177. The dispatcher sends every quotient of 3, meaning positions 151 to 200,
   * to this method. Positions 178 to 200 would therefore reach the switch and fall through to null
   * until a case is added for them.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Trace: position 151 gives (151 − 1) / 50 = 3, which selects this method and its first
      // case.
      case  151: {
        if ("layout/layout_auto_reminder_0".equals(tag)) {
          return new LayoutAutoReminderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_reminder is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/layout_bill_checkbillinfo_normal_0".equals(tag)) {
          return new CheckBillNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_checkbillinfo_normal is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_bill_checkbillinfo_vtc_0".equals(tag)) {
          return new CheckBillVtcBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bill_checkbillinfo_vtc is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_card_bank_0".equals(tag)) {
          return new CardBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_bank is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_header_account_info_0".equals(tag)) {
          return new LayoutHeaderAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_account_info is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_header_home_0".equals(tag)) {
          return new LayoutHeaderHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_home is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/layout_history_fillter_0".equals(tag)) {
          return new TagFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_fillter is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/layout_input_keycode_0".equals(tag)) {
          return new PaymentInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input_keycode is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_nhap_ma_odp_sms_0".equals(tag)) {
          return new OtpInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nhap_ma_odp_sms is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_number_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_number is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_payment_add_quality_0".equals(tag)) {
          return new QuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_add_quality is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_payment_list_product_0".equals(tag)) {
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_list_product is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_payment_phone_input_0".equals(tag)) {
          return new PhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_phone_input is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_progress_bar_horizontal_0".equals(tag)) {
          return new ProgressInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar_horizontal is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_progress_bar_kyc_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar_kyc is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_register_kyc_step21_0".equals(tag)) {
          return new OptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_kyc_step21 is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/layout_register_kyc_step22_0".equals(tag)) {
          return new BankCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_kyc_step22 is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_result_button_0".equals(tag)) {
          return new ButtonPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_result_button is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/layout_result_details_0".equals(tag)) {
          return new ResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_result_details is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/layout_result_header_0".equals(tag)) {
          return new HeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_result_header is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/layout_security_code_type_bill_0".equals(tag)) {
          return new LayoutSecurityCodeTypeBillBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_security_code_type_bill is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/layout_security_code_type_money_0".equals(tag)) {
          return new MoneySecurityCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_security_code_type_money is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/layout_security_code_type_pincode_0".equals(tag)) {
          return new PinCodeSecurityCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_security_code_type_pincode is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/layout_security_code_type_topup_0".equals(tag)) {
          return new BillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_security_code_type_topup is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/layout_security_code_type_topup_phone_0".equals(tag)) {
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_security_code_type_topup_phone is invalid. Received: " + tag);
      }
      case  177: {
        // The final case: position 177 gives (177 − 1) / 50 = 3.
        if ("layout/layout_toolbar_history_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_history is invalid. Received: " + tag);
      }
    }
    // Also the result for positions 178 to 200, which the dispatcher routes here although no
    // layout holds them now.
    return null;
  }

  /**
   * Turns a binding variable id back into its name by scanning BR's public fields through
   * reflection. It returns the name of the first field whose int value equals localId, and null
   * when none matches. The scan is linear in the number of fields and repeats on every call, with
   * no cache.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields lists public fields only, in no order the API guarantees. If two fields held the
    // same value, the name returned would depend on that order.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt with a null receiver reads the field as a static field; the value is then
        // compared directly with the requested id.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An IllegalAccessException ends the whole search with null; it does not skip to the next
        // field, so any later field is never examined.
        return null;
      }
    }
    // No field held localId, including when BR declares no public fields at all.
    return null;
  }

  /**
   * Reverse of the tag check: takes a root tag string and returns the R.layout id it was written
   * for. It returns 0 when the tag is null or not one of the 177 known tags. Zero is never a valid
   * Android resource id, so it can only mean not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first use of LayoutTags, so it triggers that class's static initializer. The map
    // is therefore built on the first non-null lookup rather than when this mapper loads, and the
    // JVM runs that initializer once even when first calls happen concurrently.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // A null from the map means an unknown tag. It becomes 0 here because unboxing a null Integer
    // into the int return value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for a single root view. It translates the resource id to its position, demands a
   * tag on the view, and forwards to the group method for that position. It returns null for
   * layouts this mapper does not list. It throws RuntimeException for an untagged view, and the
   * group method throws IllegalArgumentException for a tag that belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the table reads as 0, the SparseIntArray default.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // Positions start at 1, so 0 can only mean absent, and the method goes straight to the final
    // null without looking at the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares against the same object
      // this check saw.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch, so the group methods only see non-null tags and
      // their error messages always report a real value.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Trace of the division: position 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 /
        // 50 = 1, and 177 gives 176 / 50 = 3. Subtracting 1 first keeps multiples of 50 in the
        // lower block. Without it, 50 would give 1 and reach createBindingGroup2, which has no
        // case 50 and would return null.
        case 0: {
          // Quotient 0: positions 1 to 50.
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Quotient 1: positions 51 to 100.
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Quotient 2: positions 101 to 150.
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Quotient 3: positions 151 to 200, of which only 151 to 177 are assigned.
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts, and for any quotient above 3, that is positions over 200, which
    // the table does not use.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array
   * and for ids not in the table. For a known id it requires a tag on the first view; every path
   * that passes that check also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns here instead of
    // raising an exception below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same position lookup as the single-view overload; 0 again means an unknown layout.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A null there throws RuntimeException, just as an
      // untagged single root does.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the other mappers this one relies on: a single instance of the data binding library's
   * base-adapters mapper. Each call builds a fresh list holding a fresh instance, and the list
   * capacity of 1 matches the one element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-id table in its own class, so the map is built only when getLayoutId first
   * needs it. getDataBinder and the group methods never touch it.
   */
  private static class LayoutTags {
    /**
     * Keys are the exact tag strings the group methods compare against; values are the R.layout
     * ids that key layoutIdToIndex. An initial capacity of 177 rounds up to 256 buckets with a
     * resize threshold of 192 at the default 0.75 load factor, so the 177 puts below never trigger
     * a rehash.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(177);
    static {
      // Entries follow the same order as layoutIdToIndex. Each key is the same literal that the
      // layout's case tests. Editing one place without the other makes getLayoutId and
      // getDataBinder disagree about the layout.
      tagToLayoutId.put("layout/activity_photo_zoom_0", R.layout.activity_photo_zoom);
      tagToLayoutId.put("layout/dialog_messger_nhap_odp_0", R.layout.dialog_messger_nhap_odp);
      tagToLayoutId.put("layout/dialog_picker_no_day_0", R.layout.dialog_picker_no_day);
      tagToLayoutId.put("layout/fragment_account_house_info_0", R.layout.fragment_account_house_info);
      tagToLayoutId.put("layout/fragment_account_house_list_0", R.layout.fragment_account_house_list);
      tagToLayoutId.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      tagToLayoutId.put("layout/fragment_account_info_detail_0", R.layout.fragment_account_info_detail);
      tagToLayoutId.put("layout/fragment_account_manager_0", R.layout.fragment_account_manager);
      tagToLayoutId.put("layout/fragment_add_repair_0", R.layout.fragment_add_repair);
      tagToLayoutId.put("layout/fragment_add_schedule_0", R.layout.fragment_add_schedule);
      tagToLayoutId.put("layout/fragment_bank_list_mount_card_0", R.layout.fragment_bank_list_mount_card);
      tagToLayoutId.put("layout/fragment_base_bank_select_0", R.layout.fragment_base_bank_select);
      tagToLayoutId.put("layout/fragment_base_contact_0", R.layout.fragment_base_contact);
      tagToLayoutId.put("layout/fragment_base_input_money_0", R.layout.fragment_base_input_money);
      tagToLayoutId.put("layout/fragment_base_input_security_0", R.layout.fragment_base_input_security);
      tagToLayoutId.put("layout/fragment_base_payment_by_bank_0", R.layout.fragment_base_payment_by_bank);
      tagToLayoutId.put("layout/fragment_base_result_0", R.layout.fragment_base_result);
      tagToLayoutId.put("layout/fragment_base_result_pincode_0", R.layout.fragment_base_result_pincode);
      tagToLayoutId.put("layout/fragment_base_topup_native_0", R.layout.fragment_base_topup_native);
      tagToLayoutId.put("layout/fragment_base_webview_0", R.layout.fragment_base_webview);
      tagToLayoutId.put("layout/fragment_base_webview_phone_0", R.layout.fragment_base_webview_phone);
      tagToLayoutId.put("layout/fragment_bill_auto_choice_0", R.layout.fragment_bill_auto_choice);
      tagToLayoutId.put("layout/fragment_bill_auto_input_info_0", R.layout.fragment_bill_auto_input_info);
      tagToLayoutId.put("layout/fragment_bill_auto_payment_0", R.layout.fragment_bill_auto_payment);
      tagToLayoutId.put("layout/fragment_bill_auto_viewpager_0", R.layout.fragment_bill_auto_viewpager);
      tagToLayoutId.put("layout/fragment_bill_checkbillinfo_0", R.layout.fragment_bill_checkbillinfo);
      tagToLayoutId.put("layout/fragment_bill_house_auto_input_info_0", R.layout.fragment_bill_house_auto_input_info);
      tagToLayoutId.put("layout/fragment_bill_house_list_0", R.layout.fragment_bill_house_list);
      tagToLayoutId.put("layout/fragment_bill_info_0", R.layout.fragment_bill_info);
      tagToLayoutId.put("layout/fragment_bill_info_mobitv_0", R.layout.fragment_bill_info_mobitv);
      tagToLayoutId.put("layout/fragment_bill_input_account_0", R.layout.fragment_bill_input_account);
      tagToLayoutId.put("layout/fragment_bill_item_0", R.layout.fragment_bill_item);
      tagToLayoutId.put("layout/fragment_bill_viewpager_0", R.layout.fragment_bill_viewpager);
      tagToLayoutId.put("layout/fragment_detail_history_365_0", R.layout.fragment_detail_history_365);
      tagToLayoutId.put("layout/fragment_detail_history_pay_0", R.layout.fragment_detail_history_pay);
      tagToLayoutId.put("layout/fragment_detail_info_payment_0", R.layout.fragment_detail_info_payment);
      tagToLayoutId.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      tagToLayoutId.put("layout/fragment_feedback_detail_0", R.layout.fragment_feedback_detail);
      tagToLayoutId.put("layout/fragment_feedback_submit_0", R.layout.fragment_feedback_submit);
      tagToLayoutId.put("layout/fragment_forget_email_0", R.layout.fragment_forget_email);
      tagToLayoutId.put("layout/fragment_forget_list_type_0", R.layout.fragment_forget_list_type);
      tagToLayoutId.put("layout/fragment_forget_sms_step_1_0", R.layout.fragment_forget_sms_step_1);
      tagToLayoutId.put("layout/fragment_forget_sms_step_2_0", R.layout.fragment_forget_sms_step_2);
      tagToLayoutId.put("layout/fragment_history_0", R.layout.fragment_history);
      tagToLayoutId.put("layout/fragment_history_filter_by_day_0", R.layout.fragment_history_filter_by_day);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_house_0", R.layout.fragment_house);
      tagToLayoutId.put("layout/fragment_house_info_0", R.layout.fragment_house_info);
      tagToLayoutId.put("layout/fragment_house_member_0", R.layout.fragment_house_member);
      tagToLayoutId.put("layout/fragment_info_payment_paid_0", R.layout.fragment_info_payment_paid);
      tagToLayoutId.put("layout/fragment_inland_mount_card_0", R.layout.fragment_inland_mount_card);
      tagToLayoutId.put("layout/fragment_item_history_365_0", R.layout.fragment_item_history_365);
      tagToLayoutId.put("layout/fragment_item_history_pay_0", R.layout.fragment_item_history_pay);
      tagToLayoutId.put("layout/fragment_item_notify_0", R.layout.fragment_item_notify);
      tagToLayoutId.put("layout/fragment_kyc_choose_bank_0", R.layout.fragment_kyc_choose_bank);
      tagToLayoutId.put("layout/fragment_kyc_choose_bank_step2_0", R.layout.fragment_kyc_choose_bank_step2);
      tagToLayoutId.put("layout/fragment_kyc_confirmation_step2_0", R.layout.fragment_kyc_confirmation_step2);
      tagToLayoutId.put("layout/fragment_kyc_connected_bank_0", R.layout.fragment_kyc_connected_bank);
      tagToLayoutId.put("layout/fragment_kyc_register_step2_option1_0", R.layout.fragment_kyc_register_step2_option1);
      tagToLayoutId.put("layout/fragment_kyc_update_account_0", R.layout.fragment_kyc_update_account);
      tagToLayoutId.put("layout/fragment_library_0", R.layout.fragment_library);
      tagToLayoutId.put("layout/fragment_list_city_0", R.layout.fragment_list_city);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_login_pass_0", R.layout.fragment_login_pass);
      tagToLayoutId.put("layout/fragment_manager_info_payment_0", R.layout.fragment_manager_info_payment);
      tagToLayoutId.put("layout/fragment_manager_input_key_0", R.layout.fragment_manager_input_key);
      tagToLayoutId.put("layout/fragment_manager_list_payment_0", R.layout.fragment_manager_list_payment);
      tagToLayoutId.put("layout/fragment_manager_no_link_0", R.layout.fragment_manager_no_link);
      tagToLayoutId.put("layout/fragment_mount_card_0", R.layout.fragment_mount_card);
      tagToLayoutId.put("layout/fragment_mount_card_detail_0", R.layout.fragment_mount_card_detail);
      tagToLayoutId.put("layout/fragment_note_0", R.layout.fragment_note);
      tagToLayoutId.put("layout/fragment_note_detail_0", R.layout.fragment_note_detail);
      tagToLayoutId.put("layout/fragment_notify_0", R.layout.fragment_notify);
      tagToLayoutId.put("layout/fragment_payment_0", R.layout.fragment_payment);
      tagToLayoutId.put("layout/fragment_payment_phone_after_0", R.layout.fragment_payment_phone_after);
      tagToLayoutId.put("layout/fragment_payment_phone_before_0", R.layout.fragment_payment_phone_before);
      tagToLayoutId.put("layout/fragment_payment_phone_viewpager_0", R.layout.fragment_payment_phone_viewpager);
      tagToLayoutId.put("layout/fragment_payment_search_contact_0", R.layout.fragment_payment_search_contact);
      tagToLayoutId.put("layout/fragment_phone_pincode_0", R.layout.fragment_phone_pincode);
      tagToLayoutId.put("layout/fragment_pincode_categories_0", R.layout.fragment_pincode_categories);
      tagToLayoutId.put("layout/fragment_pincode_product_0", R.layout.fragment_pincode_product);
      tagToLayoutId.put("layout/fragment_policy_schedule_0", R.layout.fragment_policy_schedule);
      tagToLayoutId.put("layout/fragment_register_list_bank_0", R.layout.fragment_register_list_bank);
      tagToLayoutId.put("layout/fragment_register_new_step_1_0", R.layout.fragment_register_new_step_1);
      tagToLayoutId.put("layout/fragment_register_new_step_2_0", R.layout.fragment_register_new_step_2);
      tagToLayoutId.put("layout/fragment_register_new_step_3_0", R.layout.fragment_register_new_step_3);
      tagToLayoutId.put("layout/fragment_register_password_0", R.layout.fragment_register_password);
      tagToLayoutId.put("layout/fragment_register_secure_0", R.layout.fragment_register_secure);
      tagToLayoutId.put("layout/fragment_register_step_1_0", R.layout.fragment_register_step_1);
      tagToLayoutId.put("layout/fragment_register_step_2_0", R.layout.fragment_register_step_2);
      tagToLayoutId.put("layout/fragment_register_step_3_0", R.layout.fragment_register_step_3);
      tagToLayoutId.put("layout/fragment_repair_0", R.layout.fragment_repair);
      tagToLayoutId.put("layout/fragment_repair_detail_0", R.layout.fragment_repair_detail);
      tagToLayoutId.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      tagToLayoutId.put("layout/fragment_schedule_detail_0", R.layout.fragment_schedule_detail);
      tagToLayoutId.put("layout/fragment_secure_method_0", R.layout.fragment_secure_method);
      tagToLayoutId.put("layout/fragment_shop_0", R.layout.fragment_shop);
      tagToLayoutId.put("layout/fragment_topup_bank_notify_info_0", R.layout.fragment_topup_bank_notify_info);
      tagToLayoutId.put("layout/fragment_topup_by_vtcpro_0", R.layout.fragment_topup_by_vtcpro);
      tagToLayoutId.put("layout/fragment_transfer_confirm_info_0", R.layout.fragment_transfer_confirm_info);
      tagToLayoutId.put("layout/fragment_trust_otp_0", R.layout.fragment_trust_otp);
      tagToLayoutId.put("layout/fragment_tut_0", R.layout.fragment_tut);
      tagToLayoutId.put("layout/fragment_tut_detail_0", R.layout.fragment_tut_detail);
      tagToLayoutId.put("layout/fragment_tut_list_0", R.layout.fragment_tut_list);
      tagToLayoutId.put("layout/fragment_vietcombank_mount_card_0", R.layout.fragment_vietcombank_mount_card);
      tagToLayoutId.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      tagToLayoutId.put("layout/item_bank_header_selected_0", R.layout.item_bank_header_selected);
      tagToLayoutId.put("layout/item_bank_selected_0", R.layout.item_bank_selected);
      tagToLayoutId.put("layout/item_bank_selected_image_0", R.layout.item_bank_selected_image);
      tagToLayoutId.put("layout/item_bill_checkbillinfo_0", R.layout.item_bill_checkbillinfo);
      tagToLayoutId.put("layout/item_bill_recent_0", R.layout.item_bill_recent);
      tagToLayoutId.put("layout/item_cateogories_0", R.layout.item_cateogories);
      tagToLayoutId.put("layout/item_contacts_0", R.layout.item_contacts);
      tagToLayoutId.put("layout/item_feedback_0", R.layout.item_feedback);
      tagToLayoutId.put("layout/item_feedback_details_0", R.layout.item_feedback_details);
      tagToLayoutId.put("layout/item_feedback_header_0", R.layout.item_feedback_header);
      tagToLayoutId.put("layout/item_history_365_0", R.layout.item_history_365);
      tagToLayoutId.put("layout/item_history_pay_0", R.layout.item_history_pay);
      tagToLayoutId.put("layout/item_home_0", R.layout.item_home);
      tagToLayoutId.put("layout/item_hotline_0", R.layout.item_hotline);
      tagToLayoutId.put("layout/item_hotline_detail_0", R.layout.item_hotline_detail);
      tagToLayoutId.put("layout/item_house_0", R.layout.item_house);
      tagToLayoutId.put("layout/item_house_hotline_0", R.layout.item_house_hotline);
      tagToLayoutId.put("layout/item_house_info_0", R.layout.item_house_info);
      tagToLayoutId.put("layout/item_house_member_0", R.layout.item_house_member);
      tagToLayoutId.put("layout/item_house_utils_0", R.layout.item_house_utils);
      tagToLayoutId.put("layout/item_input_account_game_0", R.layout.item_input_account_game);
      tagToLayoutId.put("layout/item_library_0", R.layout.item_library);
      tagToLayoutId.put("layout/item_menhgia_phone_0", R.layout.item_menhgia_phone);
      tagToLayoutId.put("layout/item_note_0", R.layout.item_note);
      tagToLayoutId.put("layout/item_note_detail_0", R.layout.item_note_detail);
      tagToLayoutId.put("layout/item_notify_0", R.layout.item_notify);
      tagToLayoutId.put("layout/item_payment_banner_0", R.layout.item_payment_banner);
      tagToLayoutId.put("layout/item_payment_history_bill_0", R.layout.item_payment_history_bill);
      tagToLayoutId.put("layout/item_payment_money_0", R.layout.item_payment_money);
      tagToLayoutId.put("layout/item_payment_paid_bill_0", R.layout.item_payment_paid_bill);
      tagToLayoutId.put("layout/item_payment_pincode_0", R.layout.item_payment_pincode);
      tagToLayoutId.put("layout/item_payment_product_0", R.layout.item_payment_product);
      tagToLayoutId.put("layout/item_payment_reminder_0", R.layout.item_payment_reminder);
      tagToLayoutId.put("layout/item_payment_utils_0", R.layout.item_payment_utils);
      tagToLayoutId.put("layout/item_product_0", R.layout.item_product);
      tagToLayoutId.put("layout/item_province_0", R.layout.item_province);
      tagToLayoutId.put("layout/item_repair_0", R.layout.item_repair);
      tagToLayoutId.put("layout/item_schedule_0", R.layout.item_schedule);
      tagToLayoutId.put("layout/item_service_detail_0", R.layout.item_service_detail);
      tagToLayoutId.put("layout/item_service_payment_0", R.layout.item_service_payment);
      tagToLayoutId.put("layout/item_shop_0", R.layout.item_shop);
      tagToLayoutId.put("layout/item_spiner_0", R.layout.item_spiner);
      tagToLayoutId.put("layout/item_tut_0", R.layout.item_tut);
      tagToLayoutId.put("layout/layout_auto_bill_payment_0", R.layout.layout_auto_bill_payment);
      tagToLayoutId.put("layout/layout_auto_reminder_0", R.layout.layout_auto_reminder);
      tagToLayoutId.put("layout/layout_bill_checkbillinfo_normal_0", R.layout.layout_bill_checkbillinfo_normal);
      tagToLayoutId.put("layout/layout_bill_checkbillinfo_vtc_0", R.layout.layout_bill_checkbillinfo_vtc);
      tagToLayoutId.put("layout/layout_card_bank_0", R.layout.layout_card_bank);
      tagToLayoutId.put("layout/layout_header_account_info_0", R.layout.layout_header_account_info);
      tagToLayoutId.put("layout/layout_header_home_0", R.layout.layout_header_home);
      tagToLayoutId.put("layout/layout_history_fillter_0", R.layout.layout_history_fillter);
      tagToLayoutId.put("layout/layout_input_keycode_0", R.layout.layout_input_keycode);
      tagToLayoutId.put("layout/layout_loading_0", R.layout.layout_loading);
      tagToLayoutId.put("layout/layout_nhap_ma_odp_sms_0", R.layout.layout_nhap_ma_odp_sms);
      tagToLayoutId.put("layout/layout_number_0", R.layout.layout_number);
      tagToLayoutId.put("layout/layout_payment_add_quality_0", R.layout.layout_payment_add_quality);
      tagToLayoutId.put("layout/layout_payment_list_product_0", R.layout.layout_payment_list_product);
      tagToLayoutId.put("layout/layout_payment_phone_input_0", R.layout.layout_payment_phone_input);
      tagToLayoutId.put("layout/layout_progress_bar_horizontal_0", R.layout.layout_progress_bar_horizontal);
      tagToLayoutId.put("layout/layout_progress_bar_kyc_0", R.layout.layout_progress_bar_kyc);
      tagToLayoutId.put("layout/layout_register_kyc_step21_0", R.layout.layout_register_kyc_step21);
      tagToLayoutId.put("layout/layout_register_kyc_step22_0", R.layout.layout_register_kyc_step22);
      tagToLayoutId.put("layout/layout_result_button_0", R.layout.layout_result_button);
      tagToLayoutId.put("layout/layout_result_details_0", R.layout.layout_result_details);
      tagToLayoutId.put("layout/layout_result_header_0", R.layout.layout_result_header);
      tagToLayoutId.put("layout/layout_security_code_type_bill_0", R.layout.layout_security_code_type_bill);
      tagToLayoutId.put("layout/layout_security_code_type_money_0", R.layout.layout_security_code_type_money);
      tagToLayoutId.put("layout/layout_security_code_type_pincode_0", R.layout.layout_security_code_type_pincode);
      tagToLayoutId.put("layout/layout_security_code_type_topup_0", R.layout.layout_security_code_type_topup);
      tagToLayoutId.put("layout/layout_security_code_type_topup_phone_0", R.layout.layout_security_code_type_topup_phone);
      // Last of the 177 entries, matching position 177 in layoutIdToIndex. HashMap.put overwrites,
      // so a repeated key later in this block would replace the earlier id.
      tagToLayoutId.put("layout/layout_toolbar_history_0", R.layout.layout_toolbar_history);
    }
  }
}
