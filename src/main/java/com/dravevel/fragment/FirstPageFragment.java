package com.dravevel.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravevel.activity.MessageDetailActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.android.Config;
import com.dravevel.android.DailyAdapter;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.Message;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.User;
import com.dravevel.entity.Weather;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The home page (MainActivity tab 0): weather of the city, date, the unread notices and the menu of
 * the modules the user's role map holds ("top").
 */
public class FirstPageFragment extends BaseV4Fragment {
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout sl_refresh;
    @BindView(R.id.noticeVF)
    ViewFlipper noticeVF;
    @BindView(R.id.dateTV)
    TextView dateTV;
    @BindView(R.id.cityNameTV)
    TextView cityNameTV;
    @BindView(R.id.bgRL)
    LinearLayout bgRL;
    @BindView(R.id.menuRV)
    RecyclerView menuRV;
    @BindView(R.id.first_scroll)
    ScrollView scrollView;
    @BindView(R.id.head_tv_qlty)
    TextView head_tv_qlty;
    @BindView(R.id.head_tv_hum)
    TextView head_tv_hum;
    @BindView(R.id.ll_hum)
    LinearLayout ll_hum;
    @BindView(R.id.head_tvweather_first)
    TextView head_tvweather_first;
    @BindView(R.id.head_tvweather_second)
    TextView head_tvweather_second;
    @BindView(R.id.head_tvweather_thread)
    TextView head_tvweather_thread;
    @BindView(R.id.head_tv_tmp_first)
    TextView head_tv_tmp_first;
    @BindView(R.id.head_tv_tmp_second)
    TextView head_tv_tmp_second;
    @BindView(R.id.head_tv_tmp_thread)
    TextView head_tv_tmp_thread;
    @BindView(R.id.head_img_first)
    ImageView head_img_first;
    @BindView(R.id.head_img_second)
    ImageView head_img_second;
    @BindView(R.id.head_img_thread)
    ImageView head_img_thread;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.first_page_fragment_layout, null);
    }

    @Override
    public void initView(View view) {
        headerBackIV.setVisibility(View.GONE);
        headerRightTV.setVisibility(View.GONE);
        headerTitleTV.setText("首页");
        dateTV.setText(new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date()));
        DailyAdapter adapter = new DailyAdapter();
        menuRV.setAdapter(adapter);
        adapter.setNewData(homeMenus());
        sl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWeather();
                ((MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2)).initMessages(sl_refresh);
            }
        });
        setNotices(new ArrayList<Message>());
        getWeather();
    }

    /** The menu: the modules of the role map's "top" list. */
    private List<User.HomeMenu> homeMenus() {
        List<User.HomeMenu> menus = new ArrayList<>();
        List<RolePermission> top = SmartApplication.getInstance().getRoleMap().get("top");
        if (top != null) {
            for (RolePermission permission : top) {
                User.HomeMenu menu = new User.HomeMenu();
                menu.setCode(permission.getCode());
                menu.setName(permission.getName());
                menu.setUrl(permission.getUrl());
                menus.add(menu);
            }
        }
        return menus;
    }

    private void getWeather() {
        Api.getInstance(2).getWeather(Config.WEATHER_URL + Config.CITYNAME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Weather>() {
                    @Override
                    protected void onSuccess(BaseResponse<Weather> response) {
                        Weather weather = response.getData();
                        cityNameTV.setText(weather.getCity());
                        head_tv_qlty.setText(weather.getAqi() + " " + weather.getQlty());
                        head_tv_hum.setText(weather.getHum() + "%");
                        TextView[] days = {head_tvweather_first, head_tvweather_second, head_tvweather_thread};
                        TextView[] temps = {head_tv_tmp_first, head_tv_tmp_second, head_tv_tmp_thread};
                        ImageView[] pics = {head_img_first, head_img_second, head_img_thread};
                        for (int i = 0; i < days.length && i < weather.getSevenDays().size(); i++) {
                            Weather.Day day = weather.getSevenDays().get(i);
                            days[i].setText(day.getDay());
                            temps[i].setText(day.getDate());
                            Glide.with(getActivity()).load(Api.Http.host(day.getDayPic())).into(pics[i]);
                        }
                    }

                    @Override
                    public void onComplete() {
                        sl_refresh.setRefreshing(false);
                    }
                });
    }

    /** Shows up to 5 unread notices ("通知") of messages, flipping when there are several. */
    public void setNotices(List<Message> messages) {
        noticeVF.removeAllViews();
        // a copy: the message tab refills its list on the network thread
        for (Message message : new ArrayList<>(messages)) {
            if (!message.isRead() && "通知".equals(message.getInfoType()) && noticeVF.getChildCount() < 5) {
                addNotice(message.getTitle() + ":" + message.getContent(), message);
            }
        }
        if (noticeVF.getChildCount() == 0) {
            addNotice("暂时没有未读的新通知", null);
        }
        if (noticeVF.getChildCount() > 1) {
            noticeVF.startFlipping();
        } else {
            noticeVF.stopFlipping();
        }
    }

    private void addNotice(String text, final Message message) {
        TextView textView = (TextView) View.inflate(getActivity(), R.layout.notice_item, null);
        textView.setText(text);
        if (message != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    User user = SmartApplication.getInstance().getUser_2();
                    Api.getInstance(2).updateState(message.getId(), user.getVcode(), "manager_send_info_content", user.getPersonId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<String>() {
                                @Override
                                protected void onSuccess(BaseResponse<String> response) {
                                    ((MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2)).getData();
                                }
                            });
                    startActivity(new Intent(getActivity(), MessageDetailActivity.class).putExtra("message", message));
                }
            });
        }
        noticeVF.addView(textView);
    }
}
