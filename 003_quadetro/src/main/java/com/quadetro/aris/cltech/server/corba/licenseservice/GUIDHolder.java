/*
 * Mutable holder for a 16-byte identifier in CORBA out and inout arguments. _read replaces value
 * with a new array from GUIDHelper, and _write needs a 16-byte value or GUIDHelper throws MARSHAL.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GUIDHolder implements Streamable {
	public byte[] value;

	public GUIDHolder() {
	}

	public GUIDHolder(byte[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = GUIDHelper.read(i);
	}

	public void _write(OutputStream o) {
		GUIDHelper.write(o, value);
	}

	public TypeCode _type() {
		return GUIDHelper.type();
	}
}
