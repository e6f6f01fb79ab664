/*
 * Streamable holder for one VBOConst, as CORBA uses for out and inout parameters; reading, writing
 * and the type code all delegate to VBOConstHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOConstHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOConst value;

    public VBOConstHolder()
    {
    }

    public VBOConstHolder(VBOConst initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = VBOConstHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        VBOConstHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOConstHelper.type();
    }
}
