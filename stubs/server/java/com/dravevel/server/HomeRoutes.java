/*
 * Stand-in server (see StubServer): the home pages' calls. Weather by city code (table weather; the
 * pictures served at weather/<icon>), the SLM dashboard of a scenic area (scenicIndex joined with its
 * city's weather), the user's video meetings (meetings, by member id) and the H5 pages of the home
 * menu under dist_app/view/ (h5Pages), which read the user through the page's dataInfo bridge.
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
