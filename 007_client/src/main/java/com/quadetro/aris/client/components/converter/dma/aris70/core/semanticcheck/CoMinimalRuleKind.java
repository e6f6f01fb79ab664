package com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A rule kind of the semantic check, by GUID and name.
 */
public class CoMinimalRuleKind implements Serializable, ICLObject
{
    public String m_sGUID;
    public String sName;

    public CoMinimalRuleKind()
    {
    }

    public CoMinimalRuleKind(String m_sGUID, String sName)
    {
        this.m_sGUID = m_sGUID;
        this.sName = sName;
    }
}
