/*
 * Wraps a VBOCockpitResultRow array so the ORB can stream the sequence as an out or inout value,
 * using VBOCockpitResultHelper for reading, writing and the type code.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder fuer Sequences
 * 
 */
public final class VBOCockpitResultHolder implements Streamable {

	public VBOCockpitResultRow[] value;

	public VBOCockpitResultHolder() {
	}

	public VBOCockpitResultHolder(VBOCockpitResultRow[] initialValue) {
		value = initialValue;
	}

	/**
	 * Assigns a freshly read array and leaves the previous array untouched.
	 */
	public void _read(InputStream in) {
		value = VBOCockpitResultHelper.read(in);
	}

	public void _write(OutputStream out) {
		VBOCockpitResultHelper.write(out, value);
	}

	public TypeCode _type() {
		return VBOCockpitResultHelper.type();
	}
}
