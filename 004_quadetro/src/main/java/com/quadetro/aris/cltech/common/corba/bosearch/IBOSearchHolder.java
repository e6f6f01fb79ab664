/*
 * Streamable holder for an IBOSearch reference used as an in/out slot; _read, _write and _type all
 * delegate to IBOSearchHelper.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public final class IBOSearchHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * null after the no-argument constructor; _read also leaves it null when the stream carries a
     * nil reference.
     */
    public IBOSearch value;

    public IBOSearchHolder()
    {
    }

    public IBOSearchHolder( IBOSearch value )
    {
        this.value = value;
    }

    public void _read( org.omg.CORBA.portable.InputStream in )
    {
        value = IBOSearchHelper.read( in );
    }

    public void _write( org.omg.CORBA.portable.OutputStream out )
    {
        IBOSearchHelper.write( out, value );
    }

    public org.omg.CORBA.TypeCode _type( )
    {
        return IBOSearchHelper.type();
    }


}
