/*
 * Wraps a single VLocationInfo so it can be passed as a CORBA out or inout parameter; reading,
 * writing and the TypeCode all delegate to VLocationInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;

public final class VLocationInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VLocationInfo value;

    public VLocationInfoHolder()
        {
        }


    public VLocationInfoHolder(VLocationInfo value)
        {
        this.value = value;
        }


    public void _read(org.omg.CORBA.portable.InputStream in)
        {
        // Replaces the held value with a newly decoded instance.
        value = VLocationInfoHelper.read(in);
        }


    public void _write(org.omg.CORBA.portable.OutputStream out)
        {
        VLocationInfoHelper.write(out, value);
        }


    public TypeCode _type()
        {
        return VLocationInfoHelper.type();
        }
}
