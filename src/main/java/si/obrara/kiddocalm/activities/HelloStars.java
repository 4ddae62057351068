/*
 * Gives the shared scene three sprites, all drawing the star image, over dark navy, each starting
 * at its own place.
 */
package si.obrara.kiddocalm.activities;

import android.graphics.Color;

import si.obrara.kiddocalm.R;

public class HelloStars extends SceneActivity
{
    @Override
    public int[] getImages()
    {
        return new int[] { R.drawable.star, R.drawable.star, R.drawable.star };
    }

    @Override
    public int getSceneColor()
    {
        return Color.rgb(20, 24, 82);
    }
}
