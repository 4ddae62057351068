// Stand-in for the image-view base class of Sprite, which the first commit does not hold.
package a.a.p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class j extends ImageView
{
    public j(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
