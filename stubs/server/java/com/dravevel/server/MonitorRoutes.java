/* Stand-in server (see StubServer): video monitors of a scenic area (vcode), their groups, and each
 * person's monitor search history. */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MonitorRoutes {

    static void register(StubServer s) {
        // type 0: the area's monitors (name: those whose name holds it, and the search is kept in the
        // person's history); type 1: deletes the history entries searchId ("3" or "3,7")
        s.on("rest/monitor/getMonitorList", req -> {
            String vcode = req.p("vcode");
            if ("1".equals(req.p("type"))) {
                List<String> ids = Arrays.asList(req.p("searchId").split(","));
                s.table("monitorSearches").removeIf(o -> vcode.equals(((JSONObject) o).getString("vcode"))
                        && ids.contains(((JSONObject) o).getString("id")));
                return StubServer.ok(null);
            }
            String name = req.p("name");
            if (name != null) {
                JSONArray searches = s.table("monitorSearches");
                searches.removeIf(o -> name.equals(((JSONObject) o).getString("name"))
                        && req.p("personId").equals(((JSONObject) o).getString("personId")));
                JSONObject search = new JSONObject(true);
                search.put("id", s.nextId("monitorSearches", "id"));
                search.put("vcode", vcode);
                search.put("personId", req.p("personId"));
                search.put("name", name);
                searches.add(search);
            }
            JSONArray list = new JSONArray();
            int useful = 0;
            for (Object o : s.table("monitors")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("vcode").equals(vcode) && (name == null || row.getString("name").contains(name))) {
                    list.add(monitor(row, req.base));
                    useful += row.getIntValue("status");
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("useful", useful);
            data.put("count", list.size() - useful);
            data.put("monitorList", list);
            return StubServer.ok(data);
        });
        // the person's searches in the area, newest first
        s.on("rest/monitor/getMonitorSearchList", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.table("monitorSearches")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("vcode").equals(req.p("vcode")) && row.getString("personId").equals(req.p("personId"))) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", row.getIntValue("id"));
                    item.put("name", row.getString("name"));
                    datas.add(0, item);
                }
            }
            return StubServer.okList(datas);
        });
        // the area's monitors by group, groups in the order they first appear
        s.on("rest/monitor/getMonitorGroup", req -> {
            Map<String, JSONObject> groups = new LinkedHashMap<>();
            for (Object o : s.table("monitors")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("vcode").equals(req.p("vcode"))) {
                    groups.computeIfAbsent(row.getString("groupName"), g -> {
                        JSONObject group = new JSONObject(true);
                        group.put("groupName", g);
                        group.put("monitorList", new JSONArray());
                        return group;
                    }).getJSONArray("monitorList").add(monitor(row, req.base));
                }
            }
            return StubServer.okList(groups.values());
        });
    }

    /** A monitor as the app reads it; its stream is handed out on this server. */
    private static JSONObject monitor(JSONObject row, String base) {
        JSONObject m = new JSONObject(true);
        m.put("name", row.getString("name"));
        m.put("image", row.getString("image"));
        m.put("url", base + "/" + row.getString("url"));
        m.put("status", row.getIntValue("status"));
        return m;
    }
}
