/*
 * Groups the click callbacks the dialogs use. Each is generic in the dialog type T, so handlers
 * receive the concrete dialog and can dismiss it. Several declare a method named clickSingleButton
 * with different parameters, so the interface type decides which signature applies.
 */
package com.wevey.selector.dialog;

import android.view.View;

import java.util.List;

/**
 * 弹框的各种点击回调
 */
public interface DialogInterface {

    //单个按钮
    interface OnSingleClickListener<T> {
        void clickSingleButton(T dialog, View view);
    }

    //列表的某一行, position 为 json 中 data 的下标
    interface OnItemClickListener<T> {
        void onItemClick(T dialog, View button, int position);
    }

    //左右两个按钮
    interface OnLeftAndRightClickListener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);
    }

    //上传照片: 拍照, 相册, 取消
    interface OnShangchuanZhaopianClickListener<T> {
        void clickPaizhaoButton(T dialog, View view);

        void clickXiangceButton(T dialog, View view);

        void clickQuxiaoButton(T dialog, View view);
    }

    //取消按钮
    interface OnCacelClickListenerS<T> {
        void clickSingleButton(T dialog, View view);
    }

    //选定门店(和员工)后确定
    interface OnSingleClickListenerS<T> {
        /**
         * The store pickers call this with ids and names read from their adapters when confirm is
         * tapped.
         */
        void clickSingleButton(T dialog, View view, String storeId, String merchantId, String storeName, String merchantName);
    }

    //多选后确定: 选中的 id 和名称(逗号分隔)以及选中的 id 列表
    interface OnXuanZhongClickListener<T> {
        void clickSingleButton(T dialog, View view, String id, String name, List<String> alist);
    }

    //申请设备类型: 打印, 扫码, 播报
    interface OnApplyEquTypeClickListener<T> {
        void clickPrintButton(T dialog, View view);

        void clickScanButton(T dialog, View view);

        void clickBobaoButton(T dialog, View view);
    }

    //分享: 微信好友, 朋友圈, 复制链接, 点击空白处, 取消
    interface OnShareClickListener<T> {
        void clickWeixinButton(T dialog, View view);

        void clickpengyouquanButton(T dialog, View view);

        void clickCope(T dialog, View view);

        void clickHide(T dialog, View view);

        void clickQuxiaoButton(T dialog, View view);
    }
}
