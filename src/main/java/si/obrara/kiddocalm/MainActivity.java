/*
 * Shows the main menu: a pair of radio buttons records the child's gender in shared preferences,
 * and six throttled buttons each start one activity after calling b() on the interstitial when a()
 * returns true. onCreate inflates the layout, sets up the interstitial and its listener, rebuilds
 * the global request configuration, then finds the views and wires the listeners. Gender is stored
 * as one boolean that refreshGenderSelection reads back, so the two buttons always show one
 * checked state. Any other view id that reaches the click listener only gets a short message.
 */
package si.obrara.kiddocalm;

import a.a.k.g;

import app.gender.Gender;
import app.view.ThrottledClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import b.b.b.a.a.d;
import b.b.b.a.a.j;
import b.b.b.a.a.m;
import b.b.b.a.a.s.c_2;
import b.b.b.a.e.a.aa;
import b.b.b.a.e.a.ua;

import java.util.List;

import si.obrara.kiddocalm.activities.CatchingButterflies;
import si.obrara.kiddocalm.activities.FirstAquariumActivity;
import si.obrara.kiddocalm.activities.FirstShapes;
import si.obrara.kiddocalm.activities.HappyOrSad;
import si.obrara.kiddocalm.activities.HelloStars;
import si.obrara.kiddocalm.activities.SpaceJourney;

/**
 * Main menu: gender selection and buttons that open the activities
 */
public class MainActivity extends Activity
{
    /**
     * Set to this activity in onCreate; used as the context for the intents and the toast.
     */
    public Context activityContext;
    public RadioButton maleButton;
    public RadioButton femaleButton;
    /**
     * Null until onCreate creates it, which is why each click checks it before use.
     */
    public j interstitialAd;

    /** for setting (in)active state of the gender button to indicate selection */
    public final void refreshGenderSelection()
    {
        // An unset flag reads as true, so a first run shows the boy button checked.
        boolean isBoy = wicApplication.getPreferences().getBoolean(wicApplication.childBoyPrefKey, true);

        // Both buttons are set explicitly each time, so exactly one stays checked whatever state a
        // click left.
        if (isBoy)
        {
            this.maleButton.setChecked(true);
            this.femaleButton.setChecked(false);
        }
        else
        {
            this.maleButton.setChecked(false);
            this.femaleButton.setChecked(true);
        }
    }

    public static void saveGender(MainActivity activity, Gender gender)
    {
        // Male is stored as true and female as false; apply updates the in-memory preferences at
        // once, so the refresh that follows reads the new value.
        wicApplication.getPreferences().edit().putBoolean(
                wicApplication.childBoyPrefKey, gender == Gender.male).apply();
    }

    /** Shows the interstitial if loaded, then opens the activity of the clicked button */
    public ThrottledClickListener buttonListener = new ThrottledClickListener()
    {
        // Runs at most once per throttle interval; each of the six known ids calls b() on the
        // interstitial when its check passes and then starts its activity either way.
        @Override
        public void onSingleClick(View v)
        {
            // Assigned in every case; the default branch returns, so startActivity never sees it
            // unset.
            Intent intent;

            switch (v.getId())
            {
                case R.id.btnFirstShapes:
                    // Short-circuits on null, so a() is not called before onCreate sets the field;
                    // when the check fails only a log line is written.
                    if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.a())
                    {
                        MainActivity.this.interstitialAd.b();
                    }
                    else
                    {
                        Log.d("ads", "The interstitial wasn't loaded yet.");
                    }

                    // The intent is built whether or not b() was called.
                    intent = new Intent(MainActivity.this.activityContext, FirstShapes.class);
                    break;

                case R.id.btnHelloStars:
                    if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.a())
                    {
                        MainActivity.this.interstitialAd.b();
                    }
                    else
                    {
                        Log.d("ads", "The interstitial wasn't loaded yet.");
                    }

                    intent = new Intent(MainActivity.this.activityContext, HelloStars.class);
                    break;

                case R.id.btnFirstAquarium:
                    if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.a())
                    {
                        MainActivity.this.interstitialAd.b();
                    }
                    else
                    {
                        Log.d("ads", "The interstitial wasn't loaded yet.");
                    }

                    intent = new Intent(MainActivity.this.activityContext, FirstAquariumActivity.class);
                    break;

                case R.id.btnCatchingButterflies:
                    if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.a())
                    {
                        MainActivity.this.interstitialAd.b();
                    }
                    else
                    {
                        Log.d("ads", "The interstitial wasn't loaded yet.");
                    }

                    intent = new Intent(MainActivity.this.activityContext, CatchingButterflies.class);
                    break;

                case R.id.btnHappyOrSad:
                    if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.a())
                    {
                        MainActivity.this.interstitialAd.b();
                    }
                    else
                    {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }

                    intent = new Intent(MainActivity.this.activityContext, HappyOrSad.class);
                    break;

                case R.id.btnSpaceJourney:
                    if (MainActivity.this.interstitialAd != null && MainActivity.this.interstitialAd.a())
                    {
                        MainActivity.this.interstitialAd.b();
                    }
                    else
                    {
                        Log.d("ads", "The interstitial wasn't loaded yet.");
                    }

                    intent = new Intent(MainActivity.this.activityContext, SpaceJourney.class);
                    break;

                // Ids without a case get a short coming-soon toast and no activity.
                default:
                    Toast.makeText(MainActivity.this.activityContext, R.string.coming_soon, Toast.LENGTH_SHORT).show();
                    return;
            }

            MainActivity.this.startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below.
        setContentView(R.layout.activity_main);

        // initialize the mobile ads SDK
        aa.a().a(this, null, new c_2() {});

        this.interstitialAd = new j(this);
        // interstitial ad unit ID
        this.interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        Log.d("ads", "production_adds_show");

        // First request, made as soon as the ad unit is set.
        this.interstitialAd.a(new d.a_2().a());
        this.interstitialAd.a(new b.b.b.a.a.b_2()
        {
            @Override
            public void a()
            {
                // Makes the same kind of request as at setup whenever this callback runs.
                MainActivity.this.interstitialAd.a(new d.a_2().a());
            }

            @Override
            public void a(int i)
            {
                String error;
                // Maps codes 0 to 3 to readable text for the log.
                switch (i)
                {
                    case 0:
                        error = "internal error";
                        break;
                    case 1:
                        error = "invalid request";
                        break;
                    case 2:
                        error = "network error";
                        break;
                    case 3:
                        error = "no fill";
                        break;
                    // Any other code returns without logging.
                    default:
                        return;
                }

                Log.d("ads", error);
            }
        });

        // rebuild the global request configuration with both tags set to 1 and content rating "G"
        m currentConfig = aa.a().c;
        // The builder starts from the current values, so only the fields set below differ.
        m.a_2 configBuilder = new m.a_2();
        configBuilder.a(currentConfig.a_5);
        configBuilder.b(currentConfig.b);
        configBuilder.a(currentConfig.c);
        List<String> testDeviceIds = currentConfig.d;
        // Cleared first so the copied ids aren't added to entries the builder already holds; a
        // null list leaves it empty.
        configBuilder.d.clear();
        if (testDeviceIds != null)
        {
            configBuilder.d.addAll(testDeviceIds);
        }
        configBuilder.a(1);
        configBuilder.b(1);
        configBuilder.a("G");
        m newConfig = new m(configBuilder.a_5, configBuilder.b, configBuilder.c, configBuilder.d, null);

        // store it and pass it on when the tags changed
        aa mobileAds = aa.a();
        m previousConfig = mobileAds.c;
        mobileAds.c = newConfig;
        // The new configuration is stored either way; it is passed on only when a_5 exists and a_5
        // or b changed, so a change only in c is not sent.
        if (mobileAds.a_5 != null && (previousConfig.a_5 != newConfig.a_5 || previousConfig.b != newConfig.b))
        {
            // A RemoteException is caught and passed to g.a with a message, so onCreate goes on to
            // the view setup.
            try
            {
                mobileAds.a_5.a(new ua(newConfig));
            }
            catch (RemoteException e)
            {
                g.a("Unable to set request configuration parcel.", e);
            }
        }

        // Must be set before any click can reach buttonListener, which builds intents with it.
        this.activityContext = this;

        // init global vars
        this.maleButton = findViewById(R.id.rbIsBoy);
        this.femaleButton = findViewById(R.id.rbIsGirl);
        // Syncs the buttons with the stored flag before any click.
        this.refreshGenderSelection();

        // catch button interactions
        this.maleButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                saveGender(MainActivity.this, Gender.male);
                MainActivity.this.refreshGenderSelection();
            }
        });

        this.femaleButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                saveGender(MainActivity.this, Gender.female);
                MainActivity.this.refreshGenderSelection();
            }
        });

        // for all buttons use the "buttonListener"
        findViewById(R.id.btnFirstShapes).setOnClickListener(this.buttonListener);
        // Shares the listener set above, so one throttle timer covers every menu button.
        findViewById(R.id.btnHelloStars).setOnClickListener(this.buttonListener);
        findViewById(R.id.btnFirstAquarium).setOnClickListener(this.buttonListener);
        findViewById(R.id.btnCatchingButterflies).setOnClickListener(this.buttonListener);
        findViewById(R.id.btnHappyOrSad).setOnClickListener(this.buttonListener);
        findViewById(R.id.btnSpaceJourney).setOnClickListener(this.buttonListener);
    }
}
