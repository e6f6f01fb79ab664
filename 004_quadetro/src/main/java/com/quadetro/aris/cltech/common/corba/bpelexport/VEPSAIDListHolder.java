/*
 * Streamable holder that carries a VEPSAIDList int array as an out or inout parameter, delegating
 * marshalling and the type code to VEPSAIDListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VEPSAIDListHolder implements Streamable {
	/**
	 * Replaced wholesale by _read; the array is not copied on construction.
	 */
	public int[] value;

	public VEPSAIDListHolder() {
	}

	public VEPSAIDListHolder(int[] val) {
		value = val;
	}

	public void _read(InputStream is) {
		value = VEPSAIDListHelper.read(is);
	}

	public void _write(OutputStream os) {
		VEPSAIDListHelper.write(os, value);
	}

	public TypeCode _type() {
		return VEPSAIDListHelper.type();
	}
}
