/*
 * Acts as the recording service facade. init stores a service config and rewires the tracker,
 * logger, listener dispatcher and recorder from it. Every other call checks an init flag and then
 * forwards to the recorder controller, the microphone permission checker or the listener
 * dispatcher. All collaborators read their business managers through lambdas over
 * currentServiceConfig, so a later init redirects them without rebuilding them. init must run
 * first: before it, queries return false and commands are dropped without any callback.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.RecordScene
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一个录音服务接口的实现类
 */
@ServiceProvider(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * Compared by equality in init to decide whether to refresh. The supplier lambdas below
     * re-read it on every call, so assigning a new value takes effect everywhere at once.
     */
    private var currentServiceConfig: AudioRecordServiceConfig? = null // 当前使用的配置信息

    /**
     * Built lazily on first access, which happens inside init when the dispatcher is passed to
     * AudioRecordInitializer.refresh. The suppliers mean it never holds a fixed manager instance.
     */
    private val listenerDispatcherDelegate = lazy {
        AudioRecordListenerDispatcher(
            { currentServiceConfig?.bizManagers?.passportManager },
            { currentServiceConfig?.bizManagers?.onlineStateManager },
            { currentServiceConfig?.bizManagers?.orderServingManager },
            { currentServiceConfig?.bizManagers?.ttsService }
        )
    }
    private val listenerDispatcher by listenerDispatcherDelegate // 监听器分发器

    private val eventTracker = BizEventTrackerDelegate { currentServiceConfig?.bizManagers?.eventTracker }// 埋点功能
    private val logger = BizLoggerDelegate { currentServiceConfig?.bizManagers?.logger }                  // 日志打印功能

    private val passportManager = BizPassportManagerDelegate { currentServiceConfig?.bizManagers?.passportManager }
    private val onlineStateManager = BizOnlineStateManagerDelegate { currentServiceConfig?.bizManagers?.onlineStateManager }
    private val orderServingManager = BizOrderServingManagerDelegate { currentServiceConfig?.bizManagers?.orderServingManager }
    private val bizViewService = BizViewServiceDelegate { currentServiceConfig?.bizManagers?.bizViewService }
    private val ttsService = BizTtsServiceDelegate { currentServiceConfig?.bizManagers?.ttsService }
    private val uploadService = BizAudioUploaderDelegate { currentServiceConfig?.bizManagers?.audioUploader }

    /**
     * Lazily built the first time the recorder controller is created, because that controller
     * takes it as a constructor argument. The activity is fetched from the current config at each
     * use, not captured once.
     */
    private val permissionCheckerDelegate = lazy {
        MicPermissionChecker(
            { currentServiceConfig?.activity },
            passportManager, onlineStateManager, orderServingManager, bizViewService
        )
    }
    private val permissionChecker by permissionCheckerDelegate // 麦克风权限检查器

    private val recorderDelegate = lazy {
        AudioRecorderController(
            permissionChecker, passportManager, onlineStateManager, orderServingManager, ttsService
        )
    }
    private val recorder by recorderDelegate // 录音执行器

    /**
     * Set to true only at the end of a refreshing init and never cleared here. Being atomic lets
     * isInitialized be read without taking the init lock.
     */
    private val initFlag = AtomicBoolean(false)

    override fun isInitialized(): Boolean = initFlag.get()

    /**
     * Synchronized so that two concurrent inits cannot interleave their refresh steps.
     */
    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // A call with an equal serviceConfig skips the whole body, even when recordConfig differs
        // from the previous call.
        if (currentServiceConfig != serviceConfig) {
            // Assigned before any refresh step so the delegates' lambdas already resolve to the
            // new managers during the steps below.
            currentServiceConfig = serviceConfig
            logger.log("录音服务初始化：配置刷新开始：$recordConfig")
            // These suppliers capture the serviceConfig parameter, not the field.
            AudioRecordInitializer.refresh(
                {
                    serviceConfig.context
                },
                {
                    serviceConfig.isRecordEnabled
                },
                logger,
                eventTracker,
                listenerDispatcher,
                recordConfig,
                passportManager,
                orderServingManager,
                uploadService
            )
            eventTracker.bindContext(serviceConfig.context)
            eventTracker.init(serviceConfig.context)
            listenerDispatcher.reset()
            listenerDispatcher.restore()
            // The first access to recorder here creates the controller and, through it, the
            // permission checker.
            recorder.prepare()
            recorder.bind()
            eventTracker.init(recordConfig)
            logger.log("录音服务初始化：配置刷新结束")
            // Set last so the gated methods stay no-ops until the first full refresh has run. On a
            // later refresh the flag is already true, so calls made meanwhile still go through.
            initFlag.set(true)
        }
    }

    /**
     * Returning early avoids touching recorder, which would otherwise create the controller lazily
     * before init.
     */
    override fun isRecording(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return recorder.isRecording()
    }

    override fun startRecord() {
        startRecord(0L)
    }

    /**
     * There is no separate init check. Before init, isMicPermissionGranted returns false, so this
     * path logs the permission message and returns without starting.
     */
    override fun startRecord(durationInMillis: Long) {
        if (!isMicPermissionGranted()) {
            logger.log("触发开始录音失败（无麦克风权限）")
            return
        }
        recorder.start(durationInMillis)
    }

    override fun pauseRecord() {
        if (!isInitialized()) {
            return
        }
        recorder.pause()
    }

    override fun resumeUploadTasks() {
        if (!isInitialized()) {
            return
        }
        recorder.resumeUpload()
    }

    /**
     * A registration made before init is dropped, not queued. Listeners must be registered after
     * init.
     */
    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordDurationListener(listener)
    }

    /**
     * Removal before init is ignored. A listener added earlier therefore stays with the
     * dispatcher.
     */
    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordErrorListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordStateListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.registerRecordUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        listenerDispatcher.unregisterRecordUploadListener(listener)
    }

    /**
     * Dropped before init without notifying any listener.
     */
    override fun sliceAudioFile() {
        if (!isInitialized()) {
            return
        }
        recorder.slice()
    }

    /**
     * Dropped before init. Whether a recording is active is then also reported as false by
     * isRecording.
     */
    override fun stopRecord() {
        if (!isInitialized()) {
            return
        }
        recorder.stop()
    }

    /**
     * Reports false before init, no matter the actual system permission.
     */
    override fun isMicPermissionGranted(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return permissionChecker.isMicPermissionGranted()
    }

    override fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Uses scene 0 as the default for callers that give none.
        requestMicPermission(0, curPage, callback)
    }

    /**
     * Before init the callback is never invoked, so callers waiting on it get no answer.
     */
    override fun requestMicPermission(@RecordScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (!isInitialized()) {
            return
        }
        permissionChecker.requestMicPermission(scene, curPage, callback)
    }

    /**
     * Same init gate as requestMicPermission. The scene and page are passed straight to the
     * checker.
     */
    override fun checkMicPermission(@RecordScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (!isInitialized()) {
            return
        }
        permissionChecker.checkMicPermission(scene, curPage, callback)
    }

}
