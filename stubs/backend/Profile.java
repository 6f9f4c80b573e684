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
        server.on("bankaccount/listbank", (body, request) -> {
            JsonObject answer = BackendServer.result(1, "Thành công");
            answer.add("ListBank", server.state.get("banks"));
            return answer;
        });
        // the banks whose card holder's name the bank's service cannot tell
        server.on("account/listbankNotInSCB", (body, request) -> {
            JsonObject answer = BackendServer.result(1, "Thành công");
            answer.add("ResponseData", server.state.get("banksNotInSCB"));
            return answer;
        });
        server.on("account/kycbanks", (body, request) -> {
            JsonObject account = server.account(request);
            if (account == null) {
                return null;
            }
            JsonArray banks = new JsonArray();
            for (JsonElement bank : server.state.getAsJsonArray("linkedBanks")) {
                if (bank.getAsJsonObject().get("AccountName").equals(account.get("AccountName"))) {
                    banks.add(bank);
                }
            }
            JsonObject answer = BackendServer.result(1, "Thành công");
            answer.add("ResponseData", banks);
            return answer;
        });
        // the bank tells the holder's name of a card or account it knows
        server.on("account/checkBankInfoSBCService", (body, request) -> {
            if (server.account(request) == null) {
                return null;
            }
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
        server.on("account/accountKYCVerifyOTP", (body, request) -> {
            JsonObject account = server.account(request);
            if (account == null) {
                return null;
            }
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
        server.on("account/kycregister", (body, request) -> {
            JsonObject account = server.account(request);
            if (account == null) {
                return null;
            }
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
    }
}
