/*
 * Streamable holder for a ConflictLine array; _read replaces value with a freshly read array, and
 * _write and _type go through ConflictLineListHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public final class ConflictLineListHolder implements org.omg.CORBA.portable.Streamable {

	public com.quadetro.aris.cltech.common.corba.solar.ConflictLine value[];

	public ConflictLineListHolder() {

	}

	public ConflictLineListHolder(com.quadetro.aris.cltech.common.corba.solar.ConflictLine initial[]) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = ConflictLineListHelper.read(i);
	}

	/**
	 * A null value cannot be written, because the helper reads its length.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		ConflictLineListHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return ConflictLineListHelper.type();
	}
}
