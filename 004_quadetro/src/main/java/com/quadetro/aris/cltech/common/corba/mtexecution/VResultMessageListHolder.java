/*
 * Streamable slot for a whole VResultMessage array, letting a message list travel as a CORBA out
 * or inout parameter; all marshalling is done by VResultMessageListHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public final class VResultMessageListHolder implements org.omg.CORBA.portable.Streamable {
	 public VResultMessage[] value;

	public VResultMessageListHolder() {
	}

	public VResultMessageListHolder(VResultMessage[] value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VResultMessageListHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VResultMessageListHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VResultMessageListHelper.type();
	}
}
