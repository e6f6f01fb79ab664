/*
 * Serializable result value holding a success flag, a duration and a failure-reason string in
 * public fields; the no-argument constructor leaves them false, zero and null.
 */
package com.quadetro.aris.cltech.common.ejb.consolidation;

public class VConsolidationResult implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ITLObject
{
	static final long serialVersionUID = 7261881614340270080L;

	public boolean m_bSuccess;
	public long m_lDuration;
	public java.lang.String m_sFailureReason;

	public VConsolidationResult()
	{
	}

	public VConsolidationResult(boolean m_bSuccess, long m_lDuration, java.lang.String m_sFailureReason)
	{
		this.m_bSuccess = m_bSuccess;
		this.m_lDuration = m_lDuration;
		this.m_sFailureReason = m_sFailureReason;
	}
}
