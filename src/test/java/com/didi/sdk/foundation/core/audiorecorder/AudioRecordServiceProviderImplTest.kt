/*
 * Drives the audio record service through init, recording, slicing, pausing, stopping, upload
 * retry and mic-permission checks. It uses a shadow microphone plus a fake tracker and uploader
 * that log into thread-safe lists. pacedMicrophone makes every read sleep 20 ms and fill the
 * buffer with 7s, so the recording threads produce recognizable samples at a steady pace. The
 * service ignores every call made before initService, so listeners must be registered after it.
 * Listeners report through latches and copy-on-write lists, because the service calls them from
 * its own threads.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioRecord
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener.Companion.STATE_PAUSED
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener.Companion.STATE_RECORDING
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener.Companion.STATE_STOPPED
import com.didi.sdk.foundation.core.audiorecorder.api.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.BizEventTracker
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class AudioRecordServiceProviderImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val service = AudioRecordServiceProviderImpl()
    /**
     * States, uploads and tracker inits are appended from the service's threads while the test
     * thread reads them, hence copy-on-write lists.
     */
    private val states = CopyOnWriteArrayList<Int>()
    /**
     * Each upload stores the file together with its bytes read at upload time, because a
     * successful upload deletes the file, as the last test shows.
     */
    private val uploads = CopyOnWriteArrayList<Pair<File, ByteArray>>()
    private val trackerInits = CopyOnWriteArrayList<Context>()
    /**
     * The test thread writes this flag and the uploader reads it on a service thread, so it is
     * volatile.
     */
    @Volatile
    private var uploadSucceeds = true

    private val managers = AudioRecordBizManagers(
        eventTracker = object : BizEventTracker {
            override fun bindContext(context: Context) {}
            override fun init(context: Context) {
                trackerInits.add(context)
            }
            override fun init(config: AudioRecordConfig) {}
        },
        audioUploader = object : BizAudioUploader {
            override fun upload(file: File, callback: (success: Boolean) -> Unit) {
                uploads.add(file to file.readBytes())
                // Answers synchronously with whatever uploadSucceeds holds at the moment of the
                // call.
                callback(uploadSucceeds)
            }
        }
    )

    private fun initService() =
        service.init(AudioRecordConfig(), AudioRecordServiceConfig(context, true, null, managers))

    @Before
    fun pacedMicrophone() {
        // Robolectric's AudioRecord shadow reads through this source. Each read takes 20 ms and
        // returns the full requested size.
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                    Thread.sleep(20)
                    audioData.fill(7, offsetInBytes, offsetInBytes + sizeInBytes)
                    return sizeInBytes
                }
            }
        }
    }

    @Test
    fun recordsSlicesUploadsAndAnswersPermissionCalls() {
        shadowOf(context).grantPermissions(RECORD_AUDIO)
        initService()
        // The second init changes nothing, which is why the tracker's init(context) runs only
        // once.
        initService()
        assertTrue(service.isInitialized())
        assertEquals(1, trackerInits.size)
        service.registerRecordStateListener { states.add(it) }
        // Waits for two duration callbacks so that some audio has been recorded before the slice.
        val heard = CountDownLatch(2)
        service.registerRecordDurationListener { heard.countDown() }

        service.startRecord()
        assertTrue(service.isRecording())
        assertTrue(heard.await(5, SECONDS))
        // The upload is counted right after the slice, with no waiting, so the sliced file has
        // reached the uploader by the time sliceAudioFile returns.
        service.sliceAudioFile()
        assertEquals(1, uploads.size)
        val (file, samples) = uploads[0]
        // The file lies under filesDir and holds only the 7s written by the shadow.
        assertTrue(file.path.startsWith(context.filesDir.path) && samples.isNotEmpty() && samples.all { it == 7.toByte() })
        service.pauseRecord()
        assertFalse(service.isRecording())
        service.stopRecord()
        // Each state is heard once, in the order of the calls.
        assertEquals(listOf(STATE_RECORDING, STATE_PAUSED, STATE_STOPPED), states)

        val answers = mutableListOf<Boolean>()
        // With RECORD_AUDIO granted, both the check without an activity and the request with one
        // answer true once the main looper has run.
        service.checkMicPermission(0, null) { answers.add(it) }
        service.requestMicPermission(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) { answers.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true), answers)
    }

    @Test
    fun ignoresEveryCallBeforeInit() {
        shadowOf(context).grantPermissions(RECORD_AUDIO)
        // This listener is registered before init. The state list stays empty even after init,
        // start and stop, so it is never called.
        service.registerRecordStateListener { states.add(it) }
        val answers = mutableListOf<Boolean>()
        service.checkMicPermission(0, null) { answers.add(it) }
        service.startRecord()
        // Before init the service reports neither recording nor permission, even though
        // RECORD_AUDIO is granted.
        assertFalse(service.isRecording() || service.isMicPermissionGranted())

        initService()
        service.startRecord()
        service.stopRecord()
        assertTrue(states.isEmpty() && answers.isEmpty())
    }

    @Test
    fun withoutMicPermissionDoesNotRecordAndAsksTheSystem() {
        initService()
        service.registerRecordStateListener { states.add(it) }
        // Without RECORD_AUDIO, startRecord leaves the service idle and reports no state.
        service.startRecord()
        assertFalse(service.isRecording())
        assertTrue(states.isEmpty())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        // Given an activity and no permission, the check asks the system. The denied result is fed
        // back through onRequestPermissionsResult and reaches the callback as false.
        service.checkMicPermission(0, activity) { answers.add(it) }
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(RECORD_AUDIO), request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf(false), answers)
    }

    @Test
    fun failedMicReadReachesTheErrorListenerAndStops() {
        shadowOf(context).grantPermissions(RECORD_AUDIO)
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                /**
                 * Every read fails with ERROR_INVALID_OPERATION. The service must report exactly
                 * one error and then stop on its own.
                 */
                override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean) =
                    AudioRecord.ERROR_INVALID_OPERATION
            }
        }
        initService()
        val errors = CopyOnWriteArrayList<String>()
        service.registerRecordErrorListener { errors.add(it) }
        val stopped = CountDownLatch(1)
        service.registerRecordStateListener { if (it == STATE_STOPPED) stopped.countDown() }

        service.startRecord()
        assertTrue(stopped.await(5, SECONDS))
        assertEquals(1, errors.size)
    }

    @Test
    fun failedUploadIsRetriedByResumeUploadTasks() {
        shadowOf(context).grantPermissions(RECORD_AUDIO)
        uploadSucceeds = false
        initService()
        val stopped = CountDownLatch(1)
        service.registerRecordStateListener { if (it == STATE_STOPPED) stopped.countDown() }
        val results = CopyOnWriteArrayList<Boolean>()
        service.registerRecordUploadListener { _, success -> results.add(success) }

        // With the argument 100, the recording stops without a stopRecord call, and the latch
        // waits for that STATE_STOPPED.
        service.startRecord(100)
        assertTrue(stopped.await(5, SECONDS))
        assertEquals(listOf(false), results)
        // A failed upload leaves the file on disk so it can be retried.
        assertTrue(uploads[0].first.exists())

        uploadSucceeds = true
        // The retry runs before resumeUploadTasks returns and sends the same file. After it
        // succeeds, the file is deleted.
        service.resumeUploadTasks()
        assertEquals(listOf(false, true), results)
        assertEquals(uploads[0].first, uploads[1].first)
        assertFalse(uploads[0].first.exists())
    }
}
