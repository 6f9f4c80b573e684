// Stand-in for the app's servers (see BackendServer): the wallet's top-ups and transfers. A top-up
// by a bank card (transaction/topupbybank, or from a linked card: banktoken/topup, bidv/topupstep1)
// opens an order in "topups" that credits the wallet once the bank confirms it: the card form with
// the code the bank sends (transaction/verifycard, transaction/confirmbankdirect), the linked
// card's code (banktoken/confirmtopup, bidv/topupconfirm), or the bank's own page (a host, whose
// result the bank tells its own servers: such an order stays open here). Also the notices of a
// transfer to the wallet's bank account (kept in "topupNotices"), VTC Pro cards, and transfers
// between wallets. Its data is in wallet.json: "topupBanks" (the banks of profile.json's "banks"
// that take top-ups, how they confirm them, Form 1 their page or 2 a code, their fee and the
// amount from which they hold a top-up for review), "bankConfigs", "locations", "vtcProCards"
// (the plain code, matched by its md5) and "transferFee". The linked cards are profile.json's
// "linkedBanks", each with its "Limit". A code is asked for from the account's MinAmount on. Each
// top-up and transfer that goes through is recorded with History.record.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import okhttp3.mockwebserver.RecordedRequest;

class Wallet {
    /** Where a bank's page sends the resident back, with the result in its query (status=1 ...). */
    static final String RETURN_URL = "https://api.wallet.example/pay/return";

    private final BackendServer server;

    Wallet(BackendServer server) {
        this.server = server;
        server.seed("wallet.json");
        server.on("transaction/listbanktoptup", (body, request) -> {
            int type = body.get("bank_type").getAsInt();
            JsonArray banks = new JsonArray();
            for (JsonElement bank : server.state.getAsJsonArray("banks")) {
                JsonObject item = bank.getAsJsonObject();
                if (terms(item.get("BankCode")) != null && (type == 0 || type == item.get("BankType").getAsInt())) {
                    banks.add(item);
                }
            }
            return BackendServer.ok("ListBank", banks);
        });
        server.on("transaction/topupfee", (body, request) -> {
            JsonObject bank = terms(body.get("bank_code"));
            long fee = bank == null ? 0 : Telco.fee(bank, body.get("amount").getAsLong());
            JsonObject data = new JsonObject();
            data.addProperty("BankFee", fee);
            data.addProperty("Fee", fee);
            return BackendServer.ok("ResponseData", data);
        });
        // account_name is the wallet credited (the resident's own, or the one a transfer goes to)
        server.onSignedIn("transaction/topupbybank", (body, payer) -> {
            JsonObject bank = terms(body.get("bank_code"));
            if (bank == null) {
                return BackendServer.result(-1, "Ngân hàng chưa hỗ trợ nạp tiền");
            }
            JsonObject order = open(payer, body.get("account_name"), bank, body.get("amount").getAsLong(), "");
            return order == null ? BackendServer.result(-1, "Tài khoản nhận không tồn tại")
                    : ordered(order, bank.get("Form").getAsInt(), bank);
        });
        // the bank checks the card and its holder, then sends its code
        server.on("transaction/verifycard", (body, request) -> {
            JsonObject order = order(body.get("order_id"), server.account(request));
            if (order == null) {
                return BackendServer.result(-1, "Giao dịch không tồn tại");
            }
            JsonObject bank = server.find("banks", "BankCode", order.get("BankCode"));
            String number = body.get("bank_account_number").getAsString();
            String holder = body.has("bank_account_holder") ? body.get("bank_account_holder").getAsString().trim() : "";
            JsonObject card = null;
            for (JsonElement item : server.state.getAsJsonArray("bankCards")) {
                if (item.getAsJsonObject().get("BankID").equals(bank.get("BankID"))
                        && item.getAsJsonObject().get("BankAccount").getAsString().equals(number)) {
                    card = item.getAsJsonObject();
                }
            }
            if (card == null || !card.get("Holder").getAsString().equalsIgnoreCase(holder)) {
                return BackendServer.result(-1, "Thông tin thẻ không đúng");
            }
            order.addProperty("BankAccount", number);
            server.otp(payer(order), "OTP ngân hàng " + order.get("BankCode").getAsString() + " nạp "
                    + BackendServer.money(order.get("Amount").getAsLong()));
            return ordered(order, 2, terms(order.get("BankCode")));
        });
        server.on("transaction/confirmbankdirect", (body, request) ->
                confirm(body.get("order_id"), body.get("authen_password"), request));
        // a linked card: over its limit -102; a BIDV card under the account's MinAmount is paid at
        // once (0), else with the code the bank sends (2)
        server.onSignedIn("bidv/topupstep1", (body, account) -> linkedTopup(body, body.get("bank_account"), account, true));
        server.onSignedIn("banktoken/topup", (body, account) -> linkedTopup(body, body.get("card_number"), account, false));
        server.on("bidv/topupconfirm", (body, request) -> confirm(body.get("orderID"), body.get("bank_otp"), request));
        server.on("banktoken/confirmtopup", (body, request) -> confirm(body.get("order_id"), body.get("bank_otp"), request));

        server.on("transaction/bankconfig", (body, request) -> {
            JsonObject config = server.find("bankConfigs", "BankCode", body.get("bank_code"));
            if (config == null) {
                return BackendServer.result(-1, "Ngân hàng chưa hỗ trợ nạp tiền qua chuyển khoản");
            }
            return BackendServer.ok("ResponseData", config);
        });
        server.on("transaction/getlocation", (body, request) -> BackendServer.ok("ResponseData", server.state.get("locations")));
        // the notice waits for the bank's statement (Status 0); the wallet does not move yet
        server.onSignedIn("transaction/topupnotify", (body, account) -> {
            if (server.find("bankConfigs", "BankCode", body.get("bank_code")) == null || body.get("amount").getAsLong() <= 0) {
                return BackendServer.result(-1, "Thông tin nạp tiền không hợp lệ");
            }
            JsonObject notice = body.deepCopy();
            notice.addProperty("NotifyOrderID", server.nextId("notice"));
            notice.add("AccountName", account.get("AccountName"));
            notice.addProperty("Status", 0);
            notice.addProperty("CreatedTime", BackendServer.now());
            server.state.getAsJsonArray("topupNotices").add(notice);
            JsonObject answer = BackendServer.result(1, "Gửi thông báo nạp tiền thành công");
            answer.add("NotifyOrderID", notice.get("NotifyOrderID"));
            return answer;
        });
        // a card is used once; its value is the answer's code
        server.onSignedIn("vtcpro/topupVTCPayByVTCProCard", (body, account) -> {
            JsonObject card = server.find("vtcProCards", "Serial", body.get("card_serial"));
            if (card == null || !Login.md5(card.get("Code").getAsString()).equals(body.get("card_code").getAsString())) {
                return BackendServer.result(-1, "Thẻ không hợp lệ");
            }
            if (card.has("UsedBy")) {
                return BackendServer.result(-2, "Thẻ đã được sử dụng");
            }
            long value = card.get("Value").getAsLong();
            card.add("UsedBy", account.get("AccountName"));
            account.addProperty("balance", account.get("balance").getAsLong() + value);
            JsonObject row = History.record(server, account, 1, "Nạp " + BackendServer.money(value) + " từ thẻ VTC Pro " + card.get("Serial"),
                    value, null);
            JsonObject answer = BackendServer.result((int) value, "Nạp thẻ thành công " + BackendServer.money(value));
            answer.add("Extend", row.get("TransactionCode"));
            return answer;
        });

        server.on("transaction/tranferfee", (body, request) -> {
            long amount = Long.parseLong(body.get("amount").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("Fee", Telco.fee(server.state.getAsJsonObject("transferFee"), amount));
            data.addProperty("TotalAmount", amount + data.get("Fee").getAsLong());
            return BackendServer.ok("ResponseData", data);
        });
        server.onSignedIn("transaction/transfer", this::transfer);
    }

    /**
     * From the sender's wallet to another wallet, with the fee: -51 over the balance; from the
     * sender's MinAmount on, the code sent by SMS (-8004 asks for it, with "secure type|phone").
     */
    private JsonElement transfer(JsonObject body, JsonObject sender) {
        JsonObject receiver = server.find("accounts", "AccountName", body.get("receive_account_name"));
        long amount = body.get("amount").getAsLong();
        if (receiver == null || receiver == sender) {
            return BackendServer.result(-1, "Tài khoản nhận không hợp lệ");
        }
        if (amount <= 0) {
            return BackendServer.result(-1, "Số tiền không hợp lệ");
        }
        long total = amount + Telco.fee(server.state.getAsJsonObject("transferFee"), amount);
        if (total > sender.get("balance").getAsLong()) {
            return BackendServer.result(-51, "Số dư ví không đủ để thực hiện giao dịch");
        }
        String code = body.has("secure_code") ? body.get("secure_code").getAsString() : "";
        if (sender.has("MinAmount") && amount >= sender.get("MinAmount").getAsLong() && !server.checkOtp(sender, code)) {
            if (!code.isEmpty()) {
                return BackendServer.result(-1, "Mã xác thực không đúng");
            }
            server.otp(sender, "chuyển " + BackendServer.money(amount) + " cho " + receiver.get("AccountName").getAsString());
            JsonObject answer = BackendServer.result(-8004, "Vui lòng nhập mã xác thực");
            answer.addProperty("Extend", sender.get("SecureTypeId").getAsString() + "|" + sender.get("Phone").getAsString());
            return answer;
        }
        sender.addProperty("balance", sender.get("balance").getAsLong() - total);
        receiver.addProperty("balance", receiver.get("balance").getAsLong() + amount);
        String reason = body.has("reason") && !body.get("reason").getAsString().isEmpty() ? ": " + body.get("reason").getAsString() : "";
        JsonObject row = History.record(server, sender, 2, "Chuyển tiền cho " + receiver.get("AccountName").getAsString() + reason, -total, null);
        row.add("RelatedAccount", receiver.get("AccountName"));
        History.record(server, receiver, 2, "Nhận tiền từ " + sender.get("AccountName").getAsString() + reason, amount, null)
                .add("RelatedAccount", sender.get("AccountName"));
        JsonObject answer = BackendServer.result(1, "Chuyển tiền thành công");
        answer.add("TransactionID", row.get("TransactionID"));
        return answer;
    }

    private JsonElement linkedTopup(JsonObject body, JsonElement number, JsonObject account, boolean bidv) {
        JsonObject card = null;
        for (JsonElement item : server.all("linkedBanks", "AccountName", account.get("AccountName"))) {
            if (item.getAsJsonObject().get("BankAccount").equals(number) && item.getAsJsonObject().get("BankCode").equals(body.get("bank_code"))) {
                card = item.getAsJsonObject();
            }
        }
        JsonObject bank = terms(body.get("bank_code"));
        if (card == null || bank == null) {
            return BackendServer.result(-1, "Thẻ chưa được gắn kết");
        }
        long amount = Long.parseLong(body.get("amount").getAsString());
        if (amount > card.get("Limit").getAsLong()) {
            return BackendServer.result(-102, "Hạn mức mỗi lần nạp của thẻ là " + BackendServer.money(card.get("Limit").getAsLong()) + ".");
        }
        JsonObject order = open(account, account.get("AccountName"), bank, amount, number.getAsString());
        if (bidv && account.has("MinAmount") && amount < account.get("MinAmount").getAsLong()) {
            return done(order, 0);
        }
        if (bank.get("Form").getAsInt() == 2) {
            server.otp(account, "OTP ngân hàng " + card.get("BankCode").getAsString() + " nạp " + BackendServer.money(amount));
        }
        return ordered(order, bidv ? 2 : 1, bank);
    }

    /** An open top-up confirmed with the bank's code: a bank holds one from its ReviewAmount on. */
    private JsonElement confirm(JsonElement id, JsonElement code, RecordedRequest request) {
        JsonObject order = order(id, server.account(request));
        if (order == null) {
            return BackendServer.result(-1, "Giao dịch không tồn tại");
        }
        if (!server.checkOtp(payer(order), code == null ? null : code.getAsString())) {
            return BackendServer.result(-1, "Mã xác thực không đúng");
        }
        JsonObject bank = terms(order.get("BankCode"));
        if (bank.has("ReviewAmount") && order.get("Amount").getAsLong() >= bank.get("ReviewAmount").getAsLong()) {
            order.addProperty("Status", 2);
            return BackendServer.result(-2, "Giao dịch đang chờ xử lý, vui lòng liên hệ với tổng đài 0900000000 để được hỗ trợ");
        }
        return done(order, 1);
    }

    /** Credits the order's wallet; a transfer's payer has a row at 0 (the card paid). */
    private JsonObject done(JsonObject order, int code) {
        JsonObject receiver = server.find("accounts", "AccountName", order.get("AccountName"));
        JsonObject payer = payer(order);
        long amount = order.get("Amount").getAsLong();
        order.addProperty("Status", 1);
        receiver.addProperty("balance", receiver.get("balance").getAsLong() + amount);
        String bank = order.get("BankCode").getAsString();
        JsonObject row;
        if (receiver == payer) {
            row = History.record(server, receiver, 1, "Nạp " + BackendServer.money(amount) + " từ thẻ " + bank, amount, null);
        } else {
            row = History.record(server, payer, 2, "Chuyển tiền cho " + order.get("AccountName").getAsString() + " từ thẻ " + bank, 0, null);
            row.add("RelatedAccount", order.get("AccountName"));
            History.record(server, receiver, 2, "Nhận tiền từ " + payer.get("AccountName").getAsString(), amount, null)
                    .add("RelatedAccount", payer.get("AccountName"));
        }
        order.add("TransactionID", row.get("TransactionID"));
        JsonObject answer = BackendServer.result(code, "Nạp tiền thành công");
        answer.add("TransactionID", row.get("TransactionID"));
        answer.add("OrderID", order.get("OrderID"));
        answer.addProperty("BankAmount", amount + order.get("Fee").getAsLong());
        return answer;
    }

    /** Opens a top-up of the wallet named (null if there is none), paid by payer's card. */
    private JsonObject open(JsonObject payer, JsonElement wallet, JsonObject bank, long amount, String card) {
        if (server.find("accounts", "AccountName", wallet) == null) {
            return null;
        }
        JsonObject order = new JsonObject();
        order.addProperty("OrderID", server.nextId("topup"));
        order.add("AccountName", wallet);
        order.add("CreateUser", payer.get("AccountName"));
        order.add("BankCode", bank.get("BankCode"));
        order.addProperty("BankAccount", card);
        order.addProperty("Amount", amount);
        order.addProperty("Fee", Telco.fee(bank, amount));
        order.addProperty("Status", 0);
        server.state.getAsJsonArray("topups").add(order);
        return order;
    }

    /** The answer for an open order: code 1 with the bank's page when it confirms there. */
    private JsonObject ordered(JsonObject order, int code, JsonObject bank) {
        long total = order.get("Amount").getAsLong() + order.get("Fee").getAsLong();
        JsonObject answer = BackendServer.result(code, "Thành công");
        answer.add("OrderID", order.get("OrderID"));
        answer.addProperty("BankAmount", total);
        answer.addProperty("BankPostData", "");
        answer.addProperty("Extend", "NT" + order.get("OrderID").getAsInt());
        answer.addProperty("BankRedirectURL", bank.get("Form").getAsInt() == 1
                ? Telco.checkout(bank, order.get("OrderID").getAsInt(), total, RETURN_URL) : "");
        return answer;
    }

    /** The payer's open top-up, or null. */
    private JsonObject order(JsonElement id, JsonObject payer) {
        JsonObject order = id == null ? null : server.find("topups", "OrderID", new JsonPrimitive(id.getAsInt()));
        return order == null || payer == null || !order.get("CreateUser").equals(payer.get("AccountName"))
                || order.get("Status").getAsInt() != 0 ? null : order;
    }

    private JsonObject payer(JsonObject order) {
        return server.find("accounts", "AccountName", order.get("CreateUser"));
    }

    /** A bank's top-up terms, or null if it takes none. */
    private JsonObject terms(JsonElement code) {
        return server.find("topupBanks", "BankCode", code);
    }
}
