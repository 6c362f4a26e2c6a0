/*
 * Form block with a note field and a grid of picked image paths. The grid is rebuilt from
 * imageList after every change: each thumbnail removes its path when tapped, and a trailing "+"
 * cell opens Matisse. The picked paths come back only through the host activity, which has to pass
 * them to setImglist.
 */
package com.dravevel.view.imgselect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理说明 + 图片：一个文字输入框和一组图片。点“+”经 Matisse 重新选图（最多 9 张，请求码 23，结果由宿主
 * Activity 的 onActivityResult 交给 setImglist 替换原来的图片），点某张图把它移除。
 */
public class ImageSelectionView extends LinearLayout {

    /** 宿主 Activity 在 onActivityResult 里认的请求码 */
    public static final int REQUEST_CODE_CHOOSE = 23;
    private static final int MAX_IMAGES = 9;
    private static final int COLUMNS = 4;

    private final EditText contentET;
    private final GridLayout imageGrid;
    /**
     * Paths shown in the grid in display order, and getImageList hands out this same list, so
     * changes made through it show only after the next rebuild.
     */
    private final List<String> imageList = new ArrayList<>();

    public ImageSelectionView(Context context) {
        this(context, null);
    }

    public ImageSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(label("处理说明"));
        contentET = new EditText(context);
        contentET.setMinLines(3);
        contentET.setGravity(Gravity.TOP | Gravity.START);
        addView(contentET, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(label("图片"));
        imageGrid = new GridLayout(context);
        imageGrid.setColumnCount(COLUMNS);
        addView(imageGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showImages();
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // Padding is in raw pixels, not dp.
        view.setPadding(0, 16, 0, 8);
        return view;
    }

    public String getContent() {
        return contentET.getText().toString();
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImglist(List<String> list) {
        // Replaces the paths rather than adding to them, so the picker's result becomes the whole
        // set.
        imageList.clear();
        imageList.addAll(list);
        showImages();
    }

    private void showImages() {
        imageGrid.removeAllViews();
        // Cells are screen width over five, leaving room for the margins around four columns, so
        // 1080 px gives 216 px cells.
        int size = getResources().getDisplayMetrics().widthPixels / (COLUMNS + 1);
        for (final String path : imageList) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(new File(path)).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by value, so with duplicate paths the first match goes, and then the
                    // grid is rebuilt.
                    imageList.remove(path);
                    showImages();
                }
            });
            imageGrid.addView(image, cell(size));
        }
        // The add cell comes after the thumbnails whatever their count, since a new pick replaces
        // them all.
        TextView add = new TextView(getContext());
        add.setText("+");
        add.setTextSize(28);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.LTGRAY);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context has to be an Activity because of this cast, and the request code
                // lets the host recognise the result.
                Matisse.from((Activity) getContext()).choose(MimeType.ofImage())
                        .maxSelectable(MAX_IMAGES).forResult(REQUEST_CODE_CHOOSE);
            }
        });
        imageGrid.addView(add, cell(size));
    }

    private GridLayout.LayoutParams cell(int size) {
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.width = size;
        lp.height = size;
        lp.setMargins(4, 4, 4, 4);
        return lp;
    }
}
