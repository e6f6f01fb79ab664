/*
 * Wraps one VTree as a Streamable so a tree can be a CORBA out or inout parameter, passing stream
 * work and the type code to VTreeHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

/**
 * corba holder for webdesigner/VTree
 */
public final class VTreeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VTree value;

	public VTreeHolder()
	{
	}

	public VTreeHolder( VTree value_ )
	{
		value = value_;
	}

	public void _read( org.omg.CORBA.portable.InputStream in )
	{
		value = VTreeHelper.read( in );
	}

	public void _write( org.omg.CORBA.portable.OutputStream out )
	{
		VTreeHelper.write( out, value );
	}


	public TypeCode _type()
	{
		return VTreeHelper.type();
	}
}
