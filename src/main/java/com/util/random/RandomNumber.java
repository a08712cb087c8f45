package com.util.random;

import java.util.Random;

public abstract class RandomNumber 
{
	private static Random r = new Random();
	
	private RandomNumber()
	{
		
	}
	
	// tries up to 10 times to draw a six-digit number, 0 if none was drawn
	public static synchronized int getRandomNumber()
	{
		int x;
		
		for(int c=1;c<=10;c++)
		{
			// Draws 0 to 999999; only 100000 and up have six digits, so each try succeeds nine
			// times in ten.
			x = r.nextInt(1000000);
			
			if(Integer.toString(x).length() == 6)
			{
				return x;
			}
		}
	
		return 0;
	}
	
	public static void main(String args[]) 
	{
		System.out.println(RandomNumber.getRandomNumber());
	}
	
}
