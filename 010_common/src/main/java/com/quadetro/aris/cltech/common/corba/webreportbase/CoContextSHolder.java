/*
 * Wraps one CoContextS so it can be passed as a CORBA out or inout argument. Reading and writing
 * go through CoContextSHelper, which fixes the wire format.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoContextSHolder implements org.omg.CORBA.portable.Streamable {

	// instance variable
	public CoContextS value;

	// constructors
	public CoContextSHolder() {}

	public CoContextSHolder(CoContextS value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = CoContextSHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		CoContextSHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return CoContextSHelper.type();
	}

}
