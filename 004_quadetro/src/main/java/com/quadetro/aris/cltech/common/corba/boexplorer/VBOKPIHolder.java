/*
 * Streamable holder for one VBOKPI value; reading, writing and the reported TypeCode all delegate
 * to VBOKPIHelper, so the holder keeps only the value field.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public final class VBOKPIHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOKPI value;

    public VBOKPIHolder()
    {
    }

    public VBOKPIHolder(VBOKPI s)
    {
        value = s;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VBOKPIHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VBOKPIHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOKPIHelper.type();
    }

}
