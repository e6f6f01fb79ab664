/*
 * Wraps one VBOSheetInfo so it can be passed as an out or inout CORBA argument, with reading,
 * writing and the type code all delegated to VBOSheetInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSheetInfoHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOSheetInfo value;

    public VBOSheetInfoHolder()
    {
    }

    public VBOSheetInfoHolder(VBOSheetInfo value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly decoded instance rather than filling in the existing one.
        this.value = VBOSheetInfoHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VBOSheetInfoHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOSheetInfoHelper.type();
    }
}
