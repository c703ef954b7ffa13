/*
 * Runs the home tab: it loads the home lists, the store name and an update check through the
 * presenter, and shows a banner whenever the network is down. Pull-to-refresh sets refreshType so
 * that only the second list is rebuilt. Scan results come back through onActivityResult and go to
 * requestHomeScan. The update dialog installs a saved APK or downloads one, shows progress, and
 * installs it once saving succeeds. A tap in the first list reaches doIncrease, which asks the
 * presenter for the store's settings; isSetSuccess then opens one of two member screens.
 */
package com.ixtazo.mashangfu.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.UpdataDialog;
import com.wevey.selector.dialog.bean.UpdataBean;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.integral.member.MemberSettingActivity;
import com.ixtazo.mashangfu.activityhome.integral.member.MemberStatisticActivity;
import com.ixtazo.mashangfu.activityhome.news.MyNewsActivity;
import com.ixtazo.mashangfu.base.BaseFragment;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.fragment.home.adapter.HomePageAdapter;
import com.ixtazo.mashangfu.fragment.home.adapter.HomePageTwoAdapter;
import com.ixtazo.mashangfu.fragment.home.bean.CommonProgressDialog;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.fragment.home.bean.HttpService;
import com.ixtazo.mashangfu.fragment.home.bean.IsSetBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.network.DownloadCallBack;
import com.ixtazo.mashangfu.utils.AppUtil;
import com.ixtazo.mashangfu.utils.Constants;
import com.ixtazo.mashangfu.utils.FileUtils;
import com.ixtazo.mashangfu.utils.NetStateUtils;
import com.ixtazo.mashangfu.utils.PublicDialog;
import com.ixtazo.mashangfu.view.MyRecyclerView;
import com.ixtazo.mashangfu.view.RefreshRecyclerView;
import com.ixtazo.mashangfu.zxings.Capture2Activity;

import java.io.File;

public class HomePageFragment extends BaseFragment<HomePageContract.IPresenter> implements HomePageContract.IView, HomePageAdapter.CommodityCountInterface {

    /**
     * Network-missing banner: it is shown whenever networkIsAvailable returns false before a
     * request and hidden before requests are sent.
     */
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;
    @BindView(R.id.rv_homepage)
    MyRecyclerView rvHomepage;
    @BindView(R.id.rv_two_homepage)
    RefreshRecyclerView rvTwoHomepage;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;


    private HomePageBean.DataBean dataBean;
    /**
     * False means the next onHomeDataSuccess builds both lists and their layout managers. True,
     * set by pull-to-refresh, means it rebuilds only the second list and ends the refresh
     * animation.
     */
    private boolean refreshType = false;


    /**
     * Store id read from shared preferences in initData and sent by doIncrease; it stays "" until
     * initData runs or if no id was saved.
     */
    private String coll_store = "";
    /**
     * Holds the package's versionName, which is sent with the update check; it stays null if the
     * package lookup throws.
     */
    private String versionCode;
    /**
     * Created only in the download's onStart, so every use checks for null first.
     */
    private CommonProgressDialog mProgressDialog;


    @Override
    protected HomePageContract.IPresenter createPresenter(IBaseView baseView) {
        return new HomePagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    public void initView() {
        // Only pull-to-refresh is used; load-more is turned off, which is why onLoadmore is empty.
        flowRefreshLayout.setEnableLoadmore(false);

        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            // All three requests run only when the network is up; otherwise the banner shows and
            // nothing loads until a refresh, a retry tap or the tab is shown again.
            mPresenter.requestHomeData(); //加载首页数据
            mPresenter.requestMeStore();
            mPresenter.requestUpData(versionCode);
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Read once here and reused by every doIncrease call.
        coll_store = MyApplication.sp.getString("login_store_id", "");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    // Tells onHomeDataSuccess this is a pull refresh, so it rebuilds only the
                    // second list and calls finishRefresh.
                    refreshType = true;
                    mPresenter.requestHomeData(); //加载首页数据
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                    // Without a request no callback would end the refresh, so it is finished here
                    // right away.
                    refreshlayout.finishRefresh();
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                llHomeNetwoek.setVisibility(View.GONE);
                // Coming back to the tab rebuilds both lists, so the refresh flag is cleared
                // first.
                refreshType = false;
                // Shows the store name cached by onMeStoreSuccess without asking for it again.
                tvHomeTitle.setText(Constants.APP_STORE_NAME);
                mPresenter.requestHomeData();
                mPresenter.requestUpData(versionCode);
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.iv_home_refresh, R.id.ll_main_scan, R.id.rl_main_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestHomeData();
                    // The retry tap reloads the lists and store name but does not repeat the
                    // update check.
                    mPresenter.requestMeStore();
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_main_scan:
                Intent intent = new Intent(mContext, Capture2Activity.class);
                // 6030 must match the request code checked in onActivityResult, or the scan result
                // is ignored.
                startActivityForResult(intent, 6030);
                break;

            case R.id.rl_main_msg:
                startActivity(new Intent(mContext, MyNewsActivity.class));
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful scan that returned data; a cancelled scan returns another
        // result code and is skipped.
        if (requestCode == 6030 && resultCode == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra(
                    "codedContent");
            mPresenter.requestHomeScan(code);
        }
    }

    @Override
    public void onHomeDataError(String msg) {
        // Ends any running pull refresh so the spinner does not stay up after a failed load.
        flowRefreshLayout.finishRefresh();
        PublicDialog.getPublicDialog().show4Toast(getActivity(), msg,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onHomeDataSuccess(HomePageBean.DataBean beanList) {
        dataBean = beanList;
        if (!refreshType) {
            //第一个列表
            HomePageAdapter adapter = new HomePageAdapter(mContext, beanList);
            // Registers this fragment with the first list so its clicks reach doIncrease.
            adapter.setModifyCountInterface(this);
            rvHomepage.setAdapter(adapter);

            //第二个列表
            HomePageTwoAdapter twoAdapter = new HomePageTwoAdapter(mContext, beanList);
            rvTwoHomepage.setAdapter(twoAdapter);

            //布局设置
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
            rvHomepage.setLayoutManager(manager);
            GridLayoutManager twoManager = new GridLayoutManager(getActivity(), 1);
            rvTwoHomepage.setLayoutManager(twoManager);

        } else {
            flowRefreshLayout.finishRefresh();
            //第二个列表
            HomePageTwoAdapter twoAdapter = new HomePageTwoAdapter(mContext, beanList);
            rvTwoHomepage.setAdapter(twoAdapter);
        }
    }

    @Override
    public void onMeStoreSuccess(MeStoreBean.DataBean dataBean) {
        // Saved in a static field so onHiddenChanged can restore the title without a request.
        Constants.APP_STORE_NAME = dataBean.store.store_short_name;
        tvHomeTitle.setText(Constants.APP_STORE_NAME);
    }

    @Override
    public void onHomeScanSuccess(String code) {
        PublicDialog.getPublicDialog().show4Toast(getActivity(), code, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onUpDataSuccess(String json) {

        Gson gson = new Gson();
        // The bean gives the version and download URL for the click handler, while the dialog
        // itself gets the raw JSON through setList.
        final UpdataBean bean = gson.fromJson(json, UpdataBean.class);
        new UpdataDialog.Builder(mContext)
                .setHeight(1f)
                .setWidth(1f)
                .setList(json)
                .setSingleListener(new DialogInterface.OnSingleClickListener<UpdataDialog>() {
                    @Override
                    public void clickSingleButton(UpdataDialog dialog, View view) {
                        // Same file name that downloadApk writes to; for version "2.1.0" it is
                        // "2.1.0shanghu.apk" in Constants.FILE_DIR.
                        File file = new File(Constants.FILE_DIR, bean.data.version+"shanghu.apk");
                        if (FileUtils.isExists(file)) {
                            // When the file already exists it is installed at once, and the dialog
                            // is not dismissed on this path.
                            AppUtil.installApk(mContext,file);
                        } else {
                            downloadApk(bean.data.app_url, bean.data.version);
                            dialog.dismiss();
                        }
                    }
                }).build()
                .show();

    }

    @Override
    public void isSetSuccess(IsSetBean dataBean) {
        String jf_status = dataBean.data.jf_status;
        // "1" opens member statistics and "2" opens member settings; an empty or other value opens
        // nothing.
        if (!TextUtils.isEmpty(jf_status)) {
            if (jf_status.equals("1")) {
                Intent intent = new Intent(getContext(), MemberStatisticActivity.class);
                startActivity(intent);
            } else if (jf_status.equals("2")) {
                Intent intent = new Intent(getContext(), MemberSettingActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * 下载新版本
     */
    private void downloadApk(String downloadurl, final String version) {

        // Acts on the same directory and file name that DownloadCallBack writes and onSaveSuccess
        // installs from.
        FileUtils.delete(Constants.FILE_DIR,version+"shanghu.apk");

        HttpService httpService = new HttpService();
        httpService.download(downloadurl, new DownloadCallBack(Constants.FILE_DIR, version+"shanghu.apk") {
            @Override
            public void onStart() {
                // The dialog exists only from here on, so progress and hideupDateProgress check
                // for null.
                mProgressDialog = new CommonProgressDialog(mContext, "正在下载新版本");
                mProgressDialog.show();
            }

            @Override
            public void progress(long progress, long total) {
                if(mProgressDialog != null) {
                    // Passes the total first and the bytes so far second, the reverse of the order
                    // in which this callback receives them.
                    mProgressDialog.setProgress(total, progress);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Throwable error) {
                hideupDateProgress();
                PublicDialog.getPublicDialog().show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

            @Override
            public void onSaveFinish() {
                // Closes the progress dialog once saving ends.
                hideupDateProgress();
            }

            @Override
            public void onSaveSuccess() {
                /**  安装下载的APK*/
                File file = new File(Constants.FILE_DIR, version+"shanghu.apk");
                // Installs from the version-named path that was passed to DownloadCallBack.
                AppUtil.installApk(mContext,file);
            }

            @Override
            public void onSaveError(Exception e) {
                hideupDateProgress();
                PublicDialog.getPublicDialog().show4Toast(getActivity(), "下载新版本失败", getString(R.string.app_prompt_dialog_1));
            }

        });

    }

    /**
     * Closes the progress dialog if it was ever created; a failure before onStart leaves it null.
     */
    private void hideupDateProgress() {
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void doIncrease() {
       // Called through CommodityCountInterface when the first list reports a tap; the answer
       // arrives in isSetSuccess.
       mPresenter.requestIsSet(coll_store);
    }
}
