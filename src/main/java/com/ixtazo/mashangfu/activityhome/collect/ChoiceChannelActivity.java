/*
 * Lets the user pick one payment channel from a list and forwards the choice to
 * CollectCodeActivity. onCreate reads a JSON string plus the remarks, store and title extras from
 * the launching Intent, parses the JSON with Gson into ChoiceChannelBean and shows its data list.
 * Tapping a row records its ways_type and a display name derived from ways_source and enables the
 * confirm button. The confirm click sends those two values onward together with the untouched JSON
 * and the other extras, then closes this screen.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityhome.collect.adapter.ChoiceChannelAdapter;
import com.ixtazo.mashangfu.activityhome.collect.bean.ChoiceChannelBean;
import com.ixtazo.mashangfu.activityhome.collect.code.CollectCodeActivity;
import com.ixtazo.mashangfu.utils.FullScreen;

import java.util.List;

public class ChoiceChannelActivity extends Activity {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.choice_listview)
    ListView choiceListview;
    @BindView(R.id.ll_choice_nodata)
    LinearLayout llChoiceNodata;
    @BindView(R.id.but_choice)
    Button butChoice;
    /**
     * Raw channel JSON exactly as received; it is passed on unchanged so the next screen can parse
     * it again.
     */
    private String bean;
    /**
     * ways_type and name are set only by a row tap, so they stay null until the user selects a
     * channel.
     */
    private String ways_type;
    private String name;

    private String remarks;
    private String coll_store;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_choice_channel);
        //绑定初始化ButterKnife
        ButterKnife.bind(this);
        //把此Activity加入Application内管理
        MyApplication.getAppManager().addActivity(this);

        tvBaseTitle.setText(getString(R.string.collect_choice_channel_title));

        // When the adapter holds no rows the ListView hides itself and shows the no-data layout
        // instead.
        choiceListview.setEmptyView(llChoiceNodata);

        //从收款页面传递过来的信息
        Intent intent = getIntent();
        // The caller put these in as plain Strings, so the casts hold; a missing extra yields
        // null.
        bean = (String) intent.getSerializableExtra("collect_choice_channel");
        remarks = (String) intent.getSerializableExtra("collect_code_remarks");
        coll_store = (String) intent.getSerializableExtra("collect_code_store");
        title = (String) intent.getSerializableExtra("collect_code_title");
        //解析
        Gson gson = new Gson();
        ChoiceChannelBean channelBean = gson.fromJson(bean, ChoiceChannelBean.class);
        //得到集合
        final List<ChoiceChannelBean.DataBean> data = channelBean.data;
        //加载适配器
        final ChoiceChannelAdapter adapter = new ChoiceChannelAdapter(ChoiceChannelActivity.this, data);
        choiceListview.setAdapter(adapter);
        //条目点击事件
        choiceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tells the adapter which row is current so it can reflect the selection.
                adapter.setPosition(position);

                butChoice.setBackgroundResource(R.drawable.button2);
                butChoice.setEnabled(true);

                // Concatenating with an empty string turns ways_type into text whatever its
                // declared type, e.g. 12 becomes "12".
                ways_type =""+ data.get(position).ways_type;

                // Maps the source code to the label sent on as collect_code_name; any other
                // source, such as "bank", gives an empty label.
                String ways_source = data.get(position).ways_source;
                if (ways_source.equals("alipay")) {
                    name = "支付宝";
                } else if (ways_source.equals("weixin")) {
                    name = "微信";
                } else if (ways_source.equals("jd")) {
                    name = "京东";
                } else if (ways_source.equals("unionpay")) {
                    name = "银联";
                }else {
                    name = "";
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.but_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_choice:
                Intent intent = new Intent(ChoiceChannelActivity.this, CollectCodeActivity.class);
                intent.putExtra("collect_code_type",ways_type);
                intent.putExtra("collect_choice_channel", bean);
                intent.putExtra("collect_code_remarks", remarks);
                intent.putExtra("collect_code_name",name);
                intent.putExtra("collect_code_store", coll_store);
                intent.putExtra("collect_code_title",title);
                startActivity(intent);
                // Finishing here takes the channel list off the back stack, so going back from the
                // code screen skips it.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        //把此Activity从管理器中移除
        MyApplication.getAppManager().finishActivity(ChoiceChannelActivity.this);
        super.onDestroy();
    }
}
