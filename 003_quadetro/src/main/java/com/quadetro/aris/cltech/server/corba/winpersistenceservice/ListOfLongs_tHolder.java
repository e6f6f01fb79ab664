/*
 * Holds an int[] for ListOfLongs_t out and inout parameters, and relies on ListOfLongs_tHelper for
 * stream I/O and the TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ListOfLongs_tHolder
    implements Streamable
{
    public int value[];

    public ListOfLongs_tHolder()
    {
        // value starts null and must be set before _write, since the helper reads its length.
        value = null;
    }

    public ListOfLongs_tHolder(int[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = ListOfLongs_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        ListOfLongs_tHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return ListOfLongs_tHelper.type();
    }
}
