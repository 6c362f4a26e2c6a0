/*
 * Static helpers shared by the complaint, comment-review, media and contact screens. One group
 * fills a Bundle or Intent extras and starts a target screen, several of them through
 * ComUtils.hrefActivity. Another maps status, type and source codes to Chinese labels or to
 * drawable and colour resources, falling back to a default for unknown codes. A third builds
 * BaseDialog instances whose buttons report the user's text or chosen action through
 * OnComplaintQueryListener. The rest split media URL lists into video and images and measure the
 * gap between two timestamp strings; nothing here keeps state between calls.
 */
package com.dravevel.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.activity.ChooseSignInMemberNewActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.complaint.ComplaintManagementActivity;
import com.dravevel.entity.RolePermission;
import com.dravevel.internetreview.InternetDetailBackActivity;
import com.dravevel.internetreview.InternetDetailCloseActivity;
import com.dravevel.internetreview.InternetDetailHaveActivity;
import com.dravevel.internetreview.InternetDetailingActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.video.PlayerActivity;
import com.dravevel.view.dialog.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    /**
     * 进入回复界面
     */
    public static void goToBackAc(Activity act,String id){
        // Passes the comment id under the "commentId" key, together with a new instance of the
        // target activity.
        Bundle bundle=new Bundle();
        bundle.putString("commentId",id);
        ComUtils.hrefActivity(act,new InternetDetailBackActivity(),bundle);
    }



    /**
     * 跳转到选择人员界面
     *
     * @param noChoice 选择类型
     * @param hasChoice 已选人员id
     */
    public static void goChooseMember(Activity context, String noChoice, String hasChoice, int pageType) {
        Bundle bundle = new Bundle();
        bundle.putString("isCanAll", "0");
        bundle.putString("SelectType", noChoice);
        bundle.putString("PersionId", hasChoice);
        bundle.putInt("isSelectedOne",1);
        bundle.putInt("mPageType",pageType);
        // Started for result with request code 1, so the calling activity must look for code 1 in
        // onActivityResult; this is also why the context must be an Activity.
        Intent intent = new Intent(context, ChooseSignInMemberNewActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, 1);
    }


    /**
     * 打开播放页
     */
    public static void goToVideoPlayer(Context context, String url, boolean isLive, String title) {
        // With a non-Activity context Android can refuse this start, because no
        // FLAG_ACTIVITY_NEW_TASK is set.
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isLive", isLive);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * 获取投诉类型字符串
     */
    public static String getComplaintype(int complaintype){
        // Codes outside 1 to 3 return the empty string.
        String mComplaintType="";
        switch (complaintype) {
            case 1:
                mComplaintType="产品服务投诉";
                break;
            case 2:
                mComplaintType="环境投诉";
                break;
            case 3:
                mComplaintType="人员投诉";
                break;
        }
        return mComplaintType;
    }


    /**
     * 获取投诉状态对应的值
     * @param state 状态值
     */
    public static String getComplainStatus(String state,String isIntegration){
        String returnStr="";
        // A switch on a null String throws NullPointerException, so state must be non-null;
        // unknown states give an empty string.
        switch (state) {
            case "dqr":
                returnStr="1";
                break;
            case "clz":
                returnStr="2";
                break;
            case "dfk":
                returnStr="3";
                break;
            case "wjj":
                returnStr="4";
                break;
            case "ywc":
                // isIntegration is read only for "ywc" and must then be non-null: "2" gives "5"
                // and anything else gives "56", so ("ywc", "1") returns "56".
                if(isIntegration.equals("2")){
                    returnStr="5";
                }else {
                    returnStr="56";
                }
        }
        return returnStr;
    }


    /**
     * 获取中文投诉状态
     * @param state 状态值
     */
    public static String getComplainStatusStr(String state){
        // Labels the same five codes that getComplainStatus and getComplainStatusBgRes accept; an
        // unknown code yields an empty label.
        String returnStr="";
        switch (state) {
            case "dqr":
                returnStr="待确认";
                break;
            case "clz":
                returnStr="处理中";
                break;
            case "dfk":
                returnStr="待反馈";
                break;
            case "wjj":
                returnStr="未解决";
                break;
            case "ywc":
                returnStr="已完成";
        }
        return returnStr;
    }

    /**
     * 根据投诉状态获得对应的背景资源
     */
    public static int getComplainStatusBgRes(String state){
        // The default is also the orange drawable, so unknown states share it with "dqr" and
        // "clz".
        int bgRes=R.drawable.bg_status_complaint_orange;
        switch (state) {
            case "dqr":
                bgRes=R.drawable.bg_status_complaint_orange;
                break;
            case "clz":
                bgRes=R.drawable.bg_status_complaint_orange;
                break;
            case "dfk":
                bgRes=R.drawable.bg_status_complaint_green;
                break;
            case "wjj":
                bgRes=R.drawable.bg_status_complaint_red;
                break;
            case "ywc":
                bgRes=R.drawable.bg_status_complaint_blue;
        }

        return bgRes;
    }


    /**
     * 根据网评状态获得对应的背景图片
     */
    public static int getInternetStatusBgRes(String state,int mPageType){
        // Only some state and page-type pairs replace this light-green default. WPGL_ZXZ with page
        // type 3, WPGL_DSP outside 1 and 2, and WPGL_YJS with page type 2 all stay light green,
        // while WPGL_DZP is blue for any page type. A null state throws NullPointerException on
        // the first equals.
        int bgRes=R.drawable.bg_status_complaint_greenlight;

        if(state.equals(TagConstant.WPGL_DZP)){
            bgRes=R.drawable.bg_status_complaint_blue;
        }else if(state.equals(TagConstant.WPGL_ZXZ)){
            if(mPageType==1){
                bgRes=R.drawable.bg_status_complaint_greenlight;
            }else if(mPageType==2){
                bgRes=R.drawable.bg_status_complaint_green;
            }
        }else if(state.equals(TagConstant.WPGL_DSP)){
            if(mPageType==1){
                bgRes=R.drawable.bg_status_complaint_have;
            }else if(mPageType==2){
                bgRes=R.drawable.bg_status_complaint_orange;
            }
        }else if(state.equals(TagConstant.WPGL_YJS)){
            if(mPageType==1){
                bgRes=R.drawable.bg_status_complaint_close;
            }
        }else {
            bgRes=R.drawable.bg_status_complaint_greenlight;
        }

        return bgRes;
    }


    /**
     * 根据投诉状态判断是否显示
     */
    public static boolean isShowComplainStatus(String state,String mPageType){
        // True only when the page type is not "2" and the state is "dqr" or "ywc": ("ywc", "1")
        // gives true, while ("ywc", "2") and ("clz", "1") give false.
        if(!mPageType.equals("2")){
            if(state.equals("dqr")||state.equals("ywc")){
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }


    /**
     * 打开查看大图界面
     */
    public static void gotoBigimgPage(Context context, int position, ArrayList<String> imgList){
        Bundle bundle=new Bundle();
        bundle.putInt("position",position);
        // Copied into a new ArrayList, so the bundle holds a separate list from the caller's.
        bundle.putStringArrayList("imgList",new ArrayList<String>(imgList));
        ComUtils.hrefActivity(context,new BigImgActivity(),bundle);
    }


    /**
     * 获取投诉源数据
     */
    public static String getComplaintSource(int type){
        // Any type outside 0 to 3 keeps this fallback label.
        String str="未知来源";
        switch (type) {
            case 0:
                str="电话投诉";
                break;
            case 1:
                str="官网";
                break;
            case 2:
                str="微官网";
                break;
            case 3:
                str="app";
        }
        return str;
    }


    /**
     * 根据确认类型获取类型数据
     */
    public static String getConfirmType(String confirmType){
        // Anything other than "1", "2" or "3" keeps this fallback label; a null confirmType throws
        // NullPointerException in the switch.
        String str="未知类型";
        switch (confirmType) {
            case "1":
                str="紧急投诉";
                break;
            case "2":
                str="合理投诉";
                break;
            case "3":
                str="不合理投诉";
        }
        return str;
    }


    /**
     * 获得String资源
     */
    public static String getResouceString(Context context, int id){
        return context.getResources().getString(id);
    }


    /**
     * 获得投诉常用弹框
     */
    public static BaseDialog getComplaintDialog(Context context, int type ,String content,OnComplaintQueryListener listener){
        BaseDialog dialog=new BaseDialog(context);
        dialog.contentView(R.layout.dialog_dfk)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.CENTER)
                .canceledOnTouchOutside(true);
        TextView mTvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        final EditText mEtContent = (EditText) dialog.findViewById(R.id.et_content);
        TextView mTvQuery = (TextView) dialog.findViewById(R.id.tv_query);
        // Types 1 to 3 set the title and hint; any other type keeps the layout's own texts. Type 3
        // also relabels the confirm button, and it pre-fills the content when content is
        // non-empty, otherwise it shows only a hint.
        if(type==1){
            mTvTitle.setText("未解决原因");
            mEtContent.setHint("请输入未解决理由");
        }else if(type==2){
            mTvTitle.setText("已解决反馈");
            mEtContent.setHint("请输入已解决信息反馈");
        }else if(type==3){
            mTvQuery.setText("发送内容");
            mTvTitle.setText("催办内容");
            if(EmptyUtils.isNotEmpty(content)){
                mEtContent.setText(content);
            }else {
                mEtContent.setHint("请出入催办内容");
            }
        }

        mTvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, so whitespace-only text counts as empty: a toast is shown
                // and the dialog stays open. Otherwise the listener gets the trimmed text before
                // the dialog is dismissed.
                String mContent = mEtContent.getText().toString().trim();
                if (EmptyUtils.isNotEmpty(mContent)) {
                    listener.query(mContent);
                    dialog.dismiss();
                }else {
                    ToastUtils.showLongToast("请输入内容!");
                }
            }
        });
        return dialog;
    }
    /**
     * Receives either the trimmed text typed in getComplaintDialog or the action label chosen in
     * getInternetHandleStyleDialog.
     */
    public interface OnComplaintQueryListener {
        void query(String inputContent);
    }
    public interface OnCompletentListener {
        void query();
    }


    public static BaseDialog getInternetHandleStyleDialog(Context context, int type, OnComplaintQueryListener listener){
        BaseDialog dialog=new BaseDialog(context);
        // Shown as a full-width panel anchored to the bottom of the screen.
        dialog.contentView(R.layout.dialog_internet)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true);
        TextView tvLeftAss = (TextView) dialog.findViewById(R.id.tv_assign);
        TextView tvRightClose =(TextView)  dialog.findViewById(R.id.tv_close);
        TextView tvCancle =(TextView)  dialog.findViewById(R.id.tv_cancle);
        // The type picks the pair of button labels, and the click handlers send these same labels
        // to the listener, so a listener that compares strings must change along with them. For
        // types outside 0 to 2 the buttons keep the layout's text, and a click only dismisses the
        // dialog.
        if(type==0){
            tvLeftAss.setText("指派");
            tvRightClose.setText("关闭");
        }else if(type==1){
            tvLeftAss.setText("已处理");
            tvRightClose.setText("不能解决");
        }else if(type==2){
            tvLeftAss.setText("同意");
            tvRightClose.setText("退回");
        }
        tvLeftAss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(type==0){
                    listener.query("指派");
                }else if(type==1){
                    listener.query("已处理");
                }else if(type==2){
                    listener.query("同意");
                }
            }
        });
        tvRightClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if(type==0){
                    listener.query("关闭");
                }else if(type==1){
                    listener.query("不能解决");
                }else if(type==2){
                    listener.query("退回");
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }



    /**
     * 拨打电话弹框
     */
    public static BaseDialog getPhoneDialog(Context context, final String mPhone) {
        final BaseDialog dialog=new BaseDialog(context);
        dialog.contentView(R.layout.dialog_call_phone)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.CENTER)
                .canceledOnTouchOutside(true);
        TextView tvPhone = (TextView) dialog.findViewById(R.id.tv_call);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number shows a toast and keeps the dialog open; otherwise
                // Utils.justCall gets the number and the dialog closes.
                if (EmptyUtils.isNotEmpty(mPhone)) {
                    Utils.justCall(mPhone);
                    dialog.dismiss();
                } else {
                    ToastUtils.showLongToast("未知电话不能拨打!");
                }
            }
        });
        TextView mNumber = (TextView) dialog.findViewById(R.id.tv_dialig_content);
        mNumber.setText(mPhone);
        return dialog;
    }

    /**
     * The suffix test is case-sensitive, so "clip.MP4" does not count as a video. An empty list
     * returns false, and null elements throw.
     */
    public static boolean isHaveVideo(List<String> str) {
        boolean isHaveVideo = false;
        for (int i = 0; i < str.size(); i++) {
            String substring = str.get(i);
            if (substring.endsWith(".mp4")) {
                isHaveVideo = true;
            }
        }
        return isHaveVideo;
    }


    /**
     * 获得视频路径
     */
    public static String getVideoPath(List<String> str) {
        // The loop does not stop at a match, so the last ".mp4" entry wins: ["a.jpg", "b.mp4",
        // "c.mp4"] gives "c.mp4", and with no match the result is "".
        String url = "";
        for (int i = 0; i < str.size(); i++) {
            String substring = str.get(i);
            if (substring.endsWith(".mp4")) {
                url = str.get(i);
            }
        }
        return url;
    }


    /**
     * 获得图片列表
     */
    public static List<String> getImgList(List<String> str) {
        // Keeps every entry that getVideoPath skips, in the original order, so ["a.jpg", "b.mp4"]
        // gives ["a.jpg"].
        List<String> imgList = new ArrayList<String>();
        for (int i = 0; i < str.size(); i++) {
            String substring = str.get(i);
            if (!substring.endsWith(".mp4")) {
                imgList.add(str.get(i));
            }
        }
        return imgList;
    }

    /**
     * 两个时间之间的间隔，格式化为日时分
     */
    public static String getTimeChange(String beginTime, String endTime) {

        try {
            String timeChange = "";
            // Both inputs must match "yyyy-MM-dd HH:mm" in the default time zone; a parse failure
            // or a null argument ends in the catch, which returns "".
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date beginStr = simpleFormat.parse(beginTime);
            Date endStr = simpleFormat.parse(endTime);
            long diff = endStr.getTime() - beginStr.getTime();
            // Each unit subtracts the larger units already counted. A difference of 93,780,000 ms
            // gives day 1, hour 26 - 24 = 2 and minute 1563 - 1440 - 120 = 3, so the text is "累计
            // 1日2时3分". Seconds are not shown, and an end before the begin gives negative parts.
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            timeChange = "累计 " + day + "日" + hour + "时" + min + "分";
            return timeChange;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回时间戳的差，解析失败时返回-1
     */
    public static long getTimeChange2(String beginTime, String endTime) {
        try {
            long diff = 0;
            // Both times carry whole seconds, so any real difference is a multiple of 1000 ms and
            // -1 can only mean a parse failure; a negative multiple of 1000 means the end is
            // before the begin.
            SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date beginStr = simpleFormat.parse(beginTime);
            Date endStr = simpleFormat.parse(endTime);
            diff = endStr.getTime() - beginStr.getTime();
            return diff;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 进入投诉界面
     */
    public static void goTsglActivity(Context context) {
        List<RolePermission> ykts = null;
        Map<String, List<RolePermission>> roleMap = SmartApplication.getInstance().getRoleMap();
        // A missing "ykts" entry and an empty list both lead to the same configuration toast.
        if (roleMap.containsKey("ykts")) {
            ykts = roleMap.get("ykts");
        }
        if (EmptyUtils.isNotEmpty(ykts)) {
            if (ykts.size() > 0) {
                Bundle bundle = new Bundle();
                // The user type picks the "mPageType" extra, passed as the String "1", "2" or "3";
                // other user types get a no-permission toast. A null user type throws here.
                String userType = SmartApplication.getInstance().getUser_2().getAppUserType();
                if (userType.equals(Consts.GuidType)) {
                    bundle.putString("mPageType", "1");
                    ComUtils.hrefActivity(context, new ComplaintManagementActivity(), bundle);
                } else if (userType.equals(Consts.USER_TYPE2)) {
                    bundle.putString("mPageType", "2");
                    ComUtils.hrefActivity(context, new ComplaintManagementActivity(), bundle);
                } else if (userType.equals(Consts.USER_TYPE5)) {
                    bundle.putString("mPageType", "3");
                    ComUtils.hrefActivity(context, new ComplaintManagementActivity(), bundle);
                } else {
                    ToastUtils.showLongToast("暂无权限!");
                }
            } else {
                ToastUtils.showLongToast("请到后台配置投诉管理子模块!");
            }
        } else {
            ToastUtils.showLongToast("请到后台配置投诉管理子模块!");
        }
    }


    /**
     * 跳转至综合评论待处理
     */
    public static void goInternetDetail(Context mContext,int pageType){
        Bundle bundle=new Bundle();
        // Passes pageType as an int extra; goInternetDetailClose uses the same key, while
        // goInternetDetailHave passes no bundle.
        bundle.putInt("pageType",pageType);
        ComUtils.hrefActivity(mContext,new InternetDetailingActivity(),bundle);
    }


    /**
     * 跳转至综合评论已处理
     */
    public static void goInternetDetailHave(Context mContext){
        ComUtils.hrefActivity(mContext,new InternetDetailHaveActivity());
    }

    /**
     * 跳转至综合评论已关闭
     */
    public static void goInternetDetailClose(Context mContext,int pageType){
        Bundle bundle=new Bundle();
        bundle.putInt("pageType",pageType);
        ComUtils.hrefActivity(mContext,new InternetDetailCloseActivity(),bundle);
    }


    /**
     * 根据类型获得对应的颜色id
     */
    public static int getComplainColor(int pageType){
        // Page types 1 to 3 pick green, main and orange; anything else keeps the main colour, so
        // type 2 and unknown types look the same.
        int res= R.color.complain_main;
        switch (pageType){
            case 1:
                res=R.color.complain_green;
                break;
            case 2:
                res=R.color.complain_main;
                break;
            case 3:
                res=R.color.complain_orange;
                break;
        }

        return res;
    }

}
