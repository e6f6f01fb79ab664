package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimDate;
import com.quadetro.aris.cltech.common.core.simulation.VSimDateSpan;

import java.util.Calendar;

/**
 * ASimDateSpan represents a date span which has a start date and an end date.
 */
public class ASimDateSpan {

    /**
     * Each constructor fills the wrapped span, the start and end VSimDate and the cached fields;
     * the byte and int getters read only the cached fields.
     */
    private VSimDateSpan mSimDateSpan;
    private int mStartYear;
    private byte mStartMonth;
    private byte mStartDayInMonth;
    private byte mStartHour;
    private byte mStartMinute;
    private byte mStartSecond;
    private int mEndYear;
    private byte mEndMonth;
    private byte mEndDayInMonth;
    private byte mEndHour;
    private byte mEndMinute;
    private byte mEndSecond;
    
    private VSimDate mStartSimDate;
    private VSimDate mEndSimDate;

    /**
     * Constructor ASimDateSpan
     * @param startYear
     * @param startMonth starts with 0 (January)
     * @param startDay
     * @param startHour
     * @param startMinute
     * @param startSecond
     * @param endYear
     * @param endMonth
     * @param endDay
     * @param endHour
     * @param endMinute
     * @param endSecond
     */
    public ASimDateSpan(int startYear, byte startMonth, byte startDay, byte startHour, byte startMinute,
    	byte startSecond, int endYear, byte endMonth, byte endDay, byte endHour, byte endMinute, byte endSecond) {

    	// The order of these assignments does not matter, because every cached field is set before
    	// the two VSimDates are built from them.
    	mEndHour = endHour;
    	mEndMinute = endMinute;
    	mEndMonth = endMonth;
    	mEndSecond = endSecond;
    	mEndYear = endYear;
    	mStartHour = startHour;
    	mStartMinute = startMinute;
    	mStartMonth = startMonth;
    	mStartSecond = startSecond;
    	mStartYear = startYear;
    	mStartDayInMonth = startDay;
    	mEndDayInMonth = endDay;

    	// Month 0 is January, as for the start month parameter; the end month uses the same
    	// convention.
    	mStartSimDate = new VSimDate(mStartYear, mStartMonth, mStartDayInMonth, mStartHour, mStartMinute, mStartSecond);
    	mEndSimDate = new VSimDate(mEndYear, mEndMonth, mEndDayInMonth, mEndHour, mEndMinute, mEndSecond);
    	
    	// VSimDateSpan takes the start date first.
    	mSimDateSpan = new VSimDateSpan(mStartSimDate, mEndSimDate);
    }
    	
    
    /**
     * Constructor ASimDateSpan
     * @param aSimDateSpan
     */
    public ASimDateSpan(VSimDateSpan aSimDateSpan) {
    	// The cached fields are a snapshot of aSimDateSpan's start and end at this point; later
    	// changes to their public fields are seen through getStartSimDate() and getEndSimDate()
    	// but not through the byte and int getters.
    	mSimDateSpan = aSimDateSpan;
    	mStartSimDate = aSimDateSpan.m_Start;
    	mEndSimDate = aSimDateSpan.m_End;
    	
    	mEndHour = this.mEndSimDate.m_Hour;
    	mEndMinute = this.mEndSimDate.m_Minute;
    	mEndMonth = this.mEndSimDate.m_Month;
    	mEndSecond = this.mEndSimDate.m_Second;
    	mEndYear = this.mEndSimDate.m_Year;
    	mEndDayInMonth = this.mEndSimDate.m_DayInMonth;
    	
    	mStartHour = mStartSimDate.m_Hour;
    	mStartMinute = mStartSimDate.m_Minute;
    	mStartMonth = mStartSimDate.m_Month;
    	mStartSecond = mStartSimDate.m_Second;
    	mStartYear = mStartSimDate.m_Year;
    	mStartDayInMonth = mStartSimDate.m_DayInMonth;
    }

    /**
     * Constructor ASimDateSpan from an end date and a start date
     * @param anEndSimDate
     * @param aStartSimDate
     */
    public ASimDateSpan(VSimDate anEndSimDate, VSimDate aStartSimDate) {
    	// The end date comes first in this constructor's parameter list, but the wrapped
    	// VSimDateSpan receives the start date first; swapping the arguments at a call site
    	// silently reverses the span.
    	mEndSimDate = anEndSimDate;
    	mStartSimDate = aStartSimDate;
    	mSimDateSpan = new VSimDateSpan(aStartSimDate, anEndSimDate);
    	
    	mEndHour = this.mEndSimDate.m_Hour;
    	mEndMinute = this.mEndSimDate.m_Minute;
    	mEndMonth = this.mEndSimDate.m_Month;
    	mEndSecond = this.mEndSimDate.m_Second;
    	mEndYear = this.mEndSimDate.m_Year;
    	mEndDayInMonth = this.mEndSimDate.m_DayInMonth;
    	
    	mStartHour = this.mStartSimDate.m_Hour;
    	mStartMinute = this.mStartSimDate.m_Minute;
    	mStartMonth = this.mStartSimDate.m_Month;
    	mStartSecond = this.mStartSimDate.m_Second;
    	mStartYear = this.mStartSimDate.m_Year;
    	mStartDayInMonth = this.mStartSimDate.m_DayInMonth;
    }
    	
    /**
     * Constructor for usage with Calendars
     * @param aStartCalendar
     * @param anEndCalendar
     */
    public ASimDateSpan(Calendar aStartCalendar, Calendar anEndCalendar) {
    	this.mStartYear = aStartCalendar.get(Calendar.YEAR);
    	// Calendar.MONTH is zero-based, which matches the month convention of the other
    	// constructors; hours are taken from HOUR_OF_DAY, 0 to 23.
    	this.mStartMonth = (byte) aStartCalendar.get(Calendar.MONTH);
    	this.mStartDayInMonth = (byte) aStartCalendar.get(Calendar.DAY_OF_MONTH);
    	this.mStartHour = (byte) aStartCalendar.get(Calendar.HOUR_OF_DAY);
    	this.mStartMinute = (byte) aStartCalendar.get(Calendar.MINUTE);
    	this.mStartSecond = (byte) aStartCalendar.get(Calendar.SECOND);
    	
    	this.mEndYear = anEndCalendar.get(Calendar.YEAR);
    	this.mEndMonth = (byte) anEndCalendar.get(Calendar.MONTH);
    	this.mEndDayInMonth = (byte) anEndCalendar.get(Calendar.DAY_OF_MONTH);
    	this.mEndHour = (byte) anEndCalendar.get(Calendar.HOUR_OF_DAY);
    	this.mEndMinute = (byte) anEndCalendar.get(Calendar.MINUTE);
    	this.mEndSecond = (byte) anEndCalendar.get(Calendar.SECOND);
    	
    	this.mStartSimDate = new VSimDate(this.mStartYear, this.mStartMonth, this.mStartDayInMonth, this.mStartHour, this.mStartMinute, this.mStartSecond);
    	this.mEndSimDate = new VSimDate(this.mEndYear, this.mEndMonth, this.mEndDayInMonth, this.mEndHour, this.mEndMinute, this.mEndSecond);
    	
    	this.mSimDateSpan = new VSimDateSpan(this.mStartSimDate, this.mEndSimDate);
    	
    }
    	
    /**
     * Getter for endDay
     * <code>getEndDay</code>
     * @return byte endDay
     */
    public byte getEndDayInMonth() {
    	return mEndDayInMonth;
    }
    	
    /**
     * Getter for endHour
     * <code>getEndHour</code>
     * @return byte endHour
     */
    public byte getEndHour() {
    	return mEndHour;
    }
    	
    /**
     * Getter for endMinute
     * <code>getEndMinute</code>
     * @return byte endMinute
     */
    public byte getEndMinute() {
    	return mEndMinute;
    }
    	
    /**
     * Getter for endMonth
     * <code>getEndMonth</code>
     * @return byte endMonth
     */
    public byte getEndMonth() {
    	return mEndMonth;
    }
  
    /**
     * Getter for endSecond
     * <code>getEndSecond</code>
     * @return byte endSecond
     */
    public byte getEndSecond() {
    	return mEndSecond;
    }
    
    /**
     * Getter for the end VSimDate
     * <code>getEndSimDate</code>
     * @return VSimDate end date
     */
    public VSimDate getEndSimDate() {
    	return mEndSimDate;
    }
 
    /**
     * Getter for endYear
     * <code>getEndYear</code>
     * @return int endYear
     */
    public int getEndYear() {
    	return mEndYear;
    }

    /**
     * Getter for SimDateSpan
     * <code>getSimDateSpan</code>
     * @return VSimDateSpan the VSimDateSpan this class is wrapped around.
     */
    public VSimDateSpan getSimDateSpan() {
    	return mSimDateSpan;
    }
   
    /**
     * Getter for startDay
     * <code>getStartDay</code>
     * @return byte startDay
     */
    public byte getStartDayInMonth() {
    	return mStartDayInMonth;
    }
      
    /**
     * Getter for startHour
     * <code>getStartHour</code>
     * @return byte startHour
     */
    public byte getStartHour() {
    	return mStartHour;
    }
    	
    /**
     * Getter for startMinute
     * <code>getStartMinute</code>
     * @return byte startMinute
     */
    public byte getStartMinute() {
    	return mStartMinute;
    }
    	
    /**
     * Getter for startMonth
     * <code>getStartMonth</code>
     * @return byte startMonth
     */
    public byte getStartMonth() {
    	return mStartMonth;
    }
    	
    /**
     * Getter for startSecond
     * <code>getStartSecond</code>
     * @return byte startSecond
     */
    public byte getStartSecond() {
    	return mStartSecond;
    }
    	
    /**
     * Getter for the start VSimDate
     * <code>getStartSimDate</code>
     * @return VSimDate start date
     */
    public VSimDate getStartSimDate() {
    	return mStartSimDate;
    }
    	
    /**
     * Getter for startYear
     * <code>getStartYear</code>
     * @return int startYear
     */
    public int getStartYear() {
    	return mStartYear;
    }



}
