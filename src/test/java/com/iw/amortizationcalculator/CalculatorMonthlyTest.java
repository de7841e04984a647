/*
 * Follows the monthly button from the main screen into CalculatorMonthly. It checks the extras put
 * in the intent, then starts CalculatorMonthly with that same intent. For 100000 at 6% over 30
 * years it checks the summary lines and the schedule table, and last it checks the zero-rate
 * branch.
 */
package com.iw.amortizationcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorMonthlyTest {

    @Test
    public void monthlyScheduleFromMainScreen() {
        MainActivity main = MainActivityTest.start();
        MainActivityTest.enter(main, "100000", "6", "30", R.id.mpay);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CalculatorMonthly.class.getName(), intent.getComponent().getClassName());
        assertEquals(100000, intent.getExtras().getDouble("principal"), 0);
        assertEquals(6, intent.getExtras().getDouble("annualInterestRate"), 0);
        assertEquals(30, intent.getExtras().getDouble("years"), 0);

        CalculatorMonthly activity = Robolectric.buildActivity(CalculatorMonthly.class, intent).setup().get();
        assertEquals("Loan amount: 100000.0", MainActivityTest.text(activity, R.id.original_loan_amount));
        assertEquals("Monthly payment: 599.55", MainActivityTest.text(activity, R.id.calculated_monthly_payment));
        assertEquals("Total interest: 115838.19", MainActivityTest.text(activity, R.id.calculated_total_interest));
        assertEquals("Total paid: 215838.19", MainActivityTest.text(activity, R.id.calculated_total_paid));

        TableLayout table = activity.findViewById(R.id.main_table);
        // A header row plus 30 * 12 = 360 monthly rows.
        assertEquals(361, table.getChildCount());
        assertEquals("No. Principal Interest Balance", row(table, 0));
        // Interest is 100000 * 0.005 = 500, leaving 599.55 - 500 = 99.55 of principal.
        assertEquals("1 99.55 500.0 99900.45", row(table, 1));
        // The last payment leaves only a rounding residue, which shows as 0.0 once rounded to
        // cents.
        assertEquals("360 596.57 2.98 0.0", row(table, 360));

        // putExtra replaces only the rate in the same intent, so principal and years stay 100000
        // and 30.
        activity = Robolectric.buildActivity(CalculatorMonthly.class, intent.putExtra("annualInterestRate", 0.0)).setup().get();
        // With no interest each payment is 100000 / 360 = 277.777…, shown as 277.78.
        assertEquals("360 277.78 0.0 0.0", row(activity.findViewById(R.id.main_table), 360));
    }

    private static String row(TableLayout table, int index) {
        TableRow row = (TableRow) table.getChildAt(index);
        String cells = "";
        for (int i = 0; i < row.getChildCount(); i++) {
            cells += " " + ((TextView) row.getChildAt(i)).getText();
        }
        return cells.trim();
    }
}
