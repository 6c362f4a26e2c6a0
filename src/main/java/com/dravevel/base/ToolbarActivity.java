/*
 * Base activity that wraps every page in a white vertical layout, with a shared toolbar on top and
 * the subclass's own layout below it. onCreate fixes the order of work. It registers the activity
 * in the application's activity list, builds the container and inflates the toolbar, then looks up
 * the toolbar views. It then inflates the page layout through the overridden setContentView, binds
 * ButterKnife and calls initData. Subclasses supply the layout id, the title and the data setup,
 * and adjust the toolbar through the protected setters; onDestroy undoes the registration and the
 * binding.
 */
package com.dravevel.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.activity.SmartApplication;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.LoadingDialog;

/**
 * activity 基类封装，toolbar
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    /**
     * Root container built in initContentView; child 0 is the toolbar and page content follows it,
     * since setToolBarLayout swaps only index 0 and setContentView appends.
     */
    private LinearLayout contentLayout;
    private TextView leftView, titleView, rightView;
    private RelativeLayout toolBarLayout;
    private Unbinder unbinder;

    public ViewGroup getParentView() {
        return contentLayout;
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy removes the activity again from this same application-wide list.
        SmartApplication.getInstance().getActivities().add(this);
        // Must run before initToolBarView and setContentView, which both need contentLayout and
        // the inflated toolbar ids to exist.
        initContentView();
        // getTitleText is called here, before initData, so a subclass's title must not depend on
        // state that initData sets up.
        initToolBarView();
        setContentView(getLayoutResID());
        // Bound after the page layout is inflated so ButterKnife can find its views; the Unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initData();
    }

    protected abstract int getLayoutResID();

    protected abstract String getTitleText();

    protected abstract void initData();

    private void initContentView() {
        ViewGroup viewGroup = (ViewGroup) this.findViewById(android.R.id.content);
        // Clears whatever the window's content container holds, so contentLayout becomes its only
        // child.
        viewGroup.removeAllViews();
        contentLayout = new LinearLayout(this);
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(contentLayout);
        //加载toolbar
        LayoutInflater.from(ToolbarActivity.this).inflate(R.layout.common_toolbar, contentLayout, true);
    }

    /**
     * 根据布局id切换toolbar的布局，基本表头布局使用
     */
    public void setToolBarLayout(int resId) {
        // Replaces only the toolbar (first child); page content inflated in onCreate stays, and the
        // toolbar fields are looked up again in the new layout.
        contentLayout.removeViewAt(0);
        View toolbar = LayoutInflater.from(ToolbarActivity.this).inflate(resId, contentLayout, false);
        contentLayout.addView(toolbar, 0);
        // Repeats the view lookups, so the new layout must contain the same four ids; the title is
        // reset to getTitleText() and the back click is reattached, which drops earlier
        // setTitleText or setLeftText changes.
        initToolBarView();
    }

    /**
     * Sends layout inflation into contentLayout below the toolbar instead of replacing the window
     * content, which would also remove the toolbar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // 内容的布局文件加在这里。
        LayoutInflater.from(ToolbarActivity.this).inflate(layoutResID, contentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        // Appended after the toolbar and any content already added.
        contentLayout.addView(view);
    }

    private void initToolBarView() {

        leftView = findViewById(R.id.toolbar_left_view);
        titleView = findViewById(R.id.toolbar_tilte_view);
        rightView = findViewById(R.id.toolbar_right_view);
        toolBarLayout = findViewById(R.id.toolbar_layout);
        titleView.setText(getTitleText());

        // The left toolbar view works as a back button by finishing the activity.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setTitleText(String title) {
        titleView.setText(title);
    }

    protected void setTitleText(@StringRes int resId) {
        titleView.setText(getString(resId));
    }

    protected void setLeftText(String text) {
        leftView.setText(text);
    }

    /**
     * Puts the drawable at the start of the text and clears the other three compound drawables,
     * because 0 means none.
     */
    protected void setLeftViewImg(@DrawableRes int resId) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    protected void setRightText(String text) {
        rightView.setText(text);
    }

    /**
     * 设置toolBar颜色
     *
     * @param resId 资源颜色id
     */
    protected void setToolBarColor(@ColorRes int resId) {
        // Resolves the colour resource to an ARGB value before applying it; setToolBarBackground
        // instead replaces the background with a drawable.
        toolBarLayout.setBackgroundColor(getResources().getColor(resId));
    }

    /**
     * 设置toolBar背景图片
     *
     * @param resId 资源drawable id
     */
    protected void setToolBarBackground(@DrawableRes int resId) {
        toolBarLayout.setBackgroundResource(resId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialog.cancelDialogForLoading();
        SmartApplication.getInstance().getActivities().remove(this);
        unbinder.unbind();
    }

}
