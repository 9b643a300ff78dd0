package com.jalvivex.iws;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Servicio de impresión en segundo plano; por ahora solo registra su arranque.
 */
public class PrintService extends Service {

    private static final String TAG = "IwsPrintService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "Print service started");
        // If the process is killed, the system does not restart the service until a new start
        // request arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
