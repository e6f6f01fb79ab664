/*
 * Streamable holder for GroupNotEmptyException whose type code, stream read and stream write all
 * go through GroupNotEmptyExceptionHelper; each _read replaces value with a newly read exception.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public final class GroupNotEmptyExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public GroupNotEmptyException value;

	public GroupNotEmptyExceptionHolder()
	{
	}
	public GroupNotEmptyExceptionHolder (final GroupNotEmptyException initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return GroupNotEmptyExceptionHelper.type();
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = GroupNotEmptyExceptionHelper.read(in);
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{		
		GroupNotEmptyExceptionHelper.write(out,value);
	}
}
