/*
 * Stand-in server (see StubServer): staff positions and tracks. A position is {personId, dateTime,
 * latitude, longitude}; seed rows give their day as daysAgo (0 today) and their time, so the seed
 * stays current. Route tasks (planned day likewise) list the positions of their day.
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

class PositionRoutes {

    static void register(StubServer s) {
        for (Object o : s.table("locations")) {
            JSONObject row = (JSONObject) o;
            row.putIfAbsent("dateTime", StubServer.day(-row.getIntValue("daysAgo")) + " " + row.getString("time"));
        }
        for (Object o : s.table("routeTasks")) {
            JSONObject row = (JSONObject) o;
            row.putIfAbsent("planTime", StubServer.day(-row.getIntValue("daysAgo")));
        }

        s.on("rest/app/getScenicSpotsLocation", req -> {
            return StubServer.okList(s.findAll("scenicSpots", "vcode", req.p("vcode")));
        });
        // each person of the scenic area with their last position of that day
        s.on("rest/app/getElePersonLocation", req -> StubServer.okList(
                lastPositions(s, req.p("vcode"), "", "", req.p("date") + " 00:00:00", req.p("date") + " 23:59:59")));
        // each person of a type ("" all) whose name holds name ("" all), with their last position
        s.on("rest/app/getElePersonLocationQionghaiNew", req -> StubServer.okList(
                lastPositions(s, req.p("vcode"), req.p("status"), req.p("name"), "", "9999")));
        s.on("rest/app/getMeRouteData", req -> StubServer.ok(new JSONObject().fluentPut("datas",
                track(s, req.p("personId"), req.p("date") + " 00:00:00", req.p("date") + " 23:59:59"))));
        s.on("rest/app/getPersonLocation", req -> StubServer.ok(new JSONObject().fluentPut("datas",
                track(s, req.p("id"), req.p("date") + " 00:00:00", req.p("date") + " 23:59:59"))));
        s.on("rest/app/getPersonLocationTime", req -> StubServer.ok(new JSONObject().fluentPut("datas",
                track(s, req.p("id"), req.p("startTime"), req.p("endTime")))));
        // a person's route tasks planned from startDate to endDate, newest first, one page
        s.on("rest/app/getEventWeekList", req -> {
            JSONArray tasks = new JSONArray();
            for (Object o : s.table("routeTasks")) {
                JSONObject t = (JSONObject) o;
                String day = t.getString("planTime");
                if (t.getString("vcode").equals(req.p("vcode")) && t.getString("personId").equals(req.p("personId"))
                        && StubServer.between(day, req.p("startDate"), req.p("endDate"))) {
                    JSONObject row = (JSONObject) t.clone();
                    row.put("locationList", track(s, t.getString("personId"), day + " 00:00:00", day + " 23:59:59"));
                    tasks.add(row);
                }
            }
            tasks.sort(Comparator.comparing(o -> ((JSONObject) o).getString("planTime")).reversed());
            return StubServer.ok(new JSONObject().fluentPut("list", new JSONArray(StubServer.page(tasks, req.i("page", 1), req.i("size", 10)))));
        });
    }

    /** The positions of a person from from to to ("yyyy-MM-dd HH:mm:ss", both included), in time order. */
    private static JSONArray track(StubServer s, String personId, String from, String to) {
        JSONArray out = new JSONArray();
        for (Object o : s.table("locations")) {
            JSONObject p = (JSONObject) o;
            String at = p.getString("dateTime");
            if (p.getString("personId").equals(personId) && StubServer.between(at, from, to)) {
                out.add(new JSONObject(true).fluentPut("latitude", p.get("latitude")).fluentPut("longitude", p.get("longitude"))
                        .fluentPut("dateTime", at));
            }
        }
        out.sort(Comparator.comparing(o -> ((JSONObject) o).getString("dateTime")));
        return out;
    }

    /** The people of vcode (of type, named with name, when given) with their last position between from and to. */
    private static JSONArray lastPositions(StubServer s, String vcode, String type, String name, String from, String to) {
        JSONArray out = new JSONArray();
        for (Object o : s.table("locPersons")) {
            JSONObject person = (JSONObject) o;
            if (!person.getString("vcode").equals(vcode) || !StubServer.matches(type, person.getString("type"))
                    || !StubServer.empty(name) && !person.getString("name").contains(name)) {
                continue;
            }
            JSONArray track = track(s, person.getString("personId"), from, to);
            if (!track.isEmpty()) {
                JSONObject row = (JSONObject) person.clone();
                row.putAll(track.getJSONObject(track.size() - 1));
                row.put("locaName", person.getString("position"));
                out.add(row);
            }
        }
        return out;
    }
}
