package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is the Holder class for xmlmodelimportexport.VImportOptions
 */
public final class VImportOptionsHolder implements Streamable
{
	/** internal VImportOptions value */
	public VImportOptions value;

	/** default constructor */
	public VImportOptionsHolder() 
	{
	}

	/** constructor with instance */
	public VImportOptionsHolder(VImportOptions initial) 
	{
		value = initial;
	}

	/**
	 * Replaces value with a struct freshly decoded by VImportOptionsHelper; any previous value is
	 * dropped.
	 */
	public void _read(InputStream i) 
	{
		value = VImportOptionsHelper.read(i);
	}

	public void _write(OutputStream o) 
	{
		// Encodes value through the same helper, so the bytes match what _read decodes.
		VImportOptionsHelper.write(o, value);
	}

	public TypeCode _type() 
	{
		return VImportOptionsHelper.type();
	}
}
