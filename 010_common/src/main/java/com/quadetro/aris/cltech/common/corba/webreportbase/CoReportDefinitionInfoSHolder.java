/*
 * Streamable wrapper holding one CoReportDefinitionInfoS for CORBA out and inout parameters;
 * _read, _write and _type delegate to CoReportDefinitionInfoSHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CoReportDefinitionInfoSHolder
    implements Streamable
{
	public CoReportDefinitionInfoS value;

    public CoReportDefinitionInfoSHolder()
    {
    }

    public CoReportDefinitionInfoSHolder(CoReportDefinitionInfoS initial)
    {
        value = initial;
    }

    public void _read(InputStream i)
    {
        // Replaces value with a newly decoded object instead of filling in the existing one.
        value = CoReportDefinitionInfoSHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        CoReportDefinitionInfoSHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return CoReportDefinitionInfoSHelper.type();
    }
}
