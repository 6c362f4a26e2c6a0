/* Stand-in server (see StubServer): complaints, advice, internet reviews, staff to pick, read marks. */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

class ComplaintRoutes {

    private static final String[] COMPLAINT_STATES = {"dqr", "待确认", "clz", "处理中", "dfk", "待反馈", "wjj", "未解决", "ywc", "已完成"};
    private static final String[] COMMENT_STATES = {"wpgldzp", "待指派", "wpglzxz", "执行中", "wpgldsp", "待审批", "wpglyjs", "已结束", "wpglygb", "已关闭"};
    /** action of the handling dialog -> {state it acts on, state it leads to} */
    private static final String[][] COMMENT_ACTIONS = {{"指派", "wpgldzp", "wpglzxz"}, {"关闭", "wpgldzp", "wpglygb"},
            {"已处理", "wpglzxz", "wpgldsp"}, {"不能解决", "wpglzxz", "wpgldsp"}, {"同意", "wpgldsp", "wpglyjs"}, {"退回", "wpgldsp", "wpglzxz"}};

    static void register(StubServer s) {
        // read marks of any list: {type, id, personId}
        s.on("rest/appcommon/updateReadStatus", req -> {
            s.markRead(req.p("type"), req.p("id"), req.p("personId"));
            return StubServer.ok(null);
        });

        s.on("rest/app/postComplain", req -> {
            for (String key : new String[]{"complaintType", "complaintTime", "complaintUserName", "complaintUserPhone", "complaintTitle", "content", "processingUser", "vcode"}) {
                if (StubServer.blank(req.p(key))) {
                    return StubServer.fail("缺少" + key);
                }
            }
            if (s.find("users", "account", req.p("processingUser")) == null) {
                return StubServer.fail("处理人不存在");
            }
            JSONArray complaints = s.table("complaints");
            JSONObject row = new JSONObject(true);
            int id = s.nextId("complaints", "id");
            row.put("id", id);
            row.putAll(req.params);
            row.put("complaintType", Integer.parseInt(req.p("complaintType")));
            row.put("complaintSource", req.i("complaintSource", 0));
            row.put("complaintCode", "TS" + StubServer.now("yyyyMMdd") + id);
            row.put("state", "clz");
            row.put("files", new JSONArray());
            row.put("results", new JSONArray());
            complaints.add(row);
            JSONObject data = new JSONObject();
            data.put("complaintCode", row.get("complaintCode"));
            return StubServer.ok(data);
        });

        s.on("rest/app/getComplainList", req -> {
            JSONArray out = new JSONArray();
            for (Object o : s.table("complaints")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("vcode").equals(req.p("vcode"))) {
                    JSONObject c = complaint(s, req, row);
                    String state = row.getString("state");
                    c.put("isHandle", state.equals("dqr") || state.equals("clz") ? 0 : 1);
                    c.put("read", s.isRead("jq_complaints", row.getString("id"), req.p("personId")) ? 1 : 0);
                    out.add(c);
                }
            }
            return StubServer.okList(out);
        });

        s.on("rest/app/getComplaintList", req -> {
            JSONObject me = s.find("users", "personId", req.p("personId"));
            JSONArray out = new JSONArray();
            for (Object o : s.table("complaints")) {
                JSONObject row = (JSONObject) o;
                boolean mine = me != null && me.getString("account").equals(row.getString("processingUser"));
                if (row.getString("vcode").equals(req.p("vcode")) && (!"2".equals(req.p("pageType")) || mine)) {
                    out.add(complaint(s, req, row));
                }
            }
            return StubServer.okList(out);
        });

        s.on("rest/app/getComplaintDetail", req -> {
            JSONObject row = s.find("complaints", "id", req.p("id"));
            return row == null ? StubServer.fail("投诉不存在") : StubServer.ok(complaint(s, req, row));
        });

        // a handling result (dfk) while waiting or in hand; the complainant's feedback (wjj / ywc) after it
        s.on("rest/app/commitComplaint", req -> {
            JSONObject row = s.find("complaints", "id", req.p("id"));
            JSONObject user = s.find("users", "personId", req.p("personId"));
            String state = req.p("state");
            if (row == null || user == null) {
                return StubServer.fail("投诉或人员不存在");
            }
            List<String> from = "dfk".equals(state) ? Arrays.asList("dqr", "clz") : Arrays.asList("dfk");
            if (!Arrays.asList("dfk", "wjj", "ywc").contains(state) || !from.contains(row.getString("state"))) {
                return StubServer.fail("当前状态不能提交");
            }
            if (StubServer.blank(req.p("content"))) {
                return StubServer.fail("请输入内容");
            }
            JSONObject result = new JSONObject(true);
            result.put("userName", user.getString("name"));
            result.put("time", StubServer.now("yyyy-MM-dd HH:mm"));
            result.put("stateName", name(COMPLAINT_STATES, state));
            result.put("content", req.p("content"));
            row.getJSONArray("results").add(result);
            if (!StubServer.blank(req.p("files"))) {
                row.getJSONArray("files").addAll(Arrays.asList(req.p("files").split(",")));
            }
            row.put("state", state);
            return StubServer.ok(complaint(s, req, row));
        });

        s.on("rest/app/getStaffList", req -> StubServer.okList(people(s, req.p("vcode"), "")));
        s.on("rest/app/getSignMembers", req -> StubServer.okList(people(s, req.p("vcode"), req.p("selectType"))));

        s.on("rest/app/getAdviceList", req -> {
            JSONArray out = new JSONArray();
            for (Object o : s.table("advices")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("vcode").equals(req.p("vcode"))
                        && (StubServer.blank(req.p("type")) || row.getString("type").equals(req.p("type")))
                        && (StubServer.blank(req.p("isHandle")) || row.getString("ishandle").equals(req.p("isHandle")))
                        && (StubServer.blank(req.p("time")) || row.getString("createTime").startsWith(req.p("time")))) {
                    out.add(row);
                }
            }
            JSONObject data = new JSONObject();
            data.put("datas", out);
            return StubServer.ok(data);
        });
        s.on("rest/app/getAdviceDetail", req -> {
            JSONObject row = s.find("advices", "id", req.p("id"));
            return row == null ? StubServer.fail("建议不存在") : StubServer.ok(row);
        });

        s.on("rest/app/getCommentList", req -> {
            List<String> states = Arrays.asList(req.p("states") == null ? new String[0] : req.p("states").split(","));
            JSONArray out = new JSONArray();
            for (Object o : s.table("comments")) {
                JSONObject row = (JSONObject) o;
                if (row.getString("vcode").equals(req.p("vcode")) && (StubServer.blank(req.p("states")) || states.contains(row.getString("state")))) {
                    out.add(comment(row));
                }
            }
            return StubServer.okList(out);
        });
        s.on("rest/app/getCommentDetail", req -> {
            JSONObject row = s.find("comments", "id", req.p("id"));
            return row == null ? StubServer.fail("评论不存在") : StubServer.ok(comment(row));
        });
        s.on("rest/app/handleComment", req -> {
            JSONObject row = s.find("comments", "id", req.p("id"));
            if (row == null) {
                return StubServer.fail("评论不存在");
            }
            for (String[] action : COMMENT_ACTIONS) {
                if (action[0].equals(req.p("action")) && action[1].equals(row.getString("state"))) {
                    if (action[0].equals("指派")) {
                        if (s.find("users", "personId", req.p("handlerId")) == null) {
                            return StubServer.fail("请选择指派人员");
                        }
                        row.put("handlerId", req.p("handlerId"));
                    } else if (action[1].equals("wpglzxz")) {
                        row.put("result", action[0]);
                    }
                    row.put("state", action[2]);
                    return StubServer.ok(comment(row));
                }
            }
            return StubServer.fail("当前状态不能" + req.p("action"));
        });
        s.on("rest/app/replyComment", req -> {
            JSONObject row = s.find("comments", "id", req.p("id"));
            if (row == null || StubServer.blank(req.p("content"))) {
                return StubServer.fail(row == null ? "评论不存在" : "请输入回复内容");
            }
            row.put("reply", req.p("content"));
            return StubServer.ok(comment(row));
        });
    }

    /** A complaint as the app reads it: handler's name and head, file paths made URLs of this server. */
    private static JSONObject complaint(StubServer s, StubServer.Req req, JSONObject row) {
        JSONObject c = (JSONObject) row.clone();
        JSONObject handler = s.find("users", "account", row.getString("processingUser"));
        c.put("processingUserName", handler == null ? "" : handler.getString("name"));
        c.put("processingUserHead", handler == null ? "" : handler.getString("headImg"));
        JSONArray files = new JSONArray();
        for (Object f : row.getJSONArray("files")) {
            files.add(f.toString().startsWith("/") ? req.base + f : f);
        }
        c.put("files", files);
        return c;
    }

    private static JSONObject comment(JSONObject row) {
        JSONObject c = (JSONObject) row.clone();
        c.put("stateName", name(COMMENT_STATES, row.getString("state")));
        return c;
    }

    /** Users of vcode (of appUserType type, unless empty) as people to pick. */
    private static JSONArray people(StubServer s, String vcode, String type) {
        JSONArray out = new JSONArray();
        for (Object o : s.table("users")) {
            JSONObject u = (JSONObject) o;
            if (u.getString("vcode").equals(vcode) && (StubServer.blank(type) || u.getString("appUserType").equals(type))) {
                JSONObject p = new JSONObject(true);
                p.put("id", u.getIntValue("personId"));
                p.put("account", u.getString("account"));
                p.put("name", u.getString("name"));
                p.put("job", u.getString("job"));
                p.put("duty", u.getString("job"));
                p.put("postName", u.getString("position"));
                p.put("phone", u.getString("phone"));
                p.put("headImg", u.getString("headImg"));
                out.add(p);
            }
        }
        return out;
    }

    private static String name(String[] pairs, String code) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i].equals(code)) {
                return pairs[i + 1];
            }
        }
        return "";
    }
}
