/*
 * Holds one CoReportResult behind the Streamable interface; reading, writing and the TypeCode all
 * go through CoReportResultHelper, so the wire layout matches the helper's seven-member struct.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoReportResultHolder implements Streamable
{
    public CoReportResult value;
    public CoReportResultHolder()
    {}
    public CoReportResultHolder(CoReportResult value)
    {
        this.value = value;
    }
    public void _read(InputStream _istream)
    {
        value = CoReportResultHelper.read(_istream);
    }
    /**
     * Needs a non-null value, since the helper reads its fields directly.
     */
    public void _write(OutputStream _ostream)
    {
        CoReportResultHelper.write(_ostream,value);
    }
    public TypeCode _type()
    {
        return CoReportResultHelper.type();
    }
}
