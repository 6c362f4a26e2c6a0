/*
 * Shows the task staff fetched from the server, grouped by the initial letter of each name, and
 * lets the user search by name, filter by department, jump to a letter and check people. Every
 * reload through getData first saves the current checks into checkedMembers by id and then puts
 * them back onto the new list. This lets choices survive a search or a department change. Item
 * clicks, select-all and the side bar all work on the members list that backs the adapter. ok
 * gathers the saved checks and returns them.
 */
package com.dravevel.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.SignMember;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.WaveSideBar;
import com.dravevel.view.popwindow.BottomPopupElectronAnBao;
import com.dravevel.view.stateload.MultipleStatusView;
import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the staff a task is given to: search by name, filter by department, jump by initial letter.
 * Extras "isSelectedOne" (1: one person) and "isCanAll" ("0": no select-all); ok answers result
 * code 1 with the chosen people under "signMembers".
 */
public class TaskNumberActivity extends BaseFragmentActivity {
    MultipleStatusView mStateView;
    RecyclerView mContactRv;
    WaveSideBar sideBar;
    ViewAnimator mSearchVa;
    TextView mTextCancle;
    ImageView imgSearch;
    EditText searchET;
    LinearLayout headerContainerLL;
    LinearLayout mLlTop;
    ImageView allCheckedIV;
    LinearLayout mll_Bottom;
    TextView tvDepartment;
    LinearLayout llNoData;

    /**
     * Backs the adapter directly: getData refills it in place, and the side bar and item clicks
     * index straight into it.
     */
    private final List<SignMember> members = new ArrayList<>();
    /**
     * Holds every department name seen in any response, in first-seen order. It only grows, so
     * after one department is picked the others are still offered in chooseDepartment.
     */
    private final List<String> departments = new ArrayList<>();
    /** The people checked so far by id, kept while a search or department shows other lists. */
    private final Map<Integer, SignMember> checkedMembers = new LinkedHashMap<>();
    private BaseQuickAdapter<SignMember, BaseViewHolder> mAdapter;
    /**
     * Search text passed to getTaskPersons. It is set from the box on Enter and reset to empty by
     * cancel.
     */
    private String mName = "";
    /**
     * Department passed to getTaskPersons. chooseDepartment turns the all entry into the empty
     * string.
     */
    private String mDepartment = "";
    private boolean selectOne;
    private boolean canAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_number);
        super.onCreate(savedInstanceState);
        // A missing isSelectedOne extra defaults to 1, so single choice is the default.
        selectOne = getIntent().getIntExtra("isSelectedOne", 1) == 1;
        // Select-all needs multiple choice. In that case any isCanAll value but "0", including no
        // value at all, allows it.
        canAll = !selectOne && !"0".equals(getIntent().getStringExtra("isCanAll"));
        mll_Bottom.setVisibility(canAll ? View.VISIBLE : View.GONE);
        imgSearch.setOnClickListener(v -> mSearchVa.setDisplayedChild(1));
        mTextCancle.setOnClickListener(v -> {
            mSearchVa.setDisplayedChild(0);
            searchET.setText("");
            mName = "";
            getData();
        });
        searchET.setOnKeyListener((v, keyCode, event) -> {
            // Acts once per Enter press, on key release. Returning false leaves the event to the
            // default handling.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                mName = searchET.getText().toString().trim();
                getData();
            }
            return false;
        });
        sideBar.setOnSelectIndexItemListener(index -> {
            // members is sorted by letter, so the first match is the top of that group. With no
            // match the list does not scroll.
            for (int i = 0; i < members.size(); i++) {
                if (index.equals(letter(members.get(i)))) {
                    ((LinearLayoutManager) mContactRv.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        mContactRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<SignMember, BaseViewHolder>(R.layout.item_task_member, members) {
            @Override
            protected void convert(BaseViewHolder helper, SignMember item) {
                int position = helper.getAdapterPosition();
                String letter = letter(item);
                helper.setText(R.id.letterTV, letter);
                // Shows the letter header only on the first row of each group: for letters A, A, B
                // it appears on rows 0 and 2.
                helper.setGone(R.id.letterTV, position == 0 || !letter.equals(letter(members.get(position - 1))));
                helper.setText(R.id.nameTV, item.getName());
                helper.setText(R.id.tagTV, item.getDepartmentName() + " - " + item.getPostName());
                helper.setImageResource(R.id.checkIV, item.isChecked() ? R.mipmap.reported_forms_icon_check_selected
                        : R.mipmap.reported_forms_icon_check);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SignMember member = members.get(position);
            // Single choice drops every earlier saved check. Only the tapped person stays checked,
            // unless they were already checked, in which case nobody is.
            if (selectOne) {
                checkedMembers.clear();
                for (SignMember m : members) {
                    m.setChecked(m == member && !m.isChecked());
                }
            } else {
                member.setChecked(!member.isChecked());
            }
            // Refreshes the whole list because in single choice other rows change too.
            mAdapter.notifyDataSetChanged();
        });
        mContactRv.setAdapter(mAdapter);
        getData();
    }

    /**
     * Maps a name to its group key. A Chinese first character gives the first letter of its
     * pinyin, and any other character is upper-cased. Anything outside A to Z, and a null or empty
     * name, gives #.
     */
    private static String letter(SignMember member) {
        String name = member.getName();
        char c = name == null || name.isEmpty() ? '#' : name.charAt(0);
        String first = Pinyin.isChinese(c) ? Pinyin.toPinyin(c).substring(0, 1) : String.valueOf(c).toUpperCase();
        return first.matches("[A-Z]") ? first : "#";
    }

    private void getData() {
        mStateView.showLoading();
        // Filters by mName and mDepartment. The subscription is handed to addDisposable, and
        // results are handled on the main thread.
        Api.getInstance(2).getTaskPersons(SmartApplication.getInstance().getUser_2().getVcode(), mName, mDepartment)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<SignMember>>() {
                    @Override
                    public void accept(BaseResponse<SignMember> response) throws Exception {
                        // Saves the outgoing list's checks before it is cleared; without this,
                        // checks made since the last load would be lost.
                        keepChecks();
                        members.clear();
                        if (response.getDatas() != null) {
                            members.addAll(response.getDatas());
                        }
                        // # sorts before A, so the # group comes first. Collections.sort is
                        // stable, so the server order holds within a letter.
                        Collections.sort(members, new Comparator<SignMember>() {
                            @Override
                            public int compare(SignMember a, SignMember b) {
                                return letter(a).compareTo(letter(b));
                            }
                        });
                        for (SignMember m : members) {
                            // Restores the check of anyone saved in checkedMembers, matched by id.
                            m.setChecked(checkedMembers.containsKey(m.getId()));
                            if (!departments.contains(m.getDepartmentName())) {
                                departments.add(m.getDepartmentName());
                            }
                        }
                        mAdapter.setNewData(members);
                        mStateView.showContent();
                        llNoData.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows the empty state, and members keeps its previous
                        // entries.
                        mStateView.showEmpty();
                    }
                });
    }

    void chooseDepartment() {
        List<String> items = new ArrayList<>();
        // The all entry stands for no department filter.
        items.add("全部");
        items.addAll(departments);
        new BottomPopupElectronAnBao(this, mDepartment.isEmpty() ? "全部" : mDepartment, items.toArray(new String[0]),
                new BottomPopupElectronAnBao.OnPopListener() {
                    @Override
                    public void setType(String type) {
                        // Picking the all entry clears the filter, while the label still shows the
                        // chosen text.
                        mDepartment = "全部".equals(type) ? "" : type;
                        tvDepartment.setText(type);
                        getData();
                    }
                }).showPopupWindow();
    }

    /**
     * Checks everyone in the current list unless all are already checked, in which case it clears
     * them; with 2 of 3 checked, the result is 3 of 3. On an empty list all stays true, so only
     * the icon changes. checkedMembers picks this up later through keepChecks.
     */
    void allChecked() {
        if (!canAll) {
            return;
        }
        boolean all = true;
        for (SignMember m : members) {
            all &= m.isChecked();
        }
        for (SignMember m : members) {
            m.setChecked(!all);
        }
        allCheckedIV.setImageResource(!all ? R.mipmap.reported_forms_icon_check_selected : R.mipmap.reported_forms_icon_check);
        mAdapter.notifyDataSetChanged();
    }

    void back() {
        finish();
    }

    /** Takes the current list's checks into checkedMembers. */
    private void keepChecks() {
        // People missing from the current list are left as they are, so checks from other searches
        // survive. An unchecked row removes its id.
        for (SignMember m : members) {
            if (m.isChecked()) {
                checkedMembers.put(m.getId(), m);
            } else {
                checkedMembers.remove(m.getId());
            }
        }
    }

    /**
     * Saves the current checks first so the result includes them. People come out in the order
     * they were first checked, because LinkedHashMap keeps insertion order and putting an existing
     * key again does not move it. With nobody checked it shows a toast and stays open.
     */
    void ok() {
        keepChecks();
        ArrayList<SignMember> chosen = new ArrayList<>(checkedMembers.values());
        if (chosen.isEmpty()) {
            ToastUtils.showShortToast("请选择人员");
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("signMembers", chosen);
        setResult(1, intent);
        finish();
    }
}
