/*
 * Streamable wrapper that lets a DMS-connection-failure exception be passed as an out or inout
 * value; its read, write and type calls all go through the Helper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//
// DMS Connection Failed Exception
//
public final class DMSConnectionFailedExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	 /**
	  * Starts as null; _read replaces it with a new exception instance.
	  */
	 public DMSConnectionFailedException value = null;

	public DMSConnectionFailedExceptionHolder ()
	{
	}

	public DMSConnectionFailedExceptionHolder (DMSConnectionFailedException initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = DMSConnectionFailedExceptionHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		// Helper.write ignores the value, so this works even while value is null.
		DMSConnectionFailedExceptionHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return DMSConnectionFailedExceptionHelper.type();
	}

}
