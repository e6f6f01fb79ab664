package com.quadetro.aris.client.components.converter.dma.aris70.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A script component of the server (reports, macros, semantic checks, ...).
 */
public class AScriptComponentInfo implements Serializable, ICLObject
{
    public int m_nComponentID;
    public String m_sName;

    public AScriptComponentInfo()
    {
    }

    public AScriptComponentInfo(int m_nComponentID, String m_sName)
    {
        this.m_nComponentID = m_nComponentID;
        this.m_sName = m_sName;
    }
}
