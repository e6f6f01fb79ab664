/*
 * Converts an ISO 8601 duration such as P1DT2H30M into whole seconds, counting a month as 30.42
 * days. The component counts live in instance fields that parseISO8601Format resets at the start
 * of each call, so one instance must not parse two strings at the same time. Malformed input,
 * including numbers that cannot be parsed, is reported as a ServerException with the
 * TIMER_DURTION_INVALID_ISO8601.ERR key.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;

import java.util.Calendar;

public class ASimDurationParser {
	
	private int years = 0;
	private int months = 0;
	private int days = 0;
	private int hours = 0;
	private int mins = 0;
	private int secs = 0;
  
  public ASimDurationParser() {
    //Nothing to do
  }
  
	/**
	 * Example: P1DT2H30M gives days 1, hours 2 and mins 30, so ((1 * 24 + 2) * 60 + 30) * 60 =
	 * 95400 seconds; a null string throws NullPointerException, which is not wrapped.
	 */
	public long parseISO8601Format(String durString) throws ServerException {

		init();
		// yPos marks where the next date number starts, right after P or after the previous
		// designator.
		int yPos = 1;
		int mPos = 1;
		// The last T splits the date part from the time part; -1 means the string has no time
		// part.
		int timeStart = durString.lastIndexOf("T");
    int dotOffset = durString.lastIndexOf(".");

		try {
			// a valid duration starts with P and does not end with T or a dot
			if ( (timeStart + 1 == durString.length()) || (durString.lastIndexOf("P") != 0) || (dotOffset == durString.length() - 1) ) {
				// Reached when T or a dot is the last character, or when P is missing or appears
				// anywhere other than the start.
				throw new ServerException();
			}

			// year
			if (durString.indexOf("Y") != -1) {
				int yearPos = durString.indexOf("Y");
				years = Integer.parseInt(durString.substring(yPos, yearPos));
				yPos = yearPos + 1;
			}

			// month
			if (durString.indexOf("M") != -1 && (timeStart == -1 || timeStart > durString.indexOf("M"))) {
				// The first M counts as months only when it comes before T or there is no T;
				// otherwise it is the minute designator handled below.
				int monthPos = durString.indexOf("M");
				months = Integer.parseInt(durString.substring(yPos, monthPos));
				yPos = monthPos + 1;
			}

			// day
			if (durString.indexOf("D") != -1) {
				// Days are parsed from yPos, so P1Y2M3D reads 1, 2 and 3 in turn.
				days = Integer.parseInt(durString.substring(yPos, durString.indexOf("D")));
			}

      // hour
      int hPos = timeStart + 1;
      if (durString.indexOf("H") != -1) {
        int hourPos = durString.indexOf("H");
        // Hours start right after T; with no T, hPos is 0 and the substring includes P, which
        // fails to parse and is reported as invalid.
        hours = Integer.parseInt(durString.substring(hPos, hourPos));
        hPos = hourPos + 1;
      }

      // minute
      if (durString.lastIndexOf("M") != -1 && timeStart != -1 && timeStart < durString.lastIndexOf("M")) {
        // The last M after T is taken as minutes; hPos has already moved past H if hours were
        // present.
        int minPos = durString.lastIndexOf("M");
        mins = Integer.parseInt(durString.substring(hPos, minPos));
        hPos = minPos + 1;
      }

      // second
      if (durString.indexOf("S") != -1) {
        // Digits after a dot are dropped, so PT1.5S gives 1 second.
        int secPos = (dotOffset != - 1) ? dotOffset : durString.indexOf("S"); // find dot 
        secs = Integer.parseInt(durString.substring(hPos, secPos));
      }
		} catch (ServerException e) {
			// Validation failures and number format errors both map to the same error key and code
			// 4000.
			throw AServerExceptionFactory.createServerException("TIMER_DURTION_INVALID_ISO8601.ERR", 4000, e);
		} catch (NumberFormatException e) {
      throw AServerExceptionFactory.createServerException("TIMER_DURTION_INVALID_ISO8601.ERR", 4000, e);
		} 

		// The arithmetic runs in double because of the 30.42 factor and is truncated to long, so
		// any fractional second that comes from months is dropped.
		return (long)((((((years * 12L + months) * 30.42) + days) * 24 + hours) * 60 + mins) * 60 + secs);
	}

	private void init() {
		years = 0;
		months = 0;
		days = 0;
		hours = 0;
		mins = 0;
		secs = 0;
	}
	
	/**
	 * Measures the same fields as a calendar offset from now, so months and years follow real
	 * calendar lengths instead of 30.42 days.
	 */
	private long getTimeInMillis() {
		Calendar now = Calendar.getInstance();
		
		Calendar planned = (Calendar)now.clone();
		addDurationToCalendar(planned);
		
		return getCalendarTimeInMillis(planned) - getCalendarTimeInMillis(now);
	}

	private long getCalendarTimeInMillis(Calendar cal) {
		return cal.getTime().getTime();
	}

	private void addDurationToCalendar(Calendar cal) {
		cal.add(Calendar.YEAR, years);
		cal.add(Calendar.MONTH, months);
		cal.add(Calendar.DAY_OF_MONTH, days);
		// Calendar.HOUR is the 12-hour field, but adding to it still moves the time by whole
		// hours.
		cal.add(Calendar.HOUR, hours);
		cal.add(Calendar.MINUTE, mins);
		cal.add(Calendar.SECOND, secs);
	}
}
