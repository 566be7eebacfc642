/*
 * Checks a string against one mobile-number pattern: 11 digits, starting with 1 followed by 3, 4,
 * 5, 7 or 8.
 */
package com.solvivan.apps.miss.utils;

import android.text.TextUtils;

public class PhoneUtils {

	public static boolean isMobileNO(String mobiles) {
		String telRegex = "[1][34578]\\d{9}";// "[1]"代表第1位为数字1，"[34578]"代表第二位可以为3、4、5、7、8中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位
		// Null or empty input returns false first. matches needs the whole string to fit, so
		// spaces or a leading + fail.
		if (TextUtils.isEmpty(mobiles))
			return false;
		else
			return mobiles.matches(telRegex);
	}
	
}
