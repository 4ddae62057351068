/*
 * Robolectric tests for AnimationView, with native graphics so drawn pixels can be read back: one
 * draw call moves each sprite by its speed once, turns sprites at the edges and on contact, and
 * posts the next frame unless paused or empty. Sprites are added straight to the view's object
 * list.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import app.sprite.Sprite;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import si.obrara.kiddocalm.MainActivity;
import si.obrara.kiddocalm.R;
import si.obrara.kiddocalm.activities.FirstShapes;
import si.obrara.kiddocalm.activities.HelloStars;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationViewTest
{
    /**
     * The edge numbers in the tests below, such as the right edge at 320, assume this width and
     * height.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);

    /**
     * The sprite joins the view's object list directly, so the next draw moves and draws it; its
     * radius stays as Sprite sets it unless a test changes it.
     */
    private static Sprite sprite(AnimationView view, int x, int y, int dx, int dy)
    {
        Sprite sprite = new Sprite(view.getContext());
        sprite.setImageResource(R.drawable.star);
        sprite.setPosition(x, y);
        sprite.setDX(dx);
        sprite.setDY(dy);
        view.getObjects().add(sprite);
        return sprite;
    }

    /**
     * Only the context comes from the set-up HelloStars activity; the view itself is new and is
     * drawn by hand with draw(Canvas).
     */
    private static AnimationView emptyView()
    {
        return new AnimationView(Robolectric.buildActivity(HelloStars.class).setup().get());
    }

    @Test
    public void aSceneOpenedFromTheMenuMovesAndATapPausesAndResumesIt()
    {
        // The clock starts a second ahead so the menu's click throttle accepts the first tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.btnFirstShapes).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        FirstShapes scene = Robolectric.buildActivity(FirstShapes.class, intent).setup().get();
        AnimationView view = scene.animationView;
        assertEquals(3, view.sprites.size());

        Sprite circle = view.sprites.get(0);
        // Where one draw should leave the circle: its position plus its speed, applied once.
        int x = circle.position.x + circle.dx;
        int y = circle.position.y + circle.dy;
        view.draw(new Canvas(this.bitmap));
        assertEquals(x, circle.position.x);
        assertEquals(y, circle.position.y);
        // the scaled circle's middle, on the scene's colour
        int half = view.screenHeight / view.resizeFactor / 2;
        // The circle drawable's fill colour, found at the middle of its scaled image.
        assertEquals(Color.rgb(230, 57, 70), this.bitmap.getPixel(x + half, y + half));
        // A corner pixel that no sprite covers shows the scene colour.
        assertEquals(scene.getSceneColor(), this.bitmap.getPixel(0, 469));
        // A running view posts its next frame on mHandler after drawing.
        assertTrue(view.mHandler.hasCallbacks(view.redrawTask));

        view.performClick();
        // After one frame interval and another draw, no frame is pending, so the paused view
        // stopped posting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(view.frameRate));
        view.draw(new Canvas(this.bitmap));
        assertFalse(view.mHandler.hasCallbacks(view.redrawTask));

        view.performClick();
        // Resuming posts a frame at once, without waiting for a draw.
        assertTrue(view.mHandler.hasCallbacks(view.redrawTask));
    }

    @Test
    public void aSpriteTurnsWhereItsImageMeetsTheEdges()
    {
        AnimationView view = emptyView();
        // radius 100, drawn from its top-left corner: at (123, 45) the image passes the right
        // edge, 320, but not the top
        Sprite sprite = sprite(view, 118, 50, 5, -5);
        // One draw moves the sprite to (123, 45); 123 + 100 passes 320, so dx flips from 5 to -5,
        // while 45 stays inside the top edge, so dy keeps -5.
        view.draw(new Canvas(this.bitmap));
        assertEquals(-5, sprite.dx);
        assertEquals(-5, sprite.dy);
    }

    @Test
    public void touchingSpritesTurnAndADistantOneKeepsItsCourse()
    {
        AnimationView view = emptyView();
        Sprite first = sprite(view, 50, 50, 1, 1);
        // after the first moves to (51, 51) they are 20 apart: just touching
        Sprite second = sprite(view, 63, 67, -1, -1);
        Sprite distant = sprite(view, 200, 300, 2, 2);
        // All three get radius 10, so two sprites touch when their positions are 20 or less apart.
        for (Sprite sprite : view.sprites)
        {
            sprite.setRadius(10);
        }
        view.draw(new Canvas(this.bitmap));
        // Contact flips both dx and dy of each sprite; the first sprite's new position is checked
        // against the second's old one, (63 - 51, 67 - 51) = (12, 16), exactly 20.
        assertEquals(-1, first.dx);
        assertEquals(-1, first.dy);
        assertEquals(1, second.dx);
        assertEquals(1, second.dy);
        // At (200, 300) it is far from both and inside the edges, so its speed is unchanged.
        assertEquals(2, distant.dx);
        assertEquals(2, distant.dy);
    }

    @Test
    public void aViewWithoutSpritesDrawsItsBackgroundAndPostsNoFrame()
    {
        AnimationView view = emptyView();
        // A null object list must not throw; the view still paints its background.
        view.setObjects(null);
        view.setBackgroundColor(Color.BLUE);
        view.draw(new Canvas(this.bitmap));
        assertEquals(Color.BLUE, this.bitmap.getPixel(10, 10));
        // With nothing to animate, no next frame is posted.
        assertFalse(view.mHandler.hasCallbacks(view.redrawTask));
    }
}
