// Stand-in for the app's servers (see BackendServer): the resident's side of the building, the
// account's apartments with their residents and keycodes, the building's library, handbook notes,
// guest info, banners, notifications, guides and the counts the home shows. Data: apartment.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Apartment {
    private final BackendServer server;

    Apartment(BackendServer server) {
        this.server = server;
        server.seed("apartment.json");
        server.on("getListApartByMobile", (body, request) -> list(mine(body)));
        server.on("getNumberOfApart", (body, request) -> BackendServer.code("@_RowCnt", mine(body).size()));
        server.on("getApartInfoById", (body, request) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            JsonArray found = new JsonArray();
            if (apart != null) {
                found.add(shown(apart));
            }
            return list(found);
        });
        server.on("getApartResidentList", (body, request) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            return list(apart == null ? new JsonArray() : apart.getAsJsonArray("residents"));
        });
        // only the holder of the apartment (its Mobile) may change a resident's details
        server.on("residentUpdate", (body, request) -> {
            JsonObject apart = server.find("apartments", "ApartId", body.get("apartId"));
            JsonObject resident = apart == null || !apart.get("Mobile").equals(body.get("mobile")) ? null
                    : find(apart.getAsJsonArray("residents"), "ResidentId", body.get("residentId"));
            if (resident == null) {
                return BackendServer.code("@_ResponseStatus", -1);
            }
            String[][] fields = {{"birthDate", "BirthDate"}, {"email", "Email"}, {"idCard", "IDcard"}, {"job", "Jobs"},
                    {"phone", "Phone"}, {"nationality", "Nationality"}};
            for (String[] field : fields) {
                if (body.has(field[0])) {
                    resident.add(field[1], body.get(field[0]));
                }
            }
            if (body.has("gender")) {
                resident.addProperty("GenderText", body.get("gender").getAsString().equals("M") ? "Nam" : "Nữ");
            }
            return BackendServer.code("@_ResponseStatus", 1);
        });
    }

    /** The apartments whose holder's phone is the request's mobile, as the app shows them. */
    private JsonArray mine(JsonObject body) {
        JsonArray found = new JsonArray();
        for (JsonElement apart : server.state.getAsJsonArray("apartments")) {
            if (apart.getAsJsonObject().get("Mobile").equals(body.get("mobile"))) {
                found.add(shown(apart.getAsJsonObject()));
            }
        }
        return found;
    }

    /** An apartment without its residents, with their count. */
    private static JsonObject shown(JsonObject apart) {
        JsonObject shown = apart.deepCopy();
        shown.remove("residents");
        shown.addProperty("ResidentCount", apart.getAsJsonArray("residents").size());
        return shown;
    }

    private static JsonObject find(JsonArray list, String key, JsonElement value) {
        for (JsonElement item : list) {
            if (value != null && value.equals(item.getAsJsonObject().get(key))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A success answer listing rows as the servers' stored procedures give them. */
    private static JsonObject list(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("#result-set-1", rows);
        return BackendServer.ok(data);
    }
}
