/*
 * Wraps a mutable int array as a Streamable holder for LocaleIdList_t, with all marshaling and the
 * TypeCode supplied by LocaleIdList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LocaleIdList_tHolder implements Streamable
{
    /**
     * May be null before _read or the array constructor assigns it.
     */
    public int[] value;

    public LocaleIdList_tHolder()
    {
    }

    public LocaleIdList_tHolder(int[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = LocaleIdList_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        LocaleIdList_tHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return LocaleIdList_tHelper.type();
    }
}
