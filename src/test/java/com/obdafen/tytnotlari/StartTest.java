/*
 * Covers the start path and Home. It checks splash timing and the splash's choice between
 * onboarding and Home, the three onboarding pages, and the ad settings the splash copies into
 * other screens' static fields. It also checks Home's cards, its rating panel, the database
 * switches that show or hide cards, and the declared messaging service. next and target are shared
 * with the other test classes: next takes the intent most recently started from an activity, and
 * target names that intent's class. First-run state lives in shared preferences, so a test that
 * builds an activity twice relies on what the first build wrote.
 */
package com.obdafen.tytnotlari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.obdafen.tytnotlari.Category.Kitap;
import com.obdafen.tytnotlari.Cekilis.CekilisActivity;
import com.obdafen.tytnotlari.OnBoarding.OnboardActivity;
import com.obdafen.tytnotlari.OnBoarding.OnboardActivity2;
import com.obdafen.tytnotlari.OnBoarding.OnboardActivity3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import database.DatabaseInstance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-3 and 12: the start path, the splash's ad settings, Home, and the push service. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Takes the next queued started intent, so repeated calls walk through the starts; null once
     * none are left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        // Throws NullPointerException for an intent without a component, such as an implicit
        // ACTION_VIEW intent.
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstRunOpensOnboardingPagesThenHomeAndLaterRunsOpenHome() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // After 3 seconds the splash has started nothing yet.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(null, next(splash));
        // One more second passes the delay, and on a first run the splash goes to onboarding.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(OnboardActivity.class.getName(), target(next(splash)));

        Activity page = Robolectric.buildActivity(OnboardActivity.class).setup().get();
        page.findViewById(R.id.nextButton).performClick();
        assertEquals(OnboardActivity2.class.getName(), target(next(page)));
        page = Robolectric.buildActivity(OnboardActivity2.class).setup().get();
        page.findViewById(R.id.nextButton).performClick();
        assertEquals(OnboardActivity3.class.getName(), target(next(page)));
        page = Robolectric.buildActivity(OnboardActivity3.class).setup().get();
        page.findViewById(R.id.nextButton).performClick();
        Intent home = next(page);
        assertEquals(HomeActivity.class.getName(), target(home));
        // Home is started with CLEAR_TASK, so back can't return to the onboarding pages.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The second splash runs after the first pass's first-run state was written, and goes
        // straight to Home.
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(HomeActivity.class.getName(), target(next(splash)));
        // The splash finishes itself after starting Home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSettingsReachThePagesStaticFields() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Drains the queued settings callback that copies values into the static fields.
        ShadowLooper.idleMainLooper();
        assertEquals("1", Turkce.type);
        assertEquals("1", MatActivity.contentType);
        assertEquals("1", BiyolojiActivity.type);
        assertEquals("test-app-id", GeometriActivity.tag);
        assertEquals("test-app-id", CekilisActivity.lastType);
        assertEquals("test-interstitial", FelsefeActivity.interstitialAdId);
        assertEquals("test-interstitial", DinActivity.interstitialAdId);
        assertTrue(ShadowLog.getLogsForTag("Firebase").stream()
                .anyMatch(log -> log.msg.equals("The saved id is test-app-id")));
    }

    @Test
    public void homeCardsOpenTheirScreensAndTheMarketLink() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The card handlers are called directly with a null view instead of through a click.
        home.konu(null);
        assertEquals(MainActivity.class.getName(), target(next(home)));
        home.cekilis(null);
        assertEquals(CekilisActivity.class.getName(), target(next(home)));
        home.kitap(null);
        assertEquals(Kitap.class.getName(), target(next(home)));
        home.sayac(null);
        assertEquals(CountDownActivity.class.getName(), target(next(home)));
        home.findViewById(R.id.buttonmarketlink).performClick();
        // The market link starts an implicit ACTION_VIEW intent, which has no component, so target
        // is not used on it.
        assertEquals(Intent.ACTION_VIEW, next(home).getAction());
    }

    @Test
    public void fiveStarsOpensTheStoreFewerThanksAndThePanelStaysHidden() {
        Context context = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // On a first Home the rating panel is shown.
        assertEquals(View.VISIBLE, home.ratingLayout.getVisibility());
        ((RatingBar) home.findViewById(R.id.rateBar)).setRating(5);
        home.rateButton.performClick();
        // Five stars open the store's page for the app.
        assertTrue(next(home).getData().toString().startsWith("https://play.google.com/store/apps/details"));
        assertEquals(View.INVISIBLE, home.ratingLayout.getVisibility());
        // Rating sets my_first_time in PREFS_NAME to false, which keeps the panel hidden on later
        // starts.
        assertFalse(context.getSharedPreferences("PREFS_NAME", 0).getBoolean("my_first_time", true));

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The second Home reads that flag, and the panel stays hidden.
        assertEquals(View.INVISIBLE, home.ratingLayout.getVisibility());
        home.ratingBar.setRating(3);
        home.rateButton.performClick();
        // Fewer than five stars start nothing and only show a thank-you toast.
        assertEquals(null, next(home));
        assertEquals("Değerlendirmeniz için teşekkürler", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchesFromTheDataFileHideOrShowTheirCards() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // Drains the switch values delivered from the database.
        ShadowLooper.idleMainLooper();
        // Both cards start out shown.
        assertTrue(home.secondImage.isShown() && caption(home.thirdImage).isShown());
        // Setting both switches to false hides both images and their captions.
        DatabaseInstance.getInstance().getReference("cekonoff").setValue(false);
        DatabaseInstance.getInstance().getReference("kitonnoff").setValue(false);
        ShadowLooper.idleMainLooper();
        assertFalse(home.secondImage.isShown() || home.thirdImage.isShown());
        assertFalse(caption(home.secondImage).isShown() || caption(home.thirdImage).isShown());
        // Setting them back to true shows them again.
        DatabaseInstance.getInstance().getReference("cekonoff").setValue(true);
        DatabaseInstance.getInstance().getReference("kitonnoff").setValue(true);
        ShadowLooper.idleMainLooper();
        assertTrue(home.secondImage.isShown() && caption(home.secondImage).isShown());

        // A stopped Home gets no more values; started again, it listens again.
        controller.pause().stop();
        DatabaseInstance.getInstance().getReference("cekonoff").setValue(false);
        ShadowLooper.idleMainLooper();
        // The card's parent stays visible, so the false written while stopped was not applied.
        assertEquals(View.VISIBLE, ((View) home.secondImage.getParent()).getVisibility());
        controller.start();
        ShadowLooper.idleMainLooper();
        // After restart the current false value is read, and it hides the parent as INVISIBLE
        // rather than GONE.
        assertEquals(View.INVISIBLE, ((View) home.secondImage.getParent()).getVisibility());
        // Restores the switch so the shared tree is left as it was found.
        DatabaseInstance.getInstance().getReference("cekonoff").setValue(true);
    }

    private static View caption(View card) {
        // A card's caption is the second child of the card's parent.
        return ((ViewGroup) card.getParent()).getChildAt(1);
    }

    @Test
    public void pushServiceIsDeclaredForMessagingEvents() {
        Context context = RuntimeEnvironment.getApplication();
        // Setting the package limits the query to this app's own services.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(PushNotificationService.class.getName(),
                context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        // Creating the service checks that its startup runs without throwing.
        Robolectric.setupService(PushNotificationService.class);
    }
}
