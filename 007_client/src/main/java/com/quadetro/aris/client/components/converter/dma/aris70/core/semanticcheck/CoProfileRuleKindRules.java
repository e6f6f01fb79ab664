package com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * The rules of one rule kind that a profile uses.
 */
public class CoProfileRuleKindRules implements Serializable, ICLObject
{
    public String m_guidRuleKind;
    public String[] m_aRuleGUIDs;

    public CoProfileRuleKindRules()
    {
    }

    public CoProfileRuleKindRules(String m_guidRuleKind, String[] m_aRuleGUIDs)
    {
        this.m_guidRuleKind = m_guidRuleKind;
        this.m_aRuleGUIDs = m_aRuleGUIDs;
    }
}
