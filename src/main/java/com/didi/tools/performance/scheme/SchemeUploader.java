/*
 * A single shared uploader that posts launch timing results as JSON. A context must be set first.
 * upload then reads the saved scheme parameters and returns at once unless the enable flag is
 * true. doUpload builds a body with job_id, the model and a combined version string, and sends it
 * asynchronously with OkHttp. The outcome only goes to the logger, and nothing is retried.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.util.JsonUtil;
import com.didi.tools.performance.scheme.Logger;
import com.didi.tools.performance.scheme.UploadParams;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * scheme 上传数据工具类，单例实现
 */
public class SchemeUploader {

    private Context context;
    private UploadParams params;

    /**
     * One JSON media type with a UTF-8 charset, created once and reused for every request body.
     */
    private final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

    private SchemeUploader() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The holder class is loaded on first use of getInstance, so the single instance is created
     * lazily without explicit locking.
     */
    private static class Holder {
        private static final SchemeUploader instance = new SchemeUploader();
    }

    public static SchemeUploader getInstance() {
        return SchemeUploader.Holder.instance;
    }

    /**
     * The saved flag is read fresh on every call, so a later scheme request can turn uploads on or
     * off without a restart; when the flag was never written it defaults to false.
     */
    public void upload(StartUploadModel model) {
        // The params field is set here and then read by doUpload, so doUpload relies on upload
        // having run first.
        params = UploadParams.getInstance(this.context);
        boolean enableUploadFlag = params.getBoolean("enable_upload_flag", false);
        if (!enableUploadFlag) {
            return;
        }

        doUpload(model);
    }

    private void doUpload(StartUploadModel model) {

        final Logger logger = Logger.getInstance();
        logger.info(UploadConfig.keyStartTime, "[doUpload] execute");

        final OkHttpClient client = new OkHttpClient.Builder().build();
        Map<String, Object> map = new HashMap<>();

        // A missing job id is sent as "0", and missing versions as empty strings.
        final String jobId = params.getString("job_id", "0");
        String appVersion = params.getString("app_version", "");
        String buildVersion = params.getString("build_version", "");
        // With app version 6.1.2 and build 345 the version sent is "6.1.2(345)"; if neither is
        // saved it is just "()".
        final String version = appVersion + "(" + buildVersion + ")";//版本号

        map.put("job_id", jobId);
        map.put("data", model);
        map.put("version", version);

        String data = JsonUtil.toJson(map);

        logger.info(UploadConfig.keyStartTime, "params [job_id] = " + jobId);
        logger.info(UploadConfig.keyStartTime, "upload data" + data);

        RequestBody body = RequestBody.create(mediaType, data);
        Request request = new Request.Builder()
                .url(UploadConfig.uploadUrl)
                .post(body).build();

        // enqueue returns right away and the callback runs later on an OkHttp thread, so upload
        // never blocks the caller.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.error(UploadConfig.keyStartTime, "upload fail ---> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed before it is checked; only its status code is read after
                // this, never its body.
                response.close();
                if (response.isSuccessful()) {
                    logger.info(UploadConfig.keyStartTime, "upload success ---> boot_info = " + model.toString());
                } else {
                    logger.error(UploadConfig.keyStartTime, "upload fail ---> " + response.code());
                }
            }
        });
    }

}
