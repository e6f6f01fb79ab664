/*
 * Carries a DatabaseStatus for out and inout CORBA parameters, reading and writing value through
 * DatabaseStatusHelper and giving its type code.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseStatusHolder implements org.omg.CORBA.portable.Streamable
{
    public DatabaseStatus value;

    /**
     * Leaves value null until _read runs or the caller sets it.
     */
    public DatabaseStatusHolder()
    {
    }

    public DatabaseStatusHolder(DatabaseStatus initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = DatabaseStatusHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        DatabaseStatusHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DatabaseStatusHelper.type();
    }
}
