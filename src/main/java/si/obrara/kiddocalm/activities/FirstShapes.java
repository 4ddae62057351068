/*
 * Gives the shared scene one sprite each for circle, square and triangle, in that order; the view
 * test expects the circle first.
 */
package si.obrara.kiddocalm.activities;

import android.graphics.Color;

import si.obrara.kiddocalm.R;

public class FirstShapes extends SceneActivity
{
    @Override
    public int[] getImages()
    {
        return new int[] { R.drawable.circle, R.drawable.square, R.drawable.triangle };
    }

    @Override
    public int getSceneColor()
    {
        return Color.rgb(255, 248, 220);
    }
}
