/*
 * Holds one CoReportResult array behind the Streamable interface, delegating reading, writing and
 * the TypeCode to CoReportResultListHelper, which marshals an unsigned length followed by each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoReportResultListHolder implements Streamable
{
    public CoReportResult[] value;
    public CoReportResultListHolder()
    {}
    public CoReportResultListHolder(CoReportResult[] value)
    {
        this.value = value;
    }
    public void _read(InputStream _istream)
    {
        value = CoReportResultListHelper.read(_istream);
    }
    /**
     * Needs a non-null value, since the helper writes value.length first.
     */
    public void _write(OutputStream _ostream)
    {
        CoReportResultListHelper.write(_ostream,value);
    }
    public TypeCode _type()
    {
        return CoReportResultListHelper.type();
    }
}
