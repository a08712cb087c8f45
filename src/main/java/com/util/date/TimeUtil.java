/*
 * Compares clock times and sorts or filters time slots written as "hh:mm a" strings, e.g. "09:00
 * AM-10:00 AM". Methods that take a date string join it to each time and parse with dd/MM/yyyy
 * hh:mm a, so all times fall on one day. The one-argument before and after instead compare against
 * the current time of day. sortTimes reorders the caller's list in place, while filterTimes
 * returns a new list; both expect a start and an end joined by a hyphen.
 */
package com.util.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class TimeUtil {
	public static String getCurrentTime() {
		DateFormat myformat = new SimpleDateFormat("hh:mm a");
		return myformat.format(new Date());
	}

	public static boolean before(String time) throws ParseException {
		DateFormat myformat = new SimpleDateFormat("hh:mm a");
		Date newDate = myformat.parse(time);
		// Formatting now and parsing it back drops the date and seconds, so both values fall on
		// the same epoch day and compare by hour and minute only.
		Date now = myformat.parse(myformat.format(new Date()));
		return newDate.before(now);
	}

	public static boolean before(String date, String time1, String time2)
			throws ParseException {
		DateFormat myformat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
		Date date1 = myformat.parse(date + " " + time1);
		Date date2 = myformat.parse(date + " " + time2);
		// The comparison is strict, so equal times give false.
		return date1.before(date2);
	}

	public static boolean after(String time) throws ParseException {
		DateFormat myformat = new SimpleDateFormat("hh:mm a");
		Date newDate = myformat.parse(time);
		Date now = myformat.parse(myformat.format(new Date()));
		return newDate.after(now);
	}

	public static boolean after(String date, String time1, String time2)
			throws ParseException {
		DateFormat myformat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
		Date date1 = myformat.parse(date + " " + time1);
		Date date2 = myformat.parse(date + " " + time2);
		return date1.after(date2);
	}

	public static boolean isTimeInRannge(String date, String startTime,
			String endTime, String timeToCheck) throws ParseException {
		DateFormat myformat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

		Date startDate = myformat.parse(date + " " + startTime);
		Date endDate = myformat.parse(date + " " + endTime);
		long time1 = startDate.getTime();
		long time2 = endDate.getTime();
		Date d = myformat.parse(date + " " + timeToCheck);
		long time3 = d.getTime();
		// Both ends are inclusive, so 10:30 AM and 11:00 AM each lie within 10:00 AM to 11:00 AM.
		// If endTime is earlier than startTime, no time passes.
		if (time3 >= time1 && time3 <= time2) {
			return true;
		}
		return false;
	}

	public static void sortTimes(String date, ArrayList<String> timings)
			throws ParseException {
		DateFormat myformat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

		ArrayList<String> sortedTimings = new ArrayList<String>();
		ArrayList<Long> initialTimings = new ArrayList<Long>();
		for (String s : timings) {
			// Only the start time before the hyphen sets a slot's position.
			String initialTime = s.split("-")[0];
			Date d = myformat.parse(date + " " + initialTime);
			initialTimings.add(d.getTime());
		}

		// Start times are the keys, so two slots with the same start share one key, and the later
		// slot fills both sorted positions.
		HashMap<Long, String> map = new HashMap<Long, String>();

		for (int i = 0; i < timings.size(); i++) {
			map.put(initialTimings.get(i), timings.get(i));
		}

		Collections.sort(initialTimings);
		for (Long l : initialTimings) {
			sortedTimings.add(map.get(l));
		}

		// Collections.copy overwrites the caller's list element by element; the sizes match, so it
		// is reordered in place, e.g. starts 11:00, 09:00, 10:00 become 09:00, 10:00, 11:00.
		Collections.copy(timings, sortedTimings);

	}

	/* filters the slots having only end time greater than currentTime */
	public static ArrayList<String> filterTimes(String date, String time,
			ArrayList<String> timings) throws ParseException {
		ArrayList<String> newTimings = new ArrayList<String>();
		for (String timeSlot : timings) {
			String[] splitedTimes = timeSlot.split("-");
			// A slot is kept if time falls within it or time is before its end. With 10:30 AM,
			// 09:00 AM-10:00 AM is dropped, while 10:00 AM-11:00 AM and 11:00 AM-12:00 PM are
			// kept. A slot without a hyphen throws ArrayIndexOutOfBoundsException.
			if (isTimeInRannge(date, splitedTimes[0], splitedTimes[1], time)) {
				newTimings.add(timeSlot);
			}

			else if (before(date, time, splitedTimes[1])) {
				newTimings.add(timeSlot);
			}
		}

		return newTimings;

	}

	public static void main(String[] args) throws Exception {
		String date = DateUtil.getCurrentDate("dd/MM/yyyy");
		System.out.println("Current Time: " + getCurrentTime());
		System.out.println(before(date, "09:30 AM", "10:30 AM"));
		System.out.println(isTimeInRannge(date, "10:00 AM", "11:00 AM", "10:30 AM"));

		ArrayList<String> timings = new ArrayList<String>();
		timings.add("11:00 AM-12:00 PM");
		timings.add("09:00 AM-10:00 AM");
		timings.add("10:00 AM-11:00 AM");
		sortTimes(date, timings);
		System.out.println(timings);
		System.out.println(filterTimes(date, "10:30 AM", timings));
	}
}
