package com.bramerel.module;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toolbar;

import butterknife.ButterKnife;

import com.bramerel.basic.IPresenter;
import com.bramerel.zhongjing.R;
import com.rae.swift.session.SessionManager;

import java.lang.reflect.Constructor;

/**
 * Base of the module's screens: binds the views of the content, takes the layout's toolbar
 * (id toolbar) whose navigation icon closes the screen, creates presenters and destroys the
 * screen's presenter with it.
 */
public class BasicActivity extends FragmentActivity {

    protected Toolbar mToolbar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ButterKnife.bind(this);
    }

    public void setNavigationIcon(int resId) {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(resId);
        }
    }

    /**
     * The screen's presenter, destroyed with the screen; null when it has none.
     */
    public IPresenter getBasicPresenter() {
        return null;
    }

    protected <T> T inject(Class<T> presenterType) {
        return inject(presenterType, this);
    }

    /**
     * Creates the <Name>PresenterImpl of a <Name>Contract.Presenter in the contract's package,
     * through its one-argument constructor that takes the view.
     */
    static <T> T inject(Class<T> presenterType, Object view) {
        String contract = presenterType.getEnclosingClass().getName();
        String name = contract.substring(0, contract.length() - "Contract".length()) + "PresenterImpl";
        try {
            for (Constructor<?> constructor : Class.forName(name).getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 1 && types[0].isInstance(view)) {
                    return presenterType.cast(constructor.newInstance(view));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + name, e);
        }
        throw new IllegalStateException(name + " has no constructor that takes " + view.getClass().getName());
    }

    /**
     * Ends the session and returns to the main screen, which then shows the logged-out page.
     */
    public void logout() {
        SessionManager.getDefault().clear();
        AppRouter.routeToMain(this);
    }

    /**
     * OK results go to onActivityResultOK. Other results of requests that this activity started
     * are handed on to its fragments; those of a fragment's own request reach it through the
     * support library.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onActivityResultOK(requestCode & 0xffff, data);
        } else if (requestCode >> 16 == 0) {
            dispatchResult(requestCode, resultCode, data);
        }
    }

    /**
     * Hands an OK result on to the fragments. A fragment's own request has reached that fragment
     * already, so a subclass skips such a request code.
     */
    protected void onActivityResultOK(int requestCode, Intent data) {
        dispatchResult(requestCode, RESULT_OK, data);
    }

    private void dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        IPresenter presenter = getBasicPresenter();
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }
}
