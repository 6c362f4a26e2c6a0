/* Stand-in server (see StubServer): emergency plans, departments and positions, duty rosters and sign-ins. */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.TreeMap;

class DutyRoutes {

    static void register(StubServer s) {
        s.on("rest/app/getEmerTypeList", req -> StubServer.okList(s.table("emerTypes")));
        s.on("rest/app/getEmerPlanList", req -> {
            JSONArray plans = new JSONArray();
            for (Object o : s.table("emerPlans")) {
                JSONObject plan = (JSONObject) o;
                if (plan.getString("vcode").equals(req.p("vcode")) && StubServer.matches(req.p("type"), plan.getString("type"))
                        && (StubServer.empty(req.p("keyword")) || plan.getString("name").contains(req.p("keyword")))) {
                    plans.add(plan);
                }
            }
            return StubServer.okList(plans);
        });
        s.on("rest/app/getEmerPlanDetail", req -> {
            JSONObject plan = s.find("emerPlans", "id", req.p("id"));
            return plan == null ? StubServer.fail("预案不存在") : StubServer.ok(plan);
        });
        s.on("rest/appcommon/getDepartment", req -> StubServer.okList(rows(s, "dutyDepartments", "vcode", req.p("vcode"))));
        s.on("rest/appcommon/getPosition", req -> StubServer.okList(rows(s, "dutyPositions", "deptId", req.p("deptId"))));
        s.on("rest/dutyArrange/getDutyInfoByCondition", req -> {
            int weekday = (StubServer.empty(req.p("date")) ? LocalDate.now() : LocalDate.parse(req.p("date"))).getDayOfWeek().getValue();
            JSONObject byDepartment = new JSONObject(true);
            for (Object o : s.table("dutyStaff")) {
                JSONObject person = (JSONObject) o;
                if (person.getString("vcode").equals(req.p("vcode")) && StubServer.matches(req.p("deptId"), person.getString("deptId"))
                        && StubServer.matches(req.p("positionId"), person.getString("positionId")) && person.getJSONArray("dutyDays").contains(weekday)) {
                    JSONObject member = new JSONObject(true);
                    member.put("name", person.getString("name"));
                    member.put("position", name(s, "dutyPositions", person.getString("positionId")));
                    member.put("phone", person.getString("phone"));
                    member.put("dutyTime", person.getString("dutyTime"));
                    String department = name(s, "dutyDepartments", person.getString("deptId"));
                    if (!byDepartment.containsKey(department)) {
                        byDepartment.put(department, new JSONArray());
                    }
                    byDepartment.getJSONArray(department).add(member);
                }
            }
            return StubServer.ok(byDepartment);
        });
        s.on("rest/app/getMyDutyList", req -> {
            JSONObject person = s.find("dutyStaff", "personId", req.p("personId"));
            JSONArray days = new JSONArray();
            YearMonth month = YearMonth.parse(req.p("month"));
            for (int d = 1; person != null && d <= month.lengthOfMonth(); d++) {
                if (person.getJSONArray("dutyDays").contains(month.atDay(d).getDayOfWeek().getValue())) {
                    JSONObject day = new JSONObject(true);
                    day.put("date", month.atDay(d).toString());
                    day.put("duty", person.getString("dutyTime"));
                    days.add(day);
                }
            }
            return StubServer.okList(days);
        });
        s.on("rest/signInfo/getSignList", req -> {
            JSONObject person = s.find("dutyStaff", "personId", req.p("personId"));
            if (person == null) {
                return StubServer.fail("人员不存在");
            }
            Map<String, JSONArray> byDay = new TreeMap<>();
            int signNum = 0;
            for (Object o : s.table("signs")) {
                JSONObject sign = (JSONObject) o;
                if (sign.getString("personId").equals(req.p("personId")) && sign.getString("date").startsWith(req.p("month"))) {
                    byDay.computeIfAbsent(sign.getString("date"), k -> new JSONArray()).add(sign);
                    signNum++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("signNum", signNum);
            data.put("name", person.getString("name"));
            data.put("headImg", person.getString("headImg"));
            data.put("signData", new JSONObject(new TreeMap<String, Object>(byDay)));
            return StubServer.ok(data);
        });
        s.on("rest/app/getLeaderSignList", req -> {
            JSONArray counts = new JSONArray();
            for (Object o : s.table("dutyStaff")) {
                JSONObject person = (JSONObject) o;
                if (!person.getString("vcode").equals(req.p("vcode")) || !StubServer.matches(req.p("deptId"), person.getString("deptId"))
                        || !StubServer.empty(req.p("name")) && !person.getString("name").contains(req.p("name"))) {
                    continue;
                }
                int signNum = 0;
                for (Object sign : s.table("signs")) {
                    if (((JSONObject) sign).getString("personId").equals(person.getString("personId"))
                            && ((JSONObject) sign).getString("date").equals(req.p("date"))) {
                        signNum++;
                    }
                }
                if (StubServer.matches(req.p("status"), signNum > 0 ? "1" : "0")) {
                    JSONObject count = new JSONObject(true);
                    count.put("personId", person.getIntValue("personId"));
                    count.put("personName", person.getString("name"));
                    count.put("headImg", person.getString("headImg"));
                    count.put("department", name(s, "dutyDepartments", person.getString("deptId")));
                    count.put("signNum", signNum);
                    counts.add(count);
                }
            }
            return StubServer.okList(counts);
        });
        s.on("rest/app/signIn", req -> {
            if (s.find("dutyStaff", "personId", req.p("personId")) == null) {
                return StubServer.fail("人员不存在");
            }
            LocalDateTime now = LocalDateTime.now();
            JSONObject sign = new JSONObject(true);
            sign.put("personId", req.p("personId"));
            sign.put("vcode", req.p("vcode"));
            sign.put("date", now.toLocalDate().toString());
            sign.put("signTime", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            sign.put("address", req.p("address"));
            sign.put("longitude", req.p("longitude"));
            sign.put("latitude", req.p("latitude"));
            s.table("signs").add(sign);
            return StubServer.ok(null);
        });
    }

    /** The rows of table whose key is value; all of them when value is empty. */
    private static JSONArray rows(StubServer s, String table, String key, String value) {
        return StubServer.empty(value) ? s.table(table) : s.findAll(table, key, value);
    }

    private static String name(StubServer s, String table, String value) {
        JSONObject row = s.find(table, "value", value);
        return row == null ? "" : row.getString("name");
    }
}
