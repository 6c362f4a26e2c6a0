/*
 * Builder for MultiImageSelectorActivity: each setter stores an option and returns the builder,
 * and start() puts the options into the launching Intent. Defaults are camera shown, up to 9
 * images, single mode.
 */
package com.dravevel.view.imgselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * 从相册选图：设置好选项后 start，结果在 onActivityResult 的 data 里，键 select_result（ArrayList&lt;String&gt; 文件路径）
 */
public class MultiImageSelector {

    private boolean showCamera = true;
    private int count = 9;
    private int mode = MultiImageSelectorActivity.MODE_SINGLE;
    private ArrayList<String> origin;

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /**
     * 最多选几张（含 origin 里已选的）
     */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector multi() {
        // Without this call the screen runs in single mode, where the first tapped image is
        // returned alone.
        mode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    /**
     * 打开时已勾选的图片，可以为 null
     */
    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mode);
        // With no origin the extra is left out, and the screen starts with nothing selected.
        if (origin != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, origin);
        }
        // The result arrives in this activity's onActivityResult under the given request code.
        activity.startActivityForResult(intent, requestCode);
    }
}
