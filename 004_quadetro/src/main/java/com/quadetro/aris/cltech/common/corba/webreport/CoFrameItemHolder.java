package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoFrameItem
 */
final public class CoFrameItemHolder
        implements Streamable
{
    /**
     * Internal CoFrameItem value
     */
    public CoFrameItem value;

    /**
     * Default constructor
     */
    public CoFrameItemHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public CoFrameItemHolder(CoFrameItem initial)
    {
        // Stores the given item itself; no copy is made.
        this.value = initial;
    }

    /**
     * Read CoFrameItem from a marshalled stream
     * @param in the InputStream
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read item.
        this.value = CoFrameItemHelper.read(in);
    }

    /**
     * Write CoFrameItem into the stream
     * @param out the OutputStream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set before writing; the default constructor leaves it null.
        CoFrameItemHelper.write(out, this.value);
    }

    /**
     * Return the CoFrameItem TypeCode
     * @return a TypeCode
     */
    public TypeCode _type()
    {
        return CoFrameItemHelper.type();
    }

}
