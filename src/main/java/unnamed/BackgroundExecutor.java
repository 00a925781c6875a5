/*
 * Shared fixed pool of three threads with a 2048-task queue; further tasks are silently dropped,
 * and idle threads exit after 60 seconds.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * @description 后台线程池
 */

public abstract class BackgroundExecutor {
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3,
            3,
            60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(1024 * 2),
            new ThreadPoolExecutor.DiscardPolicy());

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

}
