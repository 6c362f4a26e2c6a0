package com.dravevel.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.ServiceSettings;
import com.dravevel.entity.Message;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the signed-in user, its role permissions and the open activities.
 */
public class SmartApplication extends Application {
    private static SmartApplication instance;

    /**
     * Intent of the location-upload service while it runs, else null.
     */
    private static Intent locationIntent;

    /**
     * false while location upload runs: logout then asks to stop it (SettingActivity).
     */
    public static boolean isFirstLocation = true;

    /**
     * false during a video call: voice and video recording wait (CommandCentreActivity).
     */
    public static boolean isRtmp = true;

    /**
     * The BaseFragmentActivity last resumed.
     */
    public Activity activity;

    private User user;
    /** The home screen while it is open; cached notices; the message last opened. */
    public MainActivity mainActivity;
    public static List<Message> mMsgList = new ArrayList<>();
    private Message message;
    private final Map<String, List<RolePermission>> roleMap = new HashMap<>();
    private final List<Activity> activities = new ArrayList<>();

    public static SmartApplication getInstance() {
        return instance;
    }

    public static Intent getIntent() {
        return locationIntent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // AMap location and search refuse to construct until the privacy consent is recorded
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
    }

    public User getUser_2() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Module code -> the sub-modules the user may open, filled at sign-in.
     */
    public Map<String, List<RolePermission>> getRoleMap() {
        return roleMap;
    }

    public static List<Message> getmMsgList() {
        return mMsgList;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    /**
     * Closes every open activity (logout).
     */
    public void exit() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }
}
