/*
 * Packs a deferred call into a Runnable. An integer kind selects one of sixteen branches, and
 * target and argument hold the receiver and its single input, cast in run() to the types that
 * branch expects. Because the casts happen only in run(), values that do not match kind fail with
 * ClassCastException when the task executes, not when it is built. Kinds 0 to 14 each have a case.
 * Any other value falls to the default branch, which opens SharedPreferences for a PrefsCache.
 */
package app.tracing;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.t_2;

import app.helpers.CommonUtils;

import appcheck.AppCheckManager;
import appcheck.AppCheckToken;
import appcheck.LogTags;

import callbacks.ResultCallback;

import com.applovin.impl.sdk.q_2;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import components.DeferredProvider;
import components.SetProvider;

import concurrent.PriorityThreadFactory;

import config.PrefsCache;

import events.ParamsReporter;

import fonts.FontRetrievalListener;

import inject.ProviderListener;
import inject.ValueProvider;

import java.util.HashMap;
import java.util.List;

import navigation.ActivityCallback;

import perfutil.HashUtil;

import util.StringUtil;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); values outside 0 to 14 run the PrefsCache default.
     */
    public final int kind;

    /**
     * Receiver of the deferred call; the type it must have depends on kind.
     */
    public final Object target;

    /**
     * Single input to the call, such as a ResourcePair, TaskCompletionSource or Runnable,
     * depending on kind.
     */
    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        AppCheckToken token;
        switch (this.kind) {
            case 0:
                PerfDispatcher dispatcher = (PerfDispatcher) this.target;
                // The pair is unpacked so the dispatcher gets the builder and metric as two
                // separate arguments.
                ResourcePair resourcePair = (ResourcePair) this.argument;
                dispatcher.dispatch(resourcePair.first, resourcePair.second);
                break;
            case 1:
                // Restores the stored token; an entry with an unreadable type is cleared.
                AppCheckManager manager = (AppCheckManager) this.target;
                String tag = LogTags.instance.tag;
                String tokenType = ((SharedPreferences) manager.storage.prefs.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenValue = ((SharedPreferences) manager.storage.prefs.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                // Both keys must be present; if either is missing, no token is restored and
                // nothing is removed.
                if (tokenType == null || tokenValue == null) {
                    token = null;
                } else {
                    try {
                        // The parsed type's ordinal picks the parser: 0 uses parseSerialized, 1
                        // uses parseRaw, and any other value logs and yields no token.
                        int typeIndex = StringUtil.ordinalOf(HashUtil.parseType(tokenType));
                        if (typeIndex == 0) {
                            token = AppCheckToken.parseSerialized(tokenValue);
                        } else if (typeIndex == 1) {
                            token = AppCheckToken.parseRaw(tokenValue);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                            token = null;
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e(tag, CommonUtils.newBuilderThree("Failed to parse TokenType of stored token  with type [", tokenType, "] with exception: ").append(e.getMessage()).toString(), null);
                        ((SharedPreferences) manager.storage.prefs.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                        token = null;
                    }
                }
                // A null result leaves any token already cached on the manager unchanged.
                if (token != null) {
                    manager.cachedToken = token;
                }
                ((TaskCompletionSource) this.argument).setResult(null);
                break;
            case 2:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                // Only the first provide is accepted; after it, delegate no longer equals EMPTY
                // and later calls throw.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderListener listener;
                // Reading and clearing handler and setting delegate happen in one locked step. The
                // listener is then called after the lock is released, so its code does not run
                // while the provider is held.
                synchronized (deferredProvider) {
                    listener = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = valueProvider;
                }
                listener.onProvided(valueProvider);
                break;
            case 3:
                SetProvider setProvider = (SetProvider) this.target;
                ValueProvider addedProvider = (ValueProvider) this.argument;
                // While values is null, the provider is queued in pending; once values exists, its
                // value is fetched immediately and added.
                synchronized (setProvider) {
                    if (setProvider.values == null) {
                        setProvider.pending.add(addedProvider);
                    } else {
                        setProvider.values.add(addedProvider.get());
                    }
                }
                break;
            case 4:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                // The factory's priority and StrictMode policy are applied to the current thread
                // before the wrapped Runnable runs, so that work runs under those settings.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                break;
            case 5:
                Runnable runnable = (Runnable) this.argument;
                t_2 executor = (t_2) this.target;
                // executor.a() sits in finally, so it runs even if the runnable throws.
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                break;
            // Kinds 6 through 11 pass target and argument directly to a static method of the
            // target's class.
            case 6:
                com.applovin.impl.sdk.j_2.h((com.applovin.impl.sdk.j_2) this.target, (String) this.argument);
                break;
            case 7:
                com.applovin.impl.sdk.j_2.c((com.applovin.impl.sdk.j_2) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                break;
            case 8:
                q_2.c((q_2) this.target, (String) this.argument);
                break;
            case 9:
                UserMetadata.b((UserMetadata) this.target, (List) this.argument);
                break;
            case 10:
                com.vungle.ads.internal.platform.c_2.a((com.vungle.ads.internal.platform.c_2) this.target, (ResultCallback) this.argument);
                break;
            case 11:
                ParamsReporter.report((ParamsReporter) this.target, (HashMap) this.argument);
                break;
            case 12:
                int serviceFlag = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                break;
            case 13:
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.target, (ActivityCallback) this.argument);
                break;
            case 14:
                ((FontRetrievalListener) this.target).onFontRetrieved((Typeface) this.argument);
                break;
            default:
                PrefsCache prefsCache = (PrefsCache) this.target;
                Context context = (Context) this.argument;
                // Preferences are opened only once, and only with a non-null context, so later
                // runs keep the first instance; mode 0 is Context.MODE_PRIVATE.
                if (prefsCache.sharedPreferences == null && context != null) {
                    prefsCache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                break;
        }
    }
}
