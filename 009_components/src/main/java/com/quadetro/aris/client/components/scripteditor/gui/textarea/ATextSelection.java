package com.quadetro.aris.client.components.scripteditor.gui.textarea;

/**
 * A selected piece of a text area, from start (inclusive) to end (exclusive).
 */
public abstract class ATextSelection
{
	protected final int m_start;
	protected final int m_end;

	protected ATextSelection(int start, int end)
	{
		m_start = Math.min(start, end);
		m_end = Math.max(start, end);
	}

	public int getStart()
	{
		return m_start;
	}

	public int getEnd()
	{
		return m_end;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof ATextSelection && ((ATextSelection) obj).m_start == m_start && ((ATextSelection) obj).m_end == m_end;
	}

	@Override
	public int hashCode()
	{
		return m_start * 31 + m_end;
	}

	/**
	 * A selection of consecutive characters.
	 */
	public static class Range extends ATextSelection
	{
		public Range(int start, int end)
		{
			super(start, end);
		}
	}
}
