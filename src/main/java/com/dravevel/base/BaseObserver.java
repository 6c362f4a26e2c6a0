/*
 * Observes a BaseResponse. A code of 0 goes to the subclass's onSuccess, and any other code or a
 * stream error is shown as a short toast.
 */
package com.dravevel.base;

import com.dravevel.http.BaseResponse;
import com.dravevel.http.ExceptionHelper;
import com.dravevel.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Hands a successful answer (code 0) to onSuccess; any other code or a failure shows its message. */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only code 0 counts as success. A failure without a message falls back to "请求失败".
        if (response.getCode() == 0) {
            onSuccess(response);
        } else {
            ToastUtils.showShortToast(response.getMessage() == null ? "请求失败" : response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShortToast(ExceptionHelper.handleException(e));
        // onComplete is also called after an error, so a subclass that overrides it runs on both
        // ways the request can end.
        onComplete();
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(BaseResponse<T> response);
}
