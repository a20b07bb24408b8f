/*
 * Drives ListActivity under Robolectric from the launcher intent through its pager arrows, ad
 * lifecycle, picture tap and rate dialog. Helpers turn views into plain values: res gives the
 * resource a drawable was created from, dots renders the slider as 'o' for the active dot and '.'
 * for the rest, and page fetches a pager fragment by tag. Each test starts with fresh preferences,
 * so both dialog tests count launches from zero.
 */
package solvovel.wildedevelop.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    /**
     * startCount is static, so it would carry over between tests in one JVM and shift which start
     * shows the interstitial.
     */
    @Before
    public void resetStartCount() {
        ListActivity.startCount = 0;
    }

    private static ListActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("solvovel.wildedevelop.com");
        // Checks that the manifest's launcher entry opens ListActivity; setup() then takes it
        // through create, start and resume so its views and first pages exist.
        assertEquals(ListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ListActivity.class, intent).setup().get();
    }

    private static int res(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static String dots(ListActivity activity) {
        LinearLayout dots = activity.findViewById(R.id.sliderDota);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < dots.getChildCount(); i++) {
            s.append(res(dots.getChildAt(i)) == R.drawable.active_dot ? 'o' : '.');
        }
        return s.toString();
    }

    private static Fragment page(ListActivity activity, int position) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    @Test
    public void launcherOpensListWithFivePagesDotsAndArrows() {
        ListActivity activity = launch();
        assertEquals("Pictures", activity.getSupportActionBar().getTitle());
        assertEquals("o....", dots(activity));
        assertEquals(R.drawable.arr01, res(page(activity, 0).getView().findViewById(R.id.image1)));

        View left = activity.findViewById(R.id.btnLeft);
        View right = activity.findViewById(R.id.btnRight);
        // Left on the first page stays there; four right clicks reach the last page, and the fifth
        // checks that right stops there.
        left.performClick();
        assertEquals("o....", dots(activity));
        for (int i = 0; i < 5; i++) {
            right.performClick();
        }
        assertEquals("....o", dots(activity));
        assertTrue(page(activity, 4) instanceof FragmentFinish);
        left.performClick();
        assertEquals("...o.", dots(activity));
        // Page 3, place 4 is arr01 + 4 * 3 + 4 - 1 = arr01 + 15, that is arr16, by the same
        // formula DetailActivity2 uses.
        assertEquals(R.drawable.arr16, res(page(activity, 3).getView().findViewById(R.id.image4)));
    }

    @Test
    public void interstitialShownOnEverySecondStartThenReloaded() {
        ActivityController<ListActivity> controller =
                Robolectric.buildActivity(ListActivity.class).setup();
        // InterstitialAd logs the unit id it was given, so these messages also check that the
        // activity set in_interstitial_id before loading.
        String unit = "interstitial " + controller.get().getString(R.string.in_interstitial_id);
        assertEquals(Arrays.asList("banner loaded", unit + " loaded"), adLogs());
        // The second start shows the interstitial, and since InterstitialAd closes it at once
        // here, the reload that follows onAdClosed is logged too.
        controller.pause().stop().restart();
        assertEquals(Arrays.asList("banner loaded", unit + " loaded", unit + " shown",
                unit + " loaded"), adLogs());
        // A third start shows nothing, so the log stays at four entries.
        controller.stop().restart();
        assertEquals(4, adLogs().size());
        controller.destroy();
        assertEquals("banner destroyed", adLogs().get(4));
    }

    private static List<String> adLogs() {
        List<String> logs = new ArrayList<>();
        // The ad classes log under "Ads", and ShadowLog keeps those messages in the order they
        // were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            logs.add(item.msg);
        }
        return logs;
    }

    @Test
    public void tappedPictureOpensDetailWithSamePicture() {
        ListActivity activity = launch();
        // Page 2, place 3 is arr01 + 8 + 3 - 1 = arr11, and the extra "32" is the place followed
        // by the page.
        activity.<android.support.v4.view.ViewPager>findViewById(R.id.pager).setCurrentItem(2);
        View picture = page(activity, 2).getView().findViewById(R.id.image3);
        assertEquals(R.drawable.arr11, res(picture));
        picture.performClick();

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("32", detail.getStringExtra("button_index"));
        // Starting DetailActivity2 from that same intent closes the loop: the detail screen
        // decodes "32" back to arr11.
        assertEquals(R.drawable.arr11, res(Robolectric.buildActivity(DetailActivity2.class, detail)
                .setup().get().findViewById(R.id.detailImage)));
    }

    private static AlertDialog rateDialogOnThirdLaunch() {
        // Each launch builds a new ListActivity; with the persisted count, only the third shows
        // the dialog, and getLatestDialog returns it.
        launch();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialogPositiveOpensFeedbackMail() {
        rateDialogOnThirdLaunch().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The host's onDialogPositiveClick starts a chooser wrapping an ACTION_SEND mail intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@apps.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Wishes for Pictures", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateDialogNegativeOnlyCloses() {
        AlertDialog dialog = rateDialogOnThirdLaunch();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
