package com.dravevel.net;

import android.os.Handler;
import android.os.Looper;

import com.dravevel.activity.SmartApplication;
import com.dravevel.android.Config;
import com.dravevel.entity.User;
import com.dravevel.http.Api;
import com.dravevel.util.SPUtil;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Calls of the scenic server whose answers the screens parse themselves; callbacks arrive on the main thread. */
public class RequestData {

    public interface OnDataBack {
        void onSuccess(String data);

        void onFail();

        void onFinish();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Signs in with account and password. */
    public static void login(String url, String phone, String psw, OnDataBack back) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("account", phone);
        params.put("password", psw);
        post(url, params, back);
    }

    /** Info publishing statistics: today's and total counts and the count per channel. */
    public static void getMsgInfo(OnDataBack back) {
        get(Config.BASE_URL + "rest/app/getMsgInfo", user(), back);
    }

    /** Signs the user out on the server. */
    public static void changeUser(OnDataBack back) {
        post(Config.BASE_URL + "rest/app/changeUser", user(), back);
    }

    /** Uploads one file; answers {fileUrl}. */
    public static void upImg(File file, OnDataBack back) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("path", "SmartScenicmanas")
                .addFormDataPart("key", String.valueOf(SPUtil.getString("ossKey")))
                .addFormDataPart("Filedata", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file))
                .build();
        send(new Request.Builder().url(Config.BASE_URL + "rest/app/upImg").post(body).build(), back);
    }

    /** A person's positions of a day (yyyy-MM-dd); answers {data: {datas: [latitude, longitude, dateTime]}}. */
    public static void getPersonLocation(int id, String date, OnDataBack back) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("date", date);
        get(Config.BASE_URL + "rest/app/getPersonLocation", params, back);
    }

    /** A person's positions from start to end ("yyyy-MM-dd HH:mm:ss"), answered as getPersonLocation. */
    public static void getPersonLocationTime(int id, String start, String end, OnDataBack back) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("startTime", start);
        params.put("endTime", end);
        get(Config.BASE_URL + "rest/app/getPersonLocationTime", params, back);
    }

    /** Assigns an event to a person (id, phone, deadline "yyyy-MM-dd HH:mm", remark); answers {code}. */
    public static void updateEventAssigned(int id, int personId, String phone, String deadline, String remark, OnDataBack back) {
        Map<String, Object> params = user();
        params.put("id", id);
        params.put("assignPersonId", personId);
        params.put("phone", phone);
        params.put("deadline", deadline);
        params.put("remark", remark);
        post(Config.BASE_URL + "rest/app/updateEventAssigned", params, back);
    }

    /** Reports an event: who, where (latitude, longitude, height, address), what, its type code and media URLs; answers {code}. */
    public static void insertEvent(String personId, String phone, String latitude, String longitude, String height, String content, String address,
                                   String eventType, String imgUrls, String eventName, String videoUrl, String audioUrl, OnDataBack back) {
        Map<String, Object> params = user();
        params.put("personId", personId);
        params.put("phone", phone);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("height", height);
        params.put("content", content);
        params.put("address", address);
        params.put("eventType", eventType);
        params.put("imgUrls", imgUrls);
        params.put("eventName", eventName);
        params.put("videoUrl", videoUrl);
        params.put("audioUrl", audioUrl);
        post(Config.BASE_URL + "rest/app/insertEvent", params, back);
    }

    /** The handler's result of an event (text and media URLs); answers {code}. */
    public static void insertDealWith(String picUrls, String videoUrl, int id, String content, String audioUrl, OnDataBack back) {
        Map<String, Object> params = user();
        params.put("id", id);
        params.put("content", content);
        params.put("picUrls", picUrls);
        params.put("videoUrl", videoUrl);
        params.put("audioUrl", audioUrl);
        post(Config.BASE_URL + "rest/app/insertDealWith", params, back);
    }

    /** The points of a patrol task; answers {datas: [name, status, saveTime]}. */
    public static void getAllTaskInfo(int taskId, OnDataBack back) {
        Map<String, Object> params = user();
        params.put("taskId", taskId);
        get(Config.BASE_URL + "rest/app/getAllTaskInfo", params, back);
    }

    /** One page of the patrol overview of a day (0 people, 1 routes, 2 points not patrolled, 3 events reported); answers {datas}. */
    public static void getTodayOverview(String date, int page, OnDataBack back) {
        Map<String, Object> params = user();
        params.put("date", date);
        params.put("page", page);
        get(Config.BASE_URL + "rest/app/getTodayOverview", params, back);
    }

    /** The car release points; answers {code: "0", datas: [id, name]}. */
    public static void getCarPassPints(String vcode, OnDataBack back) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("vcode", vcode);
        get(Config.BASE_URL + "rest/app/getCarPassPints", params, back);
    }

    /** Records a car let through a point, with its plate, reason, photo URL and who let it; answers {code: "0"}. */
    public static void upCarPassInfo(String vcode, String point, String cpno, String reason, String filepath, String inputer, OnDataBack back) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("vcode", vcode);
        params.put("point", point);
        params.put("cpno", cpno);
        params.put("reason", reason);
        params.put("filepath", filepath);
        params.put("inputer", inputer);
        post(Config.BASE_URL + "rest/app/upCarPassInfo", params, back);
    }

    /** The car release records, newest first; answers {code: "0", datas: [point, cpno, reason, filepath, inputer, time]}. */
    public static void getCarPassList(String vcode, OnDataBack back) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("vcode", vcode);
        get(Config.BASE_URL + "rest/app/getCarPassList", params, back);
    }

    /** vcode and personId of the signed-in user. */
    private static Map<String, Object> user() {
        Map<String, Object> params = new LinkedHashMap<>();
        User user = SmartApplication.getInstance().getUser_2();
        params.put("vcode", user == null ? SPUtil.getString("VOCODES") : user.getVcode());
        params.put("personId", user == null ? SPUtil.getString("personId") : user.getPersonId());
        return params;
    }

    static void get(String url, Map<String, Object> params, OnDataBack back) {
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(builder.build()).build(), back);
    }

    static void post(String url, Map<String, Object> params, OnDataBack back) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        send(new Request.Builder().url(url).post(form.build()).build(), back);
    }

    private static void send(Request request, final OnDataBack back) {
        Api.Http.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        back.onFail();
                        back.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            back.onSuccess(body);
                        } else {
                            back.onFail();
                        }
                        back.onFinish();
                    }
                });
            }
        });
    }
}
