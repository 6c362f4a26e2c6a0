/*
 * Gathers stateless static helpers used across the app: Android conveniences (top-activity check,
 * dp to px, usable screen height, hiding the keyboard, launching another package, restarting an
 * activity class), fitting an AMap camera to markers, friendly distance and duration text, date
 * fields cut from TimeUtils.getNowTimeString(), and switch tables that translate between display
 * labels and status or event codes. The label-to-code switches have code-to-label partners, so a
 * value added on one side must also be added on the other for round trips to hold. Several status
 * helpers branch on the user type read from SmartApplication, so that user must be loaded before
 * they are called. The file also shows an option picker dialog and builds video thumbnails.
 */
package com.dravevel.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import cn.qqtheme.framework.picker.OptionPicker;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.dravevel.activity.SmartApplication;
import com.dravevel.scenic.lzgz.R;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 自定义工具类
 */

public class ComUtils {

    // 判断clz是否为当前栈顶的Activity
    public static boolean isActivityTop(Class<?> clz, Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one running task, the front one, and reads its top activity. The match
        // is on the fully qualified class name, so a subclass or superclass of clz does not count
        // as top.
        ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;
        String name = cn.getClassName();
        if (name.equals(clz.getName())) {
            return true;
        } else {
            return false;

        }
    }

    /**
     * dp转成px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取屏幕高度
     *
     * @return
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取状态栏高度
        int statusHeight = 0; // 默认
        // Looks up the platform's status_bar_height dimen by name. An id of 0 means it was not
        // found, so statusHeight stays 0 and the full metrics height is returned.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        // Example: heightPixels 1920 with a 72 px status bar returns 1848.
        int height = dm.heightPixels - statusHeight;
        return height;
    }

    /**
     * 获取启动指定包名应用的Intent
     *
     * @param packageName
     * @param isNewTask
     * @return
     */
    private static Intent getLaunchAppIntent(final String packageName, final boolean isNewTask) {
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity; that null is passed on so callers can stop.
        final Intent intent = Utils.getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return null;
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, which is why launchApp asks for it.
        return isNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /**
     * Delegates with isNewTask false, so the intent is returned without extra flags.
     */
    private static Intent getLaunchAppIntent(final String packageName) {
        return getLaunchAppIntent(packageName, false);
    }

    /**
     * Treats null, empty and all-whitespace strings alike as blank; the loop returns false at the
     * first non-whitespace character.
     */
    private static boolean isSpace(final String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing, with no error, for a blank package name or one with no launch intent;
     * otherwise starts it in a new task through the shared context.
     */
    public static void launchApp(final String packageName) {
        if (isSpace(packageName)) return;
        Intent intent = getLaunchAppIntent(packageName, true);
        if (intent == null) return;
        Utils.getContext().startActivity(intent);
    }

    /**
     * Builds one bounding box from every marker position plus the optional extra point, then
     * animates the camera so the whole box is visible.
     */
    public static void maoToCenter(AMap aMap, List<Marker> markers, LatLng latLng) {
        LatLngBounds.Builder modbuilder = new LatLngBounds.Builder();
        if (markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                modbuilder.include(markers.get(i).getPosition());
            }
        }
        // The extra point is added only when EmptyUtils accepts it, so without it the view fits
        // the markers alone.
        if (EmptyUtils.isNotEmpty(latLng)) {
            modbuilder.include(latLng);
        }

        final LatLngBounds bounds = modbuilder.build();
        // The 100 is padding in pixels kept between the bounds and the map edges.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

    }

    public static void hideWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard hides whichever view in the window
        // holds focus; flags 0 means no special hide conditions.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
    /**
     * Unit suffixes appended by getFriendlyLength to its number.
     */
    public static final String Kilometer = "公里";
    public static final String Meter = "米";

    /**
     * 获取公里
     *
     * @param distance (米)
     * @return Kilometer
     */
    public static String getFriendlyLength(int distance) {
        // Above 10000 m the division truncates to whole kilometres: 12345 gives 12. Exactly 10000
        // is not above the limit and falls to the next branch, giving 10.0.
        if (distance > 10000) {//10公里以上按整公里显示
            return distance / 1000 + Kilometer;
        } else if (distance > 1000) {//10公里内保留一位小数
            float dis = distance;
            // The pattern always prints exactly one decimal and at least one integer digit: 2567 m
            // becomes 2.567 and is shown as 2.6.
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            return decimalFormat.format(dis / 1000) + Kilometer;
        }
        // Exactly 1000 m lands here rather than in the kilometre branch: 1000 / 50 * 50 keeps
        // 1000. A value like 237 rounds down to 200.
        if (distance > 100) {//50米为单位
            int mdis = distance / 50 * 50;
            return mdis + Meter;
        } else {
            // Integer division rounds down to tens: 87 gives 80, and 100 gives 100 since it is not
            // above 100.
            int mdiss = distance / 10 * 10;
            // Anything under 10 m, including 0 and small negative values that divide to 0, is
            // shown as 10 m so the text never reads zero.
            if (mdiss == 0) {
                mdiss = 10;
            }
            return mdiss + Meter;
        }
    }

    /**
     * 获取时间
     *
     * @param second (秒)
     * @return h,m,s
     */
    public static String getFriendlyTime(int second) {
        // The test is strictly above 3600, so exactly 3600 s falls through and shows as 60
        // minutes. For 3725 s the hour is 1 and the minutes are 125 / 60 = 2; the remaining 5
        // seconds are dropped.
        if (second > 3600) {
            int hour = second / 3600;
            int miniate = (second % 3600) / 60;
            return hour + "小时" + miniate + "分钟";
        }
        // Seconds left over after whole minutes are dropped: 125 s shows as 2 minutes, while 59 s
        // shows in seconds.
        if (second >= 60) {
            int miniate = second / 60;
            return miniate + "分钟";
        }
        return second + "秒";
    }

    /**
     * @return yyyy-MM
     */
    public static String getNowData() {
        StringBuffer nowTime = new StringBuffer("");
        // Depends on the first two "-" fields of the TimeUtils string being year and month, as the
        // return tag states; any time part is never reached because only indices 0 and 1 are read.
        String[] nows = TimeUtils.getNowTimeString().split("-");
        nowTime.append(nows[0]).append("-").append(nows[1]);
        return nowTime.toString();
    }

    /**
     * @return yyyy-MM-dd
     */
    public static String getNowDays() {
        // Splitting on the space first removes the time part, so the third "-" field is only the
        // day and holds no clock text.
        String[] nowDay = TimeUtils.getNowTimeString().split(" ");
        StringBuffer nowTime = new StringBuffer("");
        String[] nows = nowDay[0].split("-");
        nowTime.append(nows[0]).append("-").append(nows[1]).append("-").append(nows[2]);
        return nowTime.toString();
    }

    /**
     * 获得当前日期（不含时分秒）
     *
     * @return
     */
    public static String getNowYearNoMill() {
        // Returns the text before the first space unchanged; if the string has no space, the whole
        // string comes back.
        String[] nowDay = TimeUtils.getNowTimeString().split(" ");
        return nowDay[0];

    }

    /**
     * 获得当前年
     *
     * @return
     */
    public static int getNowYear() {
        StringBuffer nowTime = new StringBuffer("");
        // Rebuilds a "year-month" string and splits it again, so time[0] is the same field as
        // nows[0]; parseInt throws NumberFormatException if that field is not a plain number.
        String[] nows = TimeUtils.getNowTimeString().split("-");
        nowTime.append(nows[0]).append("-").append(nows[1]);
        String[] time = nowTime.toString().split("-");
        return Integer.parseInt(time[0]);
    }

    /**
     * 获得当前月
     *
     * @return
     */
    public static int getNowMouth() {
        StringBuffer nowTime = new StringBuffer("");
        String[] nows = TimeUtils.getNowTimeString().split("-");
        nowTime.append(nows[0]).append("-").append(nows[1]);
        String[] time = nowTime.toString().split("-");
        // parseInt accepts leading zeros, so a field of "03" gives 3.
        return Integer.parseInt(time[1]);
    }

    /**
     * 获得当前月
     *
     * @return
     */
    public static int getNowDay() {
        StringBuffer nowTime = new StringBuffer("");
        String[] nows = TimeUtils.getNowTimeString().split("-");
        nowTime.append(nows[0]).append("-").append(nows[1]);
        String[] time = nowTime.toString().split("-");
        // Parses the second "-" field after stripping one leading zero when the field is longer
        // than one character: "07" gives 7 and "12" gives 12.
        if (time[1].length() > 1 && time[1].startsWith("0")) {
            return Integer.parseInt(time[1].substring(1));
        }
        return Integer.parseInt(time[1]);

    }

    public static void hrefActivity(Context mContext, Activity mActivity, Bundle build) {
        // Only the class of mActivity is used, so a fresh instance of that activity is started and
        // none of the existing instance's state is carried over.
        Intent i = new Intent(mContext, mActivity.getClass());
        // The bundle's entries are copied into the intent extras for the new activity to read.
        i.putExtras(build);
        mContext.startActivity(i);
    }

    public static void hrefActivity(Context mContext, Activity mActivity) {
        Intent i = new Intent(mContext, mActivity.getClass());
        mContext.startActivity(i);
    }

    //已上报/未分配：0 、未处理：-1 、已处理：1 、全部或其它：空
    public static String getStatusStr(String status) {
        String statuss = "";
        // Switching on a null String throws NullPointerException. Any unmatched label, such as the
        // "all" label from getStatusType2(String), falls through to the initial empty result, so
        // round trips still give "".
        switch (status) {
            case "": {
                statuss = "";
            }
            break;
            case "未处理": {
                statuss = "-1";
            }
            break;
            case "已处理": {
                statuss = "1";
            }
            break;
            case "已上报":
            case "未分配": {
                statuss = "0";
            }
            break;
        }
        return statuss;
    }

    //未处理：0 、待确认：1 、处理中：2 、重新处理：3 、已办结：4
    public static String getStatusStr2(String status) {
        String statuss = "";
        // Inverse of getStatusType2(int): each label maps back to the code 0 to 4 that produced
        // it, and unknown labels give "".
        switch (status) {
            case "未处理": {
                statuss = "0";
            }
            break;
            case "待确认": {
                statuss = "1";
            }
            break;
            case "处理中": {
                statuss = "2";
            }
            break;
            case "重新处理": {
                statuss = "3";
            }
            break;
            case "已办结": {
                statuss = "4";
            }
            break;
        }
        return statuss;
    }

    //0：未处理 、1：已处理
    public static String getStatusTypeAdvice(String status) {
        String statuss = "";
        // Inverse of getStatusAdviceStr: "" becomes the "all" label and "0" or "1" become their
        // labels; other codes give "".
        switch (status) {
            case "": {
                statuss = "全部";
            }
            break;
            case "0": {
                statuss = "未处理";
            }
            break;
            case "1": {
                statuss = "已处理";
            }
            break;
        }
        return statuss;
    }

    //incidentType_0：未知 、incidentType_1：景区环境、incidentType_2：硬件设施、incidentType_3：服务产品、incidentType_4：安全措施、incidentType_5：服务人员
    public static String getStatusTypeAdviceRight(String status) {
        String statuss = "";
        // Code-to-label side of the incidentType pair; getStatusAdviceStrR reverses it, except
        // that "" maps back to "" rather than to the "all" label.
        switch (status) {
            case "": {
                statuss = "全部";
            }
            break;
            case "incidentType_0": {
                statuss = "未知";
            }
            break;
            case "incidentType_1": {
                statuss = "景区环境";
            }
            break;
            case "incidentType_2": {
                statuss = "硬件设施";
            }
            break;
            case "incidentType_3": {
                statuss = "服务产品";
            }
            break;
            case "incidentType_4": {
                statuss = "安全措施";
            }
            break;
            case "incidentType_5": {
                statuss = "服务人员";
            }
            break;
        }
        return statuss;
    }

    //incidentType_0：未知 、incidentType_1：景区环境、incidentType_2：硬件设施、incidentType_3：服务产品、incidentType_4：安全措施、incidentType_5：服务人员
    public static String getStatusAdviceStrR(String status) {
        String statuss = "";
        // Label-to-code side of the incidentType pair; an unknown label gives "" just as the
        // explicit empty case does.
        switch (status) {
            case "": {
                statuss = "";
            }
            break;
            case "未知": {
                statuss = "incidentType_0";
            }
            break;
            case "景区环境": {
                statuss = "incidentType_1";
            }
            break;
            case "硬件设施": {
                statuss = "incidentType_2";
            }
            break;
            case "服务产品": {
                statuss = "incidentType_3";
            }
            break;
            case "安全措施": {
                statuss = "incidentType_4";
            }
            break;
            case "服务人员": {
                statuss = "incidentType_5";
            }
            break;
        }
        return statuss;
    }


    //未处理：0 、已处理：1
    public static String getStatusAdviceStr(String status) {
        String statuss = "";
        // Inverse of getStatusTypeAdvice for "0" and "1"; the "all" label has no case and so falls
        // to "".
        switch (status) {
            case "": {
                statuss = "";
            }
            break;
            case "未处理": {
                statuss = "0";
            }
            break;
            case "已处理": {
                statuss = "1";
            }
            break;
        }
        return statuss;
    }

    //0：已上报,-1：未处理,1：已处理
    public static String getStatusType(int status) {
        String type = "";
        switch (status) {
            case 0: {
                // The same code 0 reads differently by role: a user whose type equals
                // Consts.GuidType sees the unassigned label, everyone else the reported label.
                // Calling equals on getAppUserType() means a null user or user type throws.
                if (SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                    type = "未分配";
                } else {
                    type = "已上报";
                }
            }
            break;
            case -1: {
                type = "未处理";
            }
            break;
            case 1: {
                type = "已处理";
            }
            break;
        }
        return type;
    }

    //0：未处理 1：待确认 2：处理中 3：重新处理 4：已办结
    public static String getStatusType2(int status) {
        String type = "";
        // Codes outside 0 to 4 return an empty label; getStatusStr2 maps each label back to the
        // same code.
        switch (status) {
            case 0: {
                type = "未处理";
            }
            break;
            case 1: {
                type = "待确认";
            }
            break;
            case 2: {
                type = "处理中";
            }
            break;
            case 3: {
                type = "重新处理";
            }
            break;
            case 4: {
                type = "已办结";
            }
            break;
        }
        return type;
    }

    //"0"：已上报/未分配,"-1"：未处理,"1"：已处理,""：全部
    public static String getStatusType2(String status) {
        String type = "";
        // String form of getStatusType(int) with an extra "" case for the "all" filter; like the
        // int form it reads the user type only for "0".
        switch (status) {
            case "": {
                type = "全部";
            }
            break;
            case "0": {
                if (SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                    type = "未分配";
                } else {
                    type = "已上报";
                }
            }
            break;
            case "1": {
                type = "已处理";
            }
            break;
            case "-1": {
                type = "未处理";
            }
            break;
        }
        return type;
    }

    public static int getStatusImg(int status) {
        int img = 0;
        switch (status) {
            case 0: {
                // For code 0 the icon follows the role: the guide type gets the unhandled icon,
                // others the handled one. The default makes every other code, such as 2, show the
                // same icon as -1.
                if (SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                    img = R.mipmap.icon_weichuli;
                } else {
                    img = R.mipmap.yichuli;
                }
            }
            break;
            case -1: {
                img = R.mipmap.icon_weichuli;
            }
            break;
            case 1: {
                img = R.mipmap.yichuli;
            }
            break;
            default:
                img = R.mipmap.icon_weichuli;
                break;
        }
        return img;
    }

    /**
     * Only code 4, the last state in getStatusType2(int), gets the handled icon; codes 0 to 3 and
     * any other value get the unhandled one.
     */
    public static int getStatusImg2(int status) {
        int img = 0;
        switch (status) {
            case 4: {
                img = R.mipmap.yichuli;
            }
            break;
            default:
                img = R.mipmap.icon_weichuli;
                break;
        }
        return img;
    }

    /**
     * Code 1 gets the bg_textview background; every other value, including 0 and -1, gets the red
     * background.
     */
    public static int getStatusBtnBg(int status) {
        int img = 0;
        switch (status) {
            case 1: {
                img = R.drawable.bg_textview;
            }
            break;
            default:
                img = R.drawable.bg_status_red;
                break;
        }
        return img;
    }

    public static int getStatusTextColor(Context context, int status) {
        // Green is set up front and there is no default, so codes other than 0, -1 and 1 also come
        // out green. Red is read from the com.dravevel.netutildemo R class while green comes from
        // this app's R class.
        int color = context.getResources().getColor(R.color.green);
        switch (status) {
            case 0: {
                if (SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                    color = context.getResources().getColor(com.dravevel.netutildemo.R.color.red);
                } else {
                    color = context.getResources().getColor(R.color.green);
                }
            }
            break;
            case -1: {
                color = context.getResources().getColor(com.dravevel.netutildemo.R.color.red);
            }
            break;
            case 1: {
                color = context.getResources().getColor(R.color.green);
            }
            break;
        }
        return color;
    }

    /**
     * Maps the four alarm type codes to icons; any other type returns 0, which is not a resource
     * id.
     */
    public static int getStatusImage(String type) {
        int img = 0;
        switch (type) {
            case "report": {
                img = R.mipmap.rw_xgsj;
            }
            break;
            case "alarm": {
                img = R.mipmap.rw_yjbj;
            }
            break;
            case "passenger": {
                img = R.mipmap.rw_klgj;
            }
            break;
            case "cross": {
                img = R.mipmap.rw_yjgj;
            }
            break;
        }
        return img;
    }

    // 事件名称转事件类型，未匹配的名称返回空，游客超载类事件为protalEvent_5
    public static String getEventStr(String event) {
        // Starts with protalEvent_5 so that both overload labels can simply break and keep it.
        // getEventStr2("protalEvent_5") returns the density label, which maps back here, but the
        // other overload label is never produced by getEventStr2.
        String eventType = "protalEvent_5";
        switch (event) {
            case "其他": {
                eventType = "protalEvent_6";
            }
            break;
            case "乱丢垃圾": {
                eventType = "protalEvent_14";
            }
            break;
            case "一键报警": {
                eventType = "alarm";
            }
            break;
            case "交通事故": {
                eventType = "protalEvent_12";
            }
            break;
            case "公共设施": {
                eventType = "protalEvent_1";
            }
            break;
            case "动物伤害": {
                eventType = "protalEvent_8";
            }
            break;
            case "发生火灾": {
                eventType = "protalEvent_10";
            }
            break;
            case "基础资源": {
                eventType = "protalEvent_2";
            }
            break;
            case "客流监测": {
                eventType = "passenger";
            }
            break;
            case "巡更上报": {
                eventType = "report";
            }
            break;
            case "打架斗殴": {
                eventType = "protalEvent_13";
            }
            break;
            case "游客走失": {
                eventType = "protalEvent_4";
            }
            break;
            case "游客超载":
            case "游客密度过载":
                break;
            case "溺水事故": {
                eventType = "protalEvent_7";
            }
            break;
            case "物品遗失": {
                eventType = "protalEvent_3";
            }
            break;
            case "自然灾害": {
                eventType = "protalEvent_11";
            }
            break;
            case "设备故障": {
                eventType = "protalEvent_15";
            }
            break;
            case "越界告警": {
                eventType = "cross";
            }
            break;
            case "高处坠落": {
                eventType = "protalEvent_9";
            }
            break;
            // Both "全部" and any unknown name reset to "", matching getEventStr2, which turns ""
            // back into "全部".
            case "全部":
            default:
                eventType = "";
                break;
        }
        return eventType;
    }

    // 告警类型转名称
    public static String getEventStr3(String type) {
        // Covers only the four alarm codes shared with getEventStr2; "" and every protalEvent code
        // return "" here.
        String event = "";
        switch (type) {
            case "passenger": {
                event = "客流监测";
            }
            break;
            case "report": {
                event = "巡更上报";
            }
            break;
            case "alarm": {
                event = "一键报警";
            }
            break;
            case "cross": {
                event = "越界告警";
            }
            break;
        }
        return event;
    }

    // 事件类型转事件名称
    public static String getEventStr2(String type) {
        String event = "";
        switch (type) {
            case "passenger": {
                event = "客流监测";
            }
            break;
            case "report": {
                event = "巡更上报";
            }
            break;
            case "": {
                event = "全部";
            }
            break;
            case "alarm": {
                event = "一键报警";
            }
            break;
            case "cross": {
                event = "越界告警";
            }
            break;
            case "protalEvent_10": {
                event = "发生火灾";
            }
            break;
            case "protalEvent_11": {
                event = "自然灾害";
            }
            break;
            case "protalEvent_12": {
                event = "交通事故";
            }
            break;
            case "protalEvent_13": {
                event = "打架斗殴";
            }
            break;
            case "protalEvent_14": {
                event = "乱丢垃圾";
            }
            break;
            case "protalEvent_15": {
                event = "设备故障";
            }
            break;
            case "protalEvent_1": {
                event = "公共设施";
            }
            break;
            case "protalEvent_2": {
                event = "基础资源";
            }
            break;
            case "protalEvent_3": {
                event = "物品遗失";
            }
            break;
            case "protalEvent_4": {
                event = "游客走失";
            }
            break;
            case "protalEvent_5": {
                event = "游客密度过载";
            }
            break;
            case "protalEvent_6": {
                event = "其他";
            }
            break;
            case "protalEvent_7": {
                event = "溺水事故";
            }
            break;
            case "protalEvent_8": {
                event = "动物伤害";
            }
            break;
            case "protalEvent_9": {
                event = "高处坠落";
            }
            break;
        }
        return event;
    }

    /**
     * Callback for showPicker; it receives the picked index within the options array and that
     * option's text.
     */
    public interface onBackListener {
        void getItem(int i, String item);
    }

    public static void showPicker(final Activity mActivity, String[] sort, String type, final onBackListener listener) {
        // The options array is passed straight to the picker, so the indices reported to the
        // listener are positions in sort.
        OptionPicker picker = new OptionPicker(mActivity, sort);
        // Tapping outside the dialog does not dismiss it.
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0f);
        // Shadow is drawn in the main colour at alpha 40 of 255.
        picker.setShadowColor(mActivity.getResources().getColor(com.dravevel.netutildemo.R.color.main), 40);
        // Index 1 is preselected unless type matches an option; the loop has no break, so with
        // duplicate entries the last match wins.
        picker.setSelectedIndex(1);
        if (EmptyUtils.isNotEmpty(type)) {
            for (int i = 0; i < sort.length; i++) {
                if (sort[i].equals(type)) {
                    picker.setSelectedIndex(i);
                }
            }
        }
        // With cycling disabled the wheel stops at the first and last options instead of wrapping.
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Passes the picked index and text through unchanged to the caller's listener.
                listener.getItem(index, item);
            }
        });
        picker.show();
    }

    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Network and widevine URLs go through the overload that takes a header map, here an
            // empty one; other paths use the plain overload. A null url throws
            // NullPointerException inside the try, which the RuntimeException branch catches, so
            // null is returned.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("widevine://")) {
                Map<String, String> headers = new Hashtable<>();
                retriever.setDataSource(url, headers);
            } else {
                retriever.setDataSource(url);
            }
            // A negative time lets the retriever choose a representative frame instead of one at a
            // given position.
            bitmap = retriever.getFrameAtTime(-1);
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
            ex.printStackTrace();
        } finally {
            // release runs whether or not reading succeeded; its own failure is only logged so
            // that it cannot hide the frame already read.
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
                ex.printStackTrace();
            }
        }

        // Any read failure above leaves bitmap null, and null is returned before the kind-based
        // sizing.
        if (bitmap == null) return null;

        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            // Scale down the bitmap if it's too large.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            // MINI_KIND caps the longest side at 512 and keeps the aspect ratio: 1920x1080 scales
            // by 512/1920 to 512x288. Frames already within 512 are returned as read.
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND centre-crops and scales to 96x96, recycling the full-size frame. Any
            // other kind returns the frame at full size.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


    /**
     * 解析游客统计接口的参数
     *
     * @param tvStateIndex 界面选中的下标
     * @return 1返回"1"，2返回"2"，其它返回空
     */
    public static String matchTourState(int tvStateIndex) {
        String results = "";
        // Index 0, negative indices and indices above 2 all give "", so only 1 and 2 produce a
        // value.
        switch (tvStateIndex) {
            case 0:
                break;
            case 1:
                results = "1";
                break;
            case 2:
                results = "2";
                break;
        }
        return results;
    }

}
