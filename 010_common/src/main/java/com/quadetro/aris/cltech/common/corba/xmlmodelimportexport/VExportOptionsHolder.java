package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is the Holder class for xmlmodelimportexport.VExportOptions
 */
public final class VExportOptionsHolder implements Streamable
{
	/** internal VExportOptions value */
	public VExportOptions value;

	/** default constructor */
	public VExportOptionsHolder() 
	{
	}

	/** constructor with instance */
	public VExportOptionsHolder(VExportOptions initial) 
	{
		value = initial;
	}

	/**
	 * Replaces value with a struct freshly decoded by VExportOptionsHelper; any previous value is
	 * dropped.
	 */
	public void _read(InputStream i) 
	{
		value = VExportOptionsHelper.read(i);
	}

	public void _write(OutputStream o) 
	{
		// Encodes value through the same helper, so the bytes match what _read decodes.
		VExportOptionsHelper.write(o, value);
	}

	public TypeCode _type() 
	{
		return VExportOptionsHelper.type();
	}
}
