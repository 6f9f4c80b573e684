// Stand-in for the app's servers (see BackendServer): utility bills (electricity, water, Internet,
// TV, home phone) and their auto-payments and reminders. Its data is in bills.json: the bill
// providers and their products (added to the catalogue's "providers" and "products"), the customer
// codes with their bills (added to "billAccounts", which bill/checkBillInfo reads: a code's
// "BillInfo" lists its bills, a TV code's "KhachHang" its renewal packages), "recurringBills"
// (RecurringType 2 auto-pay, 1 reminder; Status 0 once cancelled) and "houseFees" (apartments
// whose fees the wallet pays). A bill is paid once the order that paid it (its OrderID) is done:
// from the wallet at once, by card when the bank's return is reported (update365OrderStatus).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Bills {
    private final BackendServer server;

    Bills(BackendServer server) {
        this.server = server;
        server.seed("bills.json", "providers", "products", "billAccounts");

        // the codes the account paid lately in a category, newest first
        server.onSignedIn("bill/getLastestBillPayment", (body, account) -> {
            JsonArray recent = new JsonArray();
            JsonArray orders = server.state.getAsJsonArray("orders");
            for (int i = orders.size() - 1; i >= 0 && recent.size() < body.get("top").getAsInt(); i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                JsonObject code = new JsonObject();
                code.add("ReceiveAccount", order.get("ReceiveAccount"));
                if (order.get("PayAccountName").equals(account.get("AccountName")) && order.get("CategoryID").equals(body.get("categoryID"))
                        && !recent.contains(code)) {
                    recent.add(code);
                }
            }
            return BackendServer.ok("ResponseData", recent);
        });
        // a code's bills paid all at once (a TV code: the package it renews), as Telco pays
        server.onSignedIn("payBill365", (body, account) -> {
            JsonObject product = server.find("products", "productID", body.get("productID"));
            JsonObject bill = billAccount(server, body.get("cateID"), body.get("topupAccount"));
            if (product == null || bill == null || !product.get("categoryID").equals(body.get("cateID"))) {
                return BackendServer.result(-1, "Mã khách hàng không tồn tại");
            }
            long amount = body.get("amount").getAsLong();
            JsonObject owed = owed(server, bill);
            if (!payable(owed, amount)) {
                return BackendServer.result(-1, amount <= 0 ? "Hóa đơn đã được thanh toán" : "Số tiền không khớp với hóa đơn");
            }
            JsonObject provider = server.find("providers", "categoryID", body.get("cateID"));
            JsonObject order = new JsonObject();
            order.add("ReceiveAccount", body.get("topupAccount"));
            JsonObject answer = Telco.pay(server, account, body, product, 1, amount, order, 3,
                    provider.get("parentCategoryName").getAsString() + " " + body.get("topupAccount").getAsString());
            if (answer.get("ResponseCode").getAsInt() == 1 && owed.has("BillInfo")) {
                for (JsonElement item : bill.getAsJsonObject("BillInfo").getAsJsonArray("listBill")) {
                    if (!paid(server, item.getAsJsonObject())) {
                        item.getAsJsonObject().add("OrderID", answer.get("OrderID"));
                    }
                }
            }
            answer.add("BillingOrderID", answer.get("OrderID"));
            return answer;
        });

        // the account's auto-payments (type 2) or reminders (type 1) still running
        server.onSignedIn("bill/getListRecurringBillPayment", (body, account) -> {
            JsonObject list = new JsonObject();
            list.add("ListAutoPayment", running(account, body.get("type")));
            return BackendServer.ok("ResponseData", list);
        });
        server.onSignedIn("bill/insertAutoPayment", (body, account) -> {
            JsonObject product = server.find("products", "productID", body.get("productID"));
            if (product == null || billAccount(server, product.get("categoryID"), body.get("billCode")) == null) {
                return BackendServer.result(-1, "Mã khách hàng không tồn tại");
            }
            for (JsonElement recurring : running(account, body.get("type"))) {
                if (recurring.getAsJsonObject().get("BillCode").equals(body.get("billCode"))) {
                    return BackendServer.result(-1, "Hóa đơn này đã được đăng ký");
                }
            }
            JsonObject problem = card(account, body);
            if (problem != null) {
                return problem;
            }
            JsonObject provider = server.find("providers", "categoryID", product.get("categoryID"));
            JsonObject recurring = new JsonObject();
            recurring.addProperty("RecurringBillPaymentID", server.nextId("recurringBill"));
            recurring.add("CustomerID", account.get("CustomerID"));
            recurring.add("RecurringType", body.get("type"));
            recurring.addProperty("Status", 1);
            recurring.add("ProductID", body.get("productID"));
            recurring.add("CategoryID", provider.get("categoryID"));
            recurring.add("ParentCategoryID", provider.get("parentCategoryID"));
            recurring.add("CategoryName", provider.get("categoryName"));
            recurring.add("Logo", provider.get("logo"));
            recurring.add("BillCode", body.get("billCode"));
            recurring.add("PayType", body.get("payType"));
            recurring.add("BankPaymentInfo", body.get("bankCode"));
            recurring.add("MaxChargeAmount", body.get("maxChargeAmount"));
            recurring.add("ProcessedDay", body.get("processedDay"));
            recurring.add("FullName", account.get("FullName"));
            recurring.add("Mobile", account.get("AccountName"));
            recurring.add("Email", account.get("Email"));
            recurring.add("Address", account.get("Address"));
            recurring.addProperty("RegisterDate", BackendServer.now());
            server.state.getAsJsonArray("recurringBills").add(recurring);
            return BackendServer.result(1, body.get("type").getAsInt() == 2 ? "Đăng ký tự động thanh toán thành công"
                    : "Đăng ký nhắc nợ thành công");
        });
        // status 0 cancels it; otherwise its code and card change
        server.onSignedIn("bill/updateAutoPayment", (body, account) -> {
            JsonObject recurring = server.find("recurringBills", "RecurringBillPaymentID", body.get("recurringBillPaymentID"));
            if (recurring == null || !recurring.get("CustomerID").equals(account.get("CustomerID")) || recurring.get("Status").getAsInt() != 1) {
                return BackendServer.result(-1, "Đăng ký không tồn tại");
            }
            if (body.get("status").getAsInt() == 0) {
                recurring.addProperty("Status", 0);
                return BackendServer.result(1, "Hủy đăng ký thành công");
            }
            JsonObject product = server.find("products", "productID", recurring.get("ProductID"));
            if (billAccount(server, product.get("categoryID"), body.get("billCode")) == null) {
                return BackendServer.result(-1, "Mã khách hàng không tồn tại");
            }
            JsonObject problem = card(account, body);
            if (problem != null) {
                return problem;
            }
            recurring.add("BillCode", body.get("billCode"));
            recurring.add("PayType", body.get("payType"));
            recurring.add("BankPaymentInfo", body.get("bankCode"));
            return BackendServer.result(1, "Cập nhật thành công");
        });

        // the apartments whose fees the wallet pays
        server.onSignedIn("getListAutoPayment", (body, account) ->
                BackendServer.ok("#result-set-1", server.all("houseFees", "Mobile", account.get("AccountName"))));
        // -106: not the account's apartment; -108: already set up
        server.onSignedIn("setupAutoPayment", (body, account) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            if (apart == null || !apart.get("Mobile").equals(account.get("AccountName"))) {
                return BackendServer.code("@_ResponseStatus", -106);
            }
            if (houseFee(body, account) != null) {
                return BackendServer.code("@_ResponseStatus", -108);
            }
            JsonObject fee = new JsonObject();
            fee.add("ApartId", apart.get("ApartId"));
            fee.add("ApartInfo", apart.get("TenCanHoDD"));
            fee.add("KeyCode", apart.get("KeyCode"));
            fee.add("Mobile", account.get("AccountName"));
            fee.add("PayType", body.get("payType"));
            server.state.getAsJsonArray("houseFees").add(fee);
            return BackendServer.code("@_ResponseStatus", 1);
        });
        server.onSignedIn("deleteAutoPayment", (body, account) -> {
            JsonObject fee = houseFee(body, account);
            return BackendServer.code("@_ResponseStatus", fee != null && server.state.getAsJsonArray("houseFees").remove(fee) ? 1 : -99);
        });
    }

    /**
     * What bill/checkBillInfo answers for a customer code: its "BillInfo" with only the bills not
     * paid yet and their total, or what else the code holds (a TV code's "KhachHang").
     */
    static JsonObject owed(BackendServer server, JsonObject bill) {
        JsonObject answer = bill.deepCopy();
        answer.remove("cateID");
        answer.remove("billInfo");
        if (answer.has("BillInfo")) {
            JsonArray unpaid = new JsonArray();
            long total = 0;
            for (JsonElement item : bill.getAsJsonObject("BillInfo").getAsJsonArray("listBill")) {
                if (!paid(server, item.getAsJsonObject())) {
                    unpaid.add(item);
                    total += item.getAsJsonObject().get("amount").getAsLong();
                }
            }
            answer.getAsJsonObject("BillInfo").add("listBill", unpaid);
            answer.getAsJsonObject("BillInfo").addProperty("totalMoney", total);
        }
        return answer;
    }

    /** True if the bill's order is done. */
    private static boolean paid(BackendServer server, JsonObject bill) {
        JsonObject order = server.find("orders", "OrderID", bill.get("OrderID"));
        return order != null && order.get("OrderStatus").getAsInt() == 3;
    }

    /** True if amount is what the code owes: its bills' total, or one of its TV packages. */
    private static boolean payable(JsonObject owed, long amount) {
        if (owed.has("BillInfo")) {
            return amount > 0 && amount == owed.getAsJsonObject("BillInfo").get("totalMoney").getAsLong();
        }
        for (JsonElement voucher : owed.getAsJsonObject("KhachHang").getAsJsonObject("Vouchers").getAsJsonArray("Voucher")) {
            if (voucher.getAsJsonObject().get("Vouchervalue").getAsString().equals(String.valueOf(amount))) {
                return true;
            }
        }
        return false;
    }

    /** The customer code of a provider (its cateID), or null; History looks codes up with it too. */
    static JsonObject billAccount(BackendServer server, JsonElement category, JsonElement code) {
        for (JsonElement item : server.state.getAsJsonArray("billAccounts")) {
            JsonObject bill = item.getAsJsonObject();
            if (bill.get("cateID").equals(category) && bill.get("billInfo").equals(code)) {
                return bill;
            }
        }
        return null;
    }

    /** Null if the payment needs no card (1: the wallet) or names one the account linked. */
    private JsonObject card(JsonObject account, JsonObject body) {
        if (body.get("payType").getAsInt() == 1 || body.get("type").getAsInt() == 1) {
            return null;
        }
        for (JsonElement bank : server.all("linkedBanks", "AccountName", account.get("AccountName"))) {
            if (bank.getAsJsonObject().get("BankCode").equals(body.get("bankCode"))) {
                return null;
            }
        }
        return BackendServer.result(-1, "Thẻ gắn kết không tồn tại");
    }

    private JsonObject houseFee(JsonObject body, JsonObject account) {
        return BackendServer.find(server.all("houseFees", "Mobile", account.get("AccountName")), "ApartId", body.get("apartId"));
    }

    /** The account's auto-payments or reminders (RecurringType type) still running (Status 1). */
    private JsonArray running(JsonObject account, JsonElement type) {
        JsonArray found = new JsonArray();
        for (JsonElement item : server.state.getAsJsonArray("recurringBills")) {
            JsonObject recurring = item.getAsJsonObject();
            if (recurring.get("CustomerID").equals(account.get("CustomerID")) && recurring.get("Status").getAsInt() == 1
                    && recurring.get("RecurringType").equals(type)) {
                found.add(recurring);
            }
        }
        return found;
    }
}
