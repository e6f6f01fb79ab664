/*
 * Wraps a single VLanguageInfo so it can be passed as a CORBA out or inout parameter; reading,
 * writing and the TypeCode all delegate to VLanguageInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;

public final class VLanguageInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VLanguageInfo value;

    public VLanguageInfoHolder()
        {
        }


    public VLanguageInfoHolder(VLanguageInfo value)
        {
        this.value = value;
        }


    public void _read(org.omg.CORBA.portable.InputStream in)
        {
        // Replaces the held value with a newly decoded instance.
        value = VLanguageInfoHelper.read(in);
        }


    public void _write(org.omg.CORBA.portable.OutputStream out)
        {
        VLanguageInfoHelper.write(out, value);
        }


    public TypeCode _type()
        {
        return VLanguageInfoHelper.type();
        }
}
