package d.g.a.a;

import com.loopj.android.http.RequestParams;

/** Request parameters under their build's short names, handing on to loopj: g is put. */
public class r extends RequestParams {
    public void g(String key, String value) {
        put(key, value);
    }
}
