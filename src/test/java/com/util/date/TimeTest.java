/*
 * Captures what Time.main prints and checks it is three lines showing one moment in the default
 * zone, UTC and IST, by parsing each line back in its own zone and comparing the instants.
 */
package com.util.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

public class TimeTest {
	@Test
	public void printsOneInstantInThreeZones() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes each println reach the buffer; the real stdout is restored in finally.
		System.setOut(new PrintStream(out, true));
		try {
			Time.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		String[] lines = out.toString().trim().split("\\R");
		assertEquals(3, lines.length);
		assertTrue(lines[1].endsWith(" UTC"), lines[1]);
		assertTrue(lines[2].endsWith(" IST"), lines[2]);

		TimeZone[] zones = { TimeZone.getDefault(), TimeZone.getTimeZone("UTC"), TimeZone.getTimeZone("Asia/Kolkata") };
		long[] instants = new long[3];
		for (int i = 0; i < 3; i++) {
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
			fmt.setTimeZone(zones[i]);
			// Cuts off the trailing zone label, then parses the rest with a 12-hour clock in that
			// line's zone.
			instants[i] = fmt.parse(lines[i].substring(0, lines[i].lastIndexOf(' '))).getTime();
		}
		assertEquals(instants[0], instants[1]);
		assertEquals(instants[0], instants[2]);
	}
}
