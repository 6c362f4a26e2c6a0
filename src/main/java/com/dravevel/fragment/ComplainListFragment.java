/*
 * Shows one tab of a complaint list that arrives through the fragment arguments, filtered by the
 * "page" index into all, unhandled or handled complaints. initView builds the filtered list `data`
 * once and shows either the ComplainAdapter list or the reminder text. ComplainAdapter calls
 * onClick with a row position. For an unread complaint, onClick sends an asynchronous read-status
 * update, after which the hosting ComplainActivity is asked to refresh. In every case it then
 * opens the detail screen for that complaint.
 */
package com.dravevel.fragment;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.ComplainActivity;
import com.dravevel.activity.ComplainDetailActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.adapter.ComplainAdapter;
import com.dravevel.entity.Complain;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.scenic.lzgz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉列表 fragment
 */
public class ComplainListFragment extends BaseV4Fragment  implements ComplainAdapter.OnDetailClicked{

    @BindView(R.id.complainLV)
    ListView complainLV;
    @BindView(R.id.remindTV)
    TextView remindTV;

    /**
     * This initial empty list is replaced in initView by the list taken from the arguments.
     */
    List<Complain> complains = new ArrayList<Complain>();
    /**
     * The filtered subset shown by the adapter; onClick indexes into this list, not into
     * complains.
     */
    List<Complain> data;


    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.complan_list_fragment_layout,null);
    }

    @Override
    public void initView(View view) {
        // The arguments must carry a "complains" parcelable list and a "page" int.
        complains = getArguments().getParcelableArrayList("complains");

        data = new ArrayList<>();
        // Page 0 keeps every complaint, page 1 keeps isHandle == 0, and page 2 keeps isHandle ==
        // 1; any other value leaves data empty. For example, isHandle values [0, 1, 0] on page 1
        // give two rows.
        int currentItem = getArguments().getInt("page");
        if (currentItem == 0) {
            data.addAll(complains);
        } else if (currentItem == 1) {
            for (int j = 0; j < complains.size(); j++) {
                Complain complain = complains.get(j);
                if (complain.getIsHandle() == 0) {
                    data.add(complain);
                }
            }
        } else if (currentItem == 2) {
            for (int j = 0; j < complains.size(); j++) {
                Complain complain = complains.get(j);
                if (complain.getIsHandle() == 1) {
                    data.add(complain);
                }
            }
        }
        // data was just created, so it is never null here; only its size chooses between the list
        // and the reminder.
        if (data != null && data.size() > 0) {
            complainLV.setVisibility(View.VISIBLE);
            remindTV.setVisibility(View.GONE);
            final ComplainAdapter adapter = new ComplainAdapter(getActivity(), R.layout.msg_item, data);
            adapter.setOnDetailClicked(this);
            complainLV.setAdapter(adapter);
        } else {
            complainLV.setVisibility(View.GONE);
            remindTV.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void onClick(int position) {
        // The position comes from the adapter built over data, so it refers to the filtered list.
        final Complain complain = data.get(position);
        // Only unread complaints (read == 0) trigger the server update; the detail screen below
        // opens at once without waiting for the response.
        if (complain.getRead() == 0) {
            SuiNingAsynRequest request = new SuiNingAsynRequest("http://203.0.113.10:10098/api/rest/appcommon/updateReadStatus", "POST", new NetCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    // The response can arrive after the fragment has left its activity, so a null
                    // activity ends the callback.
                    final Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // The refresh runs on the UI thread, and the cast requires the host to be a
                    // ComplainActivity.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((ComplainActivity)activity).refreshData(complain.getId());
                        }
                    });
                }
            }, getActivity()) {
                @Override
                public ContentValues getRequestValues() {
                    // values is inherited from SuiNingAsynRequest; the body sends the complaint id
                    // as a string, the current user's vcode and personId, and the fixed type
                    // "jq_complaints".
                    values.put("id", complain.getId()+"");
                    values.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
                    values.put("type","jq_complaints");
                    values.put("personId", SmartApplication.getInstance().getUser_2().getPersonId());
                    return values;
                }

            };
            NetModel.getInstance().ascyRequestData(request);
        }
        Intent intent = new Intent(getActivity(), ComplainDetailActivity.class);
        Bundle bundle = new Bundle();
        // The complaint travels as a Parcelable inside a nested Bundle stored under the "bundle"
        // extra, not as a direct extra.
        bundle.putParcelable("complain", complain);
        Log.d("complain", "onClick: "+complain.toString());
        intent.putExtra("bundle",bundle);
        startActivity(intent);

    }
}
