// Stand-in for rclayout's RCImageView (com.gcssloop.widget, served only from jcenter): a plain
// ImageView; its rounded clipping is not drawn.
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {
    public RCImageView(Context context) {
        super(context);
    }

    /**
     * Attributes reach only ImageView; rclayout's own corner and stroke attributes are ignored.
     */
    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
