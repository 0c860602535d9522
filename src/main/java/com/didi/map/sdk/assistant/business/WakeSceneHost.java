/*
 * Defines what a scene host must offer: showing or hiding itself, optionally with an exit
 * callback, dismissing the scene, and reading its name, tag, id, text, POI and coordinates.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.ExitCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface WakeSceneHost {
    void setVisible(boolean visible, ExitCallback hostExitCallback);

    void setVisible(boolean visible);

    void dismissScene();

    String getSceneName();

    RpcPoiBaseInfo getPoiInfo();

    String getSceneTag();

    String getSceneId();

    Latlng getLatlng();

    String getSceneText();

    void setPoiVisible(boolean visible);
}
