/*
 * Dialog that shows an invitation QR code and code and, when its share button is pressed, sends
 * the configured page as plain text through the system chooser. The URL, title and content come
 * from setShareWeb, called before sharing; the listener learns whether the chooser could be
 * opened.
 */
package com.bramerel.widget.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.zhongjing.R;

/**
 * Shows the invitation QR code and code, and shares the invitation page through the system share
 * sheet.
 */
public class ShareDialog extends Dialog {

    public interface OnShareClickListener {
        void onShare(Dialog dialog);

        void onShareFailed(Dialog dialog, String message);
    }

    private OnShareClickListener mListener;
    private String mUrl;
    private String mTitle;
    private String mContent;

    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share);
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        mListener = listener;
    }

    /**
     * The page to share; the system share sheet takes text only, so the thumb is not sent.
     */
    public void setShareWeb(String url, String title, String content, Bitmap thumb) {
        mUrl = url;
        mTitle = title;
        mContent = content;
    }

    public void setShareQRCodeImage(Bitmap bitmap) {
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(bitmap);
    }

    public void setInvitationCode(String code) {
        ((TextView) findViewById(R.id.tv_invitation_code)).setText(code);
    }

    private void share() {
        // The text is the content, a space and the URL, so content "Join" and URL "u" give "Join
        // u"; an unset field appears as "null", and the title serves as subject and chooser title.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mTitle)
                .putExtra(Intent.EXTRA_TEXT, mContent + " " + mUrl);
        try {
            getContext().startActivity(Intent.createChooser(intent, mTitle));
            // The listener is called with no null check, so it must be set before the share button
            // is pressed.
            mListener.onShare(this);
        } catch (ActivityNotFoundException e) {
            mListener.onShareFailed(this, "没有可以分享的应用");
        }
    }
}
