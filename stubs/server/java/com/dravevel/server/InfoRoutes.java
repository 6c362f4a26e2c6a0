/*
 * Stand-in server (see StubServer): info publishing, announcements, notices and messages, one table
 * sendInfos. A row: id, vcode, personId (author's), author, title, content, infoType (dictionary value),
 * ditchType (channel values joined by commas), notice, status (3 draft, 4 waiting for check,
 * 1 published, 2 sent back), publishTime, receivers (personIds; none: everyone), imageList. Read marks
 * are rows of readStatus of type manager_send_info_content (rest/appcommon/updateReadStatus is
 * ComplaintRoutes'). Also the dictionary, departments and staff the screens choose from.
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class InfoRoutes {
    private static final String READ_TYPE = "manager_send_info_content";

    static void register(StubServer s) {
        s.on("rest/appcommon/getDictionary", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.table("dictionary")) {
                JSONObject d = (JSONObject) o;
                if (d.getString("dictCode").equals(String.valueOf(req.p("dictCode")).trim())) {
                    datas.add(new JSONObject().fluentPut("name", d.get("name")).fluentPut("value", d.get("value")));
                }
            }
            return StubServer.okList(datas);
        });
        s.on("rest/sendInfo/insertSendInfo", req -> save(s, req, new JSONObject(), 1));
        s.on("rest/app/publishInfo/saveOrUpdate", req -> {
            JSONObject row = req.p("id") == null ? new JSONObject() : s.find("sendInfos", "id", req.p("id"));
            return row == null ? StubServer.fail("信息不存在") : save(s, req, row, req.i("status", 4));
        });
        s.on("rest/app/announceInfo", req -> {
            JSONObject row = new JSONObject().fluentPut("infoType", "infoType_2").fluentPut("personId", req.p("senderId"));
            row.put("receivers", split(req.p("receiverIdList")));
            row.put("imageList", split(req.p("imageList")));
            return save(s, req, row, 1);
        });
        s.on("rest/app/checkPublishInfo", req -> {
            JSONObject row = s.find("sendInfos", "id", req.p("id"));
            if (row == null || row.getIntValue("status") != 4) {
                return StubServer.fail("该信息不在待审核状态");
            }
            row.put("status", req.i("status", 1));
            row.put("publishTime", StubServer.now());
            return StubServer.ok(null);
        });
        s.on("rest/app/getPublishInfoList", req -> {
            JSONArray datas = new JSONArray();
            for (JSONObject row : rows(s, req.p("vcode"))) {
                if ((req.p("personId") == null || req.p("personId").equals(row.getString("personId")))
                        && (req.p("status") == null || req.p("status").equals(row.getString("status")))) {
                    datas.add(out(s, row));
                }
            }
            return StubServer.okList(datas);
        });
        s.on("rest/sendInfo/getSendInfoList", req -> {
            JSONArray unRead = new JSONArray();
            JSONArray read = new JSONArray();
            for (JSONObject row : visible(s, req.p("vcode"), req.p("personId"))) {
                String ditch = req.p("ditchType");
                String word = req.p("message");
                if ((ditch == null || ditch.isEmpty() || split(row.getString("ditchType")).contains(ditch))
                        && (word == null || row.getString("title").contains(word) || row.getString("content").contains(word))) {
                    (s.isRead(READ_TYPE, row.getString("id"), req.p("personId")) ? read : unRead).add(out(s, row));
                }
            }
            return StubServer.ok(new JSONObject().fluentPut("unRead", unRead).fluentPut("read", read));
        });
        s.on("rest/app/getNotice", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject row : visible(s, req.p("vcode"), req.p("personId"))) {
                if ("infoType_2".equals(row.getString("infoType")) && list.size() < req.i("pageSize", 100)
                        && s.isRead(READ_TYPE, row.getString("id"), req.p("personId")) == (req.i("readState", 0) == 1)) {
                    list.add(out(s, row));
                }
            }
            return StubServer.ok(new JSONObject().fluentPut("list", list));
        });
        s.on("rest/app/getNoticeDetail", req -> {
            JSONObject row = s.find("sendInfos", "id", req.p("id"));
            return row == null || !out(s, row).getString("infoType").equals(req.p("infoType"))
                    ? StubServer.fail("信息不存在") : StubServer.ok(out(s, row));
        });
        s.on("rest/app/updateState", req -> markRead(s, req.p("id"), null, req.p("personId")));
        s.on("rest/appcommon/updateAllReadStatus", req -> markRead(s, req.p("ids"), req.p("infoType"), req.p("personId")));
        s.on("rest/app/getMsgInfo", req -> {
            int today = 0;
            List<JSONObject> published = visible(s, req.p("vcode"), null);
            for (JSONObject row : published) {
                today += row.getString("publishTime").startsWith(StubServer.now().substring(0, 10)) ? 1 : 0;
            }
            JSONArray ditchSum = new JSONArray();
            for (Object o : s.table("dictionary")) {
                JSONObject d = (JSONObject) o;
                if ("ditchType".equals(d.getString("dictCode"))) {
                    int count = 0;
                    for (JSONObject row : published) {
                        count += split(row.getString("ditchType")).contains(d.getString("value")) ? 1 : 0;
                    }
                    ditchSum.add(new JSONObject().fluentPut("name", d.get("name")).fluentPut("count", count)
                            .fluentPut("ditchType", d.get("value")));
                }
            }
            JSONObject topSum = new JSONObject().fluentPut("todayCount", today).fluentPut("total", published.size());
            return StubServer.ok(new JSONObject().fluentPut("topSum", topSum).fluentPut("ditchSum", ditchSum));
        });
        s.on("rest/app/getDeptList", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.findAll("departments", "vcode", req.p("vcode"))) {
                JSONObject d = (JSONObject) o;
                datas.add(new JSONObject().fluentPut("name", d.get("name")).fluentPut("value", d.get("value")));
            }
            return StubServer.okList(datas);
        });
        s.on("rest/app/getPersonnel", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.table("staff")) {
                JSONObject p = (JSONObject) o;
                if (p.getString("vcode").equals(req.p("vcode")) && list.size() < req.i("pageSize", 100)
                        && (req.p("departmentId") == null || req.p("departmentId").equals(p.getString("departmentId")))
                        && (req.p("userName") == null || p.getString("userName").contains(req.p("userName")))) {
                    list.add(p);
                }
            }
            return StubServer.ok(new JSONObject().fluentPut("list", list));
        });
    }

    /** Stores the form's fields into row (added to sendInfos when new) with the status given. */
    private static Object save(StubServer s, StubServer.Req req, JSONObject row, int status) {
        if (req.p("title") == null || req.p("title").isEmpty() || req.p("content") == null || req.p("content").isEmpty()) {
            return StubServer.fail("标题和内容不能为空");
        }
        if (!row.containsKey("id")) {
            JSONArray table = s.table("sendInfos");
            row.put("id", s.nextId("sendInfos", "id"));
            row.put("vcode", req.p("vcode"));
            row.putIfAbsent("personId", req.p("personId"));
            JSONObject author = s.find("users", "personId", row.get("personId"));
            row.put("author", author == null ? "" : author.getString("name"));
            table.add(row);
        }
        for (String key : new String[]{"title", "content", "infoType", "ditchType", "notice"}) {
            if (req.p(key) != null) {
                row.put(key, req.p(key));
            }
        }
        row.put("status", status);
        row.put("publishTime", StubServer.now());
        return StubServer.ok(null);
    }

    /** Rows of the scenic area, newest first. */
    private static List<JSONObject> rows(StubServer s, String vcode) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("sendInfos")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("vcode").equals(vcode)) {
                rows.add(0, row);
            }
        }
        rows.sort((a, b) -> b.getString("publishTime").compareTo(a.getString("publishTime")));
        return rows;
    }

    /** Published rows the person receives (every published row when personId is null). */
    private static List<JSONObject> visible(StubServer s, String vcode, String personId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : rows(s, vcode)) {
            List<String> receivers = split(row.getString("receivers"));
            if (row.getIntValue("status") == 1 && (personId == null || receivers.isEmpty() || receivers.contains(personId))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Marks the rows of ids (comma-joined; of infoType when given) read for the person. */
    private static Object markRead(StubServer s, String ids, String infoType, String personId) {
        for (String id : split(ids)) {
            JSONObject row = s.find("sendInfos", "id", id);
            if (row == null || (infoType != null && !infoType.equals(row.getString("infoType")))) {
                return StubServer.fail("信息不存在");
            }
            s.markRead(READ_TYPE, id, personId);
        }
        return StubServer.ok(null);
    }

    /** A row as the app reads it: infoType by its name, dataTime the publish time. */
    private static JSONObject out(StubServer s, JSONObject row) {
        JSONObject o = (JSONObject) row.clone();
        JSONObject type = s.find("dictionary", "value", row.getString("infoType"));
        o.put("infoType", type == null ? row.getString("infoType") : type.getString("name"));
        o.put("dataTime", row.getString("publishTime"));
        o.put("imageList", row.containsKey("imageList") ? row.get("imageList") : new JSONArray());
        o.remove("receivers");
        return o;
    }

    /** A comma-joined list (or a JSON array's text) as its items. */
    private static List<String> split(String value) {
        List<String> items = new ArrayList<>();
        if (value != null) {
            for (String v : Arrays.asList(value.replaceAll("[\\[\\]\" ]", "").split(","))) {
                if (!v.isEmpty()) {
                    items.add(v);
                }
            }
        }
        return items;
    }
}
