/*
 * Gives the shared scene three sprites, all drawing the butterfly image; each repeated entry
 * becomes its own sprite, over pale green.
 */
package si.obrara.kiddocalm.activities;

import android.graphics.Color;

import si.obrara.kiddocalm.R;

public class CatchingButterflies extends SceneActivity
{
    @Override
    public int[] getImages()
    {
        return new int[] { R.drawable.butterfly, R.drawable.butterfly, R.drawable.butterfly };
    }

    @Override
    public int getSceneColor()
    {
        return Color.rgb(200, 240, 170);
    }
}
