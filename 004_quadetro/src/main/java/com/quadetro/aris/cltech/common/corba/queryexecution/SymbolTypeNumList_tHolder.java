/*
 * Streamable holder carrying an int[] of the SymbolTypeNumList_t alias as an out or inout
 * argument. _read replaces value with a fresh array, _write needs a non-null value, and _type
 * returns the helper's cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SymbolTypeNumList_tHolder implements Streamable
{
	public int[] value;
	public SymbolTypeNumList_tHolder () {}
	public SymbolTypeNumList_tHolder (int[] value) {
		this.value = value;
	}
	public void _read (InputStream i) {
		value = SymbolTypeNumList_tHelper.read (i);
	}
	public void _write (OutputStream o) {
		SymbolTypeNumList_tHelper.write (o,value);
	}
	public TypeCode _type () {
		return SymbolTypeNumList_tHelper.type ();
	}
}
