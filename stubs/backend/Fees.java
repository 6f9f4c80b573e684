// Stand-in for the app's servers (see BackendServer): the apartments' fee bills, their service
// lines and their payments, and an apartment linked by its keycode. Its data is in fees.json:
// "feeBills" (BillStatus 1 unpaid, 2 paid; each line, "L1_BServiceId" 0 being the balance carried
// over, is paid once it holds the BillPayId of a payment; SplitPayment 1 lets lines be paid
// apart), "feePayments" (Status 0 waiting for the bank, 1 paid, 2 held for review, -1 failed) and
// an apartment nobody holds yet (added to Apartment's "apartments"). A wallet payment asks for a
// code at or above the account's MinAmount, and so does one from a linked card (with its bank's
// code); a card payment goes through the bank's page, whose return the app reports
// (updateAppBillPaymentStatus). Each payment is recorded with History.record.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class Fees {
    private final BackendServer server;

    Fees(BackendServer server) {
        this.server = server;
        server.seed("fees.json", "apartments");

        // an apartment's keycode: one nobody holds yet becomes the account's
        server.onSignedIn("getApartIDByKeyCode", (body, account) -> {
            JsonObject apart = server.find("apartments", "KeyCode", body.get("keyCode"));
            if (apart != null && apart.get("Mobile").getAsString().isEmpty()) {
                apart.add("Mobile", account.get("AccountName"));
                apart.add("HomeOwner", account.get("FullName"));
            }
            boolean mine = apart != null && apart.get("Mobile").equals(account.get("AccountName"));
            return BackendServer.ok(BackendServer.code("@_ApartId", mine ? apart.get("ApartId").getAsInt() : 0));
        });
        // unpaid bills first, then the paid ones, the latest month first in each
        server.onSignedIn("getListBillByApartId", (body, account) -> {
            List<JsonObject> bills = new ArrayList<>();
            for (JsonElement bill : server.state.getAsJsonArray("feeBills")) {
                if (bill.getAsJsonObject().get("ApartId").equals(body.get("apartId")) && mine(bill.getAsJsonObject(), account)) {
                    JsonObject shown = bill.getAsJsonObject().deepCopy();
                    shown.remove("lines");
                    bills.add(shown);
                }
            }
            bills.sort((a, b) -> a.get("BillStatus").getAsInt() != b.get("BillStatus").getAsInt()
                    ? a.get("BillStatus").getAsInt() - b.get("BillStatus").getAsInt()
                    : b.get("InMonth").getAsString().compareTo(a.get("InMonth").getAsString()));
            JsonArray rows = new JsonArray();
            bills.forEach(rows::add);
            return BackendServer.ok("#result-set-1", rows);
        });
        // an unpaid bill's total is what is left to pay
        server.onSignedIn("getBillDetail", (body, account) -> {
            JsonObject bill = bill(body.get("billId"), account);
            JsonArray rows = new JsonArray();
            JsonObject answer = BackendServer.ok("#result-set-1", rows);
            if (bill != null) {
                JsonObject apart = server.find("apartments", "ApartId", bill.get("ApartId"));
                JsonObject detail = new JsonObject();
                for (String key : new String[]{"BillId", "TitleBill", "InMonth", "BillStatus", "PaymentTime"}) {
                    detail.add(key, bill.get(key));
                }
                detail.add("TenChuHo", apart.get("HomeOwner"));
                detail.add("CanHo", apart.get("ApartNum"));
                detail.add("MaCanHo", apart.get("KeyCode"));
                detail.add("TenChungCu", apart.get("CondName"));
                detail.add("NoiDungThanhToan", bill.get("Content"));
                detail.addProperty("TongTien", total(lines(bill, bill.get("BillStatus").getAsInt() == 1 ? null : 0)));
                detail.addProperty("PhiThanhToanQuaApp", 0);
                detail.addProperty("ExpiredDate", java.sql.Date.valueOf(bill.get("ExpiredDate").getAsString()).getTime());
                rows.add(detail);
                answer.add("@_SplitPayment", bill.get("SplitPayment"));
            }
            return answer;
        });
        // a bill's lines left to pay (billPayId 0), or those a payment paid, each with its rows
        server.onSignedIn("getServicePaymentDetail", (body, account) -> {
            JsonObject bill = bill(body.get("billId"), account);
            JsonArray rows = new JsonArray();
            Integer payment = body.get("billPayId").getAsInt();
            for (JsonObject line : bill == null ? new ArrayList<JsonObject>()
                    : lines(bill, payment != 0 ? payment : bill.get("BillStatus").getAsInt() == 1 ? null : 0)) {
                JsonObject group = line.deepCopy();
                group.remove("rows");
                group.remove("BillPayId");
                group.addProperty("DataLevel", 1);
                group.add("L1_BillId", bill.get("BillId"));
                rows.add(group);
                int number = 0;
                for (JsonElement item : line.getAsJsonArray("rows")) {
                    JsonObject row = item.getAsJsonObject().deepCopy();
                    row.addProperty("DataLevel", 2);
                    row.add("L1_BServiceId", line.get("L1_BServiceId"));
                    row.add("L1_BillId", bill.get("BillId"));
                    row.addProperty("L2_RowNum", ++number);
                    rows.add(row);
                }
            }
            return BackendServer.ok("#result-set-1", rows);
        });
        server.onSignedIn("getListBillPay", (body, account) -> {
            JsonArray paid = new JsonArray();
            if (bill(body.get("billId"), account) != null) {
                for (JsonElement payment : server.state.getAsJsonArray("feePayments")) {
                    if (payment.getAsJsonObject().get("BillId").equals(body.get("billId")) && payment.getAsJsonObject().get("Status").getAsInt() == 1) {
                        paid.add(payment);
                    }
                }
            }
            return BackendServer.ok("#result-set-1", paid);
        });
        // the wallet charges no fee on a bill
        server.onSignedIn("getSalePolicy", (body, account) -> {
            JsonObject policy = new JsonObject();
            policy.add("TotalValue", body.get("amount"));
            for (String key : new String[]{"DiscountRate", "DiscountValue", "FeeFix", "FeeRate", "FeeType", "FeeVTCPay", "FeeValue", "TotalFee"}) {
                policy.addProperty(key, 0);
            }
            policy.add("TotalAmount", body.get("amount"));
            return BackendServer.ok(policy);
        });
        // the chosen lines (bServiceIdList) of an unpaid bill, for exactly their total
        server.onSignedIn("billPayment", (body, account) -> {
            JsonObject bill = bill(body.get("billID"), account);
            if (bill == null || bill.get("BillStatus").getAsInt() != 1) {
                return BackendServer.result(-1, bill == null ? "Hóa đơn không tồn tại" : "Hóa đơn đã được thanh toán");
            }
            List<JsonObject> unpaid = lines(bill, null);
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonObject line : unpaid) {
                if (Arrays.asList(body.get("bServiceIdList").getAsString().split(",")).contains(line.get("L1_BServiceId").getAsString())) {
                    chosen.add(line);
                }
            }
            long amount = total(chosen);
            if (chosen.isEmpty() || bill.get("SplitPayment").getAsInt() == 0 && chosen.size() < unpaid.size()) {
                return BackendServer.result(-1, "Vui lòng chọn hóa đơn để thanh toán");
            }
            if (amount <= 0 || amount != body.get("amount").getAsLong()) {
                return BackendServer.result(-1, "Số tiền không khớp với hóa đơn");
            }
            JsonObject payment = new JsonObject();
            payment.add("BillId", bill.get("BillId"));
            payment.add("ApartId", bill.get("ApartId"));
            payment.addProperty("Amount", amount);
            payment.add("PaymentType", body.get("payType"));
            JsonArray ids = new JsonArray();
            chosen.forEach(line -> ids.add(line.get("L1_BServiceId")));
            payment.add("lines", ids);
            String description = bill.get("TitleBill").getAsString() + " - " + server.find("apartments", "ApartId", bill.get("ApartId")).get("ApartNum").getAsString();
            int payType = body.get("payType").getAsInt();
            JsonObject answer;
            if (payType == 1) {
                JsonObject refused = Telco.refused(server, account, body, amount, description);
                if (refused != null) {
                    return refused;
                }
                account.addProperty("balance", account.get("balance").getAsLong() - amount);
                payment.addProperty("PaymentTypeText", "Ví điện tử");
                add(payment);
                answer = BackendServer.ok(new JsonObject());
                answer.add("TransactionID", settle(payment, account, -amount, description).get("TransactionID"));
            } else if (payType == 2 || payType == 3) {
                JsonObject bank = server.find("paymentBanks", "BankCode", body.get("bankCode"));
                if (bank == null) {
                    return BackendServer.result(-1, "Ngân hàng không được hỗ trợ");
                }
                long fee = Telco.fee(bank, amount);
                payment.add("PaymentTypeText", bank.get("BankName"));
                payment.addProperty("Status", 0);
                add(payment);
                answer = BackendServer.ok(new JsonObject());
                answer.addProperty("BankRedirectURL",
                        Telco.checkout(bank, payment.get("BillPayId").getAsInt(), amount + fee, Telco.RETURN_URL));
            } else if (payType == 4) {
                JsonObject card = Telco.linked(server, account, body.get("bankCode"));
                if (card == null) {
                    return BackendServer.result(-1, "Thẻ chưa được gắn kết");
                }
                JsonObject refused = Telco.unconfirmed(server, account, body, amount,
                        "OTP ngân hàng " + card.get("BankCode").getAsString() + " " + description);
                if (refused != null) {
                    return refused;
                }
                // the card pays the amount and its bank's fee, as on the bank's page
                JsonObject bank = server.find("paymentBanks", "BankCode", card.get("BankCode"));
                payment.addProperty("FeePayment", bank == null ? 0 : Telco.fee(bank, amount));
                payment.addProperty("PaymentTypeText", "Gắn kết " + card.get("BankCode").getAsString());
                payment.add("BankAccount", card.get("BankAccount"));
                add(payment);
                answer = BackendServer.ok(new JsonObject());
                answer.add("TransactionID", settle(payment, account, 0, description).get("TransactionID"));
            } else {
                return BackendServer.result(-1, "Hình thức thanh toán không được hỗ trợ");
            }
            answer.add("BillPayID", payment.get("BillPayId"));
            answer.add("Balance", account.get("balance"));
            return answer;
        });
        // the bank's result for the bill's payment waiting for it (7: held for review)
        server.onSignedIn("updateAppBillPaymentStatus", (body, account) -> {
            JsonObject bill = bill(body.get("billID"), account);
            JsonObject waiting = null;
            for (JsonElement payment : server.state.getAsJsonArray("feePayments")) {
                JsonObject item = payment.getAsJsonObject();
                if (bill != null && item.get("BillId").equals(bill.get("BillId")) && item.get("Status").getAsInt() == 0) {
                    waiting = item;
                }
            }
            if (waiting == null) {
                return BackendServer.code("@_ResponseStatus", -1);
            }
            int status = body.get("paymentStatus").getAsInt();
            if (status > 0 && status != 7) {
                settle(waiting, account, 0, bill.get("TitleBill").getAsString() + " - " + waiting.get("PaymentTypeText").getAsString());
            } else {
                waiting.addProperty("Status", status == 7 ? 2 : -1);
            }
            return BackendServer.code("@_ResponseStatus", 1);
        });
    }

    /** Keeps a new payment, with its id and receipt code. */
    private void add(JsonObject payment) {
        int id = server.nextId("billPay");
        payment.addProperty("BillPayId", id);
        payment.addProperty("ReceiptCode", "PT" + id);
        server.state.getAsJsonArray("feePayments").add(payment);
    }

    /**
     * Marks the payment's lines paid, and the bill once none is left (one unpaid bill less for its
     * apartment); records amount in the wallet's ledger. Returns the ledger's row.
     */
    private JsonObject settle(JsonObject payment, JsonObject account, long amount, String description) {
        JsonObject bill = server.find("feeBills", "BillId", payment.get("BillId"));
        for (JsonElement id : payment.getAsJsonArray("lines")) {
            for (JsonObject line : lines(bill, null)) {
                if (line.get("L1_BServiceId").equals(id)) {
                    line.add("BillPayId", payment.get("BillPayId"));
                }
            }
        }
        payment.addProperty("Status", 1);
        payment.addProperty("EndPayTime", System.currentTimeMillis());
        if (lines(bill, null).isEmpty()) {
            bill.addProperty("BillStatus", 2);
            bill.add("PaymentTime", payment.get("EndPayTime"));
            JsonObject apart = server.find("apartments", "ApartId", bill.get("ApartId"));
            apart.addProperty("Unpaid", apart.get("Unpaid").getAsInt() - 1);
        }
        return History.record(server, account, 3, description, amount, null);
    }

    /** The bill if it is of an apartment the account holds, else null. */
    private JsonObject bill(JsonElement id, JsonObject account) {
        JsonObject bill = server.find("feeBills", "BillId", id);
        return bill != null && mine(bill, account) ? bill : null;
    }

    private boolean mine(JsonObject bill, JsonObject account) {
        JsonObject apart = server.find("apartments", "ApartId", bill.get("ApartId"));
        return apart != null && apart.get("Mobile").equals(account.get("AccountName"));
    }

    /** The bill's lines paid by payment (null: those not paid yet; 0: all of them). */
    private static List<JsonObject> lines(JsonObject bill, Integer payment) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : bill.getAsJsonArray("lines")) {
            JsonObject line = item.getAsJsonObject();
            JsonElement paidBy = line.get("BillPayId");
            if (payment == null ? paidBy == null : payment == 0 || new JsonPrimitive(payment).equals(paidBy)) {
                found.add(line);
            }
        }
        return found;
    }

    private static long total(List<JsonObject> lines) {
        long total = 0;
        for (JsonObject line : lines) {
            total += line.get("L1_SAmount").getAsLong();
        }
        return total;
    }
}
