package app.threading2;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public abstract class MainThread {

    static {
        // The main-thread handler and the UTF-8 charset are created eagerly but not kept.
        new Handler(Looper.getMainLooper());
        Charset.forName("UTF-8");
    }

    /**
     * True only when called on the thread that runs the main looper.
     */
    public static boolean isMainThread()
    {
        Thread current = Thread.currentThread();
        Thread main = Looper.getMainLooper().getThread();

        return current == main;
    }

}
