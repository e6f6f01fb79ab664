/*
 * Streamable holder for a VLockedModelInfo used as an out or inout argument; _read, _write and
 * _type delegate to VLockedModelInfoHelper, and each _read replaces value.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLockedModelInfoHolder
	implements Streamable
{
	public VLockedModelInfo value;

	public VLockedModelInfoHolder()
	{
	}

	public VLockedModelInfoHolder( VLockedModelInfo _value )
	{
	    value = _value;
	}

	public void _read( InputStream in )
	{
		value = VLockedModelInfoHelper.read( in );
	}

	public void _write( OutputStream out )
	{
		VLockedModelInfoHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return VLockedModelInfoHelper.type();
	}


}
