/*
 * Builds a full-width popup in code: a ListView of the given strings, with the row at
 * selectPosition tinted, above a cancel label. Tapping a row dismisses the popup and then reports
 * the row's position to the listener. Cancel or a touch outside only dismisses it. showPopupWindow
 * anchors the popup to the bottom of the activity's decor view.
 */
package com.dravevel.view.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 屏幕底部弹出的单选列表，当前选中项高亮；点一项回调它的位置并关闭
 */
public class BottomPopupList extends PopupWindow {

    public interface OnPopListener {
        void onclick(int item);
    }

    /**
     * Kept only so showPopupWindow can reach the window's decor view to anchor to.
     */
    private final Activity activity;

    public BottomPopupList(Activity activity, final List<String> items, final int selectPosition, final OnPopListener listener) {
        super(activity);
        this.activity = activity;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(activity);
        // Rows use the platform simple_list_item_1 layout, whose root is a TextView, which is why
        // getView can cast the result.
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                // Every position is compared with selectPosition, so a value of -1 or one past the
                // end leaves all rows dark grey.
                view.setTextColor(position == selectPosition ? Color.parseColor("#2AAFFF") : Color.DKGRAY);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the callback runs, so the listener sees the popup already
                // closed.
                dismiss();
                listener.onclick(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so the cancel row's height changes with screen
        // density.
        cancel.setPadding(0, 36, 0, 36);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is set together with outside-touchable and focusable, so a tap
        // outside the window or the Back key closes it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    public void showPopupWindow() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
