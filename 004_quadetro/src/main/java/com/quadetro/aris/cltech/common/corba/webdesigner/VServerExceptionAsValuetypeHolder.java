/*
 * Streamable wrapper for passing a VServerExceptionAsValuetype as an out or inout parameter;
 * reading, writing and the TypeCode all delegate to VServerExceptionAsValuetypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VServerExceptionAsValuetypeHolder
	implements Streamable
{
	public	VServerExceptionAsValuetype	value;
	
	public	VServerExceptionAsValuetypeHolder()
	{
	}
	
	public	VServerExceptionAsValuetypeHolder( VServerExceptionAsValuetype value)
	{
		this.value	= value;
	}
	
	public void _read( InputStream in)
	{
		// Replaces value, and a stream that is not CORBA 2.3 makes the helper throw BAD_PARAM.
		value	= VServerExceptionAsValuetypeHelper.read( in);
	}


	public void _write( OutputStream out)
	{
		VServerExceptionAsValuetypeHelper.write( out, value);
	}


	public TypeCode _type()
	{
		return VServerExceptionAsValuetypeHelper.type();
	}
}
