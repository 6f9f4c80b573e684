// Stand-in for the app's servers (see BackendServer): the 365 catalogue (a group's providers and a
// provider's products), phone top-up, pin codes and game cards, the payment page's banks and fees,
// and the partner shops. Its data is in telco.json: "providers" (added to the providers of
// history.json; a top-up telco has a serviceType, 20 for prepaid, and the number prefixes it
// serves in "numberList"), "products" (keyed by categoryID), "paymentBanks" and "shops" (listed
// for the accounts with an apartment in their CondId). A wallet payment at or above the account's
// MinAmount asks for a code first (-1000), and so does one from a linked card (profile.json's
// "linkedBanks"), with its bank's code; a card payment goes through the bank's page, whose
// return the app reports (update365OrderStatus, 365/paymentByBankCallBack). A product's "stock",
// when given, limits the cards issued: an order of more is paid and waits for them (status 1).
// Each purchase is recorded with History.record.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

class Telco {
    /** Where the bank's page sends the resident back, with the payment's result in its query. */
    static final String RETURN_URL = "https://mobile.apartment.example/AppChungCuV2/payment/return";

    private final BackendServer server;
    private static final Random random = new Random();

    Telco(BackendServer server) {
        this.server = server;
        server.seed("telco.json", "providers");

        // a group's providers: those of its category type under its parent category
        server.on("365/getListCategories", (body, request) -> {
            JsonArray found = new JsonArray();
            for (JsonElement provider : server.state.getAsJsonArray("providers")) {
                JsonObject item = provider.getAsJsonObject();
                if (item.get("categoryType").equals(body.get("categoryType")) && item.get("parentCategoryID").equals(body.get("parentCategoryID"))) {
                    found.add(item);
                }
            }
            return BackendServer.ok("ResponseData", found);
        });
        server.on("365/getListProducts", (body, request) -> {
            JsonArray found = new JsonArray();
            for (JsonElement product : server.state.getAsJsonArray("products")) {
                if (product.getAsJsonObject().get("categoryID").equals(body.get("categoryID"))) {
                    JsonObject item = product.getAsJsonObject().deepCopy();
                    long value = item.get("value").getAsLong();
                    item.addProperty("price", value - discount(item, value));
                    item.addProperty("partnerValue", value);
                    item.addProperty("partnerCurrency", "VND");
                    found.add(item);
                }
            }
            return BackendServer.ok("ListProduct", found);
        });
        // the cards the payment page offers (bank_type 1 domestic, 2 international, 100 every one
        // for the linked cards' fees), each with what the amount comes to with its fee
        server.on("transaction/getListBankPayment", (body, request) -> {
            int type = body.get("bank_type").getAsInt();
            long amount = body.get("amount").getAsLong();
            JsonArray found = new JsonArray();
            for (JsonElement bank : server.state.getAsJsonArray("paymentBanks")) {
                JsonObject item = bank.getAsJsonObject().deepCopy();
                if (type == 100 || type == item.get("BankType").getAsInt()) {
                    item.addProperty("BankFeeAmount", amount + fee(item, amount));
                    found.add(item);
                }
            }
            return BackendServer.ok("ListBank", found);
        });
        server.on("bankaccount/getLinkedBankPayment", (body, request) ->
                BackendServer.ok("ListBank", server.all("linkedBanks", "AccountName", body.get("account_name"))));
        server.on("getFullSalePolicy", (body, request) -> {
            long amount = body.get("amount").getAsLong();
            JsonObject product = server.find("products", "productID", body.get("productID"));
            long discount = product == null ? 0 : discount(product, amount);
            JsonObject bank = body.get("payType").getAsInt() == 1 || !body.has("bank_code") ? null
                    : server.find("paymentBanks", "BankCode", body.get("bank_code"));
            long fee = bank == null ? 0 : fee(bank, amount - discount);
            JsonObject policy = new JsonObject();
            policy.addProperty("TotalValue", amount);
            policy.addProperty("DiscountRate", product == null ? 0 : product.get("discountRate").getAsDouble());
            policy.addProperty("DiscountValue", discount);
            // 2: the fee is in the total the payment page shows
            policy.addProperty("FeeType", 2);
            policy.addProperty("FeeFix", bank == null ? 0 : bank.get("FeeFix").getAsInt());
            policy.addProperty("FeeRate", bank == null ? 0 : bank.get("FeeRate").getAsDouble());
            policy.addProperty("FeeValue", fee);
            policy.addProperty("TotalFee", fee);
            policy.addProperty("FeeVTCPay", 0);
            policy.addProperty("CommissionAmount", 0);
            policy.addProperty("TotalAmount", amount - discount + fee);
            return BackendServer.ok(policy);
        });

        server.onSignedIn("topupTelco", (body, account) -> {
            JsonObject product = server.find("products", "productID", body.get("productID"));
            if (product == null || body.get("amount").getAsLong() <= 0) {
                return BackendServer.result(-1, "Sản phẩm không tồn tại");
            }
            JsonObject provider = server.find("providers", "categoryID", product.get("categoryID"));
            String phone = body.get("topupAccount").getAsString();
            if (provider.has("numberList") && !served(provider, phone)) {
                return BackendServer.result(-1, "Số điện thoại không thuộc nhà mạng " + provider.get("categoryName").getAsString());
            }
            long value = body.get("amount").getAsLong();
            JsonObject order = new JsonObject();
            order.add("ReceiveAccount", body.get("topupAccount"));
            return pay(server, account, body, product, 1, value, order, 5, "Nạp " + BackendServer.money(value) + " cho " + phone);
        });
        // payType 0 only checks the order before the payment page; the others pay for it
        server.onSignedIn("buyCard", (body, account) -> {
            JsonObject product = server.find("products", "productID", body.get("productID"));
            int quantity = body.get("quantity").getAsInt();
            if (product == null || quantity < 1) {
                return BackendServer.result(-1, "Sản phẩm không tồn tại");
            }
            if (body.get("payType").getAsInt() == 0) {
                return BackendServer.result(1, "Thành công");
            }
            JsonObject provider = server.find("providers", "categoryID", product.get("categoryID"));
            long value = product.get("value").getAsLong();
            return pay(server, account, body, product, quantity, value, new JsonObject(), 4,
                    "Mua " + quantity + " " + provider.get("categoryName").getAsString() + " " + BackendServer.money(value));
        });
        // the bank's result, as the app read it from the return URL (7: held for review)
        server.on("update365OrderStatus", (body, request) -> {
            JsonObject order = bankOrder(body.get("order365Id"), server.account(request));
            if (order == null) {
                return BackendServer.code("@_ResponseCode", -1);
            }
            int status = body.get("paymentStatus").getAsInt();
            order.addProperty("OrderStatus", status <= 0 ? -1 : status == 7 ? 2 : delivered(order) ? 3 : 1);
            return BackendServer.code("@_ResponseCode", 1);
        });
        // a card order paid on the bank's page: its cards are issued
        server.on("365/paymentByBankCallBack", (body, request) -> {
            JsonObject order = bankOrder(body.get("orderID"), server.account(request));
            JsonObject data = new JsonObject();
            JsonObject answer = BackendServer.ok(new JsonObject());
            if (order == null || body.get("status").getAsInt() <= 0) {
                answer = BackendServer.result(-1, "Giao dịch không thành công");
                data.addProperty("ResponseCode", -1);
            } else {
                if (!delivered(order)) {
                    JsonObject product = server.find("products", "productID", order.get("ProductID"));
                    for (JsonElement card : issue(product, order.get("Quantity").getAsInt())) {
                        card.getAsJsonObject().add("OrderID", order.get("OrderID"));
                        server.state.getAsJsonArray("cards").add(card);
                    }
                }
                order.addProperty("OrderStatus", delivered(order) ? 3 : 1);
                data.addProperty("ResponseCode", 1);
                data.add("ListCard", cards(order));
            }
            answer.add("ResponseData", data);
            return answer;
        });

        // the partner shops near the account's apartments
        server.on("getListAdShop", (body, request) -> {
            JsonArray found = new JsonArray();
            for (JsonElement shop : server.state.getAsJsonArray("shops")) {
                for (JsonElement apart : server.state.getAsJsonArray("apartments")) {
                    JsonObject item = apart.getAsJsonObject();
                    if (item.get("Mobile").equals(body.get("mobile")) && item.get("CondId").equals(shop.getAsJsonObject().get("CondId"))) {
                        found.add(shop);
                        break;
                    }
                }
            }
            return BackendServer.ok("#result-set-1", found);
        });
    }

    /**
     * Pays for quantity × value of product: from the wallet (payType 1: a code first at or above
     * the account's MinAmount, -51 above the balance), by a card on the bank's page (2, 3: the
     * order waits for the bank's result), or from a linked card of bankCode (4: the card pays,
     * with the fee getFullSalePolicy gives, after the bank's code at or above the MinAmount). The
     * order is recorded in groupService. Bills pays its bills with it too.
     */
    static JsonObject pay(BackendServer server, JsonObject account, JsonObject body, JsonObject product, int quantity, long value,
                           JsonObject order, int groupService, String description) {
        int payType = body.get("payType").getAsInt();
        long total = value * quantity;
        long charge = total - discount(product, total);
        order.add("CategoryID", product.get("categoryID"));
        order.add("ProductID", product.get("productID"));
        order.addProperty("Quantity", quantity);
        order.addProperty("TotalValue", total);
        order.addProperty("DiscountValue", total - charge);
        order.addProperty("FeeSales", 0);
        order.addProperty("TotalAmount", charge);
        order.addProperty("PayType", payType);
        JsonObject answer;
        if (payType == 1 || payType == 4) {
            JsonObject card = payType == 1 ? null : linked(server, account, body.get("bankCode"));
            if (payType == 4 && card == null) {
                return BackendServer.result(-1, "Thẻ chưa được gắn kết");
            }
            JsonObject refused = card == null ? refused(server, account, body, charge, description)
                    : unconfirmed(server, account, body, charge, "OTP ngân hàng " + card.get("BankCode").getAsString() + " " + description);
            if (refused != null) {
                return refused;
            }
            JsonObject terms = card == null ? null : server.find("paymentBanks", "BankCode", card.get("BankCode"));
            long fee = terms == null ? 0 : fee(terms, charge);
            if (card == null) {
                account.addProperty("balance", account.get("balance").getAsLong() - charge);
            } else {
                order.add("BankCode", card.get("BankCode"));
                order.add("BankAccount", card.get("BankAccount"));
            }
            order.addProperty("FeePayment", fee);
            order.addProperty("TotalPayment", charge + fee);
            if (groupService == 4) {
                order.add("ListCard", issue(product, quantity));
                // none in stock: paid for, delivered later
                order.addProperty("OrderStatus", order.getAsJsonArray("ListCard").size() > 0 ? 3 : 1);
            }
            JsonArray cards = order.has("ListCard") ? order.getAsJsonArray("ListCard") : null;
            // a linked card pays: the wallet's row shows the order at 0
            History.record(server, account, groupService, description, card == null ? -charge : 0, order);
            JsonArray rows = server.state.getAsJsonArray("transactions");
            answer = BackendServer.ok(new JsonObject());
            answer.add("TransactionID", rows.get(rows.size() - 1).getAsJsonObject().get("TransactionID"));
            answer.add("ListCard", cards);
        } else if (payType == 2 || payType == 3) {
            JsonObject bank = server.find("paymentBanks", "BankCode", body.get("bankCode"));
            if (bank == null) {
                return BackendServer.result(-1, "Ngân hàng không được hỗ trợ");
            }
            long fee = fee(bank, charge);
            order.addProperty("FeePayment", fee);
            order.addProperty("TotalPayment", charge + fee);
            order.addProperty("OrderStatus", 0);
            // the wallet does not move: its row shows the order at 0
            History.record(server, account, groupService, description, 0, order);
            answer = BackendServer.ok(new JsonObject());
            answer.addProperty("BankRedirectURL", checkout(bank, order.get("OrderID").getAsInt(), charge + fee, RETURN_URL));
        } else {
            return BackendServer.result(-1, "Hình thức thanh toán không được hỗ trợ");
        }
        answer.add("OrderID", order.get("OrderID"));
        answer.add("ExportOrderID", order.get("ExportID"));
        answer.add("Balance", account.get("balance"));
        answer.addProperty("UtilServiceID", 0);
        answer.addProperty("Extend", "");
        return answer;
    }

    /**
     * Null if the wallet may pay charge now, else the answer that refuses it: -51 above the balance,
     * or unconfirmed's. Fees pays its bills with it too.
     */
    static JsonObject refused(BackendServer server, JsonObject account, JsonObject body, long charge, String description) {
        if (charge > account.get("balance").getAsLong()) {
            return BackendServer.result(-51, "Số dư ví không đủ để thực hiện giao dịch");
        }
        return unconfirmed(server, account, body, charge, description);
    }

    /**
     * Null if charge may be paid now, else, at or above the account's MinAmount, -1000 with a code
     * sent by SMS (the body has no secureCode yet) or -1001 when the code is wrong. A linked card's
     * payment waits for its bank's code so.
     */
    static JsonObject unconfirmed(BackendServer server, JsonObject account, JsonObject body, long charge, String description) {
        String code = body.has("secureCode") ? body.get("secureCode").getAsString() : "";
        if (account.has("MinAmount") && charge >= account.get("MinAmount").getAsLong() && !server.checkOtp(account, code)) {
            if (code.isEmpty()) {
                server.otp(account, description);
            }
            JsonObject answer = code.isEmpty() ? BackendServer.result(-1000, "Vui lòng nhập mã xác thực")
                    : BackendServer.result(-1001, "Mã xác thực không đúng");
            answer.add("UtilServiceID", account.get("SecureTypeId"));
            answer.addProperty("Extend", "");
            return answer;
        }
        return null;
    }

    /** The account's linked card of the bank code, or null. */
    static JsonObject linked(BackendServer server, JsonObject account, JsonElement code) {
        for (JsonElement card : server.all("linkedBanks", "AccountName", account.get("AccountName"))) {
            if (card.getAsJsonObject().get("BankCode").equals(code)) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bank's page where the resident pays total for order, then is sent back to back. */
    static String checkout(JsonObject bank, int order, long total, String back) {
        return "https://pay.bank.example/checkout?bank=" + bank.get("BankCode").getAsString()
                + "&order=" + order + "&total=" + total + "&return=" + back;
    }

    /**
     * Issues quantity cards of product: a code and a serial each, valid for three years; none when
     * its "stock" holds fewer.
     */
    private static JsonArray issue(JsonObject product, int quantity) {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 3);
        JsonArray cards = new JsonArray();
        if (product.has("stock")) {
            if (product.get("stock").getAsInt() < quantity) {
                return cards;
            }
            product.addProperty("stock", product.get("stock").getAsInt() - quantity);
        }
        for (int i = 0; i < quantity; i++) {
            JsonObject card = new JsonObject();
            card.add("CategoryID", product.get("categoryID"));
            card.add("ProductID", product.get("productID"));
            card.add("ProductCode", product.get("productCode"));
            card.add("ProductValue", product.get("value"));
            card.addProperty("Serial", String.format(Locale.ROOT, "1000%07d", random.nextInt(10000000)));
            card.addProperty("Code", String.format(Locale.ROOT, "%06d%06d", random.nextInt(1000000), random.nextInt(1000000)));
            card.addProperty("ExpriredDate", new SimpleDateFormat(History.TIME, Locale.ROOT).format(expiry.getTime()));
            card.add("DiscountRate", product.get("discountRate"));
            cards.add(card);
        }
        return cards;
    }

    /** The account's order paid by card, or null. */
    private JsonObject bankOrder(JsonElement id, JsonObject account) {
        JsonObject order = History.order(server, id, account);
        return order == null || order.get("PayType").getAsInt() == 1 ? null : order;
    }

    /** True unless the order is of cards (category type 9) that were not issued yet. */
    private boolean delivered(JsonObject order) {
        return order.get("CategoryType").getAsInt() != 9 || cards(order).size() > 0;
    }

    private JsonArray cards(JsonObject order) {
        return server.all("cards", "OrderID", order.get("OrderID"));
    }

    /** True if phone starts with one of the prefixes the telco serves. */
    private static boolean served(JsonObject provider, String phone) {
        for (String prefix : provider.get("numberList").getAsString().split("#")) {
            if (!prefix.isEmpty() && phone.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static long discount(JsonObject product, long amount) {
        return Math.round(amount * product.get("discountRate").getAsDouble() / 100);
    }

    /** What a bank's terms (or a transfer's) charge on amount: FeeFix and FeeRate percent of it. */
    static long fee(JsonObject terms, long amount) {
        return terms.get("FeeFix").getAsLong() + Math.round(amount * terms.get("FeeRate").getAsDouble() / 100);
    }
}
