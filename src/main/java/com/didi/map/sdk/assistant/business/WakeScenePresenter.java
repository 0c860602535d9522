/*
 * Base class for a presenter that drives one wake scene. enterScene stores the scene and its key
 * and binds a voice view; the view's item events go to the subclass's onVoiceItem, and action
 * results go to onActionResult. The view is held through a weak reference, and getVoiceView
 * returns it only while it is still reachable and not destroyed. Remaining time comes from a host
 * that setSceneHostView supplies separately.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.business.SceneOptions;
import com.didi.map.sdk.assistant.log.AssistantLog;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.SceneHostView;
import com.didi.map.sdk.assistant.ui.VoiceItem;
import com.didi.map.sdk.assistant.ui.VoiceView;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

public abstract class WakeScenePresenter {
    private static final String TAG = "WakeScenePresenter";
    protected WakeScene wakeScene;
    private String sceneKey;
    protected SceneHostView host;
    protected boolean released;

    private WeakReference<VoiceView> viewRef;

    public void enterScene(Context context, String key, WakeScene wakeScene, SceneOptions.Config options, VoiceView hostView) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        sceneKey = key;

        // If hostView is null, bindVoiceView only logs, and any earlier view reference stays
        // bound.
        bindVoiceView(hostView);
    }

    protected VoiceView getVoiceView() {
        final VoiceView didiView;
        // Reading the reference once in the condition makes the value checked for null and
        // destruction the same one that is returned.
        if (viewRef == null || (didiView = viewRef.get()) == null || didiView.isDestroyed()) {
            return null;
        }
        return didiView;
    }


    void setSceneHostView(SceneHostView hostView) {
        this.host = hostView;
    }

    /**
     * 获取场景剩余时间
     */
    protected
    long getRetainTime() {
        // Returns -1 when no scene or no host is set, which includes every call after release
        // because release clears wakeScene.
        if (wakeScene != null && host != null) {
            long hostRemainTime = host.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);
            return hostRemainTime;
        }
        return -1;
    }

    protected WakeScene getWakeScene() {
        return wakeScene;
    }

    protected String getSceneKey() {
        return sceneKey;
    }

    public WakeScene getCurrentWakeScene() {
        if (released) {
            return null;
        }
        return wakeScene;
    }

    void bindVoiceView(VoiceView view) {
        if (view == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        viewRef = new WeakReference<>(view);
        // Only onItemEvent is forwarded. The anonymous listener keeps a strong reference to this
        // presenter for as long as the view holds it.
        view.setItemListener(new VoiceView.ItemListener() {
            @Override
            public void onItemStart(VoiceItem voiceItem) {

            }

            @Override
            public void onItemUpdate(VoiceItem voiceItem) {

            }

            @Override
            public void onItemEnd(VoiceItem voiceItem) {

            }

            @Override
            public void onItemEvent(VoiceItem voiceItem, int nextDistance) {
                WakeScenePresenter.this.onVoiceItem(voiceItem, nextDistance);
            }
        });

    }

    protected void log(String msg) {
        AssistantLog.getInstance().log(TAG, msg);
    }

    protected abstract void onVoiceItem(VoiceItem voiceItem, int nextDistance);


    public abstract void onActionResult(ActionResult actionResult);

    /**
     * 标记为已释放并清除当前场景
     */
    public void release() {
        released = true;
        wakeScene = null;
    }

    public String getTitle() {
        return null;
    }

    public int getPriority() {
        return 0;
    }

}
