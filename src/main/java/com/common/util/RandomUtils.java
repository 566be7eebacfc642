package com.common.util;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * A number from 0 to n - 1.
     */
    public static int getRandom(int n) {
        // n must be at least 1, or nextInt throws IllegalArgumentException.
        return RANDOM.nextInt(n);
    }
}
