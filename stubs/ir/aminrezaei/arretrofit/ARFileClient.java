// Stand-in for the ARRetrofit B4A library's ARFileClient: a Retrofit service that GETs a file by absolute URL and reports the answer as an event.
package ir.aminrezaei.arretrofit;

import android.util.Log;

import anywheresoftware.b4a.BA;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class ARFileClient {
    public interface FileService {
        @GET
        Call<ResponseBody> getFile(@Url String url);
    }

    private FileService service;

    public void Initialize(Object retrofit) {
        service = ((Retrofit) retrofit).create(FileService.class);
    }

    public Call<ResponseBody> getFile(String absoluteUrl) {
        return service.getFile(absoluteUrl);
    }

    /** Raises "<eventname>_onfileresponse" (ARResponse) on the main thread, for an answer or a failure. */
    public Callback<ResponseBody> getFileCallback(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_onfileresponse";
        return new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                raise(new ARResponse(response));
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e("ARFileClient", "download of " + call.request().url() + " failed", t);
                raise(new ARResponse(null));
            }

            private void raise(final ARResponse res) {
                BA.handler.post(new Runnable() {
                    public void run() {
                        ba.raiseEvent2(null, true, event, false, res);
                    }
                });
            }
        };
    }
}
