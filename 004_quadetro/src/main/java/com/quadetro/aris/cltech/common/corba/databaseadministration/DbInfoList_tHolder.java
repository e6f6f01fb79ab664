/*
 * Streamable wrapper for a DbInfoList_t array in out and inout parameters, which passes reads,
 * writes and the TypeCode through DbInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

public final class DbInfoList_tHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * _read replaces this field with a newly read array, and it must be non-null before _write.
     */
    public com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo value[];

    public DbInfoList_tHolder()
    {
    }

    public DbInfoList_tHolder(com.quadetro.aris.cltech.common.corba.databaseadministration.ExtDbInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = DbInfoList_tHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        DbInfoList_tHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return DbInfoList_tHelper.type();
    }
}
