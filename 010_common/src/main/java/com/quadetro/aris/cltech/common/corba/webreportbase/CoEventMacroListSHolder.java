/*
 * Holds a CoEventMacroS array so it can travel as a CORBA out or inout argument. Encoding and the
 * type code come from CoEventMacroListSHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoEventMacroListSHolder implements org.omg.CORBA.portable.Streamable {

	// instance variable
	public CoEventMacroS[] value;

	// constructors
	public CoEventMacroListSHolder() {}

	public CoEventMacroListSHolder(CoEventMacroS[] value) {
		this.value = value;
	}

	/**
	 * The decoded array replaces any previous value.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = CoEventMacroListSHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		CoEventMacroListSHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return CoEventMacroListSHelper.type();
	}

}
