/*
 * Forwards place events to registered PoiListener objects and only ever calls them on the main
 * thread. Each notify method returns at once when no listener is registered. When called from
 * another thread, it posts a task to a Handler on the main Looper, and that task calls the same
 * method again there. The listener list is read at that later time, and listeners are called in
 * the order they were added.
 */
package com.sdk.poibase.homecompany;

import android.os.Handler;
import android.os.Looper;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * PoiEventDispatcher：位点事件分发，回调总在主线程执行
 *
 */
public class PoiEventDispatcher {
    /**
     * addListener keeps this list free of duplicates, and the order in which listeners are added
     * is the order in which they are called.
     */
    private final ArrayList<PoiListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(PoiListener listener) {
        // The check uses equals, so adding the same listener twice still gives it each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PoiListener listener) {
        listeners.remove(listener);
    }

    public void notifySelected(RpcPoi poi) {
        if (listeners.isEmpty()) {
            return;
        }
        // Comparing loopers tells whether this call runs on the main thread. A thread without a
        // Looper gets null here, which also differs, so that call is posted too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // The helper calls notifySelected again on the main thread. There both checks run a
            // second time and the loop is reached.
            mainHandler.post(() -> notifySelectedOnMainThread(poi));
        } else {
            for (PoiListener listener : listeners) {
                listener.notifySelected(poi);
            }
        }
    }

    private void notifySelectedOnMainThread(RpcPoi poi) {
        notifySelected(poi);
    }

    public void notifyPoiUpdated(RpcPoi poi) {
        if (listeners.isEmpty()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(() -> notifyUpdatedOnMainThread(poi));
        } else {
            for (PoiListener listener : listeners) {
                listener.notifyPoiUpdated(poi);
            }
        }
    }

    private void notifyUpdatedOnMainThread(RpcPoi poi) {
        notifyPoiUpdated(poi);
    }

    public void notifyPoiChanged(RpcPoi oldPoi, RpcPoi newPoi) {
        if (listeners.isEmpty()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(() -> notifyChangedOnMainThread(oldPoi, newPoi));
        } else {
            for (PoiListener listener : listeners) {
                listener.notifyPoiChanged(oldPoi, newPoi);
            }
        }
    }

    private void notifyChangedOnMainThread(RpcPoi oldPoi, RpcPoi newPoi) {
        notifyPoiChanged(oldPoi, newPoi);
    }

    public void notifyDataChanged() {
        if (listeners.isEmpty()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Posting the method itself works like the helpers above: the repeated call finds the
            // main looper and runs the loop.
            mainHandler.post(this::notifyDataChanged);
        } else {
            for (PoiListener listener : listeners) {
                listener.notifyDataChanged();
            }
        }
    }

    public void notifyDataInvalidated() {
        if (listeners.isEmpty()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(this::notifyDataInvalidated);
        } else {
            for (PoiListener listener : listeners) {
                listener.notifyDataInvalidated();
            }
        }
    }

    public void notifyDataReset() {
        if (listeners.isEmpty()) {
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(this::notifyDataReset);
        } else {
            for (PoiListener listener : listeners) {
                listener.notifyDataReset();
            }
        }
    }
}
