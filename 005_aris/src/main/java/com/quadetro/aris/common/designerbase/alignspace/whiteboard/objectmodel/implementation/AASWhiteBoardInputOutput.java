/*
 * Wraps a single text value, and bases equality and hashing only on that text, null included.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardInputOutput;

public class AASWhiteBoardInputOutput implements IASWhiteBoardInputOutput
{
	String m_text;

	public AASWhiteBoardInputOutput(String text)
	{
		this.m_text = text;
	}

	@Override
	public String getValue()
	{
		return m_text;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (!(o instanceof AASWhiteBoardInputOutput))
			return false;

		AASWhiteBoardInputOutput that = (AASWhiteBoardInputOutput) o;

		if (m_text != null ? !m_text.equals(that.m_text) : that.m_text != null)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		// A null text hashes to 0, and equals treats two null texts as equal.
		return m_text != null ? m_text.hashCode() : 0;
	}
}
