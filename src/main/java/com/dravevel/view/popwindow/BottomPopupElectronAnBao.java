/*
 * Wraps BottomPopupList around a string array. The entry equal to current is highlighted, and a
 * tap reports the tapped entry's text instead of its index.
 */
package com.dravevel.view.popwindow;

import android.app.Activity;

import java.util.Arrays;

/**
 * 底部弹出的筛选项：current 是当前选中的文字（高亮），点一项回调该项文字
 */
public class BottomPopupElectronAnBao {

    public interface OnPopListener {
        void setType(String type);
    }

    private final BottomPopupList popup;

    public BottomPopupElectronAnBao(Activity activity, String current, final String[] items, final OnPopListener listener) {
        // When current is not among items, indexOf gives -1 and no row is highlighted.
        popup = new BottomPopupList(activity, Arrays.asList(items), Arrays.asList(items).indexOf(current),
                new BottomPopupList.OnPopListener() {
                    @Override
                    public void onclick(int item) {
                        listener.setType(items[item]);
                    }
                });
    }

    public void showPopupWindow() {
        popup.showPopupWindow();
    }
}
