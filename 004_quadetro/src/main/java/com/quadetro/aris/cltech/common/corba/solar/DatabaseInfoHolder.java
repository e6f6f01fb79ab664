/*
 * Streamable wrapper around a DatabaseInfo, so that the ORB can pass it as an out or inout
 * parameter. Reading, writing and the TypeCode are all delegated to DatabaseInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * DatabaseInfoHolder class
 */
public final class DatabaseInfoHolder implements Streamable
{
    public DatabaseInfo value;
    
    /**
     * value stays null until set or read; calling _write before that fails when the helper reads
     * the fields.
     */
    public DatabaseInfoHolder()
    {
    }

    public DatabaseInfoHolder(DatabaseInfo _input)
    {
        value = _input;
    }
    public void _read(InputStream i)
    {
        // Replaces value with a newly read struct.
        value = DatabaseInfoHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        DatabaseInfoHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return DatabaseInfoHelper.type();
    }
}
