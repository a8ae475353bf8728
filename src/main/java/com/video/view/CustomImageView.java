/*
 * An ImageView that measures exactly as ImageView does and then calls JniBridge.jo; if that call
 * returns anything non-null, onMeasure throws instead of returning. Both constructors only forward
 * to ImageView.
 */
package com.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.video.app.utils.JniBridge;

public class CustomImageView extends ImageView {
 
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (JniBridge.jo(null, 779397293, -1236164078, -1467533361) != null) {
            getMeasuredWidth();
            getMeasuredHeight();
            throw null;
        }
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
