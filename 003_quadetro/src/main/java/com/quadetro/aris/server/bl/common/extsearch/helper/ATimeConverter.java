/*
 * Converts a duration given in seconds into a rounded count of seconds, minutes, hours, days,
 * months or years. Every public method first calls calculateAllUnits, which splits the input into
 * per-unit parts held in shared static fields. The method then reads those parts, in some cases
 * bumping them to round up, and sums them in the target unit. Because the parts are shared static
 * state, the public methods are synchronized, so one split and the reads that follow it happen
 * together.
 */
package com.quadetro.aris.server.bl.common.extsearch.helper;

import com.quadetro.aris.server.bl.common.extsearch.ACmpOperator;

public class ATimeConverter {

	/**
	 * Unit lengths in seconds: a minute is 60, an hour 3600, a day 86400, a month 30 days
	 * (2592000) and a year 365 days (31536000), so a year is not twelve of these months.
	 */
	private static double m_InitSeconds = 1.0;
	private static double m_minutes = 60.0 * m_InitSeconds;
	private static double m_Hour = 60.0 * m_minutes;
	private static double m_Day = 24.0 * m_Hour;
	private static double m_Month = 30.0 * m_Day;
	private static double m_Year = 365.0 * m_Day;

	/**
	 * Parts of the input most recently split by calculateAllUnits; each call overwrites them, so
	 * they are only meaningful right after that call within the same synchronized method.
	 */
	private static double m_tmpSecondValue = 0.0;
	private static double m_tmpMinuteValue = 0.0;
	private static double m_tmpHourValue = 0.0;
	private static double m_tmpDayValue = 0.0;
	private static double m_tmpMonthValue = 0.0;
	private static double m_tmpYearValue = 0.0;

	/**
	 * The month part is left out of the sum because the day part already counts every day within
	 * the year; seconds arrive rounded, so 90.6 gives minute part 1 and second part 31, returning
	 * 91.0.
	 */
	public static synchronized Double convertToSeconds(double p_Number) {

		double l_retValue = 0.0;

		calculateAllUnits(p_Number);

		l_retValue = (m_tmpSecondValue * m_InitSeconds) + (m_tmpMinuteValue * 60.)
				+ (m_tmpHourValue * 3600.) + (m_tmpDayValue * 3600. * 24.)
				+ (m_tmpYearValue * 3600. * 24. * 365.);

		return l_retValue;
	}

	public static synchronized Double convertToMinutes(double p_Number, ACmpOperator p_CmpOp) {

		double l_retValue = 0.0;

		calculateAllUnits(p_Number);

		// A second part of 30 to 59 rounds the minute count up by one; for example, 150 s gives
		// minute part 2 and second part 30, so 3 minutes.
		if (m_tmpSecondValue >= 30.0  && m_tmpSecondValue < 60.0 ) {
			l_retValue = l_retValue + 1.;
		}

		l_retValue += m_tmpMinuteValue;

		// Only for an operator whose toString is " < ", a leftover of 1 to 29 seconds is added as
		// a fraction built from its digits: 5.0 has length 3 and becomes 0.05, 15.0 has length 4
		// and becomes 0.15, so 125 s gives 2.05.
		if (m_tmpSecondValue > 0.0  && m_tmpSecondValue < 30.0) {
			if(p_CmpOp.toString().equalsIgnoreCase(" < ")) {
				String l_tmp = "" + m_tmpSecondValue;
				if(l_tmp.length() == 3) {
					l_tmp = "0.0"+(int)m_tmpSecondValue;
					l_retValue += Double.parseDouble(l_tmp);
				} else if(l_tmp.length() == 4) {
					l_tmp = "0."+(int)m_tmpSecondValue;
					l_retValue += Double.parseDouble(l_tmp);
				}			
			}			
		}

		// Months are skipped here too, since the day part spans the whole year remainder.
		l_retValue += (m_tmpHourValue * 60.) + (m_tmpDayValue * 60. * 24.)
				+ (m_tmpYearValue * 60. * 24. * 365.);

		return l_retValue;
	}

	public static synchronized Double convertToHour(double p_Number) {
		double l_retValue = 0.0;

		calculateAllUnits(p_Number);

		// Seconds carry into minutes first, so a minute part bumped this way can in turn round the
		// hour; for example, 5400 s has minute part 30 and gives 2 hours.
		if (m_tmpSecondValue >= 30.0  && m_tmpSecondValue < 60.0 ) {
			m_tmpMinuteValue = m_tmpMinuteValue + 1.;
		}

		if (m_tmpMinuteValue >= 30.0  && m_tmpMinuteValue < 60.0 ) {
			m_tmpHourValue = m_tmpHourValue + 1.;
		}


		l_retValue += (m_tmpHourValue * 1.0) + (m_tmpDayValue * 24.)
				+ (m_tmpYearValue * 24. * 365.);


		return l_retValue;
	}

	public static synchronized Double convertToDay(double p_Number) {
		double l_retValue = 0.0;

		calculateAllUnits(p_Number);

		if (m_tmpSecondValue >= 30.0  && m_tmpSecondValue < 60.0 ) {
			m_tmpMinuteValue = m_tmpMinuteValue + 1.;
		}

		if (m_tmpMinuteValue >= 30.0  && m_tmpMinuteValue < 60.0 ) {
			m_tmpHourValue = m_tmpHourValue + 1.;
		}

		// Twelve or more hours round the day up; 43200 s gives day part 0 and hour part 12, so 1
		// day.
		if (m_tmpHourValue >= 12.0 ) {
			m_tmpDayValue = m_tmpDayValue + 1.;
		}

		l_retValue += (m_tmpDayValue * 1.0) + (m_tmpYearValue * 365.);

		return l_retValue;
	}

	public static synchronized Double convertToMonth(double p_Number) {
		double l_retValue = 0.0;

		calculateAllUnits(p_Number);

		if (m_tmpSecondValue >= 30.0  && m_tmpSecondValue < 60.0 ) {
			m_tmpMinuteValue = m_tmpMinuteValue + 1.;
		}

		if (m_tmpMinuteValue >= 30.0  && m_tmpMinuteValue < 60.0 ) {
			m_tmpHourValue = m_tmpHourValue + 1.;
		}

		if (m_tmpHourValue >= 12.0 ) {
			m_tmpDayValue = m_tmpDayValue + 1.;
		}	

		// Days from 15 to 29 round the month up; 1728000 s (20 days) gives month part 0, so 1
		// month.
		if (m_tmpDayValue >= 15.0  && m_tmpDayValue < 30.0 ) {
			m_tmpMonthValue = m_tmpMonthValue + 1.;

			double l_t = m_tmpDayValue - 30;
			if(l_t > 0.) {
				int l_var = (int)(m_tmpDayValue - 30.0);
				String l_tmp = "" + l_var;
				if(l_tmp.length() == 1) {
					l_tmp = "0.0"+l_var;
					l_retValue += Double.parseDouble(l_tmp);
				} else if(l_tmp.length() == 2) {
					l_tmp = "0."+l_var;
					l_retValue += Double.parseDouble(l_tmp);
				}
			}	
		}

		// Each year adds twelve months to the month part.
		l_retValue += (m_tmpMonthValue * 1.) + (m_tmpYearValue * 12.);

		return l_retValue;
	}

	public static synchronized Double convertToYear(double p_Number) {
		double l_retValue = 0.0;

		calculateAllUnits(p_Number);

		if (m_tmpSecondValue >= 30.0  && m_tmpSecondValue < 60.0 ) {
			m_tmpMinuteValue = m_tmpMinuteValue + 1.;
		}

		if (m_tmpMinuteValue >= 30.0  && m_tmpMinuteValue < 60.0 ) {
			m_tmpHourValue = m_tmpHourValue + 1.;
		}

		if (m_tmpHourValue >= 12.0 ) {
			m_tmpDayValue = m_tmpDayValue + 1.;
		}	

		if (m_tmpDayValue >= 15.0  && m_tmpDayValue < 30.0 ) {
			m_tmpMonthValue = m_tmpMonthValue + 1.;
		}

		// Six or more months round the year up; 17280000 s (200 days) has month part 6, so 1 year.
		if (m_tmpMonthValue >= 6.0 ) {
			m_tmpYearValue = m_tmpYearValue + 1.;
		}

		l_retValue += (m_tmpYearValue * 1.);

		return l_retValue;
	}

	/**
	 * Splits p_Number (seconds) into whole parts per unit, which the conversions round up through
	 * their carry checks. For example, 5400 s gives an hour part of 1 and a minute part of 30. An
	 * input with integer part 0 clears every part.
	 */
	private static void calculateAllUnits(double p_Number) {

		if(0 == (int)p_Number) {
			m_tmpSecondValue = 0;
			m_tmpMinuteValue = 0;
			m_tmpHourValue = 0;
			m_tmpDayValue = 0;
			m_tmpMonthValue = 0;
			m_tmpYearValue = 0;
		} else {
			// Months and days are both taken from the remainder after whole years, whereas hours,
			// minutes and seconds come from the remainder of the next larger unit.
			m_tmpYearValue = (p_Number/m_Year);
			m_tmpYearValue = Math.floor(m_tmpYearValue);

			m_tmpMonthValue = ((p_Number % m_Year) / m_Month);
			m_tmpMonthValue = Math.floor(m_tmpMonthValue);

			m_tmpDayValue = (p_Number % m_Year) / m_Day;
			m_tmpDayValue = Math.floor(m_tmpDayValue);

			m_tmpHourValue = (p_Number % m_Day) / m_Hour;		
			m_tmpHourValue = Math.floor(m_tmpHourValue);

			m_tmpMinuteValue = (p_Number % m_Hour) / m_minutes;
			m_tmpMinuteValue = Math.floor(m_tmpMinuteValue);

			m_tmpSecondValue = (p_Number % m_minutes) * m_InitSeconds;
			// Seconds are rounded to the nearest whole rather than floored like the other parts.
			m_tmpSecondValue = Math.round(m_tmpSecondValue);
		}
	}
}
