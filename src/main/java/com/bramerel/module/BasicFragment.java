/*
 * Base fragment that inflates the layout chosen by getLayoutId, binds its views with ButterKnife,
 * then lets subclasses set them up in onBindView; the binding is released in onDestroyView, and
 * presenters are created with the fragment as their view.
 */
package com.bramerel.module;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rae.swift.session.SessionManager;

/**
 * Base of the module's fragments: inflates getLayoutId, binds its views, then calls onBindView;
 * the views are unbound when the fragment's view goes.
 */
public abstract class BasicFragment extends Fragment {

    protected Activity mActivity;
    private Unbinder mUnbinder;

    public abstract int getLayoutId(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set on attach, so subclasses can use it from onCreateView onwards.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(savedInstanceState), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        onBindView(view);
        return view;
    }

    protected void onBindView(View view) {
    }

    @Override
    public void onDestroyView() {
        // The binding is made anew in each onCreateView, so this unbind pairs with it every time
        // the view is torn down.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public boolean isLogin() {
        return SessionManager.getDefault().isLogin();
    }

    protected <T> T inject(Class<T> presenterType) {
        return BasicActivity.inject(presenterType, this);
    }
}
