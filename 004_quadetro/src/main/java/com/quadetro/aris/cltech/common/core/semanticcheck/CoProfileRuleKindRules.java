package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Structure representing a list of rules used by a profile for same rule kind.
 */
public class CoProfileRuleKindRules implements java.io.Serializable, ICLObject {
	/**
	 * Changing this breaks deserialization of existing serialized instances.
	 */
	static final long serialVersionUID = 944352770671660117L;
	/** Guid of the corresponding rule kind. */
	public String m_guidRuleKind;
	/** Name of rule kind. */
	public String m_sRuleKind;	
	/** List of rule guids. */
	public String[] m_aGuidRules;	
	
	/**
	 * All fields stay null until assigned.
	 */
	public CoProfileRuleKindRules() {
	}	

	/**
	 * The GUID array is kept by reference, not copied; null is stored unchanged.
	 */
	public CoProfileRuleKindRules(String m_guidRuleKind, String m_sRuleKind,
			String[] m_aGuidRules) {
		this.m_guidRuleKind = m_guidRuleKind;
		this.m_sRuleKind = m_sRuleKind;
		this.m_aGuidRules = m_aGuidRules;
	}
	
	public String _getCLID() {
		return "IDL:semanticcheck/CoProfileRuleKindRules:1.0";
	}

}
