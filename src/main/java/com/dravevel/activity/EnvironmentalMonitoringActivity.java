/*
 * Shows live readings and a trend chart for one monitoring station, either water quality or
 * weather, with pickers to change the station type and the station, and hour/day/month tabs.
 * initView reads optional intent extras and then loads data in one of two ways: by station type
 * through getStationList when no station id is known, or by station id through getStationRealData.
 * Both responses are handled the same way. Each one rebuilds the shared lists weather,
 * weatherValues and water, picks the first station if none is set, fills the reading rows
 * according to stationType, and redraws the chart. The two picker listeners and the tab clicks
 * change stationType, stationId or dateType, then request data again.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.videocall.report.common.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.entity.DataBean;
import com.dravevel.entity.StationListBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.LogUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.view.LineMarkerView;
import com.dravevel.view.LoadingDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 气象监测（水文）
 *
 */
public class EnvironmentalMonitoringActivity extends BaseActivity {


    /**
     * Filled by ButterKnife from the layout ids, so the layout must be bound before initView or
     * any request callback touches these views.
     */
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.mWeatherRealTimeTv)
    TextView mWeatherRealTimeTv;
    @BindView(R.id.mWeatherStationTv)
    TextView mWeatherStationTv;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.mDivideLine1)
    View mDivideLine1;
    @BindView(R.id.mWaterStationTv)
    TextView mWaterStationTv;

    @BindView(R.id.mTimeSelectedLl)
    LinearLayout mTimeSelectedLl;

    @BindView(R.id.mDayTv)
    TextView mDayTv;

    @BindView(R.id.mNextTv)
    TextView mNextTv;

    @BindView(R.id.mDivideLine2)
    View mDivideLine2;
    @BindView(R.id.mDivideLine10)
    View mDivideLine10;
    @BindView(R.id.mDivideLine11)
    View mDivideLine11;
    @BindView(R.id.mPMTextTv)
    TextView mPMTextTv;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;

    /**
     * Holds the line data set that initPeoPleLineChartData last built or updated for the chart.
     */
    LineDataSet lineDataSet;

    /**
     * Turns each DataBean into one key/value row of rvData.
     */
    private BaseQuickAdapter<DataBean, BaseViewHolder> dataAdapter;
    /**
     * The adapter is given this same list, so each response clears and refills it in place and
     * then calls notifyDataSetChanged, rather than assigning a new list.
     */
    private ArrayList<DataBean> data = new ArrayList<>();
    /**
     * Holds "hour", "day" or "month", set only by the tab clicks. It stays null until a tab is
     * tapped and is sent as it is with both requests, even though tvHours starts out drawn as
     * selected.
     */
    private String dateType;
    /**
     * 1 means water quality and any other value means weather. It starts at 0 and is only ever
     * replaced by a parsed extra or a parsed picker type value, so it is never null when unboxed
     * for the == 1 test.
     */
    private Integer stationType = 0;
    /**
     * A null value means no station is chosen. A response then sets it to the first station in the
     * list, and the type picker resets it to null.
     */
    private Integer stationId;

    /**
     * Type names shown by the type picker. weatherValues holds each type's server value at the
     * same index, so the two lists must always be filled together.
     */
    private List<String> weather = new ArrayList<>();
    private List<String> weatherValues = new ArrayList<>();
    /**
     * Stations returned by the last response. The station picker's names and selectPosition both
     * index into this list.
     */
    private List<StationListBean.StationListBeanX> water = new ArrayList<>();
    private OptionsPickerView<String> weatherOptionPv;
    private OptionsPickerView<String> waterStationPv;
    /**
     * Index in water of the last station picked, used to preselect it when the station picker
     * opens again. Choosing a new type resets it to 0.
     */
    private int selectPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_environmental_monitoring;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initView() {
        headerTitleTV.setText("气象水文监测");
        // The pickers are built before any data arrives; their option lists are supplied only when
        // they are opened.
        initOptionPickView();
        // Hidden until initPeopleLineChart makes it visible after the first successful response.
        lineChart.setVisibility(View.INVISIBLE);
        setAdapter();
        // Both extras arrive as strings. Integer.parseInt throws NumberFormatException if an extra
        // is not a whole number.
        if (Utils.isnotNull(getIntent().getStringExtra("stationType"))) {
            stationType = Integer.parseInt(getIntent().getStringExtra("stationType"));
        }
        if (Utils.isnotNull(getIntent().getStringExtra("stationId"))) {
            stationId = Integer.parseInt(getIntent().getStringExtra("stationId"));
        }
        LogUtils.e("推送数据为--->" + stationType+","+stationId);

        // Without a station id, the list is loaded for stationType and the response chooses its
        // first station; with an id, that station is loaded directly.
        if (stationId == null) getStationList(); else getStationRealData();
        tvHours.setSelected(true);
        // Shows today's date in the year-month-day pattern; it does not change with the selected
        // tab.
        mDayTv.setText(DateUtil.getDateTime("yyyy年MM月dd日", new Date()));
    }

    private void setAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds the item's key and value text; the value is shown exactly as stored,
        // including any unit added when the list was filled.
        dataAdapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.item_weather_station_data, data) {
            @Override
            protected void convert(BaseViewHolder helper, DataBean item) {
                helper.setText(R.id.tv_key, item.getKey());
                helper.setText(R.id.tv_value, item.getValue());
            }
        };
        rvData.setAdapter(dataAdapter);
    }

    @Override
    protected void initUIandEvent() {

    }

    private void initOptionPickView() {

        // Picking a type clears stationId and selectPosition, so getStationList falls back to the
        // first station of the new type. For example, options1 = 2 shows weather.get(2) and parses
        // weatherValues.get(2) into stationType.
        weatherOptionPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectPosition = 0;
                stationId = null;
                mWeatherStationTv.setText(weather.get(options1));
                // The server value of the picked type becomes the station type: value 1 selects
                // the water-quality layout and any other value the weather layout.
                stationType = Integer.parseInt(weatherValues.get(options1));
                getStationList();

            }
        }).build();
        // Picking a station keeps the current stationType and loads that station by its id;
        // options1 is also kept so the picker can reopen on it.
        waterStationPv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectPosition = options1;
                mWaterStationTv.setText(water.get(selectPosition).getName());
                stationId = water.get(options1).getId();
                getStationRealData();

            }
        }).build();
    }
    /**
     * Loads one station's readings by stationId and dateType. The request runs on the io scheduler
     * and the result arrives on the main thread; the subscription is passed to addDisposable as
     * soon as it is made.
     */
    private void getStationRealData() {
        LoadingDialog.showDialogForLoading(this);
        Api.getInstance(2).getStationRealData(SPUtil.getString("VOCODES"), stationId, dateType)
                .doOnSubscribe(this::addDisposable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StationListBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<StationListBean> stationListBeanBaseResponse) {
                        // All three lists are cleared first so that a repeated response does not
                        // add duplicate picker entries.
                        weather.clear();
                        weatherValues.clear();
                        water.clear();
                        for (StationListBean.StationTypeListBean str : stationListBeanBaseResponse.getData().getStationTypeList()) {
                            weather.add(str.getName());
                            weatherValues.add(str.getValue());
                            // The type label is matched as text against stationType.toString().
                            // For example, stationType 1 matches a value of "1" but would not
                            // match "01".
                            if (Utils.isnotNull(stationType) && str.getValue().equals(stationType.toString())) {
                                mWeatherStationTv.setText(str.getName());
                            }
                        }
                        water.addAll(stationListBeanBaseResponse.getData().getStationList());
                        // With an empty station list, stationId and the station label keep their
                        // old values. With an id already set, only the label of the matching
                        // station is updated.
                        if (water.size() > 0) {
                            if (Utils.isnotNull(stationId)) {
                                for (StationListBean.StationListBeanX bean : water) {
                                    // The id is concatenated with "" so both sides are compared as
                                    // strings.
                                    if ((bean.getId() + "").equals(stationId.toString())) {
                                        mWaterStationTv.setText(bean.getName());
                                    }
                                }
                            } else {
                                stationId = water.get(0).getId();
                                mWaterStationTv.setText(water.get(0).getName());
                            }
                        }
                        // Water quality fills six rows and any other type fills eight. Only
                        // dissolved oxygen and conductivity get a unit added here; the other
                        // values are shown as the server sends them.
                        data.clear();
                        if (stationType == 1) {
                            mPMTextTv.setText("水质趋势");
                            mWeatherRealTimeTv.setText("水质实时数据");
                            data.add(new DataBean("PH", stationListBeanBaseResponse.getData().getStationRealData().getPh()));
                            data.add(new DataBean("溶解氧", stationListBeanBaseResponse.getData().getStationRealData().getDissolvedOxygen() + "毫克/升"));
                            data.add(new DataBean("电导率", stationListBeanBaseResponse.getData().getStationRealData().getConductivity() + "微西门子/厘米"));
                            data.add(new DataBean("水温", stationListBeanBaseResponse.getData().getStationRealData().getWatertemp()));
                            data.add(new DataBean("浊度", stationListBeanBaseResponse.getData().getStationRealData().getTurbidity()));
                            data.add(new DataBean("氨氮含量", stationListBeanBaseResponse.getData().getStationRealData().getAmmonia()));
                        } else {
                            mPMTextTv.setText("PM2.5趋势");
                            mWeatherRealTimeTv.setText("气象实时数据");
                            data.add(new DataBean("PM2.5", stationListBeanBaseResponse.getData().getStationRealData().getPm25()));
                            data.add(new DataBean("光照强度", stationListBeanBaseResponse.getData().getStationRealData().getIllumination()));
                            data.add(new DataBean("气压", stationListBeanBaseResponse.getData().getStationRealData().getPressure()));
                            data.add(new DataBean("温度", stationListBeanBaseResponse.getData().getStationRealData().getTemp()));
                            data.add(new DataBean("湿度", stationListBeanBaseResponse.getData().getStationRealData().getHumidity()));
                            data.add(new DataBean("雨量日累计", stationListBeanBaseResponse.getData().getStationRealData().getRainfall()));
                            data.add(new DataBean("风速", stationListBeanBaseResponse.getData().getStationRealData().getWindSpeed()));
                            data.add(new DataBean("负氧离子", stationListBeanBaseResponse.getData().getStationRealData().getAnion()));
                        }

                        // The list is refreshed before the chart is rebuilt, and the loading
                        // dialog is closed only after both are done.
                        dataAdapter.notifyDataSetChanged();
                        initPeopleLineChart(stationListBeanBaseResponse.getData());
                        LoadingDialog.cancelDialogForLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.cancelDialogForLoading();
                    }
                });

    }
    /**
     * Loads by stationType instead of by station id. The success handling is a line-for-line copy
     * of getStationRealData's, so a change to one must be made to the other as well.
     */
    private void getStationList() {
        LoadingDialog.showDialogForLoading(this);
        Api.getInstance(2).getStationList(SPUtil.getString("VOCODES"), stationType, dateType)
                .doOnSubscribe(this::addDisposable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<StationListBean>() {
                    @Override
                    public void onSuccess(BaseResponse<StationListBean> stationListBeanBaseResponse) {
                        weather.clear();
                        weatherValues.clear();
                        water.clear();
                        for (StationListBean.StationTypeListBean str : stationListBeanBaseResponse.getData().getStationTypeList()) {
                            weather.add(str.getName());
                            weatherValues.add(str.getValue());
                            if (Utils.isnotNull(stationType) && str.getValue().equals(stationType.toString())) {
                                mWeatherStationTv.setText(str.getName());
                            }
                        }
                        water.addAll(stationListBeanBaseResponse.getData().getStationList());
                        if (water.size() > 0) {
                            if (Utils.isnotNull(stationId)) {
                                for (StationListBean.StationListBeanX bean : water) {
                                    if ((bean.getId() + "").equals(stationId.toString())) {
                                        mWaterStationTv.setText(bean.getName());
                                    }
                                }
                            } else {
                                stationId = water.get(0).getId();
                                mWaterStationTv.setText(water.get(0).getName());
                            }
                        }
                        data.clear();
                        if (stationType == 1) {
                            mPMTextTv.setText("水质趋势");
                            mWeatherRealTimeTv.setText("水质实时数据");
                            data.add(new DataBean("PH", stationListBeanBaseResponse.getData().getStationRealData().getPh()));
                            data.add(new DataBean("溶解氧", stationListBeanBaseResponse.getData().getStationRealData().getDissolvedOxygen() + "毫克/升"));
                            data.add(new DataBean("电导率", stationListBeanBaseResponse.getData().getStationRealData().getConductivity() + "微西门子/厘米"));
                            data.add(new DataBean("水温", stationListBeanBaseResponse.getData().getStationRealData().getWatertemp()));
                            data.add(new DataBean("浊度", stationListBeanBaseResponse.getData().getStationRealData().getTurbidity()));
                            data.add(new DataBean("氨氮含量", stationListBeanBaseResponse.getData().getStationRealData().getAmmonia()));
                        } else {
                            mPMTextTv.setText("PM2.5趋势");
                            mWeatherRealTimeTv.setText("气象实时数据");
                            data.add(new DataBean("PM2.5", stationListBeanBaseResponse.getData().getStationRealData().getPm25()));
                            data.add(new DataBean("光照强度", stationListBeanBaseResponse.getData().getStationRealData().getIllumination()));
                            data.add(new DataBean("气压", stationListBeanBaseResponse.getData().getStationRealData().getPressure()));
                            data.add(new DataBean("温度", stationListBeanBaseResponse.getData().getStationRealData().getTemp()));
                            data.add(new DataBean("湿度", stationListBeanBaseResponse.getData().getStationRealData().getHumidity()));
                            data.add(new DataBean("雨量日累计", stationListBeanBaseResponse.getData().getStationRealData().getRainfall()));
                            data.add(new DataBean("风速", stationListBeanBaseResponse.getData().getStationRealData().getWindSpeed()));
                            data.add(new DataBean("负氧离子", stationListBeanBaseResponse.getData().getStationRealData().getAnion()));
                        }

                        dataAdapter.notifyDataSetChanged();
                        initPeopleLineChart(stationListBeanBaseResponse.getData());
                        LoadingDialog.cancelDialogForLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.cancelDialogForLoading();
                    }
                });

    }


    @Override
    protected void deInitUIandEvent() {

    }

    /**
     * One handler covers every tappable view, dispatching on the clicked view's id.
     */
    @OnClick({R.id.tv_day, R.id.tv_hours, R.id.mNextTv, R.id.tv_month, R.id.headerBackIV, R.id.mWeatherStationTv, R.id.mWaterStationTv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_hours:
                // Each tab selects itself, clears the other two, and reloads the current station
                // with the new range.
                tvHours.setSelected(true);
                tvDay.setSelected(false);
                tvMonth.setSelected(false);
                dateType = "hour";
                getStationRealData();
                break;
            case R.id.tv_day:

                tvHours.setSelected(false);
                tvDay.setSelected(true);
                tvMonth.setSelected(false);
                dateType = "day";
                getStationRealData();
                break;
            case R.id.tv_month:

                tvHours.setSelected(false);
                tvDay.setSelected(false);
                tvMonth.setSelected(true);
                dateType = "month";
                getStationRealData();
                break;
            case R.id.mNextTv:
                startActivity(new Intent(this, EnvironmentMissionActivity.class));
                break;
            case R.id.mWeatherStationTv:
                // The option list is set at click time, so it reflects the types from the latest
                // response.
                weatherOptionPv.setPicker(weather);
                weatherOptionPv.show();
                break;
            case R.id.mWaterStationTv:
                // Station names are rebuilt from water on every open, so they stay index-aligned
                // with selectPosition and with options1 in the listener.
                List<String> stringList = new ArrayList<>();
                for (StationListBean.StationListBeanX bean : water) {
                    stringList.add(bean.getName());
                }
                waterStationPv.setPicker(stringList);
                waterStationPv.setSelectOptions(selectPosition);
                waterStationPv.show();
                break;
            default:
                break;
        }
    }

    //初始化折线图
    public void initPeopleLineChart(StationListBean bean) {
        // The typeface is loaded from assets on every redraw; a missing asset file would make
        // createFromAsset fail here.
        Typeface mTf = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");
        // Clears the old data before the chart is configured and refilled.
        lineChart.clear();
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        // Dragging and pinch zoom are off, but x-axis scaling stays on while y-axis scaling stays
        // off, so the chart can only be stretched horizontally.
        lineChart.setDragDecelerationFrictionCoef(0f);
        lineChart.setDragEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.animateX(1500);

        XAxis xLabels = lineChart.getXAxis();
        xLabels.setTypeface(mTf);
        xLabels.setTextSize(9f);
        // Labels are tilted 15 degrees to fit longer text.
        xLabels.setLabelRotationAngle(15);
        // The x axis starts at 0 and steps by 1 because each entry's x is its index in the trend
        // list, which keeps labels on the whole numbers the axis formatter accepts.
        xLabels.setAxisMinimum(0f);
        xLabels.setDrawLabels(true);
        xLabels.setGranularity(1f);
        xLabels.setTextColor(Color.rgb(102, 102, 102));
        xLabels.setDrawGridLines(true);
        xLabels.setDrawAxisLine(true);
        xLabels.setPosition(XAxis.XAxisPosition.BOTTOM);
        xLabels.setGridColor(getResources().getColor(R.color.b_line_gray));
        // The y axis is pinned at 0 at the bottom.
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisLeft().setTextColor(getResources().getColor(R.color.text_gray1));
        lineChart.getAxisRight().setEnabled(false);
        Legend l = lineChart.getLegend();
        // The legend draws no form and uses white text on the white background, so it is not seen.
        l.setForm(Legend.LegendForm.NONE);
        l.setTextColor(Color.WHITE);
        // Data is added only after the axes are styled, and the chart is made visible last.
        initPeoPleLineChartData(bean);
        lineChart.setVisibility(View.VISIBLE);

    }


    //设置趋势折线图的数据
    public void initPeoPleLineChartData(StationListBean bean) {
        // Clears again because this method also resets the chart when there is no data.
        lineChart.clear();
        float val = 0;
        if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getStationRealData()) &&
                Utils.isnotNull(bean.getStationRealData().getTrendDataList()) && bean.getStationRealData().getTrendDataList().size() > 0
        ) {
            // Shows the unit reported with the trend list.
            tvUnit.setText("单位：" + bean.getStationRealData().getUtit());
            ArrayList<Entry> peopleSet = new ArrayList<>();
            // Each entry's x is the item's index, and only the first series value is used. Items
            // with no series are skipped but keep their index. For example, with three items where
            // item 1 has no series, the entries are x = 0 and x = 2. Float.valueOf throws if the
            // value is not numeric.
            for (int i = 0; i < bean.getStationRealData().getTrendDataList().size(); i++) {
                if (Utils.isnotNull(bean.getStationRealData().getTrendDataList().get(i).getSeries()) && bean.getStationRealData().getTrendDataList().get(i).getSeries().size() > 0) {
                    val = Float.valueOf(bean.getStationRealData().getTrendDataList().get(i).getSeries().get(0));
                    peopleSet.add(new Entry(i, val));
                }
            }
            // If the chart already holds a data set, only its values are replaced; otherwise a new
            // styled data set is built.
            if (Utils.isnotNull(lineChart.getData()) &&
                    ((LineData) lineChart.getData()).getDataSetCount() > 0) {
                lineDataSet = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(0);
                lineDataSet.setValues(peopleSet);
            } else {
                lineDataSet = new LineDataSet(peopleSet, "");
                lineDataSet.setColor(Color.rgb(253, 117, 0));
                lineDataSet.setCircleColor(Color.rgb(253, 117, 0));
                lineDataSet.setLineWidth(2f);
                lineDataSet.setCircleRadius(2f);
                lineDataSet.setCircleHoleRadius(1.5f);
                // This later call replaces the 2f set above, so the line is drawn 0.5 wide.
                lineDataSet.setLineWidth(0.5f);
                lineDataSet.setDrawCircleHole(true);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                lineDataSet.setDrawValues(false);
                lineDataSet.setHighlightLineWidth(0.5f);//选中某个数据点，出现的覆盖线宽
                // Values are not drawn because of setDrawValues(false). If they were, this would
                // round them to grouped whole numbers, for example 1234.6 to "1,235".
                lineDataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                                    ViewPortHandler viewPortHandler) {
                        DecimalFormat mFormat = new DecimalFormat("###,###");
                        return mFormat.format(entry.getY());
                    }
                });

                lineDataSet.setFillColor(Color.rgb(255, 179, 128));
                LineData data = new LineData(lineDataSet);
                data.setValueTextColor(getResources().getColor(R.color.text_gray1));
                data.setValueTextSize(9f);
                lineChart.setData(data);
            }

            // One label per trend item, at the same index as the entry x values.
            final List<String> values = new ArrayList<>();
            for (int i = 0; i < bean.getStationRealData().getTrendDataList().size(); i++) {
                values.add(bean.getStationRealData().getTrendDataList().get(i).getYdata());
            }

            ValueFormatter iAxisValueFormatter = new ValueFormatter() {

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Only whole, non-negative positions inside the label list get text. For
                    // example, 1.5, or 5 when there are three labels, both give "". A label that
                    // splits on spaces into exactly two parts shows the second part plus ":00", so
                    // "A 14" becomes "14:00"; any other label is shown unchanged.
                    if (value >= 0) {
                        int item = (int) value;
                        if (item < values.size() && value == item) {
                            if (Utils.isnotNull(values.get(item)) && values.get(item).split(" ").length == 2) {
                                return (values.get(item)).split(" ")[1] + ":00";
                            } else {
                                return values.get(item);
                            }
                        }
                    }
                    return "";
                }
            };
            lineChart.getXAxis().setValueFormatter(iAxisValueFormatter);

            // The marker receives the same label list as the axis, so what is shown for a point
            // lines up with that point's x index.
            LineMarkerView mv = new LineMarkerView(EnvironmentalMonitoringActivity.this, R.layout.include_makerview_line, values);
            mv.setChartView(lineChart); // For bounds control
            lineChart.setMarker(mv); // Set the marker to the chart
        } else {
            // When there is no trend list, or it is empty, the chart shows this text in place of
            // the plot, and the unit label keeps its previous text.
            lineChart.setNoDataText("暂无数据");
        }
    }
}
