/*
 * Subclasses supply only the two hooks; onCreate sizes every sprite from the view's screen size
 * and resizeFactor, places each one and gives it a speed from its index, adds it to the view's
 * object list, then sets the filled view as content.
 */
package si.obrara.kiddocalm.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.sprite.Sprite;
import app.view.AnimationView;

/**
 * A scene: an AnimationView on the scene's colour, with a sprite for each of the scene's images.
 * A tap on the scene pauses or resumes it.
 */
public abstract class SceneActivity extends Activity
{
    /**
     * Null until onCreate runs; the tests reach the scene's view and its sprites through this
     * field.
     */
    public AnimationView animationView;

    /** the drawable of each sprite */
    public abstract int[] getImages();

    public abstract int getSceneColor();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.animationView = new AnimationView(this);
        this.animationView.setBackgroundColor(getSceneColor());

        int[] images = getImages();
        // half the size that AnimationView scales the images to
        int radius = Math.max(this.animationView.screenWidth, this.animationView.screenHeight)
                / this.animationView.resizeFactor / 2;
        // The loop is the only place that divides by images.length, so an empty array makes no
        // sprites and never divides by zero.
        for (int i = 0; i < images.length; i++)
        {
            Sprite sprite = new Sprite(this);
            sprite.setImageResource(images[i]);
            sprite.setRadius(radius);
            // spread along the diagonal, each on its own course, with the whole image inside the
            // scene (the bars above it take up to a quarter of the screen's height)
            sprite.setPosition((this.animationView.screenWidth - 2 * radius) * (2 * i + 1)
                            / (2 * images.length),
                    (this.animationView.screenHeight * 3 / 4 - 2 * radius) * (2 * i + 1)
                            / (2 * images.length));
            // For i = 0, 1 and 2 the speeds are (3, 5), (5, 2) and (7, -1), so no two sprites
            // share a course and the third starts moving upward.
            sprite.setDX(3 + 2 * i);
            sprite.setDY(5 - 3 * i);
            this.animationView.getObjects().add(sprite);
        }

        this.animationView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SceneActivity.this.animationView.togglePause();
            }
        });
        setContentView(this.animationView);
    }
}
