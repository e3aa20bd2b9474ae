/*
 * Apache HttpClient ResponseHandler wrapper that fills a TraceRecorder from the response. It takes
 * the end time from the timer first, then the status code, then the content length and type when
 * ResponseHeaders finds them. It builds the recorder before the delegate handles the response and
 * supplies the result.
 */
package network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import metrics.TraceRecorder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class TracedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final TraceRecorder metrics;
    public final Timer timer;

    public TracedResponseHandler(ResponseHandler delegate, Timer timer, TraceRecorder metrics) {
        this.delegate = delegate;
        this.timer = timer;
        this.metrics = metrics;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        this.metrics.setResponseEndMicros(this.timer.a());
        this.metrics.setResponseCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseHeaders.getContentLength(response);
        // Absent headers come back as null and leave those fields unset.
        if (contentLength != null) {
            this.metrics.setContentLength(contentLength);
        }

        String contentType = ResponseHeaders.getContentType(response);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }

        this.metrics.build();
        return this.delegate.handleResponse(response);
    }
}
