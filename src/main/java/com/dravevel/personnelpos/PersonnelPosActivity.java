/*
 * Shows staff positions on an AMap map with a draggable bottom list, fetched from the server and
 * filtered by a status passed in the intent and an optional name search. onCreate sets up the map,
 * builds the person dialog and list adapter, configures the scroll layout, centres the camera on
 * the user's stored coordinates and only then fetches. Each fetch removes the old markers,
 * replaces the list data and adds one marker per person, with that person's DatasBean attached as
 * the marker object. onMarkerClick reads that object to fill the dialog and stores phone, id and
 * name in fields that the dialog's call and trajectory buttons read later.
 */
package com.dravevel.personnelpos;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.trajectory.TrajectoryMapActivity;
import com.dravevel.common.TagConstant;
import com.dravevel.entity.ElePersonBean;
import com.dravevel.http.Api;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.PhoneUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.view.CircleImageView;
import com.dravevel.view.dialog.BaseDialog;
import com.dravevel.view.imgselect.utils.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 人员定位
 */

public class PersonnelPosActivity extends BaseFragmentActivity implements View.OnKeyListener, AMap.OnMarkerClickListener {


    @BindView(R.id.mapMV)
    MapView mapMV;
    @BindView(R.id.searchET)
    EditText searchET;
    /**
     * Bottom sheet holding the person list; it starts in the exit state and is shown only when a
     * fetch returns at least one person.
     */
    @BindView(R.id.scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.list_view)
    ContentRecyclerView mRv;
    /**
     * Footer shown once the sheet scrolls fully to exit; tapping it reopens the sheet, and any
     * scroll hides it again.
     */
    @BindView(R.id.text_foot)
    TextView text_foot;
    /**
     * Bound to contact_cancel, which acts as the reset button: it is visible only while the search
     * box has text, and a click clears the name filter and refetches.
     */
    @BindView(R.id.contact_cancel)
    TextView tvSearch;

    /**
     * Assigned once in onCreate; the fetch callback, marker adding and camera moves all use it
     * without a null check.
     */
    private AMap aMap;
    private UiSettings mUiSettings;

    private BaseDialog mPersionDialog;
    private CircleImageView mHeadImg;
    private TextView mPersionName, mPersionPhonee, mPersionAdress, mPersionDuty;

    /**
     * Filled by onMarkerClick from the tapped marker and read by the dialog's call and trajectory
     * buttons; while empty, those buttons do nothing.
     */
    private String mStrPersionPhone = "";
    private String mCurentPersionId = "";
    private String mCurentPersonName = "";
    private BaseQuickAdapter<ElePersonBean.DatasBean, BaseViewHolder> mAdapter;
    /**
     * Reassigned for every marker view built, so it only ever refers to the label of the last
     * marker created.
     */
    private TextView mTvOverlay;
    /**
     * Read from the "mLocationStatus" intent extra in initViews and sent with every fetch as a
     * filter.
     */
    private String mStatus = "";
    /**
     * Fades the sheet background as it moves. A progress of 0.4 gives 255 × 0.4 = 102, so the
     * alpha is 153; values are clamped to 0–255, and negative progress leaves the alpha unchanged.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (currentProgress >= 0) {
                float precent = 255 * currentProgress;
                if (precent > 255) {
                    precent = 255;
                } else if (precent < 0) {
                    precent = 0;
                }
                mScrollLayout.getBackground().setAlpha(255 - (int) precent);
            }
            if (text_foot.getVisibility() == View.VISIBLE) {
                text_foot.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // The footer comes back only when scrolling ends in the exit state, so the user always
            // has a way to reopen the list.
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                text_foot.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onChildScroll(int top) {
        }
    };
    /**
     * Name filter sent with each fetch; empty means no filter. startSearch sets it and the reset
     * button clears it.
     */
    private String mSearchName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and the bound mapMV is used immediately after
        // it.
        setContentView(R.layout.activity_personnel_pos);
        super.onCreate(savedInstanceState);

        // AMap's MapView must receive the activity lifecycle calls; onCreate, onResume, onPause,
        // onDestroy and onSaveInstanceState all forward to it.
        mapMV.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapMV.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setCompassEnabled(true);
            // Marker taps go to onMarkerClick, which relies on every marker carrying a DatasBean
            // object.
            aMap.setOnMarkerClickListener(this);
        }

        // Order matters: the adapter must exist before getData calls setNewData, and initViews
        // reads mStatus before getData sends it.
        initDialog();
        initAdapter();
        initViews();
        getData();
        initSearchListener();
    }

    /**
     * 搜索监听事件
     */
    private void initSearchListener() {
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the reset button only while there is text to clear.
                if (!TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 对话框初始化
     */
    private void initDialog() {
        // One dialog is built here and reused for every marker tap; only its text and image are
        // refreshed each time.
        mPersionDialog = new BaseDialog(this);
        mPersionDialog.contentView(R.layout.dialog_persion_posiong)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true);
        mPersionName = mPersionDialog.findViewById(R.id.bpop_nameymain);
        mHeadImg = mPersionDialog.findViewById(R.id.img_head);
        mPersionPhonee = mPersionDialog.findViewById(R.id.bopphone);
        mPersionAdress = mPersionDialog.findViewById(R.id.loation_bop);
        mPersionDialog.findViewById(R.id.bpop_perlocation_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPersionDialog.dismiss();
            }
        });
        mPersionDialog.findViewById(R.id.tv_guiji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the trajectory screen for the last tapped person, passing the id as an int
                // under "persionid" and the name under "personName".
                if (EmptyUtils.isNotEmpty(mCurentPersionId)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("persionid", Integer.valueOf(mCurentPersionId));//保存到Key Value
                    bundle.putString("personName", mCurentPersonName);//保存到Key Value
                    Intent intent = new Intent(PersonnelPosActivity.this, TrajectoryMapActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mPersionDuty = mPersionDialog.findViewById(R.id.tv_type);
        mPersionDialog.findViewById(R.id.bpop_img_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet dialog closes first, and the number is dialled only if the user
                // confirms the prompt.
                mPersionDialog.dismiss();
                if (EmptyUtils.isNotEmpty(mStrPersionPhone)) {
                    DialogUtil.showDialog(PersonnelPosActivity.this, "", "是否要拨打" + mStrPersionPhone, new DialogUtil.CallBack() {
                        @Override
                        public void dialogCallBack(boolean isTrue) {
                            if (isTrue) {
                                PhoneUtils.dial(mStrPersionPhone);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 列表初始化
     */
    private void initAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows appear when getData calls setNewData.
        mAdapter = new BaseQuickAdapter<ElePersonBean.DatasBean, BaseViewHolder>(R.layout.item_persion_posiong, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, final ElePersonBean.DatasBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // Shown as "Department(Duty)"; phone and position fall back to a placeholder text
                // when empty.
                helper.setText(R.id.tv_type, item.getDepartment() + "(" + item.getDuty() + ")");
                helper.setText(R.id.tv_phone, "联系电话 :  " + (EmptyUtils.isNotEmpty(item.getPhone()) ? item.getPhone() : "暂无"));
                helper.setText(R.id.tv_adress, "当前位置 :  " + (EmptyUtils.isNotEmpty(item.getPosition()) ? item.getPosition() : "暂无"));
                Glide.with(mContext).load(item.getHeadPortrait()).into((ImageView) helper.getView(R.id.img_head));
                helper.setOnClickListener(R.id.img_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (EmptyUtils.isNotEmpty(item.getPhone())) {
                            DialogUtil.showDialog(PersonnelPosActivity.this, "", "是否要拨打" + item.getPhone(), new DialogUtil.CallBack() {
                                @Override
                                public void dialogCallBack(boolean isTrue) {
                                    if (isTrue) {
                                        PhoneUtils.dial(item.getPhone());
                                    }

                                }
                            });

                        }
                    }
                });
                // Per-row trajectory button; unlike the dialog's button, it passes only the id and
                // no person name.
                helper.setOnClickListener(R.id.tv_guiji, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (EmptyUtils.isNotEmpty(item.getPersonId())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("persionid", Integer.valueOf(item.getPersonId()));//保存到Key Value
                            Intent intent = new Intent(PersonnelPosActivity.this, TrajectoryMapActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        }
                    }
                });
            }
        };
        // The header view is counted as an extra adapter position ahead of the data rows.
        View headView = getLayoutInflater().inflate(R.layout.include_persion_location_head, null, false);
        mAdapter.addHeaderView(headView);
        mRv.setAdapter(mAdapter);
    }

    private void initViews() {
        mStatus = getIntent().getStringExtra("mLocationStatus");
        mScrollLayout.setMinOffset(0);
        // Open position is half the screen height (for example, 960 px on a 1920 px screen), and
        // the exit position is 100 dp.
        mScrollLayout.setMaxOffset((int) (ScreenUtils.getScreenHeight(this) * 0.5));
        mScrollLayout.setExitOffset(ScreenUtils.dip2px(this, 100));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // The sheet starts collapsed with a fully transparent background, matching the alpha the
        // scroll listener gives at that position.
        mScrollLayout.setToExit();
        mScrollLayout.getBackground().setAlpha(0);

        // The camera starts at the user's coordinates; a successful fetch then animates it to fit
        // all markers.
        centerMap();

        searchET.setOnKeyListener(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        mapMV.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapMV.onPause();
    }

    /**
     * 地图标记点击事件
     *
     * @param marker 标记点
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Collapses the list and fills the bottom dialog from the marker's DatasBean, which
        // addMarkersToMap attached to it. Returning true consumes the tap, so AMap's default
        // marker behaviour does not run.
        if (aMap != null) {
            mScrollLayout.scrollToExit();
            ElePersonBean.DatasBean object = (ElePersonBean.DatasBean) marker.getObject();
            mPersionName.setText(object.getName());
            mPersionPhonee.setText("联系电话 : " + object.getPhone());
            mStrPersionPhone = object.getPhone();
            mPersionAdress.setText("当前位置 : " + object.getPosition());
            mCurentPersionId = object.getPersonId();
            mCurentPersonName = object.getName();
            mPersionDuty.setText(object.getDepartment() + "(" + object.getDuty() + ")");
            Glide.with(this).load(object.getHeadPortrait()).into(mHeadImg);
            mPersionDialog.show();
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapMV != null) {
            mapMV.onDestroy();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state along with the activity's state.
        mapMV.onSaveInstanceState(outState);
    }

    @OnClick({R.id.contact_cancel, R.id.img_back, R.id.text_foot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears both the box and the stored filter before refetching, so the full list is
            // loaded again.
            case R.id.contact_cancel://重置
                searchET.setText("");
                mSearchName = "";
                getData();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.text_foot://展开
                mScrollLayout.setToOpen();
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Searches only on the key-up of Enter, so one press triggers one search. Returning false
        // lets the EditText handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Utils.hideInputWindow();
                startSearch();
            }

        }
        return false;
    }

    /**
     * 开始搜索
     */
    public void startSearch() {
        // Blank input only shows a message; no fetch happens and any earlier filter stays in
        // effect.
        String searchText = searchET.getText().toString().trim();
        if (TextUtils.isEmpty(searchText)) {
            LogUtils.t(this, "请输入搜索关键字");
            return;
        }
        mSearchName = searchText;
        getData();
    }

    private void getData() {
        // The loading dialog is closed in both the success and the error callbacks.
        showDialogForLoading();
        // The value stored under "acc" is sent as a parameter of the request.
        String comFlag = SPUtil.getString("acc");
        // The request runs on the IO scheduler and results arrive on the main thread. The
        // subscription is registered through addDisposable so it can be released with the
        // activity.
        Api.getInstance(2)
                .getElePersonLocationQionghaiNew(SmartApplication.getInstance().getUser_2().getVcode(), mStatus, mSearchName, comFlag)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ElePersonBean>() {
                    @Override
                    public void accept(@NonNull ElePersonBean elePersonBean) throws Exception {
                        dimisDiaLog();
                        //先移除覆盖物
                        aMap.clear();
                        // An empty result hides the sheet, and a network error hides it as well.
                        if (elePersonBean.getDatas().size() > 0) {
                            mScrollLayout.setVisibility(View.VISIBLE);
                        } else {
                            mScrollLayout.setVisibility(View.GONE);
                        }
                        mAdapter.setNewData(elePersonBean.getDatas());
                        addMarkersToMap(elePersonBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mScrollLayout.setVisibility(View.GONE);
                        dimisDiaLog();
                        ToastUtils.showLongToast("网络异常请检查网络!");

                    }
                });
    }

    /**
     * 添加覆盖物
     *
     * @param elePersonBean 覆盖物信息
     */
    private void addMarkersToMap(ElePersonBean elePersonBean) {
        // Builds one marker per person and collects each point into bounds, so the camera can show
        // everyone at once. With two people, the bounds are the smallest box that holds both.
        if (EmptyUtils.isNotEmpty(elePersonBean.getDatas()) && elePersonBean.getDatas().size() > 0) {

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < elePersonBean.getDatas().size(); i++) {
                // Coordinates come as strings and are parsed into doubles here.
                double monitorLatitude = Double.valueOf(elePersonBean.getDatas().get(i).getLatitude());
                double monitorLongitude = Double.valueOf(elePersonBean.getDatas().get(i).getLongitude());
                LatLng latLng = new LatLng(monitorLatitude, monitorLongitude);
                builder.include(latLng);

                Marker marker = aMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory
                                .fromView(getMyView(elePersonBean.getDatas().get(i).getName(), elePersonBean.getDatas().get(i).getType())))
                        .title(i + "")
                        .position(latLng)
                        .draggable(false));

                //设置额外信息
                marker.setObject(elePersonBean.getDatas().get(i));
            }
            LatLngBounds latLngBounds = builder.build();
            // The 100-pixel padding keeps markers at the edge from being cut off.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));

        } else {
            LogUtils.e("获取数据失败");
        }

    }

    /**
     * 覆盖物视图
     *
     * @param name 名字
     * @param type 类型
     */
    protected View getMyView(String name, String type) {
        // Inflates a fresh view for each marker, with the icon chosen by type through
        // TagConstant.getMarkerByType and the name as its label; BitmapDescriptorFactory.fromView
        // turns the view into the marker image.
        View videoView = getLayoutInflater().inflate(R.layout.item_person_overlay, null);
        mTvOverlay = videoView.findViewById(R.id.item_person_tv);
        ImageView imageView = videoView.findViewById(R.id.item_person_img);
        imageView.setImageResource(TagConstant.getMarkerByType(type));
        mTvOverlay.setText(name);
        return videoView;
    }


    /**
     * 移动地图
     */
    public void centerMap() {
        try {
            // Parses the user's stored coordinates and moves to them at zoom 14. A null or
            // non-numeric value is caught and logged, and the camera stays where it was.
            double latitude = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLatitude());
            double longitude = Double.parseDouble(SmartApplication.getInstance().getUser_2().getLongitude());
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14);
            changeCamera(update);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移动地图到指定的位置
     */
    private void changeCamera(CameraUpdate update) {
        // Moves the camera at once, with no animation, unlike the animated fit in addMarkersToMap.
        aMap.moveCamera(update);
    }

}
