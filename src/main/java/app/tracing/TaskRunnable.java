/*
 * Defers a call with two arguments. kind picks one of nine branches in run(), and target, firstArg
 * and secondArg are cast there to the types that branch needs, so mismatched values fail only when
 * the task runs. The constructor takes kind last, after the three objects. Kinds 0 to 7 have
 * cases, and any other value runs the default branch, which calls GaugeManager.d.
 */
package app.tracing;

import android.content.Context;

import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import emoji.EmojiConfigFactory;
import emoji.ExecutorLoadCallback;
import emoji.FontEmojiConfig;
import emoji.FontMetadataLoader;
import emoji.LoadCallback;
import emoji.MetadataLoader;

import emojiinit.EmojiLoadTask;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import metrics.GaugeData;
import metrics.MetricRecord;
import metrics.PerfMetric;
import metrics.TraceBuilder;

import reports.ReportPayload;

public final class TaskRunnable implements Runnable {
    /**
     * Branch selector; values outside 0 to 7 fall to the GaugeManager default.
     */
    public final int kind;

    public final Object target;

    /**
     * First argument of the deferred call, such as GaugeData, a report key, a LoadCallback or a
     * Throwable, depending on kind.
     */
    public final Object firstArg;

    /**
     * Second argument, such as a PerfMetric, a ReportPayload or the ThreadPoolExecutor used for
     * emoji loading.
     */
    public final Object secondArg;

    public TaskRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Each kind runs a different deferred call on the target with the two arguments.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PerfDispatcher dispatcher = (PerfDispatcher) this.target;
                // A fresh builder gets the gauge data before dispatch, so each run sends its own
                // record rather than a shared one.
                TraceBuilder builder = MetricRecord.newBuilder();
                builder.setGauge((GaugeData) this.firstArg);
                dispatcher.dispatch(builder, (PerfMetric) this.secondArg);
                break;
            case 1:
                ((BiConsumer) this.target).accept((String) this.firstArg, (ReportPayload) this.secondArg);
                break;
            case 2:
                EmojiLoadTask loadTask = (EmojiLoadTask) this.target;
                LoadCallback loadCallback = (LoadCallback) this.firstArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;
                try {
                    FontEmojiConfig fontConfig = EmojiConfigFactory.create(loadTask.context);
                    // A missing config becomes an exception so that the catch below reports it
                    // through onFailed, like any other failure.
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.metadataLoader;
                    // The executor is written under the loader's own lock, and before load is
                    // called, so the write is ordered ahead of the load.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) fontConfig.metadataLoader).load(new ExecutorLoadCallback(loadCallback, threadPoolExecutor));
                } catch (Throwable error) {
                    // Any Throwable, including the missing-provider case, is passed to onFailed,
                    // and the executor is then shut down.
                    loadCallback.onFailed(error);
                    threadPoolExecutor.shutdown();
                }
                break;
            // Kinds 3 to 7 and the default forward target and both arguments, in order, to a
            // static method. For kind 6 that method belongs to firstArg's class; for the others it
            // belongs to target's class.
            case 3:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.target, (com.applovin.impl.sdk.network.d_2) this.firstArg, (AppLovinPostbackListener) this.secondArg);
                break;
            case 4:
                z1_2.b((z1_2) this.target, (y1_2) this.firstArg, (List) this.secondArg);
                break;
            case 5:
                CrashlyticsCore.i((CrashlyticsCore) this.target, (Throwable) this.firstArg, (Map) this.secondArg);
                break;
            case 6:
                com.vungle.ads.internal.downloader.n_2.a((com.vungle.ads.internal.downloader.p_2) this.target, (com.vungle.ads.internal.downloader.n_2) this.firstArg, (com.vungle.ads.internal.downloader.i_2) this.secondArg);
                break;
            case 7:
                SessionManager.b((SessionManager) this.target, (Context) this.firstArg, (PerfSession) this.secondArg);
                break;
            default:
                GaugeManager.d((GaugeManager) this.target, (String) this.firstArg, (PerfMetric) this.secondArg);
                break;
        }
    }
}
