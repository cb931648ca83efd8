package com.bramerel.ebec.user.wine.access;

// PLACEHOLDER: to be replaced by the real fragment
public class WineCashedDetailFragment extends android.support.v4.app.Fragment {
    public static WineCashedDetailFragment newInstance(com.bramerel.model.WineTurnoverInfo info) { return new WineCashedDetailFragment(); }
}
