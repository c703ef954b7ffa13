/*
 * Full-screen dialog that cannot be cancelled, showing a title, a progress bar, a left label with
 * done/total sizes and a right label with a percentage. The caller creates and shows it, then
 * calls setProgress repeatedly with the current and total amounts. It dismisses itself as soon as
 * the progress equals the maximum.
 */
package com.ixtazo.mashangfu.fragment.home.bean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.utils.AppUtil;

public class CommonProgressDialog extends Dialog {

    private ProgressBar mProgressBar;
    private TextView mTvLeft;
    private TextView mTvRight;

    public CommonProgressDialog(Context context, String title) {
        super(context, R.style.background_dialog);
        init(context, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The views are built in the constructor, so setProgress can be called before or after show.
     */
    private void init(Context context, String title) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_common_progress, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        mProgressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        mTvLeft = (TextView) inflate.findViewById(R.id.tv_left);
        mTvRight = (TextView) inflate.findViewById(R.id.tv_right);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back presses and outside taps do not close the dialog; only dismiss does, as setProgress
        // does on completion.
        setCancelable(false);
        setContentView(inflate, lp);
    }

    /**
     * Both amounts are cast to int for the bar, and both are formatted by AppUtil.GetFileSize for
     * the left label. For example, progress 512 and max 2048 give 512.0 / 2048 * 100 = 25, shown
     * as "25%".
     */
    public void setProgress(long max, long progress) {
        mProgressBar.setMax((int) max);
        mProgressBar.setProgress((int) progress);
        mTvLeft.setText(AppUtil.GetFileSize(progress) + "/" + AppUtil.GetFileSize(max));

        int percent = (int) (((double) progress) / max * 100);
        mTvRight.setText(percent + "%");
        // Only exact equality closes the dialog, so the final call must pass progress equal to
        // max.
        if (progress == max) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // After super.show(), the window is centered and set to MATCH_PARENT in both directions,
        // and the decor padding is zeroed so the content reaches the screen edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

}
