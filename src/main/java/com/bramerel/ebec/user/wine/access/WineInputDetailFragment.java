package com.bramerel.ebec.user.wine.access;

// PLACEHOLDER: to be replaced by the real fragment
public class WineInputDetailFragment extends android.support.v4.app.Fragment {
    public static WineInputDetailFragment newInstance(com.bramerel.model.WineTurnoverInfo info) { return new WineInputDetailFragment(); }
}
