/*
 * Value pair of an OID and an int, used as a hash map key.
 */
package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.common.datatypes.IOID;

public final class AADO_ATNPair
{
    private IOID m_OID = null;
    private int m_int = 0;

    public AADO_ATNPair(IOID OID, int i)
    {
        m_OID = OID;
        m_int = i;
    }

    @SuppressWarnings("unused")
    private AADO_ATNPair()
    {
    }

    public IOID first()
    {
        return m_OID;
    }

    public int second()
    {
        return m_int;
    }

    /**
     * Sums both parts, so pairs that equals finds equal, with the same OID and the same int, also
     * get the same hash.
     */
    public int hashCode()
    {
        return m_OID.hashCode() + m_int;
    }

    public boolean equals(Object lc_Object)
    {
        if (lc_Object == null)
        {
            return false;
        }

        AADO_ATNPair lic_ATNPair = (AADO_ATNPair)lc_Object;

        return m_OID.equals(lic_ATNPair.first()) && m_int == lic_ATNPair.second();
    }
}
