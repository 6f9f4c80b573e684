// Stand-in for the app's servers (see BackendServer): the account check, the password login with
// its trusted devices (a new device needs the one-time code sent by SMS with its answer),
// registration and activation, and the password reset by SMS or e-mail. Each login is recorded in
// the account (logins), and the devices the account trusts are kept there too (devices, by the
// fingerprint id the app sends).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import okhttp3.mockwebserver.RecordedRequest;

class Login {
    /** The secure method a new device's code goes by: an SMS to the account's phone. */
    private static final int SMS = 1;
    private final BackendServer server;

    Login(BackendServer server) {
        this.server = server;
        server.seed("login.json");
        server.on("account/checkaccountexits", (body, request) -> {
            JsonObject account = account(body.get("account_name"));
            if (account == null) {
                return BackendServer.result(-1, "Tài khoản chưa đăng ký");
            }
            JsonObject answer = BackendServer.result(1, "Thành công");
            for (String key : new String[]{"AccountName", "FullName", "LinkAvatar", "Status"}) {
                answer.add(key, account.get(key));
            }
            return answer;
        });
        server.on("account/authen", this::authen);
        server.on("secure/sendSecureCode", (body, request) -> {
            JsonObject account = account(body.get("accountName"));
            if (account == null || !account.has("LoginSign") || !account.get("LoginSign").equals(body.get("sign"))) {
                return BackendServer.result(-1, "Yêu cầu không hợp lệ");
            }
            if (body.get("secureTypeID").getAsInt() != SMS) {
                return BackendServer.result(-1, "Phương thức bảo mật chưa đăng ký");
            }
            server.otp(account, "đăng nhập trên thiết bị mới");
            JsonObject answer = BackendServer.result(1, "Mã xác thực đã được gửi");
            answer.add("SecureTypeID", body.get("secureTypeID"));
            answer.add("SecureDataInfo", account.get("Phone"));
            return answer;
        });
        server.on("account/register_new", (body, request) -> {
            JsonObject account = account(body.get("account_name"));
            if (account != null && account.get("Status").getAsInt() == 0) {
                server.otp(account, "mã kích hoạt tài khoản");
                return BackendServer.result(-7009, "Tài khoản đã đăng ký, chưa kích hoạt");
            } else if (account != null) {
                return BackendServer.result(-1, "Số điện thoại đã được đăng ký");
            }
            account = server.state.getAsJsonObject("newAccount").deepCopy();
            account.addProperty("AccountID", server.nextId("account"));
            account.add("AccountName", body.get("account_name"));
            account.add("Phone", body.get("account_name"));
            account.add("FullName", body.get("fullname"));
            account.addProperty("Password", md5(body.get("passwd").getAsString()));
            server.state.getAsJsonArray("accounts").add(account);
            server.otp(account, "mã kích hoạt tài khoản");
            JsonObject answer = BackendServer.result(1, "Đăng ký thành công");
            answer.add("AccountID", account.get("AccountID"));
            answer.add("AccountName", account.get("AccountName"));
            return answer;
        });
        server.on("account/active", (body, request) -> {
            JsonObject account = account(body.get("account_name"));
            if (account == null || !server.checkOtp(account, body.get("active_code").getAsString())) {
                return BackendServer.result(-1, "Mã kích hoạt không đúng");
            }
            account.addProperty("Status", 1);
            JsonObject answer = BackendServer.result(1, "Kích hoạt tài khoản thành công");
            answer.add("AccountID", account.get("AccountID"));
            answer.add("AccountName", account.get("AccountName"));
            return answer;
        });
        server.on("account/resetpass", this::resetPassword);
    }

    /** The account of a phone number, typed with its leading 0 or without it. */
    private JsonObject account(JsonElement name) {
        String phone = name == null || name.isJsonNull() ? "" : name.getAsString();
        return server.find("accounts", "AccountName", new JsonPrimitive(phone.length() == 9 ? "0" + phone : phone));
    }


    private JsonElement authen(JsonObject body, RecordedRequest request) {
        JsonObject account = account(body.get("account_name"));
        if (account == null) {
            return BackendServer.result(-1, "Tài khoản không tồn tại");
        }
        if (!body.get("passwd").equals(account.get("Password"))) {
            return BackendServer.result(-2, "Mật khẩu không đúng");
        }
        if (account.has("NewPhone")) {
            JsonObject answer = BackendServer.result(-35, "Số điện thoại của tài khoản đã đổi thành "
                    + account.get("NewPhone").getAsString() + ". Vui lòng đăng nhập bằng số điện thoại mới");
            answer.add("Extend", account.get("NewPhone"));
            return answer;
        }
        if (account.get("Status").getAsInt() == 0) {
            server.otp(account, "mã kích hoạt tài khoản");
            return BackendServer.result(-33, "Tài khoản chưa được kích hoạt");
        }
        JsonObject device = device(body.get("deviceDetail").getAsString());
        JsonPrimitive fingerprint = device.getAsJsonPrimitive("FingerPrintID");
        JsonArray devices = account.getAsJsonArray("devices");
        JsonArray logins = account.getAsJsonArray("logins");
        // the first login of an account trusts its device; after that a new device needs a code
        if (logins.size() > 0 && !devices.contains(fingerprint)) {
            String code = body.has("secureCode") ? body.get("secureCode").getAsString() : "";
            if (code.isEmpty()) {
                String sign = UUID.randomUUID().toString();
                account.addProperty("LoginSign", sign);
                JsonObject answer = BackendServer.result(-8004, "Bạn đang đăng nhập trên thiết bị mới, vui lòng nhập mã xác thực");
                JsonObject sms = new JsonObject();
                sms.add("AccountID", account.get("AccountID"));
                sms.add("AccountName", account.get("AccountName"));
                sms.addProperty("SecureTypeID", SMS);
                sms.addProperty("SecureName", "SMS");
                sms.addProperty("Priority", 1);
                sms.addProperty("Status", 1);
                answer.add("ListAccountSecure", new JsonArray());
                answer.getAsJsonArray("ListAccountSecure").add(sms);
                answer.addProperty("UtilServiceID", SMS);
                answer.addProperty("Extend", sign);
                answer.addProperty("NeedInsert", false);
                server.otp(account, "đăng nhập trên thiết bị mới");
                return answer;
            }
            if (!server.checkOtp(account, code)) {
                return BackendServer.result(-3, "Mã xác thực không đúng");
            }
            account.remove("LoginSign");
            if (body.has("trustDevice") && body.get("trustDevice").getAsBoolean()) {
                devices.add(fingerprint);
            }
        } else if (logins.size() == 0) {
            devices.add(fingerprint);
        }
        device.addProperty("LoginTime", BackendServer.now());
        device.add("Location", body.get("location"));
        device.addProperty("TrustDevice", devices.contains(fingerprint));
        logins.add(device);
        account.addProperty("token", "t" + server.nextId("token"));
        JsonObject answer = BackendServer.result(1, "Đăng nhập thành công");
        for (String key : new String[]{"token", "AccountName", "AccountID", "CustomerID", "CustomerType"}) {
            answer.add(key, account.get(key));
        }
        answer.add("Fullname", account.get("FullName"));
        answer.add("AccountTypeID", account.get("AccountType"));
        answer.add("Balance", account.get("balance"));
        return answer;
    }

    /** The device a login comes from, read from the app's "key:value;..." device detail. */
    private static JsonObject device(String detail) {
        JsonObject device = new JsonObject();
        String[] keys = {"fingerprint", "FingerPrintID", "devicebrowser", "Browser", "OS", "OS",
                "device", "Device", "devicetype", "DeviceType", "resolution", "Resolution"};
        for (String part : detail.split(";")) {
            String[] pair = part.split(":", 2);
            for (int i = 0; i < keys.length; i += 2) {
                if (pair.length == 2 && keys[i].equals(pair[0])) {
                    device.addProperty(keys[i + 1], pair[1]);
                }
            }
        }
        device.addProperty("DeviceDetail", detail);
        return device;
    }

    private JsonElement resetPassword(JsonObject body, RecordedRequest request) {
        int type = body.get("type").getAsInt();
        if (type == 1) {
            JsonObject account = server.find("accounts", "Email", body.get("email"));
            if (account == null) {
                return BackendServer.result(-1, "Email không tồn tại trong hệ thống");
            }
            account.addProperty("ResetRequested", BackendServer.now());
            System.out.println("  [E-mail to " + account.get("Email").getAsString() + "] yêu cầu đặt lại mật khẩu tài khoản "
                    + account.get("AccountName").getAsString() + ": làm theo hướng dẫn trong thư");
            return BackendServer.result(1, "Thành công");
        }
        JsonObject account = account(body.get("account_name"));
        if (account == null) {
            return BackendServer.result(-1, "Tài khoản không tồn tại");
        }
        if (body.get("step").getAsInt() == 1) {
            if (account.get("Status").getAsInt() == 0) {
                server.otp(account, "mã kích hoạt tài khoản");
                return BackendServer.result(-33, "Tài khoản chưa được kích hoạt");
            }
            String sign = UUID.randomUUID().toString();
            account.addProperty("ResetSign", sign);
            server.otp(account, "đặt lại mật khẩu");
            JsonObject answer = BackendServer.result(1, "Mã xác thực đã được gửi");
            answer.addProperty("Extend", sign);
            return answer;
        }
        if (!account.has("ResetSign") || !account.get("ResetSign").equals(body.get("sign"))) {
            return BackendServer.result(-1, "Yêu cầu không hợp lệ");
        }
        if (!server.checkOtp(account, body.get("otp").getAsString())) {
            return BackendServer.result(-3, "Mã xác thực không đúng");
        }
        account.remove("ResetSign");
        account.addProperty("Password", md5(body.get("new_passwd").getAsString()));
        return BackendServer.result(1, "Đổi mật khẩu thành công");
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
