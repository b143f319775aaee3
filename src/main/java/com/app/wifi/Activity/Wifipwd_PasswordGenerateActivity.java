/*
 * Builds random passwords from character classes the user picks and copies them to the clipboard,
 * on a screen that also loads Facebook interstitial ads. On a generate click, the listener
 * validates the length field and checkboxes and subtracts the lengths of the optional prefix and
 * suffix from the requested length. It then fills the middle by calling randomChar in a fixed
 * rotation over the chosen classes. The result is shown in passwordText, which the copy listener
 * reads back. Leaving by back or the toolbar home button finishes the screen and goes through
 * loadInterstitialAd, which shows a ready ad before replacing it with a fresh one.
 */
package com.app.wifi.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.simplifone.wifi.router.R;

import java.security.SecureRandom;
import java.util.ArrayList;

public class Wifipwd_PasswordGenerateActivity extends AppCompatActivity {

    TextView passwordText;
    EditText startEdit, endEdit, lengthEdit;
    CheckBox uppercaseCheckBox, digitsCheckBox, symbolsCheckBox, lowercaseCheckBox;
    ImageView copyButton;
    ImageView generateButton;
    String startChars, endChars;
    /**
     * Rebuilt from empty on each generate click, so earlier results never carry over.
     */
    private StringBuilder passwordBuilder;
    /**
     * Holds the count of random characters for the middle part once the prefix and suffix lengths
     * are subtracted; at zero or below, the fill loop adds nothing.
     */
    int passwordLength = 0;
    private String password;

    /**
     * Returns one random character from the class picked by code: 0 digits, 1 uppercase, 2 the six
     * symbols, 3 lowercase; any other code returns an empty string. A new SecureRandom is made on
     * each call.
     */
    private static String randomChar(int optionChosen) {
        String digits = "0123456789";
        String uppercase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String symbols = "@#$%&*";
        String lowercase = "abcdefghijklmnopqrstuvwxyz";
        SecureRandom rnd = new SecureRandom();
        StringBuilder pass = new StringBuilder();
        switch (optionChosen) {
            case 0:
                pass.append(digits.charAt(rnd.nextInt(digits.length())));
                break;
            case 1:
                pass.append(uppercase.charAt(rnd.nextInt(uppercase.length())));
                break;
            case 2:
                pass.append(symbols.charAt(rnd.nextInt(symbols.length())));
                break;
            case 3:
                pass.append(lowercase.charAt(rnd.nextInt(lowercase.length())));
                break;
            default:
                break;
        }
        return pass.toString();
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused, a throwaway View stands in so that getWindowToken has a receiver.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }
    public void back2(View v) {
        onBackPressed();
    }

    public void loadInterstitialAd() {
        // Shows the earlier ad only if it has finished loading, then always replaces the field
        // with a new instance and starts loading it, so the next call has a fresh ad.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        interstitialAd = new InterstitialAd(getApplicationContext(), getApplicationContext()
                .getString(R.string.fb_interstitial));

        interstitialAd.loadAd();
    }

    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    @Override
    public void onBackPressed() {
        finish();
        loadInterstitialAd();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_password);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Loaded here so that loadInterstitialAd has a non-null instance to check on the first
        // back press.
        interstitialAd = new InterstitialAd(getApplicationContext(), getApplicationContext()
                .getString(R.string.fb_interstitial));
        interstitialAd.loadAd();

        bannerAd = new AdView(getApplicationContext(), getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        startEdit = findViewById(R.id.startchar);
        endEdit = findViewById(R.id.endchar);
        passwordText = findViewById(R.id.gen_password);
        copyButton = findViewById(R.id.copy_pass);
        lengthEdit = findViewById(R.id.passlength);
        uppercaseCheckBox = findViewById(R.id.checkBox1);
        lowercaseCheckBox = findViewById(R.id.checkBox2);
        digitsCheckBox = findViewById(R.id.checkBox3);
        symbolsCheckBox = findViewById(R.id.checkBox4);

        generateButton = findViewById(R.id.btnSUbmit);

        generateButton.setOnClickListener(new GenerateClickListener());

        copyButton.setOnClickListener(new CopyClickListener());


    }

    class GenerateClickListener implements View.OnClickListener {
        @Override
        @SuppressLint("LongLogTag")
        public void onClick(View v) {
            hideKeyboard(Wifipwd_PasswordGenerateActivity.this);
            passwordBuilder = new StringBuilder();
            ArrayList<Integer> optionsChosen = new ArrayList<>();
            // Checks run in order: empty length, no class chosen, then unparsable length; each
            // failure shows a toast and produces no password.
            if (lengthEdit.getText().toString().equals("")) {
                Toast.makeText(Wifipwd_PasswordGenerateActivity.this, "Fill The Length Field.", Toast.LENGTH_SHORT).show();
            } else if (!uppercaseCheckBox.isChecked() && !lowercaseCheckBox.isChecked() && !digitsCheckBox.isChecked() && !symbolsCheckBox.isChecked()) {
                Toast.makeText(Wifipwd_PasswordGenerateActivity.this, "Choose Atleast One Option.", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // Text beyond int range makes parseInt throw, which lands in the catch below.
                    passwordLength = Integer.parseInt(lengthEdit.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(Wifipwd_PasswordGenerateActivity.this, "Length Is Too Long.", Toast.LENGTH_SHORT).show();
                    return;
                }
                startChars = startEdit.getText().toString();
                endChars = endEdit.getText().toString();
                if (!startChars.equals("")) {
                    // Prefix and suffix count toward the requested length, so only the remainder
                    // is random; for example, length 10 with start "ab" and end "z" leaves 7.
                    passwordLength = passwordLength - startChars.length();
                }
                if (!endChars.equals("")) {
                    passwordLength = passwordLength - endChars.length();
                }

                Log.e("djjfjfj", "" + passwordLength);
                // Each checkbox maps to its randomChar class code; the order of adding does not
                // matter because the loop below tests codes in a fixed order.
                if (uppercaseCheckBox.isChecked())
                    optionsChosen.add(1);
                if (lowercaseCheckBox.isChecked())
                    optionsChosen.add(3);
                if (digitsCheckBox.isChecked()){
                    optionsChosen.add(0);}
                if (symbolsCheckBox.isChecked()) {
                    optionsChosen.add(2);
                }

                // i advances only inside each guarded append, and every append re-checks the
                // limit, so the loop stops exactly at passwordLength. Chosen classes cycle as
                // digit, uppercase, symbol, lowercase; with uppercase and digits chosen and 7
                // slots, the middle is digit, upper, digit, upper, digit, upper, digit.
                for (int i = 1; i <= passwordLength; ) {
                    if (optionsChosen.contains(0) && i <= passwordLength) {
                        passwordBuilder.append(randomChar(0));
                        i++;
                    }
                    if (optionsChosen.contains(1) && i <= passwordLength) {
                        passwordBuilder.append(randomChar(1));
                        i++;
                    }
                    if (optionsChosen.contains(2) && i <= passwordLength) {
                        passwordBuilder.append(randomChar(2));
                        i++;
                    }
                    if (optionsChosen.contains(3) && i <= passwordLength) {
                        passwordBuilder.append(randomChar(3));
                        i++;
                    }
                }
                String passwordvalue = String.valueOf(passwordBuilder);

                // Prefix and suffix are joined unchanged around the random part.
                password = startChars + passwordvalue + endChars;
                passwordText.setText("" + password);
            }
        }
    }

    class CopyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the displayed text rather than the password field, so the clipboard matches
            // what the user sees.
            ClipData clip = ClipData.newPlainText("label", passwordText.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(Wifipwd_PasswordGenerateActivity.this, "Copied", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button takes the same finish-and-ad path as back, and the call still
        // falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            loadInterstitialAd();
        }
        return super.onOptionsItemSelected(item);
    }
}
