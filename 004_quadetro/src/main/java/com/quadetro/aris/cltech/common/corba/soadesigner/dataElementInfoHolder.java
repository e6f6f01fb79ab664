/*
 * Carries a dataElementInfo as an out or inout parameter; _read replaces value with a struct
 * decoded through dataElementInfoHelper, and _write encodes value the same way.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public final class dataElementInfoHolder implements org.omg.CORBA.portable.Streamable {

	public dataElementInfo value = null;

	public dataElementInfoHolder() {
	}

	public dataElementInfoHolder(dataElementInfo initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = dataElementInfoHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		dataElementInfoHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return dataElementInfoHelper.type();
	}

}
