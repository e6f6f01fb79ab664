/*
 * Holds one or more simulation date spans as an always-editable, list-valued table cell, with one
 * span selected at a time. Its text comes in two forms. toString shows spans as clock time and
 * date, or, when the simulation parameters use a relative start and end, as periods since the
 * simulation start. getValueForTmpFile writes every span in one time-date format joined by '|',
 * which createFromTmpValue reads back. The display mode and start time are read from the
 * simulation parameters once, when an instance is built, and sorting uses only the start of each
 * value's first span.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.control.ASimControlProvider;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.editors.ASimDateSpanEditor;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimDateSpanRenderer;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDateSpan;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDateSpans;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimParameters;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ESimStartEndKind;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ASimStatisticAbsoluteDateSpanValue extends AListValue implements ISimStatisticValue {
	/**
	 * The spans held; the constructors and setValue keep them in step with the list base.
	 */
	private ASimDateSpans mSimDateSpans = null;
	/**
	 * Separates a span's start from its end in both text forms; split also uses it as a regex, and
	 * it holds no regex metacharacters.
	 */
	private String mTimeDivider = " - ";
	/**
	 * Separates spans in temp-file text; '|' is a regex metacharacter, so createFromTmpValue
	 * escapes it before splitting.
	 */
	private String mNewSpanDivider = "|";
	/**
	 * Index of the selected span; getValue reads it without a bounds check, so it must stay below
	 * the number of spans.
	 */
	private int mCurSelection = 0;
	/**
	 * Separates spans in the display text built by toString.
	 */
	private String mNewSpanDividerForXML = "; ";
	// для корректного отображения мы должны для относительного формата сконвертировать дату в симуляторный формат
	private long mStartTimeInMillis = 0;
	/**
	 * True only for the two relative duration kinds; set by initializeStartingParameters.
	 */
	private boolean useRelativeTimeFormat;
	
	/**
	 * Both constructors mark the value editable and read the simulation start time, which also
	 * fixes the display mode.
	 */
	public ASimStatisticAbsoluteDateSpanValue(ASimDateSpan[] pValues) {
		super(pValues);
		mSimDateSpans = new ASimDateSpans(pValues);
		setEditable(true);
		mStartTimeInMillis = initializeStartingParameters();
	}
	
	public ASimStatisticAbsoluteDateSpanValue(ASimDateSpans pDateSpans) {
		super(pDateSpans.getSimDateSpans());
		mSimDateSpans = pDateSpans;
		setEditable(true);
		mStartTimeInMillis = initializeStartingParameters();
	}
	
	public ASimDateSpan[] getValues() {
		return mSimDateSpans.getSimDateSpans();
	}
		
	/**
	 * Returns true whatever setEditable was given.
	 */
	public boolean isEditable() {
		return true;
	}
	
	/**
	 * Rebuilds a value from getValueForTmpFile text. For example, 'A - B|C - D' splits into 'A -
	 * B' and 'C - D', and each part becomes one span. Segments that fail to parse are dropped, and
	 * if none parse the result is null. The new instance reads the simulation parameters again.
	 */
	public ASimStatisticAbsoluteDateSpanValue createFromTmpValue(String pValue) {
		String[] segments = pValue.split("\\" + mNewSpanDivider);
		if (segments != null && segments.length > 0) {
			ArrayList<ASimDateSpan> dates = new ArrayList<ASimDateSpan>(3);
			for (String segment : segments) {
				ASimDateSpan dateSpan = getStatisticValueFromString(segment);
				if (dateSpan != null) {
					dates.add(dateSpan);
				}
			}
			if (!dates.isEmpty()) {
				ASimDateSpan values[] = new ASimDateSpan[dates.size()];
				return new ASimStatisticAbsoluteDateSpanValue(dates.toArray(values));
			}
		}
		
		return null;
	}
	
	
	/**
	 * Parses 'start - end' with the default time-date format into a span of two GMT0 calendars.
	 * Text that does not split into exactly two parts, or that has an unparsable part, gives null.
	 */
	private ASimDateSpan getStatisticValueFromString(final String pValue) {
		String[] m_SubStrings = pValue.split(mTimeDivider);
		if (m_SubStrings.length == 2) {
			String someTime = m_SubStrings[0];
			String someOtherTime = m_SubStrings[1];
			Calendar firstTmpDate = (Calendar) ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
			// The clone keeps the first calendar's time zone, so both ends are read the same way.
			Calendar secondTmpDate = (Calendar)firstTmpDate.clone();
			
			try {
				Date tempDate = (Date)ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().parse(someTime);
				firstTmpDate.setTime(tempDate);
				tempDate = ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().parse(someOtherTime);
				secondTmpDate.setTime(tempDate);
			} catch (ParseException e) {
				return null;
			}
			
			ASimDateSpan statisticValue = new ASimDateSpan(firstTmpDate, secondTmpDate);
			return statisticValue;
		}
		else {
			return null;
		}
		
	}
	
	/**
	 * Returns only the selected span, not the whole array; an index outside the array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Object getValue() {
		return mSimDateSpans.getSimDateSpans()[mCurSelection];
	}
	
	/**
	 * Joins every span's temp-file text with '|', the separator createFromTmpValue splits on; with
	 * no spans the result is an empty string.
	 */
	public String getValueForTmpFile() {
		StringBuilder sb = new StringBuilder(50);
		ASimDateSpan[] dateSpan =  mSimDateSpans.getSimDateSpans();
		if (mSimDateSpans != null && mSimDateSpans.size() > 0) {
			for (int i = 0; i < dateSpan.length; i++) {
				sb.append(getStringForTmpFile(dateSpan[i]));
				if (i < dateSpan.length - 1) {
					sb.append(mNewSpanDivider);
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * Only an ASimDateSpans object is accepted; it replaces the spans and passes its array to the
	 * list base. Any other value is ignored.
	 */
	@Override
	public void setValue(Object pValue) {
		if (pValue instanceof ASimDateSpans) {
			mSimDateSpans = (ASimDateSpans)pValue;
			super.setValue(mSimDateSpans.getSimDateSpans());
		}
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(50);
		ASimDateSpan[] dateSpan =  (ASimDateSpan[])mSimDateSpans.getSimDateSpans();
		if (mSimDateSpans != null && mSimDateSpans.size() > 0) {
			for (int i = 0; i < dateSpan.length; i++) {
				sb.append(getStringFromASimDateSpan(dateSpan[i]));
				if (i < dateSpan.length - 1) {
					sb.append(mNewSpanDividerForXML);
				}
			}
		}
		return sb.toString();
	}
	
	/**
	 * Builds the display text for one span. Clearing both calendars first zeroes the milliseconds,
	 * so relative differences come out in whole seconds. In relative mode each end becomes a
	 * period from the simulation start; an end one hour after the start gives 3,600,000 ms.
	 * Otherwise each end is written as time, a space, then date.
	 */
	public String getStringFromASimDateSpan(final ASimDateSpan pValue) {
		final StringBuilder sb = new StringBuilder(30);
		
		Calendar startDate = (Calendar) ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		startDate.clear();
		Calendar endDate = (Calendar) ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		endDate.clear();
		startDate.set(pValue.getStartYear(), pValue.getStartMonth(), pValue.getStartDayInMonth(), pValue.getStartHour(), pValue.getStartMinute(), pValue.getStartSecond());
		endDate.set(pValue.getEndYear(), pValue.getEndMonth(), pValue.getEndDayInMonth(), pValue.getEndHour(), pValue.getEndMinute(), pValue.getEndSecond());
		
		if (useRelativeTimeFormat) {
			final ASimPeriod startingPeriod = new ASimPeriod(startDate.getTimeInMillis() - mStartTimeInMillis);
			final ASimPeriod endPeriod = new ASimPeriod(endDate.getTimeInMillis() - mStartTimeInMillis);
			sb.append(startingPeriod.toString(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale()));
			sb.append(mTimeDivider);
			sb.append(endPeriod.toString(ASimSystemLocaleAndFormatHelper.getDefaultSystemLocale()));
		} else {
			sb.append(ASimSystemLocaleAndFormatHelper.getDefaultTimeFormat().format(startDate.getTime()))
			.append(' ')
			.append(ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(startDate.getTime()))
			.append(mTimeDivider);
			sb.append(ASimSystemLocaleAndFormatHelper.getDefaultTimeFormat().format(endDate.getTime()))
			.append(' ')
			.append(ASimSystemLocaleAndFormatHelper.getDefaultDateFormat().format(endDate.getTime()));
		}
		return sb.toString();
	}
	
	/**Форматирует дату, по определенным правилам, согласно которым обычный utc-формат даты,
	*  стандартный для АРИС, будет переделан в специальный формат для парсинга файла в последствии
	*/
	public String getStringForTmpFile(final ASimDateSpan pValue) {
		// Both ends use the time-date format that getStatisticValueFromString parses and are
		// joined by ' - ', so createFromTmpValue can read the text back.
		StringBuilder sb = new StringBuilder(30);
		Calendar tmpCalendar = (Calendar) ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		ASimDate startSimDate = new ASimDate(pValue.getStartSimDate());
		tmpCalendar.set(startSimDate.getYear(), startSimDate.getMonth(), startSimDate.getDayInMonth(), startSimDate.getHour(), startSimDate.getMinute(), startSimDate.getSecond());
		sb.append(ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().format(tmpCalendar.getTime())).append(mTimeDivider);
		ASimDate endSimDate = new ASimDate(pValue.getEndSimDate());
		tmpCalendar.set(endSimDate.getYear(), endSimDate.getMonth(), endSimDate.getDayInMonth(), endSimDate.getHour(), endSimDate.getMinute(), endSimDate.getSecond());
		sb.append(ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().format(tmpCalendar.getTime()));
		return sb.toString();
	}
	
	/**
	 * The editor and the renderer are each created on first request and then reused by this value.
	 */
	@Override
	public TableCellEditor getCellEditor() {
		if (m_editor == null) {
			m_editor = new ASimDateSpanEditor();
		}
		return m_editor;
	}
	
	public TableCellRenderer getCellRenderer() {
		if (m_renderer == null) {
			m_renderer = ASimDateSpanRenderer.getInstance();
		}
		return m_renderer;
	}
	
	@Override
	public int getSelectedIndex() {
		return mCurSelection;
	}
	
	/**
	 * There is no range check here: an index past the last span makes getValue throw, while
	 * getSelectedItem returns null.
	 */
	@Override
	public void setSelectedIndex(int index) {
		mCurSelection = index;
	}
	
	/**
	 * Unlike getValue, this returns null when there are no spans or the selection is out of range.
	 */
	public ASimDateSpan getSelectedItem() {
		if (mSimDateSpans != null && mSimDateSpans.size() > 0) {
			ASimDateSpan[] dates = mSimDateSpans.getSimDateSpans();
			if (dates != null && dates.length > mCurSelection) {
				return dates[mCurSelection];
			}
		}
		return null;
	}
	
	/**
	 * A value of another type, or a missing first-span start on either side, gives 1 under
	 * descending order and -1 otherwise. If both starts exist, this start is compared with the
	 * other's. The result is kept for descending order and negated for any other order. If this
	 * value starts earlier, descending gives -1 and ascending gives 1.
	 */
	@Override
	public int compare(ITableValue pOther, ASortOrder pSortOrder, Locale pLocale) {
		int result = 0;
		if (!(pOther instanceof ASimStatisticAbsoluteDateSpanValue)) {
			result = ASortOrder.SORT_ALPHA_DESCENDING == pSortOrder ? 1 : -1;
		}
		else {
			Calendar userDate1 = null;
			Calendar userDate2 = null;
			
			if (pOther.getValue() != null) {
				ASimDateSpan[] checkDates = ((ASimStatisticAbsoluteDateSpanValue)pOther).getValues();
				if (checkDates.length > 0) {
					userDate1 = new GregorianCalendar(checkDates[0].getStartYear(), checkDates[0].getStartMonth(), checkDates[0].getStartDayInMonth(), checkDates[0].getStartHour(), checkDates[0].getStartMinute(), checkDates[0].getStartSecond()); // NOPMD
				}
			}
			if (getValue() != null) {
				ASimDateSpan[] checkDates = (ASimDateSpan[])getValues();
				if (checkDates.length > 0) {
					userDate2 = new GregorianCalendar(checkDates[0].getStartYear(), checkDates[0].getStartMonth(), checkDates[0].getStartDayInMonth(), checkDates[0].getStartHour(), checkDates[0].getStartMinute(), checkDates[0].getStartSecond()); // NOPMD
				}
			}
			if (userDate2 != null && userDate1 != null) {
				result = userDate2.compareTo(userDate1);
				if (ASortOrder.SORT_ALPHA_DESCENDING != pSortOrder) {
	            	result = -result;
	            }
			}
			else {
				result = ASortOrder.SORT_ALPHA_DESCENDING == pSortOrder ? 1 : -1;
			}
		}
		return result;
	}
	
	/**
	 * Sets useRelativeTimeFormat from the duration kind and returns the simulation start as GMT0
	 * milliseconds. The calendar is cleared so that this value lines up with the cleared calendars
	 * in getStringFromASimDateSpan. Without parameters or a start date it returns 0, and without
	 * parameters the format stays absolute.
	 */
	private long initializeStartingParameters() {
		long startDate = 0;
		final ASimParameters simParameters = ASimControlProvider.getParameters();
		if (simParameters != null) {
			useRelativeTimeFormat = simParameters.getDurationKind() == ESimStartEndKind.RELATIVE_START_AND_END || simParameters.getDurationKind() == ESimStartEndKind.RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED;
			final ASimDate taskStartDate = simParameters.getStart();
			if (taskStartDate != null) {
				Calendar calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
				calendar.clear();
				calendar.set(taskStartDate.getYear(), taskStartDate.getMonth(), taskStartDate.getDayInMonth(), taskStartDate.getHour(), taskStartDate.getMinute(), taskStartDate.getSecond());
				startDate = calendar.getTimeInMillis();
			}
		}
		return startDate;
	}
}
