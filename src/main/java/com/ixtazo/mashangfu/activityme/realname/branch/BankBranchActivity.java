/*
 * Shows the bank branches that match a bank name and a province, city and district handed in by
 * the caller, and returns the chosen branch to that caller. At startup it reads the four values
 * from its intent and asks the presenter to load the list; the presenter answers through
 * onBankBranchSuccess or onBankBranchError. A branch can be picked by tapping a list row or by
 * opening the search screen, and either way the branch name and code go back under result code
 * 6009 before the screen closes.
 */
package com.ixtazo.mashangfu.activityme.realname.branch;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityme.realname.branch.adapter.BankBranchAdapter;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.activityme.realname.search.SearchBranchActivity;
import com.ixtazo.mashangfu.base.BaseAvtivity;
import com.ixtazo.mashangfu.base.IBaseView;
import com.ixtazo.mashangfu.utils.PublicDialog;

import java.util.List;

/**
 * 实名认证  选择银行开户支行
 * 在这指定开户支行名称
 */
public class BankBranchActivity extends BaseAvtivity<BankBranchContract.IPresenter> implements BankBranchContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_bass_search)
    LinearLayout llBassSearch;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Filter values taken from the launching intent in initData and forwarded unchanged to both
     * the request and the search screen; each is null if the caller left its extra out.
     */
    private String name;
    private String sheng;
    private String shi;
    private String qu;

    @Override
    protected BankBranchContract.IPresenter createPresenter(IBaseView view) {
        return new BankBranchPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_branch;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.real_name_binding_bank_branch));
        llBassSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        name=(String)intent.getSerializableExtra("bank_branck_name");
        sheng=(String)intent.getSerializableExtra("bank_branck_sheng");
        shi=(String)intent.getSerializableExtra("bank_branck_shi");
        qu=(String)intent.getSerializableExtra("bank_branck_qu");
        //加载的的话应该去调用接口
        mPresenter.requestBankBranch(name,sheng,shi,qu);

    }


    @OnClick({R.id.ll_bass_back, R.id.ll_bass_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_search:
                //跳转到搜索页面

                Intent intent1=new Intent(this, SearchBranchActivity.class);
                intent1.putExtra("bank_branck_name",name);
                intent1.putExtra("bank_branck_sheng",sheng);
                intent1.putExtra("bank_branck_shi",shi);
                intent1.putExtra("bank_branck_qu",qu);
                // Request code 6010 is what onActivityResult checks to recognise the search
                // screen's answer.
                startActivityForResult(intent1,6010);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the presence of data is checked, not resultCode, so any non-null reply from the
        // search screen is passed on, while returning without data leaves this screen open.
        if(requestCode==6010&&data!=null){
            //回传数据

            String name=data.getStringExtra("bank_branck_success");
            String bank_no = data.getStringExtra("bank_branck_code");
            // The extras are written onto this activity's own launching intent, which then serves
            // as the result intent, so the caller reads the same two keys whichever way the branch
            // was chosen.
            Intent intent = getIntent();
            intent.putExtra("bank_branck_success",name);
            intent.putExtra("bank_branck_code",bank_no);
            //去显示到页面上
            setResult(6009,intent);
            finish();
        }
    }

    @Override
    public void onBankBranchError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this,message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBankBranchSuccess(List<BankBranchBean.DataBean> beanList) {
       BankBranchAdapter adapter = new BankBranchAdapter(BankBranchActivity.this, beanList);
       listview.setAdapter(adapter);
       // The listener captures beanList, so the tapped row position maps straight to the element
       // the adapter was built from.
       listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               String name = beanList.get(position).sub_bank_name;
               String bank_no = beanList.get(position).bank_no;
               Intent intent = getIntent();
               intent.putExtra("bank_branck_success",name);
               intent.putExtra("bank_branck_code",bank_no);
               //去显示到页面上
               setResult(6009,intent);
               finish();

           }
       });
    }


}
