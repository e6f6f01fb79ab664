/*
 * Wraps one VBOCockpitRequest so the ORB can stream it as an out or inout value, passing reading,
 * writing and the type code on to VBOCockpitRequestHelper.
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
public final class VBOCockpitRequestHolder implements Streamable {

	public VBOCockpitRequest value;

	public VBOCockpitRequestHolder() {
	}

	public VBOCockpitRequestHolder(VBOCockpitRequest initialValue) {
		value = initialValue;
	}

	/**
	 * Replaces value with a newly read struct rather than filling in the old one.
	 */
	public void _read(InputStream in) {
		value = VBOCockpitRequestHelper.read(in);
	}

	public void _write(OutputStream out) {
		VBOCockpitRequestHelper.write(out, value);
	}

	public TypeCode _type() {
		return VBOCockpitRequestHelper.type();
	}
}
