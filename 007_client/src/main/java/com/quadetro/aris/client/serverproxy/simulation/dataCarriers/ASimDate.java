package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimDate;

import java.util.Calendar;

/**
 * ASimDate represents a specific date.
 */
public class ASimDate {

	/**
	 * Each constructor fills the wrapped VSimDate and the cached fields below together; the
	 * getters read only the cached fields.
	 */
	private VSimDate mSimDate;
	private int mYear;
	private byte mMonth;
	private byte mDayInMonth;
	private byte mHour;
	private byte mMinute;
	private byte mSecond;

	/**
	 * Constructor ASimDate
	 */
	public ASimDate() {
		super();
		// All fields start at zero, so the wrapped date is year 0, month 0, day 0 rather than a
		// real calendar date.
		mYear = 0;
		mMonth = 0;
		mDayInMonth = 0;
		mHour = 0;
		mMinute = 0;
		mSecond = 0;
		this.mSimDate = new VSimDate(mYear, mMonth, mDayInMonth, mHour, mMinute, mSecond);
	}

	/**
	 * Constructor ASimDate
	 * @param year
	 * @param month
	 * @param day
	 * @param hour
	 * @param minute
	 * @param second
	 */
	public ASimDate(int year, byte month, byte day, byte hour, byte minute, byte second) {
		super();
		
		this.mYear = year;
		this.mMonth = month;
		this.mDayInMonth = day;
		this.mHour = hour;
		this.mMinute = minute;
		this.mSecond = second;
		this.mSimDate = new VSimDate(this.mYear, this.mMonth, this.mDayInMonth, this.mHour, this.mMinute, this.mSecond);
	}

	/**
	 * Constructor for use with a Calendar
	 * @param aCalendar a initialized calendar
	 */
	public ASimDate(Calendar aCalendar) {
		super();
		this.mYear = aCalendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so January is stored as 0; hours come from HOUR_OF_DAY and
		// range from 0 to 23.
		this.mMonth = (byte) aCalendar.get(Calendar.MONTH);
		this.mDayInMonth = (byte) aCalendar.get(Calendar.DAY_OF_MONTH);
		this.mHour = (byte) aCalendar.get(Calendar.HOUR_OF_DAY);
		this.mMinute = (byte) aCalendar.get(Calendar.MINUTE);
		this.mSecond = (byte) aCalendar.get(Calendar.SECOND);
		this.mSimDate = new VSimDate(this.mYear, this.mMonth, this.mDayInMonth, this.mHour, this.mMinute, this.mSecond);
	}

	/**
	 * Constructor ASimDate
	 * <code>ASimDate</code>
	 * @param aSimDate
	 *		The VSimDate this class is wrapped around
	 */
	public ASimDate(VSimDate aSimDate) {
		super();
		// The fields are copied once here, so later changes to the public fields of aSimDate show
		// through getVSimDate() but not through the getters.
		mYear = aSimDate.m_Year;
		mMonth = aSimDate.m_Month;
		mDayInMonth = aSimDate.m_DayInMonth;
		mHour = aSimDate.m_Hour;
		mMinute = aSimDate.m_Minute;
		mSecond = aSimDate.m_Second;
		this.mSimDate = aSimDate;
	}

	/**
	 * Getter for dayInMonth <code>getDayInMonth</code>
	 * @return byte dayInMonth
	 */
	public byte getDayInMonth() {
		return mDayInMonth;
	}

	/**
	 * Getter for hour <code>getHour</code>
	 * @return byte hour
	 */
	public byte getHour() {
		return mHour;
	}

	/**
	 * Getter for minute <code>getMinute</code>
	 * @return byte minute
	 */
	public byte getMinute() {
		return mMinute;
	}

	/**
	 * Getter for month <code>getMonth</code>
	 * @return byte month
	 */
	public byte getMonth() {
		return mMonth;
	}

	/**
	 * Getter for second <code>getSecond</code>
	 * @return byte second
	 */
	public byte getSecond() {
		return mSecond;
	}

	/**
	 * Getter for year <code>getYear</code>
	 * @return int year
	 */
	public int getYear() {
		return mYear;
	}

	/**
	 * Getter for the VSimDate this class was instantiated with.
	 * <code>getVSimDate</code>
	 * @return VSimDate the VSimDate this class is wrapped around.
	 */
	public VSimDate getVSimDate() {
		return mSimDate;
	}
}
