/*
 * Streamable holder for an IPortalExportError reference whose type code, stream read and stream
 * write all go through IPortalExportErrorHelper; _read replaces value with the reference read.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class IPortalExportErrorHolder
	implements org.omg.CORBA.portable.Streamable
{
    public IPortalExportError value;
    public IPortalExportErrorHolder()
    {
    }
    public IPortalExportErrorHolder(final IPortalExportError initial)
    {
		value = initial;
    }
    public org.omg.CORBA.TypeCode _type()
    {
    	return IPortalExportErrorHelper.type();
    }
    public void _read(final org.omg.CORBA.portable.InputStream in)
    {
    	value = IPortalExportErrorHelper.read(in);
    }
    public void _write(final org.omg.CORBA.portable.OutputStream out)
    {
    	IPortalExportErrorHelper.write(out,value);
    }
}
