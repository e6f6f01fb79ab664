package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimTime;

/**
 * This class is an abstraction of {@link VSimTime}. It holds information about time like days, hours,
 * minutes, seconds and milliseconds. Additionally a converted long value is saved representing the time in
 * milliseconds.
 */
public class ASimTime {
	
	/**
	 * Simulation days.
	 */
	private long mDays;
	/**
	 * Simulation hours.
	 */
	private int mHours;
	/**
	 * Simulation minutes.
	 */
	private int mMinutes;
	/**
	 * Simulation seconds.
	 */
	private int mSeconds;
	/**
	 * Simulation milliseconds.
	 */
	private int mMiliSeconds;
	
	/**
	 * The converted time value representing milliseconds.
	 */
	private long mTimeInMillis;
	
	/**
	 * This constructor takes a {@link VSimTime} and converts the held information to milliseconds.
	 * 
	 * @param time The {@link VSimTime} value.
	 */
	public ASimTime(VSimTime time) {
		// The parts are taken as given, with no range check or normalisation. 25 hours stays 25
		// hours in getSimHours but is still counted fully in the millisecond total.
		mDays = time.m_shSimDays;
		mHours = time.m_bySimHours;
		mMinutes = time.m_bySimMinutes;
		mSeconds = time.m_bySimSeconds;
		mMiliSeconds = time.m_shSimMilliSeconds;
		mTimeInMillis = countMillis(mDays, mHours, mMinutes, mSeconds, mMiliSeconds);
	}
	
	/**
	 * Alternative constructor that takes simulation time units without the need of a {@link VSimTime} object. 
	 * 
	 * @param days Simulation days.
	 * @param hours Simulation hours.
	 * @param minutes Simulation minutes.
	 * @param seconds Simulation seconds.
	 * @param miliSeconds Simulation milliseconds.
	 */
	public ASimTime(long days, int hours, int minutes, int seconds, int miliSeconds) {
		mDays = days;
		mHours = hours;
		mMinutes = minutes;
		mSeconds = seconds;
		mMiliSeconds = miliSeconds;
		mTimeInMillis = countMillis(mDays, mHours, mMinutes, mSeconds, mMiliSeconds);
	}
	
	/**
	 * Converts the contained time in days, hours, minutes, seconds and milliseconds into a representing long
	 * value in milliseconds.
	 * 
	 * @param days Simulation days to convert.
	 * @param hours	Simulation hours to convert.
	 * @param minutes Simulation minutes to convert.
	 * @param seconds Simulation seconds to convert.
	 * @param milliSeconds	Simulation milliseconds to convert.
	 * 
	 * @return The converted time in milliseconds.
	 */
	private long countMillis(long days, int hours, int minutes, int seconds, int milliSeconds) {
		
		// Nested form ((((days*24 + hours)*60 + minutes)*60 + seconds)*1000 + ms), computed in
		// long. Example: 1 d 2 h 3 min 4 s 5 ms gives 26 h, 1563 min, 93784 s, 93784005 ms. The
		// long overflows only beyond roughly 106 billion days.
		long millis = 0;
		millis += days*24;
		millis += hours;
		millis *= 60;
		millis += minutes;
		millis *= 60;
		millis += seconds;
		millis *= 1000;
		millis += milliSeconds;
		return millis;
	}
	
	/**
	 * Returns the amount of simulation days.
	 * 
	 * @return The amount of days.
	 */
	public long getSimDays() {
		return mDays;
	}
	
	/**
	 * Returns the amount of simulation hours.
	 * 
	 * @return The amount of hours.
	 */
	public int getSimHours() {
		return mHours;
	}
	
	/**
	 * Returns the amount of simulation minutes.
	 * 
	 * @return The amount of minutes.
	 */
	public int getSimMinutes() {
		return mMinutes;
	}
	
	/**
	 * Returns the amount of simulation seconds.
	 * 
	 * @return The amount of seconds.
	 */
	public int getSimSeconds() {
		return mSeconds;
	}
	
	/**
	 * Returns the amount of simulation milliseconds.
	 * 
	 * @return The amount of milliseconds.
	 */
	public int getSimMilliSeconds() {
		return mMiliSeconds;
	}
	
	/**
	 * Returns the converted representing long value in milliseconds.
	 * 
	 * @return The converted milliseconds.
	 */
	public long getTimeInMillis() {
		return mTimeInMillis;
	}
}
