/*
 * Streamable holder for a VSysConfIconAttrStruct array. _read replaces value with what
 * ConfIconAttrList_tHelper decodes, and _write and _type use the same helper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfIconAttrList_tHolder implements Streamable {
	public VSysConfIconAttrStruct value[];

	public ConfIconAttrList_tHolder() {

	}

	public ConfIconAttrList_tHolder(VSysConfIconAttrStruct initial[]) {
		value = initial;
	}

	public void _read(InputStream i) {
		value = ConfIconAttrList_tHelper.read(i);
	}

	/**
	 * The helper reads value.length, so value must be set before writing.
	 */
	public void _write(OutputStream o) {
		ConfIconAttrList_tHelper.write(o, value);
	}

	public TypeCode _type() {
		return ConfIconAttrList_tHelper.type();
	}
}
