package com.me.kbz;

import java.util.Random;

/**
 * Random numbers for the game logic, shared by all callers.
 */
public class GameRandom {
	private static Random random = new Random();

	/**
	 * A number in [0, n), e.g. result(100) &lt; 5 is a 5% roll.
	 */
	public static int result(int n) {
		return random.nextInt(n);
	}

	/**
	 * A number in [a, b); a itself when b is not above a. The range is taken in long, so
	 * result(-2000000000, 2000000000) does not overflow.
	 */
	public static int result(int a, int b) {
		if (b <= a) {
			return a;
		}
		return (int) (a + (random.nextLong() >>> 1) % ((long) b - a));
	}

	/**
	 * A random element of arr.
	 */
	public static int restlt_3(int[] arr) {
		return arr[random.nextInt(arr.length)];
	}

	/**
	 * A random element of arr.
	 */
	public static int restlt_3(byte[] arr) {
		return arr[random.nextInt(arr.length)];
	}
}
