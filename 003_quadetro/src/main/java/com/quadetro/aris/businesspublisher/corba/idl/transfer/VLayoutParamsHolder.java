/*
 * Holder letting VLayoutParams serve as an out or inout CORBA argument; _read overwrites value
 * with a newly decoded instance, while _write and _type delegate to VLayoutParamsHelper.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Holder class for :  VLayoutParams
 *  
 */
final public class VLayoutParamsHolder implements
		org.omg.CORBA.portable.Streamable {
	public VLayoutParams value;

	public VLayoutParamsHolder() {
	}

	public VLayoutParamsHolder(VLayoutParams initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = VLayoutParamsHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o) {
		VLayoutParamsHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VLayoutParamsHelper.type();
	}

}
