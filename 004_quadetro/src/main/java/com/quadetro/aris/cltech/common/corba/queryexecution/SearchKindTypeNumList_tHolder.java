/*
 * Streamable holder for an int[] of the SearchKindTypeNumList_t alias, used as an out or inout
 * argument. Reading replaces value with a newly allocated array from the helper, and writing needs
 * value to be non-null.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SearchKindTypeNumList_tHolder implements Streamable
{
	public int[] value;
	public SearchKindTypeNumList_tHolder () {}
	public SearchKindTypeNumList_tHolder (int[] value) {
		this.value = value;
	}
	public void _read (InputStream i) {
		value = SearchKindTypeNumList_tHelper.read (i);
	}
	public void _write (OutputStream o) {
		SearchKindTypeNumList_tHelper.write (o,value);
	}
	public TypeCode _type () {
		return SearchKindTypeNumList_tHelper.type ();
	}
}
