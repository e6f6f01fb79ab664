package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Struct describing a logical semantic rule
 */
public class CoRule implements java.io.Serializable, ICLObject {	
	
	/**
	 * Fixed so that rules serialized earlier remain deserializable.
	 */
	static final long serialVersionUID = 3118104241794834448L;
	
	/** the unique identifier of this rule. */
	public String m_id;
	/** the name and description for different locales. */
	public CoLocalizedDescription[] m_nameAndDescription;
	/** the parameters of the rule	 */
	public CoRuleParameter[] m_parameters;

	public CoRule() {
	}	

	public CoRule(String m_id,
			CoLocalizedDescription[] m_nameAndDescription,
			CoRuleParameter[] m_parameters) {
		// Both arrays are kept by reference, not copied; a null array is stored as null.
		this.m_id = m_id;
		this.m_nameAndDescription = m_nameAndDescription;
		this.m_parameters = m_parameters;
	}
	
	public String _getCLID() {
		return "IDL:semanticcheck/CoRule:1.0";
	}	

}
