/*
 * Holds a two-dimensional byte array for CORBA out and inout arguments, and hands reading, writing
 * and the type code to GuidDataList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GuidDataList_tHolder implements Streamable {

	/**
	 * Null until a constructor or _read sets it.
	 */
	public byte[][] value;

	public GuidDataList_tHolder() {
	}
	
	public GuidDataList_tHolder(final byte[][] _value) {
		value = _value;
	}
	

	public void _read(final InputStream in) {
		value = GuidDataList_tHelper.read(in);
	}

	public void _write(final OutputStream out) {
		GuidDataList_tHelper.write(out, value);
	}

	public TypeCode _type() {
		return GuidDataList_tHelper.type();
	}

}
