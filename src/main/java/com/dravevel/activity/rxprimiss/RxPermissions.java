/*
 * Asks for Android runtime permissions and reports the outcome as an Observable. request checks
 * each permission and returns true at once when none is missing. Otherwise it adds a headless
 * RequestFragment, sends the system request through it and returns that fragment's subject, which
 * emits one Boolean when the answer arrives.
 */
package com.dravevel.activity.rxprimiss;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 运行时权限请求：request 发出 true 表示所列权限全部已授予
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * 已全部授予时直接发出 true；否则在主线程向系统请求缺少的权限，按结果发出一次 true / false
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    // Below API 23 nothing is counted as missing, so request emits true straight
                    // away.
                    if (Build.VERSION.SDK_INT >= 23 && activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return Observable.just(true);
                }
                RequestFragment fragment = new RequestFragment();
                FragmentManager fm = activity.getFragmentManager();
                // commitNow attaches the fragment at once, so requestPermissions on the next line
                // is made from an added fragment.
                fm.beginTransaction().add(fragment, TAG).commitNow();
                fragment.requestPermissions(missing.toArray(new String[0]), 42);
                // The subject emits later, once the system dialog answers; the subscriber then
                // gets that one value and completion.
                return fragment.result;
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 无界面的 Fragment，接收系统的授权结果后移除自己
     */
    public static class RequestFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result array counts as denied. Otherwise a single denied permission makes
            // the whole answer false.
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            result.onNext(granted);
            result.onComplete();
        }
    }
}
