package com.didi.sdk.tools.utils

import android.os.CountDownTimer

/**
 * 倒计时，在创建它的线程的Looper上回调
 */
abstract class LocalCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
