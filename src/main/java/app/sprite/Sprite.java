/*
 * Holds a moving image's state for AnimationView, which reads and changes its public fields each
 * frame: a top-left position, per-frame steps dx and dy, a radius used for bounds and collisions,
 * a color and a random UUID.
 */
package app.sprite;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.widget.ImageView;

import java.util.UUID;

public class Sprite extends ImageView
{
    public int dx, dy;
    /**
     * Compared with == in the collision check, so a sprite skips only itself.
     */
    public UUID uuid = UUID.randomUUID();
    public Point position = new Point(100, 100);
    public int color = Color.BLACK;
    public int radius = 100;

    public Paint paint = new Paint();

    public Sprite(Context context)
    {
        super(context, null, 0);
    }

    public void setPosition(int x, int y)
    {
        this.position = new Point(x, y);
    }

    public void setDX(int dx)
    {
        this.dx = dx;
    }

    public void setDY(int dy)
    {
        this.dy = dy;
    }

    public void setRadius(int radius)
    {
        this.radius = radius;
    }

    public Paint getPaint()
    {
        this.paint.setColor(this.color);

        return this.paint;
    }

    public int getRadius()
    {
        return radius;
    }

    public UUID getUuid()
    {
        return this.uuid;
    }

    /**
     * Returns the stored position, not the layout position, so drawing and collision math use it.
     */
    @Override
    public float getX()
    {
        return this.position.x;
    }

    @Override
    public float getY()
    {
        return this.position.y;
    }
}
