/*
 * Static helpers that format, parse, compare and shift dates with SimpleDateFormat, Calendar,
 * TimeUnit and commons-lang DateUtils in the default time zone and locale. main prints sample
 * output. Each method builds its own formatter, so no formatter state is shared between calls.
 */
package com.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;

public class DateUtil {

	/**
	 * Indexed by Calendar.MONTH, which runs from 0 for January to 11 for December.
	 */
	private static String[] months = { "JAN", "FEB", "MAR", "APR", "MAY",
			"JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };

	public static void main(String[] args) throws Exception {

		System.out.println("Current Date: " + getCurrentDate("dd-MMM-yyyy"));
		// two : as separator
		System.out.println("Current Date: " + getCurrentDate("dd:MMM:yyyy"));
		// space as separator
		System.out.println("Current Date: " + getCurrentDate("dd MMM yyyy"));
		// slash(/) as separator
		System.out.println("Current Date: " + getCurrentDate("dd/MMM/yyyy"));
		System.out.println("Current Date: " + getCurrentDate("MMM dd, yyyy"));
		// with day of the week
		System.out.println("Current Date: " + getCurrentDate("E, MMM dd yyyy"));
		// another date time format
		System.out.println("Current Date: " + getCurrentDate("dd/MM/yyyy"));
		// another date time format
		System.out.println("Current Date: "
				+ getCurrentDate("dd-MMM-yyyy hh:mm:ss:SSS z"));
		// another date time format
		System.out.println("Current Date: "
				+ getCurrentDate("EEEE, MMM dd, yyyy HH:mm:ss a"));
		System.out.println(compare("3-Jul-2014", "4-Jul-2014"));

		System.out.println(getNoOfDays("dd MM yyyy", "25 01 2015", "16 03 2015"));

		Date newDate = addMonths(1);
		System.out.println(newDate);

	}

	public static String getCurrentDate() {
		Date toDay = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
		return formatter.format(toDay);
	}

	public static String getCurrentDate(String format) {
		Date toDay = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(toDay);
	}

	/**
	 * Both strings must match dd-MMM-yyyy with month names in the default locale, or parse throws
	 * ParseException. The result is 1, -1 or 0; e.g. 3-Jul-2014 against 4-Jul-2014 gives -1.
	 */
	public static int compare(String date1, String date2) throws Exception {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");

		Date d1 = formatter.parse(date1);
		Date d2 = formatter.parse(date2);

		if (d1.after(d2)) {
			return 1;
		} else if (d1.before(d2)) {
			return -1;
		} else if (d1.equals(d2)) {
			return 0;
		}
		return 0;
	}

	public static int getCurrentDay() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.DATE);
	}

	public static String getCurrentMonth() {
		Calendar c = Calendar.getInstance();
		return months[c.get(Calendar.MONTH)];
	}

	public static int getCurrentYear() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR);
	}

	public static long getNoOfDays(String dateFormat, String fromDate,
			String toDate) throws Exception {
		// Both strings must match dateFormat, and a pattern without time fields parses each to
		// midnight.
		SimpleDateFormat myFormat = new SimpleDateFormat(dateFormat);
		Date date1 = myFormat.parse(fromDate);
		Date date2 = myFormat.parse(toDate);
		// convert truncates toward zero, so "25 01 2015" to "16 03 2015" gives 50. The result
		// is negative when toDate is earlier. Each date's zone offset is added first, so a
		// daylight-saving shift inside the span does not lose a day.
		long diff = date2.getTime() + myFormat.getTimeZone().getOffset(date2.getTime())
				- date1.getTime() - myFormat.getTimeZone().getOffset(date1.getTime());
		return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

	}

	/**
	 * DateUtils.addMonths returns a new Date and leaves its argument unchanged. A negative count
	 * moves backwards, and a day past the end of the target month is clamped, e.g. 31 January plus
	 * one month gives the last day of February.
	 */
	public static Date addMonths(int months) {
		return DateUtils.addMonths(new Date(), months);
	}

	public static Date addMonths(Date d, int months) {
		return DateUtils.addMonths(d, months);
	}

	/**
	 * The java.sql.Date keeps the full millisecond value, including the time of day.
	 */
	public static java.sql.Date getSQLDate(Date utilDate) {
		return new java.sql.Date(utilDate.getTime());
	}

	/**
	 * One day is 86,400,000 ms, and no int count of days can overflow the long result.
	 */
	public static long covertDaysToMilliSeconds(int days) {
		return TimeUnit.DAYS.toMillis(days);

	}

	public static long covertHoursToMilliSeconds(int hours) {
		return TimeUnit.HOURS.toMillis(hours);

	}
}
