/*
 * Stand-in server (see StubServer): electronic patrol and car passes. Staff (locPersons; PositionRoutes
 * serves their positions) walk patrol tasks: a route of points, status 3 not patrolled yet, 4 patrolled.
 * Reported events move from 0 (not assigned) to -1 (assigned to a handler until a deadline) to 1
 * (handled with a result and media). Seed times are days from today ("day") at a time ("at").
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class EleRoutes {

    static void register(StubServer s) {
        for (String t : new String[]{"eleTasks", "eleEvents", "carPasses"}) {
            for (Object o : s.table(t)) {
                JSONObject row = (JSONObject) o;
                String date = StubServer.day(row.getIntValue("day"));
                row.put("date", date);
                row.put("time", date + " " + row.getString("at"));
                if (row.containsKey("deadlineDay")) {
                    row.put("handleTimeDeadline", StubServer.day(row.getIntValue("deadlineDay")) + " 18:00:00");
                }
            }
        }
        s.on("rest/app/getElePlan", req -> {
            JSONArray datas = new JSONArray();
            for (JSONObject task : tasks(s, req.p("vcode"), req.p("date"))) {
                if (task.getString("personId").equals(req.p("personId"))) {
                    for (Object p : task.getJSONArray("points")) {
                        JSONObject row = StubServer.pick((JSONObject) p, "latitude", "longitude", "status");
                        row.put("name", ((JSONObject) p).getString("pointName"));
                        datas.add(row);
                    }
                }
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/getTodayCountNew", req -> {
            Set<String> people = new HashSet<>();
            int lines = 0, unLines = 0, events = 0;
            for (JSONObject task : tasks(s, req.p("vcode"), req.p("date"))) {
                people.add(task.getString("personId"));
                lines++;
                for (Object p : task.getJSONArray("points")) {
                    unLines += ((JSONObject) p).getIntValue("status") == 3 ? 1 : 0;
                }
            }
            for (Object o : s.table("eleEvents")) {
                JSONObject e = (JSONObject) o;
                events += e.getString("vcode").equals(req.p("vcode")) && e.getString("time").startsWith(req.p("date")) ? 1 : 0;
            }
            JSONObject data = new JSONObject();
            data.put("personNum", String.valueOf(people.size()));
            data.put("lineNum", String.valueOf(lines));
            data.put("unLineNum", String.valueOf(unLines));
            data.put("eventNum", String.valueOf(events));
            return StubServer.ok(data);
        });
        s.on("rest/app/getTodayOverview", req -> {
            JSONArray datas = new JSONArray();
            int page = req.i("page", 0);
            if (page == 3) {
                for (Object o : s.table("eleEvents")) {
                    JSONObject e = (JSONObject) o;
                    if (e.getString("vcode").equals(req.p("vcode")) && e.getString("time").startsWith(req.p("date"))) {
                        datas.add(event(s, e));
                    }
                }
                return StubServer.okList(datas);
            }
            for (JSONObject task : tasks(s, req.p("vcode"), req.p("date"))) {
                JSONObject person = s.find("locPersons", "personId", task.getString("personId"));
                JSONObject row = StubServer.pick(person, "name", "phone", "department");
                row.put("headImg", person.getString("headPortrait"));
                row.put("job", person.getString("duty"));
                row.putAll(StubServer.pick(task, "lineName", "date"));
                row.put("taskId", task.getIntValue("id"));
                row.put("taskInfo", task.getJSONArray("points"));
                for (Object p : task.getJSONArray("points")) {
                    JSONObject point = (JSONObject) p;
                    if (page == 2 && point.getIntValue("status") == 3) {
                        JSONObject r = (JSONObject) row.clone();
                        r.putAll(StubServer.pick(point, "pointName", "planTime", "status"));
                        datas.add(r);
                    }
                }
                if (page < 2) {
                    datas.add(row);
                }
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/getAllTaskInfo", req -> {
            JSONObject task = s.find("eleTasks", "id", req.p("taskId"));
            if (task == null) {
                return StubServer.fail("任务不存在");
            }
            JSONArray datas = new JSONArray();
            for (Object o : task.getJSONArray("points")) {
                JSONObject p = (JSONObject) o;
                JSONObject row = StubServer.pick(p, "status");
                row.put("name", p.getString("pointName"));
                row.put("saveTime", task.getString("date") + " " + p.getString(p.getIntValue("status") == 3 ? "planTime" : "playTime"));
                datas.add(row);
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/getEventList", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.table("eleEvents")) {
                JSONObject e = (JSONObject) o;
                if (e.getString("vcode").equals(req.p("vcode")) && StubServer.matches(req.p("personId"), e.getString("handlePersonId"))
                        && StubServer.matches(req.p("status"), e.getString("status")) && e.getString("time").startsWith(req.p("time"))
                        && StubServer.matches(req.p("type"), e.getString("eventType"))) {
                    datas.add(event(s, e));
                }
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/getEventListDetail", req -> {
            JSONObject e = s.find("eleEvents", "id", req.p("id"));
            JSONArray datas = new JSONArray();
            if (e != null && e.getString("vcode").equals(req.p("vcode"))) {
                JSONObject row = event(s, e);
                row.putAll(StubServer.pick(e, "eventContent", "eventLocation", "eventPhone", "eventVideo", "eventAudio", "eventAccessory", "dealwithVideo",
                        "dealwithAudio", "dealwithPicture", "handleTimeDeadline", "taskName", "eventResult"));
                row.put("eventPersonName", name(s, e.getString("personId")));
                datas.add(row);
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/insertEvent", req -> {
            if (s.find("locPersons", "personId", req.p("personId")) == null) {
                return StubServer.fail("上报人不存在");
            }
            JSONObject e = new JSONObject();
            e.put("id", s.nextId("eleEvents", "id"));
            e.put("vcode", req.p("vcode"));
            e.put("status", 0);
            e.put("time", StubServer.now());
            e.putAll(StubServer.pick(req.params, "personId", "latitude", "longitude", "height", "eventName", "eventType"));
            e.put("eventPhone", req.p("phone"));
            e.put("eventContent", req.p("content"));
            e.put("eventLocation", req.p("address"));
            e.put("eventAccessory", req.p("imgUrls"));
            e.put("eventVideo", req.p("videoUrl"));
            e.put("eventAudio", req.p("audioUrl"));
            s.table("eleEvents").add(e);
            return StubServer.ok(e.getIntValue("id"));
        });
        s.on("rest/app/updateEventAssigned", req -> {
            JSONObject e = s.find("eleEvents", "id", req.p("id"));
            JSONObject handler = s.find("locPersons", "personId", req.p("assignPersonId"));
            if (e == null || e.getIntValue("status") != 0 || handler == null) {
                return StubServer.fail(e == null ? "事件不存在" : handler == null ? "处理人不存在" : "事件已分配");
            }
            e.put("status", -1);
            e.put("handlePersonId", handler.getString("personId"));
            e.put("handleTimeDeadline", req.p("deadline"));
            e.put("taskName", req.p("remark"));
            return StubServer.ok(null);
        });
        s.on("rest/app/insertDealWith", req -> {
            JSONObject e = s.find("eleEvents", "id", req.p("id"));
            if (e == null || e.getIntValue("status") != -1 || !req.p("personId").equals(e.getString("handlePersonId"))) {
                return StubServer.fail("不是您待处理的事件");
            }
            e.put("status", 1);
            e.put("handleTime", StubServer.now());
            e.put("eventResult", req.p("content"));
            e.put("dealwithPicture", req.p("picUrls"));
            e.put("dealwithVideo", req.p("videoUrl"));
            e.put("dealwithAudio", req.p("audioUrl"));
            return StubServer.ok(null);
        });
        s.on("rest/app/getCarPassPints", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.findAll("carPassPoints", "vcode", req.p("vcode"))) {
                datas.add(StubServer.pick((JSONObject) o, "id", "name"));
            }
            return pass(datas);
        });
        s.on("rest/app/upCarPassInfo", req -> {
            JSONObject point = s.find("carPassPoints", "id", req.p("point"));
            if (point == null || !point.getString("vcode").equals(req.p("vcode")) || req.p("cpno") == null || req.p("cpno").isEmpty()) {
                JSONObject fail = pass(null);
                fail.put("code", "1");
                fail.put("message", point == null ? "放行口不存在" : "请输入车牌号");
                return fail;
            }
            JSONObject pass = StubServer.pick(req.params, "vcode", "point", "cpno", "reason", "filepath", "inputer");
            pass.put("time", StubServer.now());
            s.table("carPasses").add(pass);
            return pass(null);
        });
        s.on("rest/app/getCarPassList", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.table("carPasses")) {
                JSONObject pass = (JSONObject) o;
                if (pass.getString("vcode").equals(req.p("vcode"))) {
                    JSONObject row = StubServer.pick(pass, "cpno", "reason", "filepath", "inputer", "time");
                    row.put("pointName", s.find("carPassPoints", "id", pass.getString("point")).getString("name"));
                    datas.add(0, row);
                }
            }
            return pass(datas);
        });
    }

    /** The tasks of vcode on date. */
    private static List<JSONObject> tasks(StubServer s, String vcode, String date) {
        List<JSONObject> tasks = new ArrayList<>();
        for (Object o : s.table("eleTasks")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("vcode").equals(vcode) && t.getString("date").equals(date)) {
                tasks.add(t);
            }
        }
        return tasks;
    }

    /** An event as the lists show it. */
    private static JSONObject event(StubServer s, JSONObject e) {
        JSONObject row = StubServer.pick(e, "id", "status", "eventName", "handleTime");
        row.put("eventTime", e.getString("time"));
        row.put("typeName", s.db.getJSONObject("eleEventTypes").getString(e.getString("eventType")));
        row.put("handleName", name(s, e.getString("handlePersonId")));
        return row;
    }

    private static String name(StubServer s, String personId) {
        JSONObject staff = personId == null ? null : s.find("locPersons", "personId", personId);
        return staff == null ? "" : staff.getString("name");
    }

    /** Car pass answers carry code "0" as text. */
    private static JSONObject pass(Object datas) {
        JSONObject o = new JSONObject(true);
        o.put("code", "0");
        o.put("message", "成功");
        o.put("datas", datas);
        return o;
    }
}
