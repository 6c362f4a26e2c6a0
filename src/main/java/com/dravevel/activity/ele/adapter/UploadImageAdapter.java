/*
 * Adapter for a grid over a LinkedList of picture paths, in which a null entry is drawn as an
 * "add" icon. Views are reused whenever the recycled view is an ImageView. update replaces the
 * list and redraws the grid.
 */
package com.dravevel.activity.ele.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ImgUtils;

import java.util.LinkedList;

/**
 * Grid of the pictures picked for upload: each path shows its picture, a null entry is the "add" cell.
 */
public class UploadImageAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The list is kept as the caller passed it, so the caller's later changes show only after the
     * next notifyDataSetChanged or update.
     */
    private LinkedList<String> paths;

    public UploadImageAdapter(Context context, LinkedList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void update(LinkedList<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The null "add" entry counts as an item, so a list with two paths and the add entry gives
        // 3 cells.
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 72 dp converted to pixels and truncated. At density 1.5 that is 108 px and at density
        // 2.0 it is 144 px, used for both width and height.
        int side = (int) (72 * context.getResources().getDisplayMetrics().density);
        iv.setLayoutParams(new AbsListView.LayoutParams(side, side));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // LinkedList.get walks the list from one end, so each lookup takes time proportional to
        // the position.
        String path = paths.get(position);
        if (path == null) {
            iv.setImageResource(android.R.drawable.ic_input_add);
        } else {
            ImgUtils.showImageView(context, R.drawable.mis_default_error, path, iv);
        }
        return iv;
    }
}
