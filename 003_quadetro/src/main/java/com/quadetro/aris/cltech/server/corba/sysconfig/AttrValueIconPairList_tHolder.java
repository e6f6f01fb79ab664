/*
 * Wraps a VSysConfAttrValueIconPair[] as a Streamable for out and inout arguments. It delegates
 * encoding, decoding and its TypeCode to AttrValueIconPairList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

final public class AttrValueIconPairList_tHolder
implements org.omg.CORBA.portable.Streamable
{
    /**
     * Starts as null with the no-argument constructor. It must be set before _write, which
     * otherwise throws NullPointerException in the helper.
     */
    public VSysConfAttrValueIconPair[] value;

    public AttrValueIconPairList_tHolder()
    {
    }

    public AttrValueIconPairList_tHolder(VSysConfAttrValueIconPair[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Overwrites value with a newly decoded array.
        value = AttrValueIconPairList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        AttrValueIconPairList_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return AttrValueIconPairList_tHelper.type();
    }
}
