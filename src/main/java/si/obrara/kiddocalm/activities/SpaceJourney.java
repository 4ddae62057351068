/*
 * Gives the shared scene two sprites, a rocket and a planet, each on its own course, over black.
 */
package si.obrara.kiddocalm.activities;

import android.graphics.Color;

import si.obrara.kiddocalm.R;

public class SpaceJourney extends SceneActivity
{
    @Override
    public int[] getImages()
    {
        return new int[] { R.drawable.rocket, R.drawable.planet };
    }

    @Override
    public int getSceneColor()
    {
        return Color.BLACK;
    }
}
