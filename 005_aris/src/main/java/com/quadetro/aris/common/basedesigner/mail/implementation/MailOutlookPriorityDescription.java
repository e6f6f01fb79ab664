/*
 * Maps mail priorities to the words "high", "normal" and "low" and back, stored under the header
 * key "Importance".
 */
package com.quadetro.aris.common.basedesigner.mail.implementation;

import com.quadetro.aris.common.basedesigner.mail.IMailPriorityDescription;

public final class MailOutlookPriorityDescription extends MailPriorityBaseDescription
{

	public MailOutlookPriorityDescription()
	{
		super("Importance");
	}

	/**
	 * Returns null for UNKNOWN, for null and for any other priority value.
	 */
	public final String asString(IMailPriorityDescription.IMailPriority priority)
	{
		if (priority == IMailPriorityDescription.IMailPriority.HIGH)
		{
			return "high";
		}
		if (priority == IMailPriorityDescription.IMailPriority.LOW)
		{
			return "low";
		}
		if (priority == IMailPriorityDescription.IMailPriority.NORMAL)
		{
			return "normal";
		}
		else
		{
			return null;
		}
	}

	/**
	 * Comparison is case-sensitive and exact, so "High", " high" or null all map to UNKNOWN.
	 */
	public final IMailPriorityDescription.IMailPriority getPriority(String priority)
	{
		if ("high".equals(priority))
		{
			return IMailPriorityDescription.IMailPriority.HIGH;
		}
		if ("low".equals(priority))
		{
			return IMailPriorityDescription.IMailPriority.LOW;
		}
		if ("normal".equals(priority))
		{
			return IMailPriorityDescription.IMailPriority.NORMAL;
		}
		else
		{
			return IMailPriorityDescription.IMailPriority.UNKNOWN;
		}
	}

	private static final String HIGH = "high";
	private static final String NORMAL = "normal";
	private static final String LOW = "low";
}
