/*
 * Gives the shared scene two sprites, the happy face then the sad face, over pale pink, so both
 * move differently.
 */
package si.obrara.kiddocalm.activities;

import android.graphics.Color;

import si.obrara.kiddocalm.R;

public class HappyOrSad extends SceneActivity
{
    @Override
    public int[] getImages()
    {
        return new int[] { R.drawable.happy_face, R.drawable.sad_face };
    }

    @Override
    public int getSceneColor()
    {
        return Color.rgb(255, 220, 230);
    }
}
