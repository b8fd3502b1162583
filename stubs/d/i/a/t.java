package d.i.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** The image loader under its build's short names, handing on to Picasso: o is with, j is load, c is into. */
public class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t o(Context context) {
        return new t(Picasso.with(context));
    }

    public Request j(String path) {
        return new Request(picasso.load(path));
    }

    public static class Request {
        private final RequestCreator creator;

        private Request(RequestCreator creator) {
            this.creator = creator;
        }

        public void c(ImageView view) {
            creator.into(view);
        }
    }
}
