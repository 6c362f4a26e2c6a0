/*
 * Shows a searchable phone contact list with letter headers and a side index bar, and offers to
 * dial a contact when a row is tapped. initView wires the search box, the cancel button, the list
 * adapter and the side bar, then calls getData. getData fetches contacts for the current user's
 * vcode and the current mSearchName filter. On a non-empty successful response the shared contacts
 * list is refilled, and sortContact gives each contact a namePinyin and an index and reorders the
 * list. The adapter then redraws from that same list, and both its headers and the side bar's
 * scroll target read the index values, so sortContact must run before the list is shown.
 */
package com.dravevel.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.Contact;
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
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 通讯录
 */
public class ContactFragment extends BaseV4Fragment implements View.OnKeyListener {

    @BindView(R.id.rv_contacts)
    RecyclerView mContactRv;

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

    @BindView(R.id.searchET)
    EditText searchET;

    /**
     * A single list is shared by the adapter, the side bar lookup and getData; getData clears and
     * refills it in place rather than replacing it, so the adapter and the header checks keep
     * reading the same object.
     */
    private List<Contact> contacts;

    private BaseQuickAdapter<Contact, BaseViewHolder> mContactAdapter;

    /**
     * The search filter is sent with every getData call; empty means no filter, and it keeps its
     * value until a new search or cancel changes it.
     */
    private String mSearchName = "";

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Acting only on ACTION_UP runs the search once per Enter press instead of on both the
        // down and the up event.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            Utils.hideInputWindow();
            startSearch();
        }
        // Returning false leaves the key event unconsumed, so the EditText still gets its normal
        // key handling.
        return false;
    }

    public void startSearch() {
        // The input is trimmed, so a box holding only spaces counts as empty and no request is
        // made.
        String strKey = searchET.getText().toString().trim();
        if (TextUtils.isEmpty(strKey)) {
            LogUtils.t(getActivity(), "请输入搜索关键字");
            return;
        }
        // The filter is stored before loading, so later reloads keep using it until cancel resets
        // it.
        mSearchName = strKey;
        getData();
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
            public void onClick(View v) {
                // Cancel returns the search row to child 0, clears the text and the filter, and
                // reloads the unfiltered list.
                mSearchVa.setDisplayedChild(0);
                searchET.setText("");
                mSearchName = "";
                getData();
            }
        });
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Child 1 of the search animator shows the search input; it stays shown until
                // cancel is pressed.
                mSearchVa.setDisplayedChild(1);
            }
        });

        // The list is created before the adapter is built, so this same reference becomes the
        // adapter's data.
        contacts = new ArrayList<>();

        mContactRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContactAdapter = new BaseQuickAdapter<Contact, BaseViewHolder>(R.layout.contact_item, contacts) {
            @Override
            protected void convert(final BaseViewHolder holder, final Contact item) {
                ImgUtils.showImageViewToCircle(mContext, R.mipmap.user_signin_list_image_head_default_80, item.getHeadImg(), (ImageView) holder.getView(R.id.headIV));
                holder.setText(R.id.numberTV, item.getPhone());
                holder.setText(R.id.nameTV, item.getName() + "(" + item.getDuty() + ")");
                TextView letterTV = holder.getView(R.id.letterTV);
                // The letter header is shown at position 0 and wherever a contact's index differs
                // from the previous row's; for indexes A, A, B the headers show on rows 0 and 2
                // only. Rows are recycled, so both branches set the visibility explicitly.
                int position = holder.getAdapterPosition();
                if (position == 0) {
                    letterTV.setVisibility(View.VISIBLE);
                    letterTV.setText(item.getIndex());
                } else {
                    if (contacts.get(position - 1).getIndex().equals(item.getIndex())) {
                        letterTV.setVisibility(View.GONE);
                    } else {
                        letterTV.setVisibility(View.VISIBLE);
                        letterTV.setText(item.getIndex());
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A dial confirmation is offered only when the contact has a phone number,
                        // and the call is placed only if the dialog reports true.
                        if (!EmptyUtils.isEmpty(item.getPhone())) {
                            DialogUtil.showDialog(mContext, "", "你要拨打电话" + item.getPhone() + "吗？", new DialogUtil.CallBack() {
                                @Override
                                public void dialogCallBack(boolean flag) {
                                    if (flag) {
                                        Utils.justCall(item.getPhone());
                                    }
                                }
                            });
                        }
                    }
                });
            }
        };
        mContactRv.setAdapter(mContactAdapter);
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // The scan runs from the top and scrolls the first contact with the chosen index
                // to the top of the list with zero offset; if no contact has that index, the list
                // does not move.
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) (mContactRv.getLayoutManager())).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        // The first load uses the empty filter, so the full list appears first.
        getData();
    }

    private void getData() {
        SPUtil.getString("acc");

        // The request runs on the io scheduler, and its results are handled on the main thread,
        // where views may be touched.
        Api.getInstance(2)
                .getContact(SmartApplication.getInstance().getUser_2().getVcode(), mSearchName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<Contact>>() {
                    @Override
                    public void accept(BaseResponse<Contact> response) throws Exception {
                        // Only code 0 with at least one entry counts as data; any other code, an
                        // empty list or an error switches mVa to child 1.
                        if (response.getCode() == 0 && response.getDatas().size() > 0) {
                            // The null check covers responses that arrive after the bindings are
                            // cleared, because unbind sets mVa to null.
                            if (mVa != null) {
                                mVa.setDisplayedChild(0);
                            }
                            // The list is refilled in place and sorted before it goes to the
                            // adapter, so the headers line up with the sorted order.
                            contacts.clear();
                            for (int i = 0; i < response.getDatas().size(); i++) {
                                contacts.add(response.getDatas().get(i));
                            }
                            sortContact(contacts);
                            mContactAdapter.setNewData(contacts);
                        } else {
                            if (mVa != null) {
                                mVa.setDisplayedChild(1);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mVa != null) {
                            mVa.setDisplayedChild(1);
                        }
                    }
                });
    }

    /**
     * 对联系人进行排序
     */
    private void sortContact(List<Contact> list) {
        // For each contact, the pinyin joins each Chinese character's pinyin and copies every
        // other character as it is. The index comes from the first character only: the first
        // letter of its pinyin if it is Chinese, otherwise "#". For example, "Tom" gives pinyin
        // "Tom" and index "#".
        for (Contact contact : list) {
            String chineseCharacter = contact.getName();
            String pinyin = "";
            String index = "";
            for (int i = 0; i < chineseCharacter.length(); i++) {
                char c = contact.getName().charAt(i);
                boolean chinese = Pinyin.isChinese(c);
                if (chinese) {
                    pinyin = pinyin + Pinyin.toPinyin(c);
                    if (i == 0) {
                        index = String.valueOf(Pinyin.toPinyin(c).charAt(0));
                    }
                } else {
                    pinyin = pinyin + c;
                    if (i == 0) {
                        index = "#";
                    }
                }
            }
            //首字母小写
            if (!Pattern.matches("[A-Z]", pinyin.charAt(0) + "") && !Pattern.matches("[a-z]", pinyin.charAt(0) + "")) {
                // This branch runs when the first character is neither A-Z nor a-z; the prefix
                // turns "9a" into "#9a".
                pinyin = "#" + pinyin;
            } else if (Pattern.matches("[a-z]", pinyin.charAt(0) + "")) {
                // When the key starts with a lowercase letter, each character at or above 97 is
                // uppercased and every other character is lowercased, so "tom" becomes "TOM" and
                // "tOm" becomes "ToM".
                StringBuffer sb = new StringBuffer();
                char[] ch = pinyin.toCharArray();
                for (int i = 0; i < pinyin.length(); i++) {
                    if (ch[i] >= 97) {
                        sb.append((ch[i] + "").toUpperCase());
                    } else {
                        sb.append((ch[i] + "").toLowerCase());
                    }
                }
                pinyin = sb.toString();
            }
            // The values are stored on the contact so that the comparator, the row headers and the
            // side bar can read them later.
            contact.setNamePinyin(pinyin);
            contact.setIndex(index);
        }

        //排序
        Collections.sort(list, new Comparator<Contact>() {
            @Override
            public int compare(Contact o1, Contact o2) {
                // Only the first character of each namePinyin is compared, so contacts with the
                // same first letter keep their incoming order, because Collections.sort is stable.
                // When both start with A-Z the result is the plain character comparison, so "A"
                // against "C" is negative; a letter-started contact sorts before any other, and
                // two contacts that do not start with a letter compare equal.
                String pinyin = o1.getNamePinyin().charAt(0) + "";
                String pinyin1 = o2.getNamePinyin().charAt(0) + "";
                boolean letter1 = Pattern.matches("[A-Z]", pinyin1);

                if (Pattern.matches("[A-Z]", pinyin)) {
                    //比较拼音先后顺序
                    return letter1 ? pinyin.compareTo(pinyin1) : -1;
                } else {
                    return letter1 ? 1 : 0;
                }
            }
        });
    }
}
