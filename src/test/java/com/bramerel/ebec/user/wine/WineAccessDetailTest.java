/*
 * Robolectric test that WineAccessDetailActivity takes its toolbar title and detail fragment from
 * the type and orderType of the WineTurnoverInfo passed as the extra info. open builds a record
 * from lenient JSON, checks the title and fragment class, and returns the text of
 * android.R.id.text1, or null when no such view exists.
 */
package com.bramerel.ebec.user.wine;

import android.content.*;
import android.graphics.Rect;
import android.view.View;
import android.widget.*;

import com.bramerel.ebec.user.R;
import com.bramerel.ebec.user.wine.access.*;
import com.bramerel.model.WineTurnoverInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class WineAccessDetailTest {

    WineAccessDetailActivity a;

    String open(String type, String title, Class<?> fragment) {
        // type is pasted into the JSON unquoted, so a value like OUT,orderType:ASSET_SELL also
        // sets orderType.
        WineTurnoverInfo info = new Gson().fromJson("{id:T9,createTime:D1,price:3680,num:2,deliveryNum:SF1,type:" + type + "}", WineTurnoverInfo.class);
        a = Robolectric.buildActivity(WineAccessDetailActivity.class, new Intent().putExtra("info", info)).setup().get();
        assertEquals(title, ((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
        assertEquals(fragment, a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        TextView text = a.findViewById(android.R.id.text1);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void showsEachRecordType() {
        // Built once with no extra and not checked, so this only requires that a missing info does
        // not throw.
        Robolectric.buildActivity(WineAccessDetailActivity.class).setup();
        open("OUT,orderType:ASSET_OUT_STORAGE", "取出详情", WinePickUpDetailFragment.class);
        View copy = a.findViewById(R.id.tv_copy);
        // Asks for the copy view's own rectangle to be brought on screen, then requires the whole
        // height to be visible.
        Rect shown = new Rect(0, 0, copy.getWidth(), copy.getHeight());
        copy.requestRectangleOnScreen(shown);
        assertTrue(copy.getGlobalVisibleRect(shown) && shown.height() == copy.getHeight());
        copy.performClick();
        assertEquals("SF1", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("存入\nD1\n流水号：T9", open("IN", "存入详情", WineInputDetailFragment.class));
        // The amount is price times num: 3680 × 2 gives ￥7360.00.
        assertEquals("支付\nD1\n流水号：T9\n金额：￥7360.00", open("OUT,orderType:ASSET_OPEN_BET", "取出详情", WinePayDetailFragment.class));
        assertEquals("变现", open("OUT,orderType:ASSET_SELL", "取出详情", WineCashedDetailFragment.class).substring(0, 2));
    }
}
