/*
 * Shows one page of messages, filtered by info type. Page 1 shows "通知" entries and every other
 * page shows "内部消息" entries. initView reads the full list and the page index from the arguments,
 * fills the filtered list the adapter shows, and switches the ViewAnimator between its two
 * children. setMsg repeats that filtering when the owner pushes a new list. Tapping an unread item
 * posts a read-status update, marks it read locally, and refreshes the fragments at index 2 and 0
 * of the main activity before the detail screen opens. Scrolling reports to the fragment at index
 * 2 whether the list sits at its top.
 */
package com.dravevel.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.NotifyDetailActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.adapter.MessageAdapter;
import com.dravevel.entity.Message;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseV4Fragment {

    @BindView(R.id.messageLV)
    ListView messageLV;
    /**
     * messages is the full list for both pages; data is the filtered subset that was handed to the
     * adapter and is always refilled in place.
     */
    private ArrayList<Message> messages = new ArrayList<>();
    List<Message> data;
    private MessageAdapter adapter;
    @BindView(R.id.viewanunater)
    ViewAnimator Va;
    /**
     * Set from the "page" argument; only the value 1 selects notices, so the default 0 and any
     * other value select internal messages.
     */
    private int page = 0;
    @Override
    public View getView(LayoutInflater inflater) {
        return View.inflate(getContext(), R.layout.message_list_fragment, null);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * If this is called before initView, adapter and data are still null, so it only stores the
     * list; initView then replaces it with the list from the arguments.
     */
    public void setMsg(ArrayList<Message> messages){
        this.messages = messages;
        if (adapter == null || data == null) {
            return;
        }
        String type = page == 1 ? "通知" : "内部消息";
        // Refills the same list object given to the adapter instead of making a new one, then
        // calls notifyDataSetChanged so the ListView redraws.
        data.clear();
        for (Message message : messages) {
            if (type.equals(message.getInfoType())) {
                data.add(message);
            }
        }
        // With three matching messages the first child is shown; with none, the second child is
        // shown.
        Va.setDisplayedChild(data.size() > 0 ? 0 : 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(View view) {
        // Both arguments must be set by whoever creates the fragment: Bundle returns null for a
        // missing list, and the loop below calls size() on it.
        messages = getArguments().getParcelableArrayList("messages");
        data = new ArrayList<>();
         page = getArguments().getInt("page");
         String type = "内部消息";
         if (page == 1){
              type = "通知";
         }
        for (int i = 0 ; i < messages.size() ; i++){
            if (type.equals(messages.get(i).getInfoType())){
                data.add(messages.get(i));
            }
        }
        if (data.size()>0) {
            Va.setDisplayedChild(0);
        }else {
            Va.setDisplayedChild(1);
        }

        adapter = new MessageAdapter(getActivity(), R.layout.msg_item, data);
        // The position refers to the filtered data list, not to the full messages list.
        adapter.setOnDetailClicked(new MessageAdapter.OnDetailClicked() {
            @Override
            public void onClick(int position) {
                //已读
                final Message message = data.get(position);
                // Only unread items trigger the network update and the sibling refreshes; already
                // read items go straight to the detail screen.
                if (!message.isRead()) {



                    // The request is not waited on: the success callback only logs, and the item
                    // is marked read locally right after the call, whatever the server later
                    // returns.
                    NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://203.0.113.10:10098/api".concat("/rest/appcommon/updateReadStatus"), "POST", new NetCallback() {
                        @Override
                        public void onResponse(JSONObject data) {
                            LogUtils.i("更新状态成功");
                        }

                    }, getActivity()) {

                        @Override
                        public ContentValues getRequestValues() {
                            // id and personId identify the message and the reader, and vcode comes
                            // from the logged-in user, so a user must be present in
                            // SmartApplication.
                            values.put("id", message.getId());
                            values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                            values.put("type","manager_send_info_content");
                            values.put("personId",SmartApplication.getInstance().getUser_2().getPersonId());
                            return values;
                        }
                    });
                    message.setRead(true);
                    // Marks the entry with the same id in the full list too, stopping at the first
                    // match, so the list passed to the first page shows the new read state.
                    for (Message message1 : messages) {
                        if (message1.getId() == message.getId()) {
                            message1.setRead(true);
                            break;
                        }
                    }
                    // Assumes the main activity's fragment list holds a MessageFragment at index 2
                    // and a FirstPageFragment at index 0; any other order fails with
                    // ClassCastException.
                    MessageFragment messageFragment = (MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2);
                    messageFragment.getData();
                    FirstPageFragment firstPageFragment = (FirstPageFragment) (SmartApplication.getInstance().mainActivity.getFragments().get(0));
                    firstPageFragment.setNotices(messages);
                }
                // Opens the detail screen for read and unread items alike.
                jumpToDetail(message);
            }
        });
        messageLV.setAdapter(adapter);
        messageLV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh in the parent MessageFragment is enabled only while the first
                // row is visible, so swiping down inside a scrolled list scrolls it instead of
                // refreshing.
                if (firstVisibleItem == 0){
                    ((MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2)).setrefreshCan(true);
                }else {
                    ((MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2)).setrefreshCan(false);
                }
            }
        });

    }

    /**
     * Stores the message in the application object and also passes its fields as extras; the id
     * becomes a string by concatenation, so 42 is sent as "42".
     */
    private void jumpToDetail(Message message) {
        SmartApplication.getInstance().setMessage(message);
        Intent intent = new Intent(getActivity(), NotifyDetailActivity.class);
        intent.putExtra("id", message.getId() + "");
        intent.putExtra("time", message.getPublishTime());
        intent.putExtra("title", message.getTitle());
        intent.putExtra("author", message.getAuthor());
        intent.putExtra("content", message.getContent());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
