/*
 * Shows a confirm dialog whose body displays one string while its confirm button copies a
 * different string, code, to the system clipboard and then shows the toast 复制成功. The cancel button
 * only closes the dialog.
 */
package com.ixtazo.mashangfu.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalAlert2Dialog;
import com.ixtazo.mashangfu.R;

public class PhotoZoom {
	public static void copyDialog(String text, String code, Activity context) {
		new NormalAlert2Dialog.Builder(context)
				.setHeight(0.2f)//屏幕高度*0.2
				.setWidth(0.65f)//屏幕宽度*0.65
				.setContentText(text)
				.setContentTextSize(15)
				.setContentTextColor(R.color.biaoti)
				.setLeftButtonText("取消")
				.setLeftButtonTextColor(R.color.bbbbb)
				.setRightButtonText("确定")
				.setRightButtonTextColor(R.color.bbbbb)
				.setButtonTextSize(17)
				.setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlert2Dialog>() {
					@Override
					public void clickLeftButton(NormalAlert2Dialog dialog, View view) {
						// Cancel closes the dialog without touching the clipboard.
						dialog.dismiss();
					}

					@Override
					public void clickRightButton(NormalAlert2Dialog dialog, View view) {
						// 得到剪贴板管理器
						ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
						//设置粘贴板内容
						mClipboardManager.setText(code);
						// The toast appears only after the clipboard write. That write replaces
						// any existing clipboard text with code, not with the displayed text.
						ToastUtil.showToast(context,"复制成功");
						dialog.dismiss();
					}
				})
				.build()
				.show();
	}


}
