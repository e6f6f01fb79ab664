package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Contains a complete set of rules for a single rule kind.
 */
public class CoRuleKindRules implements java.io.Serializable, ICLObject {

	/**
	 * Changing it breaks deserialization of previously serialized instances.
	 */
	static final long serialVersionUID = -1356422353155438207L;
	/** identifies the rule kind */
	public String m_sRuleKind;
	/** list of rules */
	public CoRule[] m_aRules;

	public CoRuleKindRules() {
	}

	/**
	 * The rules array is stored by reference; null is accepted unchanged.
	 */
	public CoRuleKindRules(String m_sRuleKind, CoRule[] m_aRules) {
		this.m_sRuleKind = m_sRuleKind;
		this.m_aRules = m_aRules;
	}

	public String _getCLID() {
		return "IDL:semanticcheck/CoRuleKindRules:1.0";
	}

}
