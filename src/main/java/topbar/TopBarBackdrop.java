/*
 * RelativeLayout that paints a white rectangle as wide as its measured width and 75% of the
 * AdUtils screen size tall. It lays out two children: the first is stretched over that rectangle,
 * and the second is placed as a small square near the top-right corner. The height is recomputed
 * on each configuration change, while the width comes from each measure pass.
 */
package topbar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import util.AdUtils;
import util.AppUtils;

/**
 * white background
 */
public final class TopBarBackdrop
    extends RelativeLayout {

    public int width;
    public Paint paint;
    public int height;
    
    //--
    
    public TopBarBackdrop(Context context) {
        
        super(context);
        
        // ViewGroups skip onDraw by default; this turns drawing on so the rectangle is painted.
        setWillNotDraw(false);
        
        {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(Color.parseColor("#ffffff"));
        }
        
        height = (int) (AdUtils.getScreenSize(getContext(), false) * 0.75F);
    }
    
    //--
    
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        
        super.onConfigurationChanged(newConfig);
        
        {
            height = (int) (AdUtils.getScreenSize(getContext(), false) * 0.75F);
        }
        
        invalidate();
    }
    
    @Override
    public final void onDraw(Canvas canvas) {
        
        super.onDraw(canvas);
        
        {
            canvas.drawRect(0, 0, width, height, paint);
        }
    }
    
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        
        {
            // Both children must have been added before layout, since getChildAt returns null for
            // a missing index.
            getChildAt(0).layout(
                0, 0,
                
                width, height);   
        }
        
        {
            final int paddingWidth = AppUtils.dpToPx(getContext(), 10.0F);
            
            final int closeButtonSize = paddingWidth * 2;
            
            // With p equal to 10 dp in pixels, the second child is a 2p square inset p from the
            // top and p from the right edge. For example, p = 20 on a 1080-wide view places it at
            // (1020, 20)–(1060, 60).
            getChildAt(1).layout(
                width - paddingWidth*3, paddingWidth,
                
                width - paddingWidth*3 + closeButtonSize, paddingWidth + closeButtonSize);
        }
        
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        
        {
            // The width takes the spec's size whatever its mode, while the height ignores the spec
            // and keeps the screen-derived value.
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }
        
        setMeasuredDimension(width, height);
    }

}//TopBarBackdrop
