package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * This class is the Holder class for xmlmodelimportexport.VResult
 */
public final class VResultHolder implements Streamable
{
	/** internal VResult value */
	public VResult value;

	/** default constructor */
	public VResultHolder() 
	{
	}

	/** constructor with instance */
	public VResultHolder(VResult initial) 
	{
		value = initial;
	}

	public void _read(InputStream i) 
	{
		// Replaces value with a struct freshly decoded by VResultHelper.
		value = VResultHelper.read(i);
	}

	public void _write(OutputStream o) 
	{
		// Encodes value through the same helper, so the bytes match what _read decodes.
		VResultHelper.write(o, value);
	}

	public TypeCode _type() 
	{
		return VResultHelper.type();
	}
}
