/*
 * Bottom-dialog picker with one wheel. The Builder collects title, color, size and spacing
 * settings, the private constructor inflates the layout and applies them, and setPicker supplies
 * the items. Wheel text colors, text size and divider color go into a PickerConfig that setPicker
 * hands to each new ArrayWheelAdapter. Both toolbar buttons dismiss the dialog, and only the
 * confirm button reports the selected index, only when the wheel has items.
 */
package com.ixtazo.mashangfu.regiondialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.datatimedialog.adapters.ArrayWheelAdapter;
import com.ixtazo.mashangfu.datatimedialog.config.PickerConfig;
import com.ixtazo.mashangfu.datatimedialog.wheel.WheelView;
import com.ixtazo.mashangfu.regiondialog.view.BasePickerView;

import java.util.List;

/**
 * 条件选择器: 一列滚轮选择列表中的一项, 确定后回调OnOptionsSelectListener
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    /**
     * The only wheel in this picker; its current item index is what the listener receives as
     * options1.
     */
    private WheelView wvOption1;
    private OnOptionsSelectListener optionsSelectListener;
    /**
     * Wheel style built once in the constructor and passed to every adapter that setPicker
     * creates.
     */
    private PickerConfig mPickerConfig;

    /**
     * 选中的回调, 返回各级选中的位置
     */
    public interface OnOptionsSelectListener {
        /**
         * options1 carries the confirmed wheel index; in this picker options2 and options3 are
         * always 0.
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        super(builder.context);
        this.optionsSelectListener = builder.optionsSelectListener;

        // Inflated with no parent; initDialog later installs it as the dialog's content.
        View view = LayoutInflater.from(context).inflate(R.layout.pickerview_options, null);
        //标题栏
        view.findViewById(R.id.rl_picker_toolbar).setBackgroundColor(builder.titleBgColor);
        TextView btnCancel = (TextView) view.findViewById(R.id.tv_picker_cancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_picker_title);
        TextView btnSubmit = (TextView) view.findViewById(R.id.tv_picker_sure);
        btnCancel.setText("取消");
        btnSubmit.setText("确定");
        tvTitle.setText(builder.titleText);
        btnCancel.setTextColor(builder.textColorSubmitCancel);
        btnSubmit.setTextColor(builder.textColorSubmitCancel);
        tvTitle.setTextColor(builder.textColorTitle);
        btnCancel.setTextSize(builder.textSizeSubmitCancel);
        btnSubmit.setTextSize(builder.textSizeSubmitCancel);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        //滚轮
        mPickerConfig = new PickerConfig();
        // These values are stored in the config for the adapter made in setPicker rather than set
        // on the wheel here.
        mPickerConfig.mWheelTVNormalColor = builder.textColorOut;
        mPickerConfig.mWheelTVSelectorColor = builder.textColorCenter;
        mPickerConfig.mWheelTVSize = builder.textSizeContent;
        mPickerConfig.mLineColor = builder.dividerColor;
        wvOption1 = (WheelView) view.findViewById(R.id.wv_options1);
        wvOption1.setBackgroundColor(builder.bgColor);
        //文字行高约为字号的1.2倍, 再乘以行间距倍数
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent,
                context.getResources().getDisplayMetrics());
        // The sp size is converted to pixels and multiplied by 1.2 and by the spacing multiplier,
        // then truncated; with the defaults at density 3, 18 sp is 54 px, and 54 × 1.2 × 1.6 ≈
        // 103.68, giving 103 px.
        wvOption1.setItemHeight((int) (textSize * 1.2f * builder.lineSpacingMultiplier));

        // Runs last, once the content view is fully set up; show, isShowing and dismiss all depend
        // on the dialog it creates.
        initDialog(view, builder.cancelable);
    }

    /**
     * 设置选项
     */
    public void setPicker(List<T> optionsItems) {
        // Each call makes a new adapter, so calling setPicker again replaces the items and resets
        // the selection to the first one.
        ArrayWheelAdapter<T> adapter = new ArrayWheelAdapter<>(context, optionsItems);
        adapter.setConfig(mPickerConfig);
        wvOption1.setViewAdapter(adapter);
        wvOption1.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm share this handler. The listener fires only for confirm, with a
        // non-null listener and an adapter holding at least one item. An empty list or a missing
        // setPicker call therefore just closes the dialog.
        if (v.getId() == R.id.tv_picker_sure && optionsSelectListener != null
                && wvOption1.getViewAdapter() != null && wvOption1.getViewAdapter().getItemsCount() > 0) {
            optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), 0, 0, v);
        }
        // Runs for both buttons, including when the listener was skipped.
        dismiss();
    }

    /**
     * Collects settings that start from the defaults below, with colors as ARGB ints. The
     * submit/cancel size goes to TextView.setTextSize, which reads it as sp. The listener may be
     * null, in which case confirm only closes the dialog.
     */
    public static class Builder {
        private Context context;
        private OnOptionsSelectListener optionsSelectListener;

        private String titleText = "";
        private int titleBgColor = 0xFFF5F5F5;
        private int textColorTitle = Color.BLACK;
        private int textColorSubmitCancel = 0xFF057DFF;
        private int textSizeSubmitCancel = 17;
        private int bgColor = Color.WHITE;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;
        private int textColorOut = 0xFFA8A8A8;
        private int textSizeContent = 18;
        /**
         * Scales the 1.2× text height to give each wheel item's height.
         */
        private float lineSpacingMultiplier = 1.6f;
        private boolean cancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.optionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        /**
         * 确定和取消文字大小
         */
        public Builder setSubCalSize(int textSizeSubmitCancel) {
            this.textSizeSubmitCancel = textSizeSubmitCancel;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            this.textColorOut = textColorOut;
            return this;
        }

        public Builder setContentTextSize(int textSizeContent) {
            this.textSizeContent = textSizeContent;
            return this;
        }

        /**
         * 点击外部是否消失
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * The item type T is chosen at the call site; the Builder itself holds nothing of that
         * type.
         */
        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
