/*
 * Streamable holder for one VFailedToDeleteConDefInfo, the CORBA shape for passing the struct as
 * an out or inout argument. Stream and type-code work all goes to VFailedToDeleteConDefInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFailedToDeleteConDefInfoHolder implements Streamable
{
    public VFailedToDeleteConDefInfo value;

    public VFailedToDeleteConDefInfoHolder()
    {
	value = null;
    }

    public VFailedToDeleteConDefInfoHolder( VFailedToDeleteConDefInfo initial  )
    {
	value = initial;
    }

    public void _read( InputStream in )
    {
	value = VFailedToDeleteConDefInfoHelper.read( in );
    }

    /**
     * If value is still null from the default constructor, the helper dereferences it and throws.
     */
    public void _write( OutputStream out )
    {
	VFailedToDeleteConDefInfoHelper.write( out, value );
    }

    public TypeCode _type()
    {
	return VFailedToDeleteConDefInfoHelper.type();
    }

}
