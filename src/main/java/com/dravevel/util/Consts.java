/*
 * Holds shared string constants: user type values, extra keys, and page and request addresses
 * built from Config's base addresses.
 */
package com.dravevel.util;

import com.dravevel.android.Config;

public class Consts {

    /** User.getAppUserType() values */
    public static final String GuidType = "1";
    public static final String USER_TYPE2 = "2";
    public static final String USER_TYPE5 = "5";

    /** extra keys */
    public static final String ELELISTTYPE = "ELELISTTYPE";
    public static final String ELEMANAGER = "ELEMANAGER";
    public static final String ELEXQ = "ELEXQ";
    public static final String ELTYPE = "ELTYPE";
    public static final String EleId = "EleId";
    public static final String Ele_Toaday_Page = "Ele_Toaday_Page";
    public static final String HistoryDetailName = "HistoryDetailName";
    /**
     * TASKID and TaskId are different keys, since keys compare case-sensitively; a value stored
     * under one is not found under the other.
     */
    public static final String TASKID = "TASKID";
    public static final String TaskId = "TaskId";
    public static final String TaskType = "TaskType";

    /** pages and calls */
    public static final String EVENT_HTML_URL = Config.HTML_URL + "event-statistics.html";
    /**
     * Each address is a Config base address with a fixed path appended.
     */
    public static final String STATISTICS_HTML_URL = Config.HTML_URL + "task-statistics.html";
    public static final String getEventWeekList = Config.BASE_URL + "rest/app/getEventWeekList";
}
