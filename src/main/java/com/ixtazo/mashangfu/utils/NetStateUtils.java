/*
 * Reports whether the device has a usable connection and sorts the active network into the integer
 * codes declared below, or into a short text label for them. getNetTypeInfo asks getNetWorkType
 * for a code and maps it to text. getNetWorkType reads the active NetworkInfo and, for mobile
 * links, defers to isFastMobileNetwork, which groups the TelephonyManager radio type into 2G, 3G
 * or 4G. The class keeps one piece of shared state: the static mNetWorkType, which getNetWorkType
 * writes and then returns, so successive calls read and overwrite the same field.
 */
package com.ixtazo.mashangfu.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ixtazo.mashangfu.MyApplication;

/**
 * 网络状态工具 1.判断当前是否有网络 2.判断当前是否为wifi 3.得到当前网络类型(wap,2g,3g,4g,wifi)
 */

public class NetStateUtils {

    /**
     * Written by getNetWorkType only on its wifi, mobile and not-connected branches. A connected
     * network whose type name is neither WIFI nor MOBILE therefore returns whatever an earlier
     * call stored, or 0 if there was no earlier call.
     */
    private static int mNetWorkType;
    public static final int NETWORKTYPE_INVALID = 0;// 无网络
    public static final int NETWORKTYPE_WAP = 1;// wap网络
    public static final int NETWORKTYPE_2G = 2;// 2类网络
    public static final int NETWORKTYPE_3G = 3;// 3类网络
    public static final int NETWORKTYPE_4G = 4;// 4类网络
    /**
     * isFastMobileNetwork returns this for radio types it does not list. getNetWorkType reports
     * that case as NETWORKTYPE_WAP, and getNetTypeInfo has no label for this code.
     */
    public static final int NETERROR = 5;// 网络异常
    public static final int NETWORKTYPE_WIFI = 6;// wifi


	/**
	 * 判断网络是否可用
	 */
	public static boolean networkIsAvailable() {
		// 得到网络连接信息
		ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication
				.getAppManager().getSystemService(Context.CONNECTIVITY_SERVICE);
		// The system service comes from the application object returned by
		// MyApplication.getAppManager(), so callers pass no context. A null manager is treated as
		// offline.
		if (connectivityManager != null) {
			NetworkInfo networkInfo = ((ConnectivityManager) connectivityManager).getActiveNetworkInfo();
			// Both an active network and isConnected are required. An active network that is still
			// connecting gives false.
			if (networkInfo != null && networkInfo.isConnected()) {
				return true;
			}else {
				return false;
			}
		}
		return false;
	}


    /**
     * 判断当前是否处于Wifi连接状态
     */
    public static boolean isWifi(Context mContext) {
        // Only the type of the active network is compared, and isConnected is never checked. A
        // null active network gives false, but an active wifi network that is not yet connected
        // gives true.
        ConnectivityManager connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;

    }


    /**
     * 得到当前网络的状态类型信息
     */
    public static String getNetTypeInfo(Context context) {
        int netType = getNetWorkType(context);
        String typeInfo = "";
        switch (netType) {
            case NetStateUtils.NETWORKTYPE_INVALID:
                typeInfo = "无网络";
                break;
            case NetStateUtils.NETWORKTYPE_WAP:
                typeInfo = "wap";
                break;
            case NetStateUtils.NETWORKTYPE_2G:
                typeInfo = "2G";
                break;
            case NetStateUtils.NETWORKTYPE_3G:
                typeInfo = "3G";
                break;
            case NetStateUtils.NETWORKTYPE_4G:
                typeInfo = "4G";
                break;
            case NetStateUtils.NETWORKTYPE_WIFI:
                typeInfo = "WIFI";
                break;

            // NETERROR, and any code not listed above, lands here and leaves the label as the
            // empty string set before the switch.
            default:
                break;
        }

        return typeInfo;
    }

    /**
     * 得到当前网络的状态类型
     */
    private static int getNetWorkType(Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            // The type name is compared ignoring case against WIFI and MOBILE, the names
            // NetworkInfo reports for the wifi and cellular transports.
            final String type = networkInfo.getTypeName();
            if (type.equalsIgnoreCase("WIFI")) {
                mNetWorkType = NETWORKTYPE_WIFI;
            } else if (type.equalsIgnoreCase("MOBILE")) {
                // An unrecognised radio type (NETERROR) is stored as WAP. Otherwise the classifier
                // is called a second time and its 2G, 3G or 4G code is stored.
                if (isFastMobileNetwork(context) == NETERROR) {
                    mNetWorkType = NETWORKTYPE_WAP;
                } else {
                    mNetWorkType = isFastMobileNetwork(context);
                }

            }
        } else {
            mNetWorkType = NETWORKTYPE_INVALID;
        }
        return mNetWorkType;
    }

    /**
     * 通过判断网络值来确定是2.3还是4G
     */
    private static int isFastMobileNetwork(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Each listed radio constant maps to a generation bucket; the trailing kbps notes are
        // nominal speeds. For example, NETWORK_TYPE_HSPAP returns 3 and NETWORK_TYPE_LTE returns
        // 4.
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return NETWORKTYPE_2G; // ~ 50-100 kbps
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return NETWORKTYPE_2G; // ~ 14-64 kbps
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return NETWORKTYPE_2G; // ~ 50-100 kbps
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return NETWORKTYPE_3G; // ~ 400-1000 kbps
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return NETWORKTYPE_3G; // ~ 600-1400 kbps
            // lte
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORKTYPE_4G; // ~ 100 Mbps
            // gsm
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return NETWORKTYPE_2G; // ~ 100 kbps
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return NETWORKTYPE_3G; // ~ 2-14 Mbps
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return NETWORKTYPE_3G; // ~ 700-1700 kbps
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return NETWORKTYPE_3G; // ~ 1-23 Mbps
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return NETWORKTYPE_3G; // ~ 400-7000 kbps
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return NETWORKTYPE_3G;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return NETWORKTYPE_3G;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORKTYPE_3G;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORKTYPE_2G;
            // 未知网络
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NETERROR;
            default:
                return NETERROR;
        }
    }
}
