/*
 * Posts form-encoded requests over one shared OkHttpClient and parses the JSON answer with Gson
 * into the type that the callback's class declares. send flattens the params through NetUtil and
 * runs the call synchronously. Every failure becomes a BaseNetResponse, so the callback sees one
 * shape of error. responseType picks the parse target by reflection.
 */
package com.didi.sdk.foundation.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetClient {
    /**
     * errno of a call that got no readable answer.
     */
    public static final int ERRNO_NETWORK = -1;

    private static final NetClient INSTANCE = new NetClient();
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static NetClient getInstance() {
        return INSTANCE;
    }

    /**
     * Posts the request and hands the answer, parsed into the callback's type, to the callback on
     * this thread, with the api as id. Blocks, so callers run it off the main thread.
     */
    public <T> void send(NetRequest request, NetRequestCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        // Null params are dropped and the rest are turned to text before they go into the form.
        for (Map.Entry<String, String> param : NetUtil.toParams(request.params).entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        // host and api are joined as plain text with no separator added, so one of them must carry
        // it.
        Request httpRequest = new Request.Builder().url(request.host + request.api).post(form.build()).build();
        T result = null;
        BaseNetResponse error;
        try (Response response = client.newCall(httpRequest).execute()) {
            if (response.isSuccessful()) {
                // An empty body parses to null, which then reaches onReceiveResponse as a null
                // result.
                result = gson.fromJson(response.body().string(), responseType(callback));
                // Only answers parsed into BaseNetResponse or a subclass can carry an errno; any
                // other type counts as success whatever the body holds.
                error = result instanceof BaseNetResponse && ((BaseNetResponse) result).errno != 0 ? (BaseNetResponse) result : null;
            } else {
                // A non-2xx status becomes the error, with the HTTP code as the errno; a 404 gives
                // errno 404.
                error = new BaseNetResponse(response.code(), response.message());
            }
        } catch (IOException | JsonParseException e) {
            // A transport failure or JSON that cannot be parsed gets ERRNO_NETWORK, and no result
            // is passed on.
            error = new BaseNetResponse(ERRNO_NETWORK, e.toString());
        }
        // Without a callback the request is still sent and only the answer is dropped.
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.onReceiveResponse(request.api, result);
        } else {
            callback.onReceiveError(request.api, error);
        }
    }

    /**
     * The type argument that the callback's class gives NetRequestCallback.
     */
    private static Type responseType(NetRequestCallback<?> callback) {
        // Walks the class and its superclasses, checking only the interfaces each one names
        // directly. A lambda or a raw implementation finds none and falls back to BaseNetResponse.
        for (Class<?> c = callback == null ? null : callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == NetRequestCallback.class) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A type variable, wildcard or generic array is not used, so class X<T>
                    // implementing NetRequestCallback<T> parses into BaseNetResponse.
                    return argument instanceof Class || argument instanceof ParameterizedType ? argument : BaseNetResponse.class;
                }
            }
        }
        return BaseNetResponse.class;
    }
}
