/*
 * Streamable holder that lets one VMTDefaultConnectionsInfo be passed as a CORBA out or in-out
 * value. Reading, writing and the TypeCode all go through VMTDefaultConnectionsInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VMTDefaultConnectionsInfoHolder
    implements Streamable
{
    public VMTDefaultConnectionsInfo value;

    public VMTDefaultConnectionsInfoHolder()
    {
    }

    public VMTDefaultConnectionsInfoHolder( VMTDefaultConnectionsInfo info )
    {
        value = info;
    }

    /**
     * Overwrites value with a struct newly decoded from the stream, so the holder never decodes
     * into the old object.
     */
    public void _read( InputStream inputstream )
    {
        value = com.quadetro.aris.cltech.common.corba.mtadmin.VMTDefaultConnectionsInfoHelper.read( inputstream );
    }

    public void _write( OutputStream outputstream )
    {
        com.quadetro.aris.cltech.common.corba.mtadmin.VMTDefaultConnectionsInfoHelper.write( outputstream, value );
    }

    public TypeCode _type()
    {
        return com.quadetro.aris.cltech.common.corba.mtadmin.VMTDefaultConnectionsInfoHelper.type();
    }
}
