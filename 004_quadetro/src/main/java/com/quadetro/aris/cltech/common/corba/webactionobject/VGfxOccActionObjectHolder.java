/*
 * Holder that carries a VGfxOccActionObject through CORBA out and inout parameters. Its read,
 * write and typecode methods all delegate to VGfxOccActionObjectHelper, so _read replaces value
 * with a freshly unmarshalled object.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * A Structure-Holder class for VGfxOccActionObject
 */
public final class VGfxOccActionObjectHolder
    implements Streamable
{
	public com.quadetro.aris.cltech.common.corba.webactionobject.VGfxOccActionObject value;

	public VGfxOccActionObjectHolder ()
	{
	}

	public VGfxOccActionObjectHolder( VGfxOccActionObject initial )
	{
		this.value = initial;
	}

	public void _read( InputStream s )
	{
		this.value = VGfxOccActionObjectHelper.read( s );
	}

	public void _write( OutputStream s )
	{
		VGfxOccActionObjectHelper.write( s, this.value );
	}

	public TypeCode _type()
	{
		return VGfxOccActionObjectHelper.type();
	}
}
