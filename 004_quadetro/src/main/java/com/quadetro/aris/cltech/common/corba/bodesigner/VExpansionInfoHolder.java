/*
 * Wraps one expansion struct in a mutable holder so it can be passed as an out or inout CORBA
 * argument; _read, _write and _type all delegate to VExpansionInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public final class VExpansionInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public VExpansionInfo value;

    public VExpansionInfoHolder()
    {
    }

    public VExpansionInfoHolder( VExpansionInfo _value )
    {
        this.value = _value;
    }

    public void _read( org.omg.CORBA.portable.InputStream stream )
    {
        this.value = VExpansionInfoHelper.read( stream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream stream )
    {
        VExpansionInfoHelper.write( stream, this.value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VExpansionInfoHelper.type();
    }

}
