package com.quadetro.aris.client.components.scripteditor.gui.textarea.search;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp.CharIndexed;

import javax.swing.text.Segment;

/**
 * A segment read forwards or backwards, relative to a moving anchor.
 */
public class ACharIndexedSegment implements CharIndexed
{
	private final Segment m_seg;
	private final boolean m_bReverse;
	private int m_anchor;

	public ACharIndexedSegment(Segment seg, boolean reverse)
	{
		m_seg = seg;
		m_bReverse = reverse;
	}

	public char charAt(int index)
	{
		int pos = m_anchor + index;
		if (pos < 0 || pos >= m_seg.count)
		{
			return OUT_OF_BOUNDS;
		}
		return m_bReverse ? m_seg.array[m_seg.offset + m_seg.count - 1 - pos] : m_seg.array[m_seg.offset + pos];
	}

	public boolean move(int index)
	{
		m_anchor += index;
		return isValid();
	}

	public boolean isValid()
	{
		return m_anchor < m_seg.count;
	}

	public int length()
	{
		return m_seg.count - m_anchor;
	}
}
