package com.quadetro.aris.client.components.age.datamodeling.objectmodel.api.timer.ie;

/**
 * Struct for reading or storing data of an input element with a timer attached.
 */
public class ADFTimerIEData {

	private final String m_timeDate;
	private final String m_timeCycle;

	/**
	 * Both expressions are kept as raw strings, unparsed and unchecked, and cannot change after
	 * construction.
	 */
	public ADFTimerIEData (String p_timeDate, String p_timeCycle) {
		m_timeDate = p_timeDate;
		m_timeCycle = p_timeCycle;
	}

	/**
	 * Returns expression for time-date of timer associated with the input element.
	 * 
	 * @return time-date expression
	 */
	public String getTimeDate () {
		return m_timeDate;
	}

	/**
	 * Returns expression for time-cycle of timer associated with the input element.
	 * 
	 * @return time-cycle expression
	 */
	public String getTimeCycle () {
		return m_timeCycle;
	}
}
