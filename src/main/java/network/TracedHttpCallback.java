/*
 * Wraps an OkHttp Callback so that each outcome is recorded in a TraceRecorder built from the
 * given AdIdV1 before the wrapped callback sees it. On failure, it copies the URL, method and
 * request start into the recorder and hands it, with the timer, to CommonUtils.finishTimedTrace.
 * On a response, it passes the response, recorder, start time and the timer's reading to
 * FirebasePerfOkHttpClient.a.
 */
package network;

import app.helpers.CommonUtils;

import app.tracing.AdIdV1;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import metrics.TraceRecorder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class TracedHttpCallback implements Callback {
    public final Callback delegate;
    public final TraceRecorder metrics;
    public final long requestStartMicros;
    public final Timer timer;

    public TracedHttpCallback(Callback delegate, AdIdV1 transport, Timer timer, long requestStartMicros) {
        this.delegate = delegate;
        this.metrics = new TraceRecorder(transport);
        this.requestStartMicros = requestStartMicros;
        this.timer = timer;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // The cast requires an OkHttp RealCall; any other Call type throws ClassCastException.
        Request request = ((RealCall) call).request();
        TraceRecorder metrics = this.metrics;
        HttpUrl url = request.url();
        if (url != null) {
            metrics.setUrl(url.url().toString());
        }

        String method = request.method();
        if (method != null) {
            metrics.setMethod(method);
        }

        metrics.setRequestStartMicros(this.requestStartMicros);
        CommonUtils.finishTimedTrace(this.timer, metrics, metrics);
        // The recorder is handed off before the delegate runs, so the recording is done even if
        // the delegate throws.
        this.delegate.onFailure(call, e);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        long responseEndMicros = this.timer.a();
        FirebasePerfOkHttpClient.a(response, this.metrics, this.requestStartMicros, responseEndMicros);
        this.delegate.onResponse(call, response);
    }
}
