/*
 * Streamable wrapper around a TCodeInfo array for CORBA out and inout parameters. _read replaces
 * the whole array with a decoded one, and _write and _type delegate to TCodeInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TCodeInfoListHolder
    implements Streamable
{
    public TCodeInfo value[];
    public TCodeInfoListHolder()
    {
    }
    public TCodeInfoListHolder(TCodeInfo value[])
    {
        this.value = value;
    }
    public void _read(InputStream istream)
    {
        value = TCodeInfoListHelper.read(istream);
    }
    public void _write(OutputStream ostream)
    {
        TCodeInfoListHelper.write(ostream, value);
    }
    public TypeCode _type()
    {
        return TCodeInfoListHelper.type();
    }
}
