/*
 * Streamable wrapper for passing a report result as a CORBA out or inout argument. _read replaces
 * value with a freshly decoded struct and _write encodes the current one, both through the helper.
 */
package com.quadetro.aris.cltech.server.corba.reportadapter;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AVBReportResultHolder
    implements Streamable
{

    public AVBReportResultHolder()
    {
    }

    public AVBReportResultHolder(AVBReportResult avbreportresult)
    {
        value = avbreportresult;
    }

    public void _read(InputStream inputstream)
    {
        value = AVBReportResultHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        AVBReportResultHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return AVBReportResultHelper.type();
    }

    public AVBReportResult value;
}
