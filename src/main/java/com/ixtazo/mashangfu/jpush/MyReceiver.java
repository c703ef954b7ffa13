/*
 * Handles JPush broadcasts by their action string. A custom message either shows a modal dialog on
 * the foreground activity saying the account is logged in elsewhere, or is spoken aloud and, when
 * it carries a printer name, rebroadcast for the printer. Opening a notification parses its JSON
 * extra and starts the matching screen in a new task. Speech plays only when both the in-app and
 * out-of-app broadcast preferences are true.
 */
package com.ixtazo.mashangfu.jpush;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;

import com.iflytek.cloud.SpeechSynthesizer;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalAlert2Dialog;
import com.ixtazo.mashangfu.MyApplication;
import com.ixtazo.mashangfu.R;
import com.ixtazo.mashangfu.activityflowing.FlowingDetailsActivity;
import com.ixtazo.mashangfu.activityhome.flower.details.FlowerBillDetailsActivity;
import com.ixtazo.mashangfu.activityhome.news.NewsWebviewActivity;
import com.ixtazo.mashangfu.activityhome.news.tongzhi.TongzhiNewsActivity;
import com.ixtazo.mashangfu.activityhome.news.xitong.XitongNewsActivity;
import com.ixtazo.mashangfu.login.login.LoginActivity;
import com.ixtazo.mashangfu.utils.KDXFUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器，处理JPush的消息与通知
 */
public class MyReceiver extends BroadcastReceiver {
	/**
	 * Filled from an underscore-separated message: the first part is the printer name and the
	 * second the text to speak, e.g. P1_收款10元 gives P1 and 收款10元.
	 */
	private String dayinName,speechText;
	/*语音合成对象*/
	private SpeechSynthesizer mTts;
	/*静音管理*/
	private AudioManager audioManager;

	@Override
	public void onReceive(final Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (intent.getAction().equals("cn.jpush.android.intent.MESSAGE_RECEIVED")) {
			// Both switches default to true when never stored; the login presenter writes
			// out_app_broadcast as true again after a successful login.
			boolean bobaoshezhi=MyApplication.sp.getBoolean("app_broadcast", true);
			boolean outbobaoshezhi=MyApplication.sp.getBoolean("out_app_broadcast", true);
			String message = bundle.getString("cn.jpush.android.MESSAGE");
			// An exact match on this text is treated as a login elsewhere: it opens a dialog and
			// is never spoken.
			if("你的账户在其他地方登陆".equals(message)){
				final Activity activity = MyApplication.getAppManager().currentActivity();
				// A dialog needs an Activity rather than the receiver's Context, so it is attached
				// to the app manager's current activity and built on that activity's UI thread.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						new NormalAlert2Dialog.Builder(activity)
								.setHeight(0.2f)
								.setWidth(0.65f)
								.setTitleVisible(true)
								.setContentText("您的账号已在另一处登录")
								.setContentTextColor(R.color.colorQueren)
								.setSingleMode(true)
								.setLeftButtonText("退出")
								.setLeftButtonTextColor(R.color.colorQueren)
								.setRightButtonText("重新登录")
								.setRightButtonTextColor(R.color.bottomColor)
								.setCanceledOnTouchOutside(false)
								.setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlert2Dialog>() {
									@Override
									public void clickLeftButton(NormalAlert2Dialog dialog, View view) {
										// Exit removes the stored login_pwd_news password and
										// finishes every activity the app manager tracks.
										dialog.dismiss();
										MyApplication.sp.edit().remove("login_pwd_news").commit();
										MyApplication.getAppManager().finishAllActivity();
									}

									@Override
									public void clickRightButton(NormalAlert2Dialog dialog, View view) {
										// Re-login does the same clean-up as exit and then starts
										// LoginActivity from the captured activity.
										dialog.dismiss();
										MyApplication.getAppManager().finishAllActivity();
										MyApplication.sp.edit().remove("login_pwd_news").commit();
										activity.startActivity(new Intent(activity, LoginActivity.class));
									}
								})
								.build().show();
					}
				});
			}else {
				audioManager= (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
				// When the ringer is silent or vibrating, the music stream is raised one step with
				// no flags, so no volume UI appears, before anything is spoken.
				if (isSilentMode()) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,0);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,audioManager.getStreamVolume(0),0);
				}
				// Every startSpeaking call below uses this synthesizer together with the listener
				// from KDXFUtils.
				mTts = KDXFUtils.getSpeechSynthesizer(context);

				//获取JPush透传的消息
				if(message==null){
					// A broadcast with no message text is spoken as 支付失败 when both switches are
					// on.
					if(outbobaoshezhi&&bobaoshezhi){
						mTts.startSpeaking("支付失败", KDXFUtils.mSynListener);
					}
				}else {
					if(message.contains("_")){
						String[] strings = message.split("_");
						dayinName = strings[0];//打印机名称
						speechText = strings[1];//播报内容
						if(outbobaoshezhi&&bobaoshezhi) {
							mTts.startSpeaking(speechText, KDXFUtils.mSynListener);
						}
						//给打印机用的广播
						Intent receiverIntent = new Intent();
						// The printer broadcast goes out whatever the speech switches say;
						// listeners match action dayin_message_s and read extra dayin_name_s.
						receiverIntent.setAction("dayin_message_s");
						receiverIntent.putExtra("dayin_name_s", dayinName);
						context.sendBroadcast(receiverIntent);
					}else{
						// Without an underscore the whole text is spoken and nothing is sent to
						// the printer.
						if(outbobaoshezhi&&bobaoshezhi) {
							mTts.startSpeaking(message, KDXFUtils.mSynListener);
						}
					}
				}
			}
		} else if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_RECEIVED")) {
			String notifactionTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");

		} else if (intent.getAction().equals("cn.jpush.android.CONNECTION_CHANGE")) {
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);

		} else if (intent.getAction().equals("cn.jpush.android.intent.NOTIFICATION_OPENED")) {
			//点击打开通知
			String extraJson =intent.getExtras().getString("cn.jpush.android.EXTRA");
			try {
				// If the extra is not a JSON object, the JSONException is only printed and no
				// screen opens. optString never returns null, so a missing type or app_id matches
				// no branch and starts nothing.
				JSONObject extraJsonObject=new JSONObject(extraJson);
				String type=extraJsonObject.optString("type");
				// Type app routes by app_id to one of four screens; type url opens the url field
				// in the web view screen.
				if(type.equals("app")){
					String app_id=extraJsonObject.optString("app_id");
					if(app_id.equals("news")){
						Intent intents= new Intent(context, TongzhiNewsActivity.class);
						// FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a receiver
						// Context, not an Activity.
						intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intents);
					}else if(app_id.equals("notice")){
						Intent intents= new Intent(context, XitongNewsActivity.class);
						intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intents);
					}else if(app_id.equals("hbfqxq")){
						// The order number in out_trade_no is handed to the detail screen under
						// flower_bill_details.
						String flower_bill_details=extraJsonObject.optString("out_trade_no");
						Intent intents= new Intent(context, FlowerBillDetailsActivity.class);
						intents.putExtra("flower_bill_details",flower_bill_details);
						intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intents);
					}else if(app_id.equals("skxq")){
						String flowing_water_details=extraJsonObject.optString("out_trade_no");
						Intent intents= new Intent(context, FlowingDetailsActivity.class);
						intents.putExtra("flowing_water_details",flowing_water_details);
						intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intents);
					}
				}else if(type.equals("url")){
					String myUrl=extraJsonObject.optString("url");
					Intent intents= new Intent(context, NewsWebviewActivity.class);
					intents.putExtra("my_news_webview",myUrl);
					intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intents);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * 判断手机铃声是否不处于正常模式（静音或振动）
	 */
	private boolean isSilentMode() {
		// True for both silent and vibrate modes; audioManager must already be set, as onReceive
		// does just before calling this.
		return ( audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL);
	}
}
