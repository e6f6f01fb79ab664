/*
 * Data record bundling an array of VItemKindCounter entries, an int m_lDuration, a boolean
 * m_bSuccess and a string m_sFailureReason; until fields are set, they default to null, 0, false
 * and null.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.portable.IDLEntity;

public final class VXMIImportResult 
    implements IDLEntity
{
    private static final String _ob_id = "IDL:xmiimport/VXMIImportResult:1.0";
    public VItemKindCounter m_ItemStatistic[] = null; 
    public int m_lDuration = 0; 
    public boolean m_bSuccess = false; 
    public String m_sFailureReason = null; 
    public VXMIImportResult()
    {
    }

    public VXMIImportResult(VItemKindCounter[] m_ItemStatistic, int m_lDuration, boolean m_bSuccess, String m_sFailureReason)
    {
        this.m_ItemStatistic = m_ItemStatistic;
        this.m_lDuration = m_lDuration;
        this.m_bSuccess = m_bSuccess;
        this.m_sFailureReason = m_sFailureReason;
    }
}
