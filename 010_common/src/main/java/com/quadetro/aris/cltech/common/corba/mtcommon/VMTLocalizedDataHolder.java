/*
 * Wraps one VMTLocalizedData as a Streamable, so it can travel as a CORBA out or inout parameter;
 * marshalling and the TypeCode come from VMTLocalizedDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

final public class VMTLocalizedDataHolder
	implements org.omg.CORBA.portable.Streamable {
	public VMTLocalizedData value;
	public VMTLocalizedDataHolder () {
	}
	public VMTLocalizedDataHolder (final VMTLocalizedData initial) {
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = VMTLocalizedDataHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		// A holder that was never filled has a null value, and the helper's write then throws
		// NullPointerException.
		VMTLocalizedDataHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type () {
		return VMTLocalizedDataHelper.type ();
	}
}
