// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud.SpeechSynthesizer): speech synthesis without a voice engine.
// One synthesizer per process; startSpeaking keeps the text (static getLastSpokenText) and reports onSpeakBegin and then
// onCompleted(null) on the main thread, as a finished announcement.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * 语音合成
 */
public class SpeechSynthesizer {

    private static SpeechSynthesizer synthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private static String lastSpokenText;

    private SpeechSynthesizer() {
    }

    /** 创建(或取已有的)合成对象, listener 在主线程收到 onInit(ErrorCode.SUCCESS) */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        if (synthesizer == null) {
            synthesizer = new SpeechSynthesizer();
        }
        if (listener != null) {
            synthesizer.handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return synthesizer;
    }

    /** setParameter(SpeechConstant.PARAMS, null) 清空全部参数 */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        lastSpokenText = text;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSpeakBegin();
                    listener.onCompleted(null);
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    /** 最近一次播报的文字(本进程内), 供测试检查 */
    public static String getLastSpokenText() {
        return lastSpokenText;
    }
}
