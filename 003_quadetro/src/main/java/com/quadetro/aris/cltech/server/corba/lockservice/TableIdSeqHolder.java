/*
 * Holds a TableIdSeq `int[]` so it can be passed by reference as a Streamable, delegating wire
 * format and TypeCode to `TableIdSeqHelper`.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TableIdSeqHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null after the no-argument constructor; `_write` needs it non-null.
     */
    public int[] value;

    public TableIdSeqHolder()
    {
    }

    public TableIdSeqHolder(int[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = TableIdSeqHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        TableIdSeqHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return TableIdSeqHelper.type();
    }

}
