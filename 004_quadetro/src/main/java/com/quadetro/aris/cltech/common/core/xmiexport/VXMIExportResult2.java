/*
 * Result type of IFileProgress2BI.getStatisticValues, holding per-element VItemKindCounter2
 * counts, an int duration and a success flag. _getCLID returns a fixed identifier string for this
 * type.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXMIExportResult2
    implements Serializable, ICLObject
{

    public VXMIExportResult2()
    {
    }

    /**
     * The result argument fills m_bSuccess, and the statistics array is kept by reference, not
     * copied; the no-arg form leaves the array null, the duration zero and the flag false.
     */
    public VXMIExportResult2(VItemKindCounter2 itemStatistic[], int lDuration, boolean result)
    {
        m_ItemStatistic = itemStatistic;
        m_lDuration = lDuration;
        m_bSuccess = result;
    }

    public String _getCLID()
    {
        return "IDL:xmiexport/VXMIExportResult2:1.0";
    }

    public VItemKindCounter2 m_ItemStatistic[];
    public int m_lDuration;
    public boolean m_bSuccess;
    static final long serialVersionUID = 2484165221973223255L;
}
