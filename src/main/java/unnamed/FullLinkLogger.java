/*
 * Exposes static entry points over the LogUploader singleton for writing and uploading full-link
 * logs. init reads five switches from ConfigStore, configures the uploader, initialises the native
 * navigation logger and sets logTag from the device id; updateConfig and refreshUploadState later
 * change or re-evaluate those switches. logTag and forcedUpload are static state shared by all
 * methods, so logs written before init are tagged with "". Every method catches Throwable and only
 * prints it, so logging failures never reach callers.
 */
package unnamed;

import android.content.Context;

import com.amap.api.navi.AMapNavi;
import com.autonavi.amap.navicore.AMapNaviLogger;

import org.json.JSONObject;

/**
 * 全链路日志接口
 */
public final class FullLinkLogger {

    /**
     * 日志标识
     */
    public static String logTag = "";

    /**
     * 全链路日志是否需要主动上传
     */
    public static boolean forcedUpload;

    /**
     * 初始化日志接口
     *
     * @param context Context
     */
    public static void init(Context context) {
        try {
            // Defaults when no stored value exists: daily logging on, mobile-network upload off,
            // debug writing on, debug upload off.
            boolean dailyLogAble = ConfigStore.getBoolean(context, "full_link_log_able", true);
            boolean mobileAble = ConfigStore.getBoolean(context, "full_link_log_mobile", false);
            boolean writeAble = ConfigStore.getBoolean(context, "full_link_log_debug_write", true);
            boolean uploadAble = ConfigStore.getBoolean(context, "full_link_log_debug_upload",
                    false);

            LogUploader.getInstance(AppContextHolder.getContext()).init(context,
                    dailyLogAble, mobileAble, writeAble, uploadAble);

            forcedUpload = ConfigStore.getBoolean(context, "full_link_log_forced_upload",
                    false);
            LogUploader.getInstance(AppContextHolder.getContext()).setForcedUpload(forcedUpload);

            // The native init runs before logTag is assigned, so if it throws, logTag stays "" for
            // all later logs.
            AMapNaviLogger.nativeInit();
            logTag = DeviceIdProvider.getDeviceId(context);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 更新全链路日志的配置开关
     *
     * @param dailyLogAble       日常日志上传总开关
     * @param mobileAble         是否允许移动网络上传日志
     * @param writeAble          是否允许写debug日志
     * @param uploadAble         是否允许上传debug日志
     * @param dailyLogForcedSwitch 是否强制日志上传
     */
    public static void updateConfig(boolean dailyLogAble, boolean mobileAble, boolean writeAble, boolean uploadAble,
            boolean dailyLogForcedSwitch) {
        try {
            // 配置开关信息
            forcedUpload = dailyLogForcedSwitch;
            LogUploader.getInstance(AppContextHolder.getContext()).updateSwitches(dailyLogAble, mobileAble, writeAble,
                    uploadAble, null);

            // forcedUpload
            LogUploader.getInstance(AppContextHolder.getContext()).setForcedUpload(dailyLogForcedSwitch);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 刷新上传状态
     */
    public static void refreshUploadState() {
        try {
            LogUploader.getInstance(AppContextHolder.getContext()).refreshState();

            // 强制上传优先级最高
            if (forcedUpload) {
                LogUploader.getInstance(AppContextHolder.getContext()).setForcedUpload(true);
            } else {
                LogUploader.getInstance(AppContextHolder.getContext()).checkUpload();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 写全链路运行日志
     *
     * @param content 日志内容
     */
    public static void logContent(String content) {
        try {
            JSONObject contentObj = new JSONObject();
            // Content is wrapped as a JSON object with one "content" key; the resulting string is
            // what both the uploader and the callback receive.
            contentObj.put("content", content);
            LogUploader.getInstance(AppContextHolder.getContext()).addLog(
                    LogPayloadBuilder.buildLog(logTag, contentObj.toString()));
            // The external callback is optional; when set, it gets the same JSON string plus the
            // current time in milliseconds.
            if (AMapNavi.getFullLinkLogCallback() != null) {
                AMapNavi.getFullLinkLogCallback().onLogCallback(contentObj.toString(), System.currentTimeMillis());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 日志打点接口<br>
     * 写全链路运行日志<br>
     *
     * @param logMark 日志标识,最好写上类名和方法名
     * @param content 日志内容
     */
    public static void logTagged(String logMark, String content) {
        try {
            // The parameter is reused to hold the full line; for example, mark "Foo.bar", thread
            // id 12 and content "x" give "[LM:Foo.bar][LT:12]x".
            logMark = "[LM:" + logMark + "][LT:" + AMapNaviLogger.getTreadId() + "]" + content;
            JSONObject contentObj = new JSONObject();
            contentObj.put("content", logMark);
            LogUploader.getInstance(AppContextHolder.getContext()).addLog(
                    LogPayloadBuilder.buildLog(logTag, contentObj.toString()));
            if (AMapNavi.getFullLinkLogCallback() != null) {
                AMapNavi.getFullLinkLogCallback().onLogCallback(contentObj.toString(), System.currentTimeMillis());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 写上传日志<br>
     *
     * @param content 日志内容
     */
    public static void uploadLog(String content) {
        try {
            JSONObject contentObj = new JSONObject();
            contentObj.put("content", content);
            // Unlike the other log methods, this builds an upload-type payload and does not notify
            // the navigation callback.
            LogUploader.getInstance(AppContextHolder.getContext()).addLog(
                    LogPayloadBuilder.buildUploadLog(logTag, contentObj.toString()));
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
