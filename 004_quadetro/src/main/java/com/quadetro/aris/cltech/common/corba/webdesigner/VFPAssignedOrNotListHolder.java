/*
 * Streamable holder for a VFPAssignedOrNot array, the CORBA shape for passing a sequence as an out
 * or inout argument. Reading, writing and the type code all delegate to
 * VFPAssignedOrNotListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VFPAssignedOrNotListHolder implements Streamable
{
    public VFPAssignedOrNot[] value;

    public VFPAssignedOrNotListHolder()
    {
	value = null;
    }

    public VFPAssignedOrNotListHolder( VFPAssignedOrNot[] initial  )
    {
	value = initial;
    }

    public void _read( InputStream in )
    {
	value = VFPAssignedOrNotListHelper.read( in );
    }

    public void _write( OutputStream out )
    {
	VFPAssignedOrNotListHelper.write( out, value );
    }

    public TypeCode _type()
    {
	return VFPAssignedOrNotListHelper.type();
    }

}
