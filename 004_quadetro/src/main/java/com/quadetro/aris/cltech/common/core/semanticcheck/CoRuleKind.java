/*
 * Bundles a rule kind's GUID, script info and complete rule set into the serializable struct that
 * getRuleKind and createRuleKind return and setRuleKind writes back.
 */
package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Struct describing a rule kind
 */
public class CoRuleKind implements java.io.Serializable, ICLObject {

	static final long serialVersionUID = 2495933350448807191L;
	public String m_sGUID;
	public CoScriptInfo m_scriptInfo;
	/**
	 * Nested CoRuleKindRules carrying the CoRule array for this kind.
	 */
	public CoRuleKindRules m_rules;

	public CoRuleKind() {
	}	

	public CoRuleKind(String m_sGUID, CoScriptInfo m_scriptInfo,
			CoRuleKindRules m_rules) {
		this.m_sGUID = m_sGUID;
		this.m_scriptInfo = m_scriptInfo;
		this.m_rules = m_rules;
	}

	public String _getCLID() {
		return "IDL:semanticcheck/CoRuleKind:1.0";
	}

}
