/*
 * Stand-in server (see StubServer): tasks. A task event moves as its actions say: assign (to a
 * person, 未处理 0), handle (处理中 2), submit (待确认 1), done or confirm (已办结 4), redo (重新处理 3),
 * send back (back to the dispatcher), report up; each action is a step of its processList.
 * Tabs per person: 待派 8 (dispatchers: nobody holds it), 已派 4 (given out by them), 上报 2 (reported up
 * by them), 任务 1 (held by them). Seed times are days from today ("day") at a time ("at").
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Turns the seed taskEvents into live data and serves the app's task calls over it, changing the
 * shared tables in place. On registration, each event's eventTime and each step's doTime are built
 * from its day offset and time, and every seed media name is registered as a path that answers the
 * same fixed bytes. The tab counts and task lists go through tasks(), which picks events by tab
 * code and vcode, newest first; the list call then filters by status, warning type and time prefix
 * before paging. Each action call goes through action(), which finds the event and the acting
 * staff member and refuses finished events, or an empty remark where a result is needed. It then
 * applies the change and appends a step named after the call, without its leading "get". out()
 * copies the fields the app reads and turns media names into URLs of this server.
 */
class TaskRoutes {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOYcOonVsQwtCQABO6UweiWI5kAAAAASUVORK5CYII=");
    private static final String[] MEDIA = {"eventPic", "eventVideo", "eventAudio", "picture", "video", "audio"};

    static void register(StubServer s) {
        for (Object o : s.table("taskEvents")) {
            JSONObject e = (JSONObject) o;
            String date = StubServer.day(e.getIntValue("day"));
            e.put("eventTime", date + " " + e.getString("at") + ".0");
            for (Object p : e.getJSONArray("processList")) {
                JSONObject step = (JSONObject) p;
                step.put("doTime", date + " " + step.getString("at"));
                serveMedia(s, step);
            }
            serveMedia(s, e);
        }
        s.on("rest/app/getTaskTypes", req -> {
            String me = req.p("personId");
            JSONArray types = new JSONArray();
            String[][] tabs = dispatcher(s, me) ? new String[][]{{"待派", "8"}, {"已派", "4"}, {"上报", "2"}, {"任务", "1"}}
                    : new String[][]{{"任务", "1"}};
            for (String[] tab : tabs) {
                JSONObject t = new JSONObject(true);
                t.put("name", tab[0]);
                t.put("value", tasks(s, req.p("vcode"), me, tab[1]).size());
                types.add(t);
            }
            return StubServer.okList(types);
        });
        s.on("rest/app/getTaskList", req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject e : tasks(s, req.p("vcode"), req.p("personId"), req.p("taskType"))) {
                if (StubServer.matches(req.p("status"), e.getString("status")) && StubServer.matches(req.p("event"), e.getString("warningType"))
                        && e.getString("eventTime").startsWith(req.p("time") == null ? "" : req.p("time"))) {
                    rows.add(e);
                }
            }
            JSONArray datas = new JSONArray();
            for (JSONObject e : StubServer.page(rows, req.i("page", 1), req.i("pageSize", 10))) {
                datas.add(out(e, req, false));
            }
            JSONObject answer = StubServer.okList(datas);
            JSONObject page = new JSONObject();
            page.put("total", String.valueOf(rows.size()));
            answer.put("page", page);
            return answer;
        });
        s.on("rest/app/getTaskDetail", req -> {
            JSONObject e = s.find("taskEvents", "eventId", req.p("id"));
            return e == null || !StubServer.matches(req.p("type"), e.getString("warningType")) ? StubServer.fail("事件不存在")
                    : StubServer.ok(out(e, req, true));
        });
        s.on("rest/app/getMyTasks", req -> {
            String date = req.p("date");
            int id = req.i("taskid", 0);
            JSONArray datas = new JSONArray();
            for (JSONObject e : tasks(s, req.p("vcode"), req.p("personId"), "1")) {
                String day = e.getString("eventTime").substring(0, 10);
                if (id != 0 ? e.getIntValue("eventId") == id
                        : StubServer.between(day, LocalDate.parse(date).minusDays(6).toString(), date)) {
                    datas.add(out(e, req, false));
                }
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/getTaskPersons", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.table("taskStaff")) {
                JSONObject p = (JSONObject) o;
                if (p.getString("vcode").equals(req.p("vcode")) && p.getString("name").contains(req.p("name") == null ? "" : req.p("name"))
                        && StubServer.matches(req.p("department"), p.getString("departmentName"))) {
                    datas.add(p);
                }
            }
            return StubServer.okList(datas);
        });
        action(s, "getReport", false, (e, req, from) -> {
            e.getJSONArray("reporters").add(from);
            return from + " 上报领导";
        });
        action(s, "getAssign", false, (e, req, from) -> {
            JSONObject to = s.find("taskStaff", "id", req.p("to"));
            if (to == null) {
                return null;
            }
            e.put("holder", req.p("to"));
            e.put("assigner", req.p("from"));
            e.put("status", 0);
            return from + " 指派给 " + to.getString("name");
        });
        action(s, "getBanli", true, (e, req, from) -> {
            e.put("status", 2);
            return from + " 办理";
        });
        action(s, "getSubmit", true, (e, req, from) -> {
            e.put("status", 1);
            return from + " 提交办理结果";
        });
        action(s, "getDone", true, (e, req, from) -> {
            e.put("status", 4);
            return from + " 办结";
        });
        action(s, "getConfirm", false, (e, req, from) -> {
            int status = req.i("eventStatus", -1);
            if (status != 3 && status != 4) {
                return null;
            }
            e.put("status", status);
            return from + (status == 4 ? " 确认办结" : " 要求重新处理");
        });
        action(s, "getBack", false, (e, req, from) -> {
            e.put("holder", "");
            e.put("status", 0);
            return from + " 退回";
        });
    }

    interface Change {
        /** Changes the event; answers the step's message, or null when the request can't be done. */
        String apply(JSONObject event, StubServer.Req req, String fromName);
    }

    /** One task action: the event is found, changed and the step added to its processList. */
    private static void action(StubServer s, String name, boolean needsResult, Change change) {
        s.on("rest/app/" + name, req -> {
            JSONObject e = s.find("taskEvents", "eventId", req.p("eventId"));
            JSONObject from = s.find("taskStaff", "id", req.p("from"));
            if (e == null || from == null || !e.getString("vcode").equals(req.p("vcode"))) {
                return StubServer.fail("事件不存在");
            }
            if (e.getIntValue("status") == 4) {
                return StubServer.fail("事件已办结");
            }
            String remark = req.p("remark") == null ? "" : req.p("remark").trim();
            if (needsResult && remark.isEmpty()) {
                return StubServer.fail("请填写处理结果");
            }
            String message = change.apply(e, req, from.getString("name"));
            if (message == null) {
                return StubServer.fail("操作有误");
            }
            JSONObject step = new JSONObject(true);
            step.put("step", name.substring(3).toLowerCase());
            step.put("from", req.p("from"));
            step.put("to", req.p("to") == null ? "" : req.p("to"));
            step.put("doTime", StubServer.now());
            step.put("message", message);
            step.put("remark", remark);
            for (String m : new String[]{"picture", "video", "audio"}) {
                step.put(m, req.p(m) == null ? "" : req.p(m));
            }
            e.getJSONArray("processList").add(step);
            return StubServer.ok(null);
        });
    }

    private static boolean dispatcher(StubServer s, String personId) {
        JSONObject p = s.find("taskStaff", "id", personId);
        return p != null && p.getBooleanValue("dispatcher");
    }

    /** The events of a tab for a person, newest first. */
    private static List<JSONObject> tasks(StubServer s, String vcode, String me, String taskType) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : s.table("taskEvents")) {
            JSONObject e = (JSONObject) o;
            String holder = e.getString("holder");
            boolean in;
            switch (String.valueOf(taskType)) {
                case "8":
                    in = dispatcher(s, me) && holder.isEmpty() && e.getIntValue("status") != 4;
                    break;
                case "4":
                    in = !holder.isEmpty() && e.getString("assigner").equals(me);
                    break;
                case "2":
                    in = e.getJSONArray("reporters").contains(me);
                    break;
                case "1":
                    in = holder.equals(me);
                    break;
                default:
                    in = false;
            }
            if (in && e.getString("vcode").equals(vcode)) {
                list.add(e);
            }
        }
        list.sort((a, b) -> b.getString("eventTime").compareTo(a.getString("eventTime")));
        return list;
    }

    /** The event as the app reads it; seed media names become URLs of this server. */
    private static JSONObject out(JSONObject e, StubServer.Req req, boolean detail) {
        JSONObject o = StubServer.pick(e, "eventId", "eventContent", "eventLocation", "eventTime", "reportPerson", "warningType",
                "status", "eventPic", "phone", "eventName", "eventVideo", "eventAudio");
        if (detail) {
            JSONArray steps = new JSONArray();
            for (Object p : e.getJSONArray("processList")) {
                steps.add(urls((JSONObject) ((JSONObject) p).clone(), req));
            }
            o.put("processList", steps);
        }
        return urls(o, req);
    }

    private static JSONObject urls(JSONObject o, StubServer.Req req) {
        for (String k : MEDIA) {
            String v = o.getString(k);
            if (v != null && !v.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (String one : v.split(",")) {
                    sb.append(sb.length() == 0 ? "" : ",").append(req.url(one));
                }
                o.put(k, sb.toString());
            }
        }
        return o;
    }

    /** Seed media (names under media/) are served as small placeholder files. */
    private static void serveMedia(StubServer s, JSONObject o) {
        for (String k : MEDIA) {
            String v = o.getString(k);
            if (v != null && !v.isEmpty()) {
                for (String one : v.split(",")) {
                    s.on(one, r -> PNG);
                }
            }
        }
    }
}
