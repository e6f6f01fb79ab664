/*
 * Streamable slot for one VResultMessage, used by CORBA for out and inout parameters; reading,
 * writing and the TypeCode all go through VResultMessageHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

/**
 * Holder class for : VResultMessage
 */
public final class VResultMessageHolder implements org.omg.CORBA.portable.Streamable {
	public VResultMessage value;

	public VResultMessageHolder() {
	}

	public VResultMessageHolder(VResultMessage value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VResultMessageHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VResultMessageHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VResultMessageHelper.type();
	}
}
