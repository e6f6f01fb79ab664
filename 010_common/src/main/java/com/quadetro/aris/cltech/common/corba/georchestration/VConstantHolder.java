package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* A Holder for a VConstant delivered by the IDL compiler
*/
public final class VConstantHolder
	implements Streamable 
{

	public VConstant value;

	/**
	* Default constructor
	*/
	public VConstantHolder()  {}

	/**
	* constructor, with the VConstant
	*/
	public VConstantHolder(VConstant value)
	{
		this.value = value;
	}

	/**
	* Read data from the given stream
	* @param in the source stream
	*/
	public void _read(InputStream in)
	{
		value = VConstantHelper.read(in);
	}

	/**
	* Write data to the given stream
	* @param out the target stream
	*/
	public void _write(OutputStream out)
	{
		VConstantHelper.write(out, value);
	}

	/**
	* Get the typecode of VConstant
	*/
	public TypeCode _type()
	{
		return VConstantHelper.type();
	}

}
