// Stand-in for the realtime database client's repository: an in-memory tree loaded from the asset database.json.
package core;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import database.ReadError;
import database.Snapshot;
import queries.PathQuery;
import queries.QueryParams;
import utilities.PathUtils;

public class QuerySpec extends database.core.Repository {

    private static final Gson GSON = new Gson();

    /** Keys that read as 32-bit integers come first, in number order; the others follow as strings. */
    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    // The tree: TreeMap (KEY_ORDER) for objects, String, Boolean, Long or Double for leaves.
    // A write replaces the maps along its path with copies, so a value already handed out never changes.
    private Object data;
    private boolean loaded;
    private String loadError;
    private final List<ValueListener> registrations = new ArrayList<>();

    /**
     * Runs the task at once on the calling thread, so registrations, reads and writes happen on
     * whichever thread calls; the real client queues such tasks on its own worker thread.
     */
    public void scheduleNow(Runnable task) {
        task.run();
    }

    public void addRegistration(ValueListener registration) {
        registrations.add(registration);
        deliver(registration);
    }

    /** Removes every registration of the same listener. */
    public void removeRegistration(ValueListener registration) {
        for (ValueListener r : new ArrayList<>(registrations)) {
            // Matches on the listener alone, so registrations on other paths and queries are
            // removed too; the real client removes only those on the same query.
            if (r.listener == registration.listener) {
                r.deactivate();
                registrations.remove(r);
            }
        }
    }

    /**
     * Writes stay in this process's memory; nothing is sent to a server or stored, unlike the real
     * client.
     */
    public void write(QueryPath path, Object value) {
        for (String name : path.segments()) PathUtils.validatePath(name);
        load();
        data = with(data, path.segments(), 0, toNode(GSON.toJsonTree(value)));
        for (ValueListener r : new ArrayList<>(registrations)) {
            List<String> p = path.segments(), q = r.spec.path.segments();
            if (startsWith(p, q) || startsWith(q, p)) deliver(r);
        }
    }

    // Reads now and hands the result to the listener on the main looper, unless it was removed meanwhile.
    private void deliver(ValueListener r) {
        Snapshot snapshot = null;
        ReadError error = null;
        try {
            snapshot = new Snapshot(read(r.spec));
        } catch (RuntimeException e) {
            error = new ReadError(e.getMessage());
            registrations.remove(r);
        }
        Snapshot s = snapshot;
        ReadError e = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!r.active) return;
            if (e != null) {
                r.deactivate();
                r.listener.onCancelled(e);
            } else {
                r.listener.onDataLoaded(s);
            }
        });
    }

    /**
     * Only the index and its start and end bounds are applied; the real client also applies first
     * and last limits.
     */
    private Object read(PathQuery spec) {
        for (String name : spec.path.segments()) PathUtils.validatePath(name);
        load();
        if (loadError != null) throw new IllegalStateException(loadError);
        Object value = childAt(data, spec.path.segments());
        QueryParams params = spec.params;
        if (params.index == null || !(value instanceof Map)) return value;
        // Ordered by the child at the index path, then by key; only children within the bounds stay.
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
        List<String> indexPath = params.index.path.segments();
        children.removeIf(c -> {
            Object v = childAt(c.getValue(), indexPath);
            return params.hasStart() && compare(v, params.startValue.value) < 0
                    || params.hasEnd() && compare(v, params.endValue.value) > 0;
        });
        children.sort((a, b) -> {
            int c = compare(childAt(a.getValue(), indexPath), childAt(b.getValue(), indexPath));
            return c != 0 ? c : KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> c : children) result.put(c.getKey(), c.getValue());
        return result.isEmpty() ? null : result;
    }

    private void load() {
        if (loaded) return;
        loaded = true;
        try (InputStream in = ActivityThread.currentApplication().getAssets().open("database.json")) {
            data = toNode(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (Exception e) {
            loadError = "Cannot read database.json: " + e;
        }
    }

    private static Object childAt(Object value, List<String> path) {
        for (String name : path) value = value instanceof Map ? ((Map) value).get(name) : null;
        return value;
    }

    // Values of different kinds order as null < booleans < numbers < strings < objects.
    private static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3 : 4;
    }

    private static Object with(Object current, List<String> path, int i, Object node) {
        if (i == path.size()) return node;
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (current instanceof Map) map.putAll((Map<String, Object>) current);
        Object child = with(map.get(path.get(i)), path, i + 1, node);
        if (child == null) map.remove(path.get(i));
        else map.put(path.get(i), child);
        return map.isEmpty() ? null : map;
    }

    // JSON objects and arrays become maps (array items keyed "0", "1", ...); empty objects and nulls vanish.
    private static Object toNode(JsonElement json) {
        if (json.isJsonObject() || json.isJsonArray()) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    Object child = toNode(e.getValue());
                    if (child != null) map.put(e.getKey(), child);
                }
            } else {
                for (int i = 0; i < json.getAsJsonArray().size(); i++) {
                    Object child = toNode(json.getAsJsonArray().get(i));
                    if (child != null) map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (!json.isJsonPrimitive()) return null;
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String number = p.getAsString();
        if (number.matches("-?\\d{1,18}")) return Long.parseLong(number);
        return p.getAsDouble();
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        if (prefix.size() > path.size()) return false;
        for (int i = 0; i < prefix.size(); i++) {
            if (!Objects.equals(path.get(i), prefix.get(i))) return false;
        }
        return true;
    }

    private static Integer asInt(String key) {
        try {
            return key.matches("0|-?[1-9]\\d{0,9}") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
