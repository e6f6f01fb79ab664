/*
 * Streamable carrier for one VSuperiorObjDefInfo in out and inout parameters: reading replaces the
 * public value field, and the encoding and TypeCode both come from VSuperiorObjDefInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

public final class VSuperiorObjDefInfoHolder implements org.omg.CORBA.portable.Streamable {
	public VSuperiorObjDefInfo value;

	public VSuperiorObjDefInfoHolder() {
	}

	public VSuperiorObjDefInfoHolder(VSuperiorObjDefInfo value) {
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VSuperiorObjDefInfoHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VSuperiorObjDefInfoHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return VSuperiorObjDefInfoHelper.type();
	}
}
