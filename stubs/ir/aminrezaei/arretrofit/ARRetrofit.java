// Stand-in for the ARRetrofit B4A library: a real Retrofit on a real OkHttpClient whose network interceptor reports download progress as events.
package ir.aminrezaei.arretrofit;

import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;

public class ARRetrofit extends AbsObjectWrapper<Retrofit> {

    /** Retrofit on baseUrl; while a body downloads, "<eventname>_onprogressupdate" (read, total, done) is raised on the main thread. */
    public void InitializeProgress(final BA ba, String baseUrl, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_onprogressupdate";
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(new Interceptor() {
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Response r = chain.proceed(chain.request());
                return r.newBuilder().body(new ProgressBody(r.body(), ba, event)).build();
            }
        }).build();
        setObject(new Retrofit.Builder().baseUrl(baseUrl).client(client).build());
    }

    public void enqueueCall(Call<ResponseBody> call, Callback<ResponseBody> callback) {
        call.enqueue(callback);
    }

    public boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(path)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1;)
                out.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            Log.e("ARRetrofit", "writing " + path + " failed", e);
            return false;
        }
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        ProgressBody(final ResponseBody body, final BA ba, final String event) {
            this.body = body;
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    read += n == -1 ? 0 : n;
                    final Object[] params = {read, body.contentLength(), n == -1};
                    BA.handler.post(new Runnable() {
                        public void run() {
                            ba.raiseEvent2(null, true, event, false, params);
                        }
                    });
                    return n;
                }
            });
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            return source;
        }
    }
}
