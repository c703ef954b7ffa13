/*
 * Lets the user type a remark and returns it to the screen that started this activity. The confirm
 * button is enabled only while the trimmed text is non-empty. Pressing it puts the trimmed text
 * into the launching intent and finishes with result code 6032. The back control finishes with no
 * result set. The activity registers itself with the app manager on creation and asks it to finish
 * this activity on destroy.
 */
package com.ixtazo.mashangfu.activityhome.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.FullScreen;
import com.ixtazo.mashangfu.utils.OnInputChangeListener;

public class RemarksActivity extends Activity {

    @BindView(R.id.et_remarks_info)
    EditText etRemarksInfo;

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_determine)
    TextView tvBaseDetermine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_remarks);
        ButterKnife.bind(this);

        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.flower_stages_success_title));
        tvBaseDetermine.setVisibility(View.VISIBLE);

        // Runs after every edit, so clearing the field or leaving only spaces disables the button
        // again and switches it to the real_complete colour.
        etRemarksInfo.addTextChangedListener(new OnInputChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etRemarksInfo.getText().toString().trim())){
                    tvBaseDetermine.setEnabled(true);
                    tvBaseDetermine.setTextColor(getResources().getColor(R.color.common_APP_bottom));
                }else {
                    tvBaseDetermine.setEnabled(false);
                    tvBaseDetermine.setTextColor(getResources().getColor(R.color.real_complete));
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_base_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_base_determine:
                // The incoming intent is reused, so any extras the caller supplied come back
                // alongside collect_remarks_info.
                Intent intent = getIntent();
                intent.putExtra("collect_remarks_info", etRemarksInfo.getText().toString().trim());
                setResult(6032, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
