/*
 * Input filter for amount fields: it builds the text that each edit would produce and accepts the
 * edit only if that text matches the amount pattern and does not exceed MAX_VALUE.
 */
package com.ixtazo.mashangfu.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入限制: 只能输入数字和一个小数点, 小数点后最多两位, 不能超过最大金额
 */
public class EditInputFilter implements InputFilter {

    /**
     * 最大金额
     */
    public static final double MAX_VALUE = 50000;

    /**
     * 整数部分不以多余的0开头, 小数点后最多两位
     */
    private static final Pattern AMOUNT = Pattern.compile("(0|[1-9]\\d*)(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //删除时不限制
        if (start == end) {
            return null;
        }
        String input = source.subSequence(start, end).toString();
        //第一位输入小数点时补0
        if (input.equals(".") && dest.length() == 0) {
            input = "0.";
        }
        // The candidate is the prefix, the new input, then the text after the replaced range; for
        // example, dest "12.3" with "4" appended gives "12.34".
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        // Rejects "12.345" by the pattern and "50000.1" by the value check, while "50000" itself
        // passes.
        if (!AMOUNT.matcher(result).matches() || Double.parseDouble(result) > MAX_VALUE) {
            //不接受这次输入, 保留原内容
            return dest.subSequence(dstart, dend);
        }
        // Returning null keeps the source as typed; only the padded "0." comes back as a
        // replacement.
        return input.equals(source.subSequence(start, end).toString()) ? null : input;
    }
}
