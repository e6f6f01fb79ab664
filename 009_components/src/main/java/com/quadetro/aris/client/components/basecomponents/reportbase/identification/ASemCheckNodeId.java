/*
 * Node id for a semantic-check rule kind. The rule's GUID becomes a global object id, the kind is
 * SEMANTICCHECK, the component id passed is 3, and the name is the rule's name for the given
 * locale, computed once at construction. modifyRuleKind swaps the held rule kind without changing
 * that identity or name.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.identification;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleKind;

import java.util.Locale;

public class ASemCheckNodeId extends com.quadetro.aris.client.serverproxy.report.AScriptBaseNodeId {

    private ARuleKind m_ruleKind;

    public ASemCheckNodeId(ARuleKind ruleKind, Locale locale, IServerContext serverContext) {

        super(new AGlobalObjectId(ruleKind.getGUID()), ANodeKind.SEMANTICCHECK, 3, ruleKind.getName(locale), serverContext);

        m_ruleKind = ruleKind;

    }

    public ARuleKind getRuleKind() {
        return m_ruleKind;
    }

	public void modifyRuleKind(ARuleKind rulekind) {
		m_ruleKind = rulekind;
	}
}
