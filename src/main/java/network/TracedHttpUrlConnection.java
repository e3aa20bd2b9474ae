/*
 * Most reads follow one path. First, recordRequestMethod fixes the request start once and records
 * the method. Then the response code is read and stored, and the wrapped call runs. An IOException
 * from that call is passed, with the timer and recorder, to CommonUtils.finishTimedTrace and then
 * rethrown. Returned streams are wrapped in TracedInputStream or TracedOutputStream, which share
 * the same recorder and timer. Content that is not a stream is finished here with build.
 */
package network;

import app.helpers.CommonUtils;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.Logger2;

import metrics.TraceRecorder;

/**
 * Wraps an {@link HttpURLConnection} and records request timing and response details.
 */
public final class TracedHttpUrlConnection {
    public static final Logger2 logger = Logger2.getInstance();
    public final HttpURLConnection connection;
    public final TraceRecorder metrics;
    public final Timer timer;
    /**
     * -1 means no request start has been recorded yet. connect and recordRequestMethod set it
     * once, and later calls keep the first value.
     */
    public long requestStartMicros = -1L;
    /**
     * Stays -1 until getResponseCode or getResponseMessage first runs. Both use this guard, so
     * only the earliest call stores a response start.
     */
    public long responseStartMicros = -1L;

    public TracedHttpUrlConnection(HttpURLConnection connection, Timer timer, TraceRecorder metrics) {
        this.connection = connection;
        this.metrics = metrics;
        this.timer = timer;
        // Recorded at construction, so the URL is present even if no request is ever made.
        metrics.setUrl(connection.getURL().toString());
    }

    public final void connect() throws IOException {
        // Repeated connect calls reuse the first start time, but each one still reaches the
        // wrapped connection.
        if (this.requestStartMicros == -1L) {
            Timer timer = this.timer;
            timer.e();
            this.requestStartMicros = timer.a;
            this.metrics.setRequestStartMicros(this.requestStartMicros);
        }

        try {
            this.connection.connect();
        } catch (IOException e) {
            CommonUtils.finishTimedTrace(this.timer, this.metrics, this.metrics);
            // Rethrowing keeps the failure visible to the caller after the trace is handed off.
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Timer timer = this.timer;
        this.recordRequestMethod();
        HttpURLConnection connection = this.connection;
        int responseCode = connection.getResponseCode();
        TraceRecorder metrics = this.metrics;
        metrics.setResponseCode(responseCode);

        Object content;
        try {
            content = connection.getContent();
        } catch (IOException e) {
            CommonUtils.finishTimedTrace(timer, metrics, metrics);
            throw e;
        }

        // A stream result is wrapped so that reading it continues on the same recorder and timer.
        // Other content is complete at this point, so its type, length and end time are stored and
        // the recorder is built at once.
        if (content instanceof InputStream) {
            metrics.setContentType(this.connection.getContentType());
            content = new TracedInputStream((InputStream) content, metrics, timer);
        } else {
            metrics.setContentType(this.connection.getContentType());
            metrics.setContentLength(this.connection.getContentLength());
            metrics.setResponseEndMicros(timer.a());
            metrics.build();
        }

        return content;
    }

    /**
     * Same path as getContent(), with the requested classes passed on to the connection.
     */
    public final Object getContent(Class[] classes) throws IOException {
        Timer timer = this.timer;
        this.recordRequestMethod();
        HttpURLConnection connection = this.connection;
        int responseCode = connection.getResponseCode();
        TraceRecorder metrics = this.metrics;
        metrics.setResponseCode(responseCode);

        Object content;
        try {
            content = connection.getContent(classes);
        } catch (IOException e) {
            CommonUtils.finishTimedTrace(timer, metrics, metrics);
            throw e;
        }

        if (content instanceof InputStream) {
            metrics.setContentType(this.connection.getContentType());
            content = new TracedInputStream((InputStream) content, metrics, timer);
        } else {
            metrics.setContentType(this.connection.getContentType());
            metrics.setContentLength(this.connection.getContentLength());
            metrics.setResponseEndMicros(timer.a());
            metrics.build();
        }

        return content;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality, hashing and the text form all forward to the wrapped connection.
        return this.connection.equals(o);
    }

    public final InputStream getErrorStream() {
        HttpURLConnection connection = this.connection;
        TraceRecorder metrics = this.metrics;
        this.recordRequestMethod();

        int responseCode;
        try {
            responseCode = connection.getResponseCode();
            metrics.setResponseCode(responseCode);
        } catch (IOException e) {
            logger.warn("IOException thrown trying to obtain the response code");
        }

        InputStream errorStream = connection.getErrorStream();
        // When there is no error stream, null is returned unwrapped.
        return errorStream != null ? new TracedInputStream(errorStream, metrics, this.timer) : errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        this.recordRequestMethod();
        HttpURLConnection connection = this.connection;
        int responseCode = connection.getResponseCode();
        TraceRecorder metrics = this.metrics;
        metrics.setResponseCode(responseCode);
        // The content type is stored before the stream is opened, so it is recorded even when
        // getInputStream fails.
        metrics.setContentType(this.connection.getContentType());

        InputStream inputStream;
        try {
            inputStream = connection.getInputStream();
        } catch (IOException e) {
            CommonUtils.finishTimedTrace(timer, metrics, metrics);
            throw e;
        }

        return inputStream != null ? new TracedInputStream(inputStream, metrics, timer) : inputStream;
    }

    /**
     * Neither the method nor the response code is recorded here. Only failures are traced, and the
     * stream is wrapped.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        TraceRecorder metrics = this.metrics;

        OutputStream outputStream;
        try {
            outputStream = this.connection.getOutputStream();
        } catch (IOException e) {
            CommonUtils.finishTimedTrace(timer, metrics, metrics);
            throw e;
        }

        return outputStream != null ? new TracedOutputStream(outputStream, metrics, timer) : outputStream;
    }

    public final int getResponseCode() throws IOException {
        this.recordRequestMethod();
        // The response start is taken only on the first of getResponseCode or getResponseMessage,
        // and it is stored through the recorder's metric field.
        if (this.responseStartMicros == -1L) {
            Timer timer = this.timer;
            this.responseStartMicros = timer.a();
            this.metrics.metric.setResponseStartMicros(this.responseStartMicros);
        }

        HttpURLConnection connection = this.connection;

        int responseCode;
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            CommonUtils.finishTimedTrace(this.timer, this.metrics, this.metrics);
            throw e;
        }

        this.metrics.setResponseCode(responseCode);
        return responseCode;
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection connection = this.connection;
        this.recordRequestMethod();
        if (this.responseStartMicros == -1L) {
            Timer timer = this.timer;
            this.responseStartMicros = timer.a();
            this.metrics.metric.setResponseStartMicros(this.responseStartMicros);
        }

        TraceRecorder metrics = this.metrics;

        String responseMessage;
        try {
            responseMessage = connection.getResponseMessage();
            // The code is read alongside the message so the recorder gets it too. A failure of
            // either read goes to finishTimedTrace.
            metrics.setResponseCode(connection.getResponseCode());
        } catch (IOException e) {
            CommonUtils.finishTimedTrace(this.timer, this.metrics, this.metrics);
            throw e;
        }

        return responseMessage;
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    /**
     * Starts request timing if connect was never called, since HttpURLConnection connects
     * implicitly on reads.
     */
    public final void recordRequestMethod() {
        if (this.requestStartMicros == -1L) {
            Timer timer = this.timer;
            timer.e();
            this.requestStartMicros = timer.a;
            this.metrics.setRequestStartMicros(this.requestStartMicros);
        }

        HttpURLConnection connection = this.connection;
        String requestMethod = connection.getRequestMethod();
        TraceRecorder metrics = this.metrics;
        // A null method falls back on doOutput. For example, a connection with setDoOutput(true)
        // is recorded as POST; otherwise it is recorded as GET.
        if (requestMethod != null) {
            metrics.setMethod(requestMethod);
        } else if (connection.getDoOutput()) {
            metrics.setMethod("POST");
        } else {
            metrics.setMethod("GET");
        }

    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
