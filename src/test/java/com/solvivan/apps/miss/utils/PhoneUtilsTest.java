/*
 * Runs PhoneUtils.isMobileNO under Robolectric against one accepted number and four rejected
 * forms: an empty string, a number starting 12, only ten digits, and a number with a +86 prefix.
 */
package com.solvivan.apps.miss.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilsTest {

    /** Registration and password reset accept only an 11-digit mainland mobile number. */
    @Test
    public void mobileNumberRules() {
        assertTrue(PhoneUtils.isMobileNO("13812345678"));
        assertFalse(PhoneUtils.isMobileNO(""));
        assertFalse(PhoneUtils.isMobileNO("12812345678"));
        assertFalse(PhoneUtils.isMobileNO("1381234567"));
        assertFalse(PhoneUtils.isMobileNO("+8613812345678"));
    }
}
