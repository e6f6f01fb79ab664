/*
 * Wraps a VHasUnionActionObject as a CORBA Streamable so it can be passed as an out or inout
 * parameter. _read, _write and _type all delegate to VHasUnionActionObjectHelper, and value stays
 * null until it is set or read.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;

public final class VHasUnionActionObjectHolder implements org.omg.CORBA.portable.Streamable {
	public VHasUnionActionObject value;

	public VHasUnionActionObjectHolder() {
	}

	public VHasUnionActionObjectHolder(VHasUnionActionObject value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VHasUnionActionObjectHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VHasUnionActionObjectHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return VHasUnionActionObjectHelper.type();
	}

}
