package net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.feedback.ConnectMode;
import app.feedback.ConnectModeOrdinalMap;
import app.feedback.Response;
import app.feedback.ResultStatus;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * The app's HTTP client for device requests, over two OkHttp clients: NORMAL for the screens and
 * SPLASH, with short timeouts, so the splash's device query answers well inside its 6 s cap. Replies
 * reach the handlers on OkHttp's threads as a Response: SUCC with the body for 200 and 202, FAIL with
 * "" for any other code or a failed call.
 */
public final class RemoteHttp {
    /**
     * Built lazily under the instance lock in httpClient and read only through it.
     */
    private OkHttpClient normalClient;
    private OkHttpClient splashClient;

    public final synchronized OkHttpClient httpClient(ConnectMode mode) {
        // Built first in every mode, because the splash client derives from it.
        if (normalClient == null) {
            normalClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        // Only case 2 gets the splash client; every other mode uses the normal client.
        switch (ConnectModeOrdinalMap.$EnumSwitchMapping$0[mode.ordinal()]) {
            case 2:
                // callTimeout caps the whole call at 3 s, so the 2 s connect, read and write steps
                // cannot add up past it.
                if (splashClient == null) {
                    // Shares the normal client's connections and threads.
                    splashClient = normalClient.newBuilder()
                            .connectTimeout(2, TimeUnit.SECONDS)
                            .readTimeout(2, TimeUnit.SECONDS)
                            .writeTimeout(2, TimeUnit.SECONDS)
                            .callTimeout(3, TimeUnit.SECONDS)
                            .build();
                }
                return splashClient;
            default:
                return normalClient;
        }
    }

    /**
     * GET address + path; the handler gets the Response.
     */
    public final void request(ConnectMode mode, String address, String path, Function1 handler) {
        // Plain concatenation: address must carry the scheme and end where path begins, without a
        // missing or doubled slash.
        enqueue(mode, get(address.concat(path)), handler);
    }

    /**
     * POST address + path with an empty form; the handler gets the Response.
     */
    public final void send(String address, String path, Function1 handler) {
        enqueue(ConnectMode.NORMAL, post(address.concat(path)), handler);
    }

    /**
     * POST address + path with an empty form, without waiting for the reply.
     */
    public static void post(RemoteHttp client, String address, String path) {
        // With a null handler, the reply and any failure are discarded.
        client.enqueue(ConnectMode.NORMAL, post(address.concat(path)), null);
    }

    private static Request.Builder get(String url) {
        Request.Builder builder = new Request.Builder();
        try {
            builder.url(url);
        } catch (IllegalArgumentException e) {
            // An unparsable URL gives null, which enqueue reports as FAIL.
            return null;
        }
        return builder.get();
    }

    private static Request.Builder post(String url) {
        Request.Builder builder = get(url);
        // The empty form body is needed because OkHttp accepts no POST without a body.
        return builder == null ? null : builder.post(new FormBody.Builder().build());
    }

    private void enqueue(ConnectMode mode, Request.Builder builder, final Function1 handler) {
        if (builder == null) {
            // An address that is no URL fails like an unreachable device.
            if (handler != null) handler.invoke(new Response(ResultStatus.FAIL, ""));
            return;
        }
        httpClient(mode).newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when the call is cancelled or runs past a timeout.
                if (handler != null) handler.invoke(new Response(ResultStatus.FAIL, ""));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response result;
                // try-with-resources closes the reply even when reading the body throws, so its
                // connection is released.
                try (okhttp3.Response reply = response) {
                    int code = reply.code();
                    if (code == 200 || code == 202) {
                        ResponseBody body = reply.body();
                        // string() reads the whole body into memory before the handler sees it.
                        String content = body == null ? "" : body.string();
                        result = new Response(ResultStatus.SUCC, content);
                    } else {
                        result = new Response(ResultStatus.FAIL, "");
                    }
                } catch (IOException e) {
                    result = new Response(ResultStatus.FAIL, "");
                }
                // Runs after the reply is closed; the handler gets only the text already read.
                if (handler != null) handler.invoke(result);
            }
        });
    }
}
