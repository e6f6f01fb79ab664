/*
 * Wraps a VBORatioNode array for CORBA out and inout parameters, with VBORatioNodeListHelper
 * marshalling it and supplying an alias TypeCode over an unbounded sequence.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Holder class for : VBORatioNode[]
 * 
 */
public final class VBORatioNodeListHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VBORatioNode[] value;
    public VBORatioNodeListHolder()
    {
    }
    public VBORatioNodeListHolder(VBORatioNode[] initial)
    {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Reads a count, then that many nodes, into a new array of exactly that length.
        value = VBORatioNodeListHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        VBORatioNodeListHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBORatioNodeListHelper.type();
    }
}
