/*
 * Home menu grid adapter. Each User.HomeMenu row shows its name and an icon looked up by its code,
 * and a tap dispatches on that code to a screen. Some cases only build an Intent for the single
 * startActivity after the switch. Others navigate themselves, through startActivity,
 * ComUtils.hrefActivity, a CommonUtils helper or a toast, and leave intent null. An unknown code
 * opens the menu's URL in BaseWebActivity if it has one, and otherwise the tap does nothing.
 */
package com.dravevel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.daqsoft.videocall.report.ui.MeetMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.AnnounceInfoActivity;
import com.dravevel.activity.AnnounceInfoMainActivity;
import com.dravevel.activity.BaseWebActivity;
import com.dravevel.activity.ComplainActivity;
import com.dravevel.activity.EmerPlanActivity;
import com.dravevel.activity.EnvironmentalMonitoringActivity;
import com.dravevel.activity.InfoAnnounceActivity;
import com.dravevel.activity.MonitorActivity;
import com.dravevel.activity.MonitorNewActivity;
import com.dravevel.activity.PersonPositionActivity;
import com.dravevel.activity.SigninActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.carpass.CarPassAddActivity;
import com.dravevel.activity.ele.ElectronicPatrolActivity;
import com.dravevel.activity.ele.ScenicMapActivity;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.outpolice.OutPoliceMainActivity;
import com.dravevel.activity.police.PoliceMainActivity;
import com.dravevel.activity.task.TaskManagementActivity;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.User;
import com.dravevel.internetreview.InternetReviewListActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.slm.ResouStatisActivity;
import com.dravevel.slm.constant.Constants;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ToastUtils;

public class DailyAdapter extends BaseQuickAdapter<User.HomeMenu, BaseViewHolder> {
    public DailyAdapter() {
        super(R.layout.menu_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final User.HomeMenu item) {
        helper.setText(R.id.menuNameTV, item.getName());
        // The icon is chosen from the menu code by Constants.getResouIcon, not from any image
        // field on the item.
        helper.setImageResource(R.id.menuIV, Constants.getResouIcon(item.getCode()));

        // A new listener is set on every bind and captures the final item, so a recycled row
        // dispatches for the menu it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null means the tap was already handled or there is nothing to start; it is
                // checked after the switch.
                Intent intent = null;
                switch (item.getCode()) {
                    // "dzxg" branches on the signed-in user's type: Consts.GuidType opens
                    // EleManagerActivity, and any other type opens ElectronicPatrolActivity.
                    case "dzxg":
                        //1智慧监管2电子巡更
                        if (SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                            helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), EleManagerActivity.class));
                        } else {
                            helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), ElectronicPatrolActivity.class));
                        }

                        break;
                    case "rydw":
                        ComUtils.hrefActivity(helper.itemView.getContext(),new PersonPositionActivity());

                        break;
                    case "ykts":
                        CommonUtils.goTsglActivity(helper.itemView.getContext());
                        break;
                    case "szjq":
                        Bundle bundle1 = new Bundle();
                        // Web-page entries build the page address by appending a file name to
                        // Config.HTML_URL and pass it to BaseWebActivity under the "htmlUrl" key.
                        String htmlUrl1 = Config.HTML_URL + "digital-scenic.html";
                        bundle1.putString("htmlUrl", htmlUrl1);
                        ComUtils.hrefActivity(helper.itemView.getContext(), new BaseWebActivity(), bundle1);

                        break;
                    case "jqsb": //景区上报
                        Bundle bundle = new Bundle();
                        String htmlUrl = Config.HTML_URL + "scenic-report.html";
                        bundle.putString("htmlUrl", htmlUrl);
                        ComUtils.hrefActivity(helper.itemView.getContext(), new BaseWebActivity(), bundle);
                        break;
                    // From here on, most cases only pick the target activity and rely on the
                    // launch after the switch.
                    case "qd":
                        intent = new Intent(helper.itemView.getContext(), SigninActivity.class);
                        break;
                    case "spjk":
                        intent = new Intent(helper.itemView.getContext(), MonitorNewActivity.class);
                        break;
                    case "tsjy":
                        intent = new Intent(helper.itemView.getContext(), ComplainActivity.class);
                        break;
                    case "yjbj":
                        intent = new Intent(helper.itemView.getContext(), PoliceMainActivity.class);
                        break;
                    case "xxfb":
                        // mContext is the context field of the BaseQuickAdapter base, unlike the
                        // row view's context used by the earlier cases.
                        intent = new Intent(mContext, AnnounceInfoActivity.class);
                        break;
                    case "wpgl":
                        ComUtils.hrefActivity(helper.itemView.getContext(), new InternetReviewListActivity());
                        break;
                    case "yjgl":
                        intent = new Intent(helper.itemView.getContext(), OutPoliceMainActivity.class);
                        break;
                    case "zytj":
                        intent = new Intent(mContext, ResouStatisActivity.class);
                        break;
                    case "sphy":
                        // The current user's id, name and job are read from SmartApplication and
                        // passed under the keys "id", "name" and "job".
                        Bundle bundle11 = new Bundle();
                        bundle11.putString("id", SmartApplication.getInstance().getUser_2().getId());
                        bundle11.putString("name", SmartApplication.getInstance().getUser_2().getName());
                        bundle11.putString("job", SmartApplication.getInstance().getUser_2().getJob());
                        ComUtils.hrefActivity(helper.itemView.getContext(), new MeetMainActivity(), bundle11);
                        break;
                    case "yjya":
                        intent = new Intent(mContext, EmerPlanActivity.class);
                        break;
                    case "newxxfb":
                        intent = new Intent(mContext, AnnounceInfoMainActivity.class);
                        break;
                    case "hjjc": // 环境监测
                        intent = new Intent(mContext, EnvironmentalMonitoringActivity.class);
                        break;
                    case "rwgl": // 任务管理
                        intent = new Intent(mContext, TaskManagementActivity.class);
                        break;
                    case "clfx": // 车辆放行
                        intent = new Intent(mContext, CarPassAddActivity.class);
                        break;
                    case "xxfbtj": // 信息发布统计
                        intent = new Intent(mContext, InfoAnnounceActivity.class);
                        break;
                    case "jkzt": // 监控状态
                        intent = new Intent(mContext, MonitorActivity.class);
                        break;
                        case "ttsjqdt":
                            // This entry opens ScenicMapActivity only when Config.VERSIONAPPID
                            // equals this fixed id; for any other id it shows a long "not yet
                            // open" toast.
                            if (Config.VERSIONAPPID.equals("98277")) {
                        helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), ScenicMapActivity.class));
                            } else {
                            ToastUtils.showLongToast("该功能暂未开放");
                        }

                        break;
                    default:
                        // With no URL, intent stays null and the tap has no effect. Otherwise both
                        // the URL and the menu code are passed as extras.
                        if (EmptyUtils.isNotEmpty(item.getUrl())) {
                            intent = new Intent(mContext, BaseWebActivity.class);
                            intent.putExtra("htmlUrl", item.getUrl());
                            intent.putExtra("code", item.getCode());

                        }
                        break;
                }
                // This is the single launch point for every case that only built an Intent.
                if (intent != null) {
                    helper.itemView.getContext().startActivity(intent);
                }
            }
        });

    }
}
