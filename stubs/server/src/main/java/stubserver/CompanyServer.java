// Stand-in for the company server: answers the app's /api/ paths from an in-memory store seeded from stubs/server/data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One generic store (kind -> records, loaded from data/*.json) and a route table (data/routes.json:
 * path -> kind + operation). The answer is the envelope Api.ApiThread reads: status, msg, result.
 */
public class CompanyServer {

    private static final String SESSION_COOKIE = "SESSION";
    private static final String USERS = "users";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static final Map<String, List<JsonObject>> store = new HashMap<>();
    private static final Map<String, JsonObject> routes = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, byte[]> fileBytes = new HashMap<>();
    private static final Map<String, String> fileTypes = new HashMap<>();

    /** Starts on 127.0.0.1:port (0 = a free port) with the data of args[1] or stubs/server/data; prints the URL. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? new File(args[1]) : null);
        System.out.println(url());
    }

    /** Loads the seed data (system property stubserver.data, else stubs/server/data) and listens. Returns the port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    public static synchronized int start(int port, File dataDir) throws IOException {
        stop();
        if (dataDir == null) dataDir = new File(System.getProperty("stubserver.data", "stubs/server/data"));
        load(dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CompanyServer::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    /** The records of a kind as the store holds them now, e.g. what the app posted to a route it never reads back. */
    public static List<JsonObject> records(String kind) {
        synchronized (store) {
            return new ArrayList<>(store.getOrDefault(kind, new ArrayList<>()));
        }
    }

    /** The API URL the app takes as its server, without a trailing slash: paths start with /api/. */
    public static String url() {
        return "http://127.0.0.1:" + port();
    }

    private static void load(File dir) throws IOException {
        synchronized (store) {
            store.clear();
            routes.clear();
            sessions.clear();
            fileBytes.clear();
            fileTypes.clear();
            File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
            if (files == null) throw new IOException("no data folder: " + dir.getAbsolutePath());
            for (File f : files) {
                JsonElement json;
                try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                    json = JsonParser.parseReader(r);
                }
                String kind = f.getName().substring(0, f.getName().length() - 5);
                if (kind.equals("routes")) {
                    for (JsonElement e : json.getAsJsonArray()) {
                        JsonObject row = e.getAsJsonObject();
                        routes.put(key(str(row, "method"), str(row, "path")), row);
                    }
                } else {
                    List<JsonObject> list = new ArrayList<>();
                    for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : single(json)) list.add(e.getAsJsonObject());
                    store.put(kind, list);
                    // A seeded file's "_content" is served at /files/<id>/<name>, as an uploaded file's bytes are.
                    for (JsonObject o : list) if (o.has("_content")) fileBytes.put(str(o, "id"), str(o, "_content").getBytes(StandardCharsets.UTF_8));
                    for (JsonObject o : list) for (Map.Entry<String, JsonElement> x : o.entrySet()) x.setValue(dated(x.getValue()));
                }
            }
        }
    }

    /** A seed string "#today-N rest" (or "#today+N", "#today") reads as that day's date, so seeds stay recent. */
    private static JsonElement dated(JsonElement e) {
        if (!e.isJsonPrimitive() || !e.getAsString().startsWith("#today")) return e;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("#today([+-]\\d+)?(.*)").matcher(e.getAsString());
        if (!m.matches()) return e;
        long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
        return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L)) + m.group(2));
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static String key(String method, String path) {
        return (method == null ? "" : method.toUpperCase() + " ") + path;
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            JsonObject row = routes.get(key(ex.getRequestMethod(), path));
            if (row == null) row = routes.get(key(null, path));
            if (row == null) {
                System.err.println("stubserver: no route for " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "No route for " + path, null);
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, Part> parts = new HashMap<>();
            if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(body, contentType, params, parts);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String op = str(row, "op");
            String session = cookie(ex);
            String userId;
            synchronized (store) {
                userId = session == null ? null : sessions.get(session);
            }
            if (userId == null && !bool(row, "public")) {
                send(ex, 405, "Session expired", null);
                return;
            }
            synchronized (store) {
                if ("login".equals(op)) login(ex, row, params);
                else if ("logout".equals(op)) {
                    if (session != null) sessions.remove(session);
                    ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
                    send(ex, 0, "Logout", null);
                } else {
                    Answer a = run(op, row, params, parts, userId, "http://" + ex.getRequestHeaders().getFirst("Host"));
                    send(ex, a.status, a.msg, a.result);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 303, String.valueOf(e), null);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String msg, JsonElement result) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("status", status);
        env.addProperty("msg", msg);
        if (result != null) env.add("result", result);
        byte[] out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        String[] seg = path.split("/");
        byte[] data;
        String type;
        synchronized (store) {
            data = seg.length > 2 ? fileBytes.get(seg[2]) : null;
            type = seg.length > 2 ? fileTypes.get(seg[2]) : null;
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static String cookie(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String h : headers)
            for (String c : h.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) return kv[1];
            }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> params) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static class Part {
        String fileName;
        String contentType;
        byte[] data;
    }

    private static void parseMultipart(byte[] body, String contentType, Map<String, String> params, Map<String, Part> parts) {
        String boundary = contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headers.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.matches("(?is).*filename=\".*")) {
                Part p = new Part();
                p.fileName = headers.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                p.contentType = headers.matches("(?is).*content-type:.*") ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]*).*", "$1").trim() : null;
                p.data = data;
                parts.put(name, p);
            } else {
                params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- operations

    private static class Answer {
        int status;
        String msg;
        JsonElement result;

        Answer(int status, String msg, JsonElement result) {
            this.status = status;
            this.msg = msg;
            this.result = result;
        }
    }

    private static void login(HttpExchange ex, JsonObject row, Map<String, String> params) throws IOException {
        String account = params.getOrDefault("user_account", "");
        JsonObject user = null;
        for (JsonObject u : kind(USERS)) if (account.equals(str(u, "user_account"))) user = u;
        if (user == null) {
            send(ex, -1, "Account not found", null);
            return;
        }
        if (!params.getOrDefault("user_passwd", "").equals(str(user, "_password"))) {
            send(ex, 401, "Password failed", null);
            return;
        }
        // An account with approved devices (kind "devices") logs in from those only; another device must ask for approval.
        String device = params.get("device_code");
        boolean listed = false, approved = false;
        for (JsonObject d : kind("devices")) {
            if (!account.equals(str(d, "user_account"))) continue;
            listed = true;
            approved |= device != null && device.equals(str(d, "device_code"));
        }
        if (device != null && listed && !approved) {
            send(ex, 101, "Device must be enabled", null);
            return;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, str(user, "id"));
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
        send(ex, 0, "Login", answer(user, row, params, str(user, "id")));
    }

    private static Answer run(String op, JsonObject row, Map<String, String> params, Map<String, Part> parts, String userId, String base) {
        String kind = str(row, "kind");
        String idField = row.has("id") ? str(row, "id") : "id";
        List<JsonObject> records = kind(kind);
        // "within": [fields]: the id names a record among those whose fields equal the request's (a key within its list)
        List<JsonObject> scope = records;
        if (row.has("within")) {
            scope = new ArrayList<>();
            next: for (JsonObject r : records) {
                for (JsonElement f : row.getAsJsonArray("within")) if (!java.util.Objects.equals(str(r, f.getAsString()), params.get(f.getAsString()))) continue next;
                scope.add(r);
            }
        }
        switch (op) {
            case "list":
            case "first": {
                List<JsonObject> found = select(records, row, params, userId);
                // "order": the field (a path) whose number the records are answered by, e.g. a list of values' sort
                if (row.has("order")) found.sort(java.util.Comparator.comparingDouble(r -> {
                    String v = text(path(r, str(row, "order")));
                    return v == null || !v.matches("-?\\d+(\\.\\d+)?") ? Double.MAX_VALUE : Double.parseDouble(v);
                }));
                String single = str(row, "single");
                if (op.equals("first") || (single != null && !params.getOrDefault(single, "").isEmpty())) {
                    if (found.isEmpty()) return new Answer(404, "Not found", null);
                    return new Answer(0, "OK", answer(found.get(bool(row, "last") ? found.size() - 1 : 0), row, params, userId));
                }
                // "empty": the status an empty answer has on this path (204 unless given)
                if (found.isEmpty()) return new Answer(row.has("empty") ? row.get("empty").getAsInt() : 204, "No data", new JsonPrimitive(false));
                JsonArray out = new JsonArray();
                for (JsonObject r : found) out.addAll(answers(r, row, params, userId));
                return new Answer(0, "OK", out);
            }
            case "create": {
                JsonObject r = new JsonObject();
                for (Map.Entry<String, String> p : params.entrySet()) r.addProperty(p.getKey(), p.getValue());
                r.addProperty(idField, newId(scope, idField));
                if (row.has("owner")) r.addProperty(str(row, "owner"), userId);
                split(r, row, params);
                apply(r, row.getAsJsonObject("set"), params, userId);
                // "blank": the fields a stored record of the kind has and the request left out, empty ("" or [])
                if (bool(row, "blank") && !records.isEmpty()) for (Map.Entry<String, JsonElement> f : records.get(0).entrySet())
                    if (!r.has(f.getKey())) r.add(f.getKey(), f.getValue().isJsonArray() ? new JsonArray() : new JsonPrimitive(""));
                records.add(r);
                also(r, row, params, userId);
                // "then": a route row run next, the new record's fields its params (a new account's permission rows)
                if (row.has("then")) {
                    Map<String, String> fields = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> f : r.entrySet()) fields.put(f.getKey(), text(f.getValue()));
                    run(str(row.getAsJsonObject("then"), "op"), row.getAsJsonObject("then"), fields, parts, userId, base);
                }
                return new Answer(0, "OK", listed(row, answers(r, row, params, userId)));
            }
            case "update": {
                JsonObject r = byId(scope, params.get(idField), idField);
                if (r == null) return new Answer(404, "Not found", null);
                for (Map.Entry<String, String> p : params.entrySet()) r.addProperty(p.getKey(), p.getValue());
                split(r, row, params);
                apply(r, row.getAsJsonObject("set"), params, userId);
                also(r, row, params, userId);
                return new Answer(0, "OK", listed(row, answers(r, row, params, userId)));
            }
            case "replace": {
                // The JSON list in param "list" replaces the stored records that share an item's "by" field (a trip's items),
                // or the request's "by" param;
                // with "text": [fields], the param is the app's text instead: records joined by "|", fields by "∞", in that order.
                JsonArray items = row.has("text") ? textRecords(params.getOrDefault(str(row, "list"), ""), row.getAsJsonArray("text"), "∞")
                        : JsonParser.parseString(params.getOrDefault(str(row, "list"), "[]")).getAsJsonArray();
                String by = str(row, "by");
                List<String> owners = new ArrayList<>();
                for (JsonElement item : items) owners.add(str(item.getAsJsonObject(), by));
                // the owner the request names (a repair's repair_id) has no others left: an emptied list removes them all
                if (params.get(by) != null && !params.get(by).isEmpty()) owners.add(params.get(by));
                records.removeIf(r -> owners.contains(str(r, by)));
                for (JsonElement item : items) {
                    JsonObject r = item.getAsJsonObject();
                    // (a new item's id is empty, or "null" as the app's text writes an unset one)
                    if (str(r, idField) == null || str(r, idField).isEmpty() || str(r, idField).equals("null")) r.addProperty(idField, newId(records, idField));
                    records.add(r);
                }
                return new Answer(0, "OK", items);
            }
            case "merge": {
                // Records merged into the kind under the request's "to" params (a user's permissions), each in place of the one
                // with the same "key" field: from param "text" (records by "|", their "fields" by "sep") or from the records of
                // kind "from" whose fields equal the params named in "by" ({param: field}; a role's permissions).
                List<JsonObject> items = new ArrayList<>();
                JsonObject by = row.has("by") ? row.getAsJsonObject("by") : new JsonObject();
                if (row.has("from")) next: for (JsonObject o : kind(str(row, "from"))) {
                    for (Map.Entry<String, JsonElement> b : by.entrySet()) if (!java.util.Objects.equals(params.get(b.getKey()), str(o, b.getValue().getAsString()))) continue next;
                    JsonObject item = strip(o);
                    item.remove(idField);
                    for (Map.Entry<String, JsonElement> b : by.entrySet()) item.remove(b.getValue().getAsString());
                    items.add(item);
                }
                else for (JsonElement item : textRecords(params.getOrDefault(str(row, "text"), ""), row.getAsJsonArray("fields"), str(row, "sep"))) items.add(item.getAsJsonObject());
                String key = str(row, "key");
                for (JsonObject item : items) {
                    JsonObject target = null;
                    for (JsonObject r : records) {
                        boolean same = java.util.Objects.equals(str(r, key), str(item, key));
                        for (JsonElement to : row.getAsJsonArray("to")) same &= java.util.Objects.equals(str(r, to.getAsString()), params.get(to.getAsString()));
                        if (same) target = r;
                    }
                    if (target == null) {
                        records.add(target = new JsonObject());
                        target.addProperty(idField, newId(records, idField));
                        for (JsonElement to : row.getAsJsonArray("to")) target.addProperty(to.getAsString(), params.get(to.getAsString()));
                    }
                    for (Map.Entry<String, JsonElement> f : item.entrySet()) target.add(f.getKey(), f.getValue());
                }
                return new Answer(0, "OK", new JsonPrimitive(true));
            }
            case "delete": {
                List<String> ids = Arrays.asList(params.getOrDefault(idField, "").split(","));
                JsonArray gone = new JsonArray();
                List<JsonElement> urls = new ArrayList<>();
                List<JsonObject> removed = new ArrayList<>();
                for (JsonObject r : scope) if (ids.contains(str(r, idField))) {
                    gone.add(answer(r, row, params, userId));
                    if (r.has("url")) urls.add(r.get("url"));
                    removed.add(r);
                }
                records.removeIf(r -> removed.stream().anyMatch(x -> x == r));
                if (gone.size() == 0) return new Answer(404, "Not found", null);
                // "detach": a deleted file leaves the lists of the records that hold its URL (a record's images)
                if (bool(row, "detach")) for (JsonElement url : urls) for (List<JsonObject> all : store.values()) for (JsonObject o : all)
                    for (Map.Entry<String, JsonElement> f : o.entrySet()) if (f.getValue().isJsonArray())
                        for (Iterator<JsonElement> it = f.getValue().getAsJsonArray().iterator(); it.hasNext(); ) {
                            JsonElement e = it.next();
                            if (e.isJsonObject() && e.getAsJsonObject().entrySet().stream().anyMatch(x -> x.getValue().equals(url))) it.remove();
                        }
                return new Answer(0, "OK", bool(row, "array") ? gone : new JsonPrimitive(true));
            }
            case "delete_all": {
                records.removeAll(select(records, row, params, userId));
                return new Answer(0, "OK", new JsonPrimitive(true));
            }
            case "count":
                return count(select(records, row, params, userId), row, params, userId);
            case "upload":
                return upload(records, row, params, parts, userId, base);
            case "today":
                return today(records, row, params, userId);
            case "group":
                return group(records, row, params, userId);
            case "password": {
                // The signed-in user's password: current_password must match, the new one is stored.
                JsonObject user = byId(kind(USERS), userId, "id");
                if (user == null || !params.getOrDefault("current_password", "").equals(str(user, "_password")))
                    return new Answer(401, "Password failed", null);
                if (!params.getOrDefault("new_password", "").equals(params.get("new_password_check")))
                    return new Answer(400, "Passwords differ", null);
                user.addProperty("_password", params.get("new_password"));
                return new Answer(0, "OK", new JsonPrimitive(true));
            }
            default:
                return new Answer(303, "Unknown op " + op, null);
        }
    }

    /** Records sent as text: one a "|" (an empty one left out), their values in the given fields' order, split at sep. */
    private static JsonArray textRecords(String text, JsonArray fields, String sep) {
        JsonArray out = new JsonArray();
        for (String record : text.split("\\|")) {
            if (record.isEmpty()) continue;
            String[] values = record.split(sep, -1);
            JsonObject r = new JsonObject();
            for (int i = 0; i < fields.size(); i++) r.addProperty(fields.get(i).getAsString(), i < values.length ? values[i] : "");
            out.add(r);
        }
        return out;
    }

    /** The answered record, or (route "array": true) the array of its answers. */
    private static JsonElement listed(JsonObject row, JsonArray records) {
        return bool(row, "array") ? records : records.get(0);
    }

    /** The record's answers: one, or ("langs": {lang_code: {field: expr}}) one a language, with that lang_code and those fields. */
    private static JsonArray answers(JsonObject r, JsonObject row, Map<String, String> params, String userId) {
        JsonArray out = new JsonArray();
        if (!row.has("langs")) out.add(answer(r, row, params, userId));
        else for (Map.Entry<String, JsonElement> l : row.getAsJsonObject("langs").entrySet()) {
            JsonObject x = r.deepCopy();
            apply(x, l.getValue().getAsJsonObject(), params, userId);
            x.addProperty("lang_code", l.getKey());
            out.add(answer(x, row, params, userId));
        }
        return out;
    }

    /** Stores the FILES part, records it in the route's kind and hands back its download URL. */
    private static Answer upload(List<JsonObject> records, JsonObject row, Map<String, String> params, Map<String, Part> parts, String userId, String base) {
        Part part = parts.get("FILES");
        if (part == null) return new Answer(400, "No file", null);
        JsonObject r = new JsonObject();
        for (Map.Entry<String, String> p : params.entrySet()) r.addProperty(p.getKey(), p.getValue());
        String id = newId(records, "id");
        String name = part.fileName;
        try {
            name = URLDecoder.decode(name, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ignored) {
        }
        r.addProperty("id", id);
        r.addProperty("name", name);
        r.addProperty("size", part.data.length);
        // named by its id, as the app takes a file's id from its URL's name (without the extension) to delete it
        r.addProperty("url", base + "/files/" + id + "/" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "_") : ""));
        r.addProperty("user_id", userId);
        r.addProperty("create_time", now());
        // its kind, from its name's extension (else its content type): the list a record answers it in, and the app's fileType
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "", type = String.valueOf(part.contentType).toLowerCase();
        String kind = ext.matches("pdf") || type.equals("application/pdf") ? "pdfs"
                : ext.matches("mp4|3gp|mov|avi|mkv|webm|m4v") || type.startsWith("video/") ? "videos"
                : ext.matches("docx?") || type.contains("word") ? "words"
                : ext.matches("xlsx?|csv") || type.contains("excel") || type.contains("spreadsheet") ? "excels"
                : ext.matches("pptx?") || type.contains("powerpoint") || type.contains("presentation") ? "powerpoints" : "images";
        r.addProperty("kind", kind);
        r.addProperty("fileType", kind.equals("images") ? 0 : kind.equals("videos") ? 1 : kind.equals("pdfs") ? 2 : 3);
        fileBytes.put(id, part.data);
        fileTypes.put(id, part.contentType);
        records.add(r);
        // "attach": {"<type>": {"kind": k, "match": param, "by": field, "set": field, "add": list, "item": {field: expr}, "file": {field: expr}}}
        // writes the URL into (set), or appends the file (add) to, the record whose "by" field (default: match) equals the param;
        // "{kind}" in add is the file's kind (issue_{kind}: issue_videos for a video).
        JsonObject attach = row.has("attach") ? row.getAsJsonObject("attach").getAsJsonObject(params.getOrDefault("type", "")) : null;
        if (attach != null) {
            String match = str(attach, "match"), by = attach.has("by") ? str(attach, "by") : match, add = attach.has("add") ? str(attach, "add").replace("{kind}", kind) : null;
            for (JsonObject owner : kind(str(attach, "kind"))) {
                if (!params.getOrDefault(match, "").equals(str(owner, by))) continue;
                if (attach.has("set")) owner.addProperty(str(attach, "set"), str(r, "url"));
                if (add == null) continue;
                if (!(owner.get(add) instanceof JsonArray)) owner.add(add, new JsonArray());
                owner.getAsJsonArray(add).add(attach.has("item") ? build(r, attach.getAsJsonObject("item"), params, userId) : strip(r));
            }
            // "file": {field: expr} writes fields on the stored file itself (the owner's id, for a route's "*files.field" join)
            if (attach.has("file")) apply(r, attach.getAsJsonObject("file"), params, userId);
        }
        return new Answer(0, "OK", answer(r, row, params, userId));
    }

    /**
     * "count": the selected records counted by the values of their "by" field (a comma list counts under each), one row
     * {by: value, "count": n} a value, those of "keys" (an expression listing them) first, in its order, with 0 when none has
     * it; with "keys" only its values count. The row of the records with no value counted ("") comes last, always there.
     * Each row is answered with the route's "with" (e.g. work logs by the natures of the list of values).
     */
    private static Answer count(List<JsonObject> found, JsonObject row, Map<String, String> params, String userId) {
        String by = str(row, "by");
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonElement keys = row.has("keys") ? eval(new JsonObject(), str(row, "keys"), params, userId) : null;
        if (keys != null) for (JsonElement k : keys.getAsJsonArray()) counts.put(text(k), 0);
        for (JsonObject r : found) {
            String v = joined(path(r, by));
            boolean counted = false;
            for (String value : (v == null ? "" : v).split(",")) {
                if (value.trim().isEmpty() || (keys != null && !counts.containsKey(value.trim()))) continue;
                counts.merge(value.trim(), 1, Integer::sum);
                counted = true;
            }
            if (!counted) counts.merge("", 1, Integer::sum);
        }
        Integer none = counts.remove("");
        counts.put("", none == null ? 0 : none);
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty(by, c.getKey());
            r.addProperty("count", String.valueOf(c.getValue()));
            out.add(answer(r, row, params, userId));
        }
        return new Answer(0, "OK", out);
    }

    /** The signed-in user's record, with "list" = today's records of the route's kind whose user_field is that user. */
    private static Answer today(List<JsonObject> records, JsonObject row, Map<String, String> params, String userId) {
        JsonObject user = byId(kind(USERS), userId, "id");
        if (user == null) return new Answer(404, "Not found", null);
        JsonObject out = answer(user, row, params, userId);
        JsonArray list = new JsonArray();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonObject r : select(records, row, params, userId)) {
            String date = text(path(r, str(row, "date_field")));
            if (userId.equals(text(path(r, str(row, "user_field")))) && date != null && date.startsWith(day))
                list.add(build(r, row.getAsJsonObject("item"), params, userId));
        }
        out.add("list", list);
        return new Answer(0, "OK", out);
    }

    // ---------------------------------------------------------------- store helpers

    /**
     * "group" (a GROUP BY): the records the filters select, one answered object a value of "by" (an expression; a record
     * without one is left out; "cut": N keeps the value's first N characters, e.g. a date's month), in the values' order.
     * Each object holds the "fields" {field: expr} evaluated on the group's first record, where "#count" is how many
     * records the group holds, "#key" its value, and an object with its own "by" and "fields" groups them again (a list in the object).
     * "total": {field: expr}, a last object over all the selected records (the row a ROLLUP adds).
     */
    private static Answer group(List<JsonObject> records, JsonObject row, Map<String, String> params, String userId) {
        List<JsonObject> found = select(records, row, params, userId);
        JsonArray out = groups(found, row, params, userId);
        if (row.has("total")) out.add(grouped(found, "", row.getAsJsonObject("total"), params, userId));
        if (out.size() == 0) return new Answer(204, "No data", new JsonPrimitive(false));
        return new Answer(0, "OK", out);
    }

    private static JsonArray groups(List<JsonObject> found, JsonObject spec, Map<String, String> params, String userId) {
        java.util.TreeMap<String, List<JsonObject>> by = new java.util.TreeMap<>();
        for (JsonObject r : found) {
            String key = joined(eval(r, str(spec, "by"), params, userId));
            if (key == null || key.isEmpty()) continue;
            if (spec.has("cut")) key = key.substring(0, Math.min(key.length(), spec.get("cut").getAsInt()));
            by.computeIfAbsent(key, k -> new ArrayList<>()).add(r);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : by.entrySet()) out.add(grouped(g.getValue(), g.getKey(), spec.getAsJsonObject("fields"), params, userId));
        return out;
    }

    private static JsonObject grouped(List<JsonObject> group, String key, JsonObject fields, Map<String, String> params, String userId) {
        JsonObject out = new JsonObject(), first = group.isEmpty() ? new JsonObject() : group.get(0);
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            JsonElement v = f.getValue().isJsonObject() ? groups(group, f.getValue().getAsJsonObject(), params, userId)
                    : f.getValue().getAsString().equals("#count") ? new JsonPrimitive(String.valueOf(group.size()))
                    : f.getValue().getAsString().equals("#key") ? new JsonPrimitive(key)
                    : eval(first, f.getValue().getAsString(), params, userId);
            out.add(f.getKey(), v == null ? new JsonPrimitive("") : v);
        }
        return out;
    }

    private static List<JsonObject> kind(String kind) {
        return store.computeIfAbsent(kind == null ? "" : kind, k -> new ArrayList<>());
    }

    private static JsonObject byId(List<JsonObject> records, String id, String idField) {
        for (JsonObject r : records) if (id != null && id.equals(str(r, idField))) return r;
        return null;
    }

    private static String newId(List<JsonObject> records, String idField) {
        long max = 0;
        for (JsonObject r : records) {
            try {
                max = Math.max(max, Long.parseLong(str(r, idField)));
            } catch (NumberFormatException | NullPointerException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /**
     * Filters: each non-empty param that names a field of a record must equal it (comma lists match
     * when they share a value; records without the field pass), unless listed in "ignore" or "auto"
     * is false; "match" {param: field} for other names; "keyword" {param: [fields]} for a
     * case-blind substring; "range" {param: ">=field" | "<=field"} for dates; "owner" field =
     * signed-in user.
     */
    private static List<JsonObject> select(List<JsonObject> records, JsonObject row, Map<String, String> params, String userId) {
        List<String> ignore = new ArrayList<>();
        if (row.has("ignore")) for (JsonElement e : row.getAsJsonArray("ignore")) ignore.add(e.getAsString());
        boolean auto = !row.has("auto") || row.get("auto").getAsBoolean();
        JsonObject match = row.has("match") ? row.getAsJsonObject("match") : new JsonObject();
        JsonObject keyword = row.has("keyword") ? row.getAsJsonObject("keyword") : new JsonObject();
        JsonObject range = row.has("range") ? row.getAsJsonObject("range") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject r : records) {
            if (row.has("owner") && !String.valueOf(userId).equals(text(path(r, str(row, "owner"))))) continue;
            for (Map.Entry<String, String> p : params.entrySet()) {
                String name = p.getKey(), value = p.getValue();
                if (value.isEmpty() || ignore.contains(name)) continue;
                if (keyword.has(name)) {
                    boolean hit = false;
                    for (JsonElement f : keyword.getAsJsonArray(name)) {
                        String v = text(path(r, f.getAsString()));
                        hit |= v != null && v.toLowerCase().contains(value.toLowerCase());
                    }
                    if (!hit) continue next;
                } else if (range.has(name)) {
                    String spec = range.get(name).getAsString();
                    String v = text(path(r, spec.substring(2)));
                    if (v == null) continue next;
                    if (value.length() == 10 && v.length() > 10) v = v.substring(0, 10);
                    int c = v.compareTo(value);
                    if (spec.startsWith(">=") ? c < 0 : c > 0) continue next;
                } else if (match.has(name) || (auto && r.has(name))) {
                    String v = joined(match.has(name) ? eval(r, match.get(name).getAsString(), params, userId) : path(r, name));
                    if (v != null && !shares(v, value)) continue next;
                }
            }
            out.add(r);
        }
        return out;
    }

    private static boolean shares(String a, String b) {
        if (a.equals(b)) return true;
        if (!a.contains(",") && !b.contains(",")) return false;
        List<String> as = Arrays.asList(a.split(","));
        for (String x : b.split(",")) if (as.contains(x)) return true;
        return false;
    }

    /** The index of the ']' that closes the '[' at open. */
    private static int closing(String s, int open) {
        for (int i = open, depth = 0; i < s.length(); i++) {
            if (s.charAt(i) == '[') depth++;
            if (s.charAt(i) == ']' && --depth == 0) return i;
        }
        return -1;
    }

    /** The parts of s between the separators that stand outside brackets. */
    private static List<String> split(String s, char sep) {
        List<String> parts = new ArrayList<>();
        int depth = 0, from = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '[') depth++;
            if (c == ']') depth--;
            if (c == sep && depth == 0) {
                parts.add(s.substring(from, i));
                from = i + 1;
            }
        }
        parts.add(s.substring(from));
        return parts;
    }

    /** A value as text, a list's values joined by commas. */
    private static String joined(JsonElement e) {
        if (e == null || !e.isJsonArray()) return text(e);
        List<String> all = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) all.add(text(x));
        return String.join(",", all);
    }

    /** A copy of the record without its "_" fields, with the route's "with" fields that it lacks added. */
    private static JsonObject answer(JsonObject r, JsonObject row, Map<String, String> params, String userId) {
        JsonObject out = strip(r);
        if (row.has("hide")) for (JsonElement h : row.getAsJsonArray("hide")) out.remove(h.getAsString());
        JsonObject with = row.has("with") ? row.getAsJsonObject("with") : null;
        if (with != null) for (Map.Entry<String, JsonElement> w : with.entrySet()) {
            if (out.has(w.getKey())) continue;
            JsonElement v = w.getValue().isJsonObject() ? shape(r, w.getValue().getAsJsonObject(), params, userId)
                    : eval(r, w.getValue().getAsString(), params, userId);
            if (v != null) out.add(w.getKey(), v);
        }
        // An account of another company ("_company" in its record): its values stand over the company's in the answers that carry them.
        if (r.has("_company")) for (Map.Entry<String, JsonElement> c : r.getAsJsonObject("_company").entrySet()) {
            JsonElement v = out.get(c.getKey());
            if (v == null) continue;
            JsonElement mine = c.getValue().deepCopy();
            if (v.isJsonObject() && mine.isJsonObject()) {
                JsonObject merged = v.getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> m : mine.getAsJsonObject().entrySet()) merged.add(m.getKey(), m.getValue());
                mine = merged;
            }
            out.add(c.getKey(), mine);
        }
        return (JsonObject) based(out);
    }

    /** A stored "{base}" reads as the server's own address at answer time, for the URLs it hands out. */
    private static JsonElement based(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{base}"))
            return new JsonPrimitive(e.getAsString().replace("{base}", url()));
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(based(x.getValue()));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, based(e.getAsJsonArray().get(i)));
        return e;
    }

    /** An object spec; with "_each": expr (a list of records), the list of one such object per record; with "_key": field and
     *  "_value": expr too, one object holding each record's value under that record's field (a user's levels by front name). */
    private static JsonElement shape(JsonObject r, JsonObject spec, Map<String, String> params, String userId) {
        if (!spec.has("_each")) return build(r, spec, params, userId);
        JsonArray out = new JsonArray();
        JsonObject keyed = new JsonObject();
        JsonElement list = eval(r, spec.get("_each").getAsString(), params, userId);
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            if (spec.has("_key")) keyed.add(str(e.getAsJsonObject(), spec.get("_key").getAsString()), eval(e.getAsJsonObject(), spec.get("_value").getAsString(), params, userId));
            else out.add(build(e.getAsJsonObject(), spec, params, userId));
        }
        return spec.has("_key") ? keyed : out;
    }

    /** A new object of the given fields, each evaluated against the record. */
    private static JsonObject build(JsonObject r, JsonObject spec, Map<String, String> params, String userId) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> w : spec.entrySet()) {
            if (w.getKey().equals("_each")) continue;
            JsonElement v = w.getValue().isJsonObject() ? shape(r, w.getValue().getAsJsonObject(), params, userId)
                    : eval(r, w.getValue().getAsString(), params, userId);
            out.add(w.getKey(), v == null ? JsonNull.INSTANCE : v);
        }
        return out;
    }

    /** "split": {param: [fields]} stores an "a|b|c" param as an object of those fields, in that order; "json": [params] stores JSON text as JSON ("" as []). */
    private static void split(JsonObject r, JsonObject row, Map<String, String> params) {
        if (row.has("split")) for (Map.Entry<String, JsonElement> w : row.getAsJsonObject("split").entrySet()) {
            if (!params.containsKey(w.getKey())) continue;
            String[] parts = params.get(w.getKey()).split("\\|", -1);
            JsonObject o = new JsonObject();
            JsonArray fields = w.getValue().getAsJsonArray();
            for (int i = 0; i < fields.size(); i++) o.addProperty(fields.get(i).getAsString(), i < parts.length ? parts[i] : "");
            r.add(w.getKey(), o);
        }
        if (row.has("json")) for (JsonElement p : row.getAsJsonArray("json")) {
            String text = params.get(p.getAsString());
            if (text != null) r.add(p.getAsString(), text.isEmpty() ? new JsonArray() : JsonParser.parseString(text));
        }
        // "rows": {param: {field: expr}} keeps each row of that stored array in the fields (and their order) the server answers with
        if (row.has("rows")) for (Map.Entry<String, JsonElement> w : row.getAsJsonObject("rows").entrySet()) {
            if (!params.containsKey(w.getKey()) || !r.get(w.getKey()).isJsonArray()) continue;
            JsonArray rows = new JsonArray();
            for (JsonElement e : r.getAsJsonArray(w.getKey())) rows.add(build(e.getAsJsonObject(), w.getValue().getAsJsonObject(), params, null));
            r.add(w.getKey(), rows);
        }
    }

    /**
     * "also": {"kind": k, "match": field, "by": field, "set": {...}} writes on the records of kind k whose "by" field equals this record's
     * "match" field; with "add": true, on a new record of k (the request's params, as a create's, that "by" value, the next id) when none does.
     */
    private static void also(JsonObject r, JsonObject row, Map<String, String> params, String userId) {
        JsonObject also = row.getAsJsonObject("also");
        if (also == null) return;
        List<JsonObject> others = kind(str(also, "kind"));
        boolean found = false;
        for (JsonObject other : others)
            if (java.util.Objects.equals(str(r, str(also, "match")), str(other, str(also, "by")))) {
                apply(other, also.getAsJsonObject("set"), params, userId);
                found = true;
            }
        if (found || !bool(also, "add")) return;
        JsonObject added = new JsonObject();
        for (Map.Entry<String, String> p : params.entrySet()) added.addProperty(p.getKey(), p.getValue());
        added.addProperty("id", newId(others, "id"));
        added.addProperty(str(also, "by"), str(r, str(also, "match")));
        apply(added, also.getAsJsonObject("set"), params, userId);
        others.add(added);
    }

    private static void apply(JsonObject r, JsonObject set, Map<String, String> params, String userId) {
        if (set != null) for (Map.Entry<String, JsonElement> w : set.entrySet()) {
            JsonElement v = eval(r, w.getValue().getAsString(), params, userId);
            if (v != null) r.add(w.getKey(), v);
        }
    }

    /**
     * field or a.b: the record's own value; $param: a request parameter; @kind or @kind.field: the
     * first record of another kind (@kind[theirs=mine,...].field: the one whose theirs equals mine, an expression on this record; a|b: a, else b); #user: the signed-in user's id (#user.field: a field of that user's record); #now, #today: the time; =text: text;
     * ~field: the record's "yyyy-MM-dd HH:mm" with seconds, as a DATETIME column gives it.
     */
    private static JsonElement eval(JsonObject r, String expr, Map<String, String> params, String userId) {
        if (!expr.startsWith("=") && expr.contains("|")) {
            // "expr|other": the first expression's value, else (none or "") the other's
            JsonElement v = eval(r, expr.substring(0, expr.indexOf('|')), params, userId);
            return v != null && !"".equals(text(v)) ? v : eval(r, expr.substring(expr.indexOf('|') + 1), params, userId);
        }
        if (expr.startsWith("$")) return params.containsKey(expr.substring(1)) ? new JsonPrimitive(params.get(expr.substring(1))) : null;
        if (expr.startsWith("=")) return new JsonPrimitive(expr.substring(1));
        if (expr.startsWith("~")) {
            // "~field" (or "~expr"): the record's date-time as a DATETIME column answers it, with seconds.
            JsonElement v = eval(r, expr.substring(1), params, userId);
            return v == null || !v.getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d") ? v : new JsonPrimitive(v.getAsString() + ":00");
        }
        if (expr.startsWith("+")) {
            // "+a+b-c": the sum of the terms, none or not a number counting 0 (a repair's sub total); "a/field": that field of a's rows (a list or its JSON text)
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (String term : expr.split("(?=[+-])")) {
                String[] on = term.substring(1).split("/", 2);
                JsonElement v = eval(r, on[0], params, userId);
                if (on.length > 1 && v != null && v.isJsonPrimitive() && v.getAsString().startsWith("[")) v = JsonParser.parseString(v.getAsString());
                List<String> values = new ArrayList<>();
                if (on.length > 1 && v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) values.add(e.isJsonObject() ? str(e.getAsJsonObject(), on[1]) : null);
                else values.add(text(v));
                for (String x : values) if (x != null) try {
                    sum = term.startsWith("-") ? sum.subtract(new java.math.BigDecimal(x.trim())) : sum.add(new java.math.BigDecimal(x.trim()));
                } catch (NumberFormatException e) {
                    // not a number: 0, as the form counts an empty field
                }
            }
            return new JsonPrimitive(sum.stripTrailingZeros().toPlainString());
        }
        if (expr.equals("#user")) return userId == null ? null : new JsonPrimitive(userId);
        if (expr.startsWith("#user.")) {
            // "#user.field": a field of the signed-in user's record (kind users), as a server joins it by id
            JsonObject user = byId(kind(USERS), userId, "id");
            return user == null ? null : path(strip(user), expr.substring(6));
        }
        if (expr.equals("#now")) return new JsonPrimitive(now());
        if (expr.equals("#today")) return new JsonPrimitive(now().substring(0, 10));
        if (expr.startsWith("[")) {
            // "[expr==text]other": other's value when expr's text is that text, else none (so "[..]a|b" picks a or b); see holds
            return holds(r, expr.substring(1, expr.indexOf(']')), params, userId) ? eval(r, expr.substring(expr.indexOf(']') + 1), params, userId) : null;
        }
        if (expr.startsWith("*")) {
            // "*kind.field": the records of that kind whose field equals this record's field; "*kind[theirs=mine,...;...]":
            // those whose "theirs" shares a value with "mine" (an expression on this record; comma lists, "!=" for none),
            // "," all of a group, ";" any group; a trailing "/field": that field of each, as a list (lists joined; "/#": how many; "/^field": the greatest).
            String body = expr.substring(1), out = null;
            int close = body.indexOf('[') < 0 ? -1 : closing(body, body.indexOf('['));
            int slash = body.indexOf('/', Math.max(close, 0));
            if (slash >= 0) {
                out = body.substring(slash + 1);
                body = body.substring(0, slash);
            }
            JsonArray list = new JsonArray();
            if (close < 0) {
                String[] kf = body.split("\\.", 2);
                JsonElement key = path(r, kf[1]);
                for (JsonObject o : kind(kf[0])) if (key != null && key.equals(o.get(kf[1]))) list.add(strip(o));
            } else {
                String conds = body.substring(body.indexOf('[') + 1, close);
                for (JsonObject o : kind(body.substring(0, body.indexOf('[')))) {
                    boolean any = false;
                    for (String group : split(conds, ';')) {
                        boolean all = true;
                        for (String cond : split(group, ',')) {
                            boolean not = cond.matches("[^=]*!=.*");
                            String[] on = cond.split(not ? "!=" : "=", 2);
                            String mine = joined(eval(r, on[1], params, userId)), theirs = str(o, on[0]);
                            all &= not != (theirs != null && mine != null && shares(theirs, mine));
                        }
                        any |= all;
                    }
                    if (any) list.add(strip(o));
                }
            }
            if (out == null) return list;
            if (out.equals("#")) return new JsonPrimitive(String.valueOf(list.size()));
            if (out.startsWith("^")) {
                // "/^field": the greatest of that field's values (text order: the latest date), none when no record has one
                String top = null;
                for (JsonElement o : list) {
                    String v = str(o.getAsJsonObject(), out.substring(1));
                    if (v != null && !v.isEmpty() && (top == null || v.compareTo(top) > 0)) top = v;
                }
                return top == null ? null : new JsonPrimitive(top);
            }
            JsonArray values = new JsonArray();
            for (JsonElement o : list) {
                JsonElement v = o.getAsJsonObject().get(out);
                if (v != null && v.isJsonArray()) values.addAll(v.getAsJsonArray());
                else if (v != null) values.add(v);
            }
            return values;
        }
        if (expr.startsWith("@")) {
            // the kind (with its [join], whose own field may be a path) ends at the first dot after it
            String body = expr.substring(1);
            int cut = body.indexOf('.', Math.max(0, body.indexOf(']')));
            String[] kf = cut < 0 ? new String[]{body} : new String[]{body.substring(0, cut), body.substring(cut + 1)};
            List<JsonObject> other = kind(kf[0].replaceAll("\\[.*", ""));
            if (kf[0].contains("[")) {
                // "@kind[theirs=mine,...].field": the record of that kind whose "theirs" equals "mine" (an expression on
                // this record: its field, #user, ...), a join by id
                other = new ArrayList<>(other);
                for (String cond : kf[0].substring(kf[0].indexOf('[') + 1, kf[0].length() - 1).split(",")) {
                    String[] on = cond.split("=", 2);
                    String key = text(eval(r, on[1], params, userId));
                    other.removeIf(o -> key == null || !key.equals(str(o, on[0])));
                }
            }
            if (other.isEmpty()) return null;
            JsonObject first = strip(other.get(0));
            return kf.length == 1 ? first : path(first, kf[1]);
        }
        JsonElement v = path(r, expr);
        return v == null ? null : v.deepCopy();
    }

    /** "expr==text", "expr!=text" (expr's text is, or is not, that text); "a<b": both expressions have a value, a's text sorting first (dates). */
    private static boolean holds(JsonObject r, String cond, Map<String, String> params, String userId) {
        if (!cond.contains("=") && cond.contains("<")) {
            String a = text(eval(r, cond.substring(0, cond.indexOf('<')), params, userId)), b = text(eval(r, cond.substring(cond.indexOf('<') + 1), params, userId));
            return a != null && b != null && !a.isEmpty() && a.compareTo(b) < 0;
        }
        boolean not = cond.contains("!=");
        String[] on = cond.split(not ? "!=" : "==", 2);
        return not != on[1].equals(text(eval(r, on[0], params, userId)));
    }

    private static JsonObject strip(JsonObject r) {
        JsonObject out = r.deepCopy();
        for (Iterator<Map.Entry<String, JsonElement>> it = out.entrySet().iterator(); it.hasNext(); )
            if (it.next().getKey().startsWith("_")) it.remove();
        return out;
    }

    private static JsonElement path(JsonObject r, String path) {
        if (path == null) return null;
        JsonElement e = r;
        for (String p : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(p);
        }
        return e;
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String str(JsonObject o, String field) {
        return text(o.get(field));
    }

    private static boolean bool(JsonObject o, String field) {
        return o.has(field) && o.get(field).getAsBoolean();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
