/*
 * Holds a byte array for BLOB_t out and inout parameters, streaming it through BLOB_tHelper's
 * read, write and type code.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class BLOB_tHolder implements Streamable {
	/**
	 * _read replaces this reference with a new array.
	 */
	public byte[] value;

	public BLOB_tHolder() {
	}

	public BLOB_tHolder(byte[] value) {
		this.value = value;
	}

	public void _read(InputStream is) {
		value = BLOB_tHelper.read(is);
	}

	public void _write(OutputStream os) {
		BLOB_tHelper.write(os, value);
	}

	public TypeCode _type() {
		return BLOB_tHelper.type();
	}
}
