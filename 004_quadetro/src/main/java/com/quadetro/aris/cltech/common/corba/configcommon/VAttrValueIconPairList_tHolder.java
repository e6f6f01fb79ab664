/*
 * Streamable holder that lets an array of VAttrValueIconPair be passed as an out or inout
 * argument, reading and writing it with VAttrValueIconPairList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;

final public class VAttrValueIconPairList_tHolder implements org.omg.CORBA.portable.Streamable {
	/**
	 * May be null until set or read; writing a null value fails in the helper.
	 */
	public VAttrValueIconPair[] value;

	public VAttrValueIconPairList_tHolder() {
	}

	public VAttrValueIconPairList_tHolder(final VAttrValueIconPair[] initialValue) {
		value = initialValue;
	}

	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = VAttrValueIconPairList_tHelper.read(i);
	}

	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		VAttrValueIconPairList_tHelper.write(o, value);
	}

	public TypeCode _type() {
		return VAttrValueIconPairList_tHelper.type();
	}
}
