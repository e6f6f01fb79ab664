/*
 * Streamable wrapper that carries one DbInfo for out and inout parameters, and reads, writes and
 * describes it through DbInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public final class DbInfoHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until a constructor or _read sets it, and it must be non-null before _write because
     * DbInfoHelper.write reads its fields.
     */
    public DbInfo value;

    public DbInfoHolder()
    {
    }

    public DbInfoHolder(DbInfo initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = DbInfoHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        DbInfoHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DbInfoHelper.type();
    }
}
