/*
 * Inflates act_login3 in a Robolectric activity and looks up its txtInputPassword InputTextView.
 * The test then checks that view's label, hint and password input type, and that its text is
 * capped when too much is typed in.
 */
package com.solvivan.apps.miss.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;

import com.solvivan.apps.miss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputTextViewTest {

    /** The login screen's password field takes label, hint, input type and length from its attributes, read by index. */
    @Test
    public void passwordFieldTakesItsAttributesByIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputTextView password = (InputTextView) LayoutInflater.from(activity)
                .inflate(R.layout.act_login3, null).findViewById(R.id.txtInputPassword);

        assertEquals("密码", password.text1.getText().toString());
        assertEquals("6到16位密码", password.input1.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.input1.getInputType());
        // Twenty digits go in, and getText must give back only the first 16, the upper bound the
        // hint names.
        password.input1.setText("12345678901234567890");
        assertEquals(16, password.getText().length());
    }
}
