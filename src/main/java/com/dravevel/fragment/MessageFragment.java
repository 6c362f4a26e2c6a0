package com.dravevel.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.Base;
import com.dravevel.entity.Message;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetErrorHandle;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseV4Fragment implements View.OnKeyListener {
    @BindView(R.id.tabTitleTL)
    TabLayout tabTitleTL;
    @BindView(R.id.messageVP)
    ViewPager messageVP;
    @BindView(R.id.searchET)
    EditText searchET;
    @BindView(R.id.img_search2)
    ImageView imgSearch;
    @BindView(R.id.contact_search_va)
    ViewAnimator mSearchVa;
    @BindView(R.id.contact_cancel)
    TextView mTextCancle;
    private List<String> titles;
    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout sl_refresh;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_notice_count)
    TextView tvNoticeCount;
    @BindView(R.id.tv_video_count)
    TextView tvVideoCount;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tv_unread_count)
    TextView tvUnReadCount;
    @BindView(R.id.ll_notice_unread)
    LinearLayout llNoticeUnRead;
    @BindView(R.id.ll_notice_read)
    LinearLayout llNoticeRead;
    @BindView(R.id.ll_notice_read_all)
    LinearLayout llNoticeReadAll;
    private List<MessageListFragment> mFgList = new ArrayList<>();
    private ArrayList<Message> messages;
    private List<Message> readMessages;
    private List<Message> unReadMessages;
    public String message = "";
    public boolean isRead = false;
    private int index = 0;
    public int msgReadCount, msgUnReadCount, noticeReadCount, noticeUnReadCount ,videoReadCount,videoUnReadCount;
    public String noticeUnReadIds;
    public String msgUnReadIds;
    public String videoUnReadIds;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.message_fragment_layout, null);
    }

    @Override
    public void initView(View view) {
        titles = new ArrayList<>();
        titles.add("内部消息");
        titles.add(getString(R.string.notice_title));
        messages = new ArrayList<>();
        readMessages = new ArrayList<>();
        unReadMessages = new ArrayList<>();
        sl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initMessages(sl_refresh);
            }
        });
        llVideo.setVisibility(View.GONE);
        llVideo.setSelected(false);
        llNoticeUnRead.setSelected(true);
        llNoticeRead.setSelected(false);
        llNoticeReadAll.setSelected(false);
        llMessage.setSelected(true);
        llNotice.setSelected(false);
        tvMessageTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNoticeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        searchET.setOnKeyListener(this);
        mTextCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchVa.setDisplayedChild(0);
                searchET.setText("");
                message = "";
                initMessages(sl_refresh);
            }
        });
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchVa.setDisplayedChild(1);
            }
        });
        init();
        initMessages(sl_refresh);
    }

    public void setrefreshCan(Boolean ba) {
        sl_refresh.setEnabled(ba);
    }

    private void init() {
        MessageListFragment firstFragment = new MessageListFragment();
        MessageListFragment secondFragment = new MessageListFragment();
        mFgList.add(firstFragment);
        mFgList.add(secondFragment);
        messageVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (messageVP.getCurrentItem() != index) {
                    index = position;
                    if (index == 0) {
                        llMessage.setSelected(true);
                        llNotice.setSelected(false);
                    } else {
                        llMessage.setSelected(false);
                        llNotice.setSelected(true);
                    }
                    initMessages(sl_refresh);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initMessages(final SwipeRefreshLayout sl_refresh) {
        SuiNingAsynRequest request = new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest" + "/sendInfo/getSendInfoList", "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject data) {
                LogUtils.i("data===" + data);

                messages.clear();
                unReadMessages.clear();
                readMessages.clear();
                msgReadCount = 0;
                msgUnReadCount = 0;

                noticeReadCount = 0;
                noticeUnReadCount = 0;

                videoReadCount = 0;
                videoUnReadCount = 0;

                msgUnReadIds = "";
                noticeUnReadIds = "";
                videoUnReadIds = "";
                JSONObject jsonObject = data.getJSONObject("data");
                JSONArray unReadArray = jsonObject.getJSONArray("unRead");
                JSONArray readArray = jsonObject.getJSONArray("read");
                if (unReadArray != null && unReadArray.size() > 0) {
                    Gson gson = new Gson();
                    unReadMessages.addAll(gson.fromJson(unReadArray.toJSONString(), new TypeToken<List<Message>>() {
                    }.getType()));
                    for (Message message : unReadMessages) {
                        message.setRead(false);
                        if (message.getInfoType().equals("内部消息")) {
                            msgUnReadCount = msgUnReadCount + 1;
                            if (EmptyUtils.isNotEmpty(msgUnReadIds)) {
                                msgUnReadIds = msgUnReadIds + "," + message.getId();
                            } else {
                                msgUnReadIds = "" + message.getId();
                            }
                        } else if ("视频消息".equals(message.getInfoType())) {
                            videoUnReadCount = videoUnReadCount + 1;
                            if (EmptyUtils.isNotEmpty(videoUnReadIds)) {
                                videoUnReadIds = videoUnReadIds + "," + message.getId();
                            } else {
                                videoUnReadIds = "" + message.getId();
                            }
                        } else {
                            noticeUnReadCount = noticeUnReadCount + 1;
                            if (EmptyUtils.isNotEmpty(noticeUnReadIds)) {
                                noticeUnReadIds = noticeUnReadIds + "," + message.getId();
                            } else {
                                noticeUnReadIds = "" + message.getId();
                            }
                        }
                    }
                    messages.addAll(unReadMessages);
                }
                if (readArray != null && readArray.size() > 0) {
                    readMessages.addAll(JSON.parseArray(readArray.toJSONString(), Message.class));
                    for (Message message : readMessages) {
                        message.setRead(true);
                        if (message.getInfoType().equals("内部消息")) {
                            msgReadCount = msgReadCount + 1;
                        } else if ("视频消息".equals(message.getInfoType())) {
                            videoReadCount = videoReadCount + 1;
                        } else {
                            noticeReadCount = noticeReadCount + 1;
                        }
                    }
                    messages.addAll(readMessages);
                }
                final Activity activity = getActivity();
                if (activity == null) {
                    return; // the screen was left before the answer came
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        FirstPageFragment firstPageFragment = (FirstPageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(0);
                        firstPageFragment.setNotices(messages);

                        if (index == 0) {
                            tvUnReadCount.setText(msgUnReadCount + "");
                            tvReadCount.setText(msgReadCount + "");
                        } else {
                            tvUnReadCount.setText(noticeUnReadCount + "");
                            tvReadCount.setText(noticeReadCount + "");
                        }
                        tvVideoCount.setText((videoReadCount + videoUnReadCount) + "");
                        tvMessageCount.setText((msgReadCount + msgUnReadCount) + "");
                        tvNoticeCount.setText((noticeReadCount + noticeUnReadCount) + "");
                    }
                });
                refreshMessages(messages, unReadMessages.size());
                if (sl_refresh != null) {
                    sl_refresh.setRefreshing(false);
                }
            }
        }, new NetErrorHandle() {
            @Override
            public void commonHandler(String netErrorCode, int errorCode) {
                LogUtils.i("AAAAAAA");
                if (sl_refresh != null) {
                    sl_refresh.setRefreshing(false);
                }
            }
        }, getActivity()) {
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                values.put("message", message);
                if (sl_refresh != null) {
                    sl_refresh.setRefreshing(false);
                }
                return values;
            }
        };
        NetModel.getInstance().ascyRequestData(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirstPageFragment firstPageFragment = (FirstPageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(0);
        firstPageFragment.setNotices(messages);
    }

    public void refreshMessages(final ArrayList<Message> messageArrayList, final int count) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) {
                    return;
                }
                List<Message> readList = new ArrayList<>();
                List<Message> unReadList = new ArrayList<>();
                for (Message message : messageArrayList) {
                    if (message.isRead()) {
                        readList.add(message);
                    } else {
                        unReadList.add(message);
                    }
                }
                Collections.sort(readList, new Comparator<Message>() {
                    @Override
                    public int compare(Message message, Message t1) {
                        return t1.getDataTime().compareTo(message.getDataTime());
                    }
                });
                Collections.sort(unReadList, new Comparator<Message>() {
                    @Override
                    public int compare(Message message, Message t1) {
                        return t1.getDataTime().compareTo(message.getDataTime());
                    }
                });
                messageArrayList.clear();
                if (isRead) {
                    messageArrayList.addAll(readList);
                } else {
                    messageArrayList.addAll(unReadList);
                }
                messageVP.setAdapter(new MessagePagerAdapter(getFragmentManager(), messageArrayList));
                tabTitleTL.setSelectedTabIndicatorColor(getResources().getColor(R.color.textBlue));
                tabTitleTL.setupWithViewPager(messageVP);
                for (int i = 0; i < titles.size(); i++) {
                    View view = View.inflate(getActivity(), R.layout.tab_view_item, null);
                    TextView titleTV = view.findViewById(R.id.titleTV);
                    TextView redTV = view.findViewById(R.id.redTV);
                    titleTV.setText(titles.get(i));
                    // Show the unread badge of each tab, or hide it when there is nothing unread
                    if (i == 0) {
                        int count = 0;
                        for (Message activity : messageArrayList) {
                            if ("内部消息".equals(activity.getInfoType()) && activity.isRead() == false) {
                                count = count + 1;
                            }
                        }
                        if (count == 0) {
                            redTV.setVisibility(View.GONE);
                        } else {
                            redTV.setText(count + "");
                        }
                    } else if (i == 1) {
                        int count = 0;
                        for (Message activity : messageArrayList) {
                            if ("通知".equals(activity.getInfoType()) && activity.isRead() == false) {
                                count = count + 1;
                            }
                        }
                        if (count == 0) {
                            redTV.setVisibility(View.GONE);
                        } else {
                            redTV.setText(count + "");
                        }
                    }
                    tabTitleTL.getTabAt(i).setCustomView(view);
                }
                LogUtils.i("index===" + index);
                messageVP.setCurrentItem(index, false);
                int[] counts = new int[]{0, 0, count, 0};
                ((MainActivity) getActivity()).showMessageCount(counts);
            }
        });
    }

    public void getData() {
        initMessages(sl_refresh);
    }

    public ArrayList<Message> getMessages() {
        return messages;
    }

    class MessagePagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Message> messages;

        public MessagePagerAdapter(FragmentManager fm, ArrayList<Message> messages) {
            super(fm);
            this.messages = messages;
        }

        @Override
        public Fragment getItem(int position) {
            MessageListFragment fragment = mFgList.get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("messages", messages);
            bundle.putInt("page", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            Utils.hideInputWindow();
            startSearch();
        }
        return false;
    }

    public void startSearch() {
        String str = searchET.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            LogUtils.t(getActivity(), "请输入搜索关键字");
            return;
        }
        message = str;
        initMessages(sl_refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Base event) {
        Log.e("MessageFragment refresh", "---------------" + mFgList.size());
    }


    @OnClick({R.id.ll_notice_unread, R.id.ll_notice_read, R.id.ll_notice_read_all, R.id.ll_message, R.id.ll_notice, R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notice_unread:
                isRead = false;
                llNoticeUnRead.setSelected(true);
                llNoticeRead.setSelected(false);
                llNoticeReadAll.setSelected(false);
                initMessages(sl_refresh);
                break;
            case R.id.ll_notice_read:
                isRead = true;
                llNoticeUnRead.setSelected(false);
                llNoticeRead.setSelected(true);
                llNoticeReadAll.setSelected(false);
                initMessages(sl_refresh);
                break;
            case R.id.ll_notice_read_all:
                if (index == 0 && EmptyUtils.isNotEmpty(msgUnReadIds)) {
                    //全部标记为已读
                    updateNoticeAllStatus(msgUnReadIds, "infoType_1");
                } else if (index == 1 && EmptyUtils.isNotEmpty(noticeUnReadIds)) {
                    updateNoticeAllStatus(noticeUnReadIds, "infoType_2");
                } else {
                    ToastUtils.showLongToast("暂无需要标记为已读的内容");
                }
                break;
            case R.id.ll_message:
                index = 0;
                llMessage.setSelected(true);
                llNotice.setSelected(false);
                tvMessageTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNoticeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                initMessages(sl_refresh);
                break;
            case R.id.ll_notice:
                index = 1;
                llMessage.setSelected(false);
                llNotice.setSelected(true);

                tvMessageTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNoticeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                initMessages(sl_refresh);
                break;
            case R.id.ll_video:
                index = 0;
                llVideo.setSelected(true);
                llMessage.setSelected(false);
                llNotice.setSelected(false);
                initMessages(sl_refresh);
                tvMessageTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNoticeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }
    }

    public void updateNoticeAllStatus(final String ids, final String infoType) {
        DialogUtil.showDialog(getActivity(), "", "确定需要全部标记为已读?", new DialogUtil.CallBack() {
            @Override
            public void dialogCallBack(boolean confirm) {
                if (confirm) {
                    SuiNingAsynRequest request = new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest" + "/appcommon/updateAllReadStatus", "POST", new NetCallback() {
                        @Override
                        public void onResponse(final JSONObject data) {
                            LogUtils.i("data===" + data);
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (data.getIntValue("code") == 0) {
                                        ToastUtils.showLongToast("全部标记为已读成功");
                                        initMessages(sl_refresh);
                                    } else {
                                        ToastUtils.showLongToast("全部标记为已读失败，请稍后重试");
                                    }
                                }
                            });
                        }
                    }, new NetErrorHandle() {
                        @Override
                        public void commonHandler(String netErrorCode, int errorCode) {
                            if (sl_refresh != null) {
                                sl_refresh.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onFailed(final String msg) {
                            super.onFailed(msg);
                            LogUtils.e(msg + "--");
                            final Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLongToast(msg);
                                }
                            });
                        }
                    }, getActivity()) {
                        @Override
                        public ContentValues getRequestValues() {
                            values.put("ids", ids);
                            values.put("infoType", infoType);
                            values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                            values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                            values.put("type", "manager_send_info_content");
                            sl_refresh.setRefreshing(false);
                            return values;
                        }
                    };
                    NetModel.getInstance().ascyRequestData(request);
                }
            }
        });
    }
}
