package com.dravevel.util;

/**
 * 筛选弹窗的选项
 */
public class ConstUtils {

    /** 任务状态，与 ComUtils.getStatusStr2 对应 */
    public static final String[] CenterStrArrTask = {"全部", "未处理", "待确认", "处理中", "重新处理", "已办结"};

    /** 建议处理状态，与 ComUtils.getStatusAdviceStr 对应 */
    public static final String[] AdviceStrArr = {"全部", "未处理", "已处理"};

    /** 建议类型，与 ComUtils.getStatusAdviceStrR 对应 */
    public static final String[] AdviceStrArrR = {"全部", "未知", "景区环境", "硬件设施", "服务产品", "安全措施", "服务人员"};
}
