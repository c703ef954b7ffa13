package com.ixtazo.mashangfu.utils;

import java.math.BigDecimal;

public class CountRateUtils {

    /**
     * Retain decimal
     *
     * @param num    the num
     * @param number the number
     */
    public static String retainDecimal(int num, double number) {
        // new BigDecimal(double) takes the exact binary value, so 2.675 is really 2.67499... and
        // rounds to 2.67; HALF_DOWN only sends exact ties down. NaN or infinite input throws
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(number);
        double value = bigDecimal.setScale(num, BigDecimal.ROUND_HALF_DOWN).doubleValue();
        // Going back through double drops trailing zeros, so 106.00 comes out as "106.0".
        return value + "";
    }


    /**
     * Calculation qi
     *
     * @param qi   the qi
     * @param zong the total amount
     * @param Huil the hui
     */
    public static String calculationQi(int qi, String zong, double Huil) {
        // Example: zong "1200", qi 12 and Huil 0.005 give 100 + 6 = 106, returned as "106.0". A qi
        // of 0 gives an infinite or NaN result, which retainDecimal rejects.
        double total = Double.parseDouble(zong);
        double avg = total / qi;
        double Rate = total * Huil / qi;
        double Avg = avg + Rate;
        return retainDecimal(2, Avg);
    }

    /**
     * Calculation qi without rounding
     *
     * @param qi   the qi
     * @param zong the total amount
     * @param Huil the hui
     */
    public static String qiNobaoliu(int qi, String zong, double Huil) {
        double total = Double.parseDouble(zong);
        double avg = total / qi;
        double Rate = total * Huil / qi;
        double Avg = avg + Rate;
        // The result is unrounded, so a qi of 0 comes back as "Infinity" or "NaN".
        return Avg + "";
    }


    /**
     * Calculation feilv
     *
     * @param zhi  the zhi
     * @param shou the shou
     */
    public static Double calculationFeilv(String zhi, String shou) {
        double zhiqian = Double.parseDouble(zhi);
        double shouqian = Double.parseDouble(shou);
        return (zhiqian - shouqian);
    }

    /**
     * Calculation zong
     *
     * @param qian    the qian
     * @param qishush the qishush
     */
    public static String calculationZong(String qian, int qishush) {
        // Example: "106" and 12 give 1272.0, returned as "1272.0".
        double qijing = Double.parseDouble(qian);
        double zong = qijing * qishush;
        return retainDecimal(2, zong);
    }


}
