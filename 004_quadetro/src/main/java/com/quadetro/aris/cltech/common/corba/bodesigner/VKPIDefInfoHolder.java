/*
 * Wraps one KPI definition struct so it can travel as an out or inout CORBA argument; _read,
 * _write and _type each delegate to VKPIDefInfoHelper, so the holder's encoding matches the
 * struct's.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 * KPI情報
 * 
 */
public final class VKPIDefInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public VKPIDefInfo value;

    public VKPIDefInfoHolder()
    {
    }

    public VKPIDefInfoHolder( VKPIDefInfo _value )
    {
        this.value = _value;
    }

    public void _read( org.omg.CORBA.portable.InputStream stream )
    {
        this.value = VKPIDefInfoHelper.read( stream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream stream )
    {
        VKPIDefInfoHelper.write( stream, this.value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VKPIDefInfoHelper.type();
    }

}
