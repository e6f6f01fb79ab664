/*
 * Holder that lets VGraphicOptions travel as an out or inout CORBA argument; _read replaces value
 * with a freshly decoded instance, and _write and _type delegate to VGraphicOptionsHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Holder class for :  VGraphicOptions
 *  
 */
final public class VGraphicOptionsHolder implements
		org.omg.CORBA.portable.Streamable {
	public VGraphicOptions value;

	public VGraphicOptionsHolder() {
	}

	public VGraphicOptionsHolder(VGraphicOptions initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = VGraphicOptionsHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		VGraphicOptionsHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VGraphicOptionsHelper.type();
	}

}
