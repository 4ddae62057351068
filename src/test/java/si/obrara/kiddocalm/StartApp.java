/*
 * Robolectric never starts activities by itself, so start() takes each intent the current activity
 * asked for and builds that activity by hand. show is called once at launch and once after every
 * tap, and its counter numbers the saved images in tap order.
 */
package si.obrara.kiddocalm;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app from its manifest, taps the views named in -Dtap in order
 * ("screen" taps the screen itself), and saves each screen that shows under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Activity activity = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("si.obrara.kiddocalm"));
        int shown = 0;
        show(activity, shown++);
        // With no tap property the split gives one empty name, which is skipped, so only the
        // launch screen is saved; "a,,b" likewise skips its empty middle name.
        for (String name : System.getProperty("tap", "").split(","))
        {
            if (name.isEmpty())
            {
                continue;
            }
            // Other names are looked up as view ids in the app's package; an unknown name gives id
            // 0, findViewById then gives null, and the assertion names the view and the current
            // activity.
            View view = name.equals("screen") ? screen(activity)
                    : activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
            assertNotNull("no view " + name + " on " + activity.getClass().getSimpleName(), view);
            System.out.println("Tapping " + name);
            view.performClick();
            // Only one started activity is taken per tap; a tap that starts none leaves the same
            // activity to be shown again.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null)
            {
                activity = open(started);
            }
            show(activity, shown++);
        }
    }

    private static Activity open(Intent intent) throws Exception
    {
        // Builds the class named in the intent's component through create, start and resume; a
        // class that is not an Activity fails in asSubclass.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** the view that the activity shows below its action bar */
    private static View screen(Activity activity)
    {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** draws a second of frames, 25 ms apart, and saves the last one */
    private static void show(Activity activity, int shown) throws Exception
    {
        View root = screen(activity);
        // Sized from the content view, so it must already be laid out; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The window background is painted first, because the content view alone does not paint
        // what lies behind it.
        Drawable background = activity.getWindow().getDecorView().getBackground();
        background.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // 40 frames of 25 ms make the second; each pass redraws onto the same bitmap, then
        // advances the main looper so posted redraws run.
        for (int frame = 0; frame < 40; frame++)
        {
            Canvas canvas = new Canvas(bitmap);
            background.draw(canvas);
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // For example screen-0-MainActivity.png; the target folder must already exist, or
        // FileOutputStream throws.
        File file = new File("target", "screen-" + shown + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + activity.getClass().getName() + ", saved " + file);
    }
}
