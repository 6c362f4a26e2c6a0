/*
 * Shows publishing statistics: today's and total counts plus a three-column grid of channel menus.
 * The menus come from the "xxfb" entry of the application role map; each is matched by name
 * against the server's "ditchSum" list for a count and ditch type, and by code against resourceMap
 * for an icon. Data reloads on every onResume and when the publish screen returns result code
 * 10000. Tapping the header right text sends the menus as JSON to NewInfoAnnounceActivity, and
 * tapping a grid item opens WebSiteActivity with that item's ditch type and name.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.adapter.MenuAdapter;
import com.dravevel.entity.Menu;
import com.dravevel.entity.MessageMenu;
import com.dravevel.entity.RolePermission;
import com.dravevel.net.RequestData;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoAnnounceActivity extends BaseFragmentActivity implements MenuAdapter.OnItemClickListener {

    @BindView(R.id.menuRV)
    RecyclerView menuRV;
    /**
     * Raw per-channel rows from the server, cleared and refilled on each load.
     */
    List<MessageMenu> messageMenus;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.todayCountTV)
    TextView todayCountTV;
    @BindView(R.id.totalCountTV)
    TextView totalCountTV;
    /**
     * Grid items built from role permissions; the same list is indexed by onItemClick and
     * serialized by announce().
     */
    List<Menu> menus;

    /**
     * Maps a permission code to an icon resource; a code missing from it leaves that menu without
     * an image.
     */
    private Map<String, Integer> resourceMap;

    /**
     * Lets onActivityResult pick out the result of the publish screen.
     */
    private static final int INFO_REQUEST_CODE = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_info_announce);
        super.onCreate(savedInstanceState);
        // Only sets up views; the first data load runs from onResume, which follows onCreate.
        initViews();

    }

    /**
     * 初始化布局
     */
    private void initViews() {
        headerRightTV.setVisibility(View.VISIBLE);
        headerTitleTV.setText("信息发布统计");
        headerRightTV.setText("发布");
        // Three vertical columns; the decoration's first argument repeats that span count of 3.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        menuRV.setLayoutManager(gridLayoutManager);
        menuRV.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        messageMenus = new ArrayList<>();
        menus = new ArrayList<>();
        resourceMap = new HashMap<>();
        // Keys are the permission codes delivered in the role map, looked up again in initData.
        resourceMap.put("khd", R.mipmap.reported_icon_clients);
        resourceMap.put("led", R.mipmap.reported_icon_led);
        resourceMap.put("wgw", R.mipmap.reported_icon_wechat);
        resourceMap.put("app", R.mipmap.reported_icon_wechatreported_icon_app);
        resourceMap.put("gw", R.mipmap.reported_icon_website);
        resourceMap.put("wb", R.mipmap.reported_icon_weibo);
        resourceMap.put("zxw", R.mipmap.reported_icon_zixunwang);
        resourceMap.put("zsyapp", R.mipmap.reported_icon_app_travel);
    }

    /**
     * 获取数据
     */
    private void initData() {

        RequestData.getMsgInfo(new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = JSONObject.parseObject(data);
                    JSONObject jsonData = json.getJSONObject("data");
                    JSONObject topSum = jsonData.getJSONObject("topSum");
                    // A missing topSum or a missing count shows "0": for example, topSum
                    // {"todayCount":5} displays "5" and "0".
                    Integer todayCount = null;
                    Integer total = null;
                    if (topSum != null) {
                        todayCount = topSum.getInteger("todayCount");
                        total = topSum.getInteger("total");
                    }
                    String todayCountText = todayCount == null ? "0" : todayCount + "";
                    String totalText = total == null ? "0" : total + "";
                    JSONArray jsonArray = jsonData.getJSONArray("ditchSum");
                    // Both lists are cleared before refilling so repeated loads do not duplicate
                    // items; if "ditchSum" is absent, menus stays empty, the grid shows nothing
                    // and announce() does nothing.
                    messageMenus.clear();
                    menus.clear();
                    if (jsonArray != null) {
                        messageMenus.addAll(JSON.parseArray(jsonArray.toJSONString(), MessageMenu.class));
                        //更新menu

                        List<RolePermission> menuName = SmartApplication.getInstance().getRoleMap().get("xxfb");
                        // The null check in the loop condition means a role map without "xxfb"
                        // yields no menus.
                        for (int i = 0; menuName != null && i < menuName.size(); i++) {
                            RolePermission rolePermission = menuName.get(i);
                            Menu menu = new Menu();
                            menu.setName(rolePermission.getName());
                            if (resourceMap.containsKey(rolePermission.getCode()))
                                menu.setImageResource(resourceMap.get(rolePermission.getCode()));
                            int count = 0;
                            String ditchType = "";
                            // The first row whose name equals the permission name wins; with no
                            // match the menu keeps count 0 and an empty ditch type. For example, a
                            // permission named A and ditchSum [{name A, count 3}] gives count 3.
                            for (MessageMenu messageMenu : messageMenus) {
                                if (rolePermission.getName().equals(messageMenu.getName())) {
                                    count = messageMenu.getCount();
                                    ditchType = messageMenu.getDitchType();
                                    break;
                                }
                            }
                            menu.setMessageCount(count);
                            menu.setCode(rolePermission.getCode());
                            menu.setDitchType(ditchType);
                            menus.add(menu);
                        }

                    }
                    // Counts are set even when "ditchSum" is absent, so the totals can update
                    // while the grid is empty.
                    todayCountTV.setText(todayCountText);
                    totalCountTV.setText(totalText);
                    // A new adapter is built over the current menus on each load, so item
                    // positions match indexes into menus.
                    MenuAdapter menuAdapter = new MenuAdapter(InfoAnnounceActivity.this, menus, R.layout.menu_item, 1);
                    menuAdapter.setItemClickListener(InfoAnnounceActivity.this);
                    menuRV.setAdapter(menuAdapter);
                } catch (Exception e) {
                    // A parse error is only printed, and the views keep whatever they showed
                    // before.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        finish();
    }

    @OnClick(R.id.headerRightTV)
    public void announce() {
        // Nothing is published until a load has produced at least one menu.
        if (menus == null || menus.isEmpty()) {
            return;
        }
        // The full menu list, with codes, counts and ditch types, goes to the publish screen as
        // one JSON string under "array".
        String menuString = JSON.toJSONString(menus);
        Intent intent = new Intent(this, NewInfoAnnounceActivity.class);
        intent.putExtra("array", menuString);
        startActivityForResult(intent, INFO_REQUEST_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code together with result code 10000 triggers a reload here.
        if (requestCode == INFO_REQUEST_CODE && resultCode == 10000)
            initData();
    }

    /**
     * menu点击
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // position comes from the adapter built on this same list.
        Menu menu = menus.get(position);
        menu.getCode();
        Bundle bundle = new Bundle();
        // The web page screen receives the menu's ditch type as "type" and its label as "name".
        bundle.putString("type", menu.getDitchType());
        bundle.putString("name", menu.getName());
        ComUtils.hrefActivity(this, new WebSiteActivity(), bundle);

    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, including the first show after onCreate, so the
        // counts stay current.
        super.onResume();
        initData();
    }
}
