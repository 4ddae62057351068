package app.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import app.sprite.Sprite;

import java.util.ArrayList;

/**
 * Each frame moves the sprites, draws them, then posts the next frame. It stops when paused or
 * when the list is null or empty.
 */
public class AnimationView extends View
{
    public boolean pause;
    // objects to animate (all extending the "Sprite" class)
    public ArrayList<Sprite> sprites = new ArrayList<Sprite>();
    // background color
    public int backgroundColor = Color.WHITE;
    // delay in ms between frames
    public int frameRate = 25;
    // divisor applied to the larger screen dimension when scaling the images
    public int resizeFactor = 5;

    /** Used for beginning new frame */
    public Runnable redrawTask = new Runnable()
    {
        @Override
        public void run()
        {
            // Only requests a redraw. onDraw runs later on the UI thread and posts this task
            // again.
            invalidate();
        }
    };

    //Handler for the redrawing task
    public Handler mHandler = new Handler();

    // screen dimensions
    public int screenHeight;
    public int screenWidth;

    /**
     * Reads the screen dimensions from the hosting activity.
     *
     * @param context the activity hosting this view
     */
    public AnimationView(Context context)
    {
        // The context must be an Activity, or the cast below throws ClassCastException.
        super(context);

        // get screen dimensions
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // These are whole-display sizes, used only to scale bitmaps. Bouncing uses the canvas size
        // instead.
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
    }

    /** Moves, bounces and draws all objects, then schedules the next frame */
    @Override
    public void onDraw(Canvas canvas)
    {
        //Set background color
        canvas.drawColor(this.backgroundColor);
        //go on only when there are objects / sprites that need to be drawn
        if (this.sprites != null && this.sprites.size() != 0)
        {
            //First, re-evaluate positions of objects that need to move
            for (Sprite s : sprites)
            {
                s.position.x = s.position.x + s.dx;
                s.position.y = s.position.y + s.dy;

                // Position is the top-left corner of the drawn image, which is twice the radius
                // wide. With width 1080 and radius 100, x above 880 or below 0 reverses dx.
                if ((s.position.x + 2 * s.getRadius()) > canvas.getWidth() ||
                        s.position.x < 0)
                {
                    s.dx = s.dx * -1;
                }

                if ((s.position.y + 2 * s.getRadius()) > canvas.getHeight() ||
                        s.position.y < 0)
                {
                    s.dy = s.dy * -1;
                }

                //check for collision with other objects
                for (Sprite sCheck : sprites)
                {
                    // Skips the pair of a sprite with itself by comparing the UUID references.
                    boolean sameObject = s.getUuid() == sCheck.getUuid();

                    if (!sameObject)
                    {
                        float distanceX = sCheck.getX() - s.position.x;
                        float radiuses = sCheck.getRadius() + s.getRadius();
                        float distanceY = sCheck.getY() - s.position.y;

                        // Squared distances avoid a square root. Circles that just touch count as
                        // a hit.
                        if ((distanceX * distanceX + distanceY * distanceY) <= (radiuses * radiuses))
                        {
                            s.dx = s.dx * -1;
                            s.dy = s.dy * -1;
                        }
                    }
                }
            }

            BitmapDrawable bitmapDrawable;
            Bitmap bitmap;

            //Now, draw all the updated objects
            for (Sprite s : sprites)
            {
                // Throws ClassCastException if a sprite's drawable is not a BitmapDrawable.
                bitmapDrawable = (BitmapDrawable) s.getDrawable();
                bitmap = bitmapDrawable.getBitmap();

                // on screens larger than 200px both ways, scale the bitmap to the
                // larger screen dimension divided by resizeFactor (5 by default)
                if (screenWidth > 200 && screenHeight > 200)
                {
                    int largerDimension = screenWidth < screenHeight ? screenHeight : screenWidth;
                    // For a 1080x1920 screen this is 1920 / 5 = 384, giving a square 384x384
                    // bitmap. A resizeFactor of 0 throws ArithmeticException.
                    int newDimensionSize = largerDimension / resizeFactor;
                    bitmap = Bitmap.createScaledBitmap(bitmap, newDimensionSize, newDimensionSize, true);
                }

                canvas.drawBitmap(bitmap, s.getX(), s.getY(), s.getPaint());
            }

            //This loops the animation.
            //We only reach to this code when all other items have already been drawn
            //Now, we use the Handler to delay start of the next loop that draws all updated
            //items from the list.
            if (!this.pause)
            {
                // Only reached with a non-empty list. A null or empty list posts nothing, so the
                // loop stays stopped until something else invalidates.
                mHandler.postDelayed(redrawTask, this.frameRate);
            }
        }
    }

    /**
     * Resuming must post a frame because onDraw stopped posting while paused. Pausing lets an
     * already posted frame run once, so resuming first takes back a frame still posted.
     */
    public void togglePause()
    {
        if (!this.pause)
        {
            this.pause = true;
        }
        else
        {
            this.pause = false;
            mHandler.removeCallbacks(redrawTask);
            mHandler.postDelayed(redrawTask, this.frameRate);
        }
    }

    /** ******* getters & setters   **************** */
    public ArrayList<Sprite> getObjects()
    {
        // The empty list returned here is not stored, so adding to it does not reach the view.
        if (this.sprites == null)
        {
            return new ArrayList<Sprite>();
        }
        return this.sprites;
    }

    @Override
    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    /**
     * This is the delay between frames, so 25 ms gives at most 40 frames per second. Larger values
     * mean a slower animation.
     */
    public void setFrameRate(int frameRate)
    {
        this.frameRate = frameRate;
    }

    /**
     * null is accepted, and onDraw then draws only the background.
     */
    public void setObjects(ArrayList<Sprite> sprites)
    {
        this.sprites = sprites;
    }

    /**
     * Must not be 0, since onDraw divides by it.
     */
    public void setResizeFactor(int resizeFactor)
    {
        this.resizeFactor = resizeFactor;
    }
}
