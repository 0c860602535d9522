/*
 * Single-method callback that is handed a PayWebHost through onPay.
 */
package com.kf.universal.base.api.provider;

import com.kf.universal.base.web.PayWebHost;

public interface PayListener {
    void onPay(PayWebHost webHost);
}
