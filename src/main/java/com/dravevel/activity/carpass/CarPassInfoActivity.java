/*
 * Shows one car release record from the Intent extras point, carnumber, content and image, loading
 * the image from its URL. The URL is kept in imageUrl so a tap on the picture can open it full
 * size; the back icon simply finishes.
 */
package com.dravevel.activity.carpass;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;

public class CarPassInfoActivity extends BaseFragmentActivity {

    @BindView(R.id.headerBackIV)
    ImageView ivHead;
    @BindView(R.id.headerTitleTV)
    TextView tvTitle;
    @BindView(R.id.tv_fangxingkou)
    TextView tvFangxingkou;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_url)
    ImageView imageView;

    /**
     * Replaced in initDatas by the image extra, which is null when the extra is absent.
     */
    String imageUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_car_pass_info);
        super.onCreate(savedInstanceState);
        initViews();
        initDatas();
    }

    private void initDatas() {
        tvFangxingkou.setText(getIntent().getStringExtra("point"));
        tvCarNumber.setText(getIntent().getStringExtra("carnumber"));
        tvContent.setText(getIntent().getStringExtra("content"));
        imageUrl = getIntent().getStringExtra("image");
        // Passes R.drawable.mis_default_error together with the URL to ImgUtils.showImageView.
        ImgUtils.showImageView(this, R.drawable.mis_default_error, imageUrl, imageView);
    }

    private void initViews() {
        tvTitle.setText("记录详情");
    }

    @OnClick({R.id.headerBackIV, R.id.iv_url})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                // Finishing returns to whichever screen started this one.
                finish();
                break;
            case R.id.iv_url:
                // Wraps the single URL in a list under the key "imgList" and starts BigImgActivity
                // through ComUtils.hrefActivity.
                Bundle bundle = new Bundle();
                ArrayList<String> strings = new ArrayList<>();
                strings.add(imageUrl);
                bundle.putStringArrayList("imgList", strings);
                ComUtils.hrefActivity(CarPassInfoActivity.this, new BigImgActivity(), bundle);
                break;
        }
    }
}
