/*
 * Holds one SGroupPathElement array for stream transfer: _read replaces value with a newly decoded
 * array, and _write sends it through GroupPath_tHelper. value must be set before _write.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

// IDL:queryexecution/GroupPath_t:1.0
public final class GroupPath_tHolder	implements org.omg.CORBA.portable.Streamable
{
	public SGroupPathElement[] value;
	
	public GroupPath_tHolder ()
	{
	}
	
	public GroupPath_tHolder (SGroupPathElement[] initial)
	{
		value = initial;
	}
	
	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = GroupPath_tHelper.read( in );
	}
	
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		GroupPath_tHelper.write( out, value );
	}
	
	public org.omg.CORBA.TypeCode _type ()
	{
		return GroupPath_tHelper.type();
	}
}
