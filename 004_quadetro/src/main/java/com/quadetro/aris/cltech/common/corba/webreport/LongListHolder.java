/*
 * Holds an int array for CORBA out and inout LongList parameters, delegating marshalling and the
 * TypeCode to LongListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LongListHolder
    implements Streamable
{

    public LongListHolder()
    {
    }

    public LongListHolder(int ai[])
    {
        value = ai;
    }

    public void _read(InputStream _is)
    {
        value = LongListHelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        LongListHelper.write(_os, value);
    }

    public TypeCode _type()
    {
        return LongListHelper.type();
    }

    /**
     * Must be non-null before _write, because the helper reads its length.
     */
    public int value[];
}
