// Stand-in for the ARRetrofit B4A library's ARResponse: a download's answer, or a failure (no response).
package ir.aminrezaei.arretrofit;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class ARResponse {
    private final Response<ResponseBody> response;

    public ARResponse(Response<ResponseBody> response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response != null && response.isSuccessful();
    }

    public ResponseBody body() {
        return response == null ? null : response.body();
    }
}
