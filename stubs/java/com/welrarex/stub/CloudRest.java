// Stand-in for the cloud platform's server, used by the tests and the example run:
// its REST side (private cloud, public cloud rooms, metrics report), answering in the
// platform's {"result", "data", "errCode"} shape.
package com.welrarex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.IntSupplier;

final class CloudRest implements HttpHandler {
    private static final String PUBLIC = "api/3dcat/application/";
    private static final String NOT_FOUND = "Common.NotFound";
    private static final String PARAMETER_INVALID = "600";
    private static final String PASSWORD_WRONG = "1013";
    private static final String TOKEN_BAD = "1042";
    private static final String ROOM_NOT_FOUND = "1043";

    /** One start: a private app (polled by runningId) or a public room's app (polled by taskId). */
    private static final class Launch {
        final CloudData.PrivateApp app;
        final CloudData.Room room;
        final String token = UUID.randomUUID().toString();
        int polls;
        boolean stopped;
        Launch(CloudData.PrivateApp app, CloudData.Room room) { this.app = app; this.room = room; }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final CloudData data;
    private final IntSupplier port;
    private final AtomicLong runIds = new AtomicLong();
    private final AtomicLong taskIds = new AtomicLong();
    private final Map<Long, Launch> runs = new ConcurrentHashMap<>();
    private final Map<Long, Launch> tasks = new ConcurrentHashMap<>();
    /** room token → room number */
    private final Map<String, String> roomTokens = new ConcurrentHashMap<>();
    final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    final List<String> stops = Collections.synchronizedList(new ArrayList<>());

    CloudRest(CloudData data, IntSupplier port) {
        this.data = data;
        this.port = port;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String roomToken = exchange.getRequestHeaders().getFirst("room-token");
        Map<String, Object> answer;
        switch (exchange.getRequestMethod() + " " + path) {
            case "GET app/vr/list": answer = privateList(query); break;
            case "POST app/start": answer = privateStart(json(body)); break;
            case "GET app/running/status": answer = privateStatus(query); break;
            case "POST app/stop": answer = privateStop(body); break;
            case "GET " + PUBLIC + "project/room_by_anonymous": answer = room(query); break;
            case "POST " + PUBLIC + "project/room/token": answer = roomToken(json(body)); break;
            case "GET " + PUBLIC + "project/room/app": answer = publicList(roomToken, query); break;
            case "POST " + PUBLIC + "cloudXR/start": answer = publicStart(roomToken, json(body)); break;
            case "POST " + PUBLIC + "vr/app/stop": answer = publicStop(body); break;
            case "POST ray/monitoring/collector/metrics/report": reports.add(body); answer = ok(null); break;
            default:
                if (exchange.getRequestMethod().equals("GET") && path.startsWith(PUBLIC + "running/status/")) {
                    answer = publicStatus(path.substring((PUBLIC + "running/status/").length()));
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------- private cloud ----------------

    private Map<String, Object> privateList(Map<String, String> query) {
        CloudData.Organisation org = data.organisations.get(String.valueOf(query.get("departmentCode")));
        if (org == null) return error(NOT_FOUND);
        List<Map<String, Object>> records = new ArrayList<>();
        for (CloudData.PrivateApp app : org.apps) records.add(record(app.id, app.name, app.picture));
        return ok(page(records, number(query.get("pageNum"), 1), number(query.get("pageSize"), 10)));
    }

    private Map<String, Object> privateStart(JsonObject body) {
        CloudData.PrivateApp app = data.privateApp(text(body, "appId"));
        if (app == null) return error(NOT_FOUND);
        long id = runIds.incrementAndGet();
        runs.put(id, new Launch(app, null));
        return ok(map("id", id));
    }

    private Map<String, Object> privateStatus(Map<String, String> query) {
        Launch run = runs.get(number(query.get("runningId"), -1));
        if (run == null) return error(NOT_FOUND);
        String status;
        synchronized (run) {
            int poll = run.polls++;
            if (run.stopped) status = "stopped";
            else if (run.app.schedulingPolls < 0 || poll < run.app.schedulingPolls) status = "scheduling";
            else status = run.app.finalStatus;
        }
        if (!status.equals("running") && !status.equals("pending")) return ok(map("status", status));
        CloudData.Node node = data.node;
        return ok(map("status", status, "token", run.token, "coturns", node.coturns,
                "iceServersDelimiter", node.iceServersDelimiter, "nodeIp", node.nodeIp,
                "controlPort", node.controlPort, "mediaPort", node.mediaPort, "raysyncProxy", ""));
    }

    private Map<String, Object> privateStop(String body) {
        JsonElement id = json(body).get("runningId");
        Launch run = id == null || id.isJsonNull() ? null : runs.get(id.getAsLong());
        if (run == null) return error(NOT_FOUND);
        synchronized (run) { run.stopped = true; }
        stops.add(body);
        return ok(null);
    }

    // ---------------- public cloud ----------------

    private Map<String, Object> room(Map<String, String> query) {
        CloudData.Room room = data.rooms.get(String.valueOf(query.get("roomNumber")));
        if (room == null) return error(ROOM_NOT_FOUND);
        return ok(map("isSecret", room.password == null ? 0 : 1, "projectName", room.projectName));
    }

    private Map<String, Object> roomToken(JsonObject body) {
        String number = text(body, "roomNumber");
        CloudData.Room room = number == null ? null : data.rooms.get(number);
        if (room == null) return error(ROOM_NOT_FOUND);
        if (room.password != null && !room.password.equals(text(body, "password"))) return error(PASSWORD_WRONG);
        String token = UUID.randomUUID().toString();
        roomTokens.put(token, number);
        return ok(map("roomToken", token));
    }

    private CloudData.Room roomOf(String token) {
        String number = token == null ? null : roomTokens.get(token);
        return number == null ? null : data.rooms.get(number);
    }

    private Map<String, Object> publicList(String token, Map<String, String> query) {
        CloudData.Room room = roomOf(token);
        if (room == null) return error(TOKEN_BAD);
        List<Map<String, Object>> records = new ArrayList<>();
        for (CloudData.PublicApp app : room.apps) records.add(record(app.id, app.name, app.picture));
        return ok(page(records, number(query.get("current"), 1), number(query.get("size"), 10)));
    }

    private Map<String, Object> publicStart(String token, JsonObject body) {
        CloudData.Room room = roomOf(token);
        if (room == null) return error(TOKEN_BAD);
        JsonElement appId = body.get("appId");
        if (appId == null || appId.isJsonNull() || data.publicApp(room, appId.getAsLong()) == null) {
            return error(PARAMETER_INVALID);
        }
        long id = taskIds.incrementAndGet();
        tasks.put(id, new Launch(null, room));
        return ok(map("taskId", id));
    }

    private Map<String, Object> publicStatus(String taskId) {
        Launch task = taskId.matches("\\d+") ? tasks.get(Long.parseLong(taskId)) : null;
        if (task == null) return error(PARAMETER_INVALID);
        synchronized (task) {
            int poll = task.polls++;
            int ahead = task.room.queue - (poll - 1); // the queue shrinks by one on each poll after the first
            if (task.stopped) return ok(map("status", 16));
            if (task.room.busy) return ok(map("status", 50));
            if (poll == 0) return ok(map("status", 10));
            if (ahead > 0) return ok(map("status", 15, "rank", ahead, "total", task.room.queue));
            if (ahead == 0 && task.room.queue > 0) return ok(map("status", 10)); // starting once the queue is through
            return ok(map("status", 30, "token", task.token, "signaling", "ws://127.0.0.1:" + port.getAsInt(),
                    "coturns", data.node.coturns));
        }
    }

    /** The SDK sends the task id as "appId". */
    private Map<String, Object> publicStop(String body) {
        JsonElement id = json(body).get("appId");
        Launch task = id == null || id.isJsonNull() ? null : tasks.get(id.getAsLong());
        if (task != null) {
            synchronized (task) { task.stopped = true; }
        }
        stops.add(body);
        return ok(null);
    }

    // ---------------- helpers ----------------

    private static Map<String, Object> ok(Object data) {
        return map("result", true, "data", data, "errCode", "0");
    }

    private static Map<String, Object> error(String code) {
        return map("result", false, "errCode", code);
    }

    private static Map<String, Object> record(Object id, String name, String picture) {
        return map("id", id, "name", name, "picture", picture);
    }

    /** An ordered JSON object from key, value pairs (Gson leaves null values out). */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    /** One page of records, with the paging fields (pages count from 1). */
    private static Map<String, Object> page(List<Map<String, Object>> all, long pageNum, long pageSize) {
        int current = (int) Math.max(1, pageNum), size = (int) Math.max(1, pageSize);
        int from = Math.min(all.size(), (current - 1) * size);
        return map("records", all.subList(from, Math.min(all.size(), from + size)), "total", all.size(),
                "size", size, "current", current, "pages", (all.size() + size - 1) / size);
    }

    private JsonObject json(String body) {
        JsonObject object = body.isEmpty() ? null : gson.fromJson(body, JsonObject.class);
        return object == null ? new JsonObject() : object;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long number(String value, long fallback) {
        return value == null || !value.matches("-?\\d+") ? fallback : Long.parseLong(value);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
