package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Hold a single object of type DatabaseInfo.
 */
public final class DatabaseInfoHolder implements Streamable 
{
    /**
     * Null after the default constructor until it is set or filled by _read.
     */
    public DatabaseInfo value;
    
    /**
     * Default constructor.
     */
    public DatabaseInfoHolder() 
    {
    }

    /**
     * Take the streamable as initial value.
     * 
     * @param value     the initial value
     */
    public DatabaseInfoHolder(DatabaseInfo value) 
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
        // Replaces the reference with a newly read DatabaseInfo.
        value = DatabaseInfoHelper.read(input);
    }

    /**
     * Write the streamable to a Stream.
     * 
     * @param output    the stream to write to
     */
    public void _write(OutputStream output) 
    {
        // value must be set first, since writing a null value throws NullPointerException in the
        // helper.
        DatabaseInfoHelper.write(output, value);
    }

    /**
     * Return the Streamable TypeCode.
     * 
     * @return the TypeCode
     */
    public TypeCode _type() 
    {
        return DatabaseInfoHelper.type();
    }
}
