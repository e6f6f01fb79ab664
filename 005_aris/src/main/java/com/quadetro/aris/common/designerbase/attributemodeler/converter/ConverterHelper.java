/*
 * Static time arithmetic for attribute-based lanes: converting between lane coordinates and UTC
 * milliseconds, snapping times to minute, hour or day boundaries, and counting weekend days so
 * that durations can skip them. Every calendar computation uses a GMT Calendar, so day boundaries
 * and weekends are judged in UTC. Coordinate conversion goes through AAbsoluteTimeBeamPosition
 * together with the lane's start position, start value and space per hour. The delay and
 * working-time methods walk day by day from a start time, and the date converters combine them
 * with getNextWorkingDate and isPositionTimeVisible.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrPeriodDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;

import java.awt.Rectangle;
import java.util.Calendar;
import java.util.TimeZone;

public class ConverterHelper {

	public ConverterHelper() {
	}
	
	/**
	 * The value is in hours. It is rounded to whole minutes, then hours, then days, and each
	 * coarser rounding is kept only while its drawn size stays within one unit of dimension; the
	 * first rounding that misses stops the chain. Example with 10 units per hour and dimension 10:
	 * 1.02 h becomes 61 min (size 10, kept), then 1 h (size 10, kept), then 0 days (size 0,
	 * rejected), so 1.0 is returned.
	 */
	public static double roundPeriodValueToNiceValues(int dimension, double value, float modelingSpacePerAttributeValue) {
		double minutes = (value * 3600d) / 60d;
		double hours = minutes / 60d;
		double day = hours / 24d;
		long minutesRounded = Math.round(minutes);
		long hoursRounded = Math.round(hours);
		long dayRounded = Math.round(day);
		
		long minutesMS = minutesRounded * 60 * 1000l;
		long hoursMS = hoursRounded * 60 * 60 * 1000l;
		long dayMS = dayRounded * 24 * 60 * 60 * 1000l;
		
		int dimensionExpectation = getDimensionForMS(minutesMS, modelingSpacePerAttributeValue);
		if (dimensionExpectation <= dimension + 1 && dimensionExpectation >= dimension -1 ) {
			value = minutesMS / 3600000f;
			dimensionExpectation = getDimensionForMS(hoursMS, modelingSpacePerAttributeValue);
			if (dimensionExpectation <= dimension + 1 && dimensionExpectation >= dimension -1 ) {
				value = hoursMS / 3600000f;
				dimensionExpectation = getDimensionForMS(dayMS, modelingSpacePerAttributeValue);
				if (dimensionExpectation <= dimension + 1 && dimensionExpectation >= dimension -1 ) {
					value = dayMS / 3600000f;
				}
			}
		}
		return value;
	}
	
	public static Integer getDimensionForMS(long ms, float m_fModelingSpacePerAttributeValue)
	{
		// Converts milliseconds to hours; multiplying by the space per hour gives the size in
		// coordinate units.
		double value = ms / 3600000.0;
		return (int) Math.round(value * m_fModelingSpacePerAttributeValue);
	}

	
	/**
	 * Same stepwise snapping as roundPeriodValueToNiceValues, but for an absolute timestamp: each
	 * rounding of epoch milliseconds to a minute, hour or GMT day is accepted only while its lane
	 * coordinate stays within one unit of the given target coordinate.
	 */
	public static long roundTimestampDateToNiceValues(int dimension, long n8TempValue, IAttributeBasedModellingAccess aLane) {

		long minutesInMS = 60000;
		long minutesRounded = Math.round((n8TempValue * 1d / minutesInMS * 1d)) * minutesInMS;
		int dimensionExpectation = getPositionForMillis(minutesRounded, aLane);
		if (dimensionExpectation <= dimension + 1 && dimensionExpectation >= dimension -1 ) {
			n8TempValue = minutesRounded;
			long hoursInMS = 60 * 60 * 1000;
			long hoursRounded = Math.round((n8TempValue * 1d / hoursInMS * 1d)) * hoursInMS;
			dimensionExpectation = getPositionForMillis(hoursRounded, aLane);
			if (dimensionExpectation <= dimension + 1 && dimensionExpectation >= dimension -1 ) {
				n8TempValue = hoursRounded;
				long dayInMS = 24 * 60 * 60 * 1000;
				long dayRounded = Math.round(((n8TempValue) * 1d / dayInMS * 1d)) * dayInMS;
				dimensionExpectation = getPositionForMillis(dayRounded, aLane); 
				if (dimensionExpectation <= dimension + 1 && dimensionExpectation >= dimension -1 ) {
					n8TempValue = dayRounded;
				}
			}
		}
		return n8TempValue;
	}
	
	public static int getPositionForMillis(long n8TempValue, IAttributeBasedModellingAccess aLane) {
		int m_nStartPosition = aLane.getStartPosition();
		float m_fModelingSpacePerAttributeValue = aLane.getModelingSpacePerAttributeValue();
		
		AAbstractBeamPosition startValueObject = aLane.getStartValue();
		// The coordinate is the lane start position plus the distance from the lane start value,
		// scaled by the space per attribute value.
		return m_nStartPosition + new AAbsoluteTimeBeamPosition(n8TempValue).minus(startValueObject).toLogicalModelCoordinate(m_fModelingSpacePerAttributeValue);
	}

	/**
	 * Inverse of getPositionForMillis: the coordinate offset from the start position is divided by
	 * the space per hour and added to the start value.
	 */
	public static long getMillisForPosition(long position, IAttributeBasedModellingAccess aLane) {
		AAbsoluteTimeBeamPosition currentPosition = (AAbsoluteTimeBeamPosition) aLane.getStartValue();
		return currentPosition.getNewPosition ((int) position - aLane.getStartPosition(), aLane.getModelingSpacePerAttributeValue()).getMilliseconds();
	}
	
	public static long getDelay(long effDuration, IAttributeBasedModellingAccess aLane, IDesignerObjOcc lastOcc, IDesignerLanguage lang, boolean includeNonWorkingTimes) {
		 
		long start = getStartTime(aLane, lastOcc, lang, includeNonWorkingTimes);
		return getDelay(effDuration, start, includeNonWorkingTimes);
	}
	
	/**
	 * With includeNonWorkingTimes set, a start on a weekend is first moved to the next Monday at
	 * midnight, so the weekend before it does not count as delay.
	 */
	public static long getDelay(long effDuration, long start, boolean includeNonWorkingTimes) {
		long delay = 0;
		
		if (includeNonWorkingTimes)
			start = getNextWorkingDate(start);
		
		
		delay += getDelayDueToNonWorkingTimes(start, effDuration);
		return delay;
	}
	
	/**
	 * Returns 0 when the lane has no position attribute, when the object lacks it, or when the
	 * converter yields a non-time position.
	 */
	public static long getStartTime(IAttributeBasedModellingAccess aLane, IDesignerObjOcc lastOcc, IDesignerLanguage lang, boolean timeAware) {
		IDesignerObjDef objDef = lastOcc.getDesignerObjDef();
    	long start = 0;
		Integer	positionATN = aLane.getPositionATN();
    	if ( positionATN != null)
    	{
    		IDesignerAttrDef designerAttrDef = objDef.getDesignerAttrDef (positionATN, lang);
    		if (designerAttrDef != null)
    		{
    	
    			IValue2PositionConverter conversionHandler = AbstractValueConverter.getConversionHandler(aLane, lastOcc, positionATN);
    			AAbstractBeamPosition absoluteTimeBeamPosition = conversionHandler.getDoubleRepresentationForPositionObject(conversionHandler.getObjectForAttributeValue (designerAttrDef, aLane.getMethod()));
	    		if ( absoluteTimeBeamPosition instanceof AAbsoluteTimeBeamPosition)
	    		{
	    			start = ((AAbsoluteTimeBeamPosition) absoluteTimeBeamPosition).getMilliseconds();
	    		}
    		}
		}
    	return start;
	}

	public static long getEffectiveDurationTime(IAttributeBasedModellingAccess aLane, IDesignerObjOcc lastOcc, IDesignerLanguage lang, boolean timeAware) {
		IDesignerObjDef objDef = lastOcc.getDesignerObjDef();
    	long duration = 0;
		Integer dimensionATN = aLane.getDimensionATN();
    	if ( dimensionATN != null)
    	{
    		IDesignerAttrDef designerAttrDef = objDef.getDesignerAttrDef (dimensionATN, lang);
    		if (designerAttrDef != null)
    		{
    			// A period attribute gives its time directly; a double-and-long value is
    			// multiplied by BasQuot from the value type entry chosen by the long part, and
    			// then by 1000. A lookup failure falls through to 0.
    			if (designerAttrDef instanceof IDesignerAttrPeriodDef) {
    				return ((IDesignerAttrPeriodDef)designerAttrDef).getDesigerValue().getTime();
    			 } else if (designerAttrDef instanceof IDesignerAttrDoubleAndLongDef) {
    				AttrValueTypeTbl basQuotTblEntry;
					try {
						basQuotTblEntry = aLane.getMethod().getAttrValueTypeTblEntry(dimensionATN, ((IDesignerAttrDoubleAndLongDef)designerAttrDef).getDesignerValueLong());
						return (long)(((IDesignerAttrDoubleAndLongDef)designerAttrDef).getDesignerValueDouble() * basQuotTblEntry.BasQuot * 1000l);
					} catch (AMethodException e) {
						// do ignore
					}
    			 }
    		}
    	}
		return duration;
	}

	
	/**
	 * Returns the weekend time that must be added so that duration is spent on working days only.
	 * Positive durations walk forward from GMT midnight to GMT midnight; negative ones walk
	 * backward, and current - 1 tests the day that was just left. Working-day chunks fill addon
	 * and weekend chunks add to delaySum. Example: start Friday 12:00, duration 24 h: Friday gives
	 * 12 h of work, Saturday and Sunday add 48 h of delay, and Monday completes the work, so the
	 * result is 48 h. A zero duration returns 0 at once.
	 */
	public static long getDelayDueToNonWorkingTimes(long start, long duration) {
		
		long delaySum = 0L;
		
		long current = start;
		long addon = 0L;
		long ONEDAY = 24 * 60 * 60 * 1000;
		
		while (addon < Math.abs(duration)) {
			boolean workingDay = isWorkingDay(duration >= 0 ? current : current - 1L);
			long msOfLastDay = getMSofLastDay(current);
			
			long delta;
            if ( duration >= 0L ) {
                delta = ONEDAY - msOfLastDay;
            } else {
                // Walking backward, a time exactly at midnight steps back a whole day instead of
                // zero, otherwise the loop would stall.
                delta = msOfLastDay > 0L ? -msOfLastDay : -ONEDAY;
            }
            
            if (workingDay)
            	addon += Math.abs(delta);
            else
            	delaySum += delta;
            
            current += delta;
		}
		
		
		return delaySum;
	}
	
	public static boolean isWorkingDay(long currentTime) {
		Calendar currentPositionTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		currentPositionTime.setTimeInMillis(currentTime);
		// Field 7 is Calendar.DAY_OF_WEEK, where 7 is SATURDAY and 1 is SUNDAY; any other day
		// counts as working.
		boolean weekend = (currentPositionTime.get(7) == 7 ||
		currentPositionTime.get(7) == 1);
		
		return weekend == false;
	}

	public static boolean isWeekendAwareObject(IDesignerObjDef objDef, IAttributeBasedModellingAccess aLane, IDesignerLanguage lang) {
		return AAttributeBasedModelingHelper.isObjectInLaneWeekendAware(aLane, objDef, lang);
	}
	
	/**
	 * Sums the part of [start, start + effDuration) that falls on working days, cutting at GMT
	 * midnights and trimming the last chunk to the end. Example: start Friday 12:00 with 48 h
	 * gives 12 h. A duration of zero or less gives 0.
	 */
	public static long getEffectiveWorkingTimes(long startTimestampDateMillis, long effDuration) {
		long oneDay = 24 * 60 * 60 * 1000L;
		long timeOnWorkingDays = 0;
		long timeBitIntervalDay;
		
		for (long dayStart = startTimestampDateMillis; dayStart < startTimestampDateMillis + effDuration; dayStart += timeBitIntervalDay) {
			boolean workingDay = isWorkingDay(dayStart);
			timeBitIntervalDay  = oneDay - getMSofLastDay(dayStart);
			if (dayStart + timeBitIntervalDay > startTimestampDateMillis + effDuration)
				timeBitIntervalDay = startTimestampDateMillis + effDuration - dayStart;
			
			if (workingDay)
				timeOnWorkingDays += timeBitIntervalDay;
			
			
		}
		return timeOnWorkingDays;
	}
	
	/**
	 * A working-day time is returned as it is, time of day included; a weekend time goes to the
	 * following Monday at 00:00 GMT, so Saturday 15:00 becomes Monday 00:00.
	 */
	public static long getNextWorkingDate(long start) {
		if (isWorkingDay(start))
			return start;
		long oneDay = 24 * 60 * 60 * 1000L;
		long current = start;
		current -= getMSofLastDay(start);
		while (isWorkingDay(current) == false) {
			current+= oneDay;
		}
		
		return current;
	}

	/**
	 * return the NUMBER of milliseconds of this day, i.e.:
	 * 13:15 -> 
	 * (13*60*60 
	 * +15*60 
	 *  + 0
	 *  + 0) * 1000l
	 */
	public static long getMSofLastDay(long start) {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		c.setTimeInMillis(start);
		
		return c.get(Calendar.HOUR_OF_DAY)*60*60 * 1000
		+ c.get(Calendar.MINUTE) *60 * 1000
		+ c.get(Calendar.SECOND) *1000
		+ c.get(Calendar.MILLISECOND);
	}

	/** 
	 * from 13:00 on -> next day
	 * 
	 * before -> current day
	 * 
	 * calendar -> new time on midnight 
	 */
	public static long roundToFullDays(long value) {
		// Hours 13 to 23 move to the next day. The lenient calendar rolls a day past the month end
		// into the next month, and clear() makes the rebuilt time midnight GMT.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		c.setTimeInMillis(value);
		int time = c.get(Calendar.HOUR_OF_DAY);
		int year =  c.get(Calendar.YEAR);
		int month =  c.get(Calendar.MONTH);
		int day =  c.get(Calendar.DAY_OF_MONTH);
		if (time > 12) {
			day++;
		}
		c.clear();

		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, month);
		c.set(Calendar.DAY_OF_MONTH, day);
		return c.getTimeInMillis();
	}
	
	
	/**
	 * 13.9.2011 13:49 -> 13.9.2011 0:00:00
	 */
	public static long onlyFullDays(long currentValue) {
		// Only year, month and day are kept after clear(), so the result is midnight GMT of the
		// same day.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		c.setTimeInMillis(currentValue);
		int year =  c.get(Calendar.YEAR);
		int month =  c.get(Calendar.MONTH);
		int day =  c.get(Calendar.DAY_OF_MONTH);
		c.get(Calendar.HOUR_OF_DAY);
		c.clear();

		c.set(Calendar.YEAR, year);
		c.set(Calendar.MONTH, month);
		c.set(Calendar.DAY_OF_MONTH, day);

		return c.getTimeInMillis();
	}

	
	/**
	 * Checks the point one day (86400000 ms) after the given time against the horizontal extent of
	 * the lane cell's bounding box, edges included; a point outside that extent counts as not
	 * visible.
	 */
	public static boolean isPositionTimeVisible(IDesignerObjOcc lastOcc, long currentPositionTime, IAttributeBasedModellingAccess aLane) {
		int endPosition = getPositionForMillis(currentPositionTime + 86400000L, aLane);
		
		Rectangle boundingBox = AAttributeBasedModelingHelper.getLaneCellAndFixIt (lastOcc).getBoundingBox();
		if (boundingBox.getX() > endPosition || boundingBox.getX() + boundingBox.getWidth() < endPosition) {
			return false;
		}
		return true;
	}
	
}
