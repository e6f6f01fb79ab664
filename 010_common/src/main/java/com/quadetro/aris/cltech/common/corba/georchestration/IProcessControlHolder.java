package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* A Holder for a IProcessControl delivered by the IDL compiler
*/
public final class IProcessControlHolder
	implements Streamable 
{

	/**
	 * Carries a reference for out and inout parameters. _read and _write stream it through
	 * IProcessControlHelper, and it may be null.
	 */
	public IProcessControl value;

	/**
	* Default constructor
	*/
	public IProcessControlHolder()  {}

	/**
	* constructor, with the IProcessControl
	*/
	public IProcessControlHolder(IProcessControl value)
	{
		this.value = value;
	}

	/**
	* Read data from the given stream
	* @param in the source stream
	*/
	public void _read(InputStream in)
	{
		// Replaces the current value; a nil reference read from the stream becomes null.
		value = IProcessControlHelper.read(in);
	}

	/**
	* Write data to the given stream
	* @param out the target stream
	*/
	public void _write(OutputStream out)
	{
		IProcessControlHelper.write(out, value);
	}

	/**
	* Get the typecode of IProcessControl
	*/
	public TypeCode _type()
	{
		return IProcessControlHelper.type();
	}

}
