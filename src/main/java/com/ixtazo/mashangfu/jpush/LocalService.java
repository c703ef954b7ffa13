package com.ixtazo.mashangfu.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 本地常驻服务：被杀后由系统重启，保持推送和语音播报所在的进程存活
 */
public class LocalService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to re-create the service after its process is killed. On
        // that restart the intent may be null, and it is not read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is only started.
        return null;
    }
}
