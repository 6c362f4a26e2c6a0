/*
 * Lets the user pick the people a notice is sent to, returning the picks to the caller. The
 * caller's current picks arrive as "persList" and seed both the working selection (tempData) and
 * the displayed list (persList). Department choices from the server fill a popup filter with "全部"
 * at index 0. getPersonnel then merges one page of staff into persList, filtered by department or
 * name. Row clicks and the select-all box edit tempData, and the toolbar button returns it as
 * "persList" with RESULT_OK. The contains and remove calls depend on PersonBean.ListBean's
 * equality.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.adapter.AppointedPersAdapter;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.ToolbarActivity;
import com.dravevel.entity.Department;
import com.dravevel.entity.PersonBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ResouUtils;
import com.dravevel.view.LoadingDialog;
import com.dravevel.view.webfile.StringListPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @describe 选择通告人员
 */

public class AppointedPersActivity extends ToolbarActivity {

    @BindView(R.id.department_view)
    TextView departmentView;
    @BindView(R.id.name_view)
    EditText nameView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AppointedPersAdapter persAdapter;
    /**
     * The list on screen; the same instance is handed to the adapter, so the adapter's getData()
     * and this field are one list.
     */
    private ArrayList<PersonBean.ListBean> persList = new ArrayList<>();
    private List<Department> depaList = new ArrayList<>();
    private StringListPopupWindow filterWindow;
    /**
     * The working selection: starts as the caller's list, is edited by row clicks and select-all,
     * and is what onClickSure returns.
     */
    private ArrayList<PersonBean.ListBean> tempData;

    @Override
    protected String getTitleText() {
        return getString(R.string.appointed_pers);
    }

    @Override
    protected void initData() {
        setRightText("确定");
        filterWindow = new StringListPopupWindow<Department>(getContext());
        filterWindow.setNormalColor(ResouUtils.getColor(R.color.gray3));
        filterWindow.setSelectedColor(ResouUtils.getColor(R.color.color_2AAFFF));
        filterWindow.setItemClickListener(new StringListPopupWindow.OnPopupItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LoadingDialog.showDialogForLoading(getActivity());
                switch (position) {
                    case 0:
                        departmentView.setText("全部");
                        getPersonnel(null, null);
                        break;
                    default:
                        // A department pick first resets the list to the current selection, so
                        // only selected people stay alongside that department's staff.
                        persList.clear();
                        persList.addAll(tempData);
                        // Popup positions match depaList indices because "全部" is added at index 0
                        // before the server's departments.
                        departmentView.setText(depaList.get(position).getName());
                        getPersonnel(depaList.get(position).getValue(), null);
                        break;
                }
            }
        });
        // The caller must supply "persList"; without it tempData is null and the next line throws.
        tempData = getIntent().getParcelableArrayListExtra("persList");
        // Drops the caller's "添加人员" placeholder entry (id -1) so it is neither listed nor
        // returned.
        tempData.remove(new PersonBean.ListBean(-1, "添加人员"));
        persList.addAll(tempData);
        persAdapter = new AppointedPersAdapter();
        persAdapter.setNewData(persList);
        persAdapter.setListener(listener);
        recyclerView.setAdapter(persAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // This dialog is cancelled by getPersonnel's onComplete from the call at the end of
        // initData; the department observer does not cancel it.
        LoadingDialog.showDialogForLoading(this);
        Api.getInstance(2).getDeptList(SmartApplication.getInstance().getUser_2().getVcode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Department>() {
            @Override
            protected void onSuccess(BaseResponse<Department> response) {
                // Added once, on the first successful department load, as the "all departments"
                // entry at position 0.
                depaList.add(new Department("全部"));
                depaList.addAll(response.getDatas());
                filterWindow.setDataList(depaList);
            }
        });
        nameView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String name = nameView.getText().toString().trim();
                        // A blank search does nothing, yet returning true below still consumes the
                        // search action.
                        if (!name.isEmpty()) {
                            LoadingDialog.showDialogForLoading(getActivity());
                            persList.clear();
                            persList.addAll(tempData);
                            getPersonnel(null, name);
                        }
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        getPersonnel(null, null);
    }

    /**
     * Either argument may be null, and a null argument is left out of the request. A single page
     * of size 100 is requested and no further pages are fetched.
     */
    private void getPersonnel(String departmentId, final String userName) {
        Map<String, Object> paramMap = new ArrayMap<>();
        if (userName != null) {
            paramMap.put("userName", userName);
        }
        if (departmentId != null) {
            paramMap.put("departmentId", departmentId);
        }
        paramMap.put("pageSize","100");
        paramMap.put("vcode", SmartApplication.getInstance().getUser_2().getVcode());
        Api.getInstance(2).getPersonnel(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PersonBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<PersonBean> response) {
                        // Merging skips people already listed. Name-search results are each
                        // inserted at the front, so with persList [A, B] and results [C, D] the
                        // list becomes [D, C, A, B]. Other results are appended, giving [A, B, C,
                        // D].
                        for (PersonBean.ListBean bean : response.getData().getList()) {
                            if (!persList.contains(bean)) {
                                if (userName != null) {
                                    persList.add(0, bean);
                                } else {
                                    persList.add(bean);
                                }
                            }
                        }
                        // Passes the same persList instance back, which makes the adapter redraw
                        // with the merged rows.
                        persAdapter.setNewData(persList);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    @OnClick({R.id.department_view, R.id.all_selected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_view:
                filterWindow.showAsDropDown(view);
                break;
            case R.id.all_selected:
                CheckBox checkBox = (CheckBox) view;
                // Walks only the rows now shown, which is persList.
                for (PersonBean.ListBean bean : persAdapter.getData()) {
                    if (checkBox.isChecked()) {
                        bean.setSelected(true);
                        if (!tempData.contains(bean)) {
                            tempData.add(bean);
                        }
                    } else {
                        bean.setSelected(false);
                        // Unchecking empties the whole selection, including entries not currently
                        // shown; repeated clears per row have the same effect as one.
                        tempData.clear();
                    }
                }
                persAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Keeps tempData in step with single-row toggles, reading listBean.isSelected() as the row's
     * new state.
     */
    private AppointedPersAdapter.OnItemSelectedListener listener = new AppointedPersAdapter.OnItemSelectedListener() {
        @Override
        public void onItemClick(PersonBean.ListBean listBean) {
            if (listBean.isSelected()) {
                tempData.add(listBean);
            } else {
                tempData.remove(listBean);
            }
        }
    };

    @OnClick(R.id.toolbar_right_view)
    public void onClickSure() {
        // When the list is empty no result is set, so the caller receives the default cancelled
        // result; the screen closes either way.
        if (!persList.isEmpty()) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("persList", tempData);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_appointed_pers;
    }
}
