/*
 * Lets the user take bottles of one stored wine out for delivery. It shows the wine, a delivery
 * address and a quantity picker, then submits through the injected presenter. The presenter is
 * asked for data once the activity is created, and it pushes data back through onLoadWineDetail
 * and the address callbacks. The getters expose the wine id, address id and count through the
 * contract, and a chosen address can also arrive through onActivityResult. After a successful
 * pick-up, the screen opens the resulting record's detail and finishes its activity.
 */
package com.bramerel.ebec.user.wine.remove;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerel.ebec.user.R;
import com.bramerel.model.AddressInfo;
import com.bramerel.model.WineCabinetDetailInfo;
import com.bramerel.model.WineTurnoverInfo;
import com.bramerel.module.AppRouter;
import com.bramerel.module.BasicFragment;
import com.bramerel.module.GlideApp;
import com.bramerel.module.ToastUtils;
import com.bramerel.ui.AppUI;
import com.bramerel.widget.BramerelEditText;
import com.bramerel.widget.BramerelNumberBar;
import com.blankj.utilcode.utils.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.rae.swift.Rx;
import com.rae.widget.dialog.DialogBuilder;
import com.rae.widget.dialog.IAppDialog;
import com.rae.widget.dialog.IAppDialogClickListener;

/**
 * A simple {@link BasicFragment} subclass.
 */
public class PickUpWineFragment extends BasicFragment implements PickUpWineContract.View {

  /**
   * Keys for the two string arguments: the wine id that getWineId reports, and a second string.
   */
  private static final String ARG_WINE_ID = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * The wine id from the arguments; it stays null if the fragment was created without arguments.
   */
  private String mWineId;
  private String mParam2;

  @BindView(R.id.ll_empty_address_layout)
  TextView mTvEmptyAddressLayout;
  @BindView(R.id.ll_address_info)
  LinearLayout mLlAddressInfo;
  @BindView(R.id.tv_rec_name)
  TextView mTvRecName;
  @BindView(R.id.tv_phone)
  TextView mTvPhone;
  @BindView(R.id.tv_address_name)
  TextView mTvAddressName;
  @BindView(R.id.ll_address_layout)
  LinearLayout mLlAddressLayout;
  @BindView(R.id.nb)
  BramerelNumberBar mNb;
  @BindView(R.id.iv_logo)
  ImageView mIvLogo;
  @BindView(R.id.tv_name)
  TextView mTvName;
  @BindView(R.id.tv_price)
  TextView mTvPrice;
  @BindView(R.id.tv_count)
  TextView mTvCount;

  private PickUpWineContract.Presenter mPresenter;
  /**
   * The number bar's inner edit field, which holds the quantity bounds.
   */
  private BramerelEditText mEditText;
  /**
   * The selected address. It is null until one is loaded or chosen, and submitting is refused
   * while it is null.
   */
  private AddressInfo mAddressInfo;
  /**
   * The wine detail from the presenter; until it arrives, taps on submit are ignored.
   */
  private WineCabinetDetailInfo mInfo;

  public PickUpWineFragment() {
    // Required empty public constructor
  }

  public static PickUpWineFragment newInstance(String wineId, String param2) {
    PickUpWineFragment fragment = new PickUpWineFragment();
    Bundle args = new Bundle();
    args.putString(ARG_WINE_ID, wineId);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mWineId = getArguments().getString(ARG_WINE_ID);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
    // Injected in onCreate, so it exists before onActivityCreated asks for data and before any
    // click handler uses it.
    mPresenter = inject(PickUpWineContract.Presenter.class);
  }

  @Override
  protected void onBindView(View view) {
    super.onBindView(view);
    mEditText = mNb.findViewById(R.id.et_number);
    // Min and max are both 1 until the wine detail arrives, so the quantity stays at 1 until then.
    mEditText.setMinValue(1);
    mEditText.setMaxValue(1);
    mEditText.setIncreaseValue(1);
    mNb.setValue(1);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Data is requested only after the views are bound, because the callbacks write straight into
    // those views.
    mPresenter.getBasicInfo();
  }

  @Override
  public int getLayoutId(Bundle bundle) {
    return R.layout.fragment_pick_up_wine;
  }

  @OnClick(R.id.tv_submit)
  public void onSubmitListener() {
    // Without loaded detail the tap is ignored with no message. Without an address, a toast asks
    // for one. Otherwise a confirmation dialog must be accepted before submitPickUpWine runs.
    if (mInfo != null) {
      if (mAddressInfo == null) {
        ToastUtils.failed(mActivity, "请填写地址");
      } else {
        new DialogBuilder(getContext())
            .setMessage("是否确定提货？")
            .positiveButtonClickListener(new IAppDialogClickListener() {
              @Override
              public void onClick(IAppDialog dialog, int which) {
                dialog.dismiss();
                mPresenter.submitPickUpWine();
              }
            })
            .negativeButtonClickListener(new IAppDialogClickListener() {
              @Override
              public void onClick(IAppDialog dialog, int which) {
                dialog.dismiss();
              }
            }).show();
      }
    }
  }

  @OnClick(R.id.ll_empty_address_layout)
  public void onSelectAddressListener() {
    AppRouter.routeToOrderAddress(mActivity, true);
  }

  @OnClick(R.id.ll_address_info)
  public void onAddressInfoClick() {
    AppRouter.routeToEditAddress(mActivity, mAddressInfo, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a result for the address request that carries data replaces the address. A result with
    // no data keeps the current one.
    if (requestCode == AppRouter.REQ_SELECT_ADDRESS && data != null) {
      mAddressInfo = data.getParcelableExtra("data");
      onLoadAddress(mAddressInfo);
    }
  }

  @Override
  public String getWineId() {
    return mWineId;
  }

  @Override
  public String getAddressId() {
    // Null when no address is set; onSubmitListener keeps that state from reaching submission.
    return mAddressInfo == null ? null : mAddressInfo.getId();
  }

  @Override
  public int getPickUpCount() {
    // Read from the number bar each time it is called, so it reflects the current picker value.
    return mNb.getValue();
  }

  @Override
  public void onLoadAddress(AddressInfo addressInfo) {
    // The address is stored as well as shown, so getAddressId and the submit check see it;
    // addressInfo must not be null here.
    mAddressInfo = addressInfo;
    mTvEmptyAddressLayout.setVisibility(View.GONE);
    mLlAddressLayout.setVisibility(View.VISIBLE);
    mTvRecName.setText(addressInfo.getReceiver());
    mTvPhone.setText(addressInfo.getMobile());
    mTvAddressName.setText(addressInfo.getFullAddress());
  }

  @Override
  public void onLoadEmptyAddress() {
    mTvEmptyAddressLayout.setVisibility(View.VISIBLE);
    mLlAddressLayout.setVisibility(View.GONE);
  }

  @Override
  public void onLoadFailed(String msg) {
    ToastUtils.failed(getContext(), msg);
  }

  @SuppressLint("DefaultLocale")
  @Override
  public void onLoadWineDetail(WineCabinetDetailInfo info) {
    // A null detail is ignored, which leaves the earlier display and the quantity bounds
    // unchanged.
    if (info != null) {
      mInfo = info;
      GlideApp.with(mIvLogo).load(info.getPic()).transform(new RoundedCorners(SizeUtils.dp2px(5)))
          .placeholder(R.color.dividerColor)
          .into(mIvLogo);
      mTvName.setText(info.getAssetName());
      mTvPrice.setText(String.format("￥%s", Rx.formatPrice(info.getPrice())));
      mTvCount.setText(String.format("%d瓶", info.getAssetNum()));
      // Raises the quantity ceiling to the stored bottle count; for example, 6 bottles in storage
      // allows picking 1 to 6.
      mEditText.setMaxValue(info.getAssetNum());
    }
  }

  @Override
  public void onPickUpSuccess(WineTurnoverInfo info) {
    AppUI.success(mActivity, "提货成功");
    // The result is opened in the access detail screen, and the activity then finishes, so going
    // back does not return to the submitted form.
    AppRouter.routeToWineAccessDetail(getContext(), info);
    mActivity.finish();
  }

  @Override
  public void onPickUpFailed(String msg) {
    ToastUtils.failed(getContext(), msg);
  }

  @Override
  public void hideLoading() {
    AppUI.dismiss();
  }

  @Override
  public void showLoading() {
    AppUI.loading(mActivity);
  }

  @Override
  public void onDestroy() {
    mPresenter.destroy();
    super.onDestroy();
  }
}
