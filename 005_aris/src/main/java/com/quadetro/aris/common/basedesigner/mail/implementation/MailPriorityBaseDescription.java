/*
 * Holds the header key a priority description is written under; subclasses pass that key to the
 * constructor and supply the two-way mapping between priorities and header values.
 */
package com.quadetro.aris.common.basedesigner.mail.implementation;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.mail.IMailPriorityDescription;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

public abstract class MailPriorityBaseDescription
	implements IMailPriorityDescription
{

	protected MailPriorityBaseDescription(String key)
	{
		// Subclasses pass fixed non-empty keys, which this check expects.
		ADebug.Assert(StringHelper.isValidString(key), "Parameter \"key\" mustn't be null or empty!");
		m_key = key;
	}

	public final String getKey()
	{
		return m_key;
	}

	private final String m_key;
}
