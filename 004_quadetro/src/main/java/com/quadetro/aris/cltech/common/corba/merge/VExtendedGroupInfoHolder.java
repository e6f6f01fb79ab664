/*
 * Wraps one VExtendedGroupInfo as a CORBA Streamable, so an ORB can read or write the value in
 * place. VExtendedGroupInfoHelper does the streaming and supplies the type code.
 */
package com.quadetro.aris.cltech.common.corba.merge;

final public class VExtendedGroupInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public VExtendedGroupInfo value;

	public VExtendedGroupInfoHolder ()
	{
	}

	public VExtendedGroupInfoHolder (VExtendedGroupInfo initialValue)
	{
		value = initialValue;
	}

	/**
	 * Replaces value with a newly read struct; any struct the holder held before is dropped, not
	 * updated.
	 */
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = VExtendedGroupInfoHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		VExtendedGroupInfoHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return VExtendedGroupInfoHelper.type ();
	}

}
