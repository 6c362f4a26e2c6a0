package com.dravevel.http;

import com.dravevel.activity.police.bean.UpImgEntity;
import com.dravevel.activity.advice.AdviceList;
import com.dravevel.complaint.ComplaintBean;
import com.dravevel.complaint.StaffBean;
import com.dravevel.entity.Complain;
import com.dravevel.entity.ComplaintResultBean;
import com.dravevel.entity.SignMember;
import com.dravevel.internetreview.CommentBean;
import com.dravevel.android.Config;

import java.io.IOException;
import java.util.List;
import java.util.Map;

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
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit service of the scenic server (Config.BASE_URL). Each method's path is rest/app/ and
 * the method's name.
 */
public interface Api {

    /** Uploads one file (parts path, key, Filedata); answers its fileUrl. */
    @Multipart
    @POST("rest/app/upImg")
    Observable<UpImgEntity> upImg(@Part List<MultipartBody.Part> parts);

    /** 电话投诉登记 (ComplaintPhoneActivity). */
    @FormUrlEncoded
    @POST("rest/app/postComplain")
    Observable<BaseResponse<ComplaintResultBean>> postComplain(@FieldMap Map<String, Object> map);

    /** 投诉建议：景区的投诉，read 按 personId 给出。 */
    @GET("rest/app/getComplainList")
    Observable<BaseResponse<Complain>> getComplainList(@Query("vcode") String vcode, @Query("personId") String personId);

    /** 投诉管理：pageType "2" 只给指派给该人员的投诉。 */
    @GET("rest/app/getComplaintList")
    Observable<BaseResponse<ComplaintBean>> getComplaintList(@Query("vcode") String vcode, @Query("personId") String personId, @Query("pageType") String pageType);

    @GET("rest/app/getComplaintDetail")
    Observable<BaseResponse<ComplaintBean>> getComplaintDetail(@Query("id") int id);

    /** 提交处理结果 (state dfk) 或反馈 (wjj / ywc)；files 为逗号分隔的地址。 */
    @FormUrlEncoded
    @POST("rest/app/commitComplaint")
    Observable<BaseResponse<ComplaintBean>> commitComplaint(@Field("id") int id, @Field("personId") String personId, @Field("state") String state, @Field("content") String content, @Field("files") String files);

    @GET("rest/app/getStaffList")
    Observable<BaseResponse<StaffBean>> getStaffList(@Query("vcode") String vcode);

    /** selectType: appUserType of the members offered ("" all). */
    @GET("rest/app/getSignMembers")
    Observable<BaseResponse<SignMember>> getSignMembers(@Query("vcode") String vcode, @Query("selectType") String selectType);

    @GET("rest/app/getAdviceList")
    Observable<AdviceList> getAdviceList(@Query("vcode") String vcode, @Query("type") String type, @Query("isHandle") String isHandle, @Query("time") String time);

    @GET("rest/app/getAdviceDetail")
    Observable<BaseResponse<AdviceList.DataBean.DatasBean>> getAdviceDetail(@Query("id") int id);

    /** states: comma list of comment states ("" all). */
    @GET("rest/app/getCommentList")
    Observable<BaseResponse<CommentBean>> getCommentList(@Query("vcode") String vcode, @Query("states") String states);

    @GET("rest/app/getCommentDetail")
    Observable<BaseResponse<CommentBean>> getCommentDetail(@Query("id") String id);

    /** action: the label of the handling dialog (指派/关闭/已处理/不能解决/同意/退回). */
    @FormUrlEncoded
    @POST("rest/app/handleComment")
    Observable<BaseResponse<CommentBean>> handleComment(@Field("id") int id, @Field("action") String action, @Field("personId") String personId, @Field("handlerId") String handlerId);

    @FormUrlEncoded
    @POST("rest/app/replyComment")
    Observable<BaseResponse<CommentBean>> replyComment(@Field("id") String id, @Field("content") String content, @Field("personId") String personId);

    /** A person's route of a day (yyyy-MM-dd): the positions in time order. */
    @retrofit2.http.GET("rest/app/getMeRouteData")
    Observable<com.dravevel.activity.ele.bean.EleTaskMeBean> getMeRouteData(@retrofit2.http.Query("vcode") String vcode,
            @retrofit2.http.Query("personId") String personId, @retrofit2.http.Query("date") String date);

    /** The last position of each staff member who patrolled that day. */
    @retrofit2.http.GET("rest/app/getElePersonLocation")
    Observable<com.dravevel.entity.ElePersonBean> getElePersonLocation(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("date") String date);

    /** The scenic spots of the scenic area with their positions, in datas. */
    @GET("rest/app/getScenicSpotsLocation")
    Observable<BaseResponse<com.dravevel.activity.ele.bean.ScenicSpotBean>> getScenicSpotsLocation(@Query("vcode") String vcode);

    /** Each staff member's last position; status: type ("" all), name: part of the name ("" all), comFlag: the account signed in. */
    @GET("rest/app/getElePersonLocationQionghaiNew")
    Observable<com.dravevel.entity.ElePersonBean> getElePersonLocationQionghaiNew(@Query("vcode") String vcode, @Query("status") String status,
            @Query("name") String name, @Query("comFlag") String comFlag);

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
