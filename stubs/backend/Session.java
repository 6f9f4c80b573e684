// Stand-in for the app's servers (see BackendServer): what every signed-in screen needs, the
// category list, the account's profile, the push id, and one-time codes sent again.
package backend;

import com.google.gson.JsonObject;

class Session {
    Session(BackendServer server) {
        server.on("365/getAllCategoryInfo", (body, request) -> BackendServer.ok(server.state.getAsJsonObject("categories")));
        server.onSignedIn("account/info", (body, account) -> BackendServer.ok(account));
        server.on("updateOnesignalID", (body, request) -> {
            JsonObject account = server.find("accounts", "AccountName", body.get("mobile"));
            if (account == null) {
                return BackendServer.code("@_ResponseCode", -1);
            }
            account.add("OneSignalID", body.get("deviceID"));
            return BackendServer.code("@_ResponseCode", 1);
        });
        // a code sent again (or first) by SMS for the step that asks for it
        server.on("secure/resend", (body, request) -> {
            JsonObject account = server.find("accounts", "AccountName", body.get("account_name"));
            if (account == null) {
                return BackendServer.result(-1, "Tài khoản không tồn tại");
            }
            server.otp(account, "dịch vụ " + body.get("service_id"));
            return BackendServer.result(1, "Mã xác thực đã được gửi");
        });
    }
}
