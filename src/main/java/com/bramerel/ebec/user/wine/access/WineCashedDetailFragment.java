/*
 * Cash-out record detail, shown exactly as WineInputDetailFragment shows a record and built
 * through its withInfo.
 */
package com.bramerel.ebec.user.wine.access;

import com.bramerel.model.WineTurnoverInfo;

public class WineCashedDetailFragment extends WineInputDetailFragment {

    public static WineCashedDetailFragment newInstance(WineTurnoverInfo info) {
        return withInfo(new WineCashedDetailFragment(), info);
    }
}
