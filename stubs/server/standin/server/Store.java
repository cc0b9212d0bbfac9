/*
 * Replacement of the app's own server, for the tests and the start command (not the real server):
 * the in-memory data. It starts as a copy of the seed file (stubs/server/seed.json) and holds
 * named lists of JSON objects ("patients", "practices", "members", "facilities", and whatever the
 * route files add, e.g. "appointments"); records of a patient carry "PATIENT_ID".
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class Store {

    private final JsonObject data;
    private long lastId = 100000;

    public Store(JsonObject seed) {
        this.data = seed.deepCopy();
    }

    public static Store load(Path seedFile) {
        try {
            return new Store(JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed file " + seedFile, e);
        }
    }

    /** The whole state (the seed's top-level object, changed in place). */
    public JsonObject data() {
        return data;
    }

    /** The named list; an empty one is made when absent. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The objects of the named list whose key holds the value; a null value matches anything. */
    public synchronized List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(name)) {
            JsonObject object = element.getAsJsonObject();
            if (value == null || value.equals(text(object, key))) found.add(object);
        }
        return found;
    }

    /** The first object of the named list whose key holds the value, or null. */
    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, key, value == null ? "" : value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void add(String name, JsonObject object) {
        list(name).add(object);
    }

    /** Removes the objects of the named list whose key holds the value; returns how many. */
    public synchronized int remove(String name, String key, String value) {
        JsonArray list = list(name);
        int removed = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (value != null && value.equals(text(list.get(i).getAsJsonObject(), key))) {
                list.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** A new id, unique in this store. */
    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    public JsonObject patient(String patientId) {
        return find("patients", "PATIENT_ID", patientId);
    }

    public JsonObject practice(String practiceId) {
        return find("practices", "PRACTICE_ID", practiceId);
    }

    /** Copies body values into a record: pairs of (body key, record key); absent or null values are skipped. */
    public static void copy(JsonObject from, JsonObject to, String... pairs) {
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            JsonElement value = from.get(pairs[i]);
            if (value != null && !value.isJsonNull()) to.add(pairs[i + 1], value.deepCopy());
        }
    }

    /** One page of a list: from is 1-based (null = 1), count null = all. */
    public static JsonArray page(JsonArray all, String from, String count) {
        int start = from == null || from.isEmpty() ? 0 : Math.max(0, Integer.parseInt(from) - 1);
        int size = count == null || count.isEmpty() ? all.size() : Integer.parseInt(count);
        JsonArray page = new JsonArray();
        for (int i = start; i < all.size() && i < start + size; i++) page.add(all.get(i));
        return page;
    }

    /** A key's value as text (numbers and booleans too), or null. */
    public static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }
}
