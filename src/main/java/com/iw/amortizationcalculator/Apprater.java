/*
 * Keeps its state in the private "apprater" preferences as a launch count and a stop flag.
 * app_launched has to run once per launch: it returns at once if the flag is set, otherwise it
 * stores the incremented count first and then may open the dialog. The three dialog buttons share
 * one listener, which either zeroes the count or sets the flag.
 */
package com.iw.amortizationcalculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/**
 * Counts launches and, from the third on, asks the user to rate the app until they rate it or
 * decline.
 */
public class Apprater {

    private static final int LAUNCHES_UNTIL_PROMPT = 3;

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        // A missing count reads as 0, so the first launch stores 1 and the third stores 3, which
        // meets the threshold; later launches keep growing it.
        long launchCount = prefs.getLong("launch_count", 0) + 1;
        prefs.edit().putLong("launch_count", launchCount).apply();
        if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
            showRateDialog(context, prefs);
        }
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle(R.string.rate_app);
        dialog.setContentView(R.layout.custom_dialog);

        View.OnClickListener answer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_rm) {
                    // Remind me later: count the launches again from zero.
                    prefs.edit().putLong("launch_count", 0).apply();
                } else {
                    // Both rate and decline end up here; only the separate check below tells them
                    // apart.
                    prefs.edit().putBoolean("dontshowagain", true).apply();
                }
                if (v.getId() == R.id.btn_yes) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                }
                dialog.dismiss();
            }
        };
        dialog.findViewById(R.id.btn_yes).setOnClickListener(answer);
        dialog.findViewById(R.id.btn_rm).setOnClickListener(answer);
        dialog.findViewById(R.id.btn_no).setOnClickListener(answer);
        dialog.show();
    }
}
