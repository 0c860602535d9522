/*
 * Declares the two sides of a presenter and view pair: the Presenter receives results, errors,
 * sign requests, auto-pay data and sign info, most of them keyed by an integer pay type, while the
 * View exposes its activity and context, shows text, messages, errors and a sign status, navigates
 * to a URL or closes.
 */
package com.didi.payment.sign.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignRequest;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignContract {
    interface Presenter {
        void onError(int payType);

        void onResult(int payType);

        void onSign(SignRequest request);

        void onAutoPay(AutoPayInfo info, boolean isTest);

        void onSignInfo(SignInfo info, int payType);

        void onCode(int payType);
    }

    interface View {
        FragmentActivity getActivity();

        void showMessage(String str);

        void showError(String str);

        void setText(String str);

        void setText(String str, boolean hideHelp);

        void setStatus(SignStatus status);

        void close();

        Context getContext();

        void navigate(String url);
    }
}
