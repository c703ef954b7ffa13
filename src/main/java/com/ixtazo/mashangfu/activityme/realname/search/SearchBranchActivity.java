/*
 * Searches bank branches as the user types and hands the picked branch back to the caller. The
 * bank name, province, city and district come from the launching intent in initData and are sent
 * with every non-empty keyword to the presenter. The presenter answers through
 * onBranchSearchSuccess or onBranchSearchError. Each success replaces the list adapter, and
 * tapping a row finishes with result code 6010 carrying the branch name and its bank number.
 */
package com.ixtazo.mashangfu.activityme.realname.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.activityme.realname.search.adapter.BranchSearchAdapter;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 联行号搜索
 */

public class SearchBranchActivity extends BaseAvtivity<SearchBranchContract.IPresenter> implements SearchBranchContract.IView {

    @BindView(R.id.iv_search_hide)
    ImageView ivSearchHide;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.search_listview)
    ListView searchListview;
    /**
     * These four fields are the search scope, read once from the launching intent. Each is null if
     * its extra is absent, and all four are sent unchanged with every keyword.
     */
    private String name;
    private String sheng;
    private String shi;
    private String qu;

    @Override
    protected SearchBranchContract.IPresenter createPresenter(IBaseView iBaseView) {
        // This activity is passed as the view that the presenter reports back to.
        return new SearchBranchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_branch;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        name = (String) intent.getSerializableExtra("bank_branck_name");
        sheng = (String) intent.getSerializableExtra("bank_branck_sheng");
        shi = (String) intent.getSerializableExtra("bank_branck_shi");
        qu = (String) intent.getSerializableExtra("bank_branck_qu");

        // Every change to the trimmed text sends a new request, so typing five characters can send
        // five searches. An empty box sends nothing; it shows the hint icon and clears the list
        // with an empty adapter.
        etSearchContent.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String contentStr = etSearchContent.getText().toString().trim();
                if (TextUtils.isEmpty(contentStr)) {
                    ivSearchHide.setVisibility(View.VISIBLE);
                    List<BankBranchBean.DataBean> beanList = new ArrayList<>();
                    BranchSearchAdapter adapter = new BranchSearchAdapter(SearchBranchActivity.this, beanList);
                    searchListview.setAdapter(adapter);
                } else {
                    ivSearchHide.setVisibility(View.GONE);
                    mPresenter.requestBankBranch(name, sheng, shi, qu, contentStr);
                }
            }
        });
    }

    @OnClick(R.id.tv_search_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }

    @Override
    public void onBranchSearchError(String errorStr) {
        // An error only shows a dialog, so the list keeps whatever it last showed.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(SearchBranchActivity.this,errorStr,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBranchSearchSuccess(final List<BankBranchBean.DataBean> beanList) {
        // A new adapter is built for each result set. The click listener below reads the same
        // beanList, so a clicked position matches the row shown.
        final BranchSearchAdapter adapter = new BranchSearchAdapter(SearchBranchActivity.this, beanList);
        searchListview.setAdapter(adapter);
        //获取编辑框输入的数据
        String inputStr = etSearchContent.getText().toString().trim();
        // The current trimmed keyword is handed to the adapter through setselect.
        adapter.setselect(inputStr);

        //监听子项点击事件
        searchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取点击子项的分行名称
                String sub_bank_name = beanList.get(position).sub_bank_name;
                //获取点击子项的联行号
                String bank_no = beanList.get(position).bank_no;

                // The launching intent is reused as the result, so it still carries the four
                // search extras. Alongside them the caller gets code 6010 with bank_branck_success
                // and bank_branck_code.
                Intent intent = getIntent();
                intent.putExtra("bank_branck_success", sub_bank_name);
                intent.putExtra("bank_branck_code", bank_no);
                setResult(6010, intent);
                finish();
            }
        });
    }
}
