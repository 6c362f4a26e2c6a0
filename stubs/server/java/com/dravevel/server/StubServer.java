/*
 * Stand-in for the scenic area's back-end server, which can't be had. A small working server on the
 * JDK's com.sun.net.httpserver: state in memory, loaded at start from seed.json (stubs/server/data).
 * The app reaches it through the host setting (system property dravevel.server). Paths are those the
 * app calls, with the leading "api/" dropped; each area's calls are served by one *Routes class.
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** One call of the app: answers an object sent as JSON, or a String / byte[] sent as it is. */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A request: its parameters from the query, a form or a multipart body, and its files. */
    public static class Req {
        public final String method;
        public final String base;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Req(String method, String base) {
            this.method = method;
            this.base = base;
        }

        public String p(String name) {
            return params.get(name);
        }

        public int i(String name, int def) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
        }

        /** A file path of the seed data as a URL of this server; a URL (an upload's) as it is. */
        public String url(String path) {
            return path.startsWith("http") ? path : base + "/" + path;
        }
    }

    public final JSONObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    public StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            db = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
        AccountRoutes.register(this);
        FileRoutes.register(this);
        HomeRoutes.register(this);
        EnvironmentRoutes.register(this);
        ContactRoutes.register(this);
        EleRoutes.register(this);
        AlarmRoutes.register(this);
        PositionRoutes.register(this);
        InfoRoutes.register(this);
        MonitorRoutes.register(this);
        DutyRoutes.register(this);
        TaskRoutes.register(this);
        ComplaintRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    public JSONArray table(String name) {
        JSONArray t = db.getJSONArray(name);
        if (t == null) {
            t = new JSONArray();
            db.put(name, t);
        }
        return t;
    }

    /** The row of table whose key equals value (compared as text), or null. */
    public JSONObject find(String table, String key, Object value) {
        for (Object o : table(table)) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** The rows of table whose key equals value (compared as text), in table order. */
    public JSONArray findAll(String table, String key, Object value) {
        JSONArray rows = new JSONArray();
        for (Object o : table(table)) {
            if (String.valueOf(((JSONObject) o).get(key)).equals(String.valueOf(value))) {
                rows.add(o);
            }
        }
        return rows;
    }

    /** One more than the largest id (under key) of table. */
    public int nextId(String table, String key) {
        int max = 0;
        for (Object o : table(table)) {
            max = Math.max(max, ((JSONObject) o).getIntValue(key));
        }
        return max + 1;
    }

    /** Whether the person has read the item id of a list of type (table readStatus). */
    public boolean isRead(String type, String id, String personId) {
        for (Object o : table("readStatus")) {
            JSONObject m = (JSONObject) o;
            if (String.valueOf(type).equals(m.getString("type")) && String.valueOf(id).equals(m.getString("id"))
                    && String.valueOf(personId).equals(m.getString("personId"))) {
                return true;
            }
        }
        return false;
    }

    /** Marks the item id of a list of type read for the person, once. */
    public void markRead(String type, String id, String personId) {
        if (!isRead(type, id, personId)) {
            table("readStatus").add(new JSONObject().fluentPut("type", type).fluentPut("id", id).fluentPut("personId", personId));
        }
    }

    /** The keys given of from, in that order. */
    public static JSONObject pick(Map<String, ?> from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) {
            o.put(k, from.get(k));
        }
        return o;
    }

    /** One page (from 1) of rows. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min((page - 1) * size, rows.size());
        return rows.subList(from, Math.min(from + size, rows.size()));
    }

    public static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    /** Nothing but spaces, or no value. */
    public static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** "" or no filter matches anything. */
    public static boolean matches(String filter, String value) {
        return empty(filter) || filter.equals(value);
    }

    /** Whether a date or time text lies from from to to, both included. */
    public static boolean between(String v, String from, String to) {
        return v.compareTo(from) >= 0 && v.compareTo(to) <= 0;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    public static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The date days from today ("yyyy-MM-dd"): seed rows give their dates so, to stay current. */
    public static String day(int days) {
        return LocalDate.now().plusDays(days).toString();
    }

    public static JSONObject ok(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("message", "成功");
        o.put("data", data);
        return o;
    }

    public static JSONObject okList(Object datas) {
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("message", "成功");
        o.put("datas", datas);
        return o;
    }

    public static JSONObject fail(String message) {
        JSONObject o = new JSONObject(true);
        o.put("code", 1);
        o.put("message", message);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^api/", "");
        Req req = new Req(ex.getRequestMethod(), "http://" + ex.getRequestHeaders().getFirst("Host"));
        Object answer;
        int status = 200;
        try {
            parseQuery(ex.getRequestURI().getRawQuery(), req);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req);
            } else if (type != null && type.startsWith("application/json")) {
                JSON.parseObject(new String(body, StandardCharsets.UTF_8)).forEach((k, v) -> req.params.put(k, v == null ? null : String.valueOf(v)));
            }
            Route route = routes.get(path);
            if (route == null) {
                status = 404;
                answer = fail("no such call: " + path);
            } else {
                synchronized (this) {
                    answer = route.handle(req);
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = fail(String.valueOf(e));
        }
        byte[] out;
        if (answer instanceof byte[]) {
            out = (byte[]) answer;
        } else {
            out = (answer instanceof String ? (String) answer : JSON.toJSONString(answer)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", answer instanceof String && ((String) answer).startsWith("<")
                    ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String query, Req req) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.params.merge(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"), (a, b) -> a + "," + b);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (file != null) {
                req.fileNames.put(name, file);
                req.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name != null) {
                req.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server alone: port from the system property port, 18080 by default. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.getInteger("port", 18080));
        System.out.println("stand-in server at " + server.url() + " (run the app with -Ddravevel.server=" + server.url() + ")");
    }
}
