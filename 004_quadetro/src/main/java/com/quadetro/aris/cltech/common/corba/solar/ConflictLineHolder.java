/*
 * Streamable holder for one ConflictLine, used where a value is passed by reference; _read
 * replaces value, and _write and _type delegate to ConflictLineHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ConflictLineHolder implements org.omg.CORBA.portable.Streamable {

	public com.quadetro.aris.cltech.common.corba.solar.ConflictLine value;

	public ConflictLineHolder() {

	}

	public ConflictLineHolder(com.quadetro.aris.cltech.common.corba.solar.ConflictLine initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ConflictLineHelper.read(i);
	}

	/**
	 * value must be set before writing, since the helper reads its fields.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ConflictLineHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ConflictLineHelper.type();
	}
}
