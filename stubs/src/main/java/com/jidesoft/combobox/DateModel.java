/*
 * Stand-in for JIDE's commercial combobox.DateModel, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the framework calls, written from those calls.
 */
package com.jidesoft.combobox;

import java.util.Calendar;

/**
 * The range of dates that a date chooser offers. Null means no limit.
 */
public class DateModel {

	private Calendar m_minDate;
	private Calendar m_maxDate;

	public Calendar getMinDate() {
		return m_minDate;
	}

	public void setMinDate(Calendar minDate) {
		m_minDate = minDate;
	}

	public Calendar getMaxDate() {
		return m_maxDate;
	}

	public void setMaxDate(Calendar maxDate) {
		m_maxDate = maxDate;
	}

	/**
	 * @return true if the day lies within the range
	 */
	public boolean isValidDate(Calendar day) {
		return (m_minDate == null || !day.before(m_minDate)) && (m_maxDate == null || !day.after(m_maxDate));
	}
}
