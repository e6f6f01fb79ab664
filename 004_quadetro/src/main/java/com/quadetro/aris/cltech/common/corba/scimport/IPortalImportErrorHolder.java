/*
 * Streamable holder for one IPortalImportError reference, used where CORBA needs an out or inout
 * slot. It passes reading, writing and its TypeCode to IPortalImportErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IPortalImportErrorHolder implements Streamable
{
	/**
	 * Public and mutable, so callers read the result from this field and write into it directly,
	 * and it may be null.
	 */
	public IPortalImportError value;

	public IPortalImportErrorHolder()
	{
	}

	public IPortalImportErrorHolder(IPortalImportError initial)
	{
		value = initial;
	}

	public void _read(InputStream input)
	{
		value = IPortalImportErrorHelper.read(input);
	}

	public void _write(OutputStream output)
	{
		IPortalImportErrorHelper.write(output,value);
	}

	public TypeCode _type()
	{
		return IPortalImportErrorHelper.type();
	}
}
