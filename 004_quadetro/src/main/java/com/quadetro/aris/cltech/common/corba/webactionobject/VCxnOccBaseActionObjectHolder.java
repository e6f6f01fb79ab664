/*
 * Streamable holder that carries one VCxnOccBaseActionObject as an out or inout argument, and
 * reads, writes and types it entirely through VCxnOccBaseActionObjectHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Holder class for VCxnOccBaseActionObject
 */

public final class VCxnOccBaseActionObjectHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set by the constructor, by _read, or by the caller.
	 */
	public com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject value;
	public VCxnOccBaseActionObjectHolder()
	{
	}
	public VCxnOccBaseActionObjectHolder(com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObject initial)
	{
		value=initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value=com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObjectHelper.read(i);
	}
	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObjectHelper.write(o,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return com.quadetro.aris.cltech.common.corba.webactionobject.VCxnOccBaseActionObjectHelper.type();
	}
}
