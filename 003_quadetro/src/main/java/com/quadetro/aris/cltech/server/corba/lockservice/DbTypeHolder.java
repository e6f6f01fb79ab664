/*
 * Holds a DbType for out and inout CORBA parameters, marshalling value through DbTypeHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DbTypeHolder implements org.omg.CORBA.portable.Streamable
{
    public DbType value;

    public DbTypeHolder()
    {
    }

    public DbTypeHolder(DbType initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = DbTypeHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        DbTypeHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DbTypeHelper.type();
    }
}
