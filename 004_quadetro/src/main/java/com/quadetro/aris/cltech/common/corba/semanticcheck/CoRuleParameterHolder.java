/*
 * Streamable holder wrapping one CoRuleParameter, with reading, writing and the type code all
 * delegated to CoRuleParameterHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoRuleParameter
 * 
 */
public final class CoRuleParameterHolder implements Streamable {
	public com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter value = null;

	public CoRuleParameterHolder() {
	}

	public CoRuleParameterHolder( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter initial ) {
		value = initial;
	}

	/**
	 * Replaces value with a newly built CoRuleParameter, read from two wide strings: key, then
	 * value.
	 */
	public void _read( InputStream i ) {
		value = com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.read( i );
	}

	/**
	 * value must be non-null here, because the helper reads value.key and value.value directly.
	 */
	public void _write( OutputStream o ) {
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.write( o, value );
	}

	public TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterHelper.type();
	}
}
