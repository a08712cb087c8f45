/*
 * Draws 200 captchas and requires each to be one to six characters, all digits or lowercase
 * letters a to v.
 */
package com.util.captcha;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class CaptchaTest {
	@Test
	public void upToSixCharactersFromZeroToV() {
		for (int i = 0; i < 200; i++) {
			String captcha = Captcha.getCaptcha();
			assertTrue(captcha.matches("[0-9a-v]{1,6}"), captcha);
		}
	}
}
