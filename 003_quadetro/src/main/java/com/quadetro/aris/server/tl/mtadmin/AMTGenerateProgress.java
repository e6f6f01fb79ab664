/*
 * Carries the outcome of a generation run: AMTGenerateAction sets the success flag and the result
 * messages, and the caller reads them through the getters. Until set, the messages are null and
 * the flag is false.
 */
package com.quadetro.aris.server.tl.mtadmin;

import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.mtadmin.VResultMessage;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

public class AMTGenerateProgress extends AProgressResultsFileTransfer implements IGenerateProgressBI
{

	private static final long serialVersionUID = 1L;

	private VResultMessage[] m_ResultMessages;

	private boolean m_bSuccessful;

	public AMTGenerateProgress()
	{
		super();
	}

	public VResultMessage[] getResultMessages()
	{
		return m_ResultMessages;
	}

	public boolean hasFinishedSuccessfully()
	{
		return m_bSuccessful;
	}

	public void setSuccessful(boolean successful)
	{
		m_bSuccessful = successful;
	}

	public void setResultMessages(VResultMessage[] messages)
	{
		m_ResultMessages = messages;
	}

}
