/*
 * Streamable holder for one user-rights struct, used as a CORBA out or inout parameter: _read
 * replaces value with a struct decoded by the helper, _write encodes the current value, and _type
 * reports the helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class CoSciptUserRightsHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**CoSciptUserRights valObject*/
	public CoSciptUserRights value;

	public CoSciptUserRightsHolder()
	{
	}


	public CoSciptUserRightsHolder(final CoSciptUserRights val)
	{
		value = val;
	}


	public void _read(final org.omg.CORBA.portable.InputStream in_s)
	{
		value = CoSciptUserRightsHelper.read(in_s);
	}


	public void _write(final org.omg.CORBA.portable.OutputStream out_s)
	{
		CoSciptUserRightsHelper.write(out_s, value);
	}


	public org.omg.CORBA.TypeCode _type()
	{
		return CoSciptUserRightsHelper.type();
	}
}
