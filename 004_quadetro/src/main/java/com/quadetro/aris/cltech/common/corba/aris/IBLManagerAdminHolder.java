/*
 * Carries an IBLManagerAdmin reference for CORBA out and inout parameters, delegating reading,
 * writing and type lookup to IBLManagerAdminHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IBLManagerAdmin
 * 
 */
public final class IBLManagerAdminHolder implements Streamable {

	public IBLManagerAdmin value;

	public IBLManagerAdminHolder() {
	}

	public IBLManagerAdminHolder(IBLManagerAdmin initial) {
		value = initial;
	}

	public void _read(InputStream i) {
		// _read overwrites value with whatever the stream holds, which may be null.
		value = IBLManagerAdminHelper.read(i);
	}

	public void _write(OutputStream o) {
		IBLManagerAdminHelper.write(o, value);
	}

	public TypeCode _type() {
		return IBLManagerAdminHelper.type();
	}

}
