package com.quadetro.aris.client.components.converter.dma.aris70.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;
import java.io.Serializable;

/**
 * A semantic check profile with the rule kinds it uses.
 */
public class CoProfile implements Serializable, ICLObject
{
    public String sGUID;
    public String sName;
    public CoProfileRuleKindRules[] m_aRuleKindRules;

    public CoProfile()
    {
    }

    public CoProfile(String sGUID, String sName, CoProfileRuleKindRules[] m_aRuleKindRules)
    {
        this.sGUID = sGUID;
        this.sName = sName;
        this.m_aRuleKindRules = m_aRuleKindRules;
    }
}
