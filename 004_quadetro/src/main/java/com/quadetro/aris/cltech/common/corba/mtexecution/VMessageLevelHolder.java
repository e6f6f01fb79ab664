/*
 * Streamable slot for one message level, used where CORBA needs a mutable value such as out and
 * inout parameters; streaming and the TypeCode are delegated to VMessageLevelHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VMessageLevelHolder implements
		org.omg.CORBA.portable.Streamable {
	public VMessageLevel value;

	public VMessageLevelHolder() {
	}

	public VMessageLevelHolder(VMessageLevel value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VMessageLevelHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VMessageLevelHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VMessageLevelHelper.type();
	}
}
