/*
 * Holds one VBOUserType for CORBA out and inout parameters. Its stream and type code methods
 * delegate to VBOUserTypeHelper, so reading replaces value with a newly read struct.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOUserTypeHolder implements Streamable {

	public VBOUserType value;

	public VBOUserTypeHolder() {
	}

	public VBOUserTypeHolder(VBOUserType initial) {
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = VBOUserTypeHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out) {
		VBOUserTypeHelper.write(out, value);
	}

	public TypeCode _type() {
		return VBOUserTypeHelper.type();
	}

}
