/* Stand-in server (see StubServer): sign-in, sign-out and the user's account. */
package com.dravevel.server;

import com.alibaba.fastjson.JSONObject;

class AccountRoutes {

    static void register(StubServer s) {
        s.on("rest/app/loginEnvironment", req -> {
            JSONObject user = s.find("users", "account", req.p("account"));
            if (user == null || !user.getString("password").equals(req.p("password"))) {
                return StubServer.fail("账号或密码错误");
            }
            JSONObject data = (JSONObject) user.clone();
            data.remove("password");
            return StubServer.ok(data);
        });
        s.on("rest/app/changeUser", req -> s.find("users", "personId", req.p("personId")) == null
                ? StubServer.fail("用户不存在") : StubServer.ok(null));
    }
}
