/*
 * Full-screen image viewer: a ViewPager with one page per URL in imgList, each page an ImageView
 * loaded by Glide. A text view shows the current page as number over total. The pager opens on the
 * requested image without animation, and the index text follows every page change.
 */
package com.dravevel.activity.pic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.scenic.lzgz.R;

import java.util.ArrayList;

/**
 * 查看大图：extras imgList（图片地址）和 position（先显示第几张），左右滑动翻页，点图片关闭
 */
public class BigImgActivity extends BaseFragmentActivity {

    private ViewPager viewPager;
    private TextView indexTV;
    private ArrayList<String> imgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_img);
        viewPager = findViewById(R.id.vp_big_img);
        indexTV = findViewById(R.id.tv_img_index);
        // This extra is required: getCount reads its size, so a missing extra fails with a
        // NullPointerException.
        imgList = getIntent().getStringArrayListExtra("imgList");
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(BigImgActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // A failed load shows mis_default_error instead of leaving the page blank.
                Glide.with(BigImgActivity.this).load(imgList.get(position)).error(R.drawable.mis_default_error).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position, false);
        // The index is read back from the pager rather than from position, because ViewPager
        // clamps the position into 0..count-1. No onPageSelected fires when the page is already 0.
        // For example, position 2 of 5 images shows 3/5.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        indexTV.setText((position + 1) + "/" + imgList.size());
    }
}
