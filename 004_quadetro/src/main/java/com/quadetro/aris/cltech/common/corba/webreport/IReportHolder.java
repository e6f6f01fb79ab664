/*
 * Streamable holder that carries an IReport through CORBA out and inout parameters; _read, _write
 * and _type all delegate to IReportHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReportHolder
    implements Streamable
{
    /**
     * Filled by _read and sent by _write; may be null, which is marshalled as a nil reference.
     */
    public IReport value;

    public IReportHolder()
    {
    }

    public IReportHolder(IReport initial)
    {
        value = initial;
    }

    public void _read(InputStream stream)
    {
        value = IReportHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        IReportHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return IReportHelper.type();
    }
}
