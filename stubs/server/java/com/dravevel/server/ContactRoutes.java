/*
 * Stand-in server (see StubServer): the phone book, the personal info of the me tab and the password
 * change. One table contacts, a row a person: vcode, personId, name, duty, phone, headImg, depName,
 * phoneAppShow ("1": the number may be shown). Searches keep the people whose name holds the text
 * sent. The password is the one of the users table that sign-in checks.
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

class ContactRoutes {

    static void register(StubServer s) {
        s.on("rest/app/getContact", req -> {
            JSONArray datas = new JSONArray();
            people(s, req).values().forEach(rows -> rows.forEach(o -> datas.add(person((JSONObject) o, "headImg"))));
            return StubServer.okList(datas);
        });
        s.on("rest/app/getDeptContact", req -> {
            JSONArray datas = new JSONArray();
            people(s, req).forEach((dep, rows) -> {
                JSONArray persons = new JSONArray();
                rows.forEach(o -> persons.add(person((JSONObject) o, "headImg")));
                datas.add(new JSONObject(true).fluentPut("depName", dep).fluentPut("zhankai", false).fluentPut("personList", persons));
            });
            return StubServer.okList(datas);
        });
        s.on("rest/app/getContacts", req -> {
            JSONArray datas = new JSONArray();
            people(s, req).forEach((dep, rows) -> {
                JSONArray book = new JSONArray();
                rows.forEach(o -> book.add(person((JSONObject) o, "headImage").fluentPut("phoneAppShow", ((JSONObject) o).get("phoneAppShow"))));
                datas.add(new JSONObject(true).fluentPut("depName", dep).fluentPut("total", book.size()).fluentPut("bookList", book));
            });
            return StubServer.okList(datas);
        });
        s.on("rest/personalInfo/getPersonalInfo", req -> {
            JSONObject row = s.find("contacts", "personId", req.p("personId"));
            if (row == null) {
                return StubServer.fail("用户不存在");
            }
            return StubServer.ok(new JSONObject(true).fluentPut("name", row.get("name")).fluentPut("department", row.get("depName"))
                    .fluentPut("duty", row.get("duty")).fluentPut("phone", row.get("phone")).fluentPut("headPortrait", row.get("headImg")));
        });
        s.on("rest/app/changePwd", req -> {
            JSONObject user = s.find("users", "account", req.p("account"));
            if (user == null || !user.getString("personId").equals(req.p("personId"))) {
                return StubServer.fail("用户不存在");
            }
            if (!user.getString("password").equals(req.p("oldPwd"))) {
                return StubServer.fail("原密码错误");
            }
            user.put("password", req.p("newPwd"));
            return StubServer.ok(null);
        });
    }

    /** The people of the vcode sent whose name holds the name sent, by department in table order. */
    private static Map<String, JSONArray> people(StubServer s, StubServer.Req req) {
        String name = req.p("name") == null ? "" : req.p("name").trim();
        Map<String, JSONArray> deps = new LinkedHashMap<>();
        for (Object o : s.table("contacts")) {
            JSONObject row = (JSONObject) o;
            if (row.getString("vcode").equals(req.p("vcode")) && row.getString("name").contains(name)) {
                deps.computeIfAbsent(row.getString("depName"), k -> new JSONArray()).add(row);
            }
        }
        return deps;
    }

    private static JSONObject person(JSONObject row, String headKey) {
        return new JSONObject(true).fluentPut("name", row.get("name")).fluentPut("duty", row.get("duty"))
                .fluentPut("phone", row.get("phone")).fluentPut(headKey, row.get("headImg"));
    }
}
