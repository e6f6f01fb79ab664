/*
 * Streamable wrapper around a VMTLocalizedData array that passes the sequence as a CORBA out or
 * inout parameter; VMTLocalizedDataList_tHelper supplies all marshalling and the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

final public class VMTLocalizedDataList_tHolder
	implements org.omg.CORBA.portable.Streamable {
	public VMTLocalizedData value[];
	public VMTLocalizedDataList_tHolder () {
	}
	public VMTLocalizedDataList_tHolder (final VMTLocalizedData[] initial) {
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream in) {
		value = VMTLocalizedDataList_tHelper.read (in);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream out) {
		// value is null until it is set, and writing a null array throws when the helper reads its
		// length.
		VMTLocalizedDataList_tHelper.write (out, value);
	}
	public org.omg.CORBA.TypeCode _type () {
		return VMTLocalizedDataList_tHelper.type ();
	}
}
