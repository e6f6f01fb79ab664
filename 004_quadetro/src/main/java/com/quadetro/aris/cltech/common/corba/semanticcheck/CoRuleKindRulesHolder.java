/*
 * Holds one CoRuleKindRules for CORBA out and inout parameters, and leaves reading, writing and
 * the TypeCode to CoRuleKindRulesHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoRuleKindRulesHolder implements Streamable {

	public CoRuleKindRules value;

	public CoRuleKindRulesHolder() {
	}

	public CoRuleKindRulesHolder(final CoRuleKindRules value) {
		this.value = value;
	}

	/**
	 * A new struct is built and replaces value, so an earlier struct that callers still refer to
	 * is not modified.
	 */
	public void _read(InputStream inputstream) {
		value = CoRuleKindRulesHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream) {
		CoRuleKindRulesHelper.write(outputstream, value);
	}

	public TypeCode _type() {
		return CoRuleKindRulesHelper.type();
	}
}
