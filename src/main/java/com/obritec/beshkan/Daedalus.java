/*
 * Application class that runs when the process starts. It resets the in-memory log and creates the
 * log export folder under the app's private files directory. It also offers two static helpers
 * that start the VPN service with its activate or deactivate action.
 */
package com.obritec.beshkan;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.obritec.beshkan.service.DaedalusVpnService;
import com.obritec.beshkan.util.Logger;

import java.io.File;

public class Daedalus extends Application {
    /**
     * The folder the Log screen exports to; it ends with a separator.
     */
    public static String logPath;

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.init();
        File logDir = new File(getFilesDir(), "logs");
        // The boolean result is ignored, so a folder left by an earlier start is simply reused.
        logDir.mkdirs();
        logPath = logDir.getAbsolutePath() + File.separator;
    }

    /**
     * The action string is the only thing the service checks in onStartCommand.
     */
    public static void activateService(Context context) {
        context.startService(new Intent(context, DaedalusVpnService.class)
                .setAction(DaedalusVpnService.ACTION_ACTIVATE));
    }

    public static void deactivateService(Context context) {
        context.startService(new Intent(context, DaedalusVpnService.class)
                .setAction(DaedalusVpnService.ACTION_DEACTIVATE));
    }
}
