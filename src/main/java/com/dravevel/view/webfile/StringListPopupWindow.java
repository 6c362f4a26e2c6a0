/*
 * A full-width list popup for any element type, with each row showing the element's toString
 * through ArrayAdapter. It keeps one selected position, starting at 0, painted in selectedColor
 * while the other rows use normalColor. A tap records the new selection, repaints, dismisses and
 * then reports the position. The adapter is bound to dataList, so setDataList refreshes the rows
 * in place.
 */
package com.dravevel.view.webfile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉的文字列表（每项显示 toString()），点中的一项用选中色显示
 */
public class StringListPopupWindow<T> extends PopupWindow {

    public interface OnPopupItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Given to the adapter once. It is only refilled, never replaced, so the adapter keeps seeing
     * the current contents.
     */
    private final List<T> dataList = new ArrayList<>();
    private final ArrayAdapter<T> adapter;
    private int normalColor = Color.DKGRAY;
    private int selectedColor = Color.BLUE;
    /**
     * Not reset by setDataList, so a new list keeps the old position highlighted, or highlights
     * nothing if the list is shorter.
     */
    private int selected = 0;
    private OnPopupItemClickListener itemClickListener;

    public StringListPopupWindow(Context context) {
        super(context);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, dataList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(position == selected ? selectedColor : normalColor);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
                // Repaints the rows so the selected colour moves to the tapped one.
                adapter.notifyDataSetChanged();
                dismiss();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        // Each colour setter repaints the rows right away, so it can be called while the popup is
        // showing.
        adapter.notifyDataSetChanged();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setItemClickListener(OnPopupItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        // The caller's elements are copied in, so later changes to the caller's list do not appear
        // until setDataList is called again.
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
