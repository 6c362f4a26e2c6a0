/*
 * Shows the logged-in user's avatar, name and phone above a list of contact groups. The user can
 * search the list by name. initView wires the adapter, the Enter-key search and swipe-to-refresh;
 * onActivityCreated then fills the header and starts the first fetch. The header's right-hand
 * button switches between title mode and search mode. Every fetch goes through getContacts, which
 * replaces the adapter's data on success.
 */
package com.dravevel.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.activity.SmartApplication;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.SlmhContactBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.slm.adapter.ContactsGroupAdapter;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.ResouUtils;
import com.dravevel.view.CircleImageView;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 说明:通讯录
 */
public class SlmhContactsFragment extends BaseV4Fragment {
    @BindView(R.id.avatar_view)
    CircleImageView avatarView;
    @BindView(R.id.name_view)
    AppCompatTextView nameView;
    @BindView(R.id.phone_view)
    AppCompatTextView phoneView;
    @BindView(R.id.headerTitleTV)
    TextView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.edit_view)
    EditText editText;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshView;
    private ContactsGroupAdapter contactAdapter;
    private RelativeLayout.LayoutParams params;
    /**
     * The last searched text. Refresh and later fetches reuse it; it stays empty until a search
     * runs and is reset to empty when search mode is left.
     */
    private String name = "";

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.slmh_fragment_contacts, null);
    }

    @Override
    public void initView(View view) {
        contactAdapter = new ContactsGroupAdapter();
        titleView.setText(getString(R.string.contacts));
        recyclerView.setAdapter(contactAdapter);

        // search when the enter key is released
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP so one Enter press starts one search rather than two
                // (down and up). Returning false leaves the key for the EditText's default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // The loading dialog appears only for keyboard searches and is cancelled in
                    // onSuccess.
                    LoadingDialog.showDialogForLoading(getActivity());
                    name = editText.getText().toString();
                    getContacts(name);
                }
                return false;
            }
        });
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getContacts(name);
            }
        });


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        updateView("");
        params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        headerRightTV.setVisibility(View.VISIBLE);
        nameView.setText(SmartApplication.getInstance().getUser_2().getName());
        phoneView.setText("本机号码 " + SmartApplication.getInstance().getUser_2().getPhone());

        ImgUtils.showImageViewToCircle(getContext(), R.mipmap.user_signin_list_image_head_default_120, SmartApplication.getInstance().getUser_2().getHeadImg(), avatarView);
        getContacts(name);
    }

    /**
     * An empty title shows the search icon with no text; a title such as "退出" shows the text with
     * no icon, because drawable stays null.
     */
    private void updateView(String title) {
        headerRightTV.setText(title);
        Drawable drawable = null;
        if (title.isEmpty()) {
            drawable = ResouUtils.getDrawable(R.mipmap.search_icon_search);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        headerRightTV.setCompoundDrawables(drawable, null, null, null);
    }

    private void getContacts(String name) {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the adapter and the refresh layout are touched only on the UI thread.
        Api.getInstance(2).getContacts(name, SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SlmhContactBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<SlmhContactBean> response) {
                        LoadingDialog.cancelDialogForLoading();
                        contactAdapter.setNewData(response.getDatas());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stopping the spinner in onComplete covers both swipe refreshes and
                        // searches, since both go through this method.
                        refreshView.setRefreshing(false);
                    }
                });
    }

    @OnClick(R.id.headerRightTV)
    public void onViewClicked() {
        // Whether the title is visible serves as the mode flag. A visible title means the user is
        // entering search mode; otherwise search mode is left, the query is cleared and the
        // unfiltered list is loaded again.
        if (titleView.isShown()) {
            updateView("退出");
            titleView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        } else {
            editText.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            updateView("");
            name = "";
            getContacts(name);
        }

    }
}
