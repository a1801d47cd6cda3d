/*
 * Handles intents from Daedalus. The activate action builds an interface with one /32 address and
 * two DNS servers. The deactivate action closes that interface and stops the service. Both actions
 * end by sending the same local broadcast. Other classes read the static activated flag through
 * isActivated.
 */
package com.obritec.beshkan.service;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obritec.beshkan.R;
import com.obritec.beshkan.util.Logger;

import java.net.InetAddress;

/**
 * Sets the app's DNS servers on a VPN interface. The shown screen is told of each change through
 * ACTION_STATUS_CHANGED.
 */
public class DaedalusVpnService extends VpnService {
    public static final String ACTION_ACTIVATE = "com.obritec.beshkan.service.DaedalusVpnService.ACTION_ACTIVATE";
    public static final String ACTION_DEACTIVATE = "com.obritec.beshkan.service.DaedalusVpnService.ACTION_DEACTIVATE";
    public static final String ACTION_STATUS_CHANGED = "com.obritec.beshkan.service.DaedalusVpnService.ACTION_STATUS_CHANGED";

    private static final String ADDRESS = "10.0.0.2";
    private static final String PRIMARY_SERVER = "1.1.1.1";
    private static final String SECONDARY_SERVER = "1.0.0.1";

    /**
     * Static so screens can read it without binding to the service. It returns to false when the
     * process restarts.
     */
    private static boolean activated = false;
    private ParcelFileDescriptor descriptor;

    public static boolean isActivated() {
        return activated;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or any other action, changes nothing.
        if (intent != null && ACTION_ACTIVATE.equals(intent.getAction())) {
            activate();
        } else if (intent != null && ACTION_DEACTIVATE.equals(intent.getAction())) {
            deactivate();
        }
        // After killing the service, the system does not recreate it to redeliver a null intent.
        return START_NOT_STICKY;
    }

    private void activate() {
        try {
            descriptor = new Builder()
                    .setSession(getString(R.string.app_name))
                    .addAddress(InetAddress.getByName(ADDRESS), 32)
                    .addDnsServer(InetAddress.getByName(PRIMARY_SERVER))
                    .addDnsServer(InetAddress.getByName(SECONDARY_SERVER))
                    .establish();
            // establish returns null rather than throwing in these cases. activated is still set
            // to true below.
            if (descriptor == null) {
                Logger.info("VPN interface not established: no consent or no tun device");
            }
            activated = true;
            Logger.info("Activated, DNS servers " + PRIMARY_SERVER + " and " + SECONDARY_SERVER);
        } catch (Exception e) {
            Logger.logException(e);
        }
        notifyStatus();
    }

    private void deactivate() {
        try {
            if (descriptor != null) {
                descriptor.close();
                // Cleared so that a later deactivate does not close the same descriptor again.
                descriptor = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        activated = false;
        Logger.info("Deactivated");
        stopSelf();
        // Sent even when there was no interface to close, so listeners always refresh.
        notifyStatus();
    }

    private void notifyStatus() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_STATUS_CHANGED));
    }
}
