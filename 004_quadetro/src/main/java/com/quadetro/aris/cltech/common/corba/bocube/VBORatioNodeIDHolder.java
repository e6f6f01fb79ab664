/*
 * Wraps one VBORatioNodeID for CORBA out and inout parameters, handing every stream read, write
 * and type lookup to VBORatioNodeIDHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Holder class for : VBORatioNodeID
 * 
 */
public final class VBORatioNodeIDHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VBORatioNodeID value;
    public VBORatioNodeIDHolder()
    {
    }
    public VBORatioNodeIDHolder(VBORatioNodeID initial)
    {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value outright; the helper throws BAD_PARAM unless the stream is a CORBA 2.3
        // stream.
        value = VBORatioNodeIDHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        VBORatioNodeIDHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBORatioNodeIDHelper.type();
    }
}
