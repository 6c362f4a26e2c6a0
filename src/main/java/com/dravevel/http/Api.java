package com.dravevel.http;

import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.android.Config;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.entity.EnvironmentListBean;
import com.dravevel.entity.PersonListBean;
import com.dravevel.entity.RedoLogBean;
import com.dravevel.entity.ResouStatisBean;
import com.dravevel.entity.StationListBean;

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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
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

    /** Environmental tasks of the person by status (tab) and deal status (6: all), one page. */
    @GET("rest/app/environmentList")
    Observable<EnvironmentListBean> environmentList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @Query("dealStatus") int dealStatus, @Query("status") int status, @Query("personId") String personId);

    @GET("rest/app/environmentDetail")
    Observable<BaseResponse<EnvironmentDetailBean>> environmentDetail(@Query("personId") int personId, @Query("taskId") Integer taskId);

    /** Stores a new task (taskId null) or an existing draft as a draft. */
    @FormUrlEncoded
    @POST("rest/app/saveDraft")
    Observable<BaseResponse<String>> saveDraft(@Field("taskId") Integer taskId, @Field("patrolPersonId") Integer patrolPersonId,
            @Field("taskName") String taskName, @Field("taskDetail") String taskDetail, @Field("personId") String personId);

    /** Assigns a new task (taskId null) or a draft to its responsible person. */
    @FormUrlEncoded
    @POST("rest/app/appoint")
    Observable<BaseResponse<String>> appoint(@Field("taskId") Integer taskId, @Field("patrolPersonId") Integer patrolPersonId,
            @Field("taskName") String taskName, @Field("taskDetail") String taskDetail, @Field("personId") String personId);

    @FormUrlEncoded
    @POST("rest/app/urge")
    Observable<BaseResponse<String>> urge(@Field("content") String content, @Field("taskId") int taskId, @Field("personId") String personId);

    /** The handler's result (0 handled, 1 can't be solved), remark and picture URLs for a task in progress. */
    @FormUrlEncoded
    @POST("rest/app/environmentReport")
    Observable<BaseResponse<String>> environmentReport(@Field("personId") String personId, @Field("resultCode") Integer resultCode,
            @Field("content") String content, @Field("taskId") int taskId, @Field("imgs") List<String> imgs);

    /** Review of a reported task: pass 1 closes it, pass 0 sends it back to its handler. */
    @FormUrlEncoded
    @POST("rest/app/environmentApprove")
    Observable<BaseResponse<String>> environmentApprove(@Field("personId") String personId, @Field("taskId") int taskId,
            @Field("pass") int pass, @Field("approvalDetail") String approvalDetail);

    @GET("rest/app/redolog")
    Observable<BaseResponse<RedoLogBean>> redolog(@Query("personId") String personId, @Query("taskId") int taskId);

    @GET("rest/app/personList")
    Observable<BaseResponse<PersonListBean>> personList(@Query("page") int page, @Query("pageSize") int pageSize,
            @Query("name") String name, @Query("personId") String personId);

    /** Station types, the stations of stationType (0 weather, 1 water) and the first one's data. */
    @GET("rest/app/getStationList")
    Observable<BaseResponse<StationListBean>> getStationList(@Query("vcode") String vcode, @Query("stationType") Integer stationType,
            @Query("dateType") String dateType);

    /** Station types, the stations of the station's type and that station's data. */
    @GET("rest/app/getStationRealData")
    Observable<BaseResponse<StationListBean>> getStationRealData(@Query("vcode") String vcode, @Query("stationId") Integer stationId,
            @Query("dateType") String dateType);

    @GET("rest/app/getResouStatis")
    Observable<BaseResponse<ResouStatisBean>> getResouStatis(@Query("vcode") String vcode);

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
