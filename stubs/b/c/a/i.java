// Stand-in for Glide's RequestBuilder: a(options) keeps the request options, a(imageView) puts the
// model into the view; an Integer model is a drawable resource id, set with setImageResource.
package b.c.a;

import android.widget.ImageView;

import b.c.a.s.f;

public class i {
    public final j manager;
    public final Object model;
    public f options;

    public i(j manager, Object model) {
        this.manager = manager;
        this.model = model;
    }

    public i a(f options) {
        this.options = options;
        return this;
    }

    public ImageView a(ImageView view) {
        // Other models leave the view unchanged.
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        }
        return view;
    }
}
