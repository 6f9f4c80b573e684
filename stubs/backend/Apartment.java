// Stand-in for the app's servers (see BackendServer): the resident's side of the building, the
// account's apartments with their residents and keycodes, the building's library, handbook notes,
// guest info, banners, notifications, guides and the counts the home shows. Data: apartment.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

class Apartment {
    private final BackendServer server;

    Apartment(BackendServer server) {
        this.server = server;
        server.seed("apartment.json");
        server.onSignedIn("getListApartByMobile", (body, account) -> list(mine(body)));
        server.onSignedIn("getNumberOfApart", (body, account) -> BackendServer.code("@_RowCnt", mine(body).size()));
        server.onSignedIn("getApartInfoById", (body, account) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            JsonArray found = new JsonArray();
            if (apart != null) {
                found.add(shown(apart));
            }
            return list(found);
        });
        server.onSignedIn("getApartResidentList", (body, account) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            return list(apart == null ? new JsonArray() : apart.getAsJsonArray("residents"));
        });
        // only the holder of the apartment (its Mobile) may change a resident's details
        server.onSignedIn("residentUpdate", (body, account) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            JsonObject resident = apart == null || !apart.get("Mobile").equals(body.get("mobile")) ? null
                    : BackendServer.find(apart.getAsJsonArray("residents"), "ResidentId", body.get("residentId"));
            if (resident == null) {
                return BackendServer.code("@_ResponseStatus", -1);
            }
            String[][] fields = {{"birthDate", "BirthDate"}, {"email", "Email"}, {"idCard", "IDcard"}, {"job", "Jobs"},
                    {"phone", "Phone"}, {"nationality", "Nationality"}};
            for (String[] field : fields) {
                if (body.has(field[0])) {
                    resident.add(field[1], body.get(field[0]));
                }
            }
            if (body.has("gender")) {
                resident.addProperty("GenderText", body.get("gender").getAsString().equals("M") ? "Nam" : "Nữ");
            }
            return BackendServer.code("@_ResponseStatus", 1);
        });
        server.onSignedIn("getListLibrary", (body, account) -> {
            // the files of the apartment's building, or of all the account's buildings (apartment 0)
            int apartId = body.get("apartId").getAsInt();
            JsonArray builds = new JsonArray();
            for (JsonElement apart : mine(body)) {
                if (apartId == 0 || apartId == apart.getAsJsonObject().get("ApartId").getAsInt()) {
                    builds.add(apart.getAsJsonObject().get("BuildId"));
                }
            }
            return list(rows("library", "BuildId", builds));
        });
        server.onSignedIn("getListHandbook", (body, account) -> list(rows("handbook", "ApartId", single(body.get("apartId")))));
        server.onSignedIn("getListBanner", (body, account) -> {
            JsonArray conds = single(new JsonPrimitive(0));
            for (JsonElement apart : mine(body)) {
                conds.add(apart.getAsJsonObject().get("CondId"));
            }
            return list(rows("banners", "CondId", conds));
        });
        server.onSignedIn("account/balance", (body, account) -> {
            JsonObject balance = new JsonObject();
            balance.add("TotalBalance", account.get("balance"));
            balance.add("UnAvaiBalance", account.get("unBalance"));
            return BackendServer.ok(balance);
        });
        // the home's counts: unread notifications, unread replies to suggestions, unpaid bills
        server.onSignedIn("getAccountNotiInfo", (body, account) -> {
            JsonArray notices = rows("notifications", "Mobile", single(body.get("mobile")));
            int unread = 0;
            int replies = 0;
            for (JsonElement notice : notices) {
                if (notice.getAsJsonObject().get("UnRead").getAsBoolean()) {
                    unread++;
                    replies += notice.getAsJsonObject().get("NotiType").getAsInt() == 2 ? 1 : 0;
                }
            }
            int bills = 0;
            for (JsonElement apart : mine(body)) {
                bills += apart.getAsJsonObject().get("Unpaid").getAsInt();
            }
            JsonObject counts = BackendServer.code("@_CountNotification", unread);
            counts.addProperty("@_CountConversation", replies);
            counts.addProperty("@_CountBill", bills);
            return BackendServer.ok(counts);
        });
        // type 0 lists them all, 1 the system's, 2 the building's
        server.onSignedIn("getListNotification", (body, account) -> {
            JsonArray notices = new JsonArray();
            for (JsonElement notice : rows("notifications", "Mobile", single(body.get("mobile")))) {
                if (body.get("type").getAsInt() == 0 || body.get("type").equals(notice.getAsJsonObject().get("type"))) {
                    notices.add(notice);
                }
            }
            return list(notices);
        });
        server.onSignedIn("getNotificationDetail", (body, account) -> {
            JsonObject notice = server.find("notifications", "NotificationId", body.get("notificationId"));
            if (notice == null || !notice.get("Mobile").equals(body.get("mobile"))) {
                return BackendServer.result(-1, "Không tìm thấy thông báo");
            }
            notice.addProperty("UnRead", false);
            return BackendServer.ok(notice);
        });
        // code 1 asks the app for the guest's details, which an account gives once
        server.onSignedIn("checkGuestInfo", (body, account) -> server.find("guests", "mobile", body.get("mobile")) == null
                ? BackendServer.result(1, "Chưa có thông tin khách") : BackendServer.result(-108, "Dữ liệu tài khoản đã tồn tại."));
        server.onSignedIn("insertGuestInfo", (body, account) -> {
            if (server.find("accounts", "AccountName", body.get("mobile")) == null) {
                return BackendServer.result(-1, "Tài khoản không tồn tại");
            }
            if (server.find("guests", "mobile", body.get("mobile")) != null) {
                return BackendServer.result(-108, "Dữ liệu tài khoản đã tồn tại.");
            }
            server.state.getAsJsonArray("guests").add(body);
            return BackendServer.result(1, "Thành công");
        });
        server.onSignedIn("news/faq", (body, account) -> {
            JsonArray faqs = new JsonArray();
            for (JsonElement news : rows("news", "cate_id", single(body.get("cate_id")))) {
                JsonObject faq = new JsonObject();
                faq.add("id", news.getAsJsonObject().get("id"));
                faq.add("newsId", news.getAsJsonObject().get("id"));
                faq.add("title", news.getAsJsonObject().get("title"));
                faqs.add(faq);
            }
            return faqs;
        });
        server.onSignedIn("news/detail", (body, account) -> {
            JsonObject news = server.find("news", "id", body.get("news_id"));
            if (news == null) {
                return BackendServer.result(-1, "Không tìm thấy bài viết");
            }
            JsonObject detail = new JsonObject();
            detail.add("News", news);
            return BackendServer.ok(detail);
        });
    }

    /** The rows of a state list whose key holds one of values. */
    private JsonArray rows(String list, String key, JsonArray values) {
        JsonArray found = new JsonArray();
        for (JsonElement row : server.state.getAsJsonArray(list)) {
            if (values.contains(row.getAsJsonObject().get(key))) {
                found.add(row);
            }
        }
        return found;
    }

    private static JsonArray single(JsonElement value) {
        JsonArray values = new JsonArray();
        values.add(value);
        return values;
    }

    /** The apartments whose holder's phone is the request's mobile, as the app shows them. */
    private JsonArray mine(JsonObject body) {
        JsonArray found = new JsonArray();
        for (JsonElement apart : server.state.getAsJsonArray("apartments")) {
            if (apart.getAsJsonObject().get("Mobile").equals(body.get("mobile"))) {
                found.add(shown(apart.getAsJsonObject()));
            }
        }
        return found;
    }

    /** An apartment without its residents, with their count. */
    private static JsonObject shown(JsonObject apart) {
        JsonObject shown = apart.deepCopy();
        shown.remove("residents");
        shown.addProperty("ResidentCount", apart.getAsJsonArray("residents").size());
        return shown;
    }

    /** A success answer listing rows as the servers' stored procedures give them. */
    private static JsonObject list(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("#result-set-1", rows);
        return BackendServer.ok(data);
    }
}
