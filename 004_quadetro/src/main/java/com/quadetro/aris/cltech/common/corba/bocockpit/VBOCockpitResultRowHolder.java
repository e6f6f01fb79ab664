/*
 * Streamable wrapper for a single VBOCockpitResultRow, letting the ORB read, write and type an out
 * or inout row through VBOCockpitResultRowHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder fuer Strukturen
 * 
 */
public final class VBOCockpitResultRowHolder implements Streamable {

	public VBOCockpitResultRow value;

	public VBOCockpitResultRowHolder() {
	}

	public VBOCockpitResultRowHolder(VBOCockpitResultRow initialValue) {
		value = initialValue;
	}

	public void _read(InputStream in) {
		value = VBOCockpitResultRowHelper.read(in);
	}

	/**
	 * Writes whatever value holds, and the helper reads fields of that row, so value must be set
	 * before the ORB marshals the holder.
	 */
	public void _write(OutputStream out) {
		VBOCockpitResultRowHelper.write(out, value);
	}

	public TypeCode _type() {
		return VBOCockpitResultRowHelper.type();
	}
}
