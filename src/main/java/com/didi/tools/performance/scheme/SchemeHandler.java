/*
 * A router handler that reads job_id and flag from an incoming scheme request and saves them for
 * later uploads. It stores them with the app and build version in UploadParams, backed by the
 * context held on the SchemeUploader singleton. SchemeUploader.upload reads them back later, so
 * this handler must run before uploads can send anything.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.scheme.Logger;
import com.didi.tools.performance.scheme.UploadParams;
import com.didichuxing.security.safecollector.twohundredtwentysixxbnwbqekk;

/**
 *  拦截并获取scheme参数
 */
public class SchemeHandler implements IRouterHandler {
    @Override
    public void handle(final Request request, Result callback) {
        final Logger logger = Logger.getInstance();
        logger.info(UploadConfig.keyStartTime, "scheme execute");
        //获取job_id
        String jobId = request.getString("job_id");
        //获取flag
        String flag = request.getString("flag");
        logger.info(UploadConfig.keyStartTime, "scheme params:[job_id]= " + jobId + " [flag]= " + flag);

        // Nothing is saved until a context has been set on SchemeUploader; without one the request
        // is only logged.
        if (SchemeUploader.getInstance().getContext() != null) {
            logger.info(UploadConfig.keyStartTime, "写入SP开始");
            UploadParams uploadParams = UploadParams.getInstance(SchemeUploader.getInstance().getContext());

            // The values from these two calls are logged and stored as app_version and
            // build_version; doUpload joins them into the version string.
            String appVersion = twohundredtwentysixxbnwbqekk.twohundredtwentysixvlvjf();
            String buildVersion = twohundredtwentysixxbnwbqekk.twohundredtwentysixxssziufx();

            logger.info(UploadConfig.keyStartTime, "buildVersion: " + buildVersion);
            logger.info(UploadConfig.keyStartTime, "appVersion: " + appVersion);

            uploadParams.putString("app_version", appVersion);
            uploadParams.putString("build_version", buildVersion);
            // The upload flag is true only when flag is exactly "1"; "0", any other text and a
            // missing flag all store false, which turns uploads off.
            uploadParams.putBoolean("enable_upload_flag", "1".equals(flag));
            uploadParams.putString("job_id", jobId);
        }
    }

}
