/*
 * Shows a department contact directory loaded from Api.getInstance(2) with the user's vcode and a
 * name filter. The first RecyclerView lists departments. Tapping a department title swaps to the
 * second RecyclerView, which shows that department's people, and ivBack swaps back. A search
 * started with the Enter key flattens the people of all returned departments into the second list.
 * Cancel clears the filter and reloads the departments. mVa switches between the content and a
 * failure or empty child, mSearchVa toggles the search bar, and tapping a person with a phone
 * number asks for confirmation before dialing.
 */
package com.dravevel.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.Contact;
import com.dravevel.entity.DeptContact;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.Utils;
import com.dravevel.view.WaveSideBar;
import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 通讯录 fragment
 */
public class ContactDeptFragment extends BaseV4Fragment implements View.OnKeyListener {
    @BindView(R.id.rv_contacts)
    RecyclerView mContactRv;
    @BindView(R.id.rv_contacts2)
    RecyclerView mContactRv2;
    @BindView(R.id.contactVa)
    ViewAnimator mVa;
    @BindView(R.id.side_bar)
    WaveSideBar sideBar;
    @BindView(R.id.contact_search_va)
    ViewAnimator mSearchVa;
    @BindView(R.id.contact_cancel)
    TextView mTextCancle;
    @BindView(R.id.img_search2)
    ImageView imgSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.searchET)
    EditText searchET;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Department adapter backed by contacts; its data is replaced via setNewData on each
     * successful load.
     */
    private BaseQuickAdapter<DeptContact, BaseViewHolder> mContactAdapter;
    /**
     * Person adapter shared by the department drill-down and the search results.
     */
    private BaseQuickAdapter<Contact, BaseViewHolder> mContact2Adapter;
    private List<DeptContact> contacts;
    /**
     * Holds the flattened search results; it is cleared before each successful search refills it.
     */
    private List<Contact> contacts2;
    /**
     * The name filter that getData() sends; an empty string means no active search.
     */
    private String mSearchName = "";
    /**
     * Holds the unfiltered load's subscription so onDestroyView can cancel it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter triggers a search, so one press searches once rather than on
        // both down and up. Returning false still lets the EditText handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // 隐藏软键盘
            Utils.hideInputWindow();
            // 搜索执行的方法
            startSearch();
        }
        return false;
    }

    /**
     * 搜索执行的方法
     */
    public void startSearch() {
        String keyword = searchET.getText().toString().trim();
        // A blank or whitespace-only keyword only shows a prompt and leaves mSearchName unchanged.
        if (TextUtils.isEmpty(keyword)) {
            LogUtils.t(getActivity(), "请输入搜索关键字");
            return;
        }
        // The keyword is also remembered in mSearchName, so a later getData() reload keeps the
        // filter until Cancel resets it.
        mSearchName = keyword;
        getData(keyword);
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.contact_fragment_layout, null);
    }

    @Override
    public void initView(View view) {
        searchET.setOnKeyListener(this);
        mTextCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Child 0 hides the search bar; mSearchName is cleared before getData() so the
                // reload is unfiltered.
                mSearchVa.setDisplayedChild(0);
                searchET.setText("");
                mSearchName = "";
                getData();
            }
        });
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child 1 of mSearchVa shows the search input.
                mSearchVa.setDisplayedChild(1);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns from a person list to the department list and hides the empty hint.
                mContactRv.setVisibility(View.VISIBLE);
                mContactRv2.setVisibility(View.GONE);
                ivBack.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.GONE);
            }
        });
        contacts = new ArrayList<>();
        contacts2 = new ArrayList<>();
        mContactRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContactRv2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContactAdapter = new BaseQuickAdapter<DeptContact, BaseViewHolder>(R.layout.contact_item_dept, contacts) {
            @Override
            protected void convert(BaseViewHolder helper, final DeptContact item) {
                helper.setText(R.id.nameDept, item.getDepName());

                LinearLayout ll_title = helper.getView(R.id.ll_title);
                LinearLayout ll_contact = helper.getView(R.id.ll_contact);
                ImageView iv_arrow = helper.getView(R.id.iv_arrow);
                // The inline ll_contact section is shown only when the item's getZhankai() flag is
                // true.
                if (item.getZhankai()) {
                    ll_contact.setVisibility(View.VISIBLE);
                }else{
                    ll_contact.setVisibility(View.GONE);
                }
                // Tapping a title does not expand inline. It swaps to the second list and fills it
                // with this department's people, and getPersonList() must be non-null. The empty
                // hint shows when that list has no entries.
                ll_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContactRv.setVisibility(View.GONE);
                        mContactRv2.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                        mContact2Adapter.setNewData(item.getPersonList());
                        if (item.getPersonList().size() == 0) {
                            ll_no_data.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_data.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        mContactRv.setAdapter(mContactAdapter);
        // The letter side bar is hidden for this directory.
        sideBar.setVisibility(View.GONE);

        mContact2Adapter = new BaseQuickAdapter<Contact, BaseViewHolder>(R.layout.contact_item, contacts2) {
            @Override
            protected void convert(final BaseViewHolder helper, final Contact item) {
                // The avatar is loaded as a circle, with the default head image as placeholder.
                ImgUtils.showImageViewToCircle(mContext,R.mipmap.user_signin_list_image_head_default_80,item.getHeadImg(), (ImageView) helper.getView(R.id.headIV));
                helper.setText(R.id.numberTV,item.getPhone());
                // Rows read "name(duty)", e.g. a name and the duty "Manager" give "name(Manager)".
                helper.setText(R.id.nameTV,item.getName()+"("+item.getDuty()+")");
                final int position = helper.getAdapterPosition();
                final TextView letterTV = helper.getView(R.id.letterTV);
                // The letter header is hidden on every row.
                letterTV.setVisibility(View.GONE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Taps on rows with an empty phone number do nothing. Otherwise a
                        // confirmation dialog appears, and the call is made only on a positive
                        // callback.
                        if(!EmptyUtils.isEmpty(item.getPhone())){

                            DialogUtil.showDialog(mContext, "", "你要拨打电话" + item.getPhone() + "吗？", new DialogUtil.CallBack() {
                                @Override
                                public void dialogCallBack(boolean isCallBack) {
                                    if (isCallBack) {
                                        Utils.justCall(item.getPhone());
                                    }
                                }
                            });
                        }

                    }
                });

            }
        };
        mContactRv2.setAdapter(mContact2Adapter);
        // The first load runs with mSearchName still "", so it is unfiltered.
        getData();
    }

    /**
     * 获取互通讯录数据
     */
    private void getData() {
        String acc = SPUtil.getString("acc");
        // The request runs on the io scheduler and delivers on the main thread; the subscription
        // goes into mDisposables.
        mDisposables.add(Api.getInstance(2).getDeptContact(SmartApplication.getInstance().getUser_2().getVcode(), mSearchName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<DeptContact>>() {
                    @Override
                    public void accept(BaseResponse<DeptContact> response) throws Exception {
                        // Success needs code 0 and at least one department, and getDatas() must be
                        // non-null. Anything else, including an empty list, shows child 1 of mVa.
                        if (response.getCode() == 0 && response.getDatas().size() > 0) {
                            if (null != mVa) {
                                mVa.setDisplayedChild(0);
                            }
                            mContactRv.setVisibility(View.VISIBLE);
                            mContactRv2.setVisibility(View.GONE);
                            ivBack.setVisibility(View.GONE);
                            // Also resets the screen to the department list, dropping any open
                            // person list.
                            mContactAdapter.setNewData(response.getDatas());
                        } else {
                            if (null != mVa) {
                                mVa.setDisplayedChild(1);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != mVa) {
                            mVa.setDisplayedChild(1);
                        }
                    }
                }));

    }

    @Override
    public void onDestroyView() {
        // clear() disposes pending loads before the views go away, and unlike dispose() it leaves
        // mDisposables usable if the view is created again.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * 获取互通讯录按姓名搜索数据
     */
    private void getData(String name) {
        String acc = SPUtil.getString("acc");
        // Same endpoint as getData(), but the typed keyword is passed directly as the name filter.
        Api.getInstance(2).getDeptContact(SmartApplication.getInstance().getUser_2().getVcode(), name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<DeptContact>>() {
                    @Override
                    public void accept(BaseResponse<DeptContact> response) throws Exception {
                        // Uses the same success rule as getData(): code 0 and at least one
                        // department.
                        if (response.getCode() == 0 && response.getDatas().size() > 0) {
                            if (null != mVa) mVa.setDisplayedChild(0);
                            // The people of every department are appended in response order; e.g.
                            // departments with 2 and 3 people give 5 rows.
                            contacts2.clear();
                            for (int j = 0; j < response.getDatas().size(); j++) {
                                List<Contact> personLists = response.getDatas().get(j).getPersonList();
                                for (int i = 0; i < personLists.size(); i++) {
                                    contacts2.add(personLists.get(i));
                                }
                            }
                            // contacts2 is the same list object that was handed to the adapter's
                            // constructor.
                            mContact2Adapter.setNewData(contacts2);
                            mContactRv.setVisibility(View.GONE);
                            mContactRv2.setVisibility(View.VISIBLE);
                            // A successful response can still contain departments with no people,
                            // in which case contacts2 stays empty and the hint shows.
                            if(contacts2.size() >0){
                                ll_no_data.setVisibility(View.GONE);
                            }else{
                                ll_no_data.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (null != mVa) {
                                mVa.setDisplayedChild(1);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != mVa) {
                            mVa.setDisplayedChild(1);
                        }
                    }
                });

    }

    /**
     * 根据将要展示的名字排序和获取显示名字的索引
     * @param data 数据源
     */
    private void sortContact(List<Contact> data) {
        // Each contact gets a key built from the pinyin of each Chinese character plus every other
        // character unchanged. Its index is the first letter of the first character's pinyin, or
        // "#" when the name starts with a non-Chinese character. Names must be non-empty, because
        // pinyin.charAt(0) is read below.
        for (Contact contact : data) {
            String name = contact.getName();
            String pinyin = "";
            String index = "";
            for (int i = 0; i < name.length(); i++) {
                char ch = contact.getName().charAt(i);
                if (Pinyin.isChinese(ch)) {
                    pinyin += Pinyin.toPinyin(ch);
                    if (i == 0) index = String.valueOf((Pinyin.toPinyin(ch)).charAt(0));
                } else {
                    pinyin += ch;
                    if (i == 0) index = "#";
                }
            }
            // A key starting with A–Z is kept. A key starting with a–z has each char >= 'a'
            // uppercased and every other char lowercased, so "abC" becomes "ABc". Any other first
            // character gets a "#" prefix, so "1x" becomes "#1x".
            boolean A2Z = Pattern.matches("[A-Z]", "" + pinyin.charAt(0));// 正则校验是否是大写
            boolean a2z = Pattern.matches("[a-z]", "" + pinyin.charAt(0));// 正则校验是小写
            if (!A2Z) {
                if (a2z) {// 小写处理
                    StringBuffer bf = new StringBuffer();
                    char[] s = pinyin.toCharArray();// 装换成char数组
                    for (int j = 0; j < pinyin.length(); j++) {
                        if (s[j] >= 'a') bf.append((s[j] + "").toUpperCase());
                        else bf.append((s[j] + "").toLowerCase());
                    }
                    pinyin = bf.toString();
                } else pinyin = "#" + pinyin;
            }

            contact.setNamePinyin(pinyin);
            contact.setIndex(index);
        }
        // When o1's key starts with an uppercase letter, only the first characters are compared;
        // otherwise the result is 1, placing o1 after o2. Keys with the same first letter compare
        // equal, and Collections.sort keeps their input order.
        Collections.sort(data, new Comparator<Contact>() {
            @Override
            public int compare(Contact o1, Contact o2) {
                String s1 = o1.getNamePinyin().charAt(0) + "";
                String s2 = o2.getNamePinyin().charAt(0) + "";
                boolean a = Pattern.matches("[A-Z]", s1);// 正则校验是否是大写
                if (a) {
                    return s1.compareTo(s2);
                }
                return 1;
            }
        });
    }


}
