/*
 * Self-drawn icon button sized on a 178×128 base grid scaled by screen density. The constructor
 * fixes the size and state, builds a white fill paint, a blue stroke paint and a bar rectangle,
 * and registers an ActionIconClickListener. onDraw either loads an image file into the view or
 * paints the shape from rectangles and circles placed as fractions of width and height, and
 * onMeasure reports the fixed size. The controller passed in is what the click listener eventually
 * invokes.
 */
package topbar;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import util.AdUtils;

import java.io.File;

public final class ActionIconView
    extends ImageView {

    public final TopBarController controller;
    public final boolean useAltIcon;

    /**
     * Pixel size after density scaling; onMeasure, the bar bounds and every hand-drawn coordinate
     * in onDraw depend on it.
     */
    public int width;
    public int height;
    /**
     * A value of 1 lets ActionIconClickListener act on clicks; the constructor sets it to 1.
     */
    public int state;

    public File imageFile;

    public Paint fillPaint;
    public Paint strokePaint;
    public RectF bounds;

    //-- init

    public ActionIconView(Context context, TopBarController controller) {

        super(context);

        this.controller = controller;
        this.useAltIcon = true;

        setScaleType(ImageView.ScaleType.FIT_XY);

        this.imageFile = null;

        final float densityMultiplier;

        {densityMultiplier = AdUtils.getDensityMultiplier(getContext());

            // Base size in unscaled units. The fractional constants below are multiples of 1/178
            // horizontally and 1/128 vertically, e.g. 0.41011235 = 73/178 and 0.4609375 = 59/128.
            width = 178;
            height = 128;
            state = 1;

            // When the image file exists, its pixel dimensions replace the base size.
            // inJustDecodeBounds reads only the image header, so no bitmap is allocated here.
            if (imageFile != null && imageFile.exists()) {

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds=true;
                BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                width  = options.outWidth;
                height = options.outHeight;
            }

            // The cast truncates toward zero: at multiplier 1.5 the base size becomes 267×192.
            width  = (int) (width*densityMultiplier);
            height = (int) (height*densityMultiplier);
        }

        {fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            fillPaint.setColor(Color.parseColor("#ffffff"));
        }

        {strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);

            strokePaint.setColor(Color.parseColor("#04a0e1"));
        }

        {setLayerType(View.LAYER_TYPE_SOFTWARE, fillPaint);

            // The software layer set just above lets fillPaint's shadow layer render on the circle
            // drawn in onDraw. The bar spans x 73..114 and y 59..69 on the 178×128 grid, so at
            // multiplier 2 (356×256) it covers 146..228 by 118..138. It is computed once here, so
            // later width changes do not move it.
            float boundsStartPosX = 0.41011235f * width;
            float boundsEndPosX = 0.64044946f * width;
            float boundsStartPosY = 0.4609375f * height;
            float boundsEndPosY = 0.5390625f * height;

            bounds = new RectF(boundsStartPosX,boundsStartPosY,boundsEndPosX,boundsEndPosY);
        }

        setOnClickListener(new ActionIconClickListener(this));
    }


    //--

    @Override
    public final void onDraw(final Canvas canvas) {

        super.onDraw(canvas);

        // An existing image file is passed to AdUtils' image loader only while the view has no
        // drawable, so later draws skip the load once a drawable is set. Without such a file, the
        // shape is painted by hand.
        if (this.imageFile != null && this.imageFile.exists()) {

            if (imageFile.exists() && getDrawable() == null) {

                // load image to view

                if (null != imageFile) AdUtils.getImageLoader(getContext()).load(imageFile).into(this);
            }
        }

        else {

        // manually drawn icon

            canvas.drawRect(width * 0.18539326f,height * 0,width * 0.19662921f,height * 0.3828125f, fillPaint);
            // Coordinates are fractions of width and height so the shape scales with the view,
            // e.g. 0.9101124 = 162/178 of the width.
            canvas.drawRect(width * 0.9101124f,height * 0,width * 0.92134833f,height * 0.640625f, fillPaint);

            canvas.drawCircle(width * 0.23595506f, height * 0.671875f, height * 0.328125f, fillPaint);
            canvas.drawCircle(width * 0.85393256f, height * 0.796875f, height * 0.203125f, fillPaint);
            canvas.drawCircle(width * 0.56971914f, height * 0.520625f, height * 0.3859375f, fillPaint);

            canvas.drawRect(width * 0.23595506f,height * 0.7890625f,width * 0.85955054f,height * 1, fillPaint);

            // The shadow is turned on for the rotated circle only and reset to zero right after,
            // so the other shapes and the next draw stay unshadowed. save/restore keep the 45°
            // rotation to that single circle.
            fillPaint.setShadowLayer(2, 0, 3, 0xff7c7c7c);
            canvas.save();
            canvas.rotate(45, width * 0.5224719f, height*0.5F);
            canvas.drawCircle(width * 0.5224719f, height * 0.5f, height * 0.328125f, fillPaint);
            canvas.restore();
            fillPaint.setShadowLayer(0, 0, 0, 0);


            // With useAltIcon false, the bar rectangle is drawn twice, rotated by +45° and −45°
            // about (0.531w, 0.500h), giving two crossing bars.
            if (!useAltIcon) {

                float radiusHorizontal = width * 0.039325844f;
                float radiusVertical = radiusHorizontal;
                float x = width * 0.5310112f;
                float y = 0.5001562f * height;

                canvas.save();
                canvas.rotate(45,x,y);
                canvas.drawRoundRect(this.bounds, radiusHorizontal,radiusVertical,strokePaint);
                canvas.restore();

                canvas.save();
                canvas.rotate(-45,x,y);
                canvas.drawRoundRect(this.bounds, radiusHorizontal,radiusVertical,strokePaint);
                canvas.restore();
            }

            else {

                // The alternative draws the same bar rotated +30° and −30° about the middle of its
                // left edge (x 73/178, half height). The two copies meet there and fan out to the
                // right, and a small dot of radius 5/128 of the height is added near that pivot.
                float radiusHorizontal = width * 0.028089888f;
                float radiusVertical = radiusHorizontal;

                // leftbracket
                float x = width * 0.41011235f;
                float y = height * 0.5f;

                canvas.save();
                canvas.rotate(30,x,y);
                canvas.drawRoundRect(this.bounds, radiusHorizontal,radiusVertical,strokePaint);
                canvas.restore();

                canvas.save();
                canvas.rotate(-30,x,y);
                canvas.drawRoundRect(this.bounds, radiusHorizontal,radiusVertical,strokePaint);
                canvas.restore();

                canvas.drawCircle(width*0.42696628f, height * 0.5f, height * 0.0390625f, strokePaint);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The measure specs are ignored: the view always reports its own scaled size, whatever the
        // parent allows.
        setMeasuredDimension(width, height);
    }

}//ActionIconView
