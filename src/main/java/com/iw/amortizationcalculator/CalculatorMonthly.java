/*
 * Reads the loan from the starting intent's extras and works out the fixed monthly payment. It
 * writes four summary lines, then fills a table with one header row and one row per month. Each
 * row's interest comes from the balance left by the row before. Only the shown numbers are
 * rounded, so the loop keeps full precision.
 */
package com.iw.amortizationcalculator;

import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the summary and the month-by-month schedule of the loan that MainActivity passes in
 * "principal", "annualInterestRate" and "years" (all doubles).
 */
public class CalculatorMonthly extends AppCompatActivity {

    TableLayout mainTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_mon);

        Bundle bundle = getIntent().getExtras();
        double principal = bundle.getDouble("principal");
        double annualInterestRate = bundle.getDouble("annualInterestRate");
        // The cast applies before the multiplication, so only whole years count: 2.5 years gives 2
        // * 12 = 24 months.
        int months = (int) bundle.getDouble("years") * 12;
        // Percent per year to a fraction per month: 6 gives 6 / 100 / 12 = 0.005.
        double monthlyRate = annualInterestRate / 100 / 12;
        // Same annuity formula as MainActivity.calculateMortgage, with no down payment or tax.
        double monthlyPayment = (monthlyRate * Math.pow(1 + monthlyRate, months) * principal) / (Math.pow(1 + monthlyRate, months) - 1);
        // At zero rate the formula above is 0/0 and gives NaN, so the principal is split evenly
        // instead: 1200 over 12 months gives 100.
        if (monthlyRate == 0) monthlyPayment = principal / months;
        double totalPaid = monthlyPayment * months;

        show(R.id.original_loan_amount, R.string.original_loan_amount, principal);
        show(R.id.calculated_monthly_payment, R.string.monthly_payment_result, monthlyPayment);
        show(R.id.calculated_total_interest, R.string.total_interest_result, totalPaid - principal);
        show(R.id.calculated_total_paid, R.string.total_paid_result, totalPaid);

        mainTable = findViewById(R.id.main_table);
        addRow(getString(R.string.payment_number_header), getString(R.string.principal_header),
                getString(R.string.interest_header), getString(R.string.balance_header));
        double balance = principal;
        for (int payment = 1; payment <= months; payment++) {
            // Month 1 of 100000 at 0.005: interest 500, principal part 599.55 - 500 = 99.55,
            // balance 99900.45.
            double interest = balance * monthlyRate;
            double principalPart = monthlyPayment - interest;
            balance -= principalPart;
            addRow("" + payment, "" + round(principalPart), "" + round(interest), "" + round(balance));
        }
    }

    private static double round(double value) {
        // Rounds to cents, with halves going up: 599.5505 becomes 599.55. String concatenation
        // then prints a whole value as 500.0.
        return Math.round(value * 100.00) / 100.00;
    }

    private void show(int viewId, int formatId, double value) {
        ((TextView) findViewById(viewId)).setText(getString(formatId, "" + round(value)));
    }

    private void addRow(String... cells) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            row.addView(text);
        }
        mainTable.addView(row);
    }
}
