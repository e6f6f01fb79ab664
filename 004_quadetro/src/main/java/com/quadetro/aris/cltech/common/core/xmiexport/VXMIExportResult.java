/*
 * Result type of IFileProgressBI.getStatisticValues, holding per-kind VItemKindCounter counts, an
 * int duration and a success flag. _getCLID returns a fixed identifier string for this type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMIExportResult
    implements Serializable, ICLObject
{

    public VXMIExportResult()
    {
    }

    /**
     * The result argument fills m_bSuccess, and the statistics array is kept by reference, not
     * copied; the no-arg form leaves the array null, the duration zero and the flag false.
     */
    public VXMIExportResult(VItemKindCounter itemStatistic[], int lDuration, boolean result)
    {
        m_ItemStatistic = itemStatistic;
        m_lDuration = lDuration;
        m_bSuccess = result;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VXMIExportResult:1.0";
    }

    public VItemKindCounter m_ItemStatistic[];
    public int m_lDuration;
    public boolean m_bSuccess;
    static final long serialVersionUID = 6673268529562585267L;
}
