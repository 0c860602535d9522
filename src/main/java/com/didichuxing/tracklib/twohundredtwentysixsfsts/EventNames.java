/*
 * Gathers RPC event name strings as interface constants, which are implicitly public static final,
 * so callers use them as EventNames.NAME. The string value, not the constant name, is what gets
 * sent, so renaming a constant is harmless but changing a value is not.
 */
package com.didichuxing.tracklib.twohundredtwentysixsfsts;

/**
 * RPC事件名称定义
 */
public interface EventNames {

    /**
     * 判断免打扰
     */
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    /**
     * 结束行程
     */
    String END_JOURNEY = "pf.dss.endJourney";
    /**
     * 上传风险信息
     */
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";

    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";

    String DISTRACTION_START = "pf.dss.startDistraction";

    /**
     * These two names use the dss.xuanwu.b prefix instead of pf.dss or lj.dss.d.
     */
    String GET_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";

    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";

    String DISTRACTION_END  = "pf.dss.endDistraction";

    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";

    /**
     * 上报风险事件行为标签
     */
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";

    /**
     * 上报驾驶风险标签
     */
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";

    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String START_JOURNEY = "pf.dss.startJourney";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String HEARTBEAT = "pf.dss.heatbeat";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String KOP_TIME = "kop.time";



}
