/*
 * Wraps one VTransaction in a Streamable holder so it can be passed as a CORBA out or inout
 * parameter, with reads, writes and the type code all going through VTransactionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

/**
 * corba holder for webdesigner/VTransaction
 */
public final class VTransactionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTransaction value;

	public VTransactionHolder()
	{
	}

	public VTransactionHolder( VTransaction value_ )
	{
		value = value_;
	}

	public void _read( org.omg.CORBA.portable.InputStream in )
	{
		value = VTransactionHelper.read( in );
	}

	public void _write( org.omg.CORBA.portable.OutputStream out )
	{
		VTransactionHelper.write( out, value );
	}


	public TypeCode _type()
	{
		return VTransactionHelper.type();
	}
}
