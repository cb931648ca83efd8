package com.bramerel.basic;

import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Runs the view's requests off the main thread and answers the view on it. cancel and destroy
 * drop the requests that are still pending.
 */
public abstract class BasicPresenter<V> implements IPresenter {

    protected final V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasicPresenter(V view) {
        mView = view;
    }

    @Override
    public void start() {
    }

    public void cancel() {
        mDisposables.clear();
    }

    @Override
    public void destroy() {
        mDisposables.clear();
    }

    protected <T> void request(Observable<T> observable, ApiObserver<T> observer) {
        mDisposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Answers each result with onSuccess, or a failure with the HTTP status (0 when the server was
     * not reached) and the server's message.
     */
    public abstract static class ApiObserver<T> extends DisposableObserver<T> {

        public abstract void onSuccess(T data);

        public abstract void onFailed(int code, String message);

        @Override
        public void onNext(T data) {
            onSuccess(data);
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof HttpException) {
                HttpException http = (HttpException) e;
                String message = "请求失败（" + http.code() + "）";
                try {
                    message = new JsonParser().parse(http.response().errorBody().string())
                            .getAsJsonObject().get("message").getAsString();
                } catch (Exception ignored) {
                    // The body carries no message; the status stands for it.
                }
                onFailed(http.code(), message);
            } else {
                onFailed(0, "网络连接失败，请稍后重试");
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
