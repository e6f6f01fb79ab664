/*
 * Streamable holder for a CoRuleParameter array. CoRuleParameterListHelper marshals it as a ulong
 * count followed by each parameter's two wide strings.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoRuleParameterList
 * 
 */
public final class CoRuleParameterListHolder implements Streamable {
	public com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[] value = null;

	public CoRuleParameterListHolder() {
	}

	public CoRuleParameterListHolder( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameter[] initial ) {
		value = initial;
	}

	/**
	 * The count read first sizes the new array, so a count of 0 yields an empty array rather than
	 * null.
	 */
	public void _read( InputStream i ) {
		value = com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.read( i );
	}

	/**
	 * value must not be null, since the helper reads value.length first.
	 */
	public void _write( OutputStream o ) {
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.write( o, value );
	}

	public TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleParameterListHelper.type();
	}
}
