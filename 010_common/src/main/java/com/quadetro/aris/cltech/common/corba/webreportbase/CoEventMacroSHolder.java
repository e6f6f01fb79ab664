/*
 * Holds one CoEventMacroS for use as a CORBA out or inout argument. Reading, writing and the type
 * code all come from CoEventMacroSHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoEventMacroSHolder implements org.omg.CORBA.portable.Streamable {

	// instance variable
	public CoEventMacroS value;

	// constructors
	public CoEventMacroSHolder() {}

	public CoEventMacroSHolder(CoEventMacroS value) {
		this.value = value;
	}

	/**
	 * Decoding replaces the held value with a new object.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = CoEventMacroSHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		CoEventMacroSHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return CoEventMacroSHelper.type();
	}

}
