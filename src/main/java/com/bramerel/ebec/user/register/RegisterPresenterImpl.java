/*
 * Presenter of the register screen: reads the mobile number, password, SMS code, invitation code
 * and type from the view, sends them through the user API and reports back through the view's
 * callbacks. Each call goes to the inherited request with an ApiObserver whose onSuccess or
 * onFailed drives the view. The SMS countdown starts only after the send succeeds.
 */
package com.bramerel.ebec.user.register;

import com.bramerel.basic.BasicPresenter;
import com.bramerel.ebec.sdk.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/** Sends the SMS code with its 60 s countdown and registers the account. */
public class RegisterPresenterImpl extends BasicPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * The observer of the latest register call, kept so cancel can dispose it; each register call
     * replaces it.
     */
    private Disposable mRegister;

    public RegisterPresenterImpl(RegisterContract.View view) {
        super(view);
    }

    /**
     * Drops the pending registration only: a running SMS countdown goes on.
     */
    @Override
    public void cancel() {
        // Null until register has run once.
        if (mRegister != null) {
            mRegister.dispose();
        }
    }

    @Override
    public void sendSMS() {
        request(ApiFactory.getInstance().getUserApi().sendSms(mView.getMobile()), new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.onSmsSuccess();
                // intervalRange(0, 61, 0, 1 s) emits 0 through 60, the first at once and then one
                // per second, so the view sees 60, 59 … 1 left and the finish call on the 61st
                // tick.
                request(Observable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS), new ApiObserver<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // For example, tick 15 gives 45 and the hint "45秒后重新获取"; tick 60 gives 0
                        // and ends the countdown.
                        int left = (int) (60 - data);
                        if (left > 0) {
                            mView.onSmsCountDown(left, left + "秒后重新获取");
                        } else {
                            mView.onSmsCountDownFinish();
                        }
                    }

                    // A countdown error leaves the view as it is.
                    @Override
                    public void onFailed(int code, String message) {
                    }
                });
            }

            @Override
            public void onFailed(int code, String message) {
                mView.onSmsFailed(message);
            }
        });
    }

    @Override
    public void register() {
        ApiObserver<Object> observer = new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                mView.onRegisterSuccess();
            }

            @Override
            public void onFailed(int code, String message) {
                mView.onRegisterFailed(message);
            }
        };
        // Stored before request so cancel can reach this call while it is still running.
        mRegister = observer;
        request(ApiFactory.getInstance().getUserApi().register(mView.getMobile(), mView.getPassword(),
                mView.getSmsCode(), mView.getInvitationCode(), mView.getType()), observer);
    }
}
