/*
 * Wraps a VLanguageInfo array so that a whole list can be passed as a CORBA out or inout
 * parameter; every operation delegates to VLanguageInfoListHelper, which frames the array with its
 * length.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;

public final class VLanguageInfoListHolder
    implements org.omg.CORBA.portable.Streamable
{
    public VLanguageInfo[] value;

    public VLanguageInfoListHolder()
        {
        }


    public VLanguageInfoListHolder(VLanguageInfo[] value)
        {
        this.value = value;
        }


    public void _read(org.omg.CORBA.portable.InputStream in)
        {
        value = VLanguageInfoListHelper.read(in);
        }


    public void _write(org.omg.CORBA.portable.OutputStream out)
        {
        VLanguageInfoListHelper.write(out, value);
        }


    public TypeCode _type()
        {
        return VLanguageInfoListHelper.type();
        }
}
