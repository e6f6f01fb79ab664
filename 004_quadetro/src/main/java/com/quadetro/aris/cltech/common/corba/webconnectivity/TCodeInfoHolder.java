/*
 * Streamable wrapper holding a single TCodeInfo, used where a CORBA call needs a mutable holder.
 * _read replaces value with a freshly decoded struct, and _write and _type delegate to
 * TCodeInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TCodeInfoHolder
    implements Streamable
{
    public TCodeInfo value;
    public TCodeInfoHolder()
    {
    }
    public TCodeInfoHolder(TCodeInfo value)
    {
        this.value = value;
    }
    public void _read(InputStream istream)
    {
        value = TCodeInfoHelper.read(istream);
    }
    public void _write(OutputStream ostream)
    {
        TCodeInfoHelper.write(ostream, value);
    }
    public TypeCode _type()
    {
        return TCodeInfoHelper.type();
    }
}
