/*
 * Holds a CoRuleKind array for CORBA out and inout parameters, and leaves marshalling and the
 * TypeCode to CoRuleKindListHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoRuleKindListHolder implements Streamable {

	public CoRuleKind[] value;

	public CoRuleKindListHolder() {
	}

	public CoRuleKindListHolder(final CoRuleKind[] value) {
		this.value = value;
	}

	/**
	 * Replaces value with a newly read array instead of filling the old one.
	 */
	public void _read(InputStream inputstream) {
		value = CoRuleKindListHelper.read(inputstream);
	}

	public void _write(OutputStream outputstream) {
		CoRuleKindListHelper.write(outputstream, value);
	}

	public TypeCode _type() {
		return CoRuleKindListHelper.type();
	}
}
