/*
 * Carries an IReportProgress reference for CORBA out and inout parameters. The stream methods and
 * the TypeCode are delegated to IReportProgressHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReportProgressHolder
    implements Streamable
{

    public IReportProgressHolder()
    {
    }

    public IReportProgressHolder(IReportProgress iReportProgress)
    {
        value = iReportProgress;
    }

    public void _read(InputStream _is)
    {
        value = IReportProgressHelper.read(_is);
    }

    public void _write(OutputStream _os)
    {
        IReportProgressHelper.write(_os, value);
    }

    public TypeCode _type()
    {
        return IReportProgressHelper.type();
    }

    /**
     * Set by the constructor or by _read, and written as-is by _write; null is written as a nil
     * reference.
     */
    public IReportProgress value;
}
