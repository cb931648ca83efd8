/*
 * Pay record detail, shown exactly as WineInputDetailFragment shows a record and built through its
 * withInfo.
 */
package com.bramerel.ebec.user.wine.access;

import com.bramerel.model.WineTurnoverInfo;

public class WinePayDetailFragment extends WineInputDetailFragment {

    public static WinePayDetailFragment newInstance(WineTurnoverInfo info) {
        return withInfo(new WinePayDetailFragment(), info);
    }
}
