/*
 * Wraps a VXMLImportResult so it can be passed as an out or inout CORBA argument. Stream reading,
 * writing and the TypeCode are all delegated to VXMLImportResultHelper, so value must be set
 * before _write is called.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VXMLImportResultHolder
	implements org.omg.CORBA.portable.Streamable
{
    public VXMLImportResult value;

    public VXMLImportResultHolder()
    {
    }

    public VXMLImportResultHolder(VXMLImportResult initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
		value = VXMLImportResultHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        VXMLImportResultHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VXMLImportResultHelper.type();
    }
}
