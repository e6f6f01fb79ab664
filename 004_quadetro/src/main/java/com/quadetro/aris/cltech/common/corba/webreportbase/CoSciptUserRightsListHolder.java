/*
 * Streamable holder for an array of user-rights structs, so a whole list can travel as a CORBA out
 * or inout parameter; _read and _write encode the array as a sequence through
 * CoSciptUserRightsListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoSciptUserRightsListHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**CoSciptUserRights[] valObject*/
	public CoSciptUserRights[] value;

	public CoSciptUserRightsListHolder()
	{
	}


	public CoSciptUserRightsListHolder(final CoSciptUserRights[] val)
	{
		value = val;
	}


	public void _read(final org.omg.CORBA.portable.InputStream in_s)
	{
		value = CoSciptUserRightsListHelper.read(in_s);
	}


	public void _write(final org.omg.CORBA.portable.OutputStream out_s)
	{
		CoSciptUserRightsListHelper.write(out_s, value);
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return CoSciptUserRightsListHelper.type();
	}
}
