package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Minimal description of rule kind
 */
public class CoMinimalRuleKind implements java.io.Serializable, ICLObject {
	/**
	 * Must stay fixed for previously serialized instances to deserialize.
	 */
	static final long serialVersionUID = -1128482015315142470L;
	/** the guid of the rule kind */
	public String m_sGUID;
	/** a language independent string identifying the rule kind */
	public String m_sRuleKind;
	/** the (possible localized) name of the rule kind */
	public String sName;
	/** the (possible localized) description of the rule kind */
	public String sDescription;

	public CoMinimalRuleKind() {
	}

	/**
	 * m_sRuleKind is the language-independent key, while sName and sDescription may be localized.
	 */
	public CoMinimalRuleKind(String m_sGUID, String m_sRuleKind, String sName,
			String sDescription) {
		this.m_sGUID = m_sGUID;
		this.m_sRuleKind = m_sRuleKind;
		this.sName = sName;
		this.sDescription = sDescription;
	}

	public String _getCLID() {
		return "IDL:semanticcheck/CoMinimalRuleKind:1.0";
	}

}
