/*
 * Streamable carrier for a CoStringTableEntry array used as an out or inout argument, with
 * reading, writing and the TypeCode all taken from CoStringTableEntryListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoStringTableEntryListHolder implements Streamable
{
	public CoStringTableEntry[] value;

	public CoStringTableEntryListHolder()
	{
	}

	public CoStringTableEntryListHolder( CoStringTableEntry[] initialValue )
	{
		value = initialValue;
	}

	public void _read( InputStream in )
	{
		// Replaces value with a newly built array instead of filling the existing one.
		value = CoStringTableEntryListHelper.read( in );
	}

	public void _write( OutputStream out )
	{
		CoStringTableEntryListHelper.write( out, value );
	}

	public TypeCode _type()
	{
		return CoStringTableEntryListHelper.type();
	}

}
