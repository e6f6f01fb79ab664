/*
 * Carries the outcome of an XMI import: per-kind counters, a duration, a success flag and a
 * failure reason. getStatisticValues on the import progress handle returns this type.
 */
package com.quadetro.aris.cltech.common.core.xmiimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMIImportResult implements Serializable,ICLObject
{
	static final long serialVersionUID = -4156703341818059146L;
	public VItemKindCounter m_ItemStatistic[];
	public int m_lDuration;
	public boolean m_bSuccess;
	public String m_sFailureReason;

	/**
	 * Leaves the array and the reason null, the duration 0 and the success flag false, so readers
	 * must handle null.
	 */
	public VXMIImportResult(){}
	public VXMIImportResult(VItemKindCounter ItemStatistic[],
	                             int lDuration,
	                             boolean bSuccess,
	                             String sFailureReason)
	{
		// Stores the caller's array itself, so later edits to that array show up in this result.
		this.m_ItemStatistic = ItemStatistic;
		this.m_lDuration = lDuration;
		this.m_bSuccess = bSuccess;
		this.m_sFailureReason = sFailureReason;
	};
	
	public String _getCLID()
	{
	     return _m_id; 
	}
	private static final String _m_id="IDL:xmiimport/VXMIImportResult:1.0"; 
}
