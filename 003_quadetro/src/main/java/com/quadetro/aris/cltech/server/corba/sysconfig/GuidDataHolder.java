/*
 * Holds a byte array so it can be passed as a CORBA out or inout argument; reading, writing and
 * the type code all go through GuidDataHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GuidDataHolder implements Streamable {

	/**
	 * Null until assigned; _read replaces it with a newly allocated array.
	 */
	public byte[] value;

	public GuidDataHolder() {
	}
	
	public GuidDataHolder(final byte[] _value) {
		value = _value;
	}
	

	public void _read(final InputStream in) {
		value = GuidDataHelper.read(in);
	}

	public void _write(final OutputStream out) {
		GuidDataHelper.write(out, value);
	}

	public TypeCode _type() {
		return GuidDataHelper.type();
	}

}
