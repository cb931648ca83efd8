/*
 * Shows one wine deposit or withdrawal record, passed in the launching Intent under the extra
 * "info". The screen has a header with image, name, price and bottle count, a toolbar title, and a
 * detail fragment chosen by record type. onCreate reads the record and fills the header,
 * onPostResume picks and installs the fragment, and onAttachedToWindow sets the title. Each step
 * handles a missing record: the header and fragment steps skip their work, and the title falls
 * back to the withdrawal text.
 */
package com.bramerel.ebec.user.wine.access;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bramerel.basic.IPresenter;
import com.bramerel.ebec.user.R;
import com.bramerel.model.WineTurnoverInfo;
import com.bramerel.module.BasicActivity;
import com.bramerel.module.GlideApp;
import com.blankj.utilcode.utils.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.rae.swift.Rx;

@Route(path = "/user/wine/access/detail")
public class WineAccessDetailActivity extends BasicActivity {

    private Fragment mFragment;
    private WineTurnoverInfo mInfo;
    @BindView(R.id.action_bar_root)
    ImageView mIvLogo;
    @BindView(R.id.action_mode_bar_stub)
    TextView mTvName;
    @BindView(R.id.tv_commit)
    TextView mTvPrice;
    @BindView(R.id.select_dialog_listview)
    TextView mTvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wine_access_detail);
        ButterKnife.bind(this);
        // This is null when the extra is absent; initView, onPostResume and the title code all
        // check for that.
        mInfo = getIntent().getParcelableExtra("info");
        initView();
    }

    /**
     * String.format is called without a Locale, which is why the DefaultLocale lint is suppressed;
     * the count uses %d, so getNum must return an integer type.
     */
    @SuppressLint("DefaultLocale")
    private void initView() {
        if (mInfo != null) {
            GlideApp.with(mIvLogo).load(mInfo.getPic()).transform(new RoundedCorners(SizeUtils.dp2px(5)))
                    .placeholder(R.color.dividerColor)
                    .into(mIvLogo);
            mTvName.setText(mInfo.getAssetName());
            mTvPrice.setText(String.format("￥%s", Rx.formatPrice(mInfo.getPrice())));
            mTvCount.setText(String.format("共计%d瓶", mInfo.getNum()));
        }
    }

    @Override
    public IPresenter getBasicPresenter() {
        // No presenter backs this screen.
        return null;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onPostResume runs on every resume, so the null check keeps the fragment from being
        // created and replaced again; mInfo is only set in onCreate, so the choice cannot change.
        if (mFragment == null && mInfo != null) {
            if ("IN".equals(mInfo.getType())) {
                mFragment = WineInputDetailFragment.newInstance(mInfo);
            }
            if ("OUT".equals(mInfo.getType())) {
                // The three order types are distinct strings, so at most one assignment happens.
                // An OUT record with another order type, or a type other than IN or OUT, adds no
                // fragment, and the check simply runs again on the next resume.
                if ("ASSET_OUT_STORAGE".equals(mInfo.getOrderType())) {
                    mFragment = WinePickUpDetailFragment.newInstance(mInfo);
                }
                if ("ASSET_OPEN_BET".equals(mInfo.getOrderType())) {
                    mFragment = WinePayDetailFragment.newInstance(mInfo);
                }
                if ("ASSET_SELL".equals(mInfo.getOrderType())) {
                    mFragment = WineCashedDetailFragment.newInstance(mInfo);
                }
            }
            if (mFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).commit();
            }
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The title is set in a posted Runnable, so it runs later on the UI thread instead of
        // during attachment; a null record or any type but IN gets the withdrawal title.
        mToolbar.post(new Runnable() {
            @Override
            public void run() {
                mToolbar.setTitle(mInfo != null && "IN".equals(mInfo.getType()) ? "存入详情" : "取出详情");
            }
        });
    }
}
