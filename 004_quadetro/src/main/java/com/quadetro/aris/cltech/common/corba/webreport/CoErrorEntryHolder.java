package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoErrorEntry
 */
final public class CoErrorEntryHolder
        implements Streamable
{
    /**
     * Internal CoErrorEntry value
     */
    public CoErrorEntry value;

    /**
     * Default constructor
     */
    public CoErrorEntryHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public CoErrorEntryHolder(CoErrorEntry initial)
    {
        // Stores the given entry itself; no copy is made.
        value = initial;
    }

    /**
     * Read CoErrorEntry from a marshalled stream
     * @param in the InputStream
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read entry.
        value = CoErrorEntryHelper.read(in);
    }

    /**
     * Write CoErrorEntry into the stream
     * @param out the OutputStream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set before writing; the default constructor leaves it null.
        CoErrorEntryHelper.write(out, value);
    }

    /**
     * Return the CoErrorEntry TypeCode
     * @return a TypeCode
     */
    public TypeCode _type()
    {
        return CoErrorEntryHelper.type();
    }

}
