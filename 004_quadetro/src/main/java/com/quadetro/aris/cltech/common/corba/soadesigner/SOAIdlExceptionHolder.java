/*
 * Streamable holder for one SOAIdlException, delegating reading, writing and the type code to
 * SOAIdlExceptionHelper, so a read requires the repository id to come first on the stream.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
   * Holder class for SOAIdlException.
    */
public final class SOAIdlExceptionHolder 
      implements Streamable {
	  
   public SOAIdlException value;

	public SOAIdlExceptionHolder()
	{
	}

	public SOAIdlExceptionHolder(SOAIdlException value)
	{
		this.value = value;
	}

	public void _read(InputStream is)
	{
		value = SOAIdlExceptionHelper.read(is);
	}

	public void _write(OutputStream os)
	{
		// Writing a null value fails in the helper, which reads the exception's fields.
		SOAIdlExceptionHelper.write(os, value);
	}

	public TypeCode _type()
	{
		return SOAIdlExceptionHelper.type();
	}

}
