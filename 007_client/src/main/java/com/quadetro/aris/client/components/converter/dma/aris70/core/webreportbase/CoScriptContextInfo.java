package com.quadetro.aris.client.components.converter.dma.aris70.core.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * Where a script lives and what it imports.
 */
public class CoScriptContextInfo implements Serializable, ICLObject
{
    public String m_sScriptID;
    public int m_nScriptlanguage;
    public CoNameAndDescription[] m_aImports;

    public CoScriptContextInfo()
    {
    }

    public CoScriptContextInfo(String m_sScriptID, int m_nScriptlanguage, CoNameAndDescription[] m_aImports)
    {
        this.m_sScriptID = m_sScriptID;
        this.m_nScriptlanguage = m_nScriptlanguage;
        this.m_aImports = m_aImports;
    }
}
