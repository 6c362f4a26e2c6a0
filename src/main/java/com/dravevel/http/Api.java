package com.dravevel.http;

import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.android.Config;

import java.io.IOException;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MultipartBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit service of the scenic server (Config.BASE_URL). Each method's path is rest/app/ and
 * the method's name.
 */
public interface Api {

    /** Uploads one file (parts path, key, Filedata); answers its fileUrl. */
    @Multipart
    @POST("rest/app/upImg")
    Observable<UpImgEntity> upImg(@Part List<MultipartBody.Part> parts);

    /** Alarm events of the scenic area vcode, newest first. */
    @retrofit2.http.GET("rest/app/getPoliceList")
    Observable<BaseResponse<com.dravevel.activity.police.bean.EventUpdateBean>> getPoliceList(@retrofit2.http.Query("vcode") String vcode);

    /** One alarm event. */
    @retrofit2.http.GET("rest/app/getEventXq")
    Observable<BaseResponse<com.dravevel.activity.police.bean.EventUpdateBean>> getEventXq(@retrofit2.http.Query("eventId") String eventId);

    /** Handles an alarm event: userid, content, eventstatus (4 handling, 5 closed), eventid, video, voice. */
    @retrofit2.http.FormUrlEncoded
    @POST("rest/app/upEvent")
    Observable<com.dravevel.activity.police.bean.SaveReponse> upEvent(@retrofit2.http.FieldMap java.util.HashMap<String, String> map);

    /** The chat of an event, oldest first. */
    @retrofit2.http.GET("rest/app/getChatList")
    Observable<BaseResponse<com.dravevel.activity.police.bean.ChatListEnty>> getChatList(@retrofit2.http.Query("personId") String personId, @retrofit2.http.Query("eventId") String eventId);

    /** Adds a message to an event's chat: userid, eventid, and voice + timelong or video + images. */
    @retrofit2.http.FormUrlEncoded
    @POST("rest/app/sendChatMsg")
    Observable<com.dravevel.activity.police.bean.SaveReponse> sendChatMsg(@retrofit2.http.FieldMap java.util.HashMap<String, String> map);

    /** Boundary-alarm counts of today, this month, quarter and year. */
    @retrofit2.http.GET("rest/app/getYjToatal")
    Observable<com.dravevel.activity.outpolice.bean.OutToatal> getYjToatal(@retrofit2.http.Query("vcode") String vcode);

    /** Boundary alarms from startDate to endDate (yyyy-MM-dd), newest first. */
    @retrofit2.http.GET("rest/app/getYjList")
    Observable<BaseResponse<com.dravevel.activity.outpolice.bean.OutPoliceBean>> getYjList(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("startDate") String startDate,
                                                          @retrofit2.http.Query("endDate") String endDate);

    /** 0: chat and events, 1: uploads, 2: everything else; all are served by the same server. */
    static Api getInstance(int type) {
        return Http.service();
    }

    /**
     * The one HTTP client of the app. With the system property dravevel.server set (e.g.
     * http://127.0.0.1:18080), a request to a host that Config names goes there instead, path kept.
     */
    final class Http {
        public static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request.newBuilder().url(host(request.url().toString())).build());
            }
        }).build();
        private static final String[] NAMED = {Config.BASE_URL, Config.BASE_URL3, Config.HTML_URL, Config.WEATHER_URL};
        private static Api service;

        private Http() {
        }

        /** The url, pointed at dravevel.server when that is set and the url's host is one Config names. */
        public static String host(String url) {
            String server = System.getProperty("dravevel.server");
            HttpUrl u = url == null ? null : HttpUrl.parse(url);
            if (server == null || server.isEmpty() || u == null) {
                return url;
            }
            for (String named : NAMED) {
                HttpUrl n = HttpUrl.parse(named);
                if (n.host().equals(u.host()) && n.port() == u.port()) {
                    HttpUrl s = HttpUrl.parse(server);
                    return u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build().toString();
                }
            }
            return url;
        }

        static synchronized Api service() {
            if (service == null) {
                service = new Retrofit.Builder().baseUrl(Config.BASE_URL).client(CLIENT)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(Api.class);
            }
            return service;
        }
    }
}
