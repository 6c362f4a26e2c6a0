/*
 * Builds its whole UI in code: a top bar with back and a done counter, and a three-column grid of
 * the external images MediaStore lists, newest first, optionally led by a camera cell. Taps go
 * through onCellClick, which either returns at once (single mode, camera) or edits selected, and
 * finishWith puts the chosen paths in the result and closes. The adapter reads images and selected
 * directly, so it has to be notified after selected changes.
 */
package com.dravevel.view.imgselect;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册选图界面：按时间倒序列出手机里的图片，可先拍一张；单选点一张即返回，多选勾选后点“完成”。
 * 结果 select_result 是所选图片的文件路径。
 */
public class MultiImageSelectorActivity extends AppCompatActivity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    private static final int REQUEST_CAMERA = 100;

    private final List<String> images = new ArrayList<>();
    /**
     * Chosen paths in tap order, seeded with a copy of the default list when one is passed.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private boolean showCamera;
    private int count;
    private int mode;
    private TextView doneTV;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults used when an extra is missing: camera on, 9 images, multi mode.
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        count = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        if (getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST) != null) {
            selected = new ArrayList<>(getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST));
        }
        // The query runs here on the main thread before the views exist, so the grid has its data
        // at first layout.
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#13B7F6"));
        TextView back = barText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneTV = barText("");
        doneTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        // The done button exists only in multi mode, because in single mode a tap on an image
        // finishes at once.
        doneTV.setVisibility(mode == MODE_MULTI ? View.VISIBLE : View.GONE);
        bar.addView(doneTV);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCellClick(position);
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Sets the counter text for the first time, and onCellClick updates it after each change.
        showDone();
    }

    private TextView barText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setPadding(32, 32, 32, 32);
        return view;
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Rows with no path, or whose file no longer exists, are skipped, so each listed path
            // existed at load time.
            if (path != null && new File(path).exists()) {
                images.add(path);
            }
        }
        cursor.close();
    }

    private void onCellClick(int position) {
        // With the camera shown, cell 0 is the camera and image i sits in cell i + 1, hence
        // position - 1 below.
        if (showCamera && position == 0) {
            // The camera is refused once the selection is full, because in multi mode its photo is
            // added to the selection.
            if (selected.size() >= count) {
                Toast.makeText(this, "最多选择" + count + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            // The capture intent has no output URI, so the camera returns only a small thumbnail
            // bitmap in the result's "data" extra.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            return;
        }
        String path = images.get(showCamera ? position - 1 : position);
        // Single mode leaves selected aside and returns only the tapped path.
        if (mode == MODE_SINGLE) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        // Tapping a chosen image unchooses it, and a new one is added only below the limit, so
        // with count 3 and three chosen a fourth tap shows the toast and changes nothing.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= count) {
            Toast.makeText(this, "最多选择" + count + "张", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        // Redraws the check boxes, which read selected in getView.
        adapter.notifyDataSetChanged();
        showDone();
    }

    private void showDone() {
        doneTV.setText("完成(" + selected.size() + "/" + count + ")");
    }

    /**
     * 拍照返回的缩略图存成文件，加入已选后直接返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled captures and results without extras.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        // Saved as a JPEG at quality 90 in the app's external pictures directory, under a name
        // made from the millisecond timestamp.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // Multi mode adds the photo to the current selection and returns all of it, while single
        // mode returns only the photo.
        ArrayList<String> result = mode == MODE_MULTI ? selected : new ArrayList<String>();
        result.add(file.getAbsolutePath());
        finishWith(result);
    }

    private void finishWith(ArrayList<String> result) {
        // Every exit with a result goes through here; the back button finishes without setting
        // one, which leaves the default cancelled result.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell for the camera when it is shown.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built on each call, and a height of a third of the grid width keeps
            // the cells square across three columns.
            int size = parent.getWidth() / 3;
            FrameLayout cell = new FrameLayout(MultiImageSelectorActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            if (showCamera && position == 0) {
                TextView camera = new TextView(MultiImageSelectorActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.DKGRAY);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera);
                return cell;
            }
            String path = images.get(showCamera ? position - 1 : position);
            ImageView image = new ImageView(MultiImageSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(MultiImageSelectorActivity.this).load(new File(path)).into(image);
            cell.addView(image);
            if (mode == MODE_MULTI) {
                CheckBox check = new CheckBox(MultiImageSelectorActivity.this);
                // Not clickable or focusable, so taps reach the grid's item click listener and the
                // box only mirrors selected.
                check.setClickable(false);
                check.setFocusable(false);
                check.setChecked(selected.contains(path));
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
