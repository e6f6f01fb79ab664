/*
 * Wraps one VAssignModelToSymbol for CORBA out and inout parameters, handing all marshalling to
 * the helper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAssignModelToSymbolHolder implements org.omg.CORBA.portable.Streamable
{
    public VAssignModelToSymbol value;

    public VAssignModelToSymbolHolder()
    {
    }

    public VAssignModelToSymbolHolder(VAssignModelToSymbol initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream stream)
    {
        value = VAssignModelToSymbolHelper.read(stream);
    }

    /**
     * value must be set before this is called, because the helper reads its fields directly.
     */
    public void _write(org.omg.CORBA.portable.OutputStream stream)
    {
        VAssignModelToSymbolHelper.write(stream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VAssignModelToSymbolHelper.type();
    }
}
