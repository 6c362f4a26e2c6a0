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
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.entity.EnvironmentListBean;
import com.dravevel.entity.PersonListBean;
import com.dravevel.entity.RedoLogBean;
import com.dravevel.entity.ResouStatisBean;
import com.dravevel.entity.StationListBean;
import com.dravevel.entity.Department;
import com.dravevel.entity.Message;
import com.dravevel.entity.MessageBean;
import com.dravevel.entity.PersonBean;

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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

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
    /** Patrol counts of a day: people, routes, route points not patrolled, events reported. */
    @retrofit2.http.GET("rest/app/getTodayCountNew")
    Observable<com.dravevel.entity.TodayCount> getTodayCountNew(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("date") String date);

    /** Reported events by handler (personId, "" any), status ("" any), time (yyyy-MM or yyyy-MM-dd) and type ("" any). */
    @retrofit2.http.GET("rest/app/getEventList")
    Observable<com.dravevel.entity.EleManaList> getEventList(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("personId") String personId,
            @retrofit2.http.Query("status") String status, @retrofit2.http.Query("time") String time, @retrofit2.http.Query("type") String type);

    /** One reported event with its media and handling. */
    @retrofit2.http.GET("rest/app/getEventListDetail")
    Observable<com.dravevel.entity.EleColocedBean> getEventListDetail(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("id") String id);

    /** The points of a person's patrol plan of a day. */
    @retrofit2.http.GET("rest/app/getElePlan")
    Observable<com.dravevel.activity.ele.bean.ElePlanEty> getElePlan(@retrofit2.http.Query("vcode") String vcode,
            @retrofit2.http.Query("personId") String personId, @retrofit2.http.Query("date") String date);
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
    /** Notices sent to the user, unread (readState 0) or read (1), at most pageSize, in data.list. */
    @GET("rest/app/getNotice")
    Observable<BaseResponse<Message>> getNotice(@Query("personId") String personId, @Query("vcode") String vcode,
                                                @Query("readState") int readState, @Query("pageSize") int pageSize);

    /** Marks a message or notice read for the user. */
    @FormUrlEncoded
    @POST("rest/app/updateState")
    Observable<BaseResponse<String>> updateState(@Field("id") Integer id, @Field("vcode") String vcode,
                                                 @Field("type") String type, @Field("personId") String personId);

    /** One published info or announcement in full, with its pictures. */
    @GET("rest/app/getNoticeDetail")
    Observable<BaseResponse<MessageBean>> getNoticeDetail(@Query("infoType") String infoType, @Query("id") String id,
                                                          @Query("personId") String personId);

    /** Publishes an announcement (title, content, vcode, senderId; receiverIdList and imageList comma-joined). */
    @FormUrlEncoded
    @POST("rest/app/announceInfo")
    Observable<BaseResponse<String>> announceInfo(@FieldMap Map<String, Object> params);

    /** Departments of the scenic area, in datas. */
    @GET("rest/app/getDeptList")
    Observable<BaseResponse<Department>> getDeptList(@Query("vcode") String vcode);

    /** Staff (vcode, pageSize; departmentId and userName narrow it), in data.list. */
    @GET("rest/app/getPersonnel")
    Observable<BaseResponse<PersonBean>> getPersonnel(@QueryMap Map<String, Object> params);

    /** Published infos of the scenic area, of one author and/or one status when given, in datas. */
    @GET("rest/app/getPublishInfoList")
    Observable<BaseResponse<MessageBean>> getPublishInfoList(@Query("vcode") String vcode, @Query("personId") String personId,
                                                             @Query("status") String status);

    /** Checks an info waiting for it: status 1 publishes it, 2 sends it back. */
    @FormUrlEncoded
    @POST("rest/app/checkPublishInfo")
    Observable<BaseResponse<String>> checkPublishInfo(@Field("id") int id, @Field("status") int status,
                                                      @Field("personId") String personId);
    /** Emergency plan types (name, value). */
    @retrofit2.http.GET("rest/app/getEmerTypeList")
    Observable<BaseResponse<com.dravevel.entity.CommonBean>> getEmerTypeList();

    /** Emergency plans of the scenic area vcode: of a type ("" all) whose name holds keyword ("" any). */
    @retrofit2.http.GET("rest/app/getEmerPlanList")
    Observable<BaseResponse<com.dravevel.entity.CommonBean>> getEmerPlanList(@retrofit2.http.Query("type") String type, @retrofit2.http.Query("keyword") String keyword,
                                                                         @retrofit2.http.Query("vcode") String vcode);

    /** One emergency plan: name and content (HTML). */
    @retrofit2.http.GET("rest/app/getEmerPlanDetail")
    Observable<BaseResponse<com.dravevel.entity.CommonBean>> getEmerPlanDetail(@retrofit2.http.Query("id") String id);

    /** Staff with their sign-in count on date (yyyy-MM-dd); deptId, status ("1" signed, "0" not) and name filter when not empty. */
    @retrofit2.http.GET("rest/app/getLeaderSignList")
    Observable<BaseResponse<com.dravevel.entity.LeaderSignInCount>> getLeaderSignList(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("date") String date,
                                                                                  @retrofit2.http.Query("deptId") String deptId, @retrofit2.http.Query("status") String status,
                                                                                  @retrofit2.http.Query("name") String name);

    /** The person's duties in month (yyyy-MM), one per day on duty. */
    @retrofit2.http.GET("rest/app/getMyDutyList")
    Observable<BaseResponse<com.dravevel.entity.DutyDay>> getMyDutyList(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("personId") String personId,
                                                                    @retrofit2.http.Query("month") String month);

    /** Signs the person in now at the given place. */
    @retrofit2.http.FormUrlEncoded
    @POST("rest/app/signIn")
    Observable<BaseResponse<String>> signIn(@retrofit2.http.Field("vcode") String vcode, @retrofit2.http.Field("personId") String personId,
                                            @retrofit2.http.Field("longitude") String longitude, @retrofit2.http.Field("latitude") String latitude,
                                            @retrofit2.http.Field("address") String address);
    /** Task tabs of the user with their counts (待派, 已派, 上报, 任务). */
    @retrofit2.http.GET("rest/app/getTaskTypes")
    Observable<BaseResponse<com.dravevel.entity.TaskTypeListBean>> getTaskTypes(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("personId") String personId);

    /** One page of the user's tasks of a tab (taskType), by status, month (yyyy-MM) and event type ("" for any). */
    @retrofit2.http.GET("rest/app/getTaskList")
    Observable<BaseResponse<com.dravevel.entity.TaskListBean>> getTaskList(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("personId") String personId,
            @retrofit2.http.Query("status") String status, @retrofit2.http.Query("time") String time, @retrofit2.http.Query("event") String event,
            @retrofit2.http.Query("taskType") String taskType, @retrofit2.http.Query("page") String page, @retrofit2.http.Query("pageSize") String pageSize);

    /** One task with its media and steps. */
    @retrofit2.http.GET("rest/app/getTaskDetail")
    Observable<BaseResponse<com.dravevel.entity.TaskInfoBean>> getTaskDetail(@retrofit2.http.Query("type") String type, @retrofit2.http.Query("id") int id);

    /** Task actions; each body is JSON: eventId, eventType (getBanli: type), from, vcode, remark and the action's fields. */
    @POST("rest/app/getConfirm")
    Observable<BaseResponse<Object>> getConfirm(@retrofit2.http.Body okhttp3.RequestBody body);

    @POST("rest/app/getSubmit")
    Observable<BaseResponse<Object>> getSubmit(@retrofit2.http.Body okhttp3.RequestBody body);

    @POST("rest/app/getReport")
    Observable<BaseResponse<Object>> getReport(@retrofit2.http.Body okhttp3.RequestBody body);

    @POST("rest/app/getAssign")
    Observable<BaseResponse<Object>> getAssign(@retrofit2.http.Body okhttp3.RequestBody body);

    @POST("rest/app/getBack")
    Observable<BaseResponse<Object>> getBack(@retrofit2.http.Body okhttp3.RequestBody body);

    @POST("rest/app/getDone")
    Observable<BaseResponse<Object>> getDone(@retrofit2.http.Body okhttp3.RequestBody body);

    @POST("rest/app/getBanli")
    Observable<BaseResponse<Object>> getBanli(@retrofit2.http.Body okhttp3.RequestBody body);

    /** Staff a task can be given to, by name and department ("" for any). */
    @retrofit2.http.GET("rest/app/getTaskPersons")
    Observable<BaseResponse<com.dravevel.entity.SignMember>> getTaskPersons(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("name") String name,
            @retrofit2.http.Query("department") String department);

    /** The user's tasks of the week up to date (yyyy-MM-dd), or only the task taskid when it is not 0. */
    @retrofit2.http.GET("rest/app/getMyTasks")
    Observable<BaseResponse<com.dravevel.entity.TaskListBean>> getMyTasks(@retrofit2.http.Query("vcode") String vcode, @retrofit2.http.Query("personId") String personId,
            @retrofit2.http.Query("date") String date, @retrofit2.http.Query("taskid") int taskid);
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

    /** Weather of a city: the whole URL is Config.WEATHER_URL and the city code; in data. */
    @GET
    Observable<BaseResponse<com.dravevel.entity.Weather>> getWeather(@retrofit2.http.Url String url);

    /** The SLM home dashboard of the scenic area (not wrapped in BaseResponse). */
    @GET("rest/app/getSlmIndex")
    Observable<com.dravevel.slm.SlmIndex> getSlmIndex(@Query("vcode") String vcode);

    /** The meetings the person (User.id) takes part in, in datas. */
    @GET("rest/app/getMeetingList")
    Observable<BaseResponse<com.android.daqsoft.videocall.report.ui.Meeting>> getMeetingList(@Query("id") String id);
    /** Phone book of the scenic area; name: part of a name ("" all). */
    @GET("rest/app/getContact")
    Observable<BaseResponse<com.dravevel.entity.Contact>> getContact(@Query("vcode") String vcode, @Query("name") String name);

    /** Phone book by department; name: part of a name ("" all). */
    @GET("rest/app/getDeptContact")
    Observable<BaseResponse<com.dravevel.entity.DeptContact>> getDeptContact(@Query("vcode") String vcode, @Query("name") String name);

    /** Phone book in department groups; name: part of a name ("" all). */
    @GET("rest/app/getContacts")
    Observable<BaseResponse<com.dravevel.entity.SlmhContactBean>> getContacts(@Query("name") String name, @Query("vcode") String vcode);

    /** Changes the password of account from oldPwd to newPwd. */
    @FormUrlEncoded
    @POST("rest/app/changePwd")
    Observable<BaseResponse<Object>> changePwd(@Field("vcode") String vcode, @Field("personId") String personId, @Field("account") String account,
                                               @Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);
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
