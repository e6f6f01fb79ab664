/*
 * Streamable holder that carries an IResultProgress reference as an out or inout parameter,
 * delegating marshalling and the type code to IResultProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IResultProgressHolder implements Streamable {
	/**
	 * Replaced by _read; a null value is written as a null object reference.
	 */
	public IResultProgress value;

	public IResultProgressHolder() {
	}

	public IResultProgressHolder(IResultProgress val) {
		value = val;
	}

	public void _read(InputStream is) {
		value = IResultProgressHelper.read(is);
	}

	public void _write(OutputStream os) {
		IResultProgressHelper.write(os, value);
	}

	public TypeCode _type() {
		return IResultProgressHelper.type();
	}
}
