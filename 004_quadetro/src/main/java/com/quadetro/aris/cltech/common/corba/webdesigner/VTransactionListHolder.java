/*
 * Holds a VTransaction array as a Streamable so a transaction list can be passed as a CORBA out or
 * inout parameter, passing stream reads, writes and the type code to VTransactionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

/**
 * corba holder for webdesigner/VTransactionList
 */
public final class VTransactionListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTransaction[] value;

	public VTransactionListHolder()
	{
	}

	public VTransactionListHolder( VTransaction[] value_ )
	{
		value = value_;
	}

	public void _read( org.omg.CORBA.portable.InputStream in )
	{
		value = VTransactionListHelper.read( in );
	}

	public void _write( org.omg.CORBA.portable.OutputStream out )
	{
		VTransactionListHelper.write( out, value );
	}


	public TypeCode _type()
	{
		return VTransactionListHelper.type();
	}
}
