/*
 * Drives the password generator screen through its views. generate fills the length, start and end
 * fields, ticks the given boxes, presses submit and reads the shown password. The tests fix the
 * output layout, the refusals and their toast texts, copying to the clipboard, and the shared exit
 * checks.
 */
package com.app.wifi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.simplifone.wifi.router.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Wifipwd_PasswordGenerateActivityTest {
    /**
     * As a field initialiser it runs again for each test method, because JUnit makes a new test
     * instance per method, so no state carries between tests.
     */
    private final Wifipwd_PasswordGenerateActivity activity =
            Robolectric.buildActivity(Wifipwd_PasswordGenerateActivity.class).setup().get();

    private String generate(String length, String start, String end, int... ticked) {
        ((TextView) activity.findViewById(R.id.passlength)).setText(length);
        ((TextView) activity.findViewById(R.id.startchar)).setText(start);
        ((TextView) activity.findViewById(R.id.endchar)).setText(end);
        // Boxes are only ever ticked, never unticked, so a second call in the same test keeps the
        // boxes an earlier call ticked.
        for (int box : ticked) {
            ((CheckBox) activity.findViewById(box)).setChecked(true);
        }
        activity.findViewById(R.id.btnSUbmit).performClick();
        return ((TextView) activity.findViewById(R.id.gen_password)).getText().toString();
    }

    @Test
    public void generatesStartThenAlternatingSetsThenEndAndReplacesOnAgain() {
        String first = generate("12", "ab", "z", R.id.checkBox1, R.id.checkBox3);
        // Length 12 minus "ab" and "z" leaves 9 generated characters. With boxes 1 and 3 ticked
        // they alternate digit, capital, …, and the ninth lands on a digit before the "z".
        assertTrue(first, first.matches("ab([0-9][A-Z]){4}[0-9]z"));
        String second = generate("12", "ab", "z", R.id.checkBox1, R.id.checkBox3);
        assertTrue(second, second.matches("ab([0-9][A-Z]){4}[0-9]z"));
        // The same inputs must give different text, so the output is not fixed by the inputs and a
        // second click replaces the shown password.
        assertNotEquals(first, second);
    }

    @Test
    public void eachBoxGivesItsSetInTheFixedOrderAndStartAndEndCountInTheLength() {
        String all = generate("6", "", "", R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4);
        // With all four boxes ticked the sets cycle digit, capital, symbol, lower case and then
        // wrap, so six characters end on digit and capital.
        assertTrue(all, all.matches("[0-9][A-Z][@#$%&*][a-z][0-9][A-Z]"));
        // Start and end already take 3 of the length 2, yet the result is "abz", so both are kept
        // whole and nothing is generated.
        assertEquals("abz", generate("2", "ab", "z", R.id.checkBox2));
    }

    @Test
    public void refusesAnEmptyOrTooLongLengthAndALengthWithNoBoxTicked() {
        // Each refusal leaves the password view empty, and each toast text is compared exactly.
        assertEquals("", generate("8", "", ""));
        assertEquals("Choose Atleast One Option.", ShadowToast.getTextOfLatestToast());
        assertEquals("", generate("", "", "", R.id.checkBox2));
        assertEquals("Fill The Length Field.", ShadowToast.getTextOfLatestToast());
        // This value is above Integer.MAX_VALUE, 2147483647, so the test checks that a length
        // beyond int range also gets the too-long toast.
        assertEquals("", generate("99999999999", "", "", R.id.checkBox2));
        assertEquals("Length Is Too Long.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiesTheShownPassword() {
        String password = generate("10", "", "", R.id.checkBox4);
        activity.findViewById(R.id.copy_pass).performClick();

        // Robolectric keeps the clipboard in memory, so the clip set by the copy control can be
        // read back directly.
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyUpItemAndBackControlEachFinish() {
        LeaveChecks.assertEveryWayOutFinishes(Wifipwd_PasswordGenerateActivity.class);
    }
}
