/*
 * Base activity that registers itself in the application's activity list while alive and records
 * itself as the current activity on resume. It binds ButterKnife views and applies an edge-to-edge
 * status bar style on create, resume and window focus. The style combines a transparent system
 * bar, a tagged overlay view that paints the bar color, and one-time padding on the app's root
 * view. It also owns a single loading dialog and a CompositeDisposable that collects Rx
 * subscriptions and disposes them in onDestroy.
 */
package com.dravevel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.daqsoft.videocall.openvcall.ui.BaseActivity;
import com.dravevel.scenic.lzgz.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseFragmentActivity extends BaseActivity {
    /**
     * The overlay is found again by this tag, so repeated styling reuses one view instead of
     * adding another.
     */
    private static final String STATUS_BAR_OVERLAY_TAG = "base_status_bar_overlay";

    /**
     * Owned by this activity. Each show dismisses the previous dialog before replacing the
     * reference, so cancelDialogForLoading reaches the only dialog still open.
     */
    private Dialog mLoadingDialog;

    /**
     * Kept so onDestroy can release the views bound in onCreate.
     */
    public Unbinder unbinder;
    /**
     * Created lazily by addDisposable and replaced once it has been disposed.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      SmartApplication.getInstance().getActivities().add(this);
        // ButterKnife searches the window's views, so the content view must already be set when
        // this runs.
        unbinder = ButterKnife.bind(this);
        // Reapplying on resume and focus costs little after the first pass, because the overlay is
        // reused by tag and the root padding is guarded by a view tag.
        applyBaseStatusBarStyle();


    }

    @Override
    protected void onResume() {
        super.onResume();
      SmartApplication.getInstance().activity = this;
        applyBaseStatusBarStyle();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            applyBaseStatusBarStyle();
        }
    }




    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    protected void onDestroy() {
      // The activity leaves the global list before teardown, then its subscriptions are disposed
      // and its bindings released.
      SmartApplication.getInstance().getActivities().remove(this);
        super.onDestroy();
        unDisposable();
        unbinder.unbind();
    }

    /**
     * 设置主页面顶部状态栏样式
     */
      protected void fullScreen(Activity activity) {

        // Replaces all system UI flags with LAYOUT_STABLE alone, so it drops the LAYOUT_FULLSCREEN
        // set by applyBaseStatusBarStyle until that runs again on the next resume or focus.
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity,R.color.textBlue));
      window.setNavigationBarColor(Color.BLACK);
    }

    /**
     * 返回全局沉浸式状态栏时铺满状态栏的填充颜色
     */
    protected int getStatusBarOverlayColor() {
        // Subclasses override this to change the bar color; the default reads colorPrimary from
        // the netutildemo module's resources.
        return ContextCompat.getColor(this, com.dravevel.netutildemo.R.color.colorPrimary);
    }

    private void applyBaseStatusBarStyle() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // On API 30 and later this lets content draw behind the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false);
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The system bar itself is transparent; the overlay view added later provides the visible
        // color.
        window.setStatusBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        // Read-modify-write keeps unrelated flags; layout goes full-screen and stable, and the
        // light-status-bar flag is cleared so icons draw light.
        int uiOptions = decorView.getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(uiOptions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // API 30 counterpart of clearing the light flag: the mask selects
                // APPEARANCE_LIGHT_STATUS_BARS and the value 0 turns it off.
                insetsController.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        }

        ensureStatusBarOverlay();
        ensureContentInsets();
    }

    private void ensureStatusBarOverlay() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        // Looks for an overlay added by an earlier pass; on the first pass none exists.
        View overlay = decorView.findViewWithTag(STATUS_BAR_OVERLAY_TAG);
        int statusBarHeight = getStatusBarHeight();
        if (overlay == null) {
            overlay = new View(this);
            overlay.setTag(STATUS_BAR_OVERLAY_TAG);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    statusBarHeight);
            params.gravity = Gravity.TOP;
            overlay.setLayoutParams(params);
            // Added last to the decor view with top gravity, so it draws over the top strip of the
            // content in the status bar area.
            decorView.addView(overlay);
        } else {
            ViewGroup.LayoutParams params = overlay.getLayoutParams();
            // The layout params are reset only when the height changed, which avoids a needless
            // re-layout.
            if (params.height != statusBarHeight) {
                params.height = statusBarHeight;
                overlay.setLayoutParams(params);
            }
        }
        overlay.setBackgroundColor(getStatusBarOverlayColor());
    }

    private void ensureContentInsets() {
        ViewGroup contentRoot = findViewById(android.R.id.content);
        // Nothing is padded while the content view is still empty.
        if (contentRoot == null || contentRoot.getChildCount() == 0) {
            return;
        }
        View appRoot = contentRoot.getChildAt(0);
        // A root that fits system windows handles insets itself, so it is skipped to avoid padding
        // twice.
        if (appRoot == null || appRoot.getFitsSystemWindows()) {
            return;
        }
        // The tag makes the padding one-shot per root. With a status bar of 63 px and a top
        // padding of 0, the first pass gives 63; without the guard the next resume would give 126.
        Object applied = appRoot.getTag(R.id.tag_status_bar_padding_applied);
        if (applied instanceof Boolean && (Boolean) applied) {
            return;
        }
        int statusBarHeight = getStatusBarHeight();
        // The bottom padding uses the platform's navigation bar dimension resource as read here.
        int navBarHeight = getNavigationBarHeight();
        appRoot.setPadding(
                appRoot.getPaddingLeft(),
                appRoot.getPaddingTop() + statusBarHeight,
                appRoot.getPaddingRight(),
                appRoot.getPaddingBottom() + navBarHeight
        );
        appRoot.setTag(R.id.tag_status_bar_padding_applied, true);
    }

    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the dimension is not found, and then the height is taken as
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private int getNavigationBarHeight() {
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public void showDiaLog() {
        showDialogForLoading();
    }

    public void dimisDiaLog() {
        cancelDialogForLoading();
    }

    public Dialog showDialogForLoading() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading2, null);
        TextView textView = (TextView) view.findViewById(R.id.id_tv_loading_dialog_text);
        textView.setText("加载中...");

        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = new Dialog(this, R.style.CustomProgressDialog);
        // The back key can close the dialog, but a touch outside cannot.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // The view was inflated with a null parent, so its layout params are supplied here.
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        mLoadingDialog.show();
        return mLoadingDialog;

    }

    public void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            // The reference is kept after cancel; the next show dismisses it before creating a new
            // dialog.
            mLoadingDialog.cancel();
        }
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created after unDisposable.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDisposable() {
        if (mCompositeDisposable != null) {
            // Cancels every subscription added so far; the composite cannot be reused afterwards,
            // which the check in addDisposable handles.
            mCompositeDisposable.dispose();
        }
    }
}
