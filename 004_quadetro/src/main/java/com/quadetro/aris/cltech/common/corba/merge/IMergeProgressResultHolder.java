/*
 * Wraps one IMergeProgressResult as a CORBA Streamable, so an ORB can fill or send the value in
 * place. Reading, writing and the type code are all delegated to IMergeProgressResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

final public class IMergeProgressResultHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * The public field is the only state; _read overwrites it and _write sends whatever it holds
	 * at that moment.
	 */
	public IMergeProgressResult value;

	public IMergeProgressResultHolder ()
	{
	}

	public IMergeProgressResultHolder (IMergeProgressResult initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = IMergeProgressResultHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		IMergeProgressResultHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return IMergeProgressResultHelper.type ();
	}

}
