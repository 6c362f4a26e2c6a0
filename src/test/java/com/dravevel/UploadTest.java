/*
 * Checks that an image file written to the app's cache and uploaded through RequestData.upImg can
 * be downloaded byte for byte from the URL the server returns. The callback puts the server's
 * reply into an AtomicReference, and the main looper is idled until that reference is set. The
 * "fileUrl" field of the JSON reply is then fetched with the app's shared OkHttp client.
 */
package com.dravevel;

import static com.dravevel.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.http.Api;
import com.dravevel.net.RequestData;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Test
    public void uploadedPictureIsServedBackAtItsUrl() throws Exception {
        TestSupport.server();
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        Files.write(file.toPath(), picture);
        // Stays null until a callback runs, and idleUntil polls it, so every outcome must set some
        // value or the wait never ends.
        AtomicReference<String> answer = new AtomicReference<>();
        RequestData.upImg(file, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                answer.set(data);
            }

            @Override
            public void onFail() {
                // An empty JSON object still parses, so a failed upload ends the wait and makes
                // the test fail at the download step.
                answer.set("{}");
            }

            @Override
            public void onFinish() {
            }
        });
        idleUntil(() -> answer.get() != null);
        String url = JSONObject.parseObject(answer.get()).getString("fileUrl");
        assertArrayEquals(picture, Api.Http.CLIENT.newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }
}
