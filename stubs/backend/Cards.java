// Stand-in for the app's servers (see BackendServer): the bank cards and accounts an account links
// to its wallet (state linkedBanks, by AccountName, seeded in profile.json), the banks a card can
// be linked from (linkBanks, in cards.json; the token banks are Telco's paymentBanks of type 2 and
// link on their own page), linking and unlinking. The banks' pages are hosts: a link through
// BIDV's or a token bank's page answers the page's address.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Cards {
    private final BackendServer server;

    Cards(BackendServer server) {
        this.server = server;
        server.seed("cards.json");
        server.onSignedIn("bankaccount/all", (body, account) -> BackendServer.ok("ListBank", linked(account)));
        server.onSignedIn("bankaccount/listsavetopup", (body, account) ->
                BackendServer.ok("ListBank", ofType("linkBanks", body.get("bank_type").getAsInt())));
        // the bank's page where the resident confirms the link, then returns to the wallet
        server.onSignedIn("bidv/linkaccount", (body, account) -> page(account, body.get("bank_code").getAsString(), "Extend"));
        // a token bank links on its page; a card typed in the app is linked at once
        server.onSignedIn("banktoken/create", (body, account) -> {
            String code = body.get("bank_code").getAsString();
            if (!body.has("cardNumber")) {
                return page(account, code, "BankRedirectURL");
            }
            return link(account, code, body.get("cardNumber"), body.get("nameOnCard"), body.get("openDate"), body.get("bankAccountType"));
        });
        server.onSignedIn("bankaccount/createtopup", (body, account) -> link(account, body.get("bank_code").getAsString(),
                body.get("bank_account"), body.get("bank_account_name"), body.get("open_date"), body.get("bank_account_type")));
        server.onSignedIn("bankaccount/delete", (body, account) -> unlink(account, body.get("bank_account_id")));
        server.onSignedIn("banktoken/delete", (body, account) -> unlink(account, body.get("id")));
    }

    private JsonArray linked(JsonObject account) {
        return server.all("linkedBanks", "AccountName", account.get("AccountName"));
    }

    /** The banks of a list of the state with that BankType (0: all). */
    private JsonArray ofType(String list, int type) {
        JsonArray banks = new JsonArray();
        for (JsonElement bank : server.state.getAsJsonArray(list)) {
            if (type == 0 || bank.getAsJsonObject().get("BankType").getAsInt() == type) {
                banks.add(bank);
            }
        }
        return banks;
    }

    private JsonObject bank(String code) {
        for (String list : new String[]{"linkBanks", "paymentBanks"}) {
            for (JsonElement bank : server.state.getAsJsonArray(list)) {
                if (bank.getAsJsonObject().get("BankCode").getAsString().equalsIgnoreCase(code)) {
                    return bank.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject page(JsonObject account, String code, String key) {
        JsonObject bank = bank(code);
        if (bank == null) {
            return BackendServer.result(-1, "Ngân hàng chưa hỗ trợ gắn kết");
        }
        JsonObject answer = BackendServer.result(1, "Thành công");
        answer.addProperty(key, bank.get("LinkPage").getAsString() + "?ref=" + server.nextId("bankLink")
                + "&account=" + account.get("AccountName").getAsString()
                + "&return=https://mobile.wallet.example/bank/return");
        return answer;
    }

    private JsonObject link(JsonObject account, String code, JsonElement number, JsonElement name, JsonElement openDate, JsonElement type) {
        JsonObject bank = bank(code);
        if (bank == null) {
            return BackendServer.result(-1, "Ngân hàng chưa hỗ trợ gắn kết");
        }
        String digits = number.getAsString();
        if (!digits.matches("\\d{8,19}")) {
            return BackendServer.result(-1, "Số thẻ/tài khoản không hợp lệ");
        }
        for (JsonElement card : linked(account)) {
            if (card.getAsJsonObject().get("BankAccount").getAsString().equals(digits)) {
                return BackendServer.result(-1, "Thẻ/tài khoản đã được gắn kết");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("ID", server.nextId("linkedBank"));
        card.add("AccountName", account.get("AccountName"));
        for (String key : new String[]{"BankID", "BankCode", "BankName", "BankType", "LinkLogoMobileIcon"}) {
            card.add(key, bank.get(key));
        }
        card.add("BankAccountType", type);
        card.addProperty("BankAccount", digits);
        card.add("BankAccountName", name);
        card.add("OpenDate", openDate);
        server.state.getAsJsonArray("linkedBanks").add(card);
        return BackendServer.result(1, "Gắn kết thành công");
    }

    private JsonObject unlink(JsonObject account, JsonElement id) {
        for (JsonElement card : linked(account)) {
            if (card.getAsJsonObject().get("ID").equals(id)) {
                server.state.getAsJsonArray("linkedBanks").remove(card);
                return BackendServer.result(1, "Xóa thẻ thành công");
            }
        }
        return BackendServer.result(-1, "Thẻ không tồn tại");
    }
}
