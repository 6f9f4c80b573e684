// Stand-in for the app's servers (see BackendServer): the account's secure method for payments and
// its limit (account.SecureTypeId: 0 none, 1 ODP SMS, 2 ODP e-mail, 3 OTP App, 4 OTP matrix;
// account.MinAmount: a payment above it asks for a code), the OTP matrix card (account.Matrix,
// registered, then activated with the code of one of its cells), and the trusted devices and
// login history that Login keeps in the account (devices, logins).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

class Security {
    private static final int EMAIL = 2, APP = 3, MATRIX = 4, LOGIN = 15;
    private static final String[] NAMES = {"", "ODP SMS", "ODP Email", "OTP App", "OTP Ma trận"};
    private final BackendServer server;
    private final Random random = new Random();

    Security(BackendServer server) {
        this.server = server;
        server.onSignedIn("secure/list", (body, account) -> {
            JsonObject data = new JsonObject();
            data.add("AccountID", account.get("AccountID"));
            data.add("AccountName", account.get("AccountName"));
            data.addProperty("SecureTypeId", method(account));
            data.addProperty("MinAmount", limit(account));
            data.addProperty("Status", 1);
            return BackendServer.ok("ResponseData", data);
        });
        // the matrix's registration (Status 0 until activated), or whether the account trusts devices
        server.onSignedIn("secure/checkexistsecure", (body, account) -> {
            int type = body.get("secure_type_id").getAsInt();
            JsonObject matrix = account.getAsJsonObject("Matrix");
            if (type == MATRIX && matrix == null) {
                return BackendServer.result(-1, "Tài khoản chưa đăng ký OTP Ma trận");
            }
            JsonObject answer = BackendServer.result(1, "Thành công");
            answer.add("AccountID", account.get("AccountID"));
            answer.add("AccountName", account.get("AccountName"));
            answer.addProperty("SecureTypeId", type);
            if (type == LOGIN) {
                answer.addProperty("Status", account.getAsJsonArray("devices").size() > 0 ? 1 : 0);
            } else if (type == MATRIX) {
                answer.add("Status", matrix.get("Status"));
                answer.add("MinAmount", matrix.get("MinAmount"));
            } else {
                answer.addProperty("Status", method(account) == type ? 1 : 0);
                answer.addProperty("MinAmount", limit(account));
            }
            return answer;
        });
        server.onSignedIn("secure/checkRegODPEMail", (body, account) -> email(account).isEmpty()
                ? BackendServer.result(-1, "Tài khoản chưa có email") : BackendServer.result(1, "Thành công"));
        server.onSignedIn("secure/regotpemail", (body, account) -> {
            if (email(account).isEmpty()) {
                return BackendServer.result(-1, "Vui lòng cập nhật email trước khi đăng ký ODP Email");
            }
            use(account, EMAIL, body.get("min_amount").getAsLong());
            return BackendServer.result(1, "Đăng ký ODP Email thành công");
        });
        // a new matrix card, to be activated with the code of one of its cells
        server.onSignedIn("secure/regotpmatrix", (body, account) -> {
            if (body.get("min_amount").getAsLong() <= 0) {
                return BackendServer.result(-1, "Hạn mức không hợp lệ");
            }
            JsonObject matrix = new JsonObject();
            matrix.addProperty("Status", 0);
            matrix.add("MinAmount", body.get("min_amount"));
            JsonObject card = new JsonObject();
            for (char column = 'A'; column <= 'E'; column++) {
                for (int row = 1; row <= 5; row++) {
                    card.addProperty("" + column + row, String.format(Locale.ROOT, "%03d", random.nextInt(1000)));
                }
            }
            matrix.add("Card", card);
            account.add("Matrix", matrix);
            return BackendServer.result(1, "Đăng ký OTP Ma trận thành công, vui lòng kích hoạt");
        });
        server.onSignedIn("secure/receivematrix", (body, account) -> {
            if (!account.has("Matrix")) {
                return BackendServer.result(-1, "Tài khoản chưa đăng ký OTP Ma trận");
            }
            String to = email(account).isEmpty() ? account.get("Phone").getAsString() : email(account);
            System.out.println("  [E-mail to " + to + "] thẻ OTP Ma trận: " + account.getAsJsonObject("Matrix").get("Card"));
            return BackendServer.result(1, "Thẻ OTP Ma trận đã được gửi tới " + to);
        });
        server.onSignedIn("secure/setup", this::setup);
        server.onSignedIn("secure/loginhistory", (body, account) -> {
            // each device the account logged in from, at its last login: the trusted ones first, the
            // most recently trusted first (the app labels the first row so), then the others
            JsonArray trusted = new JsonArray();
            JsonArray others = new JsonArray();
            JsonArray logins = account.getAsJsonArray("logins");
            for (int i = logins.size() - 1; i >= 0; i--) {
                JsonObject login = logins.get(i).getAsJsonObject().deepCopy();
                JsonElement device = login.get("FingerPrintID");
                if (listed(trusted, device) || listed(others, device)) {
                    continue;
                }
                boolean trust = account.getAsJsonArray("devices").contains(device);
                login.add("AccountID", account.get("AccountID"));
                login.addProperty("TrustDevice", trust);
                login.addProperty("LoginTime", iso(login.get("LoginTime").getAsString()));
                (trust ? trusted : others).add(login);
            }
            List<JsonElement> order = account.getAsJsonArray("devices").asList();
            trusted.asList().sort(Comparator.comparingInt(login -> -order.indexOf(login.getAsJsonObject().get("FingerPrintID"))));
            trusted.addAll(others);
            return BackendServer.ok("ResponseData", trusted);
        });
        server.onSignedIn("secure/trustdevice", (body, account) -> {
            JsonArray devices = account.getAsJsonArray("devices");
            JsonElement device = body.get("fingerprint_id");
            if (!listed(account.getAsJsonArray("logins"), device)) {
                return BackendServer.result(-1, "Thiết bị chưa đăng nhập tài khoản");
            }
            devices.remove(device);
            if (body.get("trust_device").getAsBoolean()) {
                devices.add(device);
            }
            return BackendServer.result(1, "Cập nhật thiết bị thành công");
        });
        // 1: the device of the account's last login is trusted; 0: no device is trusted any more
        server.onSignedIn("secure/regdevice", (body, account) -> {
            JsonArray devices = account.getAsJsonArray("devices");
            JsonArray logins = account.getAsJsonArray("logins");
            if (body.get("status").getAsInt() == 0) {
                while (devices.size() > 0) {
                    devices.remove(0);
                }
                return BackendServer.result(1, "Đã tắt chức năng tin cậy thiết bị");
            }
            if (logins.size() == 0) {
                return BackendServer.result(-1, "Chưa có thiết bị đăng nhập tài khoản");
            }
            JsonElement device = logins.get(logins.size() - 1).getAsJsonObject().get("FingerPrintID");
            if (!devices.contains(device)) {
                devices.add(device);
            }
            return BackendServer.result(1, "Đã bật chức năng tin cậy thiết bị");
        });
    }

    /**
     * type 1 OTP App, 2 matrix, 3 e-mail; status 0 cancels the method, 1 activates the registered
     * matrix, 2 sets the limit. Without a code it asks for one: a matrix cell (Extend "2|cell"), a
     * code by e-mail, or the OTP App's code.
     */
    private JsonElement setup(JsonObject body, JsonObject account) {
        int type = body.get("type").getAsInt();
        int status = body.get("status").getAsInt();
        int method = type == 1 ? APP : type == 2 ? MATRIX : EMAIL;
        JsonObject matrix = account.getAsJsonObject("Matrix");
        if (status == 1 ? type != 2 || matrix == null : method(account) != method) {
            return BackendServer.result(-1, "Tài khoản chưa đăng ký " + NAMES[method]);
        }
        String code = body.has("verify_code") ? body.get("verify_code").getAsString() : "";
        if (code.isEmpty() || !server.checkOtp(account, code)) {
            JsonObject answer = code.isEmpty() ? BackendServer.result(-8004, "Vui lòng nhập mã xác thực")
                    : BackendServer.result(-3, "Mã xác thực không đúng");
            if (method == MATRIX) {
                String cell = "" + (char) ('A' + random.nextInt(5)) + (1 + random.nextInt(5));
                account.add("OTP", matrix.getAsJsonObject("Card").get(cell));
                answer.addProperty("Extend", "2|" + cell);
            } else if (code.isEmpty() || method == APP) {
                account.addProperty("OTP", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
                System.out.println("  [" + (method == APP ? "OTP App of " + account.get("AccountName").getAsString()
                        : "E-mail to " + email(account)) + "] mã xác thực " + account.get("OTP").getAsString());
            }
            return answer;
        }
        if (status == 0) {
            use(account, 0, 0);
            return BackendServer.result(1, "Huỷ " + NAMES[method] + " thành công");
        }
        long amount = status == 1 ? matrix.get("MinAmount").getAsLong() : body.get("min_amount").getAsLong();
        if (amount <= 0) {
            return BackendServer.result(-1, "Hạn mức không hợp lệ");
        }
        if (status == 1) {
            matrix.addProperty("Status", 1);
        }
        use(account, method, amount);
        return BackendServer.result(1, status == 1 ? "Kích hoạt OTP Ma trận thành công" : "Thay đổi hạn mức thành công");
    }

    /** The account pays with method from now on (0: none), asking for a code above amount. */
    private static void use(JsonObject account, int method, long amount) {
        if (method != MATRIX) {
            account.remove("Matrix");
        }
        account.addProperty("SecureTypeId", method);
        account.addProperty("MinAmount", amount);
    }

    static int method(JsonObject account) {
        return account.has("SecureTypeId") ? account.get("SecureTypeId").getAsInt() : 0;
    }

    static long limit(JsonObject account) {
        return account.has("MinAmount") ? account.get("MinAmount").getAsLong() : 0;
    }

    static String email(JsonObject account) {
        return account.has("Email") ? account.get("Email").getAsString() : "";
    }

    private static boolean listed(JsonArray logins, JsonElement device) {
        for (JsonElement login : logins) {
            if (login.getAsJsonObject().get("FingerPrintID").equals(device)) {
                return true;
            }
        }
        return false;
    }

    /** A login time as the servers keep it (dd/MM/yyyy HH:mm:ss), as the history sends it. */
    private static String iso(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(
                    new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
