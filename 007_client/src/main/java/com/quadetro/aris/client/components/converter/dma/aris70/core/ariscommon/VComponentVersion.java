package com.quadetro.aris.client.components.converter.dma.aris70.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A server component the client requires, with the interface version it speaks (e.g. SERVERADMIN, 3).
 */
public class VComponentVersion implements Serializable, ICLObject
{
    public String m_sComponent;
    public int m_VersionNr;

    public VComponentVersion()
    {
    }

    public VComponentVersion(String m_sComponent, int m_VersionNr)
    {
        this.m_sComponent = m_sComponent;
        this.m_VersionNr = m_VersionNr;
    }
}
