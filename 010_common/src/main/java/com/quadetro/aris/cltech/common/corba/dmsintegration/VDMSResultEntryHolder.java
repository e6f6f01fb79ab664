/*
 * Streamable wrapper that carries one result entry as an out or inout parameter; _read, _write and
 * _type all delegate to VDMSResultEntryHelper.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.TypeCode;

public final class VDMSResultEntryHolder
    implements org.omg.CORBA.portable.Streamable
{
	
	public VDMSResultEntry value;
	
	public VDMSResultEntryHolder()
	{}


	public VDMSResultEntryHolder(VDMSResultEntry initialValue)
	{ value = initialValue; }


	/**
	 * Replaces value with a newly decoded entry rather than filling the existing one.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{ value = VDMSResultEntryHelper.read(istream); }


	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{ VDMSResultEntryHelper.write(ostream, value); }


	public TypeCode _type()
	{ return VDMSResultEntryHelper.type(); }

}
