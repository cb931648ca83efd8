/*
 * Robolectric test of PickUpWineActivity, opened with a wine id in the extra id. open logs the
 * mobile in, builds the activity and waits until tv_name has text. submit clicks tv_submit and
 * confirms with the positive button of the latest alert dialog. The test also calls ApiFactory's
 * user API directly to take stock and to read it back.
 */
package com.bramerel.ebec.user.wine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.bramerel.Backend;
import com.bramerel.ebec.sdk.ApiFactory;
import com.bramerel.ebec.user.R;
import com.bramerel.ebec.user.wine.remove.PickUpWineActivity;
import com.bramerel.model.AddressInfo;
import com.bramerel.model.WineTurnoverInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickUpWineTest {

    PickUpWineActivity a;

    void open(String mobile, String wine) throws Exception {
        Backend.login(mobile);
        a = Robolectric.buildActivity(PickUpWineActivity.class, new Intent().putExtra("id", wine)).setup().get();
        Backend.await(() -> text(R.id.tv_name).length() > 0);
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void submit() {
        a.findViewById(R.id.tv_submit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void picksUpToAnAddress() throws Exception {
        open("13800000002", "W2");
        // The first page is submitted with no address chosen, so only the address toast is
        // expected.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());

        open("13800000001", "W1");
        Backend.await(() -> text(R.id.tv_rec_name).equals("张三"));
        assertEquals("拉菲古堡2015", text(R.id.tv_name));
        a.findViewById(R.id.ll_empty_address_layout).performClick();
        // Returns an AddressInfo parsed from lenient JSON with id A2 as the address picked on the
        // started page; the receiver shown must update at once.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", new Gson().fromJson("{id:A2,receiver:李四}", AddressInfo.class)));
        assertEquals("李四", text(R.id.tv_rec_name));
        ShadowLooper.idleMainLooper();
        TextView count = a.findViewById(R.id.et_number);
        count.setText("9");
        // Typing 9 must read back as 3, the most the page allows for W1.
        assertEquals("3", text(R.id.et_number));
        // Takes 2 of W1 through the API behind the page's back; BackendServer.pickUp subtracts
        // each count from assetNum, so 3 − 2 leaves 1. The page then submits 3, which is more than
        // 1, and is refused. Submitting 1 afterwards leaves 0.
        ApiFactory.getInstance().getUserApi().pickUpWine("W1", "A2", 2).blockingFirst();
        submit();
        Backend.await(() -> "提货数量超出库存".equals(ShadowToast.getTextOfLatestToast()));
        count.setText("1");
        submit();
        Backend.await(a::isFinishing);
        assertEquals(0, ApiFactory.getInstance().getUserApi().getWineDetail("W1").blockingFirst().getAssetNum());
        // The info extra of the started activity describes the turnover that the successful submit
        // produced.
        WineTurnoverInfo info = shadowOf(a).getNextStartedActivity().getParcelableExtra("info");
        assertEquals(1, info.getNum());
        assertEquals("ASSET_OUT_STORAGE", info.getOrderType());
        assertEquals("李四", info.getReceiver());
    }
}
