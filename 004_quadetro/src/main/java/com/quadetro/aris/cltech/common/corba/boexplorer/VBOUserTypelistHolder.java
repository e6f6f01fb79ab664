/*
 * Holds a VBOUserType array for CORBA out and inout parameters, delegating stream reads, writes
 * and the type code to VBOUserTypelistHelper. Writing needs a non-null value.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOUserTypelistHolder implements Streamable {

	public VBOUserType[] value;

	public VBOUserTypelistHolder() {
	}

	public VBOUserTypelistHolder(VBOUserType[] initial) {
		value = initial;
	}

	public void _read(InputStream in) {
		value = VBOUserTypelistHelper.read(in);
	}

	public TypeCode _type() {
		return VBOUserTypelistHelper.type();
	}

	public void _write(OutputStream out) {
		VBOUserTypelistHelper.write(out, value);
	}

}
