/*
 * Wraps a VLaneActionObject as a CORBA Streamable for out and inout parameters. Reading, writing
 * and the TypeCode all delegate to VLaneActionObjectHelper, and value may be null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;

public final class VLaneActionObjectHolder implements org.omg.CORBA.portable.Streamable {
	public VLaneActionObject value;

	public VLaneActionObjectHolder() {
	}

	public VLaneActionObjectHolder(VLaneActionObject value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VLaneActionObjectHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VLaneActionObjectHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return VLaneActionObjectHelper.type();
	}

}
