/*
 * Covers the performance scheme. SchemeHandler reads the job id and upload flag from a router
 * request and stores them in UploadParams, together with the app's version name and code.
 * SchemeUploader later reads those values and posts them only while the flag is on. The uploader
 * needs its context before use, which setUp provides, and the upload finishes off the test thread,
 * so the test polls a local AppServer until a request arrives.
 */
package com.didi.tools.performance.scheme

import appserver.AppServer
import com.didi.drouter.router.Request
import com.didi.drouter.router.Result
import com.didi.tools.performance.scheme.model.StartUploadModel
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchemeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        // The uploader is a singleton, so this context stays in place across tests.
        SchemeUploader.getInstance().context = app
    }

    @Test fun handlerStoresJobIdFlagAndVersions() {
        // Gives the package a known version name and code so the stored strings can be compared.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionName = "7.2.0"; longVersionCode = 720 }
        SchemeHandler().handle(Request("kfdriver://performance/scheme?job_id=j42&flag=1"), Result())
        val params = UploadParams.getInstance(app)
        // Every value comes back as a string, including the numeric build version 720.
        assertEquals(listOf("j42", "7.2.0", "720"), listOf("job_id", "app_version", "build_version").map { params.getString(it, null) })
        assertTrue(params.getBoolean("enable_upload_flag", false))
    }

    @Test fun uploadPostsJobDataAndVersionWithTheFlagOnAndNothingWithItOff() {
        // Port 0 lets the system pick a free port, which is then read back from the server URL.
        val server = AppServer.start(0)
        // UploadConfig's host reaches the stand-in as the HTTP proxy
        System.setProperty("http.proxyHost", "localhost")
        System.setProperty("http.proxyPort", URI(server.url()).port.toString())
        try {
            val params = UploadParams.getInstance(app)
            params.putString("job_id", "j42")
            params.putString("app_version", "7.2.0")
            params.putString("build_version", "720")
            params.putBoolean("enable_upload_flag", true)
            SchemeUploader.getInstance().upload(StartUploadModel())
            val deadline = System.currentTimeMillis() + 5000
            // Polls every 20 ms for up to 5 s, because the upload finishes asynchronously.
            while (server.received[API] == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // The version field joins name and code as name(code); remove empties the slot so the
            // next check starts clean.
            assertEquals(mapOf("job_id" to "j42", "data" to "{}", "version" to "7.2.0(720)"), server.received.remove(API))

            params.putBoolean("enable_upload_flag", false)
            SchemeUploader.getInstance().upload(StartUploadModel())
            // With the flag off nothing is sent, so the test can only wait a while and then check
            // that nothing arrived.
            Thread.sleep(300)
            assertNull(server.received[API])
        } finally {
            // Proxy properties apply to the whole JVM; clearing them keeps later tests from
            // routing through this server.
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
            server.stop()
        }
    }

    private companion object {
        const val API = "ct/launch_time/update_result"
    }
}
