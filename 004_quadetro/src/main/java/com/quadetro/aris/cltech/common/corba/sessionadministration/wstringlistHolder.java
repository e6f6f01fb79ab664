/*
 * Carries a String array through a CORBA call as an out or inout argument. wstringlistHelper
 * writes an unsigned long count followed by each entry as a wide string, and reads them back in
 * the same order.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

/**
 * Holder class for : wstringlist
 * 
 *          <P>
 *          <Strong>wstringlist</Strong>
 *          <P>
 * 
 *          typedef sequence<wstring> wstringlist;
 */
public final class wstringlistHolder implements org.omg.CORBA.portable.Streamable {
	public java.lang.String[] value;

	public wstringlistHolder() {
	}

	public wstringlistHolder(final java.lang.String[] value) {
		this.value = value;
	}

	public void _read(final org.omg.CORBA.portable.InputStream i) {
		value = com.quadetro.aris.cltech.common.corba.sessionadministration.wstringlistHelper.read(i);
	}

	/**
	 * value must be non-null, since the helper reads its length first.
	 */
	public void _write(final org.omg.CORBA.portable.OutputStream o) {
		com.quadetro.aris.cltech.common.corba.sessionadministration.wstringlistHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return com.quadetro.aris.cltech.common.corba.sessionadministration.wstringlistHelper.type();
	}
}
