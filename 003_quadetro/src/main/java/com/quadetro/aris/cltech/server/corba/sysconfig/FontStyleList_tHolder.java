/*
 * Holds a VFontStyle array so CORBA out and inout arguments can carry it, and hands reading,
 * writing and the type code to FontStyleList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class FontStyleList_tHolder implements Streamable {

	/**
	 * Null until a constructor or _read sets it.
	 */
	public VFontStyle[] value;

	public FontStyleList_tHolder() {
	}
	
	public FontStyleList_tHolder(final VFontStyle[] _value) {
		value = _value;
	}
	

	public void _read(final InputStream in) {
		value = FontStyleList_tHelper.read(in);
	}

	public void _write(final OutputStream out) {
		FontStyleList_tHelper.write(out, value);
	}

	public TypeCode _type() {
		return FontStyleList_tHelper.type();
	}

}
