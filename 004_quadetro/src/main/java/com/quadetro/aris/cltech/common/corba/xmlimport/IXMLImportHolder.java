/*
 * Carries a single IXMLImport reference through CORBA out and inout parameters, leaving stream
 * reading, writing and the TypeCode to IXMLImportHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IXMLImport
 */
public final class IXMLImportHolder implements Streamable
{
	public IXMLImport value;

	// constructors
	public IXMLImportHolder()
	{
	}
	public IXMLImportHolder(IXMLImport initialValue)
	{
		this.value = initialValue;
	}

	public void _read(InputStream i)
	{
		// Replaces value with whatever reference the stream holds, which may be null.
		this.value = IXMLImportHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		IXMLImportHelper.write(o, this.value);
	}

	public TypeCode _type()
	{
		return IXMLImportHelper.type();
	}
}
