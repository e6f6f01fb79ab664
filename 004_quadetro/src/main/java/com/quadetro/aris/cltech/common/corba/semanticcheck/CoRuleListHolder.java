/*
 * Streamable holder that carries a CoRule array, delegating marshalling and its type code to
 * CoRuleListHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoRuleList
 * 
 */
public final class CoRuleListHolder implements Streamable {
	public com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[] value = null;

	public CoRuleListHolder() {
	}

	public CoRuleListHolder( com.quadetro.aris.cltech.common.corba.semanticcheck.CoRule[] initial ) {
		value = initial;
	}

	public void _read( InputStream i ) {
		value = com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.read( i );
	}

	/**
	 * value must be set before writing, because CoRuleListHelper.write reads value.length. It
	 * writes that count as a ulong, then each CoRule in order.
	 */
	public void _write( OutputStream o ) {
		com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.write( o, value );
	}

	public TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.semanticcheck.CoRuleListHelper.type();
	}
}
