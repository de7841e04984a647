/*
 * Drives the rate prompt through repeated MainActivity starts. A start counts as prompting when
 * Robolectric's list of shown dialogs grew during it. Each test reaches the prompt on the third
 * start, taps one button, then checks later starts. Rating opens the store and stops prompts,
 * remind-later needs three more starts, and declining stops prompts.
 */
package com.iw.amortizationcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppraterTest {

    /** Starts MainActivity and returns the rate dialog that this start showed, or null. */
    private static Dialog start() {
        // The list keeps every dialog shown so far in the test, so only growth during this start
        // counts.
        int before = ShadowDialog.getShownDialogs().size();
        MainActivityTest.start();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.size() > before ? shown.get(shown.size() - 1) : null;
    }

    private static Dialog thirdStart() {
        assertNull(start());
        assertNull(start());
        Dialog dialog = start();
        assertNotNull(dialog);
        return dialog;
    }

    private static void assertNoPromptIn(int starts) {
        for (int i = 0; i < starts; i++) {
            assertNull(start());
        }
    }

    @Test
    public void promptsOnThirdStartAndRateOpensStore() {
        Dialog dialog = thirdStart();
        assertEquals("If you like this app, please take a moment to rate it.", ((TextView) dialog.findViewById(R.id.txt_dia)).getText().toString());
        dialog.findViewById(R.id.btn_yes).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.iw.amortizationcalculator", store.getDataString());
        // Rating also set the stop flag, so no later start may prompt.
        assertNoPromptIn(3);
    }

    @Test
    public void remindLaterStartsCountAgain() {
        thirdStart().findViewById(R.id.btn_rm).performClick();
        // The count went back to zero, so two silent starts and a prompt on the third must follow
        // again.
        thirdStart();
    }

    @Test
    public void noThanksEndsPrompts() {
        thirdStart().findViewById(R.id.btn_no).performClick();
        assertNoPromptIn(3);
    }
}
