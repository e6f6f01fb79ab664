package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoProfile 
 * <br><b>Module</b>: <code>semanticcheck</code>
 * <br>
 */
public final class CoProfileHolder 
	implements Streamable
{

	/**
	 * Delegate instance.
	 */
	public CoProfile value; 

	/**
	 * Empty constructor, initializing the class with its default values.
	 */
	public CoProfileHolder()
	{
	}

	/**
	 * Constructor, initializing the class with the supplied value.
	 */
	public CoProfileHolder( CoProfile value )
	{
		// Keeps the caller's reference, so later changes to that profile show up in what _write
		// sends.
		this.value = value;
	}

	/**
	 * Reads the contents of the supplied stream using the delegate helper class.
	 */
	public void _read( InputStream is )
	{
		// The previous value is replaced by a new CoProfile built from the stream.
		value = CoProfileHelper.read( is );
	}

	/**
	 * Writes the contents to the supplied stream using the delegate helper class.
	 */
	public void _write( OutputStream os )
	{
		CoProfileHelper.write( os, value );
	}

	/**
	 * Returns the associated type code using the delegate helper class.
	 */
	public TypeCode _type()
	{
		return CoProfileHelper.type();
	}
}
