/*
 * Prints the same instant three times: first in the default time zone, then in the UTC and IST
 * zones. Changing the formatter's zone alters only the text, not the Date.
 */
package com.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Time {
	public static void main(String[] args) throws Exception {
		Date toDay = new Date();
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a z");

		System.out.println(fmt.format(toDay));

		fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		System.out.println(fmt.format(toDay));

		fmt.setTimeZone(TimeZone.getTimeZone("IST"));
		System.out.println(fmt.format(toDay));
	}
}
