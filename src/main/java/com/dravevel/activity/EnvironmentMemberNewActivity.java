/*
 * Lists internal contacts from the server and lets the user pick one, or up to three in
 * multi-select mode, to return to the calling screen. initViews wires the search toggle, the Enter
 * key and the list adapter, then loads the list through getData, which every reload also uses. The
 * search text is held in mSearchName, so a query persists until cancel clears it. In single mode a
 * tap returns the person at once as a result. In multi mode taps toggle checked flags, while num
 * counts how many are checked.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.PersonListBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.view.stateload.MultipleStatusView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 内部联系人
 */
public class EnvironmentMemberNewActivity extends BaseFragmentActivity implements View.OnKeyListener {


    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;

    @BindView(R.id.img_search2)
    ImageView imgSearch;

    @BindView(R.id.searchIV)
    ImageView searchIV;

    @BindView(R.id.searchET)
    EditText searchET;

    @BindView(R.id.contact_cancel)
    TextView contactCancel;

    @BindView(R.id.contact_search_va)
    ViewAnimator contactSearchVa;

    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;

    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    /**
     * The same list backs the adapter; getData clears and refills it in place.
     */
    private List<PersonListBean> contacts;
    private BaseQuickAdapter<PersonListBean, BaseViewHolder> mContactAdapter;
    /**
     * Name filter sent with each request; an empty value sends no filter text.
     */
    private String mSearchName = "";
    private String SelectType = "";
    private String isCanAll = "";
    private int isSelectedOne = 1;// 默认是1，多选 0
    private int mPageType = 0;
    /**
     * The item click handler keeps this in step with the checked flags, and the limit is 3.
     */
    private int num = 0;// 已选人数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_environment_menber_new);
        // Views are bound before super.onCreate, and initViews after it relies on them.
        ButterKnife.bind(EnvironmentMemberNewActivity.this);
        super.onCreate(savedInstanceState);
        initViews();

    }

    private void initViews() {
        // Cancel switches the animator back to child 0, clears both the query text and the filter,
        // and reloads the unfiltered list.
        contactCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactSearchVa.setDisplayedChild(0);
                searchET.setText("");
                mSearchName = "";
                getData();
            }
        });

        // Child 1 of the animator holds the search input.
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contactSearchVa.setDisplayedChild(1);
            }
        });

        searchET.setOnKeyListener(EnvironmentMemberNewActivity.this);

        contacts = new ArrayList<>();
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the phone only when it is non-empty, and tapping the phone opens a dialog
        // for that number. The check icon follows isChecked, the duty tag is hidden when empty,
        // and the letter header is always hidden.
        mContactAdapter = new BaseQuickAdapter<PersonListBean, BaseViewHolder>(R.layout.choose_signin_member_item, contacts) {
            @Override
            protected void convert(BaseViewHolder helper, final PersonListBean item) {
// 电话、checkbox、头像、名字、部门、标签、
                if (EmptyUtils.isNotEmpty(item.getPhone())) {
                    helper.setText(R.id.tv_phone, item.getPhone());
                    helper.setVisible(R.id.tv_phone, true);
                    helper.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtils.getPhoneDialog(mContext, item.getPhone()).show();
                        }
                    });
                } else {
                    helper.setVisible(R.id.tv_phone, false);
                }
                //头像、名字、部门、选中图标
                if (item.isChecked()) {
                    helper.setImageResource(R.id.checkIV, R.mipmap.reported_forms_icon_check_selected);
                } else {
                    helper.setImageResource(R.id.checkIV, R.mipmap.reported_forms_icon_check);
                }
                ImgUtils.showImageViewToCircle(mContext, R.mipmap.gld_head_top, item.getHeadPortrait(), helper.getView(R.id.headIV));
                helper.setText(R.id.nameTV, item.getUserName());
                TextView tagTV = helper.getView(R.id.tagTV);
                if (!TextUtils.isEmpty(item.getDutyName())) {
                    tagTV.setVisibility(View.VISIBLE);
                    tagTV.setText(item.getDutyName());
                } else {
                    tagTV.setVisibility(View.GONE);

                }
                helper.getView(R.id.letterTV).setVisibility(View.GONE);
            }
        };
        mContactAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single mode wraps the tapped person in a one-item list under "signMembers", sets
                // result code 1 and closes.
                if (isSelectedOne == 1) { // 选中一个
                    PersonListBean pldb = (PersonListBean) adapter.getItem(position);
                    ArrayList<PersonListBean> selectMembers = new ArrayList<>();
                    selectMembers.add(pldb);
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("signMembers", selectMembers);
                    setResult(1, intent);
                    finish();
                } else { // 选中多个
                    // Below 3, a tap toggles the item and adjusts num. At 3, only a checked item
                    // can be unchecked (3 becomes 2); tapping an unchecked item shows only the
                    // limit toast.
                    if (num < 3) {
                        if (contacts.get(position).isChecked()) {
                            num--;
                        } else {
                            num++;
                        }
                        // The item is toggled after num is adjusted, because the branch above
                        // reads its old checked state.
                        contacts.get(position).setChecked(!contacts.get(position).isChecked());
                        adapter.notifyDataSetChanged();
                    } else if (num == 3 && contacts.get(position).isChecked()) {
                        contacts.get(position).setChecked(!contacts.get(position).isChecked());
                        adapter.notifyDataSetChanged();
                        num--;
                    } else {
                        ToastUtils.showLongToast("选择已经达上限!!");
                    }
                }
            }
        });
        rvContacts.setAdapter(mContactAdapter);
        getData();
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        finish();
    }


    /**
     * Acts only on Enter key release, so one press triggers one search. It returns false, so the
     * event is not consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        //修改回车键功能
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            Utils.hideInputWindow();
            startSearch();
        }
        return false;
    }

    /**
     * Empty or blank input shows a hint and returns without changing mSearchName or reloading.
     */
    public void startSearch() {
        String s = searchET.getText().toString().trim().trim();
        if (TextUtils.isEmpty(s)) {
            LogUtils.t(this, "请输入搜索关键字");
            return;
        }
        mSearchName = s;
        LogUtils.e("搜素字段----" + mSearchName);
        getData();
    }

    /**
     * Shows loading, then requests page 1 of up to 100 people, filtered by mSearchName, for the
     * stored personId. The request runs on the io scheduler, its disposable is handed to
     * addDisposable on subscribe, and results arrive on the main thread.
     */
    private void getData() {
        multipleStatusView.showLoading();
        Api.getInstance(2).personList(1, 100, mSearchName, SPUtil.getString("personId"))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<PersonListBean>>() {
            @Override
            public void accept(BaseResponse<PersonListBean> personBaseResponse) throws Exception {
                // Only code 0 with at least one person counts as content. Any other code, an empty
                // list or an error shows the empty view without clearing contacts.
                if (personBaseResponse.getCode() == 0 && personBaseResponse.getDatas().size() > 0) {
                    multipleStatusView.showContent();
                    contacts.clear();
                    for (int i = 0; i < personBaseResponse.getDatas().size(); i++) {
                        PersonListBean ld = personBaseResponse.getDatas().get(i);

                        if (isSelectedOne == 1) {
                            num = 2;
                        }
                        contacts.add(ld);
                    }


                    // Hands the refilled contacts list back to the adapter so it redraws.
                    mContactAdapter.setNewData(contacts);
                } else {
                    multipleStatusView.showEmpty();
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                multipleStatusView.showEmpty();
            }
        });
    }
}
