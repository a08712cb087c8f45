/*
 * Checks DateUtil on fixed dates: comparison, signed day counts, month addition, SQL date
 * conversion, millisecond conversions, and a count across a daylight-saving change.
 */
package com.util.date;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

public class DateUtilTest {
	@Test
	public void comparesCountsAddsAndConverts() throws Exception {
		assertEquals(-1, DateUtil.compare("3-Jul-2014", "4-Jul-2014"));
		assertEquals(1, DateUtil.compare("4-Jul-2014", "3-Jul-2014"));
		// A leading zero on the day does not change the parsed date, so the strings compare equal.
		assertEquals(0, DateUtil.compare("3-Jul-2014", "03-Jul-2014"));

		// 25 Jan to 16 Mar 2015 is 6 + 28 + 16 = 50 days; swapping the dates gives -50.
		assertEquals(50, DateUtil.getNoOfDays("dd MM yyyy", "25 01 2015", "16 03 2015"));
		assertEquals(-50, DateUtil.getNoOfDays("dd MM yyyy", "16 03 2015", "25 01 2015"));

		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		// One month after 31 January clamps to February's last day: 28 in 2015, 29 in the leap
		// year 2016.
		assertEquals("28/02/2015", format.format(DateUtil.addMonths(format.parse("31/01/2015"), 1)));
		assertEquals("29/02/2016", format.format(DateUtil.addMonths(format.parse("31/01/2016"), 1)));

		assertEquals(format.parse("31/01/2015").getTime(), DateUtil.getSQLDate(format.parse("31/01/2015")).getTime());
		// 2 x 86,400,000 and 3 x 3,600,000 milliseconds.
		assertEquals(172800000L, DateUtil.covertDaysToMilliSeconds(2));
		assertEquals(10800000L, DateUtil.covertHoursToMilliSeconds(3));
	}

	@Test
	public void countsDaysAcrossDaylightSavingChange() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		// New York clocks moved forward on 8 March 2015, so this span is nine days less an hour
		// and must still count as 9.
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			assertEquals(9, DateUtil.getNoOfDays("dd MM yyyy", "01 03 2015", "10 03 2015"));
			assertEquals(-9, DateUtil.getNoOfDays("dd MM yyyy", "10 03 2015", "01 03 2015"));
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
