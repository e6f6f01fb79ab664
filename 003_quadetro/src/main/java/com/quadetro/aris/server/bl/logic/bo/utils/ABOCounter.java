/*
 * Counts up from zero one step at a time, and get adds a separately set offset to that count.
 */
package com.quadetro.aris.server.bl.logic.bo.utils;

/**
 * This class count nesessary ids.
 */
public final class ABOCounter
{
	private int	m_Counter;
	
	private int m_Offset = 0;

	public ABOCounter()
	{
		reset();
	}

	public final void reset()
	{
		m_Counter = 0;
	}

	public final void inc()
	{
		m_Counter++;
	}

	public final int get()
	{
		return m_Counter + m_Offset;
	}

	/**
	 * Leaves out the offset: after two inc calls with an offset of 5, get returns 7 but this
	 * returns "2".
	 */
	public String toString()
	{
		return String.valueOf(m_Counter);
	}

	public void setOffset(int i)
	{
		m_Offset = i;
	}

}
