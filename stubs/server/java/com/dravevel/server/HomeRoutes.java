/*
 * Stand-in server (see StubServer): the home pages' calls. Weather by city code (table weather; the
 * pictures served at weather/<icon>), the SLM dashboard of a scenic area (scenicIndex joined with its
 * city's weather), the user's video meetings (meetings, by member id), the H5 pages of the home
 * menu under dist_app/view/ (h5Pages), which read the user through the page's dataInfo bridge, and the
 * patrol dashboard's two statistics pages with the counts they ask for.
 */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;

class HomeRoutes {

    static void register(StubServer s) {
        s.on("v3/directlyInfo", req -> {
            JSONObject weather = weather(s, req.p("code"), req.base);
            return weather == null ? StubServer.fail("没有该城市的天气") : StubServer.ok(weather);
        });
        for (Object o : s.table("weather")) {
            for (Object d : ((JSONObject) o).getJSONArray("sevenDays")) {
                String icon = ((JSONObject) d).getString("icon");
                s.on("weather/" + icon, req -> {
                    try (InputStream in = HomeRoutes.class.getResourceAsStream("/weather/" + icon)) {
                        return StubServer.readAll(in);
                    }
                });
            }
        }
        s.on("rest/app/getSlmIndex", req -> {
            JSONObject index = s.find("scenicIndex", "vcode", req.p("vcode"));
            if (index == null) {
                return StubServer.fail("景区不存在");
            }
            JSONObject data = (JSONObject) index.clone();
            data.remove("vcode");
            data.put("weather", weather(s, (String) data.remove("cityCode"), req.base));
            return StubServer.ok(data);
        });
        s.on("rest/app/getMeetingList", req -> {
            JSONArray datas = new JSONArray();
            for (Object o : s.table("meetings")) {
                JSONObject meeting = (JSONObject) o;
                if (meeting.getJSONArray("members").contains(req.p("id"))) {
                    datas.add(meeting);
                }
            }
            return StubServer.okList(datas);
        });
        for (Object o : s.table("h5Pages")) {
            JSONObject page = (JSONObject) o;
            s.on("dist_app/view/" + page.getString("page"), req -> "<html><head><meta charset=\"utf-8\"><title>"
                    + page.getString("title") + "</title></head><body><h3>" + page.getString("title") + "</h3><p>"
                    + page.getString("body") + "</p><p id=\"user\"></p><script>if (window.dataInfo) {"
                    + " var u = dataInfo.getUserId().split(','); document.getElementById('user').innerText = '用户 ' + u[0] + '，景区 ' + u[1]; }"
                    + "</script></body></html>");
        }
        // the dashboard's statistics pages (Consts.EVENT_HTML_URL, STATISTICS_HTML_URL) and their counts: the
        // scenic area's events of a date by state, and its route tasks of a date (of staff of type, "" all) done or not
        statisticsPage(s, "event-statistics.html", "事件统计", "getEventCount", "vcode", "date");
        statisticsPage(s, "task-statistics.html", "任务统计", "getTaskCompleteInfo", "type", "vcode", "date");
        s.on("rest/app/getEventCount", req -> {
            JSONObject counts = new JSONObject(true).fluentPut("未分配", 0).fluentPut("未处理", 0).fluentPut("已处理", 0);
            String[] states = {"未处理", "未分配", "已处理"}; // status -1, 0, 1
            for (Object o : s.table("eleEvents")) {
                JSONObject e = (JSONObject) o;
                if (e.getString("vcode").equals(req.p("vcode")) && e.getString("time").startsWith(req.p("date"))) {
                    String state = states[e.getIntValue("status") + 1];
                    counts.put(state, counts.getIntValue(state) + 1);
                }
            }
            return StubServer.ok(counts);
        });
        s.on("rest/app/getTaskCompleteInfo", req -> {
            int done = 0, undone = 0;
            for (Object o : s.table("routeTasks")) {
                JSONObject t = (JSONObject) o;
                JSONObject person = s.find("locPersons", "personId", t.getString("personId"));
                int status = t.getIntValue("status"); // 1 cancelled, 4 and 5 finished (TrajectoryListActivity)
                if (t.getString("vcode").equals(req.p("vcode")) && t.getString("planTime").equals(req.p("date"))
                        && person != null && StubServer.matches(req.p("type"), person.getString("type")) && status != 1) {
                    boolean finished = status == 4 || status == 5;
                    done += finished ? 1 : 0;
                    undone += finished ? 0 : 1;
                }
            }
            return StubServer.ok(new JSONObject(true).fluentPut("已完成", done).fluentPut("未完成", undone));
        });
    }

    /**
     * A page whose script function (called by the app once the page has loaded) asks this server for its
     * counts, sending its arguments under the names params, and writes them into the page.
     */
    private static void statisticsPage(StubServer s, String page, String title, String function, String... params) {
        s.on("dist_app/view/" + page, req -> "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p id=\"counts\"></p><script>function " + function + "(" + String.join(", ", params) + ") {"
                + " var names = ['" + String.join("', '", params) + "'], query = [], x = new XMLHttpRequest();"
                + " for (var i = 0; i < names.length; i++) { query.push(names[i] + '=' + encodeURIComponent(arguments[i])); }"
                + " x.open('GET', '/rest/app/" + function + "?' + query.join('&'));"
                + " x.onload = function () { var d = JSON.parse(x.responseText).data, text = [];"
                + " for (var k in d) { text.push(k + ' ' + d[k]); } document.getElementById('counts').innerText = text.join('，'); };"
                + " x.send(); }</script></body></html>");
    }

    /** The weather of the city code, its pictures as URLs of this server; null when unknown. */
    private static JSONObject weather(StubServer s, String code, String base) {
        JSONObject row = s.find("weather", "code", code);
        if (row == null) {
            return null;
        }
        JSONObject weather = (JSONObject) row.clone();
        JSONArray days = new JSONArray();
        for (Object o : row.getJSONArray("sevenDays")) {
            JSONObject day = (JSONObject) ((JSONObject) o).clone();
            day.put("dayPic", base + "/weather/" + day.remove("icon"));
            days.add(day);
        }
        weather.put("sevenDays", days);
        weather.remove("code");
        return weather;
    }
}
