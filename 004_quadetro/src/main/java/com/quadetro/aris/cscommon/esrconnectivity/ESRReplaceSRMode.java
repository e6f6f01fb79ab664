package com.quadetro.aris.cscommon.esrconnectivity;

/**
 * Specifies if subordinate model references shall be added by replacing or by addition
 */
public enum ESRReplaceSRMode
{
	/**
	 * The values are bit flags: REPLACE_SR uses bit 0, ADD_OPERATION uses bit 1, and DO_NOTHING
	 * sets neither.
	 */
	DO_NOTHING(0b00),
	REPLACE_SR(0b01),
	ADD_OPERATION(0b10),
	;

	private final int m_Mode;

	/**
	 * Mode to apply when a query result shall be add to an existing subordinate model reference
	 * @param p_nMode
	 */
	private ESRReplaceSRMode(int p_nMode)
	{
		m_Mode = p_nMode;
	}

	/**
	 * Returns the query mode
	 * @return the query mode
	 */
	public int getQueryMode()
	{
		return m_Mode;
	}
}
