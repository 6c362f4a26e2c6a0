/*
 * Stand-in server (see StubServer): environmental tasks (draft 0 -> in progress 1 -> review 2 -> over 3,
 * with their rework record and urges), the contacts that can take a task, weather and water stations,
 * and the resource statistics.
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class EnvironmentRoutes {
    private static final String[] TABS = {"草稿", "处理中", "待审核", "已完成"};
    private static final String[] DEAL = {"草稿", "待处理", "已退回", "待审核", "已完成"};
    /** Deal-status filters of each tab (6: all). */
    private static final int[][] OPTIONS = {{6}, {6, 1, 2}, {6, 3}, {6}};

    static void register(StubServer s) {
        s.on("rest/app/environmentList", req -> {
            String me = req.p("personId");
            int status = req.i("status", 0), deal = req.i("dealStatus", 6);
            int pageNum = req.i("pageNum", 1), pageSize = req.i("pageSize", 10);
            int[] counts = new int[4];
            List<JSONObject> rows = new ArrayList<>();
            for (int i = s.table("envTasks").size() - 1; i >= 0; i--) {
                JSONObject t = s.table("envTasks").getJSONObject(i);
                boolean mine = me.equals(t.getString("creatorId"))
                        || t.getIntValue("status") > 0 && me.equals(t.getString("patrolPersonId"));
                if (!mine) {
                    continue;
                }
                counts[t.getIntValue("status")]++;
                if (t.getIntValue("status") == status && (deal == 6 || t.getIntValue("dealStatus") == deal)) {
                    rows.add(t);
                }
            }
            JSONArray datas = new JSONArray();
            for (JSONObject t : StubServer.page(rows, pageNum, pageSize)) {
                JSONObject d = StubServer.pick(t, "taskId", "taskName", "time", "dealStatus", "status");
                d.put("dealStatusValue", DEAL[t.getIntValue("dealStatus")]);
                d.put("patrolPersonId", t.getString("patrolPersonId"));
                d.put("userName", person(s, t.get("patrolPersonId")).getOrDefault("userName", ""));
                datas.add(d);
            }
            JSONArray tabs = new JSONArray();
            for (int type = 0; type < 4; type++) {
                JSONArray options = new JSONArray();
                for (int v : OPTIONS[type]) {
                    options.add(new JSONObject(true).fluentPut("name", v == 6 ? "全部" : DEAL[v]).fluentPut("value", v).fluentPut("select", v == 6));
                }
                tabs.add(new JSONObject(true).fluentPut("name", TABS[type]).fluentPut("value", String.valueOf(counts[type]))
                        .fluentPut("type", type).fluentPut("selected", false).fluentPut("options", options));
            }
            JSONObject answer = StubServer.okList(datas);
            answer.put("page", new JSONObject().fluentPut("currPage", pageNum)
                    .fluentPut("totalPage", Math.max(1, (rows.size() + pageSize - 1) / pageSize)));
            answer.put("_extend", new JSONObject().fluentPut("extend", tabs));
            return answer;
        });
        s.on("rest/app/environmentDetail", req -> {
            JSONObject t = s.find("envTasks", "taskId", req.p("taskId"));
            if (t == null) {
                return StubServer.fail("任务不存在");
            }
            JSONObject task = (JSONObject) t.clone();
            task.putAll(person(s, t.get("patrolPersonId")));
            task.put("waitDoTime", since(t.getString("time")));
            task.put("hasRedoLog", !s.findAll("envLogs", "taskId", t.getIntValue("taskId")).isEmpty());
            task.put("images", urls(req, t.getJSONArray("images")));
            return StubServer.ok(new JSONObject().fluentPut("task", task));
        });
        s.on("rest/app/saveDraft", req -> save(s, req, 0));
        s.on("rest/app/appoint", req -> save(s, req, 1));
        s.on("rest/app/urge", req -> {
            JSONObject t = s.find("envTasks", "taskId", req.p("taskId"));
            if (t == null || t.getIntValue("status") != 1) {
                return StubServer.fail("任务不在处理中");
            }
            s.table("envUrges").add(new JSONObject(true).fluentPut("taskId", t.get("taskId")).fluentPut("personId", req.p("personId"))
                    .fluentPut("content", req.p("content")).fluentPut("time", now()));
            return StubServer.ok("催办成功");
        });
        s.on("rest/app/environmentReport", req -> {
            JSONObject t = s.find("envTasks", "taskId", req.p("taskId"));
            if (t == null || t.getIntValue("status") != 1) {
                return StubServer.fail("任务不在处理中");
            }
            JSONArray images = new JSONArray();
            if (req.p("imgs") != null) {
                images.addAll(Arrays.asList(req.p("imgs").split(",")));
            }
            String result = req.i("resultCode", 0) == 0 ? "已处理" : "不能解决";
            t.fluentPut("status", 2).fluentPut("dealStatus", 3).fluentPut("dealResult", result).fluentPut("doTime", now())
                    .fluentPut("reportedDetail", req.p("content")).fluentPut("images", images);
            log(s, t, req.p("personId"), 0, result, req.p("content"), images);
            return StubServer.ok("上报成功");
        });
        s.on("rest/app/environmentApprove", req -> {
            JSONObject t = s.find("envTasks", "taskId", req.p("taskId"));
            if (t == null || t.getIntValue("status") != 2) {
                return StubServer.fail("任务不在待审核");
            }
            boolean pass = req.i("pass", 0) == 1;
            t.fluentPut("status", pass ? 3 : 1).fluentPut("dealStatus", pass ? 4 : 2).fluentPut("auditTime", now())
                    .fluentPut("approvalStatus", pass ? "通过" : "退回").fluentPut("approvalDetail", req.p("approvalDetail"));
            if (!pass) {
                t.put("time", now());
            }
            log(s, t, req.p("personId"), 1, t.getString("approvalStatus"), req.p("approvalDetail"), new JSONArray());
            return StubServer.ok(pass ? "审核通过" : "已退回");
        });
        s.on("rest/app/redolog", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.findAll("envLogs", "taskId", req.i("taskId", -1))) {
                JSONObject l = (JSONObject) o;
                JSONObject d = (JSONObject) l.clone();
                d.putAll(person(s, l.get("personId")));
                d.put("images", urls(req, l.getJSONArray("images")));
                datas.add(d);
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/personList", req -> {
            String name = req.p("name") == null ? "" : req.p("name");
            JSONArray datas = new JSONArray();
            for (Object o : s.table("users")) {
                JSONObject p = person(s, ((JSONObject) o).get("personId"));
                if (p.getString("userName").contains(name)) {
                    datas.add(p);
                }
            }
            return StubServer.okList(StubServer.page(datas, req.i("page", 1), req.i("pageSize", 100)));
        });
        s.on("rest/app/getStationList", req -> {
            for (Object o : s.table("stations")) {
                JSONObject st = (JSONObject) o;
                if (st.getString("vcode").equals(req.p("vcode")) && st.getIntValue("type") == req.i("stationType", 0)) {
                    return stations(s, st, req.p("dateType"));
                }
            }
            return StubServer.fail("没有该类型的站点");
        });
        s.on("rest/app/getStationRealData", req -> {
            JSONObject st = s.find("stations", "id", req.p("stationId"));
            return st == null || !st.getString("vcode").equals(req.p("vcode")) ? StubServer.fail("站点不存在")
                    : stations(s, st, req.p("dateType"));
        });
        s.on("rest/app/getResouStatis", req -> {
            return StubServer.okList(s.findAll("resources", "vcode", req.p("vcode")));
        });
    }

    /** saveDraft (status 0) or appoint (status 1): a new task, or the creator's draft given by taskId. */
    private static JSONObject save(StubServer s, StubServer.Req req, int status) {
        if (StubServer.blank(req.p("taskName"))) {
            return StubServer.fail("请输入任务名称");
        }
        if (status == 1 && StubServer.blank(req.p("taskDetail"))) {
            return StubServer.fail("请输入任务详情");
        }
        if (status == 1 && req.p("patrolPersonId") == null) {
            return StubServer.fail("请选择负责人");
        }
        JSONObject t;
        if (req.p("taskId") == null) {
            t = new JSONObject(true).fluentPut("taskId", s.nextId("envTasks", "taskId")).fluentPut("creatorId", req.p("personId"));
            s.table("envTasks").add(t);
        } else {
            t = s.find("envTasks", "taskId", req.p("taskId"));
            if (t == null || t.getIntValue("status") != 0 || !t.getString("creatorId").equals(req.p("personId"))) {
                return StubServer.fail("草稿不存在");
            }
        }
        t.fluentPut("taskName", req.p("taskName")).fluentPut("taskDetail", req.p("taskDetail")).fluentPut("status", status)
                .fluentPut("dealStatus", status).fluentPut("time", now()).fluentPut("images", new JSONArray());
        t.put("patrolPersonId", req.p("patrolPersonId") == null ? null : Integer.valueOf(req.p("patrolPersonId")));
        return StubServer.ok(status == 0 ? "保存成功" : "指派成功");
    }

    /** Types, the stations of st's type and st's real-time data with its dateType series (hour by default). */
    private static JSONObject stations(StubServer s, JSONObject st, String dateType) {
        JSONArray list = new JSONArray();
        for (Object o : s.table("stations")) {
            JSONObject other = (JSONObject) o;
            if (other.getString("vcode").equals(st.getString("vcode")) && other.getIntValue("type") == st.getIntValue("type")) {
                list.add(new JSONObject(true).fluentPut("id", other.get("id")).fluentPut("name", other.get("name")));
            }
        }
        JSONObject data = (JSONObject) st.getJSONObject("data").clone();
        data.put("trendDataList", st.getJSONObject("trend").getJSONArray(dateType == null ? "hour" : dateType));
        return StubServer.ok(new JSONObject(true).fluentPut("stationTypeList", s.table("stationTypes"))
                .fluentPut("stationList", list).fluentPut("stationRealData", data));
    }

    /** The contact fields of a person (empty for an unknown one). */
    private static JSONObject person(StubServer s, Object personId) {
        JSONObject u = personId == null ? null : s.find("users", "personId", personId);
        JSONObject p = new JSONObject(true);
        if (u != null) {
            p.fluentPut("personId", u.getInteger("personId")).fluentPut("userName", u.getString("name")).fluentPut("phone", u.getString("phone"))
                    .fluentPut("headPortrait", u.getString("headImg")).fluentPut("dutyName", u.getString("job"));
        }
        return p;
    }

    private static void log(StubServer s, JSONObject t, String personId, int type, String result, String detail, JSONArray images) {
        s.table("envLogs").add(new JSONObject(true).fluentPut("taskId", t.get("taskId")).fluentPut("personId", personId)
                .fluentPut("time", now()).fluentPut("type", type).fluentPut("result", result).fluentPut("detail", detail)
                .fluentPut("images", images));
    }

    /** Picture paths of the seed data (files/...) as URLs of this server; uploaded ones are URLs already. */
    private static JSONArray urls(StubServer.Req req, JSONArray images) {
        JSONArray out = new JSONArray();
        for (Object o : images == null ? new JSONArray() : images) {
            out.add(req.url(String.valueOf(o)));
        }
        return out;
    }

    /** Time since a "yyyy-MM-dd HH:mm" time, as days and hours. */
    private static String since(String time) throws Exception {
        long hours = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime()) / 3600000;
        return hours / 24 + "天" + hours % 24 + "小时";
    }

    private static String now() {
        return StubServer.now("yyyy-MM-dd HH:mm");
    }
}
