// Stand-in for the app's servers, which cannot be had: a plain HTTP server on 127.0.0.1 (OkHttp's
// MockWebServer with a dispatcher). start() sets the system property that ApiService.ApiFactory
// reads, so every base URL the code names points here with its path kept. Each known endpoint
// answers JSON built from the request and an in-memory state seeded from backend/seed.json; an
// unknown path answers 404.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BackendServer extends Dispatcher {
    /** The system property that points the app's base URLs at a server ("http://host:port"). */
    public static final String PROPERTY = "chungcu.backend";

    interface Endpoint {
        JsonElement answer(JsonObject body, RecordedRequest request);
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    /** The server's data: what seed.json holds, changed by the requests. */
    public final JsonObject state;

    public BackendServer() {
        try (Reader seed = new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(seed).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        endpoints.put("365/getAllCategoryInfo", (body, request) -> ok(state.getAsJsonObject("categories")));
        endpoints.put("account/info", (body, request) -> {
            JsonObject account = account(request);
            return account == null ? null : ok(account);
        });
        endpoints.put("updateOnesignalID", (body, request) -> {
            JsonObject account = find("accounts", "AccountName", body.get("mobile"));
            if (account == null) {
                return code("@_ResponseCode", -1);
            }
            account.add("OneSignalID", body.get("deviceID"));
            return code("@_ResponseCode", 1);
        });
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
    JsonObject account(RecordedRequest request) {
        return find("accounts", "token", new JsonPrimitive(String.valueOf(request.getHeader("token"))));
    }

    /** The first object of the state's list whose key has value, or null. */
    JsonObject find(String list, String key, JsonElement value) {
        for (JsonElement item : state.getAsJsonArray(list)) {
            if (value != null && value.equals(item.getAsJsonObject().get(key))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of data with a success ResponseCode. */
    static JsonObject ok(JsonObject data) {
        JsonObject answer = data.deepCopy();
        answer.addProperty("ResponseCode", 1);
        answer.addProperty("Description", "Thành công");
        return answer;
    }

    static JsonObject code(String key, int code) {
        JsonObject answer = new JsonObject();
        answer.addProperty(key, code);
        return answer;
    }
}
