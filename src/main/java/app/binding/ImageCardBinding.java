/*
 * Holds final references to an image card's root constraint layout, its ImageView and its caption
 * text; the constructor takes an overlay view as its third argument, between the image and the
 * caption.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView captionText;
    public ImageCardBinding(ConstraintLayout rootLayout, ImageView imageView,
            View imageOverlay, TextView captionText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.captionText = captionText;
    }

}
