/*
 * A singleton that dials a number through the system and tracks, in a volatile flag, whether a
 * call is in progress. startCall never sets the flag; setting it is left to setCalling. A
 * phone-state listener clears the flag once the call has gone off-hook and then back to idle, and
 * that listener then stops itself.
 */
package com.didi.sdk.business.core.smartcall.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;

/**
 * Places the calls the server asks for, one at a time.
 */
public class SmartCallManager {
    private static final SmartCallManager INSTANCE = new SmartCallManager();

    /**
     * Volatile so that a write on one thread is visible to isCalling on another.
     */
    private volatile boolean calling;

    public static SmartCallManager getInstance() {
        return INSTANCE;
    }

    public boolean isCalling() {
        return calling;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }

    /**
     * Dials the entity's phone; the calling flag is cleared when the phone is idle after the call.
     */
    public void startCall(SecurityCallEntity entity) {
        Context context = AppContextProvider.getInstance().getAppContext();
        // ACTION_CALL dials directly and needs the CALL_PHONE permission. NEW_TASK is required
        // because the activity is started from an application context.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + entity.phoneId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(new PhoneStateListener() {
            private boolean offHook;

            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                // An idle report that comes before the call goes off-hook, such as the one sent on
                // registration, is ignored. Only idle after off-hook clears the flag and
                // unregisters the listener.
                if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    offHook = true;
                } else if (state == TelephonyManager.CALL_STATE_IDLE && offHook) {
                    setCalling(false);
                    telephony.listen(this, PhoneStateListener.LISTEN_NONE);
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
