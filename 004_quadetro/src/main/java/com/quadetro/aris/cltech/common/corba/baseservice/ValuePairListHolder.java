package com.quadetro.aris.cltech.common.corba.baseservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Hold a single object of type ValuePair sequence.
 */
public final class ValuePairListHolder implements Streamable 
{
    /**
     * Null after the default constructor until it is set or filled by _read.
     */
    public ValuePair[] value;
    
    /**
     * Default constructor.
     */
    public ValuePairListHolder() 
    {
    }

    /**
     * Take the streamable as initial value.
     * 
     * @param value     the initial value
     */
    public ValuePairListHolder(ValuePair[] value) 
    {
        this.value = value;
    }

    /**
     * Read the streamable from a Stream.
     * 
     * @param input     the stream to read from
     */
    public void _read(InputStream input) 
    {
        // Replaces the reference with a newly read array and leaves the previous array untouched.
        value = ValuePairListHelper.read(input);
    }

    /**
     * Write the streamable to a Stream.
     * 
     * @param output    the stream to write to
     */
    public void _write(OutputStream output) 
    {
        // value must be set first, since the helper reads value.length.
        ValuePairListHelper.write(output, value);
    }

    /**
     * Return the Streamable TypeCode.
     * 
     * @return the TypeCode
     */
    public TypeCode _type() 
    {
        return ValuePairListHelper.type();
    }
}
