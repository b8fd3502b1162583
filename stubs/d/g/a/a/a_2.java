package d.g.a.a;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * The async HTTP client under its build's short names, handing on to loopj's AsyncHttpClient.
 * The system property adconfig.address (for example http://127.0.0.1:8080), when set, takes the
 * place of https://adconfig.example in the URLs it is given.
 */
public class a_2 extends AsyncHttpClient {

    /** Posts the parameters to the URL. */
    public void m(String url, RequestParams params, ResponseHandlerInterface handler) {
        String address = System.getProperty("adconfig.address");
        if (address != null && url.startsWith("https://adconfig.example/")) {
            url = address + url.substring("https://adconfig.example".length());
        }
        post(url, params, handler);
    }
}
