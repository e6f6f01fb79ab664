/*
 * Holds a CoRuleKindRules array for CORBA out and inout parameters, and leaves marshalling and the
 * TypeCode to CoRuleKindRulesListHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoRuleKindRulesListHolder implements Streamable {

	public CoRuleKindRules[] value;

	public CoRuleKindRulesListHolder() {
	}

	public CoRuleKindRulesListHolder(final CoRuleKindRules[] value) {
		this.value = value;
	}

	public void _read(InputStream inputstream) {
		value = CoRuleKindRulesListHelper.read(inputstream);
	}

	/**
	 * value must be set before _write is called, because the helper reads its length first.
	 */
	public void _write(OutputStream outputstream) {
		CoRuleKindRulesListHelper.write(outputstream, value);
	}

	public TypeCode _type() {
		return CoRuleKindRulesListHelper.type();
	}
}
