/*
 * Robolectric tests for the menu activity: the boy or girl choice, kept in shared preferences and
 * shown on two exclusive buttons; a throttle that lets each scene button start its scene once per
 * second; and the ad setup for children, with the interstitial shown before a scene. The ad
 * classes keep what they receive in public fields and log under the tag ads, read back here
 * through ShadowLog.
 */
package si.obrara.kiddocalm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;

import b.b.b.a.e.a.aa;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import si.obrara.kiddocalm.activities.CatchingButterflies;
import si.obrara.kiddocalm.activities.FirstAquariumActivity;
import si.obrara.kiddocalm.activities.FirstShapes;
import si.obrara.kiddocalm.activities.HappyOrSad;
import si.obrara.kiddocalm.activities.HelloStars;
import si.obrara.kiddocalm.activities.SpaceJourney;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private static MainActivity start()
    {
        // a second passes before a tap, as the click throttle counts from 0
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The preference default is the opposite of the expected value, so a missing key fails the
     * check instead of passing by chance.
     */
    private static void assertGender(MainActivity activity, boolean isBoy)
    {
        assertEquals(isBoy, wicApplication.getPreferences().getBoolean(wicApplication.childBoyPrefKey, !isBoy));
        assertEquals(isBoy, activity.maleButton.isChecked());
        assertEquals(!isBoy, activity.femaleButton.isChecked());
    }

    @Test
    public void genderChoiceIsStoredShownOnBothButtonsAndKeptOverARestart()
    {
        MainActivity activity = start();
        // A fresh start shows the boy button checked.
        assertTrue(activity.maleButton.isChecked());
        assertFalse(activity.femaleButton.isChecked());

        activity.femaleButton.performClick();
        assertGender(activity, false);

        // A second start in the same test reads the stored choice back.
        MainActivity restarted = start();
        assertGender(restarted, false);
        restarted.maleButton.performClick();
        assertGender(restarted, true);
    }

    @Test
    public void eachButtonOpensItsSceneOnceWithinASecond()
    {
        MainActivity activity = start();
        int[] buttons = { R.id.btnFirstShapes, R.id.btnHelloStars, R.id.btnFirstAquarium,
                R.id.btnCatchingButterflies, R.id.btnHappyOrSad, R.id.btnSpaceJourney };
        Class<?>[] scenes = { FirstShapes.class, HelloStars.class, FirstAquariumActivity.class,
                CatchingButterflies.class, HappyOrSad.class, SpaceJourney.class };
        for (int i = 0; i < buttons.length; i++)
        {
            // Each pair of taps comes a second after the previous pair: the first tap is accepted,
            // the second, at the same clock time, is dropped.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            activity.findViewById(buttons[i]).performClick();
            activity.findViewById(buttons[i]).performClick();
            assertEquals(scenes[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The dropped second tap started nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    private static List<String> adLog()
    {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ads"))
        {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void adsAreForChildrenAndTheInterstitialShowsBeforeTheScene()
    {
        MainActivity activity = start();
        // The request configuration on the ad service singleton: child-directed tag 1, under-age
        // tag 1 and content rating G.
        assertEquals(1, aa.a().c.a_5);
        assertEquals(1, aa.a().c.b);
        assertEquals("G", aa.a().c.c);
        // Reading the tags through the settings manager also shows that the service was
        // initialised, since that field is null before, and that the configuration was handed on
        // afterwards.
        assertEquals(1, aa.a().a_5.configuration.childDirectedTag);
        assertEquals(1, aa.a().a_5.configuration.underAgeTag);

        // No clock advance here: start() already moved it a second, so this first tap passes the
        // throttle.
        activity.findViewById(R.id.btnHelloStars).performClick();
        assertTrue(adLog().contains("Showing the interstitial YOUR_INTERSTITIAL_AD_UNIT_ID"));
        assertFalse(adLog().contains("The interstitial wasn't loaded yet."));
        // The scene still starts after the ad.
        assertEquals(HelloStars.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // closing it loaded the next one
        assertTrue(activity.interstitialAd.a());

        // Of two error codes sent straight to the listener, exactly one adds a log line, and that
        // line reads network error.
        int logged = adLog().size();
        activity.interstitialAd.listener.a(2);
        activity.interstitialAd.listener.a(7);
        assertEquals(logged + 1, adLog().size());
        assertEquals("network error", adLog().get(logged));
    }
}
