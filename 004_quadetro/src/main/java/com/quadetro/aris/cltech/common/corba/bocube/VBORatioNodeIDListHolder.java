/*
 * Wraps a VBORatioNodeID array for CORBA out and inout parameters; the list helper marshals it as
 * an element count followed by each element.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Holder class for : VBORatioNodeID[]
 * 
 */
public final class VBORatioNodeIDListHolder
        implements org.omg.CORBA.portable.Streamable
{
    public VBORatioNodeID[] value;
    public VBORatioNodeIDListHolder()
    {
    }
    public VBORatioNodeIDListHolder(VBORatioNodeID[] initial)
    {
        value = initial;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = VBORatioNodeIDListHelper.read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // The helper reads value.length first, so value must be set before writing.
        VBORatioNodeIDListHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBORatioNodeIDListHelper.type();
    }
}
