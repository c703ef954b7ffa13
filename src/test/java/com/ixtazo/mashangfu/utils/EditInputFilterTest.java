/*
 * Types keys one at a time into a Robolectric EditText that carries EditInputFilter and checks
 * what text survives. The cases cover the decimal point, the two-decimal limit, leading zeros,
 * non-digit keys and the largest amount accepted.
 */
package com.ixtazo.mashangfu.utils;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EditInputFilterTest {

    @Test
    public void amountFieldRefusesWhatAnAmountCannotBe() {
        assertEquals("12.5", typed("12.5"));
        assertEquals("0.5", typed(".5"));         // 先点小数点补 0
        assertEquals("12.34", typed("12.345"));   // 小数点后最多两位
        assertEquals("1.2", typed("1..2"));        // 只有一个小数点
        assertEquals("0.1", typed("00.1"));        // 不以多余的 0 开头
        assertEquals("12", typed("1a2-"));         // 只有数字
        assertEquals("50000", typed("50000"));
        // The final 1 would make 50001, so it is refused and 5000 stays.
        assertEquals("5000", typed("50001"));      // 不超过最大金额
        assertEquals("50000.0", typed("50000.01"));
    }

    /** 像花呗分期的金额输入框那样装上过滤器，一个字一个字地输入 */
    private static String typed(String keys) {
        EditText price = new EditText(RuntimeEnvironment.getApplication());
        price.setFilters(new InputFilter[]{new EditInputFilter()});
        for (char c : keys.toCharArray()) {
            price.getText().append(c);
        }
        return price.getText().toString();
    }
}
