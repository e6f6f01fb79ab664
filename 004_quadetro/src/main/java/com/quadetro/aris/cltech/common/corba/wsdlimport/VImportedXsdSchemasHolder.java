/*
 * Streamable holder for VImportedXsdSchemas. _read, _write and _type delegate to
 * VImportedXsdSchemasHelper, so the holder's wire format and TypeCode match the helper's.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

// BEGIN CUSTOM CODE
public final class VImportedXsdSchemasHolder
	implements Streamable
// END CUSTOM CODE
{
	public VImportedXsdSchemas value;

	public VImportedXsdSchemasHolder()
	{
	}

	public VImportedXsdSchemasHolder(VImportedXsdSchemas value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Replaces value with a newly read object rather than filling the existing one.
		value = VImportedXsdSchemasHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		VImportedXsdSchemasHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return VImportedXsdSchemasHelper.type();
	}
}
