/*
 * CORBA holder for a stringlist value. It delegates reading, writing and the TypeCode to
 * stringlistHelper, so it always uses the helper's wire form.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public final class stringlistHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Replaced as a whole by _read, and null until something sets it.
	 */
	public String[] value;

	public stringlistHolder() {
	}

	public stringlistHolder(final String[] value) {
		this.value = value;
	}

	@Override
	public void _read(final org.omg.CORBA.portable.InputStream in) {
		value = com.quadetro.aris.cltech.common.corba.bofreezer.stringlistHelper.read(in);
	}

	@Override
	public void _write(final org.omg.CORBA.portable.OutputStream out) {
		com.quadetro.aris.cltech.common.corba.bofreezer.stringlistHelper.write(out, value);
	}

	@Override
	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.bofreezer.stringlistHelper.type();
	}
}
