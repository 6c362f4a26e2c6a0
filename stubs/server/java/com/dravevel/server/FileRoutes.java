/* Stand-in server (see StubServer): uploads, kept in memory and served back at files/<name>. */
package com.dravevel.server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

class FileRoutes {

    static void register(StubServer s) {
        Map<String, byte[]> files = new HashMap<>();
        s.on("rest/app/upImg", req -> {
            byte[] data = req.files.get("Filedata");
            if (data == null) {
                return StubServer.fail("没有文件");
            }
            String name = (files.size() + 1) + "-" + req.fileNames.get("Filedata");
            files.put(name, data);
            s.on("files/" + name, r -> files.get(name));
            JSONObject answer = StubServer.ok(null);
            answer.put("fileUrl", req.base + "/files/" + name);
            return answer;
        });
    }
}
