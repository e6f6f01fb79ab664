/*
 * Streamable holder carrying a single VCompleteConfDefAttribute for out and inout arguments; its
 * read, write and type methods all delegate to VCompleteConfDefAttributeHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;

final public class VCompleteConfDefAttributeHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * Must be set before _write, since the helper reads its fields directly.
	 */
	public VCompleteConfDefAttribute value;

	public VCompleteConfDefAttributeHolder() {
	}

	public VCompleteConfDefAttributeHolder(final VCompleteConfDefAttribute initialValue) {
		value = initialValue;
	}

	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = VCompleteConfDefAttributeHelper.read(i);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		VCompleteConfDefAttributeHelper.write(o, value);
	}

	public TypeCode _type() {
		return VCompleteConfDefAttributeHelper.type();
	}
}
