/*
 * Produces random codes from one shared SecureRandom; the class cannot be instantiated.
 */
package com.util.captcha;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class Captcha {
	private static SecureRandom random = new SecureRandom();

	private Captcha() {
	}

	public static String getCaptcha() {
		// Thirty random bits in base 32 give at most six lowercase digits from 0-9 and a-v, fewer
		// when high bits are zero.
		return new BigInteger(30, random).toString(32);
	}

	public static void main(String[] args) {
		System.out.println(getCaptcha().toUpperCase());
	}
}
