// Stand-in for the ARRetrofit B4A library's ARCall: holds one retrofit2.Call.
package ir.aminrezaei.arretrofit;

import anywheresoftware.b4a.AbsObjectWrapper;

import okhttp3.ResponseBody;
import retrofit2.Call;

public class ARCall extends AbsObjectWrapper<Call<ResponseBody>> {
}
