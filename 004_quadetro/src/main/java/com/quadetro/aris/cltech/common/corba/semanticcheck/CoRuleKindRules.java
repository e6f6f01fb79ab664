/*
 * IDL struct pairing a rule-kind string with its rules; CoRuleKindRulesHelper marshals the two
 * public fields in the order they are declared.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.portable.IDLEntity;

public final class CoRuleKindRules implements IDLEntity {

	private static final String _ob_id = "IDL:semanticcheck/CoRuleKindRules:1.0";

	public CoRuleKindRules() {
	}

	public String m_sRuleKind;

	public CoRule[] m_aRules;

	public CoRuleKindRules(
			final String ruleKind,
			final CoRule[] rules) {
		m_sRuleKind = ruleKind;
		m_aRules = rules;
	}
}
