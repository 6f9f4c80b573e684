// Stand-in for the app's servers, which cannot be had: a plain HTTP server on 127.0.0.1 (OkHttp's
// MockWebServer with a dispatcher). start() sets the system property that ApiService.ApiFactory
// reads, so every base URL the code names points here with its path kept. Each known endpoint
// answers JSON built from the request and an in-memory state seeded from backend/seed.json (and
// each area's own seed file); an unknown path answers 404. The endpoints live in one small class
// per area of the app (Session, ...), each registering its paths with on() (or onSignedIn(), for
// those that only a signed-in account's token opens).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer extends Dispatcher {
    /** The system property that points the app's base URLs at a server ("http://host:port"). */
    public static final String PROPERTY = "chungcu.backend";

    /** Answers one path: the JSON to send, or null for 401 (the token is not known). */
    public interface Endpoint {
        JsonElement answer(JsonObject body, RecordedRequest request);
    }

    /** Answers one path for the signed-in account whose token the request carries. */
    public interface AccountEndpoint {
        JsonElement answer(JsonObject body, JsonObject account);
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private final Random random = new Random();
    /** The server's data: what the seed files hold, changed by the requests. */
    public final JsonObject state;

    public BackendServer() {
        state = read("seed.json");
        new Session(this);
        new Apartment(this);
        new Login(this);
        new History(this);
        new Services(this);
        new Telco(this);
        new Profile(this);
        new Security(this);
        new Cards(this);
        new Bills(this);
        new Fees(this);
        new Wallet(this);
    }

    /** Starts on 127.0.0.1 and points the app at it. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = "http://127.0.0.1:" + server.getPort();
        System.setProperty(PROPERTY, url);
        return url;
    }

    public void stop() throws IOException {
        System.clearProperty(PROPERTY);
        server.shutdown();
    }

    public int getRequestCount() {
        return server.getRequestCount();
    }

    /** Registers the answer to a path (matched at the end of the request's path). */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Registers the answer to a path that only a signed-in account's token opens (else 401). */
    public void onSignedIn(String path, AccountEndpoint endpoint) {
        on(path, (body, request) -> {
            JsonObject account = account(request);
            return account == null ? null : endpoint.answer(body, account);
        });
    }

    /**
     * Adds an area's seed file (next to this class) to the state, key by key; the lists named in
     * joined (which the state has already) get the file's items added instead.
     */
    public void seed(String file, String... joined) {
        for (Map.Entry<String, JsonElement> entry : read(file).entrySet()) {
            if (Arrays.asList(joined).contains(entry.getKey())) {
                state.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
            } else {
                state.add(entry.getKey(), entry.getValue());
            }
        }
    }

    private static JsonObject read(String file) {
        try (Reader seed = new InputStreamReader(
                BackendServer.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(seed).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        for (Map.Entry<String, Endpoint> endpoint : endpoints.entrySet()) {
            if (path.endsWith("/" + endpoint.getKey())) {
                String text = request.getBody().readUtf8();
                JsonElement body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                JsonElement answer;
                synchronized (state) {
                    answer = endpoint.getValue().answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), request);
                }
                if (answer == null) {
                    return new MockResponse().setResponseCode(401);
                }
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(answer.toString());
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    /** The account whose token the request carries, or null (the endpoint then answers 401). */
    public JsonObject account(RecordedRequest request) {
        return find("accounts", "token", new JsonPrimitive(String.valueOf(request.getHeader("token"))));
    }

    /** The first object of the state's list whose key has value, or null. */
    public JsonObject find(String list, String key, JsonElement value) {
        return find(state.getAsJsonArray(list), key, value);
    }

    /** The first object of list whose key has value, or null. */
    public static JsonObject find(JsonArray list, String key, JsonElement value) {
        JsonArray found = all(list, key, value);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    /** The objects of the state's list whose key has value (none for a null value). */
    public JsonArray all(String list, String key, JsonElement value) {
        return all(state.getAsJsonArray(list), key, value);
    }

    /** The objects of list whose key has value (none for a null value). */
    public static JsonArray all(JsonArray list, String key, JsonElement value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : list) {
            if (value != null && value.equals(item.getAsJsonObject().get(key))) {
                found.add(item);
            }
        }
        return found;
    }

    /** The next id of a counter kept in the state (ids.<name>), starting after the seed's. */
    public int nextId(String name) {
        if (!state.has("ids")) {
            state.add("ids", new JsonObject());
        }
        JsonObject ids = state.getAsJsonObject("ids");
        int id = ids.has(name) ? ids.get(name).getAsInt() + 1 : 1000;
        ids.addProperty(name, id);
        return id;
    }

    /**
     * Makes a one-time code for the account, keeps it (account.OTP) and prints the SMS that would
     * carry it; the resident types it in.
     */
    public String otp(JsonObject account, String why) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        account.addProperty("OTP", code);
        System.out.println("  [SMS to " + account.get("AccountName").getAsString() + "] " + why + ": mã xác thực " + code);
        return code;
    }

    /** True if code is the account's pending one-time code, which is then used up. */
    public boolean checkOtp(JsonObject account, String code) {
        if (code == null || !account.has("OTP") || !account.get("OTP").getAsString().equals(code)) {
            return false;
        }
        account.remove("OTP");
        return true;
    }

    /** The time now, as the servers write it (dd/MM/yyyy HH:mm:ss). */
    public static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A copy of data with a success ResponseCode. */
    public static JsonObject ok(JsonObject data) {
        JsonObject answer = data.deepCopy();
        answer.addProperty("ResponseCode", 1);
        answer.addProperty("Description", "Thành công");
        return answer;
    }

    /** A success answer (as ok gives) holding value at key, e.g. "ResponseData" or "ListBank". */
    public static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = result(1, "Thành công");
        answer.add(key, value);
        return answer;
    }

    /** An answer with only a ResponseCode and its Description. */
    public static JsonObject result(int code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", code);
        answer.addProperty("Description", description);
        return answer;
    }

    /** An amount of money as the servers write it in a text (1.000.000đ). */
    public static String money(long value) {
        return String.format(Locale.ROOT, "%,d", value).replace(',', '.') + "đ";
    }

    public static JsonObject code(String key, int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, code);
        return answer;
    }
}
