// Stand-in for the app's servers (see BackendServer): the apartment services a resident asks for,
// bookings of a building's amenities, repair requests, suggestions (feedback) with their
// conversations, and the photos uploaded with them. Its data is in services.json:
// "bookingServices" (each lists the ApartIds it serves), "bookings", "fixRequests" and
// "suggestions"; the names on a new booking or request come from Apartment's "apartments".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

class Services {
    private final BackendServer server;

    Services(BackendServer server) {
        this.server = server;
        server.seed("services.json");
        // the seed's bookings are dated in days from today ("DaysFromToday")
        for (JsonElement booking : server.state.getAsJsonArray("bookings")) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, booking.getAsJsonObject().remove("DaysFromToday").getAsInt());
            booking.getAsJsonObject().addProperty("BookingDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime()));
        }
        server.state.add("images", new JsonObject());

        // bookings: apartment 0, service 0, booking 0 and status -1 are every one
        server.onSignedIn("getListAppBooking", (body, account) -> page(rows("bookings", true, booking -> mine(booking, account)
                    && matches(booking, "ApartId", body.get("apartId"), 0)
                    && matches(booking, "BookingServiceId", body.get("bookingServiceID"), 0)
                    && matches(booking, "BookingID", body.get("bookingID"), 0)
                    && matches(booking, "BookingStatus", body.get("bookingStatus"), -1)), body));
        server.on("getListAppBookingService", (body, request) -> rows("bookingServices", false,
                service -> service.get("ServiceStatus").getAsInt() == 1 && service.getAsJsonArray("ApartIds").contains(body.get("apartId"))));
        server.onSignedIn("createBooking", (body, account) -> {
            JsonObject service = server.find("bookingServices", "BookingServiceID", body.get("bookingServiceID"));
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            if (service == null || apart == null || !service.getAsJsonArray("ApartIds").contains(body.get("apartId"))) {
                return status(-1);
            }
            String date = text(body, "bookingDate");
            String from = text(body, "fromTime");
            String to = text(body, "toTime");
            if (date.compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())) < 0) {
                return status(-2);
            }
            if (from.isEmpty() || to.compareTo(from) <= 0 || from.compareTo(text(service, "FromTime")) < 0
                    || to.compareTo(text(service, "ToTime")) > 0) {
                return status(-3);
            }
            // one booking at a time for a service: a waiting or approved one that overlaps refuses it
            for (JsonElement other : server.state.getAsJsonArray("bookings")) {
                JsonObject booking = other.getAsJsonObject();
                int state = booking.get("BookingStatus").getAsInt();
                if (booking.get("BookingServiceId").equals(service.get("BookingServiceID")) && date.equals(text(booking, "BookingDate"))
                        && (state == 1 || state == 2) && from.compareTo(text(booking, "ToTime")) < 0 && to.compareTo(text(booking, "FromTime")) > 0) {
                    return status(-4);
                }
            }
            JsonObject booking = filed(account, apart);
            booking.addProperty("BookingID", server.nextId("booking"));
            booking.add("ProviderId", service.get("ProviderId"));
            booking.add("BookingServiceId", service.get("BookingServiceID"));
            booking.add("ServiceName", service.get("ServiceName"));
            booking.addProperty("BookingDate", date);
            booking.addProperty("FromTime", from);
            booking.addProperty("ToTime", to);
            booking.add("Detail", body.get("detail"));
            booking.addProperty("BookingStatus", 1);
            booking.addProperty("Note", "");
            server.state.getAsJsonArray("bookings").add(booking);
            return status(1);
        });

        // repair requests: apartment 0, request 0 and status -1 are every one
        server.onSignedIn("getListFixRequest", (body, account) -> page(rows("fixRequests", true, fix -> mine(fix, account)
                    && matches(fix, "ApartId", body.get("apartId"), 0)
                    && matches(fix, "FixRequestID", body.get("fixRequestID"), 0)
                    && matches(fix, "RequestStatus", body.get("requestStatus"), -1)), body));
        server.onSignedIn("createFixRequest", (body, account) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            if (apart == null || !apart.get("Mobile").equals(account.get("AccountName"))) {
                return status(-101);
            }
            if (text(body, "title").isEmpty() || text(body, "detail").isEmpty() || text(body, "contactMobile").isEmpty()) {
                return status(-100);
            }
            JsonObject fix = filed(account, apart);
            fix.addProperty("FixRequestID", server.nextId("fixRequest"));
            fix.add("Title", body.get("title"));
            fix.add("Detail", body.get("detail"));
            fix.add("Image", body.get("image"));
            fix.add("ContactMobile", body.get("contactMobile"));
            fix.addProperty("RequestStatus", 1);
            fix.addProperty("Note", "");
            fix.addProperty("Worker", "");
            fix.addProperty("WorkerInfo", "");
            server.state.getAsJsonArray("fixRequests").add(fix);
            return status(1);
        });
        // the resident confirms that a repair in progress (2) is finished (3)
        server.onSignedIn("confirmFixFinish", (body, account) -> {
            JsonObject fix = server.find("fixRequests", "FixRequestID", body.get("fixRequestID"));
            if (fix == null || fix.get("RequestStatus").getAsInt() != 2) {
                return status(-100);
            }
            if (!mine(fix, account)) {
                return status(-101);
            }
            fix.addProperty("RequestStatus", 3);
            fix.add("Note", body.get("note"));
            fix.addProperty("UpdatedTime", System.currentTimeMillis());
            fix.add("UpdatedUser", account.get("AccountName"));
            return status(1);
        });

        server.onSignedIn("getListSuggestionByMobile", (body, account) -> {
            JsonObject answer = rows("suggestions", true, suggestion -> suggestion.get("Mobile").equals(account.get("AccountName")));
            for (JsonElement suggestion : answer.getAsJsonArray("#result-set-1")) {
                suggestion.getAsJsonObject().remove("Conversation");
            }
            return answer;
        });
        // the thread, which is then read
        server.onSignedIn("getSuggestionDetail", (body, account) -> {
            JsonObject suggestion = server.find("suggestions", "SuggestionId", body.get("suggestionID"));
            if (suggestion == null || !suggestion.get("Mobile").equals(account.get("AccountName"))) {
                return BackendServer.result(-1, "Góp ý không tồn tại");
            }
            suggestion.addProperty("UnRead", 0);
            return BackendServer.ok("#result-set-1", suggestion.get("Conversation"));
        });
        server.onSignedIn("addSuggestion", (body, account) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            if (text(body, "title").isEmpty() || text(body, "content").isEmpty()
                    || (body.get("recipient").getAsInt() == 2 && (apart == null || !apart.get("Mobile").equals(account.get("AccountName"))))) {
                return BackendServer.code("@_ResponseCode", -1);
            }
            int id = server.nextId("suggestion");
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("SuggestionId", id);
            suggestion.add("Mobile", account.get("AccountName"));
            suggestion.add("ApartId", body.get("apartId"));
            suggestion.add("Recipient", body.get("recipient"));
            suggestion.add("Title", body.get("title"));
            suggestion.addProperty("CreatedDate", new SimpleDateFormat(History.TIME, Locale.ROOT).format(new Date()));
            suggestion.addProperty("UnRead", 0);
            suggestion.add("Conversation", new JsonArray());
            server.state.getAsJsonArray("suggestions").add(suggestion);
            say(suggestion, account, body.get("content"), body.get("image"));
            return BackendServer.code("@_ResponseCode", id);
        });
        server.onSignedIn("insertConverstation", (body, account) -> {
            JsonObject suggestion = server.find("suggestions", "SuggestionId", body.get("suggestionID"));
            if (suggestion == null || !suggestion.get("Mobile").equals(account.get("AccountName")) || text(body, "content").isEmpty()) {
                return BackendServer.code("@_ResponseStatus", -1);
            }
            say(suggestion, account, body.get("content"), body.get("image"));
            return BackendServer.code("@_ResponseStatus", 1);
        });

        // the photos named in a request or suggestion just sent, as Base64
        server.on("uploadImage", (body, request) -> {
            JsonArray names = body.has("imageName") ? body.getAsJsonArray("imageName") : new JsonArray();
            JsonArray images = body.has("base64Image") ? body.getAsJsonArray("base64Image") : new JsonArray();
            if (names.isEmpty() || names.size() != images.size()) {
                return BackendServer.result(-1, "Không có ảnh");
            }
            for (int i = 0; i < names.size(); i++) {
                server.state.getAsJsonObject("images").add(names.get(i).getAsString(), images.get(i));
            }
            return BackendServer.result(1, "Tải ảnh thành công");
        });
    }

    /** A new booking or repair request of the account for the apartment, with who and when. */
    private static JsonObject filed(JsonObject account, JsonObject apart) {
        JsonObject row = new JsonObject();
        row.add("Sender", account.get("AccountName"));
        row.add("SenderFullName", account.get("FullName"));
        for (String key : new String[]{"ApartId", "ApartNum", "BuildId", "CondId", "CondName"}) {
            row.add(key, apart.get(key));
        }
        row.add("BuildName", apart.get("TenCanHoDD"));
        row.addProperty("CreatedTime", System.currentTimeMillis());
        row.addProperty("CreatedDate", BackendServer.now());
        return row;
    }

    /** Adds the account's message (and its photos' names) to the suggestion's thread. */
    private void say(JsonObject suggestion, JsonObject account, JsonElement content, JsonElement image) {
        JsonObject apart = server.find("apartments", "ApartId", suggestion.get("ApartId"));
        JsonObject message = new JsonObject();
        message.add("SuggestionId", suggestion.get("SuggestionId"));
        message.addProperty("ConversationId", server.nextId("conversation"));
        message.add("Title", suggestion.get("Title"));
        message.add("Address", apart == null ? new JsonPrimitive("") : apart.get("TenCanHoDD"));
        message.add("Content", content);
        message.addProperty("CreatedTime", System.currentTimeMillis());
        message.addProperty("SenderType", 1);
        message.add("Sender", account.get("FullName"));
        message.add("Image", image == null ? new JsonPrimitive("") : image);
        suggestion.getAsJsonArray("Conversation").add(message);
    }

    private static boolean mine(JsonObject row, JsonObject account) {
        return row.get("Sender").equals(account.get("AccountName"));
    }

    /** True if the row's key has the value asked for, or every value is asked for. */
    private static boolean matches(JsonObject row, String key, JsonElement value, int every) {
        return value == null || value.getAsInt() == every || value.getAsLong() == row.get(key).getAsLong();
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString().trim() : "";
    }

    /** The rows of a state list that pass, numbered, as "#result-set-1" (the last added first if newest). */
    private JsonObject rows(String list, boolean newest, Predicate<JsonObject> passes) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : server.state.getAsJsonArray(list)) {
            if (passes.test(row.getAsJsonObject())) {
                found.add(row.getAsJsonObject().deepCopy());
            }
        }
        JsonArray shown = new JsonArray();
        for (int i = 0; i < found.size(); i++) {
            JsonObject row = found.get(newest ? found.size() - 1 - i : i);
            row.addProperty("STT", i + 1);
            shown.add(row);
        }
        JsonObject answer = BackendServer.ok(new JsonObject());
        answer.add("#result-set-1", shown);
        answer.addProperty("@_TotalRow", shown.size());
        return answer;
    }

    /** One page (body's page from 1, pageSize) of a rows answer. */
    private static JsonObject page(JsonObject answer, JsonObject body) {
        JsonArray all = answer.getAsJsonArray("#result-set-1");
        int size = body.get("pageSize").getAsInt();
        JsonArray shown = new JsonArray();
        for (int i = (body.get("page").getAsInt() - 1) * size; i < all.size() && i < body.get("page").getAsInt() * size; i++) {
            shown.add(all.get(i));
        }
        answer.add("#result-set-1", shown);
        return answer;
    }

    private static JsonObject status(int status) {
        return BackendServer.code("@_ResponseStatus", status);
    }
}
