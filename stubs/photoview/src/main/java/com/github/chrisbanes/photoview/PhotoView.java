// Stand-in for PhotoView's PhotoView: an ImageView zoomed and dragged by the PhotoViewAttacher attached last.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attacher = new PhotoViewAttacher(this);
    }

    void setAttacher(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Only this setter refits the picture here; PhotoView also refits after setImageResource
        // and setImageURI.
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }
}
