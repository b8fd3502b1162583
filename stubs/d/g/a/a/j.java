package d.g.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import e.a.a.a.e_2;

import org.json.JSONObject;

/**
 * loopj's JSON response handler under its build's short names. The library's callbacks call
 * N (success with a JSON object), L (failure with a JSON body or none), H (failure with a text
 * body) and w (retry); unless overridden, these do what the library does.
 */
public class j extends JsonHttpResponseHandler {

    public void N(int statusCode, e_2[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
    }

    public void L(int statusCode, e_2[] headers, Throwable throwable, JSONObject response) {
        super.onFailure(statusCode, headers, throwable, response);
    }

    public void H(int statusCode, e_2[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void w(int retryNo) {
        super.onRetry(retryNo);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        N(statusCode, e_2.of(headers), response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
        L(statusCode, e_2.of(headers), throwable, response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        H(statusCode, e_2.of(headers), responseString, throwable);
    }

    @Override
    public void onRetry(int retryNo) {
        w(retryNo);
    }
}
