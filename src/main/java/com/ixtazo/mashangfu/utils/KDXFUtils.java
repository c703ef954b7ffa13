/*
 * Builds and configures an iFlytek SpeechSynthesizer, and provides two shared listeners that only
 * log failures. getSpeechSynthesizer passes the static init listener to createSynthesizer, then
 * sets the engine, voice, speed, pitch, volume, stream and audio-focus parameters. Callers can
 * pass mSynListener when they start speaking so that failed playback is logged.
 */
package com.ixtazo.mashangfu.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

/**
 * 科大讯飞语音合成: 收款结果的语音播报
 */
public class KDXFUtils {

    private static final String TAG = "KDXFUtils";

    /**
     * 取得设置好的语音合成对象(云端合成, 女声, 媒体音量)
     */
    public static SpeechSynthesizer getSpeechSynthesizer(Context context) {
        // The application context keeps the synthesizer from holding the caller's Activity.
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context.getApplicationContext(), mInitListener);
        //清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        //云端合成
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        //发音人
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        //语速、音调、音量
        mTts.setParameter(SpeechConstant.SPEED, "50");
        // setParameter takes only strings, so the numeric settings are written as text.
        mTts.setParameter(SpeechConstant.PITCH, "50");
        mTts.setParameter(SpeechConstant.VOLUME, "100");
        //播放的音频流类型: 媒体
        mTts.setParameter(SpeechConstant.STREAM_TYPE, String.valueOf(AudioManager.STREAM_MUSIC));
        //播报时暂停其它播放的声音
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
        // Each call creates a new synthesizer configured the same way.
        return mTts;
    }

    /**
     * 初始化监听
     */
    private static final InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            // Only a non-success code is logged, and nothing retries initialisation.
            if (code != ErrorCode.SUCCESS) {
                Log.e(TAG, "语音合成初始化失败, 错误码: " + code);
            }
        }
    };

    /**
     * 合成播报监听
     */
    public static final SynthesizerListener mSynListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        }

        @Override
        public void onSpeakPaused() {
        }

        @Override
        public void onSpeakResumed() {
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
        }

        @Override
        public void onCompleted(SpeechError error) {
            // A non-null error at completion means synthesis or playback failed; it is only
            // logged, and the other callbacks do nothing.
            if (error != null) {
                Log.e(TAG, "语音播报失败: " + error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };
}
