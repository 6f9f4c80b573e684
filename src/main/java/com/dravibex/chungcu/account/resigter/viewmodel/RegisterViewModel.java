/*
 * Drives a two-stage phone registration. onRegisterClick validates phone, password, confirmation,
 * full name and email in a fixed order, builds a RequestRegister and posts it; the response code
 * decides whether RegisterStep2Fragment or RegisterStep3Fragment comes next, otherwise the server
 * description is shown. onContinueClick works on a request handed in through setRequest, adds
 * birthday, addresses and bank data, and posts it again. Observable fields carry the form to the
 * layout, the bank picker and spinner set bankId and bankAccountType, and each failed check shows
 * a snackbar and asks the RegisterFocusListener to focus the offending field.
 */
package com.dravibex.chungcu.account.resigter.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dravibex.chungcu.ChungCuApplication;
import com.dravibex.chungcu.R;
import com.dravibex.chungcu.account.login.LoginPhoneFragment;
import com.dravibex.chungcu.account.resigter.model.request.RequestRegister;
import com.dravibex.chungcu.account.resigter.model.response.ResponseRegister;
import com.dravibex.chungcu.account.resigter.step2.BankListFragment;
import com.dravibex.chungcu.account.resigter.step2.RegisterStep2Fragment;
import com.dravibex.chungcu.account.resigter.step3.RegisterStep3Fragment;
import com.dravibex.chungcu.utils.AppUtils;
import com.dravibex.chungcu.utils.DialogUtils;
import com.dravibex.chungcu.utils.SnackbarUtils;
import com.dravibex.chungcu.utils.base.BaseViewModel;
import com.dravibex.chungcu.utils.base.selectbank.model.BankModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterViewModel extends BaseViewModel {
    public ObservableField<String>
            phone = new ObservableField<>(""),
            password = new ObservableField<>(""),
            passwordAgain = new ObservableField<>(""),
            fullName = new ObservableField<>(""),
            email = new ObservableField<>(""),
            bankName = new ObservableField<>(""),
            bankAccount = new ObservableField<>(""),
            bankAccountName = new ObservableField<>(""),
            birthday = new ObservableField<>(""),
            permanentAddress = new ObservableField<>(""),
            currentAddress = new ObservableField<>(""),
            bankHint = new ObservableField<>(""),
            bankAccountHint = new ObservableField<>("");;

    private Context context;

    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * Both stay 0 until the spinner reports a selection and the bank list returns a bank; while
     * either is 0, validateBirthAndAddress sends no bank account number or holder name.
     */
    private int bankAccountType = 0, bankId = 0;
    /**
     * Holds only the latest call: each sendRegister replaces it, and onDestroy cancels whichever
     * call it points to.
     */
    private Call<ResponseRegister> registerCall;

    private RegisterFocusListener focusListener;

    /**
     * Starts with the same hints the spinner sets for its first position.
     */
    public RegisterViewModel(Context context) {
        this.context = context;
        bankHint.set(context.getString(R.string.register_hint_stk));
        bankAccountHint.set(context.getString(R.string.register_hint_chutk));
    }

    /**
     * Returns null after the first failed check, having shown its message and requested focus for
     * that field; later fields are not examined. A non-null result carries phone, password, full
     * name and email.
     */
    private RequestRegister buildRegisterRequest() {
        String mobile = phone.get(), pass = password.get(), pass2 = passwordAgain.get(), name = fullName.get(), mail = email.get();

        if (TextUtils.isEmpty(mobile)) {
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_phone_empty));
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edPhone);
            }
            return null;
        }
        // Phone length 10 to 12 inclusive passes: 9 characters fails, 12 passes, 13 fails. Only
        // the length is checked, not which characters are used.
        if (mobile.length() > 12 || mobile.length() < 10) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edPhone);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_phone_syntax));
            return null;
        }
        if (TextUtils.isEmpty(pass)) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edPass);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_pass_empty));
            return null;
        }
        // Example: abc123 passes; abcdef fails for lacking a digit, and a1 fails on length before
        // complexity matters.
        if (pass.length() < 6 || pass.length() > 18
                || (!containsDigit(pass) || !containsLetter(pass))) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edPass);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_pass_syntax));
            return null;
        }

        if (TextUtils.isEmpty(pass2)) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edPassAgain);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_pass_again_empty));
            return null;
        }

        // Compared exactly, case included.
        if (!pass2.equals(pass)) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edPassAgain);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_pass_again_syntax));
            return null;
        }

        if (TextUtils.isEmpty(name)) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edNameUser);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_user_empty));
            return null;
        }

        if (TextUtils.isEmpty(mail)) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edEmail);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_email_empty));
            return null;
        }

        // The part before @ may use letters, digits, _, - and +. The final domain label must be at
        // least 2 letters.
        if (!AppUtils.matchesRegex(mail, "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edEmail);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_email_syntax));
            return null;
        }

        RequestRegister request = new RequestRegister(mobile, pass);
        request.setFullname(name);
        request.setEmail(mail);

        return request;
    }

    private void sendRegister(RequestRegister request, RegisterResultListener listener) {
        // loading is cleared in both callbacks, so any view bound to it is reset whether the call
        // succeeds or fails.
        loading.set(true);

        // Each call builds a new Call from the service ChungCuApplication returns; Retrofit's
        // enqueue runs the request off the main thread and on Android delivers the callbacks on
        // the main thread.
        registerCall = ChungCuApplication.from(context).getApiService("https://mobile.payapi.example/pay/api/").register(request);
        registerCall.enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                loading.set(false);
                // body is null for a non-success HTTP status or an empty body; the listener is
                // still called, and both listeners in this class then return without any message.
                ResponseRegister body = response.body();
                if (listener != null) listener.onRegisterResult(body);
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                loading.set(false);
                // A call cancelled by onDestroy also lands here; the isCanceled check keeps that
                // from showing the network error dialog.
                if (context != null && !call.isCanceled()) {
                    DialogUtils.showNetworkErrorDialog(context);
                }
            }
        });
    }

    /**
     * Character.isDigit also accepts non-ASCII digits, while containsLetter only counts A-Z and
     * a-z; an empty string gives false for both.
     */
    public static boolean containsDigit(String s) {
        boolean containsDigit = false;

        for (int i = 0; i < s.length(); i++) {
            if (Character.isDigit(s.charAt(i))) {
                containsDigit = true;
                break;
            }
        }
        return containsDigit;
    }

    public static boolean containsLetter(String s) {
        // matches needs the whole string to fit, so the leading and trailing .* let a single ASCII
        // letter anywhere in the string count.
        Pattern p = Pattern.compile(".*[A-Za-z].*");
        return p.matcher(s).matches();
    }

    /**
     * Returns false on the first failed check; on success it writes bank and profile data into the
     * request field, which onContinueClick has already checked for null.
     */
    private boolean validateBirthAndAddress() {
        String stk = bankAccount.get(), nameStk = bankAccountName.get(),
                key3 = "", re1 = "", re2 = "";

        String addr1 = permanentAddress.get(); // Địa chỉ thường trú
        String addr2 = currentAddress.get(); // Địa chỉ tạm trú
        String birth = birthday.get();

        re1 = "BirthDay#0#";
        re2 = "PermanentAddress#0#";
        key3 = "Address#0#";

        // Example: birthday B, permanent address P and current address C give
        // BirthDay#0#B|PermanentAddress#0#P|Address#0#C, which is why the address checks below
        // reject | and #. Empty addresses pass and leave an empty value after #0#.
        String profileInfo = re1 + birth + "|" + re2 + addr1 + "|"  + key3 + addr2;

        if (TextUtils.isEmpty(birth)) {
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_birthday_empty));
            return false;
        }

        if (!TextUtils.isEmpty(addr1) && (addr1.contains("|") || addr1.contains("#"))) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edAddressAlways);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_address_syntax));
            return false;
        }

        if (!TextUtils.isEmpty(addr2) && (addr2.contains("|") || addr2.contains("#"))) {
            if (focusListener != null) {
                focusListener.onFocusRequested(R.id.edCurrentAddress);
            }
            SnackbarUtils.showMessage(context, context.getString(R.string.register_error_address_syntax));
            return false;
        }

        // Bank details are sent only when bank, account type, number and holder name are all set
        if (bankId == 0 || bankAccountType == 0 || TextUtils.isEmpty(stk) || TextUtils.isEmpty(nameStk)) {
            // Blanking both strings rather than returning false makes the bank section optional;
            // bankId and bankAccountType are still sent as they stand.
            stk = "";
            nameStk = "";
        }

        request.setBank_account(stk);
        request.setBank_account_name(nameStk);
        request.setAccount_profile_info(profileInfo);
        request.setBank_id(bankId);
        request.setBank_account_type(bankAccountType);

        return true;
    }

    public void onRegisterClick(View v) {
        RequestRegister request = buildRegisterRequest();
        if (request == null) {
            return;
        }

        // The listener captures the local request, so stage two receives the same object that was
        // just sent.
        sendRegister(request, new RegisterResultListener() {
            @Override
            public void onRegisterResult(ResponseRegister response) {
                if (response == null) {
                    return;
                }

                int responseCode = response.getResponseCode();

                // Codes 0 and above, and -7005, continue to RegisterStep2Fragment with this
                // request; -7009 jumps to RegisterStep3Fragment with the account name and the MD5
                // of the password; any other code shows the server description.
                if (responseCode >= 0 || responseCode == -7005) {
                    AppUtils.replaceFragment(context, RegisterStep2Fragment.newInstance(request), "", null);
                    return;
                }

                if (responseCode == -7009) {
                    AppUtils.replaceFragment(context, RegisterStep3Fragment.newInstance(request.getAccount_name(), AppUtils.md5(request.getPasswd())), "", null);
                    return;
                }

                SnackbarUtils.showMessage(context, response.getDescription());
            }
        });
    }

    public void setupBankSpinner(AppCompatSpinner spinner) {
        List<String> items = new ArrayList<>();
        items.add(context.getString(R.string.register_spinner_stk));
        items.add(context.getString(R.string.regisger_spinner_sothe));

        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(context, R.layout.item_spinner, items);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner positions start at 0, so the first item gives type 1 with the
                // register_hint_stk and register_hint_chutk hints, and the second gives type 2
                // with register_hint_sothe and register_hint_chuthe.
                bankAccountType = position + 1;
                if (bankAccountType == 1) {
                    bankHint.set(context.getString(R.string.register_hint_stk));
                    bankAccountHint.set(context.getString(R.string.register_hint_chutk));
                } else {
                    bankHint.set(context.getString(R.string.register_hint_sothe));
                    bankAccountHint.set(context.getString(R.string.register_hint_chuthe));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void setFocusListener(RegisterFocusListener l) {
        focusListener = l;
    }

    private RequestRegister request;

    /**
     * Must be called before onContinueClick, which otherwise returns without doing anything.
     */
    public void setRequest(RequestRegister r) {
        request = r;
    }

    public void onContinueClick(View v) {
        if (request == null) {
            return;
        }

        if (!validateBirthAndAddress()) {
            return;
        }

        sendRegister(request, new RegisterResultListener() {
            @Override
            public void onRegisterResult(ResponseRegister response) {
                if (response == null) {
                    return;
                }

                // Codes 0 and above, and -33, go on to RegisterStep3Fragment; -46 shows the
                // description and then pops back through LoginPhoneFragment.popBackStack; any
                // other code only shows the description.
                if (response.getResponseCode() >= 0 || response.getResponseCode() == -33) {
                    AppUtils.replaceFragment(context, RegisterStep3Fragment.newInstance(request.getAccount_name(), AppUtils.md5(request.getPasswd())), "", null);
                    return;
                }

                if (response.getResponseCode() == -46) {
                    SnackbarUtils.showMessage(context, response.getDescription());
                    // context must be an AppCompatActivity here, as in onLoginClick, or the cast
                    // throws ClassCastException.
                    LoginPhoneFragment.popBackStack((AppCompatActivity) context);
                    return;
                }

                SnackbarUtils.showMessage(context, response.getDescription());
            }
        });
    }

    public void onBirthdayClick(View v) {
        DialogUtils.showDatePickerDialog(context, "Ngày sinh", new DialogUtils.DateCallback() {
            @Override
            public void onDateSelected(String day, String month, String year) {
                // Stored as day, month and year joined with slashes, exactly as the picker hands
                // the strings over, with no padding added here.
                birthday.set(day + "/" + month + "/" + year);
            }
        });
    }

    public void onBankClick(View v) {
        BankListFragment f = BankListFragment.newInstance();
        f.setOnBankSelectedListener(new BankListFragment.OnBankSelectedListener() {
            @Override
            public void onBankSelected(BankModel bankModel) {
                // bankId set here is what validateBirthAndAddress checks; bankName only feeds the
                // layout.
                bankId = bankModel.getBankID();
                bankName.set(bankModel.getBankName());
            }
        });

        AppUtils.addFragmentWithBackStack(context, f, "", "");
    }

    public void onLoginClick(View v) {
        LoginPhoneFragment.popBackStack((AppCompatActivity) context);
    }

    @Override
    public void onDestroy() {
        // Cancelling routes the pending call to onFailure, where the isCanceled check suppresses
        // the error dialog.
        if (registerCall != null) registerCall.cancel();
    }

    public interface RegisterFocusListener {
        void onFocusRequested(int fieldId);
    }

    public interface RegisterResultListener {
        void onRegisterResult(ResponseRegister response);
    }
}
