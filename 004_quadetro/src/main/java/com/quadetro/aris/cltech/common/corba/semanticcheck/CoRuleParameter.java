/*
 * Plain data struct for a rule parameter: two public string fields that CoRuleParameterHelper
 * marshals as wide strings, key first and then value.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Class for : IDL:semanticcheck/CoRuleParameter:1.0
 *
 */
public final class CoRuleParameter implements IDLEntity {
	private static final String _ob_id = "IDL:semanticcheck/CoRuleParameter:1.0";
	public String key;
	public String value;

	public CoRuleParameter() {
	}

	public CoRuleParameter( String key , String value ) {
		this.key = key;
		this.value = value;
	}
}
