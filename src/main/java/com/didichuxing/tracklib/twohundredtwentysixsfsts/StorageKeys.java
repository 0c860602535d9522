/*
 * Collects string keys and names used for key-value storage, the database, MMKV and device-id
 * files. It also holds integer codes grouped in nested interfaces whose fields are implicitly
 * public static final. None of the values are computed, so callers depend on the literal values
 * staying fixed.
 */
package com.didichuxing.tracklib.twohundredtwentysixsfsts;

/**
 * @Description Kv存储相关字段，这里抽取Kv存储使用到的key
 */
public class StorageKeys {

    // 驾驶员姓名
    public static final String PREF_DRIVER_NAME = "SP_DRIVER_NAME";
    public static final String PREF_EVENT_PHONE = "SP_EVENT_PHONE";
    public static final String PREF_CALL_RECORD = "SP_CALL_RECORD";
    public static final String PREF_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";
    // 驾驶员信息
    public static final String PREF_DRIVER_INFO = "SP_DRIVER_INFO";
    // 驾驶员国家
    public static final String PREF_KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";

    public static final String PREF_KEY_WARN_DATA = "SP_KEY_WARN_DATA";

    public static final String PREF_KEY_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";

    public static final String PREF_KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    public static final String PREF_KEY_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";

    public static final String CHARSET_UTF8 = "UTF-8";

    /**
     * A string, not an int, so it is compared with equals against stored ids.
     */
    public static final String INVALID_ID = "-1";

    // 设备ID
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID = "device_id";
    /**
     * Used as a suffix on another string, so it starts with a dot.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_FILE = "device_id.txt";

    public static final String SDK_VERSION = "CJ-1.0.0";

    public static final String STORAGE_DIR = "/security_tracker/";

    public interface DatabaseNames {
        String DATABASE = "security_tracker_database";
        String requestsTable = "security_tracker_requests";
    }

    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface Mode {
        /**
         * The fields are declared out of numeric order, which does not matter to callers since
         * they use the values.
         */
        int MODE_TWO = 2;
        int MODE_ONE = 1;
    }

    public interface Priority {
        /**
         * Numerically ordered LOW 1, MEDIUM 2, HIGH 3, so comparisons by value follow priority.
         */
        int LOW_PRIORITY = 1;
        int HIGH_PRIORITY = 3;
        int MEDIUM_PRIORITY = 2;
    }

    public interface Thresholds {
        /**
         * The bounds form a symmetric scale: minBound -200, lowerBound -100, ZERO, midBound 100,
         * upperBound 200.
         */
        int midBound = 100;
        int upperBound = 200;
        int minBound = -200;
        int lowerBound = -100;
        int ZERO = 0;
    }

    public interface SensorType {
        /**
         * The values cover 0 to 4 and then jump to 9. Nothing here uses 5 to 8.
         */
        int TYPE_C = 0;
        int TYPE_F = 1;
        int TYPE_B = 2;
        int TYPE_D = 3;
        int TYPE_E = 4;
        int TYPE_A = 9;
    }

    public interface RetryPolicy {
        int retryCount = 3;
        int maxCount = 10;
        /**
         * 5000 milliseconds is five seconds.
         */
        int timeoutMillis = 5000;
    }

    public interface ResultCode {
        int RESULT_THREE = 3;
        int RESULT_FOUR = 4;
        int RESULT_MINUS_ONE = -1;
        int RESULT_ONE = 1;
        int RESULT_ZERO = 0;
        int RESULT_TWO = 2;
        /**
         * Sits at -2, apart from the 0 to 4 and -1 results above.
         */
        int FAILED_BAD_INPUT = -2;
    }

    public interface StatusCode {
        /**
         * Mirrors ResultCode's 1 to 4 and -1, but has no 0 or -2 entry.
         */
        int CODE_THREE = 3;
        int CODE_FOUR = 4;
        int CODE_ONE = 1;
        int CODE_MINUS_ONE = -1;
        int CODE_TWO = 2;
    }

    public interface ErrorCodes {
        int ERROR_CODE = 259;
    }

    public interface ModeAlt {
        int SECOND = 2;
        int FIRST = 1;
    }

    public interface Level {
        /**
         * Runs from NONE 0 up to HIGHEST 5 in steps of one.
         */
        int HIGHEST = 5;
        int HIGH = 4;
        int LOWEST = 1;
        int NONE = 0;
        int MEDIUM = 3;
        int LOW = 2;
    }

    public interface ConfigDefaults {
        String OMEGA_LIMIT_COMMON = "omega_limit_common";
        String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
        String CONFIG_LIMIT_MAP = "tracks_config_limit_map";
        String OPEN_CONFIG_MAP_ANDROID = "tracks_open_config_map_android";
        String BIZ_CONFIG_ANDROID = "tracks_biz_config_android";
        String SENSOR_MODEL_CONFIG = "tracks_sensor_model_config";
        String ENABLE_LOG = "enable_log";
        String ENABLE_NETWORK_CACHE = "enable_network_cache";
        String OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";

        /**
         * FLAG_ONE to FLAG_FOUR all equal 1, so their values cannot tell them apart.
         */
        int FLAG_TWO = 1;
        int FLAG_THREE = 1;
        int FLAG_ONE = 1;
        int BATCH_SIZE_32 = 32;
        int RETRY_LIMIT_2 = 2;
        /**
         * The cache sizes are the powers of two from 8 to 1024.
         */
        int CACHE_SIZE_1024 = 1024;
        int CACHE_SIZE_512 = 512;
        int CACHE_SIZE_256 = 256;
        int CACHE_SIZE_128 = 128;
        int CACHE_SIZE_64 = 64;
        int CACHE_SIZE_32 = 32;
        int CACHE_SIZE_16 = 16;
        int RETRY_COUNT_4 = 4;
        int FLAG_FOUR = 1;
        int CACHE_SIZE_8 = 8;
    }

}
