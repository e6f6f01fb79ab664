/*
 * Holds a byte array for ByteArray_t out and inout parameters, delegating marshalling and the type
 * code to ByteArray_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class ByteArray_tHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Replaced by _read, and written as is by _write.
	 */
	public byte[] value;

	public ByteArray_tHolder() {
	}

	public ByteArray_tHolder(byte[] initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.common.corba.mtcommon.ByteArray_tHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.common.corba.mtcommon.ByteArray_tHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.mtcommon.ByteArray_tHelper.type();
	}

} // class ByteArray_tHolder
