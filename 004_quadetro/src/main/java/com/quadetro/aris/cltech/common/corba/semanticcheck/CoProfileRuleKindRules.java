/*
 * Plain IDL struct value with two wide strings and a string array, which
 * CoProfileRuleKindRulesHelper marshals field by field in declaration order.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.portable.IDLEntity;

public final class CoProfileRuleKindRules implements IDLEntity
{
    private static final String _ob_id = "IDL:semanticcheck/CoProfileRuleKindRules:1.0";

    public String m_guidRuleKind;
    public String m_sRuleKind;
    public String m_aGuidRules[];

    public CoProfileRuleKindRules()
    {
    }

    public CoProfileRuleKindRules(String m_guidRuleKind, String m_sRuleKind, String m_aGuidRules[])
    {
        this.m_guidRuleKind = m_guidRuleKind;
        this.m_sRuleKind = m_sRuleKind;
        this.m_aGuidRules = m_aGuidRules;
    }
}
