/*
 * Streamable holder for an ActiveTransactionsExist, used to pass it as a CORBA out or inout value;
 * type lookup, reading and writing all delegate to ActiveTransactionsExistHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class ActiveTransactionsExistHolder implements org.omg.CORBA.portable.Streamable
{
    public ActiveTransactionsExist value;

    public ActiveTransactionsExistHolder()
    {
    }

    public ActiveTransactionsExistHolder(ActiveTransactionsExist initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ActiveTransactionsExistHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = ActiveTransactionsExistHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // The helper reads the owner field of value, so value must be set before writing.
        ActiveTransactionsExistHelper.write(out, value);
    }

}
