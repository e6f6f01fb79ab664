/*
 * Wraps an SCOptions in a mutable value field so it can serve as an out or inout argument. Stream
 * reads, writes and the TypeCode all delegate to SCOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.portable.Streamable;

public final class SCOptionsHolder
    implements Streamable
{
    public SCOptions value;
    
    public SCOptionsHolder()
    {
    }

    public SCOptionsHolder( SCOptions value )
    {
        this.value = value;
    }

    public void _read( org.omg.CORBA.portable.InputStream in )
    {
        value = SCOptionsHelper.read( in );
    }

    public void _write( org.omg.CORBA.portable.OutputStream out )
    {
        SCOptionsHelper.write( out, value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return SCOptionsHelper.type();
    }
}
