/* Stand-in server (see StubServer): alarm events with their chat and handling, and boundary alarms. */
package com.dravevel.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

class AlarmRoutes {

    static void register(StubServer s) {
        s.on("files/seed-voice.amr", req -> "#!AMR\n".getBytes());
        s.on("rest/app/getPoliceList", req -> {
            JSONArray list = s.findAll("polices", "vcode", req.p("vcode"));
            Collections.reverse(list);
            return StubServer.okList(list);
        });
        s.on("rest/app/getEventXq", req -> {
            JSONObject event = s.find("polices", "id", req.p("eventId"));
            return event == null ? StubServer.fail("事件不存在") : StubServer.ok(event);
        });
        s.on("rest/app/upEvent", req -> {
            JSONObject event = s.find("polices", "id", req.p("eventid"));
            if (event == null) {
                return StubServer.fail("事件不存在");
            }
            JSONObject record = StubServer.pick(req.params, "userid", "content", "eventstatus", "video", "voice");
            record.put("time", StubServer.now());
            event.put("status", req.p("eventstatus"));
            if (!event.containsKey("records")) {
                event.put("records", new JSONArray());
            }
            event.getJSONArray("records").add(record);
            return StubServer.ok(null);
        });
        s.on("rest/app/getChatList", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.table("chats")) {
                JSONObject msg = (JSONObject) ((JSONObject) o).clone();
                if (msg.getString("eventid").equals(req.p("eventId"))) {
                    if (msg.getString("voice").startsWith("files/")) {
                        msg.put("voice", req.base + "/" + msg.getString("voice"));
                    }
                    list.add(msg);
                }
            }
            return StubServer.okList(list);
        });
        s.on("rest/app/sendChatMsg", req -> {
            if (s.find("polices", "id", req.p("eventid")) == null) {
                return StubServer.fail("事件不存在");
            }
            JSONObject msg = new JSONObject(true);
            msg.put("eventid", req.p("eventid"));
            msg.put("send", req.p("userid"));
            for (String key : new String[]{"video", "images", "voice", "timelong"}) {
                msg.put(key, req.params.getOrDefault(key, ""));
            }
            msg.put("time", StubServer.now());
            s.table("chats").add(msg);
            return StubServer.ok(null);
        });
        s.on("rest/app/getYjToatal", req -> {
            String today = StubServer.now().substring(0, 10);
            int month = Integer.parseInt(today.substring(5, 7));
            int[] counts = new int[4];
            for (Object o : s.table("yjs")) {
                JSONObject yj = (JSONObject) o;
                String day = yj.getString("time").substring(0, 10);
                if (!yj.getString("vcode").equals(req.p("vcode")) || !day.startsWith(today.substring(0, 4))) {
                    continue;
                }
                counts[3]++;
                if ((Integer.parseInt(day.substring(5, 7)) - 1) / 3 == (month - 1) / 3) {
                    counts[2]++;
                }
                if (day.startsWith(today.substring(0, 7))) {
                    counts[1]++;
                }
                if (day.equals(today)) {
                    counts[0]++;
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("todayNum", counts[0]);
            data.put("monthNum", counts[1]);
            data.put("quarterNum", counts[2]);
            data.put("yearNum", counts[3]);
            return StubServer.ok(data);
        });
        s.on("rest/app/getYjList", req -> {
            JSONArray list = new JSONArray();
            for (Object o : s.table("yjs")) {
                JSONObject yj = (JSONObject) o;
                String day = yj.getString("time").substring(0, 10);
                if (yj.getString("vcode").equals(req.p("vcode")) && StubServer.between(day, req.p("startDate"), req.p("endDate"))) {
                    list.add(0, yj);
                }
            }
            return StubServer.okList(list);
        });
        // the page OutPoliceMainActivity shows under its lists: this year's boundary alarms by month
        s.on("dist_app/view/transboundary-warning.html", req -> {
            int[] months = new int[12];
            for (Object o : s.table("yjs")) {
                String time = ((JSONObject) o).getString("time");
                if (time.startsWith(StubServer.now().substring(0, 4))) {
                    months[Integer.parseInt(time.substring(5, 7)) - 1]++;
                }
            }
            StringBuilder page = new StringBuilder("<html><meta charset=\"utf-8\"><body><h3>今年越界报警</h3><table>");
            for (int m = 0; m < 12; m++) {
                page.append("<tr><td>").append(m + 1).append("月</td><td>").append(months[m]).append("</td></tr>");
            }
            return page.append("</table></body></html>").toString();
        });
    }
}
