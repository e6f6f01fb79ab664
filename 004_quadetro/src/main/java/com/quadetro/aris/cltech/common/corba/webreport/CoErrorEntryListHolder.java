package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoErrorEntryList
 */
final public class CoErrorEntryListHolder
        implements Streamable
{
    /**
     * Internal CoErrorEntryList value
     */
    public CoErrorEntry[] value;

    /**
     * Default constructor
     */
    public CoErrorEntryListHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public CoErrorEntryListHolder(CoErrorEntry[] initial)
    {
        // Stores the given array itself, so later changes to it are seen through the holder.
        value = initial;
    }

    /**
     * Read CoErrorEntryList from a marshalled stream
     * @param in the InputStream
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces value with a newly read array.
        value = CoErrorEntryListHelper.read(in);
    }

    /**
     * Write CoErrorEntryList into the stream
     * @param out the OutputStream
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be a non-null array of non-null entries before writing; the default
        // constructor leaves it null.
        CoErrorEntryListHelper.write(out, value);
    }

    /**
     * Return the CoErrorEntryList TypeCode
     * @return a TypeCode
     */
    public TypeCode _type()
    {
        return CoErrorEntryListHelper.type();
    }

}
