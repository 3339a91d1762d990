/*
 * Stand-in for Fast Android Networking's request (see AndroidNetworking): a form POST whose JSON
 * answer Gson parses, or a download into a file; each runs on a thread of its own.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ANRequest {
    private final String url;
    private final String body;
    private final File file;
    private DownloadProgressListener progressListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ANRequest(String url, String body, File file) {
        this.url = url;
        this.body = body;
        this.file = file;
    }

    public static class PostRequestBuilder {
        private final String url;
        private final StringBuilder body = new StringBuilder();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            try {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
                        .append('=').append(URLEncoder.encode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url, body.toString(), null);
        }
    }

    public static class DownloadBuilder {
        private final String url;
        private final File file;

        public DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.file = new File(dirPath, fileName);
        }

        public ANRequest build() {
            return new ANRequest(url, null, file);
        }
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public <T> void getAsObject(Class<T> type, ParsedRequestListener<T> listener) {
        new Thread(() -> {
            try {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                transfer(answer);
                T response = new Gson().fromJson(answer.toString("UTF-8"), type);
                main.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    public void startDownload(DownloadListener listener) {
        new Thread(() -> {
            try (OutputStream out = new FileOutputStream(file)) {
                transfer(out);
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                file.delete();
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

    // Sends the request and copies the answer's body to out; an answer other than 2xx fails.
    private void transfer(OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                // A non-2xx answer reaches onError only through this message: the ANError carries
                // no status code or error body, unlike Fast Android Networking, whose ANError
                // holds both.
                throw new IOException("HTTP " + code + " from " + url);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (progressListener != null) {
                        // Progress is reported here on the request's own thread, unlike Fast
                        // Android Networking, which delivers onProgress on the main thread; a
                        // listener that touches views must post to the main thread itself.
                        progressListener.onProgress(done, total);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
