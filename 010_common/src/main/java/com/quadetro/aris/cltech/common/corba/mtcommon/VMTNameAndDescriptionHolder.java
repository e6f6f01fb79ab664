/*
 * Streamable wrapper for one VMTNameAndDescription, used to pass it as a CORBA out or inout
 * parameter, with marshalling and TypeCode taken from VMTNameAndDescriptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

final public class VMTNameAndDescriptionHolder
	implements org.omg.CORBA.portable.Streamable {
	public VMTNameAndDescription value;
	public VMTNameAndDescriptionHolder () {
	}
	public VMTNameAndDescriptionHolder (final VMTNameAndDescription initial) {
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = VMTNameAndDescriptionHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		// If value was never set it is null, and the helper's write then throws
		// NullPointerException.
		VMTNameAndDescriptionHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type () {
		return VMTNameAndDescriptionHelper.type ();
	}
}
