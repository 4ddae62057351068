/*
 * Gives the shared scene three sprites, all drawing the fish image; each repeated entry becomes a
 * separate sprite, over light blue.
 */
package si.obrara.kiddocalm.activities;

import android.graphics.Color;

import si.obrara.kiddocalm.R;

public class FirstAquariumActivity extends SceneActivity
{
    @Override
    public int[] getImages()
    {
        return new int[] { R.drawable.fish, R.drawable.fish, R.drawable.fish };
    }

    @Override
    public int getSceneColor()
    {
        return Color.rgb(140, 210, 255);
    }
}
