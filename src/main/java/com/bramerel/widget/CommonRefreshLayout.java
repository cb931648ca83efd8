/*
 * Pull-to-refresh container that installs the library's classic header in its constructor.
 */
package com.bramerel.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh with the classic header.
 */
public class CommonRefreshLayout extends PtrFrameLayout {

    public CommonRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        setHeaderView(header);
        // The header is also registered as a UI handler, so it is told of the pull's progress and
        // can update its display.
        addPtrUIHandler(header);
    }
}
