/*
 * Records the outcome of one export run: a success flag, a duration and an untyped message list.
 * All three are fixed by the constructor, and the class has no setters.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportResult;

import java.util.List;

public class ABPExportResult implements IBPExportResult
{
	private boolean m_bSuccessfull;
	private List m_Msgs;
	private long m_Duration;

	public ABPExportResult(boolean successfull, long duration, List msgs)
	{
		m_bSuccessfull = successfull;
		m_Duration = duration;
		m_Msgs = msgs;
	}
	
	@Override
	public boolean isSuccessfull()
	{
		return m_bSuccessfull;
	}

	@Override
	public List getMsgs()
	{
		return m_Msgs;
	}

	@Override
	public long getDuration()
	{
		return m_Duration;
	}

}
