/*
 * Robolectric tests of the main screen. They fill the three inputs, tap a button, and read back
 * text views, the clipboard, started intents, log lines and chart pixels. The package-private
 * helpers start, enter and text are also used by AppraterTest and CalculatorMonthlyTest.
 */
package com.iw.amortizationcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Native graphics make the chart draw real pixels into the bitmap, which the colour checks sample.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume to a visible state, so each call
     * is a fresh launch.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types amount, rate and years (an empty string leaves a field empty) and taps the button. */
    static void enter(MainActivity activity, String amount, String rate, String years, int button) {
        ((EditText) activity.findViewById(R.id.a1)).setText(amount);
        ((EditText) activity.findViewById(R.id.a3)).setText(rate);
        ((EditText) activity.findViewById(R.id.a5)).setText(years);
        // performClick runs the button's listener at once, so results can be read right after it
        // returns.
        activity.findViewById(button).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsWithWholeScreen() {
        MainActivity activity = start();
        assertTrue(activity.findViewById(R.id.pieChart) instanceof PieChart);
        assertTrue(activity.findViewById(R.id.share) instanceof FloatingActionButton);
    }

    @Test
    public void calculateFillsResultsAndChart() {
        MainActivity activity = start();
        enter(activity, "100000", "6", "30", R.id.res);
        assertEquals("599.55", text(activity, R.id.b1));
        assertEquals("599.55", text(activity, R.id.b2));
        assertEquals("115838.19", text(activity, R.id.b3));
        assertEquals("0.0", text(activity, R.id.b4));
        // 360 times the unrounded payment of about 599.5505 gives 215838.19; the shown 599.55
        // times 360 would give only 215838.00.
        assertEquals("215838.19", text(activity, R.id.b0));
        // Built from today's date when the test runs: the month name, then the year thirty years
        // on.
        assertEquals(new SimpleDateFormat("MMMM", Locale.US).format(new Date()) + "/"
                + (Calendar.getInstance().get(Calendar.YEAR) + 30), text(activity, R.id.b5));

        // Clockwise from the top: Loan Amount, then Interest Paid.
        View chart = activity.findViewById(R.id.pieChart);
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        // The loan's share of the circle: 360 * 100000 / 215838.19 is about 166.8 degrees.
        double loanSweep = 360 * 100000 / 215838.19;
        // Each sample sits a quarter of the way into its slice, well clear of the slice edges.
        assertEquals(Color.parseColor("#1E88E5"), colourAt(bitmap, -90 + loanSweep / 4));
        assertEquals(Color.parseColor("#f64c73"), colourAt(bitmap, -90 + loanSweep + (360 - loanSweep) / 4));

        // Zero rate: 1200 spread over 12 months gives 100.0.
        enter(activity, "1200", "0", "1", R.id.res);
        assertEquals("100.0", text(activity, R.id.b1));
    }

    /** The colour at this angle, at 0.4 of the radius (inside where a hole would be). */
    private static int colourAt(Bitmap bitmap, double degrees) {
        int half = bitmap.getHeight() / 2;
        // Screen y grows downward, so positive angles turn clockwise and -90 points straight up,
        // where the chart starts its first slice.
        return bitmap.getPixel(bitmap.getWidth() / 2 + (int) (0.4 * half * Math.cos(Math.toRadians(degrees))),
                half + (int) (0.4 * half * Math.sin(Math.toRadians(degrees))));
    }

    @Test
    public void firstEmptyFieldGetsErrorAndNothingHappens() {
        // Each case leaves one field empty, and fields[i] is the field that case expects to carry
        // the error.
        String[][] inputs = {{"", "6", "30"}, {"100000", "", "30"}, {"100000", "6", ""}};
        int[] fields = {R.id.a1, R.id.a3, R.id.a5};
        for (int i = 0; i < fields.length; i++) {
            // A fresh activity per case, so an error left from the previous case can't satisfy the
            // check.
            MainActivity activity = start();
            enter(activity, inputs[i][0], inputs[i][1], inputs[i][2], R.id.res);
            // Tapping the monthly button as well shows that it also refuses the input; the last
            // check proves neither button started an activity.
            activity.findViewById(R.id.mpay).performClick();
            assertEquals("Please Enter Some Value !!", ((EditText) activity.findViewById(fields[i])).getError().toString());
            // An empty result field shows the calculation never ran.
            assertEquals("", text(activity, R.id.b1));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void copyPutsResultsOnClipboard() {
        MainActivity activity = start();
        enter(activity, "100000", "6", "30", R.id.res);
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's first item must equal the share text exactly, line breaks included.
        assertEquals(expectedText(activity), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsChooserWithResults() {
        MainActivity activity = start();
        enter(activity, "100000", "6", "30", R.id.res);
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(expectedText(activity), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The pay-off date is read off the screen because it depends on the day the test runs.
     */
    private static String expectedText(MainActivity activity) {
        return "Total Paid -215838.19\nTotal Interest Paid -115838.19\nPay Off Date -" + text(activity, R.id.b5)
                + "\nMonthly Payment Amount -599.55\n";
    }

    @Test
    public void adsOnlyWithNetwork() {
        assertEquals(View.VISIBLE, start().findViewById(R.id.advt).getVisibility());
        // With Robolectric's default network the interstitial load is tried, and its failure
        // message is the first line logged under "TAG".
        assertTrue(ShadowLog.getLogsForTag("TAG").get(0).msg.startsWith("No ad available"));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the ad view must be hidden entirely.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start().findViewById(R.id.advt).getVisibility());
    }
}
