/*
 * Draws 200 numbers and requires each to have six digits, 100000 to 999999 inclusive.
 */
package com.util.random;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class RandomNumberTest 
{
	@Test
	public void drawsSixDigits()
	{
		for(int i=0;i<200;i++)
		{
			int x = RandomNumber.getRandomNumber();
			assertTrue(x >= 100000 && x <= 999999, "" + x);
		}
	}
}
