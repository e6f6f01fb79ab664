/*
 * Streamable holder for a VBOKPI array; reading, writing and the TypeCode go through
 * VBOKPIListHelper, which writes a length prefix and then each element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

//
// this is unbounded
//
public final class VBOKPIListHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOKPI[] value;

    public VBOKPIListHolder() {}

    public VBOKPIListHolder(VBOKPI[] s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VBOKPIListHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VBOKPIListHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOKPIListHelper.type();
    }

}
