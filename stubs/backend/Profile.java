// Stand-in for the app's servers (see BackendServer): identification (KYC) through a bank, the
// profile and its e-mail, and the password change. The banks, the cards the banks know (their
// holder's name) and each account's linked banks are in profile.json; KYC, profile and password
// writes change the account.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

class Profile {
    private final BackendServer server;

    Profile(BackendServer server) {
        this.server = server;
        server.seed("profile.json");
        server.on("bankaccount/listbank", (body, request) -> BackendServer.ok("ListBank", server.state.get("banks")));
        // the banks whose card holder's name the bank's service cannot tell
        server.on("account/listbankNotInSCB", (body, request) -> BackendServer.ok("ResponseData", server.state.get("banksNotInSCB")));
        server.onSignedIn("account/kycbanks", (body, account) ->
                BackendServer.ok("ResponseData", server.all("linkedBanks", "AccountName", account.get("AccountName"))));
        // the bank tells the holder's name of a card or account it knows
        server.onSignedIn("account/checkBankInfoSBCService", (body, account) -> {
            for (JsonElement item : server.state.getAsJsonArray("bankCards")) {
                JsonObject card = item.getAsJsonObject();
                if (card.get("BankID").equals(body.get("bank_id")) && card.get("BankAccount").equals(body.get("bank_account"))) {
                    JsonObject answer = BackendServer.result(1, "Thành công");
                    answer.add("BankID", card.get("BankID"));
                    answer.add("BankAccount", card.get("BankAccount"));
                    answer.add("BankAccountHolder", card.get("Holder"));
                    return answer;
                }
            }
            JsonObject answer = BackendServer.result(-1, "Không tìm thấy thông tin thẻ/tài khoản");
            answer.addProperty("Message", "Không tìm thấy thông tin thẻ/tài khoản");
            return answer;
        });
        // step 1 sends a code for a card holder's name other than the wallet's, step 2 checks it
        server.onSignedIn("account/accountKYCVerifyOTP", (body, account) -> {
            if (body.get("step").getAsInt() == 1) {
                server.otp(account, "định danh tài khoản ngân hàng " + body.get("bank_account").getAsString());
                account.addProperty("KYCSign", UUID.randomUUID().toString());
                JsonObject answer = BackendServer.result(1, "Mã xác thực đã được gửi");
                answer.add("Extend", account.get("KYCSign"));
                return answer;
            }
            if (!body.has("sign") || !body.get("sign").equals(account.get("KYCSign"))
                    || !server.checkOtp(account, body.get("otp").getAsString())) {
                return BackendServer.result(-1, "Mã xác thực không đúng");
            }
            account.remove("KYCSign");
            return BackendServer.result(1, "Xác thực thành công");
        });
        // kyc_type 1: a card or account with its photos, waiting for review; 2: a linked bank, verified
        server.onSignedIn("account/kycregister", (body, account) -> {
            int type = body.get("kyc_type").getAsInt();
            if (type == 1 && body.getAsJsonArray("images").size() == 0) {
                return BackendServer.result(-1, "Vui lòng tải ảnh định danh");
            }
            JsonObject bank = server.find("banks", "BankID", body.get("bank_id"));
            if (bank == null) {
                return BackendServer.result(-1, "Ngân hàng không hợp lệ");
            }
            account.add("BankID", body.get("bank_id"));
            account.add("BankCode", bank.get("BankCode"));
            account.add("BankAccountType", body.get("bank_account_type"));
            account.add("BankAccount", body.get("bank_account"));
            account.add("BankAccountName", body.get("bank_account_name"));
            account.addProperty("KYCImages", body.getAsJsonArray("images").size());
            account.addProperty("VerifyKYC", type == 2 ? 1 : 2);
            return BackendServer.result(1, "Thành công");
        });
        server.onSignedIn("account/kycinfo", (body, account) -> {
            JsonObject answer = BackendServer.result(1, "Thành công");
            for (String key : new String[]{"BankAccount", "BankAccountName", "BankAccountType", "BankCode"}) {
                answer.add(key, account.get(key));
            }
            answer.add("Status", account.get("VerifyKYC"));
            return answer;
        });
        // type true: the balance that can be spent, false: the balance held
        server.onSignedIn("account/listbalance", (body, account) -> {
            boolean available = body.has("type") && body.get("type").getAsBoolean();
            JsonObject balance = new JsonObject();
            balance.add("AccountID", account.get("AccountID"));
            balance.add("AccountName", account.get("AccountName"));
            balance.add("Balance", account.get(available ? "balance" : "unBalance"));
            balance.addProperty("ServiceName", available ? "Ví điện tử" : "Tạm giữ");
            JsonArray list = new JsonArray();
            list.add(balance);
            return BackendServer.ok("ResponseData", list);
        });
        server.on("account/listbussiness", (body, request) -> BackendServer.ok("ResponseData", server.state.get("businessTypes")));
        // an account with a secure method changes its e-mail with a code sent to its phone
        server.onSignedIn("account/checkbeforeupdateemail", (body, account) -> {
            if (Security.method(account) == 0) {
                return BackendServer.result(1, "Thành công");
            }
            server.otp(account, "đổi email");
            JsonObject answer = BackendServer.result(-8004, "Vui lòng nhập mã xác thực");
            answer.addProperty("Extend", "1|" + account.get("Phone").getAsString());
            return answer;
        });
        server.onSignedIn("account/update", this::update);
        server.onSignedIn("account/verifyemail", (body, account) -> {
            String email = Security.email(account);
            if (email.isEmpty()) {
                return BackendServer.result(-1, "Tài khoản chưa có email");
            }
            System.out.println("  [E-mail to " + email + "] xác minh email: http://wallet.example/verifyemail/" + UUID.randomUUID());
            account.addProperty("VerifyType", 1);
            return BackendServer.result(1, "Email xác minh đã được gửi tới " + email);
        });
        // the old password's md5 must match; an account with a secure method confirms with a code
        server.onSignedIn("account/changepass", (body, account) -> {
            if (!body.get("passwd").equals(account.get("Password"))) {
                return BackendServer.result(-1, "Mật khẩu cũ không đúng");
            }
            if (Security.method(account) != 0) {
                String code = body.has("secure_code") ? body.get("secure_code").getAsString() : "";
                if (code.isEmpty()) {
                    JsonObject answer = BackendServer.result(-8004, "Vui lòng nhập mã xác thực");
                    answer.addProperty("Extend", "1|" + account.get("Phone").getAsString());
                    return answer;
                }
                if (!server.checkOtp(account, code)) {
                    return BackendServer.result(-1, "Mã xác thực không đúng");
                }
            }
            account.addProperty("Password", Login.md5(body.get("new_passwd").getAsString()));
            return BackendServer.result(1, "Đổi mật khẩu thành công");
        });
        // the account's secure method (0 none, 1 SMS, 2 e-mail, 3 app, other matrix)
    }

    /**
     * type 0: the profile fields the request fills (an empty one stays); 1: the e-mail, with the
     * code sent for it if the account has a secure method; 2: the avatar, kept under a new link.
     */
    private JsonObject update(JsonObject body, JsonObject account) {
        int type = body.get("type").getAsInt();
        if (type == 2) {
            if (body.get("avatar").getAsString().isEmpty()) {
                return BackendServer.result(-1, "Ảnh đại diện không hợp lệ");
            }
            account.addProperty("LinkAvatar", "http://img.wallet.example/avatar/" + account.get("AccountID") + "-" + server.nextId("avatar") + ".jpg");
            return BackendServer.result(1, "Cập nhật ảnh đại diện thành công");
        }
        if (type == 1) {
            if (Security.method(account) != 0 && !server.checkOtp(account, body.get("secure_code").getAsString())) {
                return BackendServer.result(-1, "Mã xác thực không đúng");
            }
            account.add("Email", body.get("email"));
            account.addProperty("VerifyType", 0);
            return BackendServer.result(1, "Cập nhật email thành công");
        }
        boolean company = account.get("AccountType").getAsInt() != 1;
        String[][] fields = {{"fullname", "FullName"}, {"passport", company ? "BusinessCertification" : "Passport"},
                {"address", "Address"}, {"phone", "Phone"}, {"tax_code", "TaxCode"}, {"birthday", "BirthDay"}};
        for (String[] field : fields) {
            if (body.has(field[0]) && !body.get(field[0]).getAsString().isEmpty()) {
                account.add(field[1], body.get(field[0]));
            }
        }
        JsonObject business = server.find("businessTypes", "BusinessType", body.get("bussiness_type"));
        if (company && business != null) {
            account.add("BusinessType", business.get("BusinessType"));
            account.add("BusinessTypeName", business.get("BusinessTypeName"));
        }
        return BackendServer.result(1, "Cập nhật thông tin thành công");
    }
}
