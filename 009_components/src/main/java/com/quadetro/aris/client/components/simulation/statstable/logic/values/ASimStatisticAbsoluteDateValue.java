/*
 * Wraps one simulation date as a table value, shown and stored as text in the default time-date
 * format of a GMT calendar. toString and getValueForTmpFile produce the same text, and
 * createFromTmpValue parses it back through that format into a value built from a calendar.
 * Sorting compares the two dates' fields as calendars.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimDate;
import com.quadetro.framework.gui.table.value.ASortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.table.TableCellRenderer;

/**
 * Methods to support value of the type ASimDate. Holds value of the
 * absolute date.
 * 
 */
public class ASimStatisticAbsoluteDateValue extends AAbstractTableValue
		implements ISimStatisticValue {

	private ASimDate mSimDate = null;

	public ASimStatisticAbsoluteDateValue(ASimDate date) {
		mSimDate = date;
		// Only this constructor marks the value non-editable; the calendar constructor leaves the
		// base flag as it is.
		setEditable(false);
	}

	public ASimStatisticAbsoluteDateValue(Calendar calendar) {
		mSimDate = new ASimDate(calendar);
	}

	@Override
	public ASimStatisticAbsoluteDateValue createFromTmpValue(
			final String tmpfileValue) {
		final Calendar calendar = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();
		try {
			// Text the format cannot parse yields null instead of a value, e.g. the empty string
			// written for a missing date.
			calendar.setTime(ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat().parse(
					tmpfileValue));
			return new ASimStatisticAbsoluteDateValue(calendar);
		} catch (ParseException e) {
			return null; // do not create entity
		}
	}

	@Override
	public Object getValue() {
		return mSimDate;
	}

	@Override
	public String getValueForTmpFile() {
		return toString();
	}

	@Override
	public TableCellRenderer getCellRenderer() {
		if (m_renderer == null) {
			m_renderer = ASimNumericValueRenderer.theInstance();
		}
		return m_renderer;
	}

	@Override
	public void setValue(Object value) {
		// A value of any other type is ignored and the current date is kept.
		if (value instanceof ASimDate) {
			mSimDate = (ASimDate) value;
		}
	}

	@Override
	public String toString() {
		String textValue = "";
		// A missing date is written as an empty string.
		if (mSimDate != null) {
			final Calendar calendarStart = ASimSystemLocaleAndFormatHelper.getGMT0Calendar();

			calendarStart.set(mSimDate.getYear(), mSimDate.getMonth(),
					mSimDate.getDayInMonth(), mSimDate.getHour(),
					mSimDate.getMinute(), mSimDate.getSecond());
			textValue = ASimSystemLocaleAndFormatHelper.getDefaultTimeDateFormat()
					.format(calendarStart.getTime());
		}
		return textValue;
	}

	@Override
	public int compare(ITableValue tableValue, ASortOrder order, Locale locale) {
		int result = 0;
		// A value of another type gets -1 here, which the order step below turns into a positive
		// result unless the order is descending.
		if (tableValue instanceof ASimStatisticAbsoluteDateValue == false) {
			result = -1;
		} else {
			ASimDate anotherDate = (ASimDate) tableValue.getValue();
			ASimDate simDate = mSimDate;

			// Both calendars use the default time zone, so only the date fields decide the order.
			GregorianCalendar calendar = new GregorianCalendar(simDate.getYear(),
					simDate.getMonth(), simDate.getDayInMonth(),
					simDate.getHour(), simDate.getMinute(), simDate.getSecond());
			GregorianCalendar anotherCalendar = new GregorianCalendar(
					anotherDate.getYear(), anotherDate.getMonth(),
					anotherDate.getDayInMonth(), anotherDate.getHour(),
					anotherDate.getMinute(), anotherDate.getSecond());
			result = calendar.compareTo(anotherCalendar);
		}

		// Descending keeps the calendar order and any other order negates it. Example: when this
		// date is earlier, the result is negative for descending and positive otherwise. Equal
		// dates stay 0 in either order.
		if (result != 0) {
			if (ASortOrder.SORT_ALPHA_DESCENDING != order) {
				result = -result;
			}
		}
		return result;
	}
}
