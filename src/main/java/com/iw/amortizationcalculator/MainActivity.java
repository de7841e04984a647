/*
 * Reads a loan amount, an annual interest rate and a term in years from the screen. It computes a
 * fixed monthly payment with interest and tax totals, and shows them as text and as a two-slice
 * pie chart. The calculate button checks the three required fields, then passes the parsed values
 * to calculateMortgage, which fills the result views. The copy and share buttons read those views
 * back, so they carry whatever the last calculation wrote. The schedule button runs the same
 * checks and sends the values in a Bundle to CalculatorMonthly. When the device is online, a
 * banner ad is loaded and an interstitial is fetched into mInterstitialAd, which
 * displayInterstitial shows if it is present.
 */
package com.iw.amortizationcalculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    PieChart pieChart;
    FloatingActionButton copy,share;
    EditText loanAmountInput, rateInput, yearsInput,downPaymentInput,propertyTaxInput;
    TextView totalPaidView, monthlyPaymentView, basePaymentView,totalInterestView,taxPaidView,payOffDateView,titleView;
    Button calculateButton,scheduleButton;

    private ClipboardManager myClipboard;
    private ClipData myClip;
    private AdView advt;
    /**
     * Stays null until the load callback succeeds and is set back to null on failure, so every use
     * must check it first.
     */
    private InterstitialAd mInterstitialAd;

    int cnt = 0;
    /**
     * Index 0 is January; calculateMortgage picks the payoff month from this array.
     */
    String[] months = {"January", "February", "March","April","May","June","July","August","September","October","November","December"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Apprater.app_launched(this);

        advt = findViewById(R.id.advt);
        // Ads are requested only when there is a connection; offline, the banner is set to GONE so
        // it takes no layout space.
        if (isOnline()) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // One request object serves both the interstitial load and the banner load below.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new
                    InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            mInterstitialAd = interstitialAd;
                            Log.e("TAG", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("TAG", loadAdError.getMessage());
                            mInterstitialAd = null;
                        }
                    });
            advt.loadAd(adRequest);
            advt.setVisibility(View.VISIBLE);
        } else {
            advt.setVisibility(View.GONE);
        }
        pieChart = findViewById(R.id.pieChart);
        copy = findViewById(R.id.copy);
        share = findViewById(R.id.share);

        loanAmountInput = findViewById(R.id.a1);
        downPaymentInput = findViewById(R.id.a2);
        rateInput = findViewById(R.id.a3);
        propertyTaxInput = findViewById(R.id.a4);
        yearsInput = findViewById(R.id.a5);

        monthlyPaymentView = findViewById(R.id.b1);
        totalPaidView = findViewById(R.id.b0);
        basePaymentView = findViewById(R.id.b2);
        totalInterestView = findViewById(R.id.b3);
        taxPaidView = findViewById(R.id.b4);

        payOffDateView = findViewById(R.id.b5);

        calculateButton = findViewById(R.id.res);
        scheduleButton = findViewById(R.id.mpay);
        scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is shown, if one has loaded, before the fields are checked, so
                // it appears even when the checks fail.
                displayInterstitial();
                // Only the first empty field gets an error on each click, checked in the order
                // amount, rate, years; the down payment and tax fields are not checked.
                if (loanAmountInput.getText().toString().equals("")) {
                    loanAmountInput.setError("Please Enter Some Value !!");

                } else if (rateInput.getText().toString().equals("")) {
                    rateInput.setError("Please Enter Some Value !!");

                } else if (yearsInput.getText().toString().equals("")) {
                    yearsInput.setError("Please Enter Some Value !!");

                } else {

                    double principal = Double.parseDouble(loanAmountInput.getText()
                            .toString());
                    double annualInterestRate = Double.parseDouble(rateInput.getText()
                            .toString());
                    int years = Integer.parseInt(yearsInput.getText()
                            .toString());
                    Intent i = new Intent(v.getContext(), CalculatorMonthly.class);
                    Bundle bundle = new Bundle();

                    bundle.putDouble("principal",principal);
                    bundle.putDouble("annualInterestRate",annualInterestRate);
                    // years is widened to double here, so the receiving screen must read this key
                    // with getDouble.
                    bundle.putDouble("years",years);

                    i.putExtras(bundle);
                    startActivity(i);
                }
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                 // The summary is built from the result views' current text rather than
                 // recomputed, so it copies whatever those views hold at the time.
                 String txt = "Total Paid -" + totalPaidView.getText().toString() + "\n" + "Total Interest Paid -" + totalInterestView.getText().toString() +
                        "\n" + "Pay Off Date -" + payOffDateView.getText().toString() +
                        "\n" + "Monthly Payment Amount -" + monthlyPaymentView.getText().toString() + "\n" ;
                 myClip = ClipData.newPlainText("text", txt);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getApplicationContext(), "Copy", Toast.LENGTH_LONG).show();

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String txt = "Total Paid -" + totalPaidView.getText().toString() + "\n" + "Total Interest Paid -" + totalInterestView.getText().toString() +
                        "\n" + "Pay Off Date -" + payOffDateView.getText().toString() +
                        "\n" + "Monthly Payment Amount -" + monthlyPaymentView.getText().toString() + "\n" ;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,txt);
                sendIntent.setType("text/plain");
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sendIntent,"Share Via"));
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (loanAmountInput.getText().toString().equals("")) {
                    loanAmountInput.setError("Please Enter Some Value !!");

                } else if (rateInput.getText().toString().equals("")) {
                    rateInput.setError("Please Enter Some Value !!");

                } else if (yearsInput.getText().toString().equals("")) {
                    yearsInput.setError("Please Enter Some Value !!");

                } else {

                    double principal = Double.parseDouble(loanAmountInput.getText()
                            .toString());
                    double annualInterestRate = Double.parseDouble(rateInput.getText()
                            .toString());
                    int years = Integer.parseInt(yearsInput.getText()
                            .toString());
                    double downpayment = 0;
                    double propertyTax = 0;
                    calculateMortgage(principal,downpayment,annualInterestRate,propertyTax,years);

                }
            }
        });
    }

    /**
     * Computes a level payment on amount less down, with rate as an annual percent and prop as a
     * yearly percent of amount, then writes six results to the views and redraws the chart.
     */
    private void calculateMortgage(double amount, double down, double rate, double prop, int years) {

        double percentageTax;

        double monthlyPayment;
        double totalInterest;
        // Converts an annual percent to a monthly fraction: 6 becomes 0.06 / 12 = 0.005.
        double monthlyRate = rate / 100 / 12;

        // Yearly tax is prop percent of the full amount, taken before any down payment: 100000 at
        // 1.2 gives 1200 a year, and 36000 over 30 years.
        percentageTax = amount * prop / 100;
        double totalOnPercentageTax = percentageTax * years;
        double balanceAfterDownpayment = amount - down;
        // Annuity formula r(1+r)^n P / ((1+r)^n - 1) with n = years * 12; for 100000 at 6% over 30
        // years, (1.005)^360 ≈ 6.0226, which gives about 599.55 a month.
        monthlyPayment = (monthlyRate * Math.pow(1 + monthlyRate, years * 12) * balanceAfterDownpayment) / (Math.pow(1 + monthlyRate, years * 12) - 1);
        // At a zero rate the formula above is 0/0, which is NaN in double arithmetic, so it is
        // replaced by an even split: 12000 over 1 year gives 1000 a month. With years at 0 the
        // divisor n is 0, so the result is infinite.
        if (monthlyRate == 0) monthlyPayment = balanceAfterDownpayment / (years * 12);
        // Uses the unrounded payment so cent rounding does not build up over the term: 599.55 ×
        // 360 ≈ 215838, which leaves about 115838 of interest.
        double totalPaidMonthly = monthlyPayment * 12 * years;
        totalInterest = totalPaidMonthly - balanceAfterDownpayment;
        // the monthly tax share is added to the unrounded payment
        double monthlyTax = totalOnPercentageTax / years / 12;
        double finalMonthlyPayment = monthlyPayment + monthlyTax;
        // Multiplying by 100, rounding to a long and dividing by 100.00 keeps two decimals, and
        // the long divided by a double gives a double.
        monthlyPayment = Math.round(monthlyPayment * 100.00) / 100.00;
        finalMonthlyPayment = Math.round(finalMonthlyPayment * 100.00) / 100.00;
        totalInterest = Math.round(totalInterest * 100.00) / 100.00;
        // From here percentageTax holds the whole-term tax, not the yearly figure, and that total
        // is what the tax view shows.
        percentageTax = Math.round(totalOnPercentageTax * 100.00) / 100.00;
        // Adds interest, the full amount and all tax; with down at zero this equals the sum of the
        // monthly payments plus the tax.
        double totalAmount = totalPaidMonthly - balanceAfterDownpayment + amount + totalOnPercentageTax;
        totalAmount = Math.round(totalAmount * 100.00) / 100.00;


        // Both values come from the device clock when the method runs, formatted in the US locale
        // so the digits parse with Integer.parseInt.
        String month = new SimpleDateFormat("MM", Locale.US).format(new Date());
        String year = new SimpleDateFormat("yyyy", Locale.US).format(new Date());


       // "MM" yields 1–12 while months is 0-based, so each month's index is its number less one.
       int resultMonth = Integer.parseInt(month) - 1;
        // The payoff year is the current year plus the term.
        int resultYear = Integer.parseInt(year) + years;
       // The payoff date keeps the current month and adds the term, so a 30-year loan computed in
       // March shows March/ followed by the current year plus 30.
       String resultPayOff = months[resultMonth] + "/" + resultYear;

       // The two slices compare the loan amount with the rounded total interest, narrowed to float
       // for the chart library.
       PieDataSet pieDataSet = new PieDataSet(getData((float) amount, (float) totalInterest), "");
        // Colors are applied to the entries by position: the first to the loan amount and the
        // second to the interest.
        pieDataSet.setColors(new int[] {Color.parseColor("#1E88E5"), Color.parseColor("#f64c73")});

        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieChart.animateXY(5000, 5000);
        pieChart.invalidate();
        pieChart.setDrawHoleEnabled(false);
        pieChart.getDescription().setEnabled(false);
        // Concatenating with an empty string prints the double in Java's default form, so 1000.0
        // keeps one decimal and values of ten million or more switch to exponent notation.
        totalPaidView.setText(""+totalAmount);
        monthlyPaymentView.setText("" + finalMonthlyPayment);
        basePaymentView.setText("" + monthlyPayment);
        payOffDateView.setText(resultPayOff);
        totalInterestView.setText("" + totalInterest);
        taxPaidView.setText("" + percentageTax);
    }

    /**
     * Entry order matters, because the color array set in calculateMortgage is matched to these
     * two entries by position.
     */
    private ArrayList<PieEntry> getData(float loanAmount, float totalInterest) {

        ArrayList<PieEntry> piedata = new ArrayList<>();

        piedata.add(new PieEntry(loanAmount,"Loan Amount"));
        piedata.add(new PieEntry(totalInterest,"Interest Paid"));
        return piedata;
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null active network means no connection; every check must pass before ads are set up.
        return netInfo != null && netInfo.isConnectedOrConnecting() && netInfo.isAvailable() && netInfo.isConnected();
    }

    public void displayInterstitial() {

        // Does nothing until an interstitial has loaded, or after a failed load has cleared the
        // field.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
}
