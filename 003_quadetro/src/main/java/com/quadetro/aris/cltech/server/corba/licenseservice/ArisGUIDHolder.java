/*
 * Mutable holder for a 16-byte identifier in CORBA out and inout arguments. Reading and writing go
 * through ArisGUIDHelper, so value must be a non-null 16-byte array before _write is called.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ArisGUIDHolder implements Streamable {
	public byte[] value;

	public ArisGUIDHolder() {
	}

	public ArisGUIDHolder(byte[] initialValue) {
		value = initialValue;
	}

	public void _read(InputStream i) {
		value = ArisGUIDHelper.read(i);
	}

	public void _write(OutputStream o) {
		ArisGUIDHelper.write(o, value);
	}

	public TypeCode _type() {
		return ArisGUIDHelper.type();
	}
}
