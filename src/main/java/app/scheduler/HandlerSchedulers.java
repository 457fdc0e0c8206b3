/*
 * Builds RxJava schedulers that run work through a Handler on an Android Looper. The main-thread
 * scheduler lives in a holder class, so its Handler on the main looper is created only when the
 * Callable given to SchedulerPlugins.initMainThread is first called. createScheduler is the shared
 * path: fromLooper reaches it with async false, and it checks the looper and clears the async flag
 * on devices that lack Message.setAsynchronous.
 */
package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import plugins.SchedulerPlugins;

public final class HandlerSchedulers {
    private static final Scheduler mainThread = SchedulerPlugins.initMainThread(new Callable<Scheduler>() {
        @Override public Scheduler call() {
            return MainSchedulerHolder.scheduler;
        }
    });

    /**
     * Create a {@link Scheduler} which uses {@code looper} to execute actions.
     */
    public static Scheduler fromLooper(Looper looper) {
        return createScheduler(looper, false);
    }

    private static final class MainSchedulerHolder {
        static final Scheduler scheduler =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    @SuppressLint("NewApi")
    public static Scheduler createScheduler(Looper looper, boolean async) {
        if (looper == null) throw new NullPointerException("looper == null");
        int version = Build.VERSION.SDK_INT;
        // On API 22 and up, async passes through unchanged; below that, a throwaway pooled Message
        // tests whether setAsynchronous exists on this device.
        if (async && version < 22) {
            // Confirm that we can use the setAsynchronous method.
            android.os.Message message = android.os.Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                // setAsynchronous is not available on this device.
                async = false;
            }
            message.recycle(); // Reclaim the obtained instance.
        }

        return new HandlerScheduler(new Handler(looper), async);
    }
}
