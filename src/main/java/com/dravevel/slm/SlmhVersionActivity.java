/*
 * Shows a version screen with a fixed title, the stored app name and the installed version name,
 * and closes itself when the header back icon is tapped.
 */
package com.dravevel.slm;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.Utils;

public class SlmhVersionActivity extends BaseFragmentActivity {


    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.version_view)
    TextView versionView;
    @BindView(R.id.name_view)
    TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before ButterKnife.bind, because bind looks up the ids in that
        // layout.
        setContentView(R.layout.slmh_activity_version);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("版本");
        // The name comes from SPUtil under the key "appName", so it shows whatever was last stored
        // there.
        nameView.setText(SPUtil.getString("appName"));
        versionView.setText("当前版本："+ Utils.getVersionName(getContext()));
    }

    @OnClick(R.id.headerBackIV)
    public void onViewClicked() {
        finish();
    }
}
