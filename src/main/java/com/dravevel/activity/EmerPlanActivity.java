/*
 * Lists emergency plans, with a horizontal row of plan types above a vertical list of plans and a
 * toolbar search box. On create the type list is fetched first, and the first plan query is sent
 * only when that request completes. After that, type taps, Enter in the search box and leaving
 * search each call getEmerPlan with a type value and a keyword. Field tempBean carries the
 * selected type from the type load to later taps, and tapping a plan opens EmerPlanDetailsActivity
 * with that plan's id.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.adapter.EmerPlanAdapter;
import com.dravevel.adapter.EmerTypeAdapter;
import com.dravevel.base.BaseObserver;
import com.dravevel.entity.CommonBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ResouUtils;
import com.dravevel.view.DividerItemDecoration;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 应急预案
 */
public class EmerPlanActivity extends AppCompatActivity {


    @BindView(R.id.toolbar_tilte_view)
    TextView toolbarTilteView;//标题
    @BindView(R.id.toolbar_right_view)
    TextView toolbarRightView;//搜索
    @BindView(R.id.emer_type_list_view)
    RecyclerView emerTypeListView;//预案类型列表
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//预案列表
    @BindView(R.id.edit_view)
    EditText editText;//输入框
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    /**
     * Both adapters exist from construction, so initViews can attach them before any data arrives;
     * the network callbacks fill them later.
     */
    private EmerTypeAdapter typeAdapter = new EmerTypeAdapter();
    private EmerPlanAdapter emerPlanAdapter = new EmerPlanAdapter();
    /**
     * Currently selected type entry: null until the type list loads, then first set to the local
     * all-plans entry.
     */
    private CommonBean tempBean;

    private void updateView(String title) {
        toolbarRightView.setText(title);
        Drawable drawable = null;
        // An empty title means the toolbar is in its normal state, so the search icon is shown;
        // any other title, such as "退出", leaves drawable null and removes the icon.
        if (title.isEmpty()) {
            drawable = ResouUtils.getDrawable(R.mipmap.search_icon_search);
            // setCompoundDrawables draws with the drawable's own bounds, so without these bounds
            // the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        toolbarRightView.setCompoundDrawables(drawable,null,null,null);
    }

    @OnClick(R.id.toolbar_right_view)
    public void onClickedSearch() {
        //显示输入框
        if (toolbarTilteView.isShown()) {
            // The title view's visibility acts as the mode flag: while it is shown a tap enters
            // search mode, otherwise the tap leaves it.
            updateView("退出");
            toolbarTilteView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
        } else {
            //退出搜搜
            editText.setVisibility(View.GONE);
            toolbarTilteView.setVisibility(View.VISIBLE);
            updateView("");
            // Leaving search reloads the plan list for the selected type with an empty keyword.
            String type = tempBean == null || typeAdapter.getData().indexOf(tempBean) <= 0 ? "" : tempBean.getValue();
            getEmerPlan(type, "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emer_plan);
        ButterKnife.bind(EmerPlanActivity.this);
        initViews();
        initData();
    }


    private void initViews() {
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking ACTION_UP makes one Enter press send one query rather than one on key
                // down and another on key up; the search uses only the keyword, with an empty
                // type.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    getEmerPlan("", editText.getText().toString());
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false;
            }
        });

        emerTypeListView.setAdapter(typeAdapter);
        emerTypeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.setAdapter(emerPlanAdapter);
        recyclerView.setPadding(0, ResouUtils.getDimension(R.dimen.dp_8), 0, 0);
        recyclerView.addItemDecoration(new DividerItemDecoration(1, ResouUtils.getDimension(R.dimen.dp_8)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //更新选中item
                if (tempBean != null) {
                    // The previous entry is deselected before the new one is marked, so only one
                    // type is flagged; notifyDataSetChanged then redraws every type item.
                    tempBean.setSelected(false);
                }
                tempBean = typeAdapter.getData().get(position);
                tempBean.setSelected(true);
                typeAdapter.notifyDataSetChanged();
                // Position 0 is the all-plans entry that initData inserts, so it queries with an
                // empty type; any other position, for example 2, queries with that entry's
                // getValue().
                if (position == 0) {
                    getEmerPlan("", "");
                } else {
                    getEmerPlan(tempBean.getValue(), "");
                }
            }
        });
        emerPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(EmerPlanActivity.this, EmerPlanDetailsActivity.class);
                // The id goes under "id" as a String because EmerPlanDetailsActivity reads it with
                // getStringExtra("id").
                intent.putExtra("id", String.valueOf(emerPlanAdapter.getData().get(position).getId()));
                startActivity(intent);
            }
        });
    }

    private void initData() {
        toolbarTilteView.setText(getString(R.string.emer_plan));
        Api.getInstance(2).getEmerTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommonBean> t) {
                        // A local all-plans entry is prepended, already selected, and kept in
                        // tempBean so the first tap on another type deselects it.
                        tempBean = new CommonBean("全部预案", true);
                        t.getDatas().add(0, tempBean);
                        typeAdapter.addData(t.getDatas());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        //当类型列表获得后进行第一次的应急预案的查询
                        getEmerPlan("", "");
                    }
                });
    }


    private void getEmerPlan(String type, String keyword) {
        // Every query shows the loading dialog, and onComplete below cancels it.
        LoadingDialog.showDialogForLoading(this);
        Api.getInstance(2).
                getEmerPlanList(type, keyword, SmartApplication.getInstance().getUser_2().getVcode()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserver<CommonBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<CommonBean> baseResponse) {
                        // The list is shown only when the response code is 0 and holds at least
                        // one plan; otherwise the animator switches to its second child.
                        if (baseResponse.getCode() == 0 && baseResponse.getDatas().size() > 0) {
                            viewAnimator.setDisplayedChild(0);
                            // setNewData replaces the earlier results instead of appending, so
                            // each query shows only its own plans.
                            emerPlanAdapter.setNewData(baseResponse.getDatas());
                        } else {
                            viewAnimator.setDisplayedChild(1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    @OnClick(R.id.toolbar_left_view)
    public void onViewClicked() {
        // The toolbar's left view closes this screen.
        finish();
    }
}
