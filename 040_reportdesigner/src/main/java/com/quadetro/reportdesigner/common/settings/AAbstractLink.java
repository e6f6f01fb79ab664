package com.quadetro.reportdesigner.common.settings;

/**
 * A link in a report text: the text that is linked and the key of the target it leads to.
 */
public abstract class AAbstractLink
{
	private final String m_linkedString;
	private String m_target;

	protected AAbstractLink(String linkedString, String target)
	{
		m_linkedString = linkedString;
		m_target = target;
	}

	public String getLinkedString()
	{
		return m_linkedString;
	}

	public String getTarget()
	{
		return m_target;
	}

	public void setTarget(String target)
	{
		m_target = target;
	}
}
