/*
 * Wraps the rules of one rule kind for the client. getRules turns each stored rule into an
 * ARuleInfo tagged with the kind code and returns them sorted. isGenereric tells whether the kind
 * is one of five fixed generic kind codes.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRules;

import java.util.ArrayList;
import java.util.Collections;

public class ARuleKindRules  {
    private CoRuleKindRules m_ruleKind;


    ARuleKindRules(CoRuleKindRules ruleKind) {
        m_ruleKind = ruleKind;
    }


    public String getRuleKind() {
        return m_ruleKind.m_sRuleKind;
    }


    /**
     * Builds new ARuleInfo objects on each call and sorts them by ARuleInfo's natural ordering.
     */
    public ARuleInfo[] getRules() {
        ArrayList list = new ArrayList();
        for (int i = 0; i < m_ruleKind.m_aRules.length;++i) {
            list.add(new ARuleInfo(m_ruleKind.m_aRules[i], m_ruleKind.m_sRuleKind));
        }
        Collections.sort(list);
        return (ARuleInfo[])list.toArray(new ARuleInfo[list.size()]);
    }


    /**
     * Codes are matched exactly and case-sensitively.
     */
    public boolean isGenereric() {
        if ( (m_ruleKind.m_sRuleKind.compareTo("CXNATTR") == 0) ||
             (m_ruleKind.m_sRuleKind.compareTo("OBJATTR") == 0) ||
             (m_ruleKind.m_sRuleKind.compareTo("MODATTR") == 0) ||
             (m_ruleKind.m_sRuleKind.compareTo("EXISTENCE") == 0) ||
             (m_ruleKind.m_sRuleKind.compareTo("ASSIGN") == 0)) {
             return true;
        }
        else{
             return false;
        }
    }
}
