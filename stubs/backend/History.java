// Stand-in for the app's servers (see BackendServer): the wallet's ledger and the 365 orders, as
// the transaction history reads them (history/*), the providers' details (365/getCategoryByID),
// the cards an order bought (history/getListCard, behind a one-time code) and a bill looked up
// again (bill/checkBillInfo). Its data is in history.json: "transactions" (wallet rows, read as
// HistoryPayModel), "orders" (365 orders, read as HistoryModel), "cards", "groupServices",
// "categoryTypes", "providers" and "billAccounts". The payment areas call record() for each
// payment they make, so that it is listed here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class History {
    /** How the servers write a row's time, and how the app parses it back. */
    static final String TIME = "yyyy-MM-dd'T'HH:mm:ss";

    private final BackendServer server;

    History(BackendServer server) {
        this.server = server;
        server.seed("history.json");
        // the seed's rows are dated in days before today ("DaysAgo", "Time"), so that every
        // month chip and the default three-month window have rows whenever it runs
        for (String list : new String[]{"transactions", "orders"}) {
            for (JsonElement row : server.state.getAsJsonArray(list)) {
                JsonObject item = row.getAsJsonObject();
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DATE, -item.remove("DaysAgo").getAsInt());
                item.addProperty("CreatedTime", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime())
                        + "T" + item.remove("Time").getAsString());
            }
        }
        server.on("history/groupservice", (body, request) -> BackendServer.ok("ResponseData", server.state.get("groupServices")));
        server.on("365/getAllCategoryType", (body, request) -> BackendServer.ok("ResponseData", server.state.get("categoryTypes")));
        // the wallet's rows: dates as yyyy/M/d, group 0 is every group
        server.onSignedIn("history/list", (body, account) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : server.state.getAsJsonArray("transactions")) {
                JsonObject item = row.getAsJsonObject();
                int group = body.get("group_service").getAsInt();
                if (item.get("AccountID").equals(account.get("AccountID")) && (group == 0 || group == item.get("GroupServiceID").getAsInt())
                        && within(item, body, "yyyy/M/d")) {
                    rows.add(item);
                }
            }
            return BackendServer.ok("ResponseData", page(rows, body.get("page").getAsInt(), body.get("size").getAsInt()));
        });
        // the 365 orders: dates as d/M/yyyy, category type 0 and status -2 are every one
        server.onSignedIn("history/list365", (body, account) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : server.state.getAsJsonArray("orders")) {
                JsonObject item = row.getAsJsonObject();
                int type = body.get("categoryType").getAsInt();
                int status = body.get("status").getAsInt();
                if (item.get("PayAccountName").equals(account.get("AccountName")) && (type == 0 || type == item.get("CategoryType").getAsInt())
                        && (status == -2 || status == item.get("OrderStatus").getAsInt()) && within(item, body, "d/M/yyyy")) {
                    rows.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("ListOrderHistory", page(rows, body.get("page").getAsInt(), body.get("pageSize").getAsInt()));
            return BackendServer.ok("ResponseData", data);
        });
        // a wallet row in full: its order's code when it paid an order, else its own code
        server.onSignedIn("history/detail", (body, account) -> {
            JsonObject row = server.find("transactions", "TransactionID", new JsonPrimitive(body.get("transaction_id").getAsInt()));
            if (row == null || !row.get("AccountID").equals(account.get("AccountID"))) {
                return BackendServer.result(-1, "Giao dịch không tồn tại");
            }
            JsonObject detail = new JsonObject();
            detail.add("OrderCode", row.has("OrderCode") ? row.get("OrderCode") : row.get("TransactionCode"));
            return BackendServer.ok("ResponseData", detail);
        });
        server.on("history/detail365", (body, request) -> {
            JsonObject order = order(server, body.get("orderID"), server.account(request));
            return order == null ? BackendServer.result(-1, "Đơn hàng không tồn tại") : BackendServer.ok("ResponseData", order);
        });
        server.on("365/getCategoryByID", (body, request) -> {
            JsonObject provider = server.find("providers", "categoryID", body.get("categoryID"));
            return provider == null ? BackendServer.result(-1, "Dịch vụ không tồn tại") : BackendServer.ok("ResponseData", provider);
        });
        // an order's cards: first a code is sent by SMS (-1000), then the code shows them
        server.onSignedIn("history/getListCard", (body, account) -> {
            JsonObject order = order(server, body.get("orderID"), account);
            if (order == null || !body.get("exportOrderID").getAsString().equals(order.get("ExportID").getAsString())) {
                return BackendServer.result(-1, "Đơn hàng không tồn tại");
            }
            String code = body.has("secureCode") ? body.get("secureCode").getAsString() : "";
            if (code.isEmpty()) {
                server.otp(account, "xem mã thẻ đơn hàng " + order.get("OrderID"));
                JsonObject answer = BackendServer.result(-1000, "Vui lòng nhập mã xác thực");
                answer.addProperty("UtilServiceID", 1);
                answer.addProperty("Position", "");
                return answer;
            }
            if (!server.checkOtp(account, code)) {
                return BackendServer.result(-1001, "Mã xác thực không đúng");
            }
            JsonObject answer = BackendServer.ok(new JsonObject());
            answer.addProperty("UtilServiceID", 1);
            answer.add("ListCard", server.all("cards", "OrderID", order.get("OrderID")));
            return answer;
        });
        // a customer code of a provider, looked up again ("pay again"), with what it owes now
        server.on("bill/checkBillInfo", (body, request) -> {
            JsonObject bill = Bills.billAccount(server, body.get("cateID"), body.get("billInfo"));
            JsonObject answer = bill == null ? BackendServer.result(-1, "Mã khách hàng không tồn tại")
                    : BackendServer.ok(Bills.owed(server, bill));
            answer.addProperty("Response", bill == null ? -1 : 1);
            return answer;
        });
    }

    /**
     * The ledger, for the payment areas: records a payment the account made, as the app lists it.
     * It adds a wallet row (history/list, history/detail) of amount (negative when money leaves the
     * wallet) in groupService (an id of "groupServices") with the description; and, when order is
     * not null, the 365 order it paid (history/list365, history/detail365). The order holds at
     * least CategoryID (one of "providers") and what the caller knows (ProductID, ReceiveAccount,
     * Quantity, TotalValue, DiscountValue, FeeSales, FeePayment, TotalAmount, TotalPayment,
     * OrderStatus, and the cards bought in "ListCard"); ids, names, times and codes are filled
     * here. Returns the order, or the wallet row when there is no order.
     */
    static JsonObject record(BackendServer server, JsonObject account, int groupService, String description,
                             long amount, JsonObject order) {
        String time = new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
        JsonObject row = new JsonObject();
        int id = server.nextId("transaction");
        row.addProperty("TransactionID", id);
        row.addProperty("TransactionCode", "GD" + id);
        row.add("AccountID", account.get("AccountID"));
        row.add("AccountName", account.get("AccountName"));
        row.addProperty("GroupServiceID", groupService);
        JsonObject group = server.find("groupServices", "GroupServiceID", new JsonPrimitive(groupService));
        row.add("PayTypeName", group == null ? new JsonPrimitive("") : group.get("GroupServiceName"));
        row.addProperty("Description", description);
        row.addProperty("Amount", amount);
        row.addProperty("RelatedAccount", "");
        row.addProperty("ServiceID", groupService);
        row.addProperty("CreatedTime", time);
        server.state.getAsJsonArray("transactions").add(row);
        if (order == null) {
            return row;
        }
        int orderId = server.nextId("order");
        JsonObject provider = server.find("providers", "categoryID", order.get("CategoryID"));
        order.addProperty("OrderID", orderId);
        order.addProperty("OrderCode", "DH" + orderId);
        order.addProperty("ExportID", String.valueOf(orderId));
        order.add("PayAccountName", account.get("AccountName"));
        order.add("CustomerName", account.get("FullName"));
        order.add("CategoryName", provider.get("categoryName"));
        order.add("ParentCategoryName", provider.get("parentCategoryName"));
        order.add("CategoryType", provider.get("categoryType"));
        JsonObject type = server.find("categoryTypes", "CategoryTypeID", provider.get("categoryType"));
        order.add("CategoryTypeName", type.get("CategoryTypeName"));
        order.addProperty("Description", description);
        order.addProperty("CreatedTime", time);
        if (!order.has("OrderStatus")) {
            order.addProperty("OrderStatus", 3);
        }
        if (order.has("ListCard")) {
            for (JsonElement card : order.remove("ListCard").getAsJsonArray()) {
                card.getAsJsonObject().addProperty("OrderID", orderId);
                server.state.getAsJsonArray("cards").add(card);
            }
        }
        server.state.getAsJsonArray("orders").add(order);
        row.add("OrderCode", order.get("OrderCode"));
        row.add("RelatedAccount", order.has("ReceiveAccount") ? order.get("ReceiveAccount") : new JsonPrimitive(""));
        row.add("ServiceID", order.get("CategoryID"));
        return order;
    }

    /** The account's 365 order (null for no account), or null; Telco finds its card-paid ones so. */
    static JsonObject order(BackendServer server, JsonElement id, JsonObject account) {
        JsonObject order = server.find("orders", "OrderID", id);
        return order == null || account == null || !order.get("PayAccountName").equals(account.get("AccountName")) ? null : order;
    }

    /** True if the row's day lies from from_date to to_date (both days included), read in pattern. */
    private static boolean within(JsonObject row, JsonObject body, String pattern) {
        try {
            SimpleDateFormat days = new SimpleDateFormat(pattern, Locale.ROOT);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            Date created = day.parse(row.get("CreatedTime").getAsString().substring(0, 10));
            Date from = day.parse(day.format(days.parse(body.get("from_date").getAsString())));
            Date to = day.parse(day.format(days.parse(body.get("to_date").getAsString())));
            return !created.before(from) && !created.after(to);
        } catch (ParseException | RuntimeException e) {
            return false;
        }
    }

    /** Page (from 1) of rows, newest first, each with its row number. */
    private static JsonArray page(List<JsonObject> rows, int page, int size) {
        rows.sort((a, b) -> b.get("CreatedTime").getAsString().compareTo(a.get("CreatedTime").getAsString()));
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && i < page * size; i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("RowNumber", i + 1);
            shown.add(row);
        }
        return shown;
    }

}
