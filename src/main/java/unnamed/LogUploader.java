package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.blankj.utilcode.util.NetworkUtils;

/**
 * Collects the full-link log's entries in batches and uploads each batch, as a JSON array of
 * {"log": entry}, to "log/upload" under the app's API address. Entries are kept only while writing is
 * allowed; a batch goes up when the switches allow it (the daily log, debug uploads, and mobile data
 * when the device is on it), or at once when the upload is forced.
 */
public final class LogUploader {
    public static final String UPLOAD_PATH = "log/upload";

    private static LogUploader instance;

    public Context context;
    public final LogStream stream = new LogStream(null);
    public int pending;
    public boolean dailyLogAble;
    public boolean mobileAble;
    public boolean writeAble;
    public boolean uploadAble;
    public boolean forcedUpload;
    public boolean onMobileData;

    public LogUploader(Context context) {
        this.context = context;
    }

    public static synchronized LogUploader getInstance(Context context) {
        if (instance == null) {
            instance = new LogUploader(context);
        }
        return instance;
    }

    public void init(Context context, boolean dailyLogAble, boolean mobileAble, boolean writeAble, boolean uploadAble) {
        updateSwitches(dailyLogAble, mobileAble, writeAble, uploadAble, context);
        refreshState();
    }

    /** A null context keeps the one the uploader has. */
    public void updateSwitches(boolean dailyLogAble, boolean mobileAble, boolean writeAble, boolean uploadAble, Context context) {
        this.dailyLogAble = dailyLogAble;
        this.mobileAble = mobileAble;
        this.writeAble = writeAble;
        this.uploadAble = uploadAble;
        if (context != null) {
            this.context = context;
        }
    }

    public void setForcedUpload(boolean forcedUpload) {
        this.forcedUpload = forcedUpload;
        if (forcedUpload) {
            upload();
        }
    }

    /** Reads whether the device is on mobile data now. */
    public void refreshState() {
        onMobileData = NetworkUtils.isMobileData();
    }

    public void checkUpload() {
        if (dailyLogAble && uploadAble && (!onMobileData || mobileAble)) {
            upload();
        }
    }

    public synchronized void addLog(String entry) {
        if (!writeAble) {
            return;
        }
        stream.write(TextBytes.toBytes(entry));
        pending++;
    }

    public synchronized void upload() {
        if (pending == 0) {
            return;
        }
        byte[] batch = TextBytes.toBytes("[" + TextBytes.toText(stream.drain(null)) + "]");
        pending = 0;
        String url = BaseApiClient.baseUrl(context) + UPLOAD_PATH;
        RequestManager.getInstance().requestQueue.add(new StringRequest(Request.Method.POST, url,
                response -> Logger.log("全链路日志已上传", "FullLinkLog"),
                error -> Logger.log("全链路日志上传失败 " + error, "FullLinkLog")) {
            @Override
            public byte[] getBody() {
                return batch;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        });
    }
}
