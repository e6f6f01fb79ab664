/*
 * Wraps a VBOSheetInfo array for out and inout CORBA parameters, delegating encoding, decoding and
 * the type code to VBOSheetInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSheetInfoListHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOSheetInfo[] value;

    public VBOSheetInfoListHolder()
    {
    }

    public VBOSheetInfoListHolder(VBOSheetInfo[] value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = VBOSheetInfoListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be non-null here, because the helper reads its length before writing any
        // element.
        VBOSheetInfoListHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOSheetInfoListHelper.type();
    }
}
