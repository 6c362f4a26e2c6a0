/*
 * Builds the home page: a fixed header, weather, visitor, ticket and parking figures fetched from
 * an index endpoint, a two-column menu grid built from the "top" role permissions, and a flipper
 * of unread notices. initView registers for EventBus, asks the MessageFragment at index 2 of the
 * main activity to reload messages, wires pull-to-refresh, builds the menu and starts the index
 * request. The notice flipper is rebuilt by setNotices on resume, on every Message event and after
 * a notice is tapped. Tapping a notice marks it read locally and, for normal notices, on the
 * server, then opens its detail page. Menu taps are dispatched by permission code in onItemClick.
 */
package com.dravevel.slm;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.android.daqsoft.videocall.report.ui.MeetMainActivity;
import com.bumptech.glide.Glide;
import com.dravevel.activity.BaseWebActivity;
import com.dravevel.activity.ComplainActivity;
import com.dravevel.activity.InfoAnnounceActivity;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.MessageDetailActivity;
import com.dravevel.activity.MonitorNewActivity;
import com.dravevel.activity.SigninActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.ElectronicPatrolActivity;
import com.dravevel.activity.ele.ScenicMapActivity;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.outpolice.OutPoliceMainActivity;
import com.dravevel.activity.police.PoliceMainActivity;
import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.adapter.MenuAdapter;
import com.dravevel.android.Config;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.Menu;
import com.dravevel.entity.Message;
import com.dravevel.entity.RolePermission;
import com.dravevel.fragment.BaseV4Fragment;
import com.dravevel.fragment.MessageFragment;
import com.dravevel.http.Api;
import com.dravevel.internetreview.InternetReviewListActivity;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MenuAdapter.OnItemClickListener so the adapter created in initMenus reports taps back
 * to onItemClick by list position.
 */
public class SlmFirstPageFragment extends BaseV4Fragment implements MenuAdapter.OnItemClickListener {

    /**
     * tv1, tv2 and tv3 show total, used and remaining parking spaces from the index response.
     */
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_1)
    TextView tv1;
    /**
     * Passenger comfort, load degree and today's visitor count, all filled from the passenger
     * block in getIndexData.
     */
    @BindView(R.id.head_tv_shushidu)
    TextView head_tv_shushidu;
    @BindView(R.id.head_tv_fuhedu)
    TextView head_tv_fuhedu;
    @BindView(R.id.head_tv_youke)
    TextView head_tv_youke;
    public MainActivity mainActivity;
    /**
     * The three forecast columns (first, second, thread) show days 0, 1 and 2 of the seven-day
     * list: icon, day text and date.
     */
    @BindView(R.id.head_img_first)
    ImageView mImgToaday;
    @BindView(R.id.head_tv_tmp_first)
    TextView head_tv_tmp_first;
    @BindView(R.id.head_tv_hum)
    TextView head_tv_hum;
    /**
     * Shows the AQI value followed directly by the air quality text.
     */
    @BindView(R.id.head_tv_qlty)
    TextView mTv_qlty;
    @BindView(R.id.head_tvweather_first)
    TextView head_tvweather_first;
    @BindView(R.id.head_img_second)
    ImageView head_img_second;
    @BindView(R.id.head_tv_tmp_second)
    TextView head_tv_tmp_second;
    @BindView(R.id.head_tv_tmp_thread)
    TextView head_tv_tmp_thread;
    @BindView(R.id.head_tvweather_second)
    TextView head_tvweather_second;
    @BindView(R.id.head_img_thread)
    ImageView head_img_thread;
    @BindView(R.id.head_tvweather_thread)
    TextView head_tvweather_thread;


    @BindView(R.id.menuRV)
    RecyclerView menuRV;
    /**
     * Reused by the "jqsb" and "szjq" menu cases; the "sphy" case declares its own local Bundle
     * instead.
     */
    private Bundle bundle = null;
    /**
     * These four blocks are visible only for users whose app user type equals Consts.GuidType;
     * note llBody3 is bound to item_ll_body2.
     */
    @BindView(R.id.head_ll)
    LinearLayout llHead;
    @BindView(R.id.item_ll_body)
    LinearLayout llBody;
    @BindView(R.id.item_ll_body1)
    LinearLayout llBody1;
    @BindView(R.id.item_ll_body2)
    LinearLayout llBody3;

    /**
     * Ticket sum, on count and off count from the ticket block of the index data.
     */
    @BindView(R.id.item_tv_first_num)
    TextView item_tv_first_num;
    @BindView(R.id.item_tv_second_num)
    TextView item_tv_second_num;
    @BindView(R.id.item_tv_thrild_num)
    TextView item_tv_thrild_num;

    /**
     * Visitor counts for yesterday, the day before yesterday and last year.
     */
    @BindView(R.id.item_tv_first_num1)
    TextView item_tv_first_num1;
    @BindView(R.id.item_tv_second_num1)
    TextView item_tv_second_num1;
    @BindView(R.id.item_tv_thrild_num1)
    TextView item_tv_thrild_num1;

    @BindView(R.id.first_scroll)
    ScrollView scrollView;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.slm_firstpage_fragment_layout, null);
    }


    /**
     * Unregistering pairs with the register call in initView; disposing stops a pending index
     * request so its callback no longer writes to this fragment's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (indexDisposable != null) {
            indexDisposable.dispose();
        }
    }


    /**
     * Runs on the main thread because it updates views; any posted Message refreshes the flipper
     * from the shared cached list, and only when that list is non-empty are all status-bar push
     * notifications cleared. Exceptions are printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(Message message) {
        try {
            if (SmartApplication.mMsgList.size() > 0) {
                setNotices(SmartApplication.getmMsgList());
                JPushInterface.clearAllNotifications(getActivity());//清除通知栏所有通知
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the flipper from the cached list each time the fragment resumes, so read states
     * changed on other screens are reflected.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 获取缓存中的通知
        setNotices(SmartApplication.getmMsgList());
    }

    /**
     * Handed to MessageFragment.initMessages on the first load and on every pull.
     */
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout sl_refresh;
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @Override
    public void initView(View v) {

        // Registered here and unregistered in onDestroy. The next call casts fragment index 2 of
        // the main activity to MessageFragment; any other fragment at that index throws
        // ClassCastException.
        EventBus.getDefault().register(this);
        // 刷新消息
        ((MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2)).initMessages(sl_refresh);

        headerBackIV.setVisibility(View.GONE);
        headerRightTV.setVisibility(View.GONE);
        headerTitleTV.setText("首页");

        // A pull reloads both the index figures and the message list.
        sl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getIndexData();
                ((MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2)).initMessages(sl_refresh);

            }
        });
        initMenus();
        getIndexData();
    }

    /**
     * Holds the current index subscription so a newer request or onDestroy can cancel it.
     */
    private Disposable indexDisposable;

    /**
     * Disposes any earlier request first so only the latest response updates the views; the
     * request is keyed by the logged-in user's vcode, runs on the io scheduler and delivers on the
     * main thread.
     */
    private void getIndexData() {
        if (indexDisposable != null) {
            indexDisposable.dispose();
        }
        indexDisposable = Api.getInstance(2).getSlmIndex(SmartApplication.getInstance().getUser_2().getVcode()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<SlmIndex>() {
                    @Override
                    public void accept(SlmIndex slmIndex) throws Exception {
                        // Only code 0 is treated as success; any other code leaves the previous
                        // figures on screen and shows no message.
                        if (slmIndex.getCode() == 0) {
                            // Concatenates with no separator, so an AQI of 45 and quality text Q
                            // displays as "45Q".
                            mTv_qlty.setText(slmIndex.getData().getWeather().getAqi() + slmIndex.getData().getWeather().getQlty());
                            head_tv_hum.setText(slmIndex.getData().getWeather().getHum() + "%");
                            // Reads forecast entries 0, 1 and 2, so the list must hold at least
                            // three days.
                            head_tvweather_first.setText(slmIndex.getData().getWeather().getSevenDays().get(0).getDay() + "");
                            Glide.with(getActivity()).load(slmIndex.getData().getWeather().getSevenDays().get(0).getDayPic()).into(mImgToaday);
                            head_tv_tmp_first.setText(slmIndex.getData().getWeather().getSevenDays().get(0).getDate() + "");
                            head_tvweather_second.setText(slmIndex.getData().getWeather().getSevenDays().get(1).getDay() + "");
                            Glide.with(getActivity()).load(slmIndex.getData().getWeather().getSevenDays().get(1).getDayPic()).into(head_img_second);
                            head_tv_tmp_second.setText(slmIndex.getData().getWeather().getSevenDays().get(1).getDate() + "");
                            head_tvweather_thread.setText(slmIndex.getData().getWeather().getSevenDays().get(2).getDay() + "");
                            Glide.with(getActivity()).load(slmIndex.getData().getWeather().getSevenDays().get(2).getDayPic()).into(head_img_thread);
                            head_tv_tmp_thread.setText(slmIndex.getData().getWeather().getSevenDays().get(2).getDate() + "");
                            // Appending "" forces the String overload of setText; passing an int
                            // directly would be treated as a string resource id.
                            head_tv_youke.setText(slmIndex.getData().getPassenger().getTodayNum() + "");
                            head_tv_fuhedu.setText(slmIndex.getData().getPassenger().getLoadDegree() + "");
                            head_tv_shushidu.setText(slmIndex.getData().getPassenger().getComfort() + "");
                            item_tv_first_num.setText(slmIndex.getData().getTicket().getSum() + "");
                            item_tv_second_num.setText(slmIndex.getData().getTicket().getOnNum() + "");
                            item_tv_thrild_num.setText(slmIndex.getData().getTicket().getOffNum() + "");
                            item_tv_first_num1.setText(slmIndex.getData().getPassenger().getYesterDayNum() + "");
                            item_tv_second_num1.setText(slmIndex.getData().getPassenger().getBrforeYesNum()+"");
                            item_tv_thrild_num1.setText(slmIndex.getData().getPassenger().getLastYearNum()+"");
                            tv1.setText(slmIndex.getData().getParkSpace().getTotalPark() + "");
                            tv2.setText(slmIndex.getData().getParkSpace().getUsedParking() + "");
                            tv3.setText(slmIndex.getData().getParkSpace().getSurplusPaking() + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and reported with a long toast; the views keep their
                        // old values.
                        LogUtils.e(String.valueOf(throwable));
                        ToastUtils.showLongToast("首页数据加载失败");
                    }
                });
    }

    /**
     * Positions in this list match adapter positions, which is how onItemClick finds the tapped
     * code.
     */
    List<Menu> menus;
    /**
     * Maps a permission code to its menu icon; codes without an entry get a default image.
     */
    private Map<String, Integer> resourceMap;

    /**
     * 初始化首页面的menu，并从接口中获得权限进行比对显示
     * <p>
     */
    private void initMenus() {
        // getAppUserType must be non-null here, since equals is called on it.
        if (SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
            llHead.setVisibility(View.VISIBLE);
            llBody.setVisibility(View.VISIBLE);
            llBody1.setVisibility(View.VISIBLE);
            llBody3.setVisibility(View.VISIBLE);


        } else {
            llHead.setVisibility(View.GONE);
            llBody.setVisibility(View.GONE);
            llBody1.setVisibility(View.GONE);
            llBody3.setVisibility(View.GONE);
        }

        // Two columns with vertical scrolling disabled, so the grid does not scroll on its own and
        // the enclosing page scrolls instead.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        menuRV.setLayoutManager(layoutManager);
        menuRV.addItemDecoration(new GridSpacingItemDecoration(2, 4, false));
        // Rebuilt from scratch on each call, so the menu reflects the role map as it is at that
        // moment.
        menus = new ArrayList<>();
        resourceMap = new HashMap<>();
        resourceMap.put("szjq", R.mipmap.home_btn_digitizing);
        resourceMap.put("spjk", R.mipmap.home_btn_monitor);
        resourceMap.put("jqsb", R.mipmap.home_btn_reported);
        resourceMap.put("tsjy", R.mipmap.home_btn_complaints);
        resourceMap.put("xxfb", R.drawable.home_menu_xxfb);
        resourceMap.put("dzxg", R.mipmap.home_btn_dianzixungeng);
        resourceMap.put("sphy", R.mipmap.home_btn_videoconference);
        resourceMap.put("qd", R.mipmap.home_btn_register);
        resourceMap.put("yjbj", R.drawable.yjbj);
        resourceMap.put("yjgl", R.mipmap.yjbj3);
        resourceMap.put("ttsjqdt", R.mipmap.home_icon_map);
        resourceMap.put("ykts", R.mipmap.tsgl_icon);
        resourceMap.put("wpgl", R.mipmap.icon_wpgl);


        // Only the "top" entry of the role map feeds the home menu, in the order the permissions
        // are stored.
        Map<String, List<RolePermission>> map = SmartApplication.getInstance().getRoleMap();
        /* *
         * 遍历权限角色列表，加载首页菜单
         * */
        if (map.containsKey("top")) {
            List<RolePermission> rolePermissions = map.get("top");
            for (int i = 0; i < rolePermissions.size(); i++) {
                RolePermission rolePermission = rolePermissions.get(i);
                // A code missing from resourceMap falls back to the default head image, so unknown
                // permissions still appear with a placeholder icon.
                Integer integer = resourceMap.get(rolePermission.getCode());
                if (integer == null)
                    integer = R.mipmap.user_signin_mysignin_image_head_default;
                //通过代码判断需要拿到那个权限里面的名字
                if (rolePermission.getCode().equals("ykts")) {
                    rolePermission.setName("投诉建议");
                }
                Menu menu = new Menu();
                menu.setCode(rolePermission.getCode());
                menu.setImageResource(integer);
                menu.setName(rolePermission.getName());
                menus.add(menu);
            }
        }
        // The adapter receives the same list instance that onItemClick indexes into.
        MenuAdapter adapter = new MenuAdapter(getActivity(), menus, R.layout.menu_item, 0);
        adapter.setItemClickListener(this);
        menuRV.setAdapter(adapter);
    }

    /**
     * 增加系统通知显示
     *
     * @param message
     */
    public void addNoticeVF(final Message message) {

        // One single-line TextView per notice is appended to the flipper; setNotices clears the
        // flipper before adding new ones.
        TextView textView = new TextView(getActivity());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(-1, -2);
        lp1.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(lp1);
        textView.setMaxLines(1);
        textView.setTextColor(getResources().getColor(R.color.blackGray));
        try {
            // Strips the title prefix added by setNotices when the body has exactly one colon:
            // title "Notice" with body "10:30 meet" becomes "Notice:10:30 meet", splits into 3
            // parts and shows "10:30 meet". A body with no colon splits into 2 and is shown with
            // its prefix. Null content throws, is caught, and leaves the text empty.
            String[] s = message.getContent().split(":");
            if (s.length == 3) {
                textView.setText(s[1] + ":" + s[2]);
            } else {
                textView.setText(message.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An entry with id -1 does nothing when tapped.
                if (message.getId() == (-1))
                    return;
                // Id -11 is handled only locally: no server call is made, and because the
                // one-element list passed to setNotices now holds only a read message, the flipper
                // falls back to the empty placeholder.
                if (message.getId() == (-11)) {
                    message.setRead(true);
                    List<Message> messages = new ArrayList<Message>();
                    messages.add(message);
                    setNotices(messages);
                    jumpToDetail(message);
                } else {
                    // The read status is posted to the server only for notices not already read;
                    // the response is only logged.
                    if (!message.isRead()) {
                        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/appcommon/updateReadStatus", "POST", new NetCallback() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {
                                LogUtils.i("更新状态成功");
                            }

                        }, getActivity()) {
                            // Fills the base request's values with the message id, the user's
                            // vcode and personId, and a fixed content type.
                            @Override
                            public ContentValues getRequestValues() {
                                values.put("id", message.getId());
                                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                                values.put("type", "manager_send_info_content");
                                values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                                return values;
                            }
                        });
                    }

                    // Marked read locally right away, without waiting for the server. The matching
                    // entry in MessageFragment's list is then marked by id (first match only), and
                    // the flipper is rebuilt from that list so the tapped notice leaves the
                    // ticker.
                    message.setRead(true);
                    MessageFragment mainMessageFragment = ((MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2));
                    ArrayList<Message> total = mainMessageFragment.getMessages();
                    for (Message message1 : total) {
                        if (message1.getId() == message.getId()) {
                            message1.setRead(true);
                            break;
                        }
                    }

                    setNotices(total);

                    jumpToDetail(message);
                }

            }
        });
        noticeVF.addView(textView);
    }

    @BindView(R.id.noticeVF)
    ViewFlipper noticeVF;

    /**
     * Clears the flipper and adds at most five unread messages whose infoType is "通知"; the check
     * after the count increment stops the loop once the fifth is added. Content is mutated in
     * place to start with "title:", and the startsWith check keeps repeated calls from adding the
     * prefix twice. Null content becomes "title:null" through string concatenation.
     */
    public void setNotices(List<Message> message) {
        LogUtils.e(message.toString());
        noticeVF.removeAllViews();
        int count = 0;
        for (int i = 0; i < message.size(); i++) {
            Message message2 = message.get(i);
            if (!message2.isRead() && "通知".equals(message2.getInfoType())) {
                String prefix = message2.getTitle() + ":";
                if (message2.getContent() == null || !message2.getContent().startsWith(prefix)) {
                    message2.setContent(prefix + message2.getContent());
                }
                addNoticeVF(message2);
                count++;
                if (count > 4) {
                    break;
                }
            }
        }
        // No unread notices shows a static placeholder, exactly one stays static, and two or more
        // start flipping.
        if (count == 0) {
            Message message2 = new Message();
            message2.setContent("暂时没有未读的新通知");
            addNoticeVF(message2);
            noticeVF.stopFlipping();
        } else if (count == 1) {
            noticeVF.stopFlipping();
        } else {
            noticeVF.startFlipping();
        }
        LogUtils.i("total==" + message);
        LogUtils.i("count===" + count);
    }

    /**
     * Opens the detail screen with the message passed under the "message" extra key.
     */
    private void jumpToDetail(Message message) {
        Intent intent = new Intent(getActivity(), MessageDetailActivity.class);
        intent.putExtra("message", message);
        startActivity(intent);

    }


    /**
     * Dispatches on the code of the tapped menu entry; codes not listed fall through to default
     * and do nothing.
     */
    @Override
    public void onItemClick(int pos) {
        switch (menus.get(pos).getCode()) {
            case "qd"://签到
                startActivity(new Intent(getActivity(), SigninActivity.class));
                break;
            case "jqsb"://警情上报
                bundle = new Bundle();
                bundle.putString("htmlUrl", "http://app-host.example/dist_app/view/scenic-report.html");
                ComUtils.hrefActivity(getActivity(), new BaseWebActivity(), bundle);
                break;
            // Declares a local Bundle that shadows the field, passing the user's id, name and job
            // to the meeting screen.
            case "sphy": {//视频会议
                Bundle bundle = new Bundle();
                bundle.putString("id", SmartApplication.getInstance().getUser_2().getId());
                bundle.putString("name", SmartApplication.getInstance().getUser_2().getName());
                bundle.putString("job", SmartApplication.getInstance().getUser_2().getJob());
                ComUtils.hrefActivity(getActivity(), new MeetMainActivity(), bundle);
                break;
            }
            case "szjq"://数字景区
                bundle = new Bundle();
                bundle.putString("htmlUrl", "http://app-host.example/dist_app/view/digital-scenic.html");
                ComUtils.hrefActivity(getActivity(), new BaseWebActivity(), bundle);
                break;
            case "spjk"://视频监控
                startActivity(new Intent(getActivity(), MonitorNewActivity.class));
                break;
            case "yjbj"://预警报警
                startActivity(new Intent(getActivity(), PoliceMainActivity.class));//预警报警
                break;
            case "yjgl"://预警布控
                startActivity(new Intent(getActivity(), OutPoliceMainActivity.class));
                break;
            case "tsjy"://投诉建议
                startActivity(new Intent(getActivity(), ComplainActivity.class));
                break;
            // Users of Consts.GuidType open the patrol management screen; all others open the
            // patrol screen.
            case "dzxg"://电子巡更
                if (SmartApplication.getInstance().getUser_2().getAppUserType().equals(Consts.GuidType)) {
                    startActivity(new Intent(getActivity(), EleManagerActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ElectronicPatrolActivity.class));
                }
                break;
            case "ykts"://游客投诉
                CommonUtils.goTsglActivity(getActivity());
                break;
            case "wpgl"://网评管理
                ComUtils.hrefActivity(getActivity(),new InternetReviewListActivity());
                break;
            case "xxfb":  //信息发布
                startActivity(new Intent(getActivity(), InfoAnnounceActivity.class));
                break;
            case "ttsjqdt"://景区地图
                // The map opens only when Config.VERSIONAPPID equals this id; any other build
                // shows a "not yet available" toast.
                if (Config.VERSIONAPPID.equals("98277")) {
                    startActivity(new Intent(getActivity(), ScenicMapActivity.class));
                } else {
                    ToastUtils.showLongToast("该功能暂未开放");
                }
                break;
            default:
                break;
        }

    }
}
