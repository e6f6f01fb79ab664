/*
 * Maps the three known mail priorities to the digit strings "1", "2" and "3" and back, under the
 * header key taken from MailConstants.HDR_PRIORITY.
 */
package com.quadetro.aris.common.basedesigner.mail.implementation;

import com.quadetro.aris.common.basedesigner.mail.IMailPriorityDescription;
import com.quadetro.aris.common.basedesigner.mail.helper.MailConstants;

public final class MailDefaultPriorityDescription extends MailPriorityBaseDescription
{

	public MailDefaultPriorityDescription()
	{
		super(MailConstants.HDR_PRIORITY);
	}

	/**
	 * Returns null for any priority other than HIGH, NORMAL or LOW, including UNKNOWN and null.
	 */
	public final String asString(IMailPriorityDescription.IMailPriority priority)
	{
		if (priority == IMailPriorityDescription.IMailPriority.HIGH)
		{
			return "1";
		}
		if (priority == IMailPriorityDescription.IMailPriority.LOW)
		{
			return "3";
		}
		if (priority == IMailPriorityDescription.IMailPriority.NORMAL)
		{
			return "2";
		}
		else
		{
			return null;
		}
	}

	/**
	 * Matching is exact, so null, "01" or " 1" all give UNKNOWN rather than a known priority.
	 */
	public final IMailPriorityDescription.IMailPriority getPriority(String priority)
	{
		if ("1".equals(priority))
		{
			return IMailPriorityDescription.IMailPriority.HIGH;
		}
		if ("3".equals(priority))
		{
			return IMailPriorityDescription.IMailPriority.LOW;
		}
		if ("2".equals(priority))
		{
			return IMailPriorityDescription.IMailPriority.NORMAL;
		}
		else
		{
			return IMailPriorityDescription.IMailPriority.UNKNOWN;
		}
	}

	private static final String HIGH = "1";
	private static final String NORMAL = "2";
	private static final String LOW = "3";
}
