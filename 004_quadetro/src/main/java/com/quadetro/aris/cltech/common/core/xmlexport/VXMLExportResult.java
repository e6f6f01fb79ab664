/*
 * Carries the outcome of an XML export: per-kind counters, an int duration and a short success
 * value. GetStatisticValues returns this type. Unlike the import result, it holds no failure
 * reason text.
 */
package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMLExportResult implements Serializable,ICLObject
{
	static final long serialVersionUID = -8821675206270344394L;

	/**
	 * Leaves the counter array null and both numbers 0.
	 */
	public VXMLExportResult(){}
    /* constructor -----------------------------------------------------------------------------*/

    public VXMLExportResult
    (
        VItemKindCounter ItemStatistic[],
        int lDuration,
        short Success
    )
    {
        // Stores the caller's array itself and not a copy.
        this.m_ItemStatistic = ItemStatistic;
        this.m_lDuration = lDuration;
        this.m_Success = Success;
    }

    
	public String _getCLID()
	{
	     return _m_id; 
	}
	private static final String _m_id="IDL:xmlexport/VXMLExportResult:1.0"; 
	
	public VItemKindCounter m_ItemStatistic[];
    public int m_lDuration;
    public short m_Success;
}
