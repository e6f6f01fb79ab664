package com.quadetro.aris.cltech.common.core.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * This struct represents a named string parameter of the rule.
 */
public class CoRuleParameter implements java.io.Serializable, ICLObject {	
	
	
	/**
	 * Changing it breaks deserialization of already serialized parameters.
	 */
	static final long serialVersionUID = 2945555629463560156L;
	
	/** The parameter key of the rule . */
	public String key;
	/** The parameter value of the rule. */
	public String value;

	public CoRuleParameter() {
	}	

	/**
	 * Key and value are stored as given; nothing checks for null or empty strings.
	 */
	public CoRuleParameter(String key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public String _getCLID() {
		return "IDL:semanticcheck/CoRuleParameter:1.0";
	}	

}
