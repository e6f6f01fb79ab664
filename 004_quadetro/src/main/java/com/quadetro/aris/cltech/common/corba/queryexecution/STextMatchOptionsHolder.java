/*
 * Streamable holder that lets an STextMatchOptions struct travel as an out or inout argument. All
 * three methods delegate to STextMatchOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class STextMatchOptionsHolder implements Streamable
{
	public STextMatchOptions value;
	public STextMatchOptionsHolder () {}
	public STextMatchOptionsHolder (STextMatchOptions value) {
		this.value = value;
	}
	public void _read (InputStream i) {
		value = STextMatchOptionsHelper.read (i);
	}
	/**
	 * value must be set first, because the helper dereferences it to write the flags.
	 */
	public void _write (OutputStream o) {
		STextMatchOptionsHelper.write (o,value);
	}
	public TypeCode _type () {
		return STextMatchOptionsHelper.type ();
	}
}
