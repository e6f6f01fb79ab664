package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : CoProfileImportInfo 
 * <br><b>Module</b>: <code>semanticcheck</code>
 * <br>
 */
public final class CoProfileImportInfoHolder 
	implements Streamable
{

	/**
	 * Delegate instance.
	 */
	public CoProfileImportInfo value; 

	/**
	 * Empty constructor, initializing the class with its default values.
	 */
	public CoProfileImportInfoHolder()
	{
	}

	/**
	 * Constructor, initializing the class with the supplied value.
	 */
	public CoProfileImportInfoHolder( CoProfileImportInfo value )
	{
		// Keeps the caller's reference rather than a copy, so later edits to that object are what
		// _write sends.
		this.value = value;
	}

	/**
	 * Reads the contents of the supplied stream using the delegate helper class.
	 */
	public void _read( InputStream is )
	{
		// Replaces the previous value with a new object read from the stream.
		value = CoProfileImportInfoHelper.read( is );
	}

	/**
	 * Writes the contents to the supplied stream using the delegate helper class.
	 */
	public void _write( OutputStream os )
	{
		// value must be set before writing, since the helper reads its fields directly.
		CoProfileImportInfoHelper.write( os, value );
	}

	/**
	 * Returns the associated type code using the delegate helper class.
	 */
	public TypeCode _type()
	{
		return CoProfileImportInfoHelper.type();
	}
}
