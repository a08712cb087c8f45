/*
 * Checks TimeUtil's 12-hour time helpers on a fixed date, then its comparisons with the current
 * time under a made-up zone in which it is noon.
 */
package com.util.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

public class TimeUtilTest {
	private static final String DATE = "17/12/2026";

	@Test
	public void comparesChecksSortsAndFiltersSlots() throws Exception {
		assertTrue(TimeUtil.before(DATE, "09:30 AM", "10:30 AM"));
		assertFalse(TimeUtil.before(DATE, "10:30 AM", "09:30 AM"));
		assertTrue(TimeUtil.after(DATE, "01:00 PM", "11:00 AM"));
		assertFalse(TimeUtil.after(DATE, "11:00 AM", "01:00 PM"));

		// Both range ends count as inside: 10:00 and 11:00 pass, 11:01 does not.
		assertTrue(TimeUtil.isTimeInRannge(DATE, "10:00 AM", "11:00 AM", "10:00 AM"));
		assertTrue(TimeUtil.isTimeInRannge(DATE, "10:00 AM", "11:00 AM", "11:00 AM"));
		assertFalse(TimeUtil.isTimeInRannge(DATE, "10:00 AM", "11:00 AM", "11:01 AM"));

		ArrayList<String> timings = new ArrayList<String>(Arrays.asList("11:00 AM-12:00 PM",
				"09:00 AM-10:00 AM", "10:00 AM-11:00 AM"));
		// Sorts the list in place by each slot's start time.
		TimeUtil.sortTimes(DATE, timings);
		assertEquals(Arrays.asList("09:00 AM-10:00 AM", "10:00 AM-11:00 AM", "11:00 AM-12:00 PM"), timings);

		// At 10:30 the 9 to 10 slot has already ended and is dropped, while the slot in progress
		// and the later one stay.
		assertEquals(Arrays.asList("10:00 AM-11:00 AM", "11:00 AM-12:00 PM"),
				TimeUtil.filterTimes(DATE, "10:30 AM", timings));
	}

	@Test
	public void comparesTimeOfDayWithNow() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// A zone in which it is now noon, so an hour either side stays on today.
		TimeZone.setDefault(new SimpleTimeZone((int) (43200000L - System.currentTimeMillis() % 86400000L), "Noon"));
		try {
			assertTrue(TimeUtil.before("11:00 AM"));
			assertFalse(TimeUtil.after("11:00 AM"));
			assertTrue(TimeUtil.after("01:00 PM"));
			assertFalse(TimeUtil.before("01:00 PM"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
