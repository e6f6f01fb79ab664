/*
 * Wraps one VSimTime so it can be passed as a CORBA out or inout parameter, delegating streaming
 * and its TypeCode to VSimTimeHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public final class VSimTimeHolder implements org.omg.CORBA.portable.Streamable {
	public VSimTime value;

	public VSimTimeHolder() {
	}

	public VSimTimeHolder(VSimTime value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VSimTimeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VSimTimeHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VSimTimeHelper.type();
	}

}
