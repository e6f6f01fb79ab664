/*
 * Holds an array of expansion structs for passing as an out or inout CORBA argument; _read
 * replaces the array with a freshly decoded one, and _write and _type delegate to
 * VExpansionInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public final class VExpansionInfoListHolder implements org.omg.CORBA.portable.Streamable
{
    public VExpansionInfo[] value;

    public VExpansionInfoListHolder()
    {
    }

    public VExpansionInfoListHolder( VExpansionInfo[] _value )
    {
        this.value = _value;
    }

    public void _read( org.omg.CORBA.portable.InputStream stream )
    {
        this.value = VExpansionInfoListHelper.read( stream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream stream )
    {
        VExpansionInfoListHelper.write( stream, this.value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VExpansionInfoListHelper.type();
    }

}
