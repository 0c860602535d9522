/*
 * Declares a messaging bridge with three kinds of operations. The first are state queries and
 * lifecycle calls (start, stop, pause, resume, reconnect, disconnect, release, dispose). The
 * second are sends that take a payload in one of several forms and return a BigInteger. The third
 * are paired registrations for receivers, listeners and callbacks. Each of the six register
 * methods has a matching unregister method that takes the same type. unregisterAll takes no
 * argument.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.squareup.wire.Message;

import java.math.BigInteger;

@ServiceProvider
public interface ServiceBridge {

    /**
     * Integer codes, all distinct, in three groups: small status values 0 to 4 and 13, a block
     * from 2000 for connection and push events, and scattered request codes. Declaration order is
     * not value order (for example, 303 comes before 301), so check every value for clashes before
     * adding a code.
     */
    interface MessageCodes {

        int codeNone = 0;

        int codeOk = 1;

        int codeAckSuccess = 2;

        int codeUnregister = 3;

        int codeError = 4;

        int codeLegacyAck = 13;

        int codeConnected = 2000;

        int codeConnectFail = 2001;

        int codeHeartbeat = 2002;

        int codeOrderUpdate = 2050;

        int codeOrderStatus = 2051;

        int codeDriverLocation = 2060;

        int codeRouteUpdate = 2070;

        int codePassengerNotify = 2071;

        int codeChatMessage = 2072;

        int codeTripUpdate = 2073;

        int codePaymentNotify = 2074;

        int codeCarpoolUpdate = 2075;

        int codeArrivalNotify = 2076;

        int codeEtaNotify = 2089;

        int codeSyncRequest = 22;

        int codeLoginAck = 35;

        int codeReportLocation = 54;

        int codeSubscribe = 202;

        int codePushAck = 303;

        int codeStartTrip = 301;

        int codeTrackingEvent = 3300;

        int codeRegisterPush = 111;

        int codeBroadcastRegister = 114;

    }

    boolean isRegistered();

    boolean isRunning();

    boolean isConnected();

    void reconnect();

    void dispose();

    void disconnect();

    void unregisterAll();

    void flush();

    void start();

    void stop();

    void pause();

    void resume();

    void release();

    PushConfig getConfig();

    String getValue(Context context, String key);

    /**
     * There are four overloads. They take a BinaryMsg, a Wire Message, raw bytes, or a MsgType
     * plus a Message. Each one returns a BigInteger.
     */
    BigInteger sendMessage(int type, BinaryMsg message);

    BigInteger sendMessage(int type, Message message);

    BigInteger sendMessage(int type, byte[] data);

    /**
     * Here the type is the MsgType enum value instead of a raw int code.
     */
    BigInteger sendMessage(MsgType type, Message message);

    void registerReceiver(BroadcastReceiver receiver);

    void sendBroadcast(Intent intent);

    void registerOrderListener(OnStartPushListener listener);

    void registerCallback(PushCallback callback);

    void setConfig(PushConfig config);

    /**
     * The wildcard lets listeners of any payload type register through one method.
     */
    void registerTypedListener(DmcDiPushListener<?> listener);

    /**
     * These listener types are written with fully qualified names because they are not imported.
     */
    void registerDPushListener(com.didi.sdk.dpush.DPushListener listener);

    void registerTPushListener(com.didi.sdk.tpush.TPushListener listener);

    void setToken(String token);

    void setActive(boolean active);

    void unregisterReceiver(BroadcastReceiver receiver);

    void unregisterOrderListener(OnStartPushListener listener);

    void unregisterCallback(PushCallback callback);

    void unregisterTypedListener(DmcDiPushListener<?> listener);

    void unregisterDPushListener(com.didi.sdk.dpush.DPushListener listener);

    void unregisterTPushListener(com.didi.sdk.tpush.TPushListener listener);

    public void setEnabled(boolean enabled);
}
