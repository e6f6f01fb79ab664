/*
 * Carries an IVariantsError reference for out and inout parameters, streaming it through
 * IVariantsErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.variants;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class IVariantsErrorHolder
	implements Streamable
{
	/**
	 * Stays null until it is set by a constructor or by _read.
	 */
	public IVariantsError value;

	/**
	* constructor
	*/
	public IVariantsErrorHolder()
	{
	}

	/**
	* constructor
	* @param initial the initial value
	*/
	public IVariantsErrorHolder(IVariantsError initial)
	{
		value = initial;
	}

	/*(non-Javadoc)
	 * @see org.omg.CORBA.portable.Streamable#_read(org.omg.CORBA.portable.InputStream)
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		// Becomes null for a nil reference; a reference that is not already an IVariantsError is
		// wrapped in a new _IVariantsErrorStub that shares its delegate.
		value = IVariantsErrorHelper.read(in);
	}

	/*(non-Javadoc)
	 * @see org.omg.CORBA.portable.Streamable#_write(org.omg.CORBA.portable.OutputStream)
	 */
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		IVariantsErrorHelper.write(_out, value);
	}

	/*(non-Javadoc)
	 * @see org.omg.CORBA.portable.Streamable#_type()
	 */
	public TypeCode _type()
	{
		// The helper builds this TypeCode once, on first use, and returns the cached instance
		// after that.
		return IVariantsErrorHelper.type();
	}

}
