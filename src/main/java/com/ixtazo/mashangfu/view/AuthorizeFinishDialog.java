/*
 * A dialog that shows a pre-authorised amount, lets the user edit the completion amount and passes
 * button clicks to listeners the caller sets. Its views exist only after onCreate, which runs when
 * the dialog is first shown. setPrice stores the amount and shows it at once if the views exist;
 * otherwise onCreate shows it. Before creation, getmoney returns an empty string and setMessage
 * has no effect. The listeners are read at click time, so they can be set before or after show.
 */
package com.ixtazo.mashangfu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;

/**
 * 预授权完成弹框: 显示预授权金额, 输入完成金额(默认为预授权金额), 金额不对时显示提示
 */
public class AuthorizeFinishDialog extends Dialog {

    private TextView tvPrice;
    private EditText etMoney;
    private TextView tvMessage;
    private TextView tvYes;
    private TextView tvNo;

    private String price;
    /**
     * Null keeps the button text from the layout.
     */
    private String yesStr;

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;

    public AuthorizeFinishDialog(Context context) {
        super(context);
    }

    /**
     * 设置取消按钮的点击
     */
    public void setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置确定按钮的文字和点击
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }

    /**
     * 预授权金额
     */
    public void setPrice(String price) {
        this.price = price;
        // Before onCreate the views are null, so the value is only stored.
        if (tvPrice != null) {
            showPrice();
        }
    }

    /**
     * 输入的完成金额
     */
    public String getmoney() {
        // Returns the trimmed input, or an empty string if the dialog has not been created yet.
        return etMoney == null ? "" : etMoney.getText().toString().trim();
    }

    /**
     * 显示提示
     */
    public void setMessage(String message) {
        if (tvMessage != null) {
            tvMessage.setText(message);
            // An empty or null message hides the line so that it takes no space.
            tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_authorize_finish);
        // Touching outside does not dismiss the dialog; only the two buttons lead anywhere.
        setCanceledOnTouchOutside(false);

        tvPrice = (TextView) findViewById(R.id.tv_finish_price);
        etMoney = (EditText) findViewById(R.id.et_finish_money);
        tvMessage = (TextView) findViewById(R.id.tv_finish_message);
        tvYes = (TextView) findViewById(R.id.tv_finish_yes);
        tvNo = (TextView) findViewById(R.id.tv_finish_no);

        // Shows any price that was set before the dialog was created.
        showPrice();
        if (yesStr != null) {
            tvYes.setText(yesStr);
        }
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    private void showPrice() {
        String money = price == null ? "" : price;
        tvPrice.setText(getContext().getString(R.string.authorize_finish_price, money));
        // This replaces whatever the user has typed with the pre-authorised amount and puts the
        // cursor at the end. A null price shows as an empty string.
        etMoney.setText(money);
        etMoney.setSelection(money.length());
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
