/*
 * Streamable out/inout carrier for one CoStringTableEntry, whose _read, _write and _type all
 * delegate to CoStringTableEntryHelper, so the holder adds no encoding of its own.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoStringTableEntryHolder implements Streamable
{
	/**
	 * Replaced on each _read and written as is by _write.
	 */
	public CoStringTableEntry value;

	public CoStringTableEntryHolder()
	{
	}

	public CoStringTableEntryHolder( CoStringTableEntry initialValue )
	{
		value = initialValue;
	}

	public void _read( InputStream in )
	{
		value = CoStringTableEntryHelper.read( in );
	}

	public void _write( OutputStream out )
	{
		CoStringTableEntryHelper.write( out, value );
	}

	public TypeCode _type()
	{
		return CoStringTableEntryHelper.type();
	}

}
